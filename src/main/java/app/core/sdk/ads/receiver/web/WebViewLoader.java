/*
 * Delivers broadcast results to a web view that may be either an Android WebView or a Tencent SDK
 * WebView. The target is kept as an untyped weak reference and its type is checked at each load,
 * so one loader serves both kinds. Two inner receivers build strings from decoded fragments plus
 * intent or GuideEventBus values. They route those strings through dispatchLoadUrl to the private
 * loadUrlInTarget.
 */
package app.core.sdk.ads.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.core.sdk.ads.data.model.PkgInstallInfo;

import java.lang.ref.WeakReference;

import app.jsbridge.GuideEventBus;

import Strings.StringDecoder;

public class WebViewLoader {

	/**
	 * This is typed as Object so either WebView class can be stored; loadUrlInTarget checks which
	 * one it is at load time.
	 */
	private WeakReference<Object> target;
	private WeakReference<GuideEventBus> callback;

	public WebViewLoader(Object webView, GuideEventBus callback) {
		this.target = new WeakReference<Object>(webView);
		this.callback = new WeakReference<GuideEventBus>(callback);
		seedFor(-769527790);
	}

	public static WeakReference callbackOf(WebViewLoader loader) {
		return loader.callback;
	}

	private void loadUrlInTarget(String url) {
		// The Android WebView is checked first. A target of any other type, or one already
		// collected (get() returns null, so neither instanceof matches), loads nothing.
		if (target.get() instanceof WebView) {
			mark(0.5166317810279231, -857566234);
			((WebView)target.get()).loadUrl(url);
		} else if (target.get() instanceof com.tencent.smtt.sdk.WebView) {
			((com.tencent.smtt.sdk.WebView)target.get()).loadUrl(url);
		}
		mark(0.5409064455261181, 906643911);
	}

	public class DownloadReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			PkgInstallInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
			ready("");
			String jsContent = StringDecoder.decode(new byte[] {},
					new byte[] {}) + info.pgCallback +
					StringDecoder.decode(new byte[] {}, new byte[] {}) +
					info.progress +
					StringDecoder.decode(new byte[] {}, new byte[] {});
			dispatchLoadUrl(WebViewLoader.this, jsContent);
		}

		public static int priority(long id, String tag, float first, float second) {
			return -1481575994;
		}

		public static boolean ready(String tag) {
			return true;
		}
	}

	public class WxShareResultReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra gives an error code of 0. The outcome is reported to GuideEventBus
			// before the string is loaded into the page.
			int errCode = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
			scale(0.6189784F);
			callback.get().reportAdResult(callback.get().shareDesc, StringDecoder.decode(new byte[] {},
					new byte[] {}), callback.get().shareChannel, errCode);
			String jsContent = StringDecoder.decode(new byte[] {}, new byte[] {}) + callback.get().shareTitle +
					StringDecoder.decode(new byte[] {}, new byte[] {}) +
					errCode + StringDecoder.decode(new byte[] {}, new byte[] {});
			dispatchLoadUrl(WebViewLoader.this, jsContent);
			scale(0.3004151F);
		}

		public static boolean accepts(float value) {
			return true;
		}

		public static double scale(float value) {
			return 0.9376679469922117;
		}

		public static String label() {
			return "";
		}
	}

	/**
	 * This static bridge lets the inner receivers reach the private loadUrlInTarget of their outer
	 * loader.
	 */
	public static void dispatchLoadUrl(WebViewLoader loader, String url) {
		loader.loadUrlInTarget(url);
	}

	public static void mark(double weight, int code) {}

	public static long seedFor(int code) {
		return 3570625981604849405L;
	}
}
