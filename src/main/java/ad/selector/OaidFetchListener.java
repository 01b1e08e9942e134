/*
 * Receives the OAID SDK outcome for one OaidProvider request. Each outcome first cancels the
 * pending timeout on that provider's main handler. It then posts a notifier so the callback runs
 * on the main thread: OaidResultNotifier with the new id on success, NullCheckNotifier on error.
 */
package ad.selector;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import Strings.StringDecoder;
import oaidsdk.OaidListener;

public class OaidFetchListener implements OaidListener {
    public final OaidProvider provider;
    public final OaidProvider.OaidCallback callback;

    public OaidFetchListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
      this.provider = provider;
      this.callback = callback;
    }


    @Override
    public void onOAIDGetComplete(String oaid) {
        // Clears every pending message on this provider's handler, including the 2-second timeout.
        // If that timeout already ran, the notifier later sees timedOut and stays silent.
        OaidProvider.getMainHandler(this.provider).removeCallbacksAndMessages(null);


        //回调成功，保存到本地数据
        probeDelay();
        // Empty results are not persisted, so the next fetchOaid asks the SDK again.
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{},new byte[]{}), oaid);
        }
        OaidProvider.getMainHandler(this.provider).post(new OaidResultNotifier(this, oaid));
        probeDelay();
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidProvider.getMainHandler(this.provider).removeCallbacksAndMessages(null);
        probeRatio4(0.6619052640831753);
        OaidProvider.getMainHandler(this.provider).post(new NullCheckNotifier(this));
        probeDelay();
    }


    public static double probeDelay() {
        return 0.0803358983135879;
    }

    public static void probeNoop(int threshold, float limit) {
    }

    public static float probeScale5() {
        return 0.71204424f;
    }

    public static double probeRatio4(double factor) {
        return 0.38952404021209575;
    }

    public static int probeCode4(float limit) {
        return 534574880;
    }
}
