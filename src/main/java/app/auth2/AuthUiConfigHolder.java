/*
 * Holds one login-page configuration built with LoginPageConfig's builder, covering agreement and
 * privacy-policy links, texts, colors, sizes, animations and resource names. The builder chain
 * runs once in the constructor, so a holder returns the same config object on every getConfig
 * call. getInstance lazily creates one shared holder, but the constructor is public, so calling
 * new gives a separate holder with its own config.
 */
package app.auth2;

import android.graphics.Color;
import android.view.Gravity;

public class AuthUiConfigHolder {

    // 手机号登陆的授权页UI配置
    private LoginPageConfig config;

    /**
     * Double-checked locking: the outer check skips the lock once the holder exists, and the inner
     * check stops two threads that both saw null from each building one.
     */
    public static AuthUiConfigHolder getInstance() {
        if (instance == null) {
            synchronized (AuthUiConfigHolder.class) {
                if (instance == null) {
                    instance = new AuthUiConfigHolder();
                }
            }
        }
        return instance;
    }

    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees its config
     * fully assigned.
     */
    private static volatile AuthUiConfigHolder instance;

    public LoginPageConfig getConfig() {
        return config;
    }

    public AuthUiConfigHolder() {
        // Two documents are added, one by each add call, and the count is set to 2; the texts
        // array has three entries; the enter and exit animations use the same two resource names
        // in opposite order.
        config = new LoginPageConfig.Builder()
                .addAgreement("","https://terms.alicdn.com/legal-agreement/terms/product/20230213121650869/20230213121650869.html")
                .addPrivacyPolicy("个人信息保护政策","https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112211045_86198.html?spm=a2c4g.11186623.0.0.72701a9edzzvbz")
                .setAgreementCount(2)// 协议的数量
                .setTexts(new String[]{"", "", ""}) // 描述文案
                .setCheckBoxColor(Color.GRAY, Color.parseColor(""))
                .setLineWidth(3)
                .setPrivacyChecked(true) // 协议是否已选中
                .setShowBrand(true) // 是否显示品牌图标
                .setShowSwitch(false) // 是否显示使用其他登录方式的按钮
                .setOtherLoginText("更多登录方式 >") // 其他登录方式的文字
                .setDialogWidth(250) // 授权页面的宽度
                .setPackageName("com.fusion.auth")
                .setTitleTextSize(12) // 标题字体大小
                .setTopMargin(30) // 整个界面距离顶部的距离
                .setLogoWidth(280) // 品牌图标宽度
                .setButtonHeight(45) // 登录按钮高度
                .setSubtitleTextSize(16) // 副标题大小
                .setBackgroundColor(Color.WHITE) // 页面的背景颜色
                .setTitleColor(Color.WHITE) // 页面的标题颜色
                .setNavColor(Color.WHITE) // 导航栏颜色
                .setHideNavBar(true) // 是否隐藏导航栏
                .setNavOffset(0) // 导航的偏移
                .setNavHeight(20) // 导航的高度
                .setEnterAnim("fusionout_activity", "fusionin_activity") // 界面进入动画
                .setExitAnim("fusionin_activity", "fusionout_activity") // 界面退出动画
                .setPageBackground("fusion_page_background_color") // 页面背景资源名
                .setLoginButtonColor(Color.WHITE) // 登录按钮颜色
                .setLoginButtonRes("fusion_loginbtn") // 登陆按钮背景资源名
                .setLoginButtonVisible(true) // 是否显示登录按钮
                .setSwitchVisible(true) // 是否显示切换登录按钮
                .setGravity(Gravity.CENTER) // 设置gravity
                .setEditTextColor(Color.WHITE) // 设置输入框的背景色
                .setRatio(1f) // 直接设置窗口的宽高百分比
                .setAlpha(0.3f) // 设置窗口背景透明度
                .setWidth(320) // 设置窗口的宽度
                .setHeight(320) // 设置窗口的高度
                .setPadding(new int[]{10, 10, 10, 10}) // 设置窗口的padding
                .setCornerRadius(15) // 设置窗口的四角弧度
                .setBorderColor(Color.BLACK) // 设置边框颜色
                .setFontSize(12) // 设置文字大小
                .setHintColor(Color.BLUE) // 提示文字颜色
                .setErrorColor(Color.RED) // 设置错误提示文字颜色
                .setInputHeight(40) // 设置输入框的高度
                .setInputGravity(Gravity.CENTER) // 输入文字的对其方式
                .setInputMargin(30) // 输入文字距离布局左内距
                .setInputColor(Color.WHITE) // 输入框文字的颜色
                .setInLayout("in_activity")
                .setOutLayout("out_activity")
                .build();
    }


}
