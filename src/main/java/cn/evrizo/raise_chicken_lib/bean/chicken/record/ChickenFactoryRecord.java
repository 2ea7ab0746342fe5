/*
 * Holds one farm or pen entry (id, name, surviving count, hide flag, creation time) and lets
 * Android pass it between components as a Parcel. Each nullable Long goes into the parcel as a
 * presence byte (0 or 1), followed by the long only when the byte is 1. The name is written as a
 * string and hide as an int, with a null hide written as 0. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them. CREATOR rebuilds instances through that
 * constructor. The isChange flag is neither parcelled nor printed by toString.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 养鸡记录，管理养鸡栏或者养鸡厂
 */
public class ChickenFactoryRecord implements Parcelable {
    private Long id;
    private String name;
    private Long survivalCount;
    /**
     * Defaults to 0; every constructor also sets it to 0 before any argument is applied.
     */
    private Short hide = 0;
    private Long createTime;

    public static double stubDoubleFlag(boolean flag) {
        return 0.9877225128177117;
    }

    public static float stubFloat() {
        return 0.9465414F;
    }

    public static String stubTextFlags(boolean flag, long seed, double ratioA, double ratioB) {
        return "ukytpaybdm";
    }

    public static void touchChanged(int code) {
    }

    /**
     * Used by ChickenFactoryRecordDao.readEntity. The hide argument replaces the 0 default, even
     * when it is null.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        stubTextFlags(false, -7798856258240985751L, 0.9958622342922884, 0.2875213063534726);
        this.hide = (short) 0;

        this.id = id;
        this.name = name;
        stubDoubleFlag(false);
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Returns a primitive, so the stored Short is unboxed on every call.
     */
    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    /**
     * Reports the isChange field declared further down. Only setChange writes it, and it starts as
     * false.
     */
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
        stubFloat();
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        stubFloat();
    }

    /**
     * A call with a primitive short argument selects this overload, and a Short argument selects
     * the boxed one below.
     */
    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setHide(Short hide) {
        this.hide = hide;
        touchChanged(1183612720);
    }

    public void setId(Long id) {
        this.id = id;
        touchChanged(155853484);
    }

    public void setName(String name) {
        this.name = name;
        touchChanged(2101024528);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        stubDoubleFlag(false);
    }

    /**
     * Leaves every field except hide as null.
     */
    public ChickenFactoryRecord() {
        stubFloat();
        this.hide = (short) 0;
    }

    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Reads in writeToParcel's order: id, name, survivalCount, hide, createTime. For example, an
     * id of 5 is read as byte 1 then long 5, while a null id is a single byte 0. isChange is not
     * restored and stays false.
     */
    public ChickenFactoryRecord(Parcel in) {
        stubDoubleFlag(false);
        this.hide = (short) 0;
        touchChanged(1238616593);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        stubDoubleFlag(false);
        name = in.readString();
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            stubFloat();
            survivalCount = in.readLong();
        }
        // Narrows the int back to short. Since a null hide is written as 0, it comes back as 0,
        // not null.
        hide = (short) in.readInt();
        if (in.readByte() == 0) {
            stubDoubleFlag(true);
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        stubDoubleFlag(false);
    }

    private boolean isChange;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte before the value so the reader knows whether a long follows.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            stubDoubleFlag(true);
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeString(name);
        touchChanged(-1442475601);
        if (survivalCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            stubDoubleFlag(true);
            dest.writeLong(survivalCount);
        }
        dest.writeInt(hide == null ? 0 : hide);
        if (createTime == null) {
            stubDoubleFlag(true);
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(createTime);
        }
        stubTextFlags(true, 5160561777760993572L, 0.4806669201799556, 0.8495519058168198);
    }

    /**
     * Android uses CREATOR to rebuild parcelled instances, and arrays of them, through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ChickenFactoryRecord> CREATOR = new Parcelable.Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }

        public static int stubIntName(String name, int offset) {
            return 1181338061;
        }

        public static long stubLongEmpty() {
            return 1064686740487322272L;
        }
    };
}
