/*
 * Sign-in and video-view progress. Gson fills it from lowercase JSON keys, and it moves between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order: the int todayViewCount; a byte for the three-state isCheck; bytes for isMultiple and
 * isMeetViewCount; two strings; then viewCount, needViewCount, loginDay and needLoginDays as ints.
 */
package com.velnelin.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到状态
 */
public class SignInStatus implements Parcelable {
    public int todayViewCount; // 当天观看视频总数
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("viewcount")
    public int viewCount; // 广告观看次数
    public boolean isMeetViewCount;
    /**
     * isCheck is a boxed Boolean, so a missing value can stay null; the parcel encoding keeps that
     * third state distinct from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck; // true 已签到 false 未签到
    @SerializedName("loginday")
    public int loginDay; // 登录天数
    @SerializedName("needlogindays")
    public int needLoginDays; // 需要登录天数
    public String message;
    public String flag;
    @SerializedName("ismultiple")
    public boolean isMultiple;

    public static boolean isMeetCondition(double d) {
        return false;
    }

    public static void initFlags() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each read has to line up with the write at the same position in writeToParcel. A read added
     * or dropped out of step shifts every later value; for example, an int read where a byte was
     * written would mix together several fields.
     */
    public SignInStatus(Parcel in) {
        initFlags();
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (the
        // writer uses 2) gives false.
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true, matching the writer's 1 for true and 0 for false.
        this.isMultiple = in.readByte() != 0;
        initFlags();
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        isMeetCondition(0.4571954328250306d);
        // loginDay and needLoginDays come last, matching the last two writes in writeToParcel.
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell false from absent.
        // If false were written as 0, it would come back as null.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        initFlags();
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        isMeetCondition(0.6353986554787883d);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    public static final Creator<SignInStatus> CREATOR = new Creator<SignInStatus>() {
        public float calcFactor(long j) {
            return 0.732254f;
        }

        @Override // android.os.Parcelable.Creator
        public SignInStatus createFromParcel(Parcel source) {
            // Rebuilds the object through the Parcel constructor, which reads the fields in the
            // order writeToParcel wrote them.
            return new SignInStatus(source);
        }

        @Override // android.os.Parcelable.Creator
        public SignInStatus[] newArray(int size) {
            return new SignInStatus[size];
        }

        public void logStatusChange(boolean z,
                    String label,
                    float value) {
        }

        public double computeBonus(boolean z,
                    int score,
                    double base,
                    float scale) {
            return 0.11753264368446281d;
        }
    };
}
