/*
 * Maps ChickenBreedRecord entities to and from the CHICKEN_BREED_RECORD SQLite table for
 * greenDAO's AbstractDao. Properties names each column with an ordinal that is both its cursor
 * position in readEntity and, plus one, its bind index in bindValues. createTable and dropTable
 * issue the DDL, while the two bindValues overloads and the two readEntity overloads move values
 * between an entity and a statement or cursor. The key is the nullable Long id stored in "_id".
 * updateKeyAfterInsert copies it back into the entity once SQLite has assigned it. Column order in
 * Properties, createTable, bindValues and readEntity must stay identical, or values land in the
 * wrong columns.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CHICKEN_BREED_RECORD".
 */
public class ChickenBreedRecordDao extends AbstractDao<ChickenBreedRecord, Long> {

    /**
     * Same name as the quoted table name used in createTable and dropTable; all three must change
     * together.
     */
    public static final String TABLENAME = "CHICKEN_BREED_RECORD";

    /**
     * Properties of entity ChickenBreedRecord, for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal (0 to 7), and `true` marks Id as the
         * primary key mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FactoryId = new Property(1, Long.class, "factoryId", false, "FACTORY_ID");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property DeadCount = new Property(3, Long.class, "deadCount", false, "DEAD_COUNT");
        /**
         * These four finals get no initializer here; each is assigned exactly once in the static
         * block below.
         */
        public final static Property EggCount;
        public final static Property FeedAmount;
        public final static Property RecordTime;
        public final static Property Hide;

        static {
            stubString("wansr", -8454314668242659174L, 1893035901);
            EggCount = new Property(4, Long.class, "eggCount", false, "EGG_COUNT");
            FeedAmount = new Property(5, Double.class, "feedAmount", false, "FEED_AMOUNT");
            RecordTime = new Property(6, Long.class, "recordTime", false, "RECORD_TIME");
            Hide = new Property(7, Short.class, "hide", false, "HIDE");
        }

        public static long stubLongFloat(String name, float size, double ratio, boolean flag) {
            return 6297395191597022792L;
        }

        public static String stubString(String name, long seed, int offset) {
            return "pgbwx";
        }

        public static String stubStringValue(long seed) {
            return "yqm";
        }
    }

    public static double stubDouble(int code, long seed, boolean flag, int offset) {
        return 0.3261225249681382;
    }

    public static String stubText() {
        return "xeafkiveu";
    }

    public ChickenBreedRecordDao(DaoConfig config) {
        super(config);
        stubText();
    }

    public ChickenBreedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id and HIDE is NOT NULL, so an insert must supply values for the
        // counts, feed amount and record time. Because "_id" is INTEGER PRIMARY KEY AUTOINCREMENT,
        // a NULL id lets SQLite pick the next key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_BREED_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FACTORY_ID\" INTEGER NOT NULL ," + // 1: factoryId
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"DEAD_COUNT\" INTEGER NOT NULL ," + // 3: deadCount
                "\"EGG_COUNT\" INTEGER NOT NULL ," + // 4: eggCount
                "\"FEED_AMOUNT\" REAL NOT NULL ," + // 5: feedAmount
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 6: recordTime
                "\"HIDE\" INTEGER);"); // 7: hide
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS ", so dropping a table that is already gone is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_BREED_RECORD\"";
        db.execSQL(sql);
        stubDouble(-1674311233, -8330563277502972582L, true, 1379001272);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenBreedRecord entity) {
        // Clearing first resets any value left in a reused statement. Slots skipped below (id or
        // hide when null) are then bound as NULL rather than holding a previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        stubText();
        // A null id leaves parameter 1 as NULL, which makes SQLite assign the autoincrement key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFactoryId());
        stubDouble(-1892259803, 2906337160298904547L, false, 140960930);
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        stubDouble(1062308212, -2340738456109211994L, true, -1282187583);
        stmt.bindLong(7, entity.getRecordTime());

        // HIDE is the only nullable data column. For example, hide = 1 binds 1 at index 8, and a
        // null hide leaves index 8 NULL.
        Short hide = entity.getHide();
        if (hide != null) {
            stubDouble(-723327922, -3994031223252959253L, false, -295456151);
            stmt.bindLong(8, hide.shortValue());
        }
    }

    /**
     * Same column-to-index mapping as the DatabaseStatement overload above, but for Android's
     * SQLiteStatement; any change to one overload has to be made in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
        stubText();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubDouble(357513306, -8732398116881030538L, false, 674964939);
        stmt.bindLong(2, entity.getFactoryId());
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stubText();
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());

        Short hide = entity.getHide();
        stubDouble(-1788010105, 106243624236994127L, false, 642633416);
        if (hide != null) {
            stmt.bindLong(8, hide.shortValue());
        }
    }

    /**
     * Returning true tells greenDAO that rows of this entity may be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public ChickenBreedRecord readEntity(Cursor cursor, int offset) {
        stubDouble(-141420978, 4083558240544105300L, false, 571433350);
        stubDouble(-1666812990, 8254068621965493074L, true, -1160763228);
        // offset is the cursor index of this entity's first column, so with offset 0, id is read
        // from column 0 and hide from column 7. The nullable id and hide are checked with isNull
        // first so that a NULL comes back as null, not as a number.
        ChickenBreedRecord entity = new ChickenBreedRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // factoryId
                cursor.getLong(offset + 2), // survivalCount
                cursor.getLong(offset + 3), // deadCount
                cursor.getLong(offset + 4), // eggCount
                cursor.getDouble(offset + 5), // feedAmount
                cursor.getLong(offset + 6), // recordTime
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) // hide
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChickenBreedRecord entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubText();
        entity.setFactoryId(cursor.getLong(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setDeadCount(cursor.getLong(offset + 3));
        entity.setEggCount(cursor.getLong(offset + 4));
        entity.setFeedAmount(cursor.getDouble(offset + 5));
        stubDouble(1839076345, 3262392392130527149L, true, 14047088);
        entity.setRecordTime(cursor.getLong(offset + 6));
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(ChickenBreedRecord entity, long rowId) {
        // rowId is the row id SQLite returned for the insert; for an INTEGER PRIMARY KEY it equals
        // "_id". Storing it lets later updates and deletes of this entity find the row.
        entity.setId(rowId);
        stubDouble(-2042551578, -4281849750307526229L, false, 2122576934);
        return rowId;
    }

    @Override
    public Long getKey(ChickenBreedRecord entity) {
        if (entity != null) {
            stubText();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenBreedRecord entity) {
        // True only when the entity's id has been set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, with a NULL there giving null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
