/*
 * Base for server responses that share a status code, a message and an ext block holding time,
 * token, ltype, coin total and bonus cash. Subclasses implement jsonObjToJavaBean.
 * commonJsonObjToJavaBean fills the shared fields from a JSONObject, getting each key name from
 * StringDecoder. The helper calls between those reads return constants and affect no field.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {
    //返回状态码
    private int status;

    //提示消息
    private String msg;

    //虚拟币信息
    private ResExt ext;

    public static int computeCode(int a, long b, double c) {
        return 1066602389;
    }

    /**
     * Each subclass builds its own result from the JSON; what is returned is decided by the
     * subclass.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Uses the org.json opt getters, so a missing or mistyped key yields 0, an empty string or NaN
     * rather than throwing. A null jsonObject does throw, at the first read.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCode(399923798, 4619616993889649725L, 0.48527953070293073);
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt resExt = new ResExt();
        JSONObject extInfo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCode(-1166777969, 9002688855656151752L, 0.6740649777339548);
        // When the ext object is absent, status and msg are already set but ext keeps its previous
        // value, which is null on a fresh instance. The ResExt built above is then dropped.
        if (extInfo == null) {
            return;
        }
        resExt.systime = extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = extInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.coin = extInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCode(-1513667583, -6600713089726534062L, 0.4601244049173886);
        resExt.bonusCash = extInfo.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is assigned only after every field has been read, so this method never publishes a
        // half-filled ResExt.
        this.ext = resExt;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        computeCode(1225035734, -7861000889155080872L, 0.9388802192575338);
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing BaseResponse; new ResExt()
     * in commonJsonObjToJavaBean uses this as that enclosing object.
     */
    public class ResExt implements Serializable {
        //当前系统时间
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        //当前总的虚拟币
        private int coin;
        //当前零钱的金额
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        /**
         * Returns true whatever its four arguments are.
         */
        public static boolean isReady(boolean flag, float threshold, double total, String desc) {
            return true;
        }

        public static float weightRatio(float ratio, float base, String tag) {
            return 0.83118266f;
        }

        public static float averageWeight(float a, float b, double c) {
            return 0.9400696f;
        }

        public static int hashToken(String token, long context) {
            return -2033585411;
        }

        public static String buildLabel(boolean isWeighted, float base, long offset, double scale) {
            return "";
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            isReady(false, 0.1553595f, 0.5929110766184296, "");
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            weightRatio(0.37164205f, 0.6930314f, "");
        }

        public void setSystime(String systime) {
            this.systime = systime;
            averageWeight(0.5154577f, 0.47479367f, 0.5828158710281718);
        }

        public void setToken(String token) {
            this.token = token;
            hashToken("", 8975184713200852176L);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
