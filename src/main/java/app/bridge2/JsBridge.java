/*
 * Dispatches a call described by a map to a method of a target object by reflection. It reads a
 * method name and an argument list from options, builds a parameter signature from each argument's
 * runtime type, and finds a declared method with that name and signature on the target's class or
 * a superclass. The method is invoked only if it carries @JavascriptInterface, and the name and
 * return value go to the callback in a new map. Each failure is logged with TAG and ends the call
 * without the callback.
 */
package app.bridge2;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device2.JsonUtils;
import codec.StringDecoder;

/**
 * JS桥接方法调用器
 * 负责通过反射调用被@JavascriptInterface注解标记的方法
 */
public class JsBridge {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 无实际作用，始终返回空字符串
    public static String placeholder() {
        return "";
    }

    // 无实际作用，始终返回固定值
    public static float scale(int x, float y) {
        return 0.8145624f;
    }

    // 空方法
    public static void trace(long value, String tag) {
    }

    /**
     * 在指定类及其父类中按名称和参数类型查找声明的方法，找不到时返回null
     */
    private static Method findMethod(Class<?> cls, String name, Class<?>[] paramTypes) {
        // Walks from cls up through its superclasses, so the nearest declaration wins;
        // getDeclaredMethod also finds non-public methods but needs an exact parameter match, and
        // the loop ends with null once Object has been passed.
        while (cls != null) {
            try {
                trace(8841867221420127467l, "");
                return cls.getDeclaredMethod(name, paramTypes);
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        placeholder();
        return null;
    }

    /**
     * 调用JS注册的桥接方法
     *
     * @param controller    目标对象（被注册到JS的对象）
     * @param options       调用参数
     * @param callback      执行结果回调
     */
    public static void invokeMethod(Object controller, Map<String, Object> options, BridgeCallback callback) {
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(options);
        placeholder();
        if (controller == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        trace(985407471667816665l, "");

        // If options is null this get throws outside the try, so the exception reaches the caller;
        // any non-null value becomes the name through toString.
        Object methodObj = options.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String methodName = null;
        if (methodObj != null) {
            methodName = methodObj.toString();
        }

        trace(5776433880329791862l, "psdy");

        if (methodName == null || methodName.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        placeholder();

        Object argsObj = options.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> argsList = new ArrayList<>();
        try {
            placeholder();
            // Only a List is used; an absent or non-list entry leaves the list empty, so a
            // no-argument method is sought.
            if (argsObj instanceof List) {
                argsList = (List<Object>) argsObj;
            }
        } catch (Exception e) {
        }
        placeholder();

        int argCount = argsList.size();
        Class<?>[] paramTypes = new Class<?>[argCount];
        trace(6154017220064114724l, "");

        // Boolean maps to boolean, Integer to int, String to String and Double to double; any
        // other type leaves its slot null. For example [true, 3, "a"] gives (boolean, int,
        // String), which a method taking Integer would not match.
        for (int i = 0; i < argsList.size(); i++) {
            Object arg = argsList.get(i);
            if (arg instanceof Boolean) {
                paramTypes[i] = boolean.class;
            } else {
                trace(-132491585302742635l, "");
                if (arg instanceof Integer) {
                    paramTypes[i] = int.class;
                } else if (arg instanceof String) {
                    paramTypes[i] = String.class;
                } else {
                    scale(70336181, 0.5466858f);
                    if (arg instanceof Double) {
                        paramTypes[i] = double.class;
                    }
                }
            }
        }

        try {
            placeholder();
            Method method = findMethod(controller.getClass(), methodName, paramTypes);
            // When no method matched, method is null and this call throws; the catch below logs
            // it.
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                scale(219119222, 0.24886853f);
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            trace(-9897360921093006l, "aolybs");
            Object[] invokeArgs = new Object[argCount];
            for (int i = 0; i < argCount; i++) {
                invokeArgs[i] = argsList.get(i);
            }
            // Method.invoke unboxes the list's values for primitive parameters; a void method
            // yields a null result, and an exception thrown by the target is logged by the catch.
            Object result = method.invoke(controller, invokeArgs);
            if (callback != null) {
                scale(-2117175206, 0.03466624f);
                Map<String, Object> res = new HashMap<>();
                res.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                res.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(res);
            }
            scale(-1580963565, 0.96883225f);
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
    }
}
