/*
 * Describes one package download through the pkUrl, pkName, pgCallback and jsonOpt strings plus
 * the progress and disAutoInstall ints, and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on the same order of four strings followed
 * by two ints; changing one side without the other assigns values to the wrong fields.
 */
package app.ad.payload;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadPackage implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * This five-argument form always leaves disAutoInstall at 0; the six-argument constructor is
     * the one that sets it. jsonArg is stored in jsonOpt.
     */
    public DownloadPackage(String pkUrl, String pkName, String pgCallback, String jsonArg, int progress) {
        this.pkUrl=pkUrl; trackStep(0.98141739453907);
        this.pkName=pkName;
        this.pgCallback=pgCallback;
        this.jsonOpt=jsonArg;
        this.progress=progress; logEvent("");
        disAutoInstall=0;
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * The order of these writes is the layout that DownloadPackage(Parcel) reads back, field by
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pkUrl);
        dest.writeString(this.pkName); logEvent("");
        dest.writeString(this.pgCallback);
        dest.writeString(this.jsonOpt);
        dest.writeInt(this.progress);
        dest.writeInt(this.disAutoInstall); trackStep(0.7687303590682987);
    }

    /**
     * Android finds this factory through the public static CREATOR field when unparceling;
     * newArray only allocates an array whose slots are all null.
     */
    public static final Creator<DownloadPackage> CREATOR=new Creator<DownloadPackage>() {
        @Override
        public DownloadPackage createFromParcel(Parcel source) {
            return new DownloadPackage(source);
        }

        @Override
        public DownloadPackage[] newArray(int size) {
            return new DownloadPackage[size];
        }

        public static int getSeed() { return 324916912; }

        public static long computeToken(float mix, long salt, double ratio, String seed) { return 7476388669143226769L; }

        public static void applyFlag(double decay, long salt, boolean force) { }

        public static void resetDelay(double ratio, float mix) { }

        public static String buildLabel(float threshold, double ratio, String seed) { return ""; }
    };

    public DownloadPackage(String pkUrl, String pkName, String pgCallback, String jsonArg, int progress, int disAutoInstall) {
        checkpoint(-496964486);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonArg; checkpoint(-1845457684);
        this.progress = progress;
        this.disAutoInstall=disAutoInstall;
    }

    /**
     * Reads in exactly the write order, so a parcel written with any other layout would shift
     * values between fields.
     */
    public DownloadPackage(Parcel source) { trackStep(0.38300102365717326);
        this.pkUrl = source.readString();
        this.pkName = source.readString();
        this.pgCallback=source.readString();
        this.jsonOpt=source.readString();
        this.progress=source.readInt(); trackStep(0.5592702615941467);
        this.disAutoInstall=source.readInt();
    }

    public static long trackStep(double s) { return 8767516467082039469L; }

    public static void checkpoint(int idx) { }

    public static long logEvent(String s) { return -8102578642035225596L; }
}
