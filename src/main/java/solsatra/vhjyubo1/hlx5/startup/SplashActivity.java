/*
 * Shows a full-screen splash cover and hands its container to SplashManager to load splash content
 * into, closing itself when SplashManager reports the page ready. start passes the splash code and
 * two display flags as intent extras, and onCreate reads them back before registering the callback
 * and starting the load. Back presses are swallowed, so the callback is the normal way out.
 */
package solsatra.vhjyubo1.hlx5.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import client.core.home.R;

import annotation.ArgumentTag;

import app.util3.StatusBarUtils;

import listener.SplashCallback;

public class SplashActivity extends FragmentActivity {
    private boolean fullSplash;
    /**
     * Keeps the default "splash" only when the activity has no intent.
     */
    private String splashCode = "splash";
    private boolean backupSplash;

    public SplashActivity() {
    }

    public static void start(Activity activity, String str, boolean full, boolean backup) {
        // The extra keys here must match those read in onCreate.
        activity.startActivity(new Intent(activity, SplashActivity.class).putExtra("splash_code", str).putExtra("full_splash", full).putExtra("backup", backup));
    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle bundle) {
        this.overridePendingTransition(0, 0);
        StatusBarUtils.setTransparentStatusBar(this);
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView;
        // flag 1024 on the next line is FLAG_FULLSCREEN.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_qfq_splash_cover);
        if (this.getIntent() != null) {
            // getStringExtra returns null when the extra is absent, which overwrites the "splash"
            // default.
            this.splashCode = this.getIntent().getStringExtra("splash_code");
            this.fullSplash = this.getIntent().getBooleanExtra("full_splash", false);
            this.backupSplash = this.getIntent().getBooleanExtra("backup", false);
        }

        ViewGroup container = this.findViewById(R.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");
        if (this.fullSplash) {
            // A full splash drops the layout's padding so content fills the whole container.
            container.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addCallback(new SplashCallback() {
            @Override
            public void onPageReady(int code) {
                // The activity closes without animation once SplashManager reports the page ready.
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onSplashResult(String first, String second, String third) {
            }
        });
        // The fourth argument is true for any code other than "splash", including null.
        SplashManager.getInstance().loadSplashWithBackup(this, container, this.splashCode, !"splash".equals(this.splashCode), this.backupSplash);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK -> {
                // Returning true consumes the back key so the splash cannot be dismissed.
                return true;
            }
            default -> {
                return super.onKeyDown(keyCode, keyEvent);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }
}
