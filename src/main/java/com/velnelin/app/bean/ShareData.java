/*
 * Parcelable holder for share content: an action, a title, a body and two extra strings.
 * writeToParcel writes the five strings in a fixed order, and the Parcel constructor reads them
 * back in that same order. This lets CREATOR rebuild an equal copy when Android unparcels the
 * object.
 */
package com.velnelin.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareData implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * The no-argument constructor assigns no fields, so all five strings start as null.
     */
    public ShareData() {
        initDefaults();
    }

    public static double initDefaults() {
        return 0.4537965181945137d;
    }

    /**
     * Writes in the order action, title, content, item0, item1. Parcel values carry no names, so
     * the Parcel constructor must read in exactly this sequence; if two were swapped, the title
     * would land in action. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.action);
        logSection(-244070293,
                    "udiydrawmr");
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.item0);
        parcel.writeString(this.item1);
        logSection(-2023505082,
                    "wto");
    }

    public static double logSection(int i,
                String prefix) {
        return 0.11293018445587844d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. Adding a field means adding a
     * write and a read at matching positions.
     */
    public ShareData(Parcel parcel) {
        this.action = parcel.readString();
        this.title = parcel.readString();
        logSection(-194323505,
                    "hsoyukju");
        this.content = parcel.readString();
        this.item0 = parcel.readString();
        this.item1 = parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object and newArray to allocate typed arrays.
     * The other methods in this anonymous class are not part of the Creator interface.
     */
    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        public double getRatio() {
            return 0.4119552485896433d;
        }

        public float scaleFactor(long total,
                    long progress) {
            return 0.9920116f;
        }

        @Override
        public ShareData createFromParcel(Parcel parcel) {
            return new ShareData(parcel);
        }

        @Override
        public ShareData[] newArray(int i) {
            return new ShareData[i];
        }

        public boolean checkEnabled(long remaining,
                    int total,
                    int index,
                    float position) {
            return true;
        }

        public long computeSeed(double ratio,
                    boolean forward,
                    float velocity,
                    long now) {
            return 8739614293792416291L;
        }
    };
}
