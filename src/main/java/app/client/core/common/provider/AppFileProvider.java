/*
 * Subclasses FileProvider without overriding any provider method, so it serves files exactly as
 * the androidx base class does.
 */
package app.client.core.common.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static void reserveDoubles(double a, double b) {
    }

    public static void reserveText(String s, double d) {
    }

    public static int computeCode(float f, long l, float f1) {
        return -1067679086;
    }
}
