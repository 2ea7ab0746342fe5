package update;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import app.client.core.common.model.update.UpdateInfo;
import app.home.feed.ApiUrls;
import app.update.UpdateDialog;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 检查新版本：有可下载的新版本时弹出升级对话框，手动检查时没有新版本会提示
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean manual) {
        if (activity == null) {
            return;
        }
        RequestBuilder.getRequest(ApiUrls.getMainUrl(), "v1/checkversion")
                .addParam("version", QfqSystemUtil.getVersionName(activity))
                .send(new RequestBuilder.ResponseCallback<UpdateInfo>(UpdateInfo.class) {
                    @Override
                    public void onSuccess(UpdateInfo info) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // 没有下载地址视为没有新版本
                        if (info == null || TextUtils.isEmpty(info.getApk())) {
                            if (manual) {
                                Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        new UpdateDialog(activity, info).show();
                    }
                });
    }
}
