/*
 * Plain data holder with five public fields. Its three constructors fill the first three, four or
 * all five fields, so key and note stay null when omitted. count is a primitive and is set by
 * every constructor.
 */
package app.feed;

public class LabelInfo {

    public String name;
    public String value;
    public int count;
    public String key;
    public String note;


    public LabelInfo(String name, String value, int count, String key, String note) {
        labelFlag(0.58950454f, "", 2066896933, "");
        this.name = name;
        this.value = value;
        this.count = count;
        this.key = key;
        labelFlag(0.84437466f, "", -1487616646, "mtyocabbsl");
        this.note = note;
    }

    /**
     * Leaves note null.
     */
    public LabelInfo(String name, String value, int count, String key) {

        labelCode(-1270672701, -1364543754, -8595739034899357279l, 0.5902647f);

        this.name = name;
        this.value = value;
        this.count = count;
        this.key = key;

        labelStamp(false, false, 0.17595814341396454d, -8826977566330060379l);
    }

    /**
     * Leaves key and note null.
     */
    public LabelInfo(String name, String value, int count) {

        labelCode(1627693043, -1007913768, 7243287728119298663l, 0.692967f);

        this.name = name;
        this.value = value;
        this.count = count;


    }

    /**
     * Like hasLabel, labelRatio, labelCode and labelStamp, this returns a fixed value whatever the
     * arguments; the constructors call these helpers and drop the result.
     */
    public static boolean labelFlag(float ratio, String text, int code, String tag) {
        return false;
    }

    public static boolean hasLabel() {
        return true;
    }

    public static float labelRatio(boolean flag) {
        return 0.9667352f;
    }

    public static int labelCode(int first, int second, long time, float ratio) {
        return -1233423856;
    }

    public static long labelStamp(boolean first, boolean second, double ratio, long time) {
        return -7766219764873005495l;
    }

}
