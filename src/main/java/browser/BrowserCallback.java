package browser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The page host a JS bridge works against (WebPageActivity): its activity, its web view actions
 * and the page results pushed back into the page.
 */
public interface BrowserCallback {
    Activity getActivity();

    void finishPage();

    Activity getHostActivity();

    Fragment getFragment();

    void invokeJs(String script, int requestId);

    void syncWebView();

    void reloadOnResume();

    void evaluateJs(String methodName, String result);

    void onConfigReceived(String json);

    void onAdAction(int adType, String adInfo);
}
