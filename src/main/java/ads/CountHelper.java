/*
 * computeCount ignores all four arguments and returns the same negative constant every call.
 */
package ads;

public final class CountHelper {

    public static int computeCount(int count, boolean isAdd, boolean isEven, int limit) {
        return -571726235;
    }

}
