package app.wxshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * 分享网页到微信。scene：100 好友，200 朋友圈，其它按好友
 */
public class WeChatShare {

    private static final WeChatShare INSTANCE = new WeChatShare();

    public static WeChatShare getInstance() {
        return INSTANCE;
    }

    public void share(Context context, String appId, int scene, String title, String content, String url, String imageUrl) {
        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // 缩略图需要下载，放到后台线程
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = content;
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    Bitmap thumb = Glide.with(appContext).asBitmap().load(imageUrl).submit(120, 120).get();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    message.thumbData = out.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            req.scene = scene == 200 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }).start();
    }
}
