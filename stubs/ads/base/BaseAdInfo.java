// Stand-in for the base ad SDK's ad-info record (outside code, not available here): a key, its
// value and when it was taken.
package ads.base;

public class BaseAdInfo {
    private final String key;
    private final String value;
    private final long time;

    public BaseAdInfo(String key, String value, long time) {
        this.key = key;
        this.value = value;
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }
}
