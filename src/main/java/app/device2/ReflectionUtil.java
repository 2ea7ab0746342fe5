package app.device2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectionUtil {

    public static <T> T getFieldValue(@Nullable Object object, String fieldName) {
        if (object != null) {
            Class<?> clazz = object.getClass();
            while (clazz != null) {
                try {
                    Field field = clazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return (T) field.get(object);
                } catch (Throwable throwable) {
                }
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }


}
