// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo).
package com.elravo.sdk.service;

public class ParseUtil {
    /** The number in the text, or 0 when it is not one. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
