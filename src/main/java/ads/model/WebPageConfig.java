/*
 * Carries the settings for a web view page and lets them travel between Android components as a
 * Parcelable. The settings are url, title, orientation, toolbar status, status bar color, and
 * flags for back, close, refresh and back interception. Instances come either from Builder.build()
 * or from the Parcel constructor via CREATOR, because the no-argument constructor is private.
 * writeToParcel and the Parcel constructor must keep exactly the same field order: url, title,
 * orientation, the four flags as bytes, toolbarStatus, then statusBarColor.
 */
package ads.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Web view page config
 */
public class WebPageConfig implements Parcelable {

    private String url;
    private String title;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private String statusBarColor;
    private int orientation;
    private int toolbarStatus;

    private WebPageConfig() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them. Swapping two reads, such as title
     * before url, would silently put each string into the other field instead of failing. Any
     * nonzero flag byte counts as true.
     */
    public WebPageConfig(Parcel in) {
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public static class Builder {
        private String url;
        private String title;
        /**
         * Unless set, a built page shows no back, close or refresh buttons, does not intercept
         * back, and has toolbarStatus 0. url, title and statusBarColor stay null, and orientation
         * stays 0.
         */
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private boolean hasRefresh = false;
        private String statusBarColor;
        private int orientation;
        private int toolbarStatus = 0;

        /**
         * 是否顯示返回按鈕，默認不顯示
         **/
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        /**
         * 是否顯示關閉按鈕，默認不顯示
         **/
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        /**
         * 是否攔截返回按鈕，默認不攔截
         **/
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        /**
         * Copies every builder field into a new config, so each call yields an independent object.
         * Later builder changes leave earlier results untouched.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();
            config.url = url;
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            config.hasRefresh = hasRefresh;
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;

            config.title = title;
            config.orientation = orientation;
            return config;
        }
    }

    /**
     * Android looks up this static CREATOR field when rebuilding objects from a Parcel. newArray
     * returns an array of the requested size whose slots are all null.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is stored as one byte, 1 for true and 0 for false, which matches the
        // nonzero test on read.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // always written, since the Parcel constructor always reads it back
        dest.writeString(statusBarColor);
    }
}
