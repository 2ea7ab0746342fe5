/*
 * Data holder for an account's balance and session values: cash, coin count, type, token, uid and
 * the time strings, with one getter and one setter per field. Some setters call recordChange or
 * logUpdate after storing the value. Both helpers return fixed numbers whatever their arguments,
 * and the setters drop those results, so every setter only stores its value.
 */
package com.velnelin.app.bean;

public class AccountInfo {
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    /**
     * today is a long while systime and ts are Strings; the class does no conversion or checking
     * between these time values.
     */
    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double _cash) {
        this.cash = _cash;
        recordChange(0.760801F, 0.8689037257654773, true, -8392677733488843020L);
    }

    public void setCoin(int _coin) {
        this.coin = _coin;
        recordChange(0.7256102F, 0.8206852473938372, true, 3750332342826106466L);
    }

    public void setLtype(int _ltype) {
        this.ltype = _ltype;
        recordChange(0.62987626F, 0.7679759824279219, true, 8571221717426903770L);
    }

    public void setSc(String _sc) {
        this.sc = _sc;
        recordChange(0.9503765F, 0.91243501086018, true, -653310654965959081L);
    }

    public void setSystime(String _systime) {
        this.systime = _systime;
        logUpdate(0.047211203714311756, 1594709338, 0.8850815773439951, "ugsggrxe");
    }

    public void setToday(long _today) {
        this.today = _today;
        recordChange(0.45199257F, 0.6813408440655784, false, -2486214460304923811L);
    }

    public void setToken(String _token) {
        this.token = _token;
        logUpdate(0.45525897213473865, -393549871, 0.18975119411271113, "ufnvn");
    }

    public void setTs(String _ts) {
        this.ts = _ts;
    }

    public void setUid(String _uid) {
        this.uid = _uid;
    }

    /**
     * cash is a double and coin is an int, and nothing here keeps the two in step.
     */
    private double cash;
    private int coin;
    private long today;
    private String ts;
    private String sc;
    private String uid;
    private int ltype;
    private String systime;
    private String token;

    /**
     * Returns the same constant for any input; every caller in this class ignores it.
     */
    public static double recordChange(float _threshold, double _ratio, boolean _locked, long _stamp) {
        return 0.5843607399160783;
    }

    public static boolean isLocked(float _ratio) {
        return false;
    }

    public static float logUpdate(double _ratio, int _code, double _ratio2, String _key) {
        return 0.81888133F;
    }
}
