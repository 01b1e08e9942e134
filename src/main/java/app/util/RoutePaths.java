/*
 * Holds route path strings for the main activity, the teenager mode status screen and a red packet
 * web page. Its two methods return fixed values, false and a constant double, for any arguments.
 */
package app.util;

/**
 * 模块化使用： 路由配置类
 *
 */

public class RoutePaths {
    public static final String MAIN_ACTIVITY_PATH = "/app_raise_chickens/main/activity";
    public static final String TEENAGER_MODE_PATH = "/z_common/teenagers_mode_open_status/activity";
    public static final String RED_PACKET_WEB_PATH = "/red_packet_group_module/rp/web";

    public static boolean isRouteEnabled(float metricX, double metricY, int bufferCacheSize, double bufferRatio) {
        return false;
    }

    public static double computeRouteWeight(boolean strategyEnabled, boolean debugMode, int baseTime, long salt) {
        return 0.5127174239735455;
    }

}
