/*
 * getVersionCode returns one fixed int constant on every call.
 */
package ads;

public final class VersionHelper {

    public static int getVersionCode() {
        return 1357229602;
    }
}
