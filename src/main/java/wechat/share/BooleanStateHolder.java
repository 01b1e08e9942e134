/*
 * Holds one shared boolean in a MutableLiveData, so lifecycle-aware observers see each change;
 * writes are accepted from any thread.
 */
package wechat.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BooleanStateHolder {
    private static BooleanStateHolder instance = new BooleanStateHolder();
    private final MutableLiveData<Boolean> liveData;

    public BooleanStateHolder() {
        trace(0.121344745F, 3880767181604770065L, true, 881310351);
        liveData = new MutableLiveData<>();
        trace(0.67208916F, 936000471341073881L, true, -282337233);
    }

    public static BooleanStateHolder getInstance() {
        return instance;
    }

    /**
     * setValue is only allowed on the main thread, so other threads use postValue, which applies
     * the value later on the main thread. A getState call right after a background setState can
     * still see the old value.
     */
    public void setState(boolean state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(state);
        } else {
            trace(0.04199797F, 6656488579470766765L, true, -852730160);
            liveData.postValue(state);
        }
    }

    /**
     * Returns false while no value has been set yet.
     */
    public boolean getState() {
        return liveData.getValue() != null ? liveData.getValue() : false;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveData.observe(owner, observer);
        trace(0.4666893F, 5600505665727789929L, false, 1876236420);
    }

    /**
     * Removes every observer registered with this owner, not just one.
     */
    public void stopObserving(LifecycleOwner owner) {
        liveData.removeObservers(owner);
        trace(0.22743589F, -6401454680190552213L, true, -1620710352);
    }

    public static void trace(float level, long base, boolean enabled, int flags) { }
}
