package web;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开网页的参数：地址、目标 Activity 和页面配置。
 * toString() 给出页面配置 JSON（statusbar / toolbar / buttonInfo），作为 ext_webView_pageconfig 传给页面。
 */
public class WebPageParams {

    private String url;
    private String title;
    private String color;
    private String tabName;
    private boolean titleBar = true;
    private boolean statusBar = true;
    private boolean navVisible = true;
    private boolean barButton = true;
    private boolean expandAndShrink;
    private boolean share;
    private Class activityClass;

    public WebPageParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageParams url(String url) {
        return setUrl(url);
    }

    public WebPageParams withPageUrl(String url) {
        return setUrl(url);
    }

    public String getUrl() {
        return url;
    }

    public String getPageUrl() {
        return url;
    }

    public WebPageParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebPageParams title(String title) {
        return setTitle(title);
    }

    /**
     * 是否显示标题栏
     */
    public WebPageParams setShowTitle(boolean titleBar) {
        this.titleBar = titleBar;
        return this;
    }

    public WebPageParams setShowTitleBar(boolean titleBar) {
        return setShowTitle(titleBar);
    }

    public WebPageParams setNeedTitle(boolean titleBar) {
        return setShowTitle(titleBar);
    }

    public WebPageParams withTitleBar(boolean titleBar) {
        return setShowTitle(titleBar);
    }

    public WebPageParams toChickenInfo(boolean titleBar) {
        return setShowTitle(titleBar);
    }

    /**
     * 是否保留状态栏（false 时页面延伸到状态栏下）
     */
    public WebPageParams setShowToolbar(boolean statusBar) {
        this.statusBar = statusBar;
        return this;
    }

    public WebPageParams withStatusBar(boolean statusBar) {
        return setShowToolbar(statusBar);
    }

    /**
     * 是否显示导航栏（返回、关闭按钮所在的栏）
     */
    public WebPageParams setNavVisible(boolean navVisible) {
        this.navVisible = navVisible;
        return this;
    }

    public WebPageParams setShowNav(boolean navVisible) {
        return setNavVisible(navVisible);
    }

    public WebPageParams setColor(String color) {
        this.color = color;
        return this;
    }

    public WebPageParams setBarColor(String color) {
        return setColor(color);
    }

    public WebPageParams setEnableBarButton(boolean barButton) {
        this.barButton = barButton;
        return this;
    }

    public WebPageParams setEnableExpandAndShink(boolean expandAndShrink) {
        this.expandAndShrink = expandAndShrink;
        return this;
    }

    public WebPageParams setEnableShare(boolean share) {
        this.share = share;
        return this;
    }

    public WebPageParams setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public WebPageParams withActivityClass(Class activityClass) {
        return setActivityClass(activityClass);
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public Class getTargetClass() {
        return activityClass;
    }

    public String getTabName() {
        return tabName;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", !statusBar);
            if (!TextUtils.isEmpty(color)) {
                statusbar.put("statusbarColor", color);
            }
            config.put("statusbar", statusbar);
            if (titleBar && navVisible) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("toolbarBgColor", color);
                toolbar.put("title", title == null ? "" : title);
                config.put("toolbar", toolbar);
            }
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasBack", navVisible);
            buttonInfo.put("hasClose", navVisible && barButton);
            buttonInfo.put("hasRefresh", navVisible && barButton);
            buttonInfo.put("hasShare", share);
            buttonInfo.put("hasExpandAndShrink", expandAndShrink);
            config.put("buttonInfo", buttonInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config.toString();
    }
}
