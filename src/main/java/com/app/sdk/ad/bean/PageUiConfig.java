/*
 * Page UI settings grouped into three parts: a toolbar (title, background color, status), a status
 * bar (color, penetrable, dark and light flags) and a set of button switches (back, close, back
 * interception, refresh, pull-to-refresh). Each part is a static nested bean reached through the
 * outer getters, which return null until set. The status-bar flags depend on each other:
 * setDark(true) clears the light flag, and isDark only honors the stored dark flag when light is
 * on.
 */
package com.app.sdk.ad.bean;

public class PageUiConfig {

    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        intConstant(2876121955643021464L, 0.5162072F, 0.64471865F);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        longConstant(false, 0.55827713F);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Fixed-value helpers that ignore their arguments; setButtonInfo and setStatusbar call two of
     * them and drop the result.
     */
    public static long longConstant(boolean flag, float floatValue) {
        return -3388612399623515137L;
    }

    public static long secondLongConstant(double doubleValue, boolean flag, double otherDoubleValue) {
        return -2285958271993668735L;
    }

    public static long thirdLongConstant(int intValue, String text, int otherIntValue, double doubleValue) {
        return -5684288006212275901L;
    }

    public static double doubleConstant() {
        return 0.0304004777605118;
    }

    public static int intConstant(long longValue, float floatValue, float otherFloatValue) {
        return -453252179;
    }

    /**
     * Toolbar settings. The color is kept as a string and toolbarStatus as an integer, and neither
     * is parsed here.
     */
    public static class QfqToolbar {

        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            stringConstant(558382125310077991L, 1468076845, -1220424872);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            textConstant();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            noOp();
        }

        public static float floatConstant(long longValue, long otherLongValue, String text) {
            return 0.47772765F;
        }

        public static String stringConstant(long longValue, int intValue, int otherIntValue) {
            return "xvlbvhal";
        }

        public static void noOp() {}

        public static String textConstant() {
            return "nreqbvvtc";
        }
    }

    /**
     * Status-bar style. isLight and isDark interact, so the order of setDark and setLight calls
     * decides the result.
     */
    public static class QfqStatusbar {

        private boolean isPenetrable;
        private boolean isDark;
        private boolean isLight;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Reports dark whenever light is off, so a fresh object (both flags false) reads as dark.
         * Only when light is on does the stored dark flag decide; for example, setLight(true)
         * alone gives false.
         */
        public boolean isDark() {
            if (!isLight) {
                return true;
            }
            noOp(1849444026, 0.03603226F, 0.6437831F, false);
            return isDark;
        }
        public boolean isLight(){
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true also turns light off, which makes isDark return true; setting it to
         * false leaves light unchanged. Calling setLight(true) afterwards turns light back on, and
         * since dark stays true, isDark and isLight then both return true.
         */
        public void setDark(boolean dark) {
            if(dark){
                noOp(-203465701, 0.15348172F, 0.18387789F, true);
                isLight = false;
            }
            isDark = dark;
        }
        /**
         * Does not touch isDark. Turning light off here makes isDark return true regardless of the
         * stored dark flag.
         */
        public void setLight(boolean light){
            isLight = light;
            noOp(-1614145314, 0.7174783F, 0.002583146F, false);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            noOp(1152902539, 0.92080766F, 0.020314157F, false);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            noOp(-1592442858, 0.32594025F, 0.7188972F, true);
        }

        public static void noOp(int intValue, float floatValue, float otherFloatValue, boolean flag) {}
    }

    /**
     * Button switches for the page, all false until set; none of the setters affect another flag.
     */
    public static class QfqButtonInfo {

        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Unlike the other getters it has no "is" prefix, so callers use hasPullToRefresh() rather
         * than isHasPullToRefresh().
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            intConstant(268599436);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            booleanConstant(0.24262702F, 1379546741, 0.0040885806F, "gljradaao");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            booleanConstant(0.6489291F, 731009922, 0.20417494F, "ftogh");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            intConstant(308099487);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            booleanConstant(0.79444224F, -1692521506, 0.70439523F, "xloiaaybp");
        }

        /**
         * Returns a fixed value and ignores its arguments; the setters call it and discard the
         * result.
         */
        public static boolean booleanConstant(float floatValue, int intValue, float otherFloatValue, String text) {
            return true;
        }

        public static int intConstant(int intValue) {
            return -1238915059;
        }
    }
}
