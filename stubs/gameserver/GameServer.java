/*
 * Stand-in for the game's server, which can't be had here: the game, withdraw, main, web-service
 * and web-app APIs (ChickApiHosts, ApiUrls, WebNavigator staging hosts). Runs in-process on an
 * ephemeral localhost port; the app's staging hosts reach it through the JVM's http.proxyHost /
 * http.proxyPort, and it answers by request path whatever the host. Answers use the envelope
 * RequestBuilder reads: status (0 = success) and msg, the result under model, the wallet under
 * ext. It keeps one user's coins, feed, chicken weight, missions, check-ins, withdrawals and task
 * reports in memory.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

    /** coins for one yuan */
    private static final int COIN_RATE = 10000;
    /** weight one share of feed adds */
    private static final double FEED_WEIGHT = 0.5;
    /** weight at which the chicken pays out */
    private static final int AWARD_WEIGHT = 50;
    /** feed of each day of the seven-day chicken check-in */
    private static final int[] CHICK_CHECKIN_FEED = {5, 5, 10, 10, 15, 15, 20};
    /** coins of each day of the seven-day coin check-in */
    private static final int[] CHECKIN_COIN = {100, 200, 300, 400, 500, 600, 1000};
    private static final int NEWCOMER_COIN = 3000;
    private static final int[] WITHDRAW_COINS = {3000, 10000, 50000};
    private static final int ANSWERS_PER_DAY = 3;
    /** coins each rewarded video puts into the saving pot */
    private static final int POT_PER_VIDEO = 100;
    /** question, its options, the index of the right one */
    private static final String[][] QUESTIONS = {
            {"母鸡一般多少天孵出小鸡？", "21天", "7天", "60天"},
            {"鸡喜欢吃下面哪种食物？", "玉米", "石头", "塑料"},
            {"小鸡刚出壳时身上长的是什么？", "绒毛", "鳞片", "长羽毛"},
    };
    /** the user centre's task entries: id, title, description, action (6 opens a page), the page */
    private static final String[][] TASKS = {
            {"1", "进群领红包", "群里红包抢不停", "6", "http://staging-web.example/luckygroup/chat/list?type=4&title=本地红包群"},
    };

    /** the params key of what follows the route in the request's path */
    private static final String PATH_REST = "path-rest";

    interface Handler {
        Object handle(Map<String, String> params) throws ServerError, JSONException;
    }

    static class ServerError extends Exception {
        ServerError(String msg) {
            super(msg);
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;

    // wallet
    private int coin;
    private int todayCoin;
    // chicken
    private int feed;
    private double weight;
    private int extraDrawRemain = 1;
    // check-ins: the chicken's (feed) and the coin one
    private LocalDate chickCheckinDay;
    private int chickCheckinDays;
    private LocalDate checkinDay;
    private int checkinDays;
    private String multipleKey;
    private int multipleCoin;
    private boolean newcomerTaken;
    /** Whether this channel lets the player take screenshots of the main screen. */
    private boolean screenshotsAllowed = true;
    // saving pot: filled by rewarded videos, emptied into the wallet once a day
    private int pot;
    private LocalDate potAwardDay;
    // per day
    private LocalDate day;
    private int fedToday;
    private int answerRemain;
    private final Mission[] missions = {
            new Mission(1, "每日领1次红包", 1, 10),
            new Mission(2, "每日领3次红包", 3, 5),
            new Mission(4, "免费领饲料", 1, 5),
            new Mission(3, "看视频领饲料", 5, 10),
            new Mission(5, "再喂10份领20份", 10, 20),
    };
    private final int[] withdrawRemain = {1, 1, 1};
    /** coins of each withdrawal paid */
    private final List<Integer> withdrawals = new ArrayList<>();
    /** what each task tap reported: the request's text after its path */
    private final List<String> summaries = new ArrayList<>();

    static class Mission {
        final int type;
        final String title;
        final int total;
        final int award;
        int received;

        Mission(int type, String title, int total, int award) {
            this.type = type;
            this.title = title;
            this.total = total;
            this.award = award;
        }
    }

    public GameServer() {
        // game host
        routes.put("/game/chick/index/index", p -> index());
        routes.put("/game/chick/feed-chick/feed-chick", p -> feedChick());
        routes.put("/game/chick/chick-checkin/chick-checkin", p -> chickCheckin());
        routes.put("/game/chick/chick-mission/chick-mission", p -> missions());
        routes.put("/game/chick/chick-hong-bao-mission/chick-hong-bao-mission", p -> missions());
        routes.put("/game/chick/today-mission-award/today-mission-award", this::claimMission);
        routes.put("/game/chick/chick-answer/chick-answer", p -> answer());
        routes.put("/game/chick/ad-award/ad-award", this::adAward);
        routes.put("/game/chick/np-setting/np-setting", p -> npSetting());
        routes.put("/game/chick/np-do-first/np-do-first", p -> newcomerFirst());
        // withdraw host
        routes.put("/v2/Withdraw/WithdrawList2", p -> withdrawList());
        routes.put("/v2/Withdraw/Withdraw2", this::withdraw);
        routes.put("/v2/Withdraw/WithdrawList", p -> withdrawRecords());
        // main host
        routes.put("/v1/getuser", p -> user());
        routes.put("/v1/blank", p -> null);
        routes.put("/v1/checkversion", p -> new JSONObject().put("apk", "").put("version", "").put("content", ""));
        routes.put("/v1/functionconfig", p -> new JSONObject());
        routes.put("/v1/withdrawconfig", p -> new JSONObject());
        routes.put("/v1/abtest", p -> new JSONObject().put("parameters", ""));
        routes.put("/v1/OtherTabs", p -> new JSONObject().put("tabs", new JSONObject().put("usercenter", tasks())));
        // GET parameters follow the path with no separator: the report is kept as it came
        routes.put("/home/Recommend2Summary0602", p -> {
            summaries.add(p.get(PATH_REST));
            return null;
        });
        // web service (v2) and web app (api) hosts
        for (String base : new String[]{"/v2/", "/api/"}) {
            routes.put(base + "Home/GetCheckinSetting", p -> checkinSetting());
            routes.put(base + "Home/Checkin", p -> checkin());
            routes.put(base + "Charge/MultipleDo", this::multiple);
            routes.put(base + "Home/SetMemberFlag", p -> null);
            routes.put(base + "Home/DoFirst", p -> new JSONObject().put("coin", takeNewcomer()));
        }
        // WeChat sign-in: the auth code is exchanged for the WeChat id of the server's one player
        routes.put("/v2/WeiXin/GetUserInfo", p -> new JSONObject().put("openid", "wx-1"));
        routes.put("/api/application/reset-coin", p -> {
            coin = 0;
            return null;
        });
        routes.put("/api/channel/screen-status", p -> new JSONObject().put("isScreen", screenshotsAllowed));
        routes.put("/api/application/per-with-draw-add", this::withdrawByType);
        routes.put("/api/application/per-with-draw-cpm", p -> null);
        // red-packet (bonus) host
        routes.put("/api/save-pot/info", p -> savingPot());
        routes.put("/api/save-pot/award", p -> savingPotAward());
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void setScreenshotsAllowed(boolean allowed) {
        screenshotsAllowed = allowed;
    }

    public synchronized List<String> getSummaries() {
        return new ArrayList<>(summaries);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // GET parameters may follow the path with no separator, so the longest route the path
        // begins with answers.
        String route = null;
        for (String r : routes.keySet()) {
            if (path.startsWith(r) && (route == null || r.length() > route.length())) {
                route = r;
            }
        }
        int code = 200;
        JSONObject body = new JSONObject();
        try {
            if (route == null) {
                code = 404;
                body.put("status", 404).put("msg", "no such path: " + path);
            } else {
                Map<String, String> params = params(exchange);
                params.put(PATH_REST, path.substring(route.length()));
                synchronized (this) {
                    newDay();
                    try {
                        Object model = routes.get(route).handle(params);
                        body.put("status", 0).put("msg", "").put("model", model == null ? JSONObject.NULL : model);
                    } catch (ServerError e) {
                        body.put("status", 1).put("msg", e.getMessage());
                    }
                    body.put("ext", wallet());
                }
            }
        } catch (JSONException e) {
            code = 500;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The query string's pairs, then the fields of a JSON body.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.optString(key));
                }
            } catch (JSONException ignored) {
            }
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name) throws ServerError {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw new ServerError("参数错误: " + name);
        }
    }

    private void newDay() {
        LocalDate today = LocalDate.now();
        if (!today.equals(day)) {
            day = today;
            todayCoin = 0;
            fedToday = 0;
            answerRemain = ANSWERS_PER_DAY;
            for (Mission m : missions) {
                m.received = 0;
            }
            for (int i = 0; i < withdrawRemain.length; i++) {
                withdrawRemain[i] = 1;
            }
        }
    }

    private void pay(int coins) {
        coin += coins;
        todayCoin += coins;
    }

    private JSONObject wallet() throws JSONException {
        return new JSONObject().put("coin", coin).put("cash", (double) coin / COIN_RATE).put("today", todayCoin)
                .put("uid", "1").put("systime", String.valueOf(System.currentTimeMillis() / 1000));
    }

    // ---------------- game ----------------

    private JSONObject index() throws JSONException {
        JSONObject minidraw = new JSONObject().put("coin", WITHDRAW_COINS[0]).put("remain", withdrawRemain[0])
                .put("text", withdrawText(WITHDRAW_COINS[0])).put("locked", 0)
                .put("additional", new JSONObject().put("flag", 0))
                .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", true));
        JSONObject chick = new JSONObject().put("weight", weight).put("feed", feed)
                .put("isaward", true).put("awardweight", AWARD_WEIGHT)
                .put("addtiondraw", new JSONObject().put("remain", extraDrawRemain).put("minidraw", minidraw))
                .put("answer", new JSONObject().put("remain", answerRemain).put("freezeseconds", 0));
        return new JSONObject().put("chick", chick);
    }

    /**
     * All the feed goes in at once and the chicken grows by it.
     */
    private JSONObject feedChick() throws ServerError, JSONException {
        if (feed <= 0) {
            throw new ServerError("饲料不足");
        }
        double add = feed * FEED_WEIGHT;
        weight += add;
        fedToday += feed;
        feed = 0;
        return new JSONObject().put("addweight", add).put("weight", weight);
    }

    /**
     * Once a day; consecutive days walk the seven-day feed list, a missed day starts it again.
     */
    private JSONObject chickCheckin() throws ServerError, JSONException {
        if (day.equals(chickCheckinDay)) {
            throw new ServerError("今日已签到");
        }
        chickCheckinDays = streakToday(chickCheckinDay, chickCheckinDays, CHICK_CHECKIN_FEED.length);
        chickCheckinDay = day;
        int add = CHICK_CHECKIN_FEED[chickCheckinDays - 1];
        feed += add;
        return new JSONObject().put("feed", add).put("day", chickCheckinDays);
    }

    /** Days checked in so far in the current streak; a streak broken before today counts none. */
    private int streakDays(LocalDate lastDay, int days) {
        return lastDay != null && !lastDay.isBefore(day.minusDays(1)) ? days : 0;
    }

    /**
     * Today's place in a streak of the given length (1-based): the day checked in today, or the
     * one a check-in today makes (the day after yesterday's, or 1 after a break or a full streak).
     */
    private int streakToday(LocalDate lastDay, int days, int length) {
        int done = streakDays(lastDay, days);
        return day.equals(lastDay) ? done : done < length ? done + 1 : 1;
    }

    private int missionStatus(Mission m) {
        if (m.received >= m.total || (m.type == 5 && m.received > 0)) {
            return 3;
        }
        return m.type == 5 && fedToday < m.total ? 1 : 2;
    }

    private JSONObject missions() throws JSONException {
        int days = streakDays(chickCheckinDay, chickCheckinDays);
        JSONArray checkinList = new JSONArray();
        for (int i = 0; i < CHICK_CHECKIN_FEED.length; i++) {
            checkinList.put(new JSONObject().put("feed", CHICK_CHECKIN_FEED[i]).put("ischeckin", i < days));
        }
        JSONArray list = new JSONArray();
        for (Mission m : missions) {
            int status = missionStatus(m);
            JSONObject data = new JSONObject().put("totalcount", m.total)
                    .put("compeletcount", m.type == 5 ? Math.min(fedToday, m.total) : m.received)
                    .put("awardcount", m.award).put("receivedcount", m.received);
            list.put(new JSONObject().put("type", m.type).put("status", status).put("freezeseconds", 0)
                    .put("title", m.title).put("tips", "").put("button", status == 3 ? "今日已领完" : "去完成").put("data", data));
        }
        int today = streakToday(chickCheckinDay, chickCheckinDays, CHICK_CHECKIN_FEED.length);
        return new JSONObject().put("checkin", new JSONObject().put("day", today).put("list", checkinList))
                .put("daymissionlist", list);
    }

    /**
     * A mission pays its feed while its status is 2 (claimable), then counts the claim.
     */
    private JSONObject claimMission(Map<String, String> params) throws ServerError, JSONException {
        int type = intParam(params, "type");
        for (Mission m : missions) {
            if (m.type == type) {
                if (missionStatus(m) != 2) {
                    throw new ServerError(missionStatus(m) == 3 ? "今日已领完" : "任务未完成");
                }
                m.received++;
                feed += m.award;
                return new JSONObject().put("result", true).put("feed", m.award)
                        .put("status", missionStatus(m)).put("freezeseconds", 0);
            }
        }
        throw new ServerError("没有这个任务");
    }

    /**
     * type 1: the extra red packet after the chicken's draw; type 2: the answer award. Each pays
     * coins and some growth while its count lasts.
     */
    private JSONObject adAward(Map<String, String> params) throws ServerError, JSONException {
        int type = intParam(params, "type");
        int coins;
        double add;
        if (type == 1 && extraDrawRemain > 0) {
            extraDrawRemain--;
            coins = 1000;
            add = 1;
        } else if (type == 2 && answerRemain > 0) {
            answerRemain--;
            coins = 500;
            add = 0.5;
        } else {
            throw new ServerError("奖励次数已用完");
        }
        pay(coins);
        pot += POT_PER_VIDEO;
        weight += add;
        return new JSONObject().put("coin", coins)
                .put("feed", new JSONObject().put("addweight", add).put("weight", weight));
    }

    /**
     * The day's next question, one for each answer award left; the right option is listed first.
     */
    private JSONObject answer() throws JSONException {
        String[] q = QUESTIONS[(ANSWERS_PER_DAY - answerRemain) % QUESTIONS.length];
        JSONArray options = new JSONArray();
        for (int i = 1; i < q.length; i++) {
            options.put(q[i]);
        }
        JSONObject item = new JSONObject().put("question", q[0]).put("answerlist", options).put("answercode", 0);
        return new JSONObject().put("answerList", new JSONObject().put("list", new JSONArray().put(item)));
    }

    private JSONObject npSetting() throws JSONException {
        JSONObject setting = new JSONObject().put("firstStatus", newcomerTaken ? 2 : 1)
                .put("autoEjectWindow", false).put("checkinIsOpen", true).put("checkinCountdown", 0)
                .put("checkinRemain", day.equals(checkinDay) ? 0 : 1).put("showFullScreenVideo", false);
        return new JSONObject().put("chick_np_gold", NEWCOMER_COIN).put("chick_np_money", (double) NEWCOMER_COIN / COIN_RATE)
                .put("npsetting", setting);
    }

    private int takeNewcomer() throws ServerError {
        if (newcomerTaken) {
            throw new ServerError("新人奖励已领取");
        }
        newcomerTaken = true;
        pay(NEWCOMER_COIN);
        return NEWCOMER_COIN;
    }

    private JSONObject newcomerFirst() throws ServerError, JSONException {
        int coins = takeNewcomer();
        return new JSONObject().put("npGold", coins).put("npMoney", (double) coins / COIN_RATE);
    }

    // ---------------- withdraw ----------------

    private static String withdrawText(int coins) {
        return (double) coins / COIN_RATE + "元";
    }

    private JSONObject withdrawList() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < WITHDRAW_COINS.length; i++) {
            list.put(new JSONObject().put("coin", WITHDRAW_COINS[i]).put("locked", 0).put("text", withdrawText(WITHDRAW_COINS[i]))
                    .put("remain", withdrawRemain[i])
                    .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", true))
                    .put("additional", new JSONObject().put("flag", "0")));
        }
        JSONObject perwithdraw = new JSONObject().put("coin", WITHDRAW_COINS[0]).put("locked", 0)
                .put("text", withdrawText(WITHDRAW_COINS[0])).put("remain", withdrawRemain[0])
                .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", true))
                .put("additional", new JSONObject().put("endseconds", 0).put("flag", "0"));
        JSONObject additional = new JSONObject().put("coin", coin).put("feed", feed).put("weight", weight)
                .put("awardweight", AWARD_WEIGHT).put("isaward", true).put("isnewmember", !newcomerTaken)
                .put("answer", new JSONObject().put("seconds", 0)).put("perwithdraw", perwithdraw);
        return new JSONObject().put("bind", new JSONObject().put("wechat", 0).put("alipay", 0))
                .put("memberinfomation", new JSONObject().put("nickname", "").put("img", ""))
                .put("additional", additional).put("first", withdrawRemain[0]).put("list", list);
    }

    /** the user centre's withdraw records: the withdrawals paid, with the bind state */
    private JSONObject withdrawRecords() throws JSONException {
        JSONArray list = new JSONArray();
        for (int coins : withdrawals) {
            list.put(new JSONObject().put("coin", coins));
        }
        return new JSONObject().put("wechat", 0).put("bind", new JSONObject().put("wechat", 0).put("alipay", 0)).put("list", list);
    }

    private JSONArray tasks() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] t : TASKS) {
            list.put(new JSONObject().put("id", Integer.parseInt(t[0])).put("title", t[1]).put("desc", t[2]).put("icon", "")
                    .put("action", Integer.parseInt(t[3])).put("actionSetting", new JSONObject().put("url", t[4]).put("name", t[1])));
        }
        return list;
    }

    /** The withdraw of tier "type" (1 is the first). */
    private JSONObject withdrawByType(Map<String, String> params) throws ServerError, JSONException {
        int type = intParam(params, "type");
        if (type < 1 || type > WITHDRAW_COINS.length) {
            throw new ServerError("没有这个提现档位");
        }
        return withdrawTier(type - 1);
    }

    private JSONObject withdraw(Map<String, String> params) throws ServerError, JSONException {
        int coins = intParam(params, "coin");
        for (int i = 0; i < WITHDRAW_COINS.length; i++) {
            if (WITHDRAW_COINS[i] == coins) {
                return withdrawTier(i);
            }
        }
        throw new ServerError("没有这个提现档位");
    }

    /**
     * One withdraw of tier i: once a day, paid from the wallet.
     */
    private JSONObject withdrawTier(int i) throws ServerError, JSONException {
        int coins = WITHDRAW_COINS[i];
        if (withdrawRemain[i] <= 0) {
            throw new ServerError("今日提现次数已用完");
        }
        if (coin < coins) {
            throw new ServerError("金币不足");
        }
        withdrawRemain[i]--;
        coin -= coins;
        withdrawals.add(coins);
        return new JSONObject().put("coin", coins).put("cash", (double) coins / COIN_RATE);
    }

    // ---------------- saving pot ----------------

    private JSONObject savingPot() throws JSONException {
        boolean takenToday = day.equals(potAwardDay);
        long toMidnight = java.time.Duration.between(java.time.LocalDateTime.now(), day.plusDays(1).atStartOfDay()).getSeconds();
        return new JSONObject().put("savingPot", pot).put("isCanAward", !takenToday && pot > 0)
                .put("countDownTime", takenToday ? toMidnight : 0);
    }

    /**
     * Once a day the pot goes into the wallet.
     */
    private JSONObject savingPotAward() throws ServerError, JSONException {
        if (day.equals(potAwardDay)) {
            throw new ServerError("明天才能领哦!");
        }
        if (pot <= 0) {
            throw new ServerError("存钱罐还是空的");
        }
        int coins = pot;
        pot = 0;
        potAwardDay = day;
        pay(coins);
        return new JSONObject().put("result", true).put("ext", new JSONObject().put("coin", coins));
    }

    // ---------------- main / web service ----------------

    private JSONObject user() throws JSONException {
        return new JSONObject().put("id", "1").put("name", "").put("nickname", "").put("wechat", 0).put("alipay", 0)
                .put("icon", "").put("time", "").put("mobile", "").put("shareCode", "").put("idcard", "")
                .put("isNewMember", !newcomerTaken);
    }

    private JSONObject checkinSetting() throws JSONException {
        JSONArray coins = new JSONArray();
        for (int c : CHECKIN_COIN) {
            coins.put(c);
        }
        boolean today = day.equals(checkinDay);
        int days = streakDays(checkinDay, checkinDays);
        int keepDays = streakToday(checkinDay, checkinDays, CHECKIN_COIN.length);
        return new JSONObject().put("firstStatus", newcomerTaken ? 2 : 1).put("firstReward", NEWCOMER_COIN)
                .put("checkinIsOpen", true).put("ischeckin", true).put("checkinRemain", today ? 0 : 1)
                .put("checkinCountdown", 0).put("isAutoEjectWindow", false)
                .put("checkinTimes", days).put("checkinKeepDays", keepDays)
                .put("checkinCoinList", coins).put("checkinList", coins);
    }

    /**
     * Once a day; the coins follow the streak. The key lets Charge/MultipleDo double them once.
     */
    private JSONObject checkin() throws ServerError, JSONException {
        if (day.equals(checkinDay)) {
            throw new ServerError("今日已签到");
        }
        checkinDays = streakToday(checkinDay, checkinDays, CHECKIN_COIN.length);
        checkinDay = day;
        int coins = CHECKIN_COIN[checkinDays - 1];
        pay(coins);
        multipleKey = "checkin-" + day;
        multipleCoin = coins;
        return new JSONObject().put("coin", coins)
                .put("mutiple", new JSONObject().put("mutiple", 1).put("key", multipleKey));
    }

    private JSONObject multiple(Map<String, String> params) throws ServerError, JSONException {
        String code = params.get("code");
        if (code == null || !code.equals(multipleKey)) {
            throw new ServerError("奖励已失效");
        }
        multipleKey = null;
        pay(multipleCoin);
        return new JSONObject().put("coin", multipleCoin);
    }
}
