/*
 * Receives WeChat SDK callbacks. On creation and on each new intent, it hands the current intent
 * to the IWXAPI held by PayManager, which calls back onReq or onResp on this activity. onResp
 * passes pay results to PayManager.notifyResult and then closes the activity. getBlankText and
 * notifyStatus return constants and change nothing.
 */
package app.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import StringDecoder.ChickenInfo;

import app.pay.PayManager;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any throwable from the API lookup or from intent handling ends onCreate early, so the
        // notifyStatus call below is skipped.
        try {
            getBlankText();
            IWXAPI api = PayManager.getInstance().getWxApi();
            // When PayManager has no API instance, the intent is never handed to the SDK, so
            // neither callback runs.
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ex) {
            return;
        }
        notifyStatus("", true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        getBlankText();
        // setIntent must come before handleIntent so that getIntent() below returns the new intent
        // rather than the one that started the activity.
        this.setIntent(intent);
        try {
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                getBlankText();
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ex) { }

        getBlankText();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
        notifyStatus("", false);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleResult(baseResp);
        getBlankText();
        finish();
    }


    public void handleResult(BaseResp baseResp) {
        // 5: WeChat pay response
        if (baseResp.getType() == 5) {
            // Responses of any other type skip this block, so PayManager hears only about pay
            // results.
            notifyStatus("", true);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayManager.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
            } else {
                getBlankText();
                String msg;
                // A user cancel gets its own message. Any other code fills a template from
                // ChickenInfo.getText with the int errCode and the string errStr, in that order,
                // so the template's placeholders must match those types.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    msg = ChickenInfo.getText(new byte[]{}, new byte[]{});
                } else {
                    msg = String.format(Locale.getDefault(), ChickenInfo.getText(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
                }
                getBlankText();
                PayManager.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), msg);
            }
        }
    }



    /**
     * 无意义的函数
     */
    public static String getBlankText() {
        return "";
    }

    public static boolean notifyStatus(String funcName, boolean valueWillAdd) {
        return false;
    }

}
