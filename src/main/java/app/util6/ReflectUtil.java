/*
 * Calls methods by name through reflection, including private ones, by way of setAccessible. The
 * two name-only helpers call the first declared method whose name matches, ignoring parameter
 * types, and return its result or null on any error. invokeDeclaredMethod matches exact parameter
 * types and walks up superclasses until the method is found.
 */
package app.util6;

import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * @param obj 调用的目标对象
     * @return 有返回值则返回
     */
    public static Object invokeMethodByName(Class clzz, Object obj, String methodName, Object... args) {
        // Only methods declared by clzz itself are searched, not inherited ones. With overloads,
        // whichever one getDeclaredMethods lists first is called, and that order is not specified.
        try {
            Method[] methods = clzz.getDeclaredMethods();

            Object ret = null;
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    ret = method.invoke(obj, args);
                    break;
                }
            }

            // A null return can mean no match, a void method, a null result or a caught error;
            // callers cannot tell these apart.
            return ret;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * @param obj 调用的目标对象
     * @return 有返回值则返回
     */
    public static Object invokeStaticByClassName(String clzzName, Object obj, String methodName, Object... args) {
        // obj may be null when the matched method is static. An instance method with a null obj
        // throws, which is caught, and null is returned.
        try {
            Class clzz = Class.forName(clzzName);
            Method[] methods = clzz.getDeclaredMethods();

            Object ret = null;
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    ret = method.invoke(obj, args);
                    break;
                }
            }

            return ret;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param types 方法参数
     * @param args  参数
     * @return 有返回值则返回
     */
    public static Object invokeDeclaredMethod(Class cls, Object obj, String methodName, Class[] types, Object[] args) {
        try {
            Method method = cls.getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(obj, args);
        } catch (Throwable e) {
            // A missing method is retried on the superclass, so a private method declared in a
            // parent is still found. Going past the top of the hierarchy returns null.
            if (e instanceof NoSuchMethodException) {
                Class superCls = cls.getSuperclass();
                if (superCls == null) {
                    return null;
                }
                return invokeDeclaredMethod(superCls, obj, methodName, types, args);
            }
            // Exceptions thrown inside the invoked method arrive wrapped. Only an
            // IllegalArgumentException cause is rethrown; every other failure returns null.
            Throwable realE = e.getCause();
            if (realE instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(realE.getMessage());
            }
        }
        return null;
    }
}
