// Stand-in for the maker's SDK (vch.qqf.common): hands a tab scheme (e.g. from a push) to the main screen.
package vch.qqf.common.bottom_tab;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private Observer observer;
    // a value put before anyone observes is delivered on observer()
    private String pending;

    public interface Observer {
        void onChanged(String value);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pending = value;
        }
    }

    public synchronized void observer(Observer observer) {
        this.observer = observer;
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            observer.onChanged(value);
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }
}
