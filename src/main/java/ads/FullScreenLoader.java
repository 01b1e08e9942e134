/*
 * Full-screen ad contract: loadFullScreen and showFullScreen both report through a
 * FullScreenListener covering show, click, close with CacheInfo, errors and skipped video.
 */
package ads;

import com.app.sdk.ad.bean.CacheInfo;

/**
 * 全屏广告加载器接口
 */
public interface FullScreenLoader {

    /**
     * 展示全屏广告
     *
     * @param listener 广告回调
     */

    void showFullScreen(FullScreenListener listener, boolean b);

    void loadFullScreen(FullScreenListener listener);

    /**
     * 全屏广告回调
     */

    public interface FullScreenListener {

        void onAdShow(String message);

        void onClick();

        void onAdClose(CacheInfo closeInfo);

        void onError(int code, String message);

        void onSkippedVideo();
    }
}
