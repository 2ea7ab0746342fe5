package vch.qqf.common.dto;

import java.util.Map;

/**
 * 底部 tab 的配置，即底部导航列表中的一项
 */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    /**
     * 1 means the tab is only clicked and never becomes the current tab.
     */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    /**
     * Page config handed to the tab's web page, also read for layout keys such as clipChildren.
     */
    private Map<String, Object> ext;
    /**
     * Position in the tab bar, set when the tabs are laid out.
     */
    private transient int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
