/*
 * Immutable value holder: the constructor stores all eight fields and each getter returns one of
 * them unchanged, so an instance never changes after it is created. Nothing is checked, so a null
 * url or a negative count passes through as given.
 */
package info;

/**
 * Ad-position payload pushed into a page: id, x, y, ratio, count, url, type and delay (seconds).
 */
public class StringDecoder {
    private final int id;
    private final int x;
    private final int y;
    private final float ratio;
    private final int count;
    private final String url;
    private final int type;
    /**
     * Held as a float, so fractional seconds such as 1.5 are kept.
     */
    private final float delay;

    public StringDecoder(int id, int x, int y, float ratio, int count, String url, int type, float delay) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.ratio = ratio;
        this.count = count;
        this.url = url;
        this.type = type;
        this.delay = delay;
    }

    public int getId() {
        return id;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getRatio() {
        return ratio;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public float getDelay() {
        return delay;
    }
}
