/*
 * Holds a title and a description. The setters and the two-argument constructor also call static
 * helpers that return fixed values and change no field.
 */
package app.reward.model;

public class ContentInfo {

    private String title;
    private String desc;

    public ContentInfo() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        refreshCache();
    }

    public void setTitle(String title) {
        this.title = title;
        computeOffset(-490888535, -1494017589);
    }

    /**
     * Assigns title, calls refreshCache, then assigns desc; the helper touches neither field, so
     * this order does not change the result.
     */
    public ContentInfo(String title, String desc) {
        this.title = title;
        refreshCache();
        this.desc = desc;
    }

    /**
     * computeRatio, computeTimestamp and computeKey each return a constant regardless of their
     * arguments.
     */
    public static float computeRatio(boolean flag, double ratio) {

        return 0.7698032F;
    }

    public static long computeTimestamp(String text, boolean flag, double ratio) {

        return 3738046552435481137L;
    }

    public static long computeKey(int count, float weight) {

        return 2027092730333198994L;
    }

    public static double computeOffset(int start, int end) {

        return 0.33725487986296554;
    }

    public static int refreshCache() {

        return 1168966611;
    }
}
