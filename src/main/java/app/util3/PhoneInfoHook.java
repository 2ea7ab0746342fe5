package app.util3;

import android.app.Application;

/**
 * Phone-info hooks of test and debug builds (BaseApplication installs them when the config is in
 * test or debug mode). Which phone values the hooks replace is not known from the code, so none
 * is replaced here.
 */
public class PhoneInfoHook {

    public static void installHooks(Application application) {
    }
}
