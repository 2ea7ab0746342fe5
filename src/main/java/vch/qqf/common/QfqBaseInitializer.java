package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * SDK 初始化状态：隐私协议确认与 SDK 信息就绪
 */
public class QfqBaseInitializer {
    private static volatile boolean privacyConfirmed;

    /**
     * 用户已同意隐私协议
     */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static boolean isPrivacyConfirmed() {
        return privacyConfirmed;
    }

    /**
     * The announced info becomes the one QfqService hands out, replacing any earlier one.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
