package app.auth2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机号登录授权页的UI配置：协议列表和按名称保存的各项取值
 */
public class LoginPageConfig {

    /** 协议：名称与链接 */
    public final List<String[]> agreements;
    /** 各项配置，键为配置名（如 "titleColor"、"enterAnim"） */
    public final Map<String, Object> values;

    private LoginPageConfig(Builder builder) {
        agreements = new ArrayList<>(builder.agreements);
        values = new HashMap<>(builder.values);
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final List<String[]> agreements = new ArrayList<>();
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder addAgreement(String name, String url) {
            agreements.add(new String[]{name, url});
            return this;
        }

        public Builder addPrivacyPolicy(String name, String url) {
            agreements.add(new String[]{name, url});
            return this;
        }

        public Builder setAgreementCount(int count) {
            return put("agreementCount", count);
        }

        public Builder setTexts(String[] texts) {
            return put("texts", texts);
        }

        public Builder setCheckBoxColor(int unchecked, int checked) {
            return put("checkBoxColor", new Object[]{unchecked, checked});
        }

        public Builder setLineWidth(int width) {
            return put("lineWidth", width);
        }

        public Builder setPrivacyChecked(boolean checked) {
            return put("privacyChecked", checked);
        }

        public Builder setShowBrand(boolean show) {
            return put("showBrand", show);
        }

        public Builder setShowSwitch(boolean show) {
            return put("showSwitch", show);
        }

        public Builder setOtherLoginText(String text) {
            return put("otherLoginText", text);
        }

        public Builder setDialogWidth(int width) {
            return put("dialogWidth", width);
        }

        public Builder setPackageName(String packageName) {
            return put("packageName", packageName);
        }

        public Builder setTitleTextSize(int size) {
            return put("titleTextSize", size);
        }

        public Builder setTopMargin(int margin) {
            return put("topMargin", margin);
        }

        public Builder setLogoWidth(int width) {
            return put("logoWidth", width);
        }

        public Builder setButtonHeight(int height) {
            return put("buttonHeight", height);
        }

        public Builder setSubtitleTextSize(int size) {
            return put("subtitleTextSize", size);
        }

        public Builder setBackgroundColor(int color) {
            return put("backgroundColor", color);
        }

        public Builder setTitleColor(int color) {
            return put("titleColor", color);
        }

        public Builder setNavColor(int color) {
            return put("navColor", color);
        }

        public Builder setHideNavBar(boolean hide) {
            return put("hideNavBar", hide);
        }

        public Builder setNavOffset(int offset) {
            return put("navOffset", offset);
        }

        public Builder setNavHeight(int height) {
            return put("navHeight", height);
        }

        public Builder setEnterAnim(String in, String out) {
            return put("enterAnim", new Object[]{in, out});
        }

        public Builder setExitAnim(String in, String out) {
            return put("exitAnim", new Object[]{in, out});
        }

        public Builder setPageBackground(String name) {
            return put("pageBackground", name);
        }

        public Builder setLoginButtonColor(int color) {
            return put("loginButtonColor", color);
        }

        public Builder setLoginButtonRes(String name) {
            return put("loginButtonRes", name);
        }

        public Builder setLoginButtonVisible(boolean visible) {
            return put("loginButtonVisible", visible);
        }

        public Builder setSwitchVisible(boolean visible) {
            return put("switchVisible", visible);
        }

        public Builder setGravity(int gravity) {
            return put("gravity", gravity);
        }

        public Builder setEditTextColor(int color) {
            return put("editTextColor", color);
        }

        public Builder setRatio(float ratio) {
            return put("ratio", ratio);
        }

        public Builder setAlpha(float alpha) {
            return put("alpha", alpha);
        }

        public Builder setWidth(int width) {
            return put("width", width);
        }

        public Builder setHeight(int height) {
            return put("height", height);
        }

        public Builder setPadding(int[] padding) {
            return put("padding", padding);
        }

        public Builder setCornerRadius(int radius) {
            return put("cornerRadius", radius);
        }

        public Builder setBorderColor(int color) {
            return put("borderColor", color);
        }

        public Builder setFontSize(int size) {
            return put("fontSize", size);
        }

        public Builder setHintColor(int color) {
            return put("hintColor", color);
        }

        public Builder setErrorColor(int color) {
            return put("errorColor", color);
        }

        public Builder setInputHeight(int height) {
            return put("inputHeight", height);
        }

        public Builder setInputGravity(int gravity) {
            return put("inputGravity", gravity);
        }

        public Builder setInputMargin(int margin) {
            return put("inputMargin", margin);
        }

        public Builder setInputColor(int color) {
            return put("inputColor", color);
        }

        public Builder setInLayout(String name) {
            return put("inLayout", name);
        }

        public Builder setOutLayout(String name) {
            return put("outLayout", name);
        }

        public LoginPageConfig build() {
            return new LoginPageConfig(this);
        }
    }
}
