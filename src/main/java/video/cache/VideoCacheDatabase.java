/*
 * Persists per-URL source information for the video cache in a single SQLite table. One row per
 * URL is kept by the update-or-insert logic, not by a unique constraint. Writes and time updates
 * first look the URL up through getSourceInfo, then update the matching row or insert a new one.
 * putSourceInfo also hands the info to VideoCacheUtils before writing. The constructor initialises
 * VideoCacheUtils with the context, and release closes the helper.
 */
package video.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import video.source.SourceInfo;
import video.source.VideoCacheUtils;

public class VideoCacheDatabase extends SQLiteOpenHelper implements SourceInfoStore {
    /**
     * Must include every name read in cursorToSourceInfo, since getColumnIndexOrThrow throws when
     * a column is missing from the query.
     */
    private static final String[] COLUMNS = {"_id", "url", "length", "mime", "time"};

    @Override
    public void onCreate(SQLiteDatabase db) {
        Objects.requireNonNull(db);
        // Runs only when the database file is first created. Changing this schema has no effect on
        // existing files unless the version in the constructor rises and onUpgrade handles the
        // change.
        db.execSQL("CREATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,url TEXT NOT NULL,mime TEXT,length INTEGER,time INTEGER );");
    }

    public VideoCacheDatabase(Context context) {
        super(context, "video_cache_info.db", null, 1);
        VideoCacheUtils.init(context);
    }

    private ContentValues toContentValues(SourceInfo sourceInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("url", sourceInfo.url);
        contentValues.put("length", Long.valueOf(sourceInfo.length));
        contentValues.put("mime", sourceInfo.mime);
        contentValues.put("time", Long.valueOf(sourceInfo.time));
        return contentValues;
    }

    private SourceInfo cursorToSourceInfo(Cursor cursor) {
        return new SourceInfo(cursor.getString(cursor.getColumnIndexOrThrow("url")), cursor.getLong(cursor.getColumnIndexOrThrow("length")), cursor.getString(cursor.getColumnIndexOrThrow("mime")), cursor.getLong(cursor.getColumnIndexOrThrow("time")));
    }

    @Override
    public void putSourceInfo(String url, SourceInfo sourceInfo) {
        VideoCacheUtils.cacheSourceInfo(url, sourceInfo);
        // This lookup decides between update and insert. sourceInfo is changed in place, so the
        // caller's object ends up carrying the stored time.
        SourceInfo stored = getSourceInfo(url);
        if (stored != null) {
            // keep the stored access time of the existing entry
            sourceInfo.time = stored.time;
            ContentValues contentValues = toContentValues(sourceInfo);
            // Updates the rows whose url equals the url argument, which can differ from
            // sourceInfo.url if the two disagree.
            getWritableDatabase().update("SourceInfo", contentValues, "url=?", new String[]{url});
            return;
        }
        ContentValues contentValues2 = toContentValues(sourceInfo);
        getWritableDatabase().insert("SourceInfo", null, contentValues2);
    }

    /**
     * Returns the row as it was found, with its time already set to the new value. Returns null
     * when the URL was new, after inserting a placeholder row with length 0 and an empty mime.
     * Exceptions from the write are caught and not rethrown, so the return value does not prove
     * the write happened.
     */
    @Override
    public SourceInfo updateTime(String url, long time) {
        SourceInfo stored = getSourceInfo(url);
        try {
            if (stored != null) {
                stored.time = time;
                ContentValues contentValues = toContentValues(stored);
                getWritableDatabase().update("SourceInfo", contentValues, "url=?", new String[]{url});
            } else {
                ContentValues contentValues2 = toContentValues(new SourceInfo(url, 0L, "", time));
                getWritableDatabase().insert("SourceInfo", null, contentValues2);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return stored;
    }

    @Override
    public void release() {
        close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Throws NullPointerException for a null URL. Returns the first matching row, or null when
     * none matches or the query fails. The cursor is closed on every path, including rethrown
     * errors.
     */
    @Override
    public SourceInfo getSourceInfo(String url) {
        Objects.requireNonNull(url);
        SourceInfo sourceInfo = null;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query("SourceInfo", COLUMNS, "url=?", new String[]{url}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                sourceInfo = cursorToSourceInfo(cursor);
            }
        } catch (Exception e) {
            String str2 = "cursor query error " + e.getMessage();
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return sourceInfo;
    }
}
