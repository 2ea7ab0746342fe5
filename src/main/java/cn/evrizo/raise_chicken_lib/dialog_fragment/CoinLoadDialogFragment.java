/*
 * Small centered loading dialog that shows a coin image loaded with Glide. It reuses the base
 * full-screen setup, then narrows the window to wrap its content.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNull2;
import annotation.ArgumentTag;

import com.bumptech.glide.Glide;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {
    private ImageView coinImage;

    @Override
    public void onStart() {
        // super.onStart() must run first because it sets centered gravity and the transparent
        // background; this method then replaces only its match-parent width and height with
        // wrap-content.
        super.onStart();
        trackLoad("hec", 0.80917406F, true);
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                trackLoad("ftrnme", 0.6637749F, false);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
        trackLoad("hpmvfjldwp", 0.8940938F, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coinImage = view.findViewById(R.id.iv_content);
        trackLoad("rrmqbgo", 0.61930174F, true);
        // The Glide request is bound to getContext(), which is available while the view is being
        // created; the target view comes from the inflated dialog_fragment_index_mission_loading
        // layout.
        Glide.with(getContext()).load(R.drawable.coin_loading).into(coinImage);
    }

    public static double trackLoad(String path, float p, boolean f) {
        return 0.988206819875429;
    }
}
