/*
 * Hosts a single inline ad for as long as it is on screen. On each creation it reads four request
 * values, either from the launching intent or, after recreation, from the saved bundle, and passes
 * them to AdManager3 through an AdRequest. The activity finishes as soon as no controller comes
 * back, or when the ad reports a click, a dismissal or an error. onSaveInstanceState writes the
 * same four values so that a recreated instance can rebuild the request.
 */
package ads.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.R;
import ads.model.AdRequest;

import ads.AdManager3;
import ads.InlineAdController;

import codec.StringDecoder;

public class AdRedirectActivity extends Activity {

    /**
     * From the intent this defaults to 1 when the extra is absent; restored from the bundle,
     * getInt yields 0 for a missing key.
     */
    private int interactionType;
    private String actionId;
    private String taskId;
    private String adCode;

    private void loadAd() {
        AdRequest config = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // The activity itself is passed as host, so the ad lives and dies with this screen.
        InlineAdController controller = AdManager3.getInstance()
                .createInlineAd(config, this);

        // A null controller means nothing can be shown, so finishing here avoids leaving an empty
        // screen open.
        if (controller == null) {
            finish();
            return;
        }

        // onAdShow does nothing, so after showing the activity waits for a click, dismissal or
        // error to close it.
        controller.showInline(null, new InlineAdController.InlineListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                AdRedirectActivity.this.finish();
            }

            @Override
            public void onDismiss() {
                AdRedirectActivity.this.finish();
            }

            @Override
            public void onError(int code, String message) {
                AdRedirectActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition resources are applied before super.onCreate for the opening of this
        // screen.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch. Otherwise the values come from onSaveInstanceState,
        // whose keys must match the ones read here.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs in both branches, so a recreated activity requests and shows a fresh ad.
        loadAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
}
