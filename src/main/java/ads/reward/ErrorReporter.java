/*
 * Single-method callback that receives an error description as a string.
 */
package ads.reward;

public interface ErrorReporter {
    void report(String errMsg);
}
