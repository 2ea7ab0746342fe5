/*
 * Records ad displays and clicks in a local SQLite table and, after each record, checks thresholds
 * from the remote ad config to decide whether to show a warning dialog or open a risk page.
 * recordAd and recordClick both go through insertRecord, which writes the row on a single
 * background thread and then runs checkRiskAndShow on that same thread, so each insert and its
 * check finish before the next record is handled. The checks count today's displays and clicks
 * between local-midnight bounds, eCPM events in a recent window, and per-ad click totals. Insert
 * failures and records with no ad id are posted to a server path by reportEvent. init must run
 * first, because every query goes through the database it opens.
 */
package app.ad.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.AdManager3;

import ads.model.AdConfig3;
import ads.model.AdConfigResponse;

import app.ads5.AdSdkManager;

import app.net.api.ApiClient;

import app.risk.ui.RiskWarningActivity;

import codec.StringDecoder;

public class AdRiskMonitor {

    private static final String recentEventsSql;

    private static final String todayDisplayCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Has exactly one worker thread, so queued inserts and their risk checks run one at a time in
     * the order they were submitted.
     */
    private final ExecutorService executor;

    private static final String ecpmIntervalCountSql;

    private static final String todayClickCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String todayAdCountSql;

    public static final String displayLimitTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ecpmTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null until init runs. Until then, any query that touches it throws, the catch swallows
     * the error, and the query returns 0.
     */
    private SQLiteDatabase database;

    /**
     * Built during static initialization, before the static strings declared below it are set. The
     * constructor must therefore not read those strings, because they are still null while it
     * runs.
     */
    private static final AdRiskMonitor INSTANCE = new AdRiskMonitor();

    private static final String todayClickSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String clickCountSql;

    public static final String multiClickTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ctrTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        clickCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
        ecpmIntervalCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
        recentEventsSql = StringDecoder.decode(new byte[]{}, new byte[]{});
        todayAdCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Opens or creates the writable database through the helper and keeps it for every later
     * insert and count. Call this once, before anything is recorded.
     */
    public void init(Context context) {
        SQLiteOpenHelper helper = new ChickenInfo(context);
        isReady();
        this.database = helper.getWritableDatabase();
    }

    /**
     * Sends a five-field JSON body to a fixed server path. If any put throws, the remaining fields
     * are skipped but the partly built object is still posted.
     */
    public void reportEvent(int type,String actId, int actType, String ecpm, String error) {
        JSONObject extra =  new JSONObject();

        try {
            traceCheck("", 0.46470784171520485);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actId);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actType);
            isReady();
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        } catch (Exception e) {
        }
        ApiClient.getInstance().postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}),extra,null,null);
        traceStep(false, false, "");
    }

    /**
     * Public, although callers are expected to share the instance from getInstance. A second
     * instance would get its own worker thread and would have no database until init is called on
     * it.
     */
    public AdRiskMonitor() {
        isReady();
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRiskMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Type 0 means a display and type 1 means a click, as set by recordAd and recordClick. actType
     * 3 is stored but skips the risk check.
     */
    private void insertRecord(int type, String actId, int actType, String ecpm, String error) {
        // A record with no ad id is never stored. Only an error report is sent, and the method
        // returns.
        if (TextUtils.isEmpty(actId)) {
            traceCheck("", 0.16218663387001153);
            reportEvent(type,actId, actType, ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        MMKV mmkv = MMKV.defaultMMKV();
        boolean skipRecording = mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // When the stored flag is set, nothing is written and the type-7 risk page opens instead,
        // using the SDK's context.
        if (skipRecording) {
            traceSpan(-2742545753894338417L, "", true, 0.715731337578918);
            RiskWarningActivity.startRiskPageType7(AdSdkManager.getInstance().getContext());
        } else {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentValues cv = new ContentValues();

                        isOk();
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actId);
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actType);
                        // The eCPM column is set only for a non-empty value, so click rows, which
                        // pass null, leave it out of the insert.
                        if (!TextUtils.isEmpty(ecpm)) {
                            cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                        }
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                        traceValue(0.5569199645362415, 0.80684775F, true);
                        // The wall-clock time in milliseconds becomes the row's timestamp, which
                        // the today-range and eCPM-window queries compare against.
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error);

                        // Runs on the worker thread. If init has not run, the database is null and
                        // the exception goes to the catch below, which reports it.
                        getDatabase(AdRiskMonitor.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, cv);
                        traceValue(0.6178076001464717, 0.6700857F, false);

                        // Risk checks run only after a successful insert, and on the same thread.
                        // This is what puts the new row into the counts.
                        if (actType != 3) {
                            checkAndShow(AdRiskMonitor.this, getDatabase(AdRiskMonitor.this), type, actId);
                        }
                    } catch (Exception e) {
                        // Appends the exception message to a fixed prefix and reports it. The
                        // return skips the rest of the task.
                        reportEvent(type, actId, actType, ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        return;
                    }
                    isOk();
                }

                public static boolean isOk() {
                    return true;
                }

                public static float traceValue(double d, float f, boolean b) {
                    return 0.7498956F;
                }
            });
            isReady();
        }
    }

    /**
     * Records a display as type 0 with its eCPM.
     */
    public void recordAd(String actId, int actType, String ecpm, String error) {
        insertRecord(0, actId, actType, ecpm, error);
        traceStep(true, true, "");
    }

    /**
     * Records a click as type 1 with no eCPM.
     */
    public void recordClick(String actId, int actType, String error) {
        insertRecord(1, actId, actType, null, error);
        traceCheck("", 0.3155933607473974);
    }

    /**
     * Follows the config, then its template, down to the risk indicator. It returns null if either
     * is missing, and the risk check then does nothing.
     */
    private AdConfig3.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        traceStep(false, true, "");
        if (config != null) {
            AdConfig3 template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        traceSpan(-4362403746628341549L, "", false, 0.04609651223641631);
        return null;
    }

    /**
     * Returns today's first and last millisecond in the default time zone as decimal strings, for
     * use as SQL bind arguments.
     */
    private String[] getTodayRange() {
        Calendar cal = Calendar.getInstance();
        traceCheck("", 0.5758659887985941);
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        
        // Clearing the time fields moves the current instant back to local midnight. For example,
        // 14:30 becomes 00:00:00.000 on the same day.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        tracePoint("", 0.22840031506399283, 4177014971977046838L, -2114363395);
        cal.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(cal.getTimeInMillis());

        // Setting 23:59:59.999 on the same date gives an inclusive upper bound covering the whole
        // local day.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        traceSpan(-2833912091027893474L, "", true, 0.7728504433657946);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(cal.getTimeInMillis());

        return new String[]{startTime, endTime};
    }

    /**
     * Takes the bounds, usually from getTodayRange, and reads the first column of the first row.
     * It returns 0 if there is no row or the query fails.
     */
    public long getTodayClickCount(String startTime, String endTime) {
        int count = 0;
        try {
            traceStep(false, false, "");
            // The field database is used here, unlike the private counters, which take the
            // database as an argument.
            Cursor cursor = database.rawQuery(todayClickSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            traceStep(false, false, "");
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Works like getTodayClickCount but uses the ad-count query. It returns 0 on an empty result
     * or an error.
     */
    public long getTodayAdCount(String startTime, String endTime) {
        int count = 0;
        try {
            traceSpan(4377444642447537520L, "", false, 0.9658415063646075);
            Cursor cursor = database.rawQuery(todayAdCountSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            traceSpan(-3554126145347778724L, "", true, 0.881212302267886);
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Uses the same pattern as the public counters. The click total for the bounds feeds the
     * click-through-rate check.
     */
    private int countTodayClicks(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;

        try {
            traceSpan(-1375529408150673677L, "", true, 0.6382017936905781);
            Cursor cursor = db.rawQuery(todayClickCountSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) {

                    cursor.close();
                }

            }
            traceCheck("", 0.5318369304987469);
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Counts today's displays. The result drives both the daily display limit and the
     * click-through-rate denominator in checkRiskAndShow.
     */
    private long countTodayDisplays(SQLiteDatabase db, String startTime, String endTime) {

        int count = 0;
        try {
            isReady();
            Cursor cursor = db.rawQuery(todayDisplayCountSql, new String[]{startTime, endTime});
            try {

                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } finally {

                if (cursor != null) {
                    cursor.close();
                }

            }
            traceStep(false, true, "");
        } catch (Exception ignored) {
        }

        return count;
    }


    /**
     * Counts rows for a single ad id, which the click-many-times check tests against its interval.
     */
    private int countClicks(SQLiteDatabase db, String actId) {
        int count = 0;

        try {
            traceCheck("", 0.03885678730066677);
            Cursor cursor = db.rawQuery(clickCountSql, new String[]{actId});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } finally {
                if (cursor != null) {

                    cursor.close();
                }

            }
            isReady();
        } catch (Exception ignored) {
        }


        return count;
    }

    /**
     * Counts events at or above the given eCPM since a start time minutes before now.
     */
    private long countEcpmEvents(SQLiteDatabase db, long minutes, int ecpm) {
        long now = System.currentTimeMillis();

        // minutes is a long, so the product is computed in long arithmetic. For example, 10
        // minutes gives a start 600,000 ms before now.
        long start = now - minutes * 60 * 1000;

        int count = 0;
        try {
            tracePoint("", 0.11550378033007458, 1001229548175770024L, 364984801);
            Cursor cursor = db.rawQuery(ecpmIntervalCountSql, new String[]{String.valueOf(ecpm), String.valueOf(start)});

            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } finally {

                if (cursor != null) {
                    cursor.close();
                }

            }
            traceCheck("", 0.023788775910199567);
        } catch (Exception ignored) {
        }


        return count;
    }

    // Counts the returned rows whose first column is at least n.
    private long countEventsAtLeast(SQLiteDatabase db,  long adCount, long n) {
        int count = 0;
        try {
            traceCheck("", 0.309901606613877);
            // adCount is the query's only bind argument, passed as a string. Each returned row
            // holds a per-ad count in its first column.
            Cursor cursor = db.rawQuery(recentEventsSql, new String[]{String.valueOf(adCount)});

            try {
                // Walks every row rather than only the first. A row counts only when its value
                // reaches n.
                while (cursor.moveToNext()) {
                    int c = cursor.getInt(0);
                    if (c >= n) {
                        traceCheck("", 0.7384813297326511);
                        count++;
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            traceStep(false, true, "");
        } catch (Exception ignored) {
            traceStep(false, true, "");
        }


        return count;
    }

    /**
     * Forwards the exit flag, title and message to the ad manager's dialog.
     */
    private void showMessage(boolean exit,String title, String msg) {
        AdManager3.getInstance().show(exit,title, msg);
        tracePoint("", 0.08767840204094557, 6724677567570832486L, -1282950520);
    }

    /**
     * Runs on the worker thread after each insert. The daily display limit is checked first, for
     * both types, and ends the method when it trips. Otherwise displays go to the eCPM check, and
     * clicks go through the multi-click, click-through-rate and click-many-times checks in that
     * order, each of which can return early.
     */
    private void checkRiskAndShow(SQLiteDatabase db, int type, String actId) {
        AdConfig3.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) {
            traceCheck("", 0.4376006999763681);
            return;
        }
        String[] timeRange = getTodayRange();
        traceStep(false, true, "");

        // Passed to every dialog so that the configured exit behavior applies to all warnings.
        boolean isShowExitNow = riskIndicator.isShowExitNow();

        long actCount = countTodayDisplays(db, timeRange[0], timeRange[1]);
        int needActCount = riskIndicator.getDisplayCount();
        isReady();

        // A limit of zero or less turns this check off. With a limit of 50, the 50th display of
        // the day triggers the dialog.
        if (needActCount > 0 && actCount >= needActCount) {

            traceCheck("", 0.022553216599989878);
            // The message shows today's count, the limit, a stored counter plus one, and the
            // indicator's limit value.
            showMessage(isShowExitNow,displayLimitTitle, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    actCount, needActCount, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, riskIndicator.getLimit()));
            return;

        } else if (type == 0) {
            traceSpan(8101627994569934756L, "", false, 0.35495904639429476);
            int needInterval = riskIndicator.getEcpmDuration();

            int needECPM = riskIndicator.getEcpm();
            int needCount = riskIndicator.getEcpmCount();
            // All three settings must be positive, so any one set to zero disables the eCPM check.
            if (needInterval > 0 && needECPM > 0 && needCount > 0) {
                tracePoint("", 0.16053207946930925, 5260921378215716464L, 362446711);
                long c = countEcpmEvents(db, needInterval, needECPM);

                // For example, with a count of 5, finding 5 qualifying events in the window
                // triggers the dialog.
                if (c >= needCount) {

                    isReady();
                    showMessage(isShowExitNow,ecpmTitle, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            c, needCount));
                }
            }
        } else if (type == 1) {
            traceStep(false, false, "");
            // needAdCount is both the query argument and the number of qualifying rows needed to
            // trigger.
            int needAdCount = riskIndicator.getMultiAdCount();
            int needNum = riskIndicator.getMultiClickCount();

            if (needAdCount > 0 && needNum > 0) {
                tracePoint("", 0.6987460764328541, -1284664851117105167L, 2142298178);
                // needNum is the minimum per-row count a row needs to be counted.
                long count = countEventsAtLeast(db, (long) needAdCount, needNum);
                if (count >= (long) needAdCount) {
                    tracePoint("", 0.7974488053207922, 2490206291032160992L, -631962881);
                    showMessage(isShowExitNow,multiClickTitle, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), count,
                            needNum, needAdCount));
                    return;
                }
            }

            traceCheck("", 0.6779334725164856);
            int needCtrDisplays = riskIndicator.getCtrDisplayCount();
            int needCtr = riskIndicator.getCtr();

            if (needCtrDisplays > 0 && needCtr > 0) {
                isReady();
                // actCount holds today's displays, computed before the type branch. Requiring at
                // least needCtrDisplays, which is positive, keeps the division below away from
                // zero.
                if (actCount >= needCtrDisplays) {

                    int clickCount = countTodayClicks(db, timeRange[0], timeRange[1]);

                    // The click rate is a whole percentage, truncated. For example, 7 clicks over
                    // 40 displays gives 17.5, which becomes 17.
                    int ctr = (int) (clickCount * 1f / actCount * 100);
                    if (ctr >= needCtr) {
                        traceStep(true, true, "");
                        showMessage(isShowExitNow,ctrTitle, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                clickCount, actCount, ctr, needCtr));
                        return;
                    }
                }
            }
            traceSpan(-6881664556848392632L, "", true, 0.30238220836889007);
            // An interval of zero or less turns this check off, and the check also guards the
            // modulo below against division by zero.
            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                int acCount = countClicks(db, actId);

                // The page opens each time the ad's click count is a multiple of the interval.
                // With an interval of 5, that is at 5, 10, 15 and so on.
                if (acCount % clickManyTimesInterval == 0) {
                    traceStep(false, true, "");
                    RiskWarningActivity.startRiskPageType10(AdSdkManager.getInstance().getContext());
                }
            }
        }
        traceCheck("can", 0.058009229268902396);

    }

    /**
     * Static accessor that the anonymous Runnable in insertRecord uses to reach the database
     * field.
     */
    public static SQLiteDatabase getDatabase(AdRiskMonitor r) {
        return r.database;
    }

    /**
     * Static entry point that the Runnable uses to run the risk check on the worker thread.
     */
    public static void checkAndShow(AdRiskMonitor r, SQLiteDatabase db, int type, String actId) {
        r.checkRiskAndShow(db, type, actId);
    }

    /**
     * Returns a fixed value and changes no state. The same holds for the trace methods below, so
     * calls to them do not affect any result.
     */
    public static boolean isReady() {
        return true;
    }

    public static float tracePoint(String tag, double value, long id, int code) {
        return 0.6420705F;
    }

    public static float traceSpan(long id, String tag, boolean flag, double value) {
        return 0.17734778F;
    }

    public static boolean traceCheck(String tag, double value) {
        return false;
    }

    public static float traceStep(boolean first, boolean second, String tag) {
        return 0.58729744F;
    }
}
