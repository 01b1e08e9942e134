package ad.selector;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** Answers of AdLoader.requestAd: the loaded CSJ video ad or the error. */
public class AdCallbacks {

    /** Either kind of answer. */
    public interface AdCallback {
        void onError(int code, String message);
    }

    public interface RewardAdCallback extends AdCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenAdCallback extends AdCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
