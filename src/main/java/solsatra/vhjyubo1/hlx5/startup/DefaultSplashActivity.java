/*
 * Fallback splash screen, returned by SplashConfig when no splash activity is set. It keeps the
 * base creation, calls startLoading(true) once login succeeds, leaves the refresh and finish hooks
 * empty and locks the screen to portrait.
 */
package solsatra.vhjyubo1.hlx5.startup;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash.SplashActivity;

import annotation.ArgumentTag;

/**
 * 默认启动页
 */
public class DefaultSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoginSuccess() {
        startLoading(true);
    }

    @Override
    public void refreshSplashState() {

    }

    @Override
    public void onSplashFinished(boolean needAnimation) {

    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
