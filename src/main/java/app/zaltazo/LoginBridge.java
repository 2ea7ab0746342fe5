/*
 * Final UserStateStore subclass whose private constructor prevents other classes from
 * instantiating it.
 */
package app.zaltazo;

import app.bridge.UserStateStore;

public final class LoginBridge extends UserStateStore {

    private LoginBridge() {
    }
}
