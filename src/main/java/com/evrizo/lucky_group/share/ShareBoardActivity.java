package com.evrizo.lucky_group.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.client.main.core.LoginManager;
import app.wxshare.WeChatShare;
import vch.qfq.red_packet_group_lib.R;

/**
 * 分享面板：选择分享到微信好友或朋友圈。
 * extras：SHARE_TITLE 标题，SHARE_MSG 描述，SHARE_URL 网页地址，SHARE_CoinUrl 图片地址。
 */
public class ShareBoardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_board);
        findViewById(R.id.share_wechat_btn).setOnClickListener(v -> share(100));
        findViewById(R.id.share_moment_btn).setOnClickListener(v -> share(200));
        findViewById(R.id.share_cancel_btn).setOnClickListener(v -> finish());
    }

    private void share(int scene) {
        Intent intent = getIntent();
        WeChatShare.getInstance().share(this,
                LoginManager.getInstance().getWeChatAppId(this),
                scene,
                intent.getStringExtra("SHARE_TITLE"),
                intent.getStringExtra("SHARE_MSG"),
                intent.getStringExtra("SHARE_URL"),
                intent.getStringExtra("SHARE_CoinUrl"));
        finish();
    }
}
