package app.data.model.settings;

/**
 * 新人设置（np-setting 接口 npsetting 字段）：新人奖励状态、签到弹窗开关与倒计时、是否播全屏视频。
 */
public class SettingModel {
    // 1：新人奖励尚未领取
    private int firstStatus;
    private boolean autoEjectWindow;
    private boolean checkinIsOpen;
    private int checkinCountdown;
    private int checkinRemain;
    private boolean showFullScreenVideo;

    public int getFirstStatus() {
        return firstStatus;
    }

    public boolean isAutoEjectWindow() {
        return autoEjectWindow;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public boolean isShowFullScreenVideo() {
        return showFullScreenVideo;
    }
}
