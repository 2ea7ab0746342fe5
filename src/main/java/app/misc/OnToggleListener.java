/*
 * Callback interface with a single method receiving a boolean.
 */
package app.misc;

public interface OnToggleListener {

    void onToggle(boolean z);
}
