/*
 * Abstract RewardLoader.RewardListener with default handlers that a subclass can override as
 * needed. onShowFailed logs the failure at error level under the QfqAdListener tag and then calls
 * trackAdEvent. onRewardError only logs. onInstalled does nothing. The remaining handlers only
 * call trackAdEvent, whose body is empty.
 */
package ads.reward;

import android.util.Log;

import java.util.Locale;

import ads.RewardLoader;

public abstract class AdEventListener implements RewardLoader.RewardListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onShowFailed(int errCode, String errMsg, String sceneId, String adCode) {
        // Formats with the default locale. sceneId and adCode fill the errChannel and
        // backupChannel slots of the message.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                errCode, errMsg, sceneId, adCode));
        trackAdEvent("qnvppq", 7002734466559847077L, 0.024200499F);
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        trackAdEvent("abiqgqrcno", -6818622416020904561L, 0.88286346F);
    }

    @Override
    public void onAdVideoBarClick() {
        trackAdEvent("vlvq", 6248402197535970047L, 0.88933486F);
    }

    @Override
    public void onSkippedVideo() {
        trackAdEvent("gsbhrvqj", 422633294540107096L, 0.27423626F);
    }

    @Override
    public void onRewardGranted(String rewardInfo) {
        trackAdEvent("dilw", 580728293596778462L, 0.8304426F);
    }

    @Override
    public void onRewardError(int errCode, String msg) {
        // Logs only; unlike the other handlers here, it makes no trackAdEvent call.
        Log.e(TAG, "onDownloadFailed:[code=" + errCode + ",msg=" + msg + "]");
    }

    @Override
    public void onRewardVerify() {
        trackAdEvent("bckjxhr", 8333912560120762280L, 0.5414944F);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
        trackAdEvent("suhbs", 2025935263555673042L, 0.2813207F);
    }

    /**
     * Empty body, so the tracking calls from the handlers above have no effect.
     */
    public static void trackAdEvent(String label, long timestamp, float indicator) {
    }

}
