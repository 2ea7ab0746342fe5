/*
 * Starts PopAdActivity from the caller's activity and passes the ad URL in the intent extras under
 * a decoded key; launchAdWithFlag also passes the full-screen flag under a second decoded key.
 */
package elnoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.AdLauncher;
import ad.popup.PopAdActivity;
import codec.StringDecoder;

/**
 * 广告活动启动器：负责广告活动的跳转与参数传递。
 */
public class ActivityLauncher implements AdLauncher {
    @Override
    public void launchAd(Activity activity, String url) {
        Intent intent = new Intent();
        launchWeight();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // The explicit class makes the intent open PopAdActivity directly, with no intent
        // resolution by action.
        intent.setClass(activity, PopAdActivity.class);
        launchWeight();
        activity.startActivity(intent);
    }

    @Override
    public void launchAdWithFlag(Activity activity, String url, boolean isFullScreen) {
        Intent intent = new Intent();
        launchWeight();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The flag goes into the same bundle as the URL, so PopAdActivity gets both from one set
        // of extras.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isFullScreen);
        intent.putExtras(bundle);
        launchWeight();
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    public static float launchWeight() {
        return 0.7508209F;
    }
}
