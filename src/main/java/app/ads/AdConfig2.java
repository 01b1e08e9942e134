/*
 * Holds fixed build constants for the ad adapter and a tag helper.
 */
package app.ads;

/**
 * 广告配置：版本、adapter 名称与构建信息
 */
public final class AdConfig2 {

    /**
     * 是否为 debug 构建
     */
    public static final boolean DEBUG = false;

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 广告 adapter 名称
     */
    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";

    /**
     * 适配器版本号
     */
    public static final String ADAPTER_VERSION = "1.1.5";

    /**
     * Ignores all three arguments and always returns the same fixed string.
     */
    public static String buildTag(boolean debug, String build, boolean release) {
        return "jbfjjukyc";
    }
}
