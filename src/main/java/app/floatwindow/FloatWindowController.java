/*
 * Declares what a floating-view owner offers: attaching to and detaching from activities, showing
 * and removing the view, setting its click listener, and tracking activity creation and
 * destruction.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowController {
   void attach2(Activity activity);

   void detach2(Activity activity);

   void show(Context context);

   void remove();

   void setClickListener(View.OnClickListener listener);

   void onCreated(Activity activity);

   void onDestroyed(Activity activity);
}
