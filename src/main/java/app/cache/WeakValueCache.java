/*
 * A cache that holds its values weakly under arbitrary keys, with the same contract over a HashMap
 * guarded by one ReentrantLock. Each value is wrapped in a WeakReference. Once the garbage
 * collector claims a value, lookups return null but the key stays in the map until remove,
 * removeAll or clear drops it. The unlocked put and peek rely on the caller holding lock() around
 * them.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakValueCache<K, T> implements Cache<K, T> {
  private final HashMap<K, Reference<T>> references = new HashMap<K, Reference<T>>();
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

  /**
   * The map is read under the mutex and the reference is dereferenced after release. A null or
   * missing value and a collected value both come back as null.
   */
  @Override
  public T get(K key) {
    mutex.lock();
    Reference<T> reference;
    try {
      reference = references.get(key);
    } finally {
      mutex.unlock();
    }
    if (reference != null) {
      return reference.get();
    }
    return null;
  }

  @Override
  public void lock() {
    mutex.lock();
  }

  @Override
  public void put(K key, T value) {
    mutex.lock();
    try {
      references.put(key, new WeakReference<T>(value));
    } finally {
      mutex.unlock();
    }
  }

  @Override
  public void remove(K key) {
    mutex.lock();
    try {
      references.remove(key);
    } finally {
      mutex.unlock();
    }
  }

  @Override
  public void unlock() {
    mutex.unlock();
  }

  /**
   * Writes the HashMap without the mutex, and HashMap is not thread-safe, so hold lock() here when
   * threads share the cache.
   */
  @Override
  public void putUnlocked(K key, T value) {
    references.put(key, new WeakReference<T>(value));
  }

  /**
   * Has no effect for this cache, so stale keys stay until they are removed or cleared.
   */
  @Override
  public void trim(int level) {

  }

  /**
   * Reads the map without the mutex, so bracket it with lock() and unlock() when other threads may
   * write.
   */
  @Override
  public T peek(K key) {
    Reference<T> reference = references.get(key);
    if (reference != null) {
      return reference.get();
    }
    return null;
  }

  /**
   * Re-locks the same ReentrantLock inside get and remove, which is allowed for the owning thread.
   * The comparison is by identity, and a null value never counts as equal.
   */
  @Override
  public boolean removeIfEqual(K key, T value) {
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

  @Override
  public void removeAll(Iterable<K> keys) {
    mutex.lock();
    try {
      for (K key : keys)
        references.remove(key);
    } finally {
      mutex.unlock();
    }
  }
}
