/*
 * Shared, stateless MessageListener: messages go to MiscHelpersKt.notifyListener, whose body is
 * empty, and state changes switch LoginManager logging.
 */
package app.settings2;

import app.sdk.login.LoginManager;

public final class DefaultMessageListener implements MessageListener {
   public static final DefaultMessageListener INSTANCE = new DefaultMessageListener();

   @Override
   public void onMessage(String message) {
      MiscHelpersKt.notifyListener(this, message);
   }

   @Override
   public final void onStateChanged(boolean enabled) {
      LoginManager.setLogEnabled(enabled);
   }
}
