package com.evrizo.lucky_group.view;

import android.app.Activity;

import app.client.main.widget.ad.InterstitialTapOverlay;
import config.ABTestClient;

/**
 * 红包群网页的横幅广告
 */
public class BannerAdvertView extends InterstitialTapOverlay {
    public BannerAdvertView(Activity activity, ABTestClient client) {
        super(activity, client);
    }
}
