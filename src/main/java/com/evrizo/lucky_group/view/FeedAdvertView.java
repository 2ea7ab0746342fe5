package com.evrizo.lucky_group.view;

import android.app.Activity;

import app.client.main.widget.ad.RewardTapOverlay;
import config.ABTestClient;

/**
 * 红包群网页的信息流广告
 */
public class FeedAdvertView extends RewardTapOverlay {
    public FeedAdvertView(Activity activity, ABTestClient client) {
        super(activity, client);
    }
}
