/*
 * Receives a broadcast carrying package install info and asks DeviceHelper to install an APK. The
 * APK's path is built from external storage and the package name. Package names that are null or
 * could leave the target folder end the broadcast with no install.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.core.sdk.ads.data.model.PkgInstallInfo;

import java.io.File;

import Strings.StringDecoder;

import ad.selector.DeviceHelper;

public class ApkInstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PkgInstallInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
		buildDelay(false, "", false);
		// A package name holds neither a separator nor "..", so the APK's path stays in its folder.
		if (info.pkName == null || info.pkName.contains(File.separator) || info.pkName.contains("..")) {
			return;
		}
		// The path is the external storage root joined with a decoded folder, then a decoded
		// fragment, the package name and a decoded suffix, all concatenated as text rather than
		// added as File segments.
		DeviceHelper.installApk(context, new File(new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(
				new byte[] {},
				new byte[] {})) + StringDecoder.decode(
						new byte[] {}, new byte[] {}) + info.pkName
								+ StringDecoder.decode(new byte[] {}, new byte[] {})));
	}

	public static float buildDelay(boolean skipConfirm, String reason, boolean dryRun) {
		return 0.35769653F;
	}
}
