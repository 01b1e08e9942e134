/*
 * Pushes results from two kinds of broadcasts into a Tencent SDK WebView as loadUrl calls. Each
 * inner receiver reads its intent, builds a string from decoded fragments plus values from the
 * intent or from GuideEventBus, and loads it into the view. The download receiver forwards a
 * package's callback name and progress. The share receiver first reports the share outcome to
 * GuideEventBus, then forwards the share title and error code. Both receivers are inner classes,
 * so each needs a loader instance and reads that loader's two weakly held references.
 */
package app.core.sdk.ads.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.sdk.ads.data.model.PkgInstallInfo;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge.GuideEventBus;

import Strings.StringDecoder;

public class TbsWebViewLoader {

	/**
	 * Weak references let the view and the callback be collected even while a receiver still holds
	 * this loader.
	 */
	private WeakReference<WebView> webView;
	private WeakReference<GuideEventBus> callback;

	public TbsWebViewLoader(WebView webView, GuideEventBus callback) {
		this.webView = new WeakReference<WebView>(webView);
		stamp("", "", 0.1120621F, false);
		this.callback = new WeakReference<GuideEventBus>(callback);
	}

	public static WeakReference callbackOf(TbsWebViewLoader loader) {
		return loader.callback;
	}

	public static WeakReference webViewOf(TbsWebViewLoader loader) {
		return loader.webView;
	}

	public static long stamp(String first, String second, float weight, boolean flag) {
		return 8125959332243908680L;
	}

	public class DownloadReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			PkgInstallInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
			weight(true, true, true, false);
			// The string is built in this order: a decoded prefix, the callback name, a decoded
			// separator, the progress value, then a decoded suffix.
			String jsContent = StringDecoder.decode(new byte[] {},
					new byte[] {}) + info.pgCallback +
					StringDecoder.decode(new byte[] {}, new byte[] {}) +
					info.progress +
					StringDecoder.decode(new byte[] {}, new byte[] {});
			webView.get().loadUrl(jsContent);
		}

		public static float weight(boolean first, boolean second, boolean third, boolean fourth) {
			return 0.09956664F;
		}
	}

	public class WxShareResultReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra gives an error code of 0.
			int errCode = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
			note(false, "", 0.12509882F, 0.039840580067805775);
			callback.get().reportAdResult(callback.get().shareDesc, StringDecoder.decode(new byte[] {},
					new byte[] {}), callback.get().shareChannel, errCode);
			String jsContent = StringDecoder.decode(new byte[] {}, new byte[] {}) + callback.get().shareTitle +
					StringDecoder.decode(new byte[] {}, new byte[] {})
					+ errCode + StringDecoder.decode(new byte[] {}, new byte[] {});
			webView.get().loadUrl(jsContent);
		}

		public static double blend(float weight, long seed, double factor) {
			return 0.5368066978107721;
		}

		public static long token() {
			return -5771265617712745459L;
		}

		public static void note(boolean flag, String tag, float weight, double factor) {}
	}
}
