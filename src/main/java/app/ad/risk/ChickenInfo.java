package app.ad.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 广告风控事件库：记录每次展示与点击（广告位、类型、eCPM、时间、错误信息）
 */
public class ChickenInfo extends SQLiteOpenHelper {

    private static final String DB_NAME = "ad_risk.db";
    private static final int DB_VERSION = 1;

    public ChickenInfo(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, act_id TEXT, act_type INTEGER, ecpm TEXT, type INTEGER, time INTEGER, error TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
