package app.thread;

import logging.AppLogger;

/**
 * Subclasses put their work in doWork and never see it throw out of run.
 */
public abstract class SafeRunnable implements Runnable {
  // Runs the work and logs anything it throws instead of letting it escape.
  @Override
  public void run() {
    try {
      doWork();
    } catch (Throwable t) {
      // A null message is logged as the text "null".
      AppLogger.logDebug(TAG, "" + t.getMessage());
    }
  }
  public abstract void doWork();
  public static final String TAG = "SafeRunnable";
}
