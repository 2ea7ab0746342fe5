/*
 * Settings screen. It shows the app version as "v" followed by the version name, the launcher icon
 * when one exists, a back icon that closes the screen, and a checkbox switch. The activity
 * registers itself as the checkbox's listener, so each toggle calls onCheckedChanged on this same
 * object.
 */
package com.velnelin.app.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import client.core.home.R;

import com.adsdk.core.ad.popup.base.OrientationFixActivity;

import app.ads4.AppHelper;

import app.util3.AppUtils;
import app.util3.ResourceHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.showAd(this, false, "#00000000", true);
        isShowVersion(0.46051527943760306d, -1540930108);
        setContentView(R.layout.activity_qfq_settings);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppUtils.getVersionName(this)));
        initEmptyState();
        // getMipmapId looks the icon up by name, and 0 means no such resource was found; in that
        // case setImageResource is skipped and the layout's own image stays.
        int logoId = ResourceHelper.getMipmapId(this, "ic_launcher");
        if (logoId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        initEmptyState();
        // The back icon finishes the activity through a method reference to finish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    public static boolean isShowVersion(double threshold,
                int versionCode) {
        return true;
    }

    public static void initEmptyState() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
