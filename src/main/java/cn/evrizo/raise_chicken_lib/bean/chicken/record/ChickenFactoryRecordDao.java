/*
 * Maps ChickenFactoryRecord entities to and from the CHICKEN_FACTORY_RECORD SQLite table for
 * greenDAO's AbstractDao. Properties gives each column an ordinal: its cursor position when
 * reading, and, plus one, its bind index when writing. createTable and dropTable run the DDL,
 * while the paired bindValues and readEntity overloads copy the five fields between an entity and
 * a statement or cursor. The primary key is the nullable Long id in "_id", which
 * updateKeyAfterInsert fills after an insert. Property ordinals, the createTable column order and
 * the bind and read indices have to agree.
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
 * DAO for table "CHICKEN_FACTORY_RECORD".
 */
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord, for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key, which maps to the "_id" column; the other ordinals run
         * 1 to 4 in table column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * These finals are declared without values and are each assigned once in the static block
         * that follows.
         */
        public final static Property Name;
        public final static Property SurvivalCount;
        public final static Property Hide;
        public final static Property CreateTime;

        static {
            stubStringFlags(true, true, 0.96253914F);
            Name = new Property(1, String.class, "name", false, "NAME");
            SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
            Hide = new Property(3, Short.class, "hide", false, "HIDE");
            CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        }

        public static boolean stubTrue() {
            return true;
        }

        public static int stubIntLong(long seed, String name, float ratio) {
            return 1687006497;
        }

        public static double stubDoubleArgs(long seed, boolean flag) {
            return 0.7812372331780479;
        }

        public static long stubLongArgs(int code, float ratio) {
            return -4312402783294536456L;
        }

        public static String stubStringFlags(boolean a, boolean b, float ratio) {
            return "nbsxotesw";
        }
    }

    public static void traceLabel(String label, int code) {
    }

    public static int stubIntFlag(boolean flag, int code, String text) {
        return 2108887690;
    }

    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        traceLabel("xspjrbmnad", -546232927);
    }

    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceLabel("tadcfpf", -1265291393);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " is inserted so that creating an existing table
        // is a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NAME is NOT NULL UNIQUE, so SQLite rejects a second row with the same name, and an
        // insert without a name fails. HIDE is the only nullable data column. A NULL "_id" on
        // insert makes SQLite assign the next autoincrement key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        traceLabel("ebdxrdivo", 1057744992);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a table that does not exist is skipped rather than raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        traceLabel("ntcqc", -1190350388);
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO run updates against this table.
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // Clears old parameters first, so a skipped id slot is bound as NULL and SQLite generates
        // the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            traceLabel("kofhiom", -69323174);
            stmt.bindLong(1, id);
        }
        // NAME is NOT NULL UNIQUE, so the name bound here must be set and distinct from names in
        // other rows.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());

        stubIntFlag(false, -738197778, "qweqxep");
        // getHide returns a primitive short, so the boxed value here is never null and parameter 4
        // is bound each time; for example, a hide of 0 binds 0.
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(4, hide.shortValue());
        }
        stubIntFlag(true, 1369796379, "vcmekarw");
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        stmt.clearBindings();
        traceLabel("snfxntvd", -1183592384);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceLabel("mmrlhsbndj", 1649586428);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());

        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(4, hide.shortValue());
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        traceLabel("nrkb", -157394935);
        // offset is the cursor index of this entity's first column, so with offset 0, id is at
        // column 0 and createTime at column 4. id and hide are tested with isNull so that NULL
        // becomes null, not a number.
        ChickenFactoryRecord entity = new ChickenFactoryRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.getLong(offset + 2), // survivalCount
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
                cursor.getLong(offset + 4) // createTime
        );
        traceLabel("cuywnyuqql", 850767386);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Refills an existing entity in place, reading the same columns as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubIntFlag(true, 1812340852, "qjextvnwc");
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        stubIntFlag(false, -1023642139, "jqbgay");
    }

    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity; for an INTEGER PRIMARY KEY
        // table it equals "_id".
        entity.setId(rowId);
        traceLabel("llqvkus", 1628616120);
        return rowId;
    }

    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity gives a null key.
        if (entity != null) {
            stubIntFlag(false, 1242117889, "dcaecgpsw");
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // True only once the id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column, with NULL giving null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
