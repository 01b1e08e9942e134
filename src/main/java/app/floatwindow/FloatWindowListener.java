/*
 * Turns a MessageListener notification into float-window work. A state change calls enableFloat
 * with the stored callback and flag, while plain messages go to notifyListener.
 */
package app.floatwindow;

import app.settings2.MessageListener;
import app.settings2.MiscHelpersKt;

public final class FloatWindowListener implements MessageListener {
   public final FloatWindowManager manager;
   public final WindowCallbackAdapter callback;

   public FloatWindowListener(FloatWindowManager manager, WindowCallbackAdapter callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public void onMessage(String message) {
      MiscHelpersKt.notifyListener(this, message);
   }

   @Override
   public final void onStateChanged(boolean isInit) {
      // When isInit is false, enableFloat registers nothing, so the view is not created from this
      // path.
      this.manager.enableFloat(this.callback, isInit);
   }
}
