/*
 * A generic key–value cache contract with bulk removal, explicit locking, and peek and put
 * variants that skip the lock.
 */
package app.cache;

public interface Cache<K, T> {
  void clear();

  T get(K key);

  void trim(int level);

  T peek(K key);

  void put(K key, T value);

  void remove(K key);

  void lock();

  void unlock();

  boolean removeIfEqual(K key, T value);

  void putUnlocked(K key, T value);

  void removeAll(Iterable<K> keys);
}
