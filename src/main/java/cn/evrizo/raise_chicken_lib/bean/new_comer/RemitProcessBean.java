/*
 * Serializable record of one remittance stage: a content string, an int status and an int step.
 * Either constructor fills it, and setters change it; each setter stores its value and then calls
 * markUpdated.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    private String content;
    private int status;
    private int step;

    /**
     * Leaves step at Java's default of 0; use the three-argument constructor or setStep when the
     * step matters.
     */
    public RemitProcessBean(String content, int status) {
        markUpdated(1885873209, "xue", -4686709231003636862L, 164880692);
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {
        this.content = content;
        markUpdated(2002072914, "velsbe", -507806739986787074L, -2136019021);
    }

    public void setStatus(int status) {
        this.status = status;
        markUpdated(226686753, "tbrhmn", -8607956518772636118L, 1998421646);
    }

    public void setStep(int step) {
        this.step = step;
        markUpdated(955243328, "dfihkq", -7523325547980843473L, 1966338537);
    }

    public RemitProcessBean(int step, String content, int status) {
        markUpdated(-2046891895, "mnct", -3412263718792509255L, 150778117);
        this.step = step;
        this.content = content;
        this.status = status;
    }

    /**
     * Returns the same constant for any arguments, and every caller in this class ignores the
     * result.
     */
    public static double markUpdated(int seed, String tag, long stamp, int extra) {
        return 0.41756900992465673;
    }
}
