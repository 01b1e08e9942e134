/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.settings2;

public abstract interface CompletionListener {
  public abstract void onComplete();
}
