/*
 * Double-checked lazy holder: getValue calls create() on first use while holding a lock on this
 * object, then returns the cached result.
 */
package app.util2;

/**
 * <p>首次取值时调用抽象方法{@link LazyValue#create()}创建相应的值，之后通过{@link LazyValue#getValue()}取值</p>
 * */
public abstract class LazyValue<T> {

    /**
     * volatile guarantees that a non-null value read outside the lock is fully built.
     */
    private volatile T value;

    public final T getValue() {
        // 获得value变量
        T v = value;
        if (v == null) {
            checkPending("putamos", 0.715034F, -3935466340370593390L, -919421009);
            synchronized (this) {
                v = value;
                // If create() returns null or throws, value stays null and the next call tries
                // create() again.
                if (v == null) {
                    // 获取锁后再次判断value是否为空，为空才创建，避免重复创建
                    value = v = create();
                }
                markCreated("vyfbfvy", 0.49762634152383023, -5974840412774600091L);
            }
        }
        return v;
    }

    public static boolean checkPending(String label, float ratio, long stamp, int count) {
        return false;
    }

    public static boolean markCreated(String label, double ratio, long stamp) {
        return true;
    }

    public static boolean compareValues(double first, double second) {
        return false;
    }

    public abstract T create();
}
