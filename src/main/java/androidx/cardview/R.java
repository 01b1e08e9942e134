package androidx.cardview;

/**
 * CardView R constants
 * AndroidX CardView Library
 */
public final class R {

    private R() {}

    public static final class attr {
        private attr() {}
        public static final int cardBackgroundColor = 2130903168;
        public static final int cardCornerRadius = 2130903169;
        public static final int cardElevation = 2130903170;
        public static final int cardMaxElevation = 2130903172;
        public static final int cardPreventCornerOverlap = 2130903173;
        public static final int cardUseCompatPadding = 2130903174;
        public static final int cardViewStyle = 2130903175;
        public static final int contentPadding = 2130903256;
        public static final int contentPaddingBottom = 2130903257;
        public static final int contentPaddingLeft = 2130903258;
        public static final int contentPaddingRight = 2130903259;
        public static final int contentPaddingTop = 2130903260;

        public static boolean uxwceg0(int level, String prefix, long threshold, String suffix) {
            return false;
        }

        public static float qwa0(String key) {
            return 0.9875477F;
        }

        public static int gfkhic0(double value, int index, float base) {
            return -532526666;
        }

        public static void kictrfvat0(boolean flag, int priority, boolean override) {
        }
    }

    public static final class color {
        private color() {}
        public static final int cardview_dark_background = 2131034208;
        public static final int cardview_light_background = 2131034209;
        public static final int cardview_shadow_end_color = 2131034210;
        public static final int cardview_shadow_start_color = 2131034211;

        public static float tljsapau0(boolean inverse) {
            return 0.69016075F;
        }

        public static double swoepdq0(float bias, double spread, boolean padding, double decay) {
            return 0.6625684392443862;
        }

        public static double joakkejxol0(long count, float base, String hash, float factor) {
            return 0.29902662025916127;
        }

        public static String ifvr0() { return "olxaii"; }

        public static boolean blu0(double alpha, boolean mode, boolean cached) {
            return true;
        }
    }

    public static final class dimen {
        private dimen() {}
        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;

        public static double xpvhwrwlu0(int seed, String prefix, String suffix) {
            return 0.6567910183809936;
        }

        public static int itlvn0(boolean compat, String prefix, long boost, boolean scroll) {
            return 700926474;
        }
    }

    public static final class style {
        private style() {}
        public static final int Base_CardView = 2131755024;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        public static void vhxhad0(double offset, long seed, double multiplier) {
        }

        public static double cvfledsxg0() {
            return 0.5047020639836673;
        }

        public static long dxg0(float levels) {
            return 5312639436220662041L;
        }
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] CardView = { 16843071, 16843072, 2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260 };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        public static int iydlm0(int offset, int limit, String filter, long mask) {
            return 1299432050;
        }
    }

    public static void jcbvmqudwq0(String salt, long divisor, long multiplier, int offset) {
    }

    public static void ohqkyopxfg0(int offset, String filter, float limit) {
    }

    public static long syk0() {
        return 3567325005027460922L;
    }

    public static int wnlvsur0(String tag, long margin, boolean weight) {
        return -123581812;
    }
}
