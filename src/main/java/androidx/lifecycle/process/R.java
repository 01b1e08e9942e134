package androidx.lifecycle.process;

public final class R {

    private R() {}

    public static String fupuvdu0(int level, double weight, float base) {
        return "aoi";
    }
}
