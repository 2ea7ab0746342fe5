/*
 * Describes how a browser page is styled: the toolbar's title, colour and status, the status bar's
 * appearance, and which buttons it shows (back, close, refresh, pull-to-refresh, intercepting
 * back). The three parts are inner, non-static classes, so each instance must be created through
 * an outer PageStyleConfig, as of() does with style.new. of() copies a WebPageConfig's values into
 * a fresh toolbar and button set. It never creates a status bar, so getStatusbar() returns null
 * for styles built that way.
 */
package ads.model;

public class PageStyleConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /**
     * All five flags start false. hasPullToRefresh has a getter without the is prefix, unlike the
     * other four.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            getScale();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            trackFlag("irbtj", false);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            getScale();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            getRefreshScale(true);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            getRefreshScale(true);
        }

        public static float getScale() {
            return 0.50903267f;
        }

        public static long trackFlag(String label, boolean flag) {
            return 717196315068916956L;
        }

        public static float getRefreshScale(boolean flag) {
            return 0.3350196f;
        }
    }

    /**
     * isLight and isDark are only loosely kept in step: setDark(true) clears isLight, but
     * setLight(true) leaves isDark as it was, and isDark() reports true whenever isLight is false.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever isDark holds; only when isLight is true
         * does the stored isDark decide. A fresh status bar, with both fields false, therefore
         * reads as dark, while after setLight(true) and then setDark(false) it reads as not dark.
         */
        public boolean isDark() {
            if (!this.isLight) {
                logBrightness(0.9178650498330563d);
                return true;
            }
            logBrightness(0.15026437909778434d);
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        /**
         * Setting dark turns light off, so this path cannot leave both true; passing false leaves
         * isLight untouched.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                this.isLight = false;
            }
            this.isDark = isDark;
            logBrightness(0.8786466034766292d);
        }

        /**
         * Leaves isDark alone, so after setDark(true) then setLight(true) both fields hold true
         * and isDark() returns true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            applyStyle(false, 0.6286839f, 1837337903, -497435613);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStyle(true, 0.8183846f, 1314225390, 1606420331);
        }

        public static long applyStyle(boolean dark, float alpha, int maxWidth, int minWidth) {
            return 7986667569043403990L;
        }

        public static int logBrightness(double brightness) {
            return -362776083;
        }
    }

    /**
     * The title and background colour are plain strings, and toolbarStatus is an unchecked int
     * that stays 0 until set.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            applyToolbarStyle(true, 0.7493537f);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            applyToolbarStyle(false, 0.22438109f);
        }

        public static boolean applyToolbarStyle(boolean dark, float alpha) {
            return false;
        }
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        logChange("cikexh", "ltqkcyuuf");
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        trackStatusbar("civne", 1734330710391632253L, -656585112, "eskwwxixs");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static boolean isDefault() {
        return false;
    }

    public static long trackStatusbar(String type, long flags, int minSdk, String comment) {
        return -3882996474722154317L;
    }

    public static void logChange(String label, String value) {
    }

    /**
     * The style a browser page reads (as JSON) for a page opened with a WebPageConfig: its title,
     * toolbar and buttons.
     */
    public static PageStyleConfig of(WebPageConfig page) {
        PageStyleConfig style = new PageStyleConfig();
        // The inner classes need an enclosing instance, so each part is created from style itself;
        // both parts are attached at the end through setToolbar and setButtonInfo.
        QfqToolbar toolbar = style.new QfqToolbar();
        toolbar.setTitle(page.getTitle());
        // The toolbar background takes the page's status-bar colour; no separate toolbar colour is
        // read from the page.
        toolbar.setToolbarBgColor(page.getStatusBarColor());
        toolbar.setToolbarStatus(page.getToolbarStatus());
        QfqButtonInfo buttonInfo = style.new QfqButtonInfo();
        buttonInfo.setHasBack(page.isHasBack());
        buttonInfo.setHasClose(page.isHasClose());
        // Pull-to-refresh is not copied from the page, so it keeps its default of false.
        buttonInfo.setHasRefresh(page.isHasRefresh());
        buttonInfo.setHasInterceptBackBtn(page.isHasInterceptBackBtn());
        style.setToolbar(toolbar);
        style.setButtonInfo(buttonInfo);
        return style;
    }
}
