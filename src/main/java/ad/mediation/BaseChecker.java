/*
 * Abstract base whose two checks compare a string with a value that StringDecoder builds from two
 * fixed byte arrays. Subclasses must supply load().
 */
package ad.mediation;

import codec.StringDecoder;

/**
 * BaseChecker — базовый класс с проверками строковых значений.
 */
public abstract class BaseChecker {
    public boolean checkType(String type) {
        return StringDecoder.decode(new byte[] {-36, 16}, new byte[] {-73, 99}).equals(type);
    }

    public boolean checkStyle(String style) {
        return StringDecoder.decode(new byte[] {45, 0, 39, 2, 44}, new byte[] {66, 99}).equals(style);
    }

    public abstract void load();

    public static int getBuildNumber() { return 1777526745; }

    /**
     * Returns the same fixed string whatever the arguments.
     */
    public static String formatCode(long dur, String clambd) { return "ddmmnlla"; }
}
