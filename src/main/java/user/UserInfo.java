package user;

import android.text.TextUtils;

/**
 * 用户资料
 */
public class UserInfo {
    public String id;
    public String name;
    public String nickname;
    public int wechat;
    public int alipay;
    /**
     * 头像地址
     */
    public String icon;
    public String time;
    public String mobile;
    public String shareCode;
    public String idcard;
    public boolean newMember;

    /**
     * 已拿到用户 id 即为已登录
     */
    public boolean isComplete() {
        return !TextUtils.isEmpty(id);
    }
}
