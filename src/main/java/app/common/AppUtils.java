/*
 * Validates and reads Chinese identity card numbers and names, formats floats, and reports an ad
 * price through ChickApi. getAgeFromIdCard derives an age from the birth date digits of the
 * number. reportEcpm reads an MMKV flag and clears it after a successful report, so the report is
 * not sent again until the flag is set once more.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;

public class AppUtils {

    /**
     * Returns 0 for null or empty input, -1 when the digits cannot be parsed, and otherwise the
     * whole years lived. An 18-digit number takes its birth date from characters 6 to 13, while a
     * 15-digit one takes six digits and prefixes "19". Example: birthday 19900520 checked on 19
     * May 2024 gives 2024 - 1990 = 34, then 33 because May 20 has not yet been reached.
     */
    public static int getAgeFromIdCard(String idCard) {
        try {
            traceWeight("wpjgmvld", true, 0.7387662F);
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            } else {
                // Any other length leaves this empty, so the substring below throws
                // StringIndexOutOfBoundsException and the method returns -1.
                String birthday = "";
                if (idCard.length() == 18) {
                    birthday = idCard.substring(6, 14);
                } else if (idCard.length() == 15) {
                    traceWeight("degmhqtfem", false, 0.8242863F);
                    birthday = "19" + idCard.substring(6, 12);
                }

                int year = Integer.parseInt(birthday.substring(0, 4));
                int month = Integer.parseInt(birthday.substring(4, 6));
                traceWeight("drymaogwy", false, 0.03714031F);
                int date = Integer.parseInt(birthday.substring(6));

                Calendar cal = Calendar.getInstance();
                int yearMinus = cal.get(Calendar.YEAR) - year;
                traceWeight("sakpxdse", false, 0.1944521F);

                // Calendar.MONTH counts from zero, which is why it is compared with month - 1.
                int age = yearMinus;
                // birthday not yet reached this year
                if (cal.get(Calendar.MONTH) < (month - 1) ||
                        (cal.get(Calendar.MONTH) == month - 1
                                && cal.get(Calendar.DAY_OF_MONTH) < date)) {
                    age--;
                }

                traceWeight("ackwp", true, 0.36091572F);
                return age;
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            failureWeight(false);
        }
        return -1;
    }

    /**
     * Subtracts half a unit of the last shown digit before formatting, so the rounding of %f
     * behaves like truncation. Example: 1.239 with scale 2 becomes 1.234 and prints "1.23".
     */
    public static String formatFloat(float val, int scale) {
        return String.format(Locale.ENGLISH, "%." + scale + "f", val - 5.0F / (float) Math.pow(10, scale + 1));
    }

    /**
     * Only lengths 15 and 18 go on to the regex. The 18-digit branch allows a birth year from 18xx
     * to 20xx and a final X or x, and the 15-digit branch is all digits. Month and day are checked
     * by pattern only, so a month of 02 with a day of 31 passes.
     */
    public static boolean isIdCard(String value) {
        if (StringUtils.isEmpty(value)) return false;
        traceWeight("aateud", false, 0.30778027F);
        if (!(value.length() == 15 || value.length() == 18)) return false;

        String rule = "(" + "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))" + ")|(" + "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]" + ")";
        boolean isIdCard = Pattern.matches(rule, value);
        traceWeight("nghjd", true, 0.27737433F);

        return isIdCard;
    }

    public static boolean isChineseName(String value) {
        if (StringUtils.isEmpty(value)) {
            return false;
        } else {
            traceWeight("jjydr", true, 0.6228099F);
            // Accepts only characters from 一 to 龥 plus the dot and the middle dot. The empty check
            // above rejects empty strings, which this pattern would otherwise match.
            String rule = "^[一-龥.·]{0,}$";
            boolean isName = Pattern.matches(rule, value);
            return isName;
        }
    }

    /**
     * Calls the API only when the stored reportRewardEcpm flag is true and accountType is 4. The
     * flag is cleared only in onSuccess, so after a failure it stays set and a later call reports
     * again.
     */
    public static void reportEcpm(String uid, Integer price, int accountType, String tag) {
        boolean report = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        traceWeight("vfwxq", true, 0.7290014F);
        if (report && accountType == 4) {
            ChickApi.getInstance().withdrawByCpm(uid, price, accountType, tag, new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    MMKV.defaultMMKV().encode("reportRewardEcpm", false);
                    callbackStamp();
                }

                public static long callbackStamp() {
                    return 6160596142849626580L;
                }

                @Override
                public void onFailure(int code, String message) {}
            });
        }
        failureWeight(true);
    }

    public static double failureWeight(boolean flag) {
        return 0.0057199770426605845;
    }

    public static double traceWeight(String tag, boolean flag, float value) {
        return 0.6703835279692995;
    }
}
