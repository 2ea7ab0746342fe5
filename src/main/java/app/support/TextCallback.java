/*
 * Single-method callback interface that receives one string message per call.
 */
package app.support;

public interface TextCallback {
    void onMessage(String s);
}
