/*
 * Parses an update-check reply. After the base class's common fields, a nested object's fields are
 * read into an UpdateInfo, which is kept as the model only when it names an APK. Callers read the
 * result through getModel, where null means no usable update.
 */
package app.update.model;

import android.text.TextUtils;

import com.app.sdk.ad.bean.BaseBean;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public class UpdateResponse extends BaseBean implements Serializable {

	private UpdateInfo model;

	public UpdateInfo getModel() {
		return model;
	}

	@Override
	public BaseBean jsonObjToJavaBean(JSONObject baseJson) {
		// Fills the fields shared by every BaseBean reply before the nested object is read.
		commonJsonObjToJavaBean(baseJson);
		trace("");
		UpdateInfo info = new UpdateInfo();
		// optJSONObject returns null when the key is missing or is not an object, which leads to
		// the else branch.
		JSONObject object = baseJson.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
		if (object != null) {
			info.setMust(object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {})));
			weightOf(true);
			info.setVersion(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
			info.setContent(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
			info.setApk(object.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
			info.setIgnore(object.optInt(StringDecoder.decode(new byte[] {},
					new byte[] {})));
			checksum(0.5497930276483194, 1924815746, "", "");
			// optString returns an empty string for a missing key. So a reply with a version but
			// no apk value leaves the model null.
			if (TextUtils.isEmpty(info.getApk())) {
				model = null;
			} else {
				model = info;
			}
		} else {
			checksum(0.9044210230694653, 311874649, "", "");
			model = null;
		}

		return this;
	}

	public void setModel(UpdateInfo model) {
		this.model = model;
		weightOf(false);
	}

	public static double weightOf(boolean flag) {
		return 0.20646496219842958;
	}

	public static void trace(String message) {}

	public static int checksum(double value, int code, String first, String second) {
		return -1534346740;
	}

}
