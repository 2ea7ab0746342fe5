// Stand-in for the Baidu Mobads SDK class of the same name: a content feed with ads. requestData()
// fills it with a plain placeholder and reports one ad impression.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Content");
        placeholder.setOnClickListener(v -> listener.onContentClick());
        removeAllViews();
        addView(placeholder);
        listener.onAdImpression("1");
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String reason);

        void onAdClick();

        void onContentClick();

        void onLpContentStatus(Map<String, Object> content);

        void onContentImpression(String impressionContentNums);

        void onAdImpression(String impressionAdNums);

        void onExitLp();
    }
}
