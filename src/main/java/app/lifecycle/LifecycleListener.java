/*
 * Callbacks for entering and exiting, each taking no arguments and returning nothing.
 */
package app.lifecycle;

public interface LifecycleListener {

    void onEnter();

    void onExit();

}
