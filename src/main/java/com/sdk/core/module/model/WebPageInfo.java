package com.sdk.core.module.model;

/**
 * 网页模块的页面配置（ext_webView_pageconfig）中与页面按钮相关的部分
 */
public class WebPageInfo {

    private ButtonInfo buttonInfo;

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public static class ButtonInfo {
        private boolean pullToRefresh;

        public boolean hasPullToRefresh() {
            return pullToRefresh;
        }
    }
}
