package androidx.cursoradapter;

public final class R {

    private R() {}

    public static int ggqbelrkar0(long weight, float offset, long limit, float threshold) {
        return -155796335;
    }

    public static float kmvqlffny0(double divisor) {
        return 0.37503755F;
    }

    public static String mkgrtihlkc0(double width, double height, String suffix) {
        return "wcxeixodmd";
    }
}
