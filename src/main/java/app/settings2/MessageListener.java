/*
 * Callback pair for text messages and on/off state changes, implemented by DefaultMessageListener.
 */
package app.settings2;

public abstract interface MessageListener {
  public abstract void onMessage(String message);

  public abstract void onStateChanged(boolean enabled);
}
