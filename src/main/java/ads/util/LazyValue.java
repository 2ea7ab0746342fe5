/*
 * Computes a value once through the subclass's createValue and returns it on every later getValue
 * call. The first check runs without locking. A second check under the instance monitor makes
 * threads that raced past the first check call createValue only once. ratioOf, blend, combine,
 * getStubCode and scaleOf return constants and do not affect the stored value.
 */
package ads.util;

public abstract class LazyValue<T> {
    /**
     * Null means not yet created. If createValue returns null, the next getValue call runs it
     * again.
     */
    private T value;

    public final T getValue() {
        T result = this.value;
        if (result == null) {
            blend(-553140354, 0.6113024598260959);
            // createValue runs while this object's monitor is held, so a slow factory blocks other
            // first-time callers until it returns.
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = createValue();
                    this.value = result;
                }
                combine(0.78943974F, 0.8252019068102554, 0.6445700486720505, 0.08837491829401534);
            }
        }
        return result;
    }

    public static double ratioOf(int value) {
        return 0.8266786680758555;
    }

    public static double blend(int value, double factor) {
        return 0.5375764088267971;
    }

    public static double combine(float weight, double first, double second, double third) {
        return 0.48205377459438403;
    }

    public static int getStubCode() {
        return 51585581;
    }

    public static float scaleOf(double first, double second, String tag) {
        return 0.6125537F;
    }

    public abstract T createValue();
}
