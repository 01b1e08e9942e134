package statusbar;

import android.app.Activity;

/** Supplies status-bar facts to app.util2.ScreenUtils2 (set through ScreenUtils2.setProvider). */
public interface StatusBarProvider {

    int getStatusBarHeight(Activity activity);

    boolean isFullScreen(Activity activity);
}
