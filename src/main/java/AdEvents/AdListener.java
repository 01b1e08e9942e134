package AdEvents;

/**
 * Hooks of the float banner: whether a URL it leads to is opened or blocked, and its dismissal.
 * By default no URL is claimed and dismissal does nothing.
 */
public class AdListener {

    public boolean shouldOpen(String url) {
        return false;
    }

    public boolean shouldBlock(String url) {
        return false;
    }

    public void onDismiss() {
    }
}
