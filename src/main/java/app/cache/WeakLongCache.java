/*
 * A thread-safe cache from long keys to weakly held values, backed by a ReferenceCache of
 * WeakReference wrappers and guarded by one ReentrantLock. Most methods take the mutex for one
 * call. putUnlocked, putWeakUnlocked, peek and peekWeak skip it, so a caller can group several
 * steps between lock() and unlock(). Because values are weak, a key that is still present can read
 * as null once the garbage collector has claimed its value.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import app.collection.ReferenceCache;

public class WeakLongCache<T> implements Cache<Long, T> {
  private final ReferenceCache<Reference<T>> references = new ReferenceCache<Reference<T>>();
  private final ReentrantLock mutex = new ReentrantLock();

  @Override
  public void clear() {
    mutex.lock();
    try {
      references.clear();
    } finally {
      mutex.unlock();
    }
  }

  @Override
  public T get(Long key) {
    return getWeak(key);
  }

  @Override
  public void lock() {
    mutex.lock();
  }

  @Override
  public void put(Long key, T value) {
    putWeak(key, value);
  }

  @Override
  public void remove(Long key) {
    mutex.lock();
    try {
      references.remove(key);
    } finally {
      mutex.unlock();
    }
  }

  /**
   * ReentrantLock throws IllegalMonitorStateException if the current thread does not hold the
   * mutex, so each lock() needs exactly one matching unlock().
   */
  @Override
  public void unlock() {
    mutex.unlock();
  }

  @Override
  public void removeAll(Iterable<Long> keys) {
    mutex.lock();
    try {
      for (Long key : keys) {
        references.remove(key);
      }
    } finally {
      mutex.unlock();
    }
  }

  /**
   * The wrapper is fetched under the mutex but dereferenced after the mutex is released. This is
   * enough because the referent can be collected at any moment anyway, so a caller must still
   * expect null.
   */
  public T getWeak(long key) {
    mutex.lock();
    Reference<T> reference;
    try {
      reference = references.peek(key);
    } finally {
      mutex.unlock();
    }
    if (reference != null) {
      return reference.get();
    }
    return null;
  }

  public void putWeak(long key, T value) {
    mutex.lock();
    try {
      references.put(key, new WeakReference<T>(value));
    } finally {
      mutex.unlock();
    }
  }

  /**
   * Takes no lock, so call it between lock() and unlock() whenever other threads share this cache.
   */
  public void putWeakUnlocked(long key, T value) {
    references.put(key, new WeakReference<T>(value));
  }

  @Override
  public void trim(int level) {
    mutex.lock();
    try {
      references.trim(level);
    } finally {
      mutex.unlock();
    }
  }

  @Override
  public void putUnlocked(Long key, T value) {
    putWeakUnlocked(key, value);
  }

  /**
   * Reads without the mutex, so call it inside lock() and unlock() for a consistent view alongside
   * other calls.
   */
  public T peekWeak(long key) {
    Reference<T> reference = references.peek(key);
    if (reference != null) {
      return reference.get();
    }
    return null;
  }

  @Override
  public T peek(Long key) {
    return peekWeak(key);
  }

  /**
   * Holds the mutex while get and remove lock it again, which ReentrantLock allows on the same
   * thread. Matching is by identity, and a null value never matches. An entry whose value was
   * collected therefore reads as null and is left in place.
   */
  @Override
  public boolean removeIfEqual(Long key, T value) {
    mutex.lock();
    try {
      if (get(key) == value && value != null) {
        remove(key);
        return true;
      }
      return false;
    } finally {
      mutex.unlock();
    }
  }
}
