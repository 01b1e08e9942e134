package ads;

import com.app.sdk.ad.bean.EcpmResult;

/**
 * 统一广告注册器接口
 * <p>
 * 按推广位ID注册各类广告并查询状态。
 * </p>
 */
public interface AdUnitRegistry {

    boolean isLoaded(String posId);

    /**
     * 注册激励视频广告
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerRewarded(String posId, UnitCallback callback);

    /**
     * 注册 Banner 广告
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerBanner(String posId, UnitCallback callback);

    /**
     * 注册原生广告
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerNative(String posId, UnitCallback callback);

    boolean hasBanner(String posId);

    boolean hasNative(String posId);

    /**
     * 注册开屏广告
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerSplash(String posId, UnitCallback callback);

    /**
     * 注册信息流全屏推广位
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerFeed(String posId, UnitCallback callback);

    /**
     * 注册全屏广告
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerFullScreen(String posId, UnitCallback callback);

    /**
     * 注册视频广告
     *
     * @param posId    推广位ID
     * @param callback 注册/加载回调
     */
    AdUnitRegistry registerVideo(String posId, UnitCallback callback);

    boolean isReady(String posId);

    boolean hasSplash(String posId);

    boolean isRegistered(String posId);

    boolean canShow(String posId);

    EcpmResult getUnitInfo(int code, String posId);

    /**
     * 注册回调接口
     */
    public static interface UnitCallback {
        /**
         * 注册/加载成功
         */
        public void onSuccess();

        /**
         * 注册/加载失败
         *
         * @param code    错误码
         * @param message 错误消息
         */
        public void onError(int code, String message);
    }

}
