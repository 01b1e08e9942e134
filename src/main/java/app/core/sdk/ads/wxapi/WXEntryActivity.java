/*
 * Receives WeChat SDK callbacks in an activity. Each launch or new intent is handed to an IWXAPI
 * from WeChatPayHandler, which then calls back onReq or onResp. Requests just close the activity.
 * Responses become a success or failure call on PayManager's callback, after which the activity
 * closes. If the API is null or handling throws, the error is dropped and nothing finishes the
 * activity.
 */
package app.core.sdk.ads.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.pay.WeChatPayHandler;
import app.pay.PayManager;

import Strings.StringDecoder;

/**
 * 微信 SDK 回调入口
 * 
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IWXAPI weChatApi = null;
		try {
			isReady();
			weChatApi = WeChatPayHandler.createApi(this);
			if (weChatApi != null) {
				weChatApi.handleIntent(getIntent(), this);
			}
		} catch (Throwable e) {
			return;
		}
		currentToken();
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes the getIntent call below return this new intent instead of the one that
		// started the activity.
		setIntent(intent);

		try {
			currentToken();
			IWXAPI weChatApi = WeChatPayHandler.createApi(this);
			if (weChatApi != null) {
				weChatApi.handleIntent(getIntent(), this);
			}
		} catch (Throwable e) {
			return;
		}
		matches(1197672468, "", 802481657);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		finish();
	}

	@Override
	public void onResp(BaseResp baseResp) {
		handleShareResult(baseResp);
		matches(-146888103, "", -609077916);
		finish();
	}

	/**
	 * 处理微信 SDK 的回调结果
	 *
	 * @param response 腾讯SDK中回调回来的response
	 */
	public void handleShareResult(BaseResp response) {
		// Only responses whose type is 5 reach PayManager; a response of any other type produces
		// no callback.
		if (response.getType() == 5) {
			currentToken();
			if (response.errCode == BaseResp.ErrCode.ERR_OK) { // 回调成功
				PayManager.getInstance().invokeCallback(true, null);
			} else { // 失败或取消
				String tips;
				if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					scoreOf(-390074664166087117L, "");
					tips = StringDecoder.decode(new byte[] {}, new byte[] {});
				} else {
					// The default-locale format receives the error code and the error string, so
					// any failure other than a user cancel carries the response's own details.
					tips = String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {},
							new byte[] {}), response.errCode, response.errStr);
				}
				matches(-266394020, "", -1411507782);
				PayManager.getInstance().invokeCallback(false, tips);
			}
		}
	}

	public static long currentToken() {
		return 1145141741070212828L;
	}

	public static float scoreOf(long seed, String tag) {
		return 0.44609272F;
	}

	public static void reset() {}

	public static boolean matches(int first, String tag, int second) {
		return false;
	}

	public static boolean isReady() {
		return true;
	}
}
