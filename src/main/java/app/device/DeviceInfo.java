/*
 * Mutable holder for one device's identifiers, its build time and a checksum, filled in by
 * DeviceInfoProvider. The fields are public and are also reachable through plain accessors.
 */
package app.device;

/**
 * 设备信息实体
 * 承载多设备标识数据
 *
 */
public class DeviceInfo {
    public String brand;         // 品牌
    public String serial;        // 系列号
    public String macAddress;    // MAC地址
    public String oaid;          // OAID
    public long timestamp;       // 时间戳
    public long hash;            // 校验值

    /**
     * Empty strings and zero start values mean getters never return null before the provider fills
     * them, and an unfilled object still formats cleanly for hashing.
     */
    public DeviceInfo() {
        this.brand = "";
        this.serial = "";
        this.macAddress = "";
        this.oaid = "";
        this.timestamp = 0L;
        this.hash = 0L;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Has no matching getter, so the value is read through the public field.
     */
    public void setHash(long hash) {
        this.hash = hash;
    }
}
