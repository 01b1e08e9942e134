/*
 * Creates non-daemon threads at normal priority. The name is the prefix, then a pool number shared
 * across all factories, then a thread number counted per factory.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
  private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

  private final ThreadGroup group;
  private final AtomicInteger threadNumber = new AtomicInteger(1);
  private final String namePrefix;

  public NamedThreadFactory(String prefix) {
      SecurityManager s = System.getSecurityManager();
    // Uses the security manager's thread group when one is installed, otherwise the group of the
    // creating thread.
    group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
    namePrefix =
        prefix+POOL_NUMBER.getAndIncrement()
    ;
  }

  @Override
  public Thread newThread(Runnable r) {
      // With prefix "ad_common" in the first factory, the first two threads are named
      // "ad_common11" and "ad_common12". A stack size of 0 means none is requested.
      Thread t =
        new Thread(group, r, namePrefix+
        threadNumber.getAndIncrement()
        , 0);
      // New threads inherit daemon status and priority from the creating thread, so both are reset
      // here.
      if (t.isDaemon()) t.setDaemon(false);
    if (t.getPriority() != Thread.NORM_PRIORITY) t.setPriority(Thread.NORM_PRIORITY);
    return t;
  }

}
