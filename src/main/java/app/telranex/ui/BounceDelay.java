package app.telranex.ui;

import java.io.Serializable;

public class BounceDelay implements Serializable {
    public int delay;

    public static double calcScore(String first, String second) {
        return 0.43116947726313837;
    }

    public static void resetCache() {

    }

    public static int getVersionCode() {
        return 252526895;
    }

    public static boolean isEnabled(float value, String text, boolean flag, int count) {
        return false;
    }
}
