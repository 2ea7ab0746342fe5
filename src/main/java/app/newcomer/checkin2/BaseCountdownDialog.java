/*
 * Abstract full-screen reward dialog that shows the coin amount and unit from intent extras, then
 * runs a once-per-second countdown on the activity handler. Subclasses supply the countdown and
 * final texts. When the count runs out, the final text shows and the close button appears. Back
 * navigation is swallowed, and finish stops the countdown and notifies the check-in manager.
 */
package app.newcomer.checkin2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.checkin.CheckInManager;
import app.reward.newcomer.R;
import com.app.main.ui.base.BaseActivity;

public abstract class BaseCountdownDialog extends BaseActivity {
    public int countdownSeconds = 1;
    public TextView countdownView;
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key; consuming it, with the empty onBackPressed, leaves the
        // close button as the way out.
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle bundle) {
        setTextView(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextView(R.id.tv_unit, getIntent().getStringExtra("unit"));
        this.countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseRequested);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // With the default count of 1, the first run shows the countdown text, reposts and
                // drops the count to 0; the run one second later shows the final state and stops
                // reposting.
                if (countdownSeconds <= 0) {
                    showFinalState();
                } else {
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                countdownSeconds -= 1;
            }
        });
    }

    private void onCloseRequested() {
        finish();
    }

    public void showFinalState() {
        this.countdownView.setText(getFinalText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getCountdownText();

    public abstract String getFinalText();

    @Override
    public void finish() {
        // Removing pending callbacks stops the countdown runnable from touching views after the
        // dialog closes.
        this.handler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().onActivityResumed(this.activityRef.get());
        super.finish();
    }
}
