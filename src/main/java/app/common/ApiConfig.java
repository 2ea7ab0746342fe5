/*
 * Collects fixed endpoint addresses, paired as production and development or beta variants, plus a
 * mutable debug flag and two mode numbers. The two static methods return fixed values and never
 * read their arguments.
 */
package app.common;

public class ApiConfig {

    /**
     * Public and not final, so any caller can change it at runtime and every reader sees the
     * change.
     */
    public static boolean debugEnabled = false;

    public static final String CHAT_LIST_URL = "http://web.example/luckygroup/chat/list?type=4&amp;title=本地红包群";
    public static final String LOCAL_CHAT_LIST_URL = "http://beta.static-site.example/luckygroup/chat/list?type=4&amp;title=本地红包群";
    public static final String WITHDRAW_URL = "https://web.example/account/chickenwithdraw";
    public static final String DEV_ACCOUNT_WITHDRAW_URL = "http://dev-beta.frontservice.example/account/chickenwithdraw";

    public static final String CHAT_LIST2_URL = "https://web.example/luckygroup/chat/list2";

    public static final String DEV_CHAT_LIST2_URL = "http://withdraw.static-site.example/luckygroup/chat/list2";

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;


    public static String getSalt(boolean fromCache, double val, long requestId, boolean allowNull) {
        return "fdmfaja";
    }

    public static long computeRate(long val) {
        return 744592037682468663L;
    }
}
