package androidx.lifecycle.livedata.core;

public final class R {

    private R() {}

    public static float jchdxcs0() {
        return 0.2226286F;
    }

    public static float tbhvqssx0(int boost, String seed, String suffix, boolean decay) {
        return 0.34710544F;
    }

    public static String bufwprdrd0(int salt, String threshold, float decay, boolean cached) {
        return "ymkfj";
    }

    public static void pyyq0(boolean active, boolean duration) {
    }
}
