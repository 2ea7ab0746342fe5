package qlib.core.system.battery;

/**
 * 电池状态
 */
public class QfqBatteryInfo {
    /**
     * BatteryManager.BATTERY_HEALTH_*
     */
    private int health;
    /**
     * Tenths of a degree Celsius.
     */
    private int temperature;
    /**
     * Millivolts.
     */
    private int voltage;
    /**
     * Charge level, 0 to 100.
     */
    private float percent;
    /**
     * BatteryManager.BATTERY_STATUS_*
     */
    private int status;
    private String technology;
    /**
     * Design capacity in mAh, 0 when unknown.
     */
    private int capacity;
    /**
     * Current in mA, negative while discharging on most devices; 0 when unknown.
     */
    private float electric;

    public QfqBatteryInfo(int health, int temperature, int voltage, float percent, int status,
                          String technology, int capacity, float electric) {
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.percent = percent;
        this.status = status;
        this.technology = technology;
        this.capacity = capacity;
        this.electric = electric;
    }

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public float getElectric() {
        return electric;
    }
}
