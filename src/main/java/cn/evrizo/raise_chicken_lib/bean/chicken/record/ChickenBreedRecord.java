/*
 * Stores one breeding record (ids, survival, dead and egg counts, feed amount, record time and a
 * hide flag) and moves it through an Android Parcel. writeToParcel writes each nullable field as a
 * presence byte, 0 when null and 1 when set, followed by the value when present. The Parcel
 * constructor reads the same sequence back, so both methods must keep exactly the same field order
 * and types. CREATOR lets the framework rebuild instances through that constructor. The
 * interleaved traceStep calls have an empty body and change no state.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 鸡只-饲养记录
 */

public class ChickenBreedRecord implements Parcelable {

    /**
     * All but hide are boxed and can be null; null and zero are kept apart on the parcel by the
     * presence byte.
     */
    private Long id;
    private Long factoryId;
    private Long survivalCount;
    private Long deadCount;
    private Long eggCount;
    private Double feedAmount;
    private Long recordTime;
    /**
     * Starts at 0, but setHide(Short) and the full constructor can still make it null.
     */
    private Short hide = 0;

    /**
     * Reading must mirror writeToParcel step for step. For example, a null id was written as the
     * single byte 0, so readByte returns 0, readLong is skipped, and the next byte read belongs to
     * factoryId.
     */
    public ChickenBreedRecord(Parcel in) {
        traceStep(1892676578, 904282903, 2028066576, 0.6753665F);
        // This default is overwritten later by the value read from the parcel.
        hide = (short) 0;
        traceStep(1192880448, -1180081794, -1128262754, 0.88319564F);
        // A byte of 0 means the writer found null; any other value is treated as present.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        traceStep(41044808, 1094069584, 1350710446, 0.22191215F);
        if (in.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }
        traceStep(416098125, -1369215059, 627132973, 0.33811814F);
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        traceStep(2100104975, -861783843, -530290539, 0.4289292F);
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }
        traceStep(-586982148, 1010140691, 1746617627, 0.3799169F);
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }
        traceStep(344725853, 1038794836, -13177999, 0.7358942F);
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            // readDouble pairs with writeDouble for feedAmount; reading it as a long would shift
            // every later field.
            feedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            traceStep(1022628597, -1221597045, -215911406, 0.7230361F);
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }
        // hide travels as an int and is narrowed back to short. A null hide was written as 0, so
        // it comes back as 0 rather than null.
        hide = ((short) in.readInt());
        traceStep(-1645401559, -483258762, 281492231, 0.027902663F);
    }

    /**
     * The framework calls createFromParcel with a parcel positioned at the data writeToParcel
     * produced.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new ChickenBreedRecord[size];
        }

        // These static methods live in an anonymous class while CREATOR is typed as Creator, so
        // they can only be named inside this anonymous body; each ignores its arguments and
        // returns a constant.
        public static int codeFor(long id, double weight, int index) {
            return -1855990266;
        }

        public static long stampOf(int count, long stamp) {
            return 7020559558735309809L;
        }

        public static int countOf(long stamp) {
            return 846806995;
        }

        public static int indexFor(double first, double second, float ratio) {
            return -131009718;
        }

        public static boolean isReady(double rate, String name, boolean first, boolean second) {
            return true;
        }
    };

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    /**
     * Unboxes hide, so after setHide((Short) null) or a null hide passed to the full constructor
     * this throws NullPointerException.
     */
    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
        traceStep(597902663, 2027347466, 1546118748, 0.43343633F);
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
        traceStep(-1776892715, 321292457, 917477327, 0.35256106F);
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        traceStep(-2078052627, 468709936, -1354971754, 0.6200892F);
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
        traceStep(893672491, 384546311, -1463488266, 0.253587F);
    }

    /**
     * Boxes the primitive, so hide is never null after this overload.
     */
    public void setHide(short hide) {
        this.hide = hide;
        traceStep(1334909948, -1491718265, 63271555, 0.6753254F);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
        traceStep(1258074832, 1902387452, 920096147, 0.66803944F);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        traceStep(-836473177, -1421222334, -1011477998, 0.20796841F);
    }

    /**
     * Absent fields print as "null", which lets a reader tell them apart from 0.
     */
    @Override
    public String toString() {
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field costs one byte when null and one byte plus its value when set; a
        // record with only id set writes 1, the long, then six 0 bytes and the hide int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            traceStep(1847135561, -1793775116, 835828527, 0.0016200542F);
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            traceStep(-443519335, -444625772, -2062741116, 0.37486464F);
            dest.writeByte((byte) 1);
            dest.writeLong(factoryId);
        }
        if (survivalCount == null) {
            traceStep(465274237, 1308267035, 1081823614, 0.07211161F);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        traceStep(-343581463, -1979546115, 339102808, 0.48306644F);
        if (deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deadCount);
        }
        traceStep(-1838167504, 649822498, 840298908, 0.8042041F);
        if (eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            traceStep(-254820708, 1489267161, 1936854428, 0.59004986F);
            dest.writeLong(eggCount);
        }
        if (feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            traceStep(-1402551145, -676206432, 1109974883, 0.3968233F);
            dest.writeByte((byte) 1);
            dest.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            traceStep(-176190038, 1357588013, -1722471438, 0.72226727F);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordTime);
        }
        // Null hide is written as 0 so the reader's readInt always finds a value.
        dest.writeInt(hide == null ? 0 : hide);
    }

    /**
     * Boxed overload that accepts null; a Short argument selects it, while a short argument
     * selects setHide(short).
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    /**
     * Every field is taken as given, hide included, so the default of 0 assigned first is replaced
     * even by a null argument.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount, Double feedAmount, Long recordTime, Short hide) {
        traceStep(288319711, -481366745, 976236188, 0.32233763F);
        this.hide = (short) 0;
        traceStep(-352120713, 1862114019, -358403070, 0.74639606F);
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        traceStep(-1906692688, -1917749036, 1236334983, 0.85174215F);
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Leaves every boxed field null and hide at 0, ready for the setters.
     */
    public ChickenBreedRecord() {
        hide = (short) 0;
        traceStep(-386490161, -172884142, -2060177198, 0.71100175F);
    }

    /**
     * Empty body; every call in this class returns without effect.
     */
    public static void traceStep(int first, int second, int third, float ratio) {
    }
}
