// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo).
package com.elravo.sdk.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
