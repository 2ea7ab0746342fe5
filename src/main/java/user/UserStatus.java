package user;

import com.google.gson.annotations.SerializedName;

/**
 * 用户账户状态（接口 ext 字段）：金币、余额等
 */
public class UserStatus {
    public String systime;
    public String ts;
    public String token;
    @SerializedName("ltype")
    public int status;
    public String uid;
    public String sc;
    /**
     * 金币数
     */
    @SerializedName("coin")
    public int level;
    public long today;
    /**
     * 余额（元）
     */
    @SerializedName("cash")
    public double balance;

    public UserStatus(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.status = ltype;
        this.uid = uid;
        this.sc = sc;
        this.level = coin;
        this.today = today;
        this.balance = cash;
    }
}
