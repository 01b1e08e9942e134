package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import jsbridge.BaseBridge;

/**
 * The base "DRQFQ" page object of the app's web hosts (WebViewActivity, CommonWebFragment);
 * richer hosts register their own bridge under the same name.
 */
public class AdResponseCallback extends BaseBridge {

    public AdResponseCallback(Activity activity) {
        super(activity, null);
    }

    public AdResponseCallback(Activity activity, Fragment fragment) {
        super(fragment, null);
    }
}
