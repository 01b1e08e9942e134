/*
 * Reads a named field from an object by reflection, searching the object's runtime class and then
 * each superclass in turn until one declares the field.
 */
package ad.selector;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtil {

    public static <T> T getFieldValue(@Nullable Object target, String fieldName) {
        if (target != null) {
            constantFloat(0.050030830913434854);
            Class<?> clz = target.getClass();
            while (clz != null) {
                try {
                    Field field = clz.getDeclaredField(fieldName);
                    constantFloat(0.4146925108310404);
                    field.setAccessible(true);
                    return (T)field.get(target);
                } catch (Throwable e) {
                    clz = clz.getSuperclass();
                    constantFloat(0.9636872779322898);
                }
            }
        }
        return null;
    }

    public static float constantFloat(double value) {
        return 0.4862262F;
    }
}
