/*
 * Shows a full-screen ad by id on an Activity, in two presentation styles.
 */
package ads;

import android.app.Activity;

/**
 * 全屏广告接口
 */
public interface AdDialog {
    void showDialog(Activity activity, String adId);
    void showAlert(Activity activity, String adId, boolean animated);
}
