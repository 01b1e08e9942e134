package adstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the ad SDK is ready; pages that need ads wait on it.
 */
public class AdManager {
    private static final AdState STATE = new AdState();

    public static AdState getState() {
        return STATE;
    }

    public static class AdState extends MutableLiveData<Boolean> {

        public boolean isReady() {
            return Boolean.TRUE.equals(getValue());
        }

        public void unobserve(LifecycleOwner owner) {
            removeObservers(owner);
        }
    }
}
