/*
 * Maps BloodOxyData objects to rows of the t_data_bo SQLite table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates, loads and keys entities. The static
 * createTable and dropTable methods manage the schema. Both bindValues overloads write entity
 * fields into statement parameters 1 to 14, and both readEntity methods read them back from cursor
 * columns offset+0 to offset+13. The CREATE TABLE text, the bind positions, the cursor indexes and
 * the Properties ordinals all share one column order, so adding or moving a column means changing
 * all four together.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.DaoSession;
import daosupport.SqlExecutor;

import entity.BloodOxyData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key is the entity's id field, which holds the _id column; hasKey treats a null id as having
 * no key.
 */
public final class BloodOxyDataDao extends AbstractDao<BloodOxyData, Long> {
    public static final String TABLENAME = "t_data_bo";

    public BloodOxyDataDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * With ifNotExists true, both the table statement and the index statement carry IF NOT EXISTS,
     * so running this on a database that already has them does nothing instead of failing.
     */
    public static void createTable(Database database, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id and the seven TEXT columns accept NULL, while the six INTEGER columns are NOT NULL,
        // matching the primitive fields that bindValues binds unconditionally. Because _id is
        // AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        database.execSQL("CREATE TABLE " + constraint + "\"t_data_bo\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"mac_address\" TEXT,\"device_model\" TEXT,\"device_version\" TEXT,\"user_id\" TEXT,\"timestamp\" TEXT,\"date\" TEXT,\"items\" TEXT,\"is_update\" INTEGER NOT NULL ,\"platform\" INTEGER NOT NULL ,\"avg_bo\" INTEGER NOT NULL ,\"max_bo\" INTEGER NOT NULL ,\"min_bo\" INTEGER NOT NULL ,\"last_bo\" INTEGER NOT NULL );");
        // The unique index allows one row per user_id, date and mac_address, and a second plain
        // insert with the same triple fails with a constraint error. All three columns are
        // nullable, and SQLite treats rows with a NULL in any of them as distinct, so those rows
        // are not deduplicated. The index reuses the same prefix, so with ifNotExists true a
        // repeated call skips both the table and the index.
        SqlExecutor.execute(new StringBuilder("CREATE UNIQUE INDEX "), constraint, "IDX_t_data_bo_user_id_DESC_date_DESC_mac_address_DESC ON \"t_data_bo\" (\"user_id\" DESC,\"date\" DESC,\"mac_address\" DESC);", database);
    }

    /**
     * With ifExists false, SQLite reports an error when asked to drop a table that is not there.
     */
    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder stringBuilder = new StringBuilder("DROP TABLE ");
        SqlExecutor.execute(stringBuilder, ifExists ? "IF EXISTS " : "", "\"t_data_bo\"", database);
    }

    /**
     * Binds through Android's SQLiteStatement. clearBindings first resets every parameter to NULL,
     * so each null field skipped below is stored as SQL NULL rather than a value left over from
     * the previous entity.
     */
    public final void bindValues(SQLiteStatement stmt, BloodOxyData bloodOxyData) {
        stmt.clearBindings();
        Long id = bloodOxyData.id;
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next _id itself.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String str = bloodOxyData.macAddress;
        if (str != null) {
            stmt.bindString(2, str);
        }
        str = bloodOxyData.deviceModel;
        if (str != null) {
            stmt.bindString(3, str);
        }
        str = bloodOxyData.deviceVersion;
        if (str != null) {
            stmt.bindString(4, str);
        }
        str = bloodOxyData.userId;
        if (str != null) {
            stmt.bindString(5, str);
        }
        str = bloodOxyData.timestamp;
        if (str != null) {
            stmt.bindString(6, str);
        }
        str = bloodOxyData.date;
        if (str != null) {
            stmt.bindString(7, str);
        }
        str = bloodOxyData.items;
        if (str != null) {
            stmt.bindString(8, str);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(9, bloodOxyData.isUpdate ? 1 : 0);
        // These int fields are primitives, so they are always bound and always satisfy their NOT
        // NULL columns.
        stmt.bindLong(10, bloodOxyData.platform);
        stmt.bindLong(11, bloodOxyData.avgBo);
        stmt.bindLong(12, bloodOxyData.maxBo);
        stmt.bindLong(13, bloodOxyData.minBo);
        stmt.bindLong(14, bloodOxyData.lastBo);
    }

    /**
     * Null-safe: a null entity yields a null key instead of an exception.
     */
    public final Long getKey(BloodOxyData bloodOxyData) {
        return bloodOxyData != null ? bloodOxyData.id : null;
    }

    /**
     * Unlike getKey, this dereferences the entity, so the entity must not be null.
     */
    public final boolean hasKey(BloodOxyData bloodOxyData) {
        return bloodOxyData.id != null;
    }

    /**
     * Returning true marks entities as mutable, which the readEntity overload that fills an
     * existing object depends on.
     */
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Fills an existing object instead of creating one. Every field is overwritten, so nothing
     * from its earlier state survives.
     */
    public final void readEntity(Cursor cursor, BloodOxyData bloodOxyData, int offset) {
        // Positions are shifted by offset so the entity can be read from a cursor whose columns
        // start later. For example, offset 3 puts _id at index 3 and last_bo at 16.
        int column = offset + 0;
        bloodOxyData.id = cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
        column = offset + 1;
        String items = null;
        bloodOxyData.macAddress = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 2;
        bloodOxyData.deviceModel = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 3;
        bloodOxyData.deviceVersion = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 4;
        bloodOxyData.userId = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 5;
        bloodOxyData.timestamp = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 6;
        bloodOxyData.date = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 7;
        // This is the same NULL check used above, written as an if so that items stays null when
        // the column is NULL.
        if (!cursor.isNull(column)) {
            items = cursor.getString(column);
        }
        bloodOxyData.items = items;
        // The NOT NULL columns are read without an isNull check. A stored 2 still yields true
        // here, because only 0 maps to false.
        bloodOxyData.isUpdate = cursor.getShort(offset + 8) != 0;
        bloodOxyData.platform = cursor.getInt(offset + 9);
        bloodOxyData.avgBo = cursor.getInt(offset + 10);
        bloodOxyData.maxBo = cursor.getInt(offset + 11);
        bloodOxyData.minBo = cursor.getInt(offset + 12);
        bloodOxyData.lastBo = cursor.getInt(offset + 13);
    }

    /**
     * Reads only _id at the given offset, so a key can be taken from a cursor without building the
     * whole entity.
     */
    public final Long readKey(Cursor cursor, int offset) {
        int column = offset + 0;
        return cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
    }

    /**
     * Copies SQLite's new row id into the entity after an insert; for example, rowId 42 sets id to
     * 42 and returns 42, so later updates and deletes of this object target that row.
     */
    public final Long updateKeyAfterInsert(BloodOxyData bloodOxyData, long rowId) {
        bloodOxyData.id = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Builds a new entity with the 14-argument constructor, passing values in column order.
     * Swapping two arguments of the same type would still compile but would put data into the
     * wrong field.
     */
    public final BloodOxyData readEntity(Cursor cursor, int offset) {
        int column = offset + 0;
        Long id = cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
        column = offset + 1;
        String macAddress = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 2;
        String deviceModel = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 3;
        String deviceVersion = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 4;
        String userId = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 5;
        String timestamp = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 6;
        String date = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 7;
        String items = cursor.isNull(column) ? null : cursor.getString(column);
        boolean isUpdate = cursor.getShort(offset + 8) != 0;
        return new BloodOxyData(id, macAddress, deviceModel, deviceVersion, userId, timestamp, date, items, isUpdate, cursor.getInt(offset + 9), cursor.getInt(offset + 10), cursor.getInt(offset + 11), cursor.getInt(offset + 12), cursor.getInt(offset + 13));
    }

    /**
     * Makes the same bindings as the SQLiteStatement overload, but through greenDAO's
     * DatabaseStatement; the two overloads must stay identical.
     */
    public final void bindValues(DatabaseStatement stmt, BloodOxyData bloodOxyData) {
        stmt.clearBindings();
        Long id = bloodOxyData.id;
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String str = bloodOxyData.macAddress;
        if (str != null) {
            stmt.bindString(2, str);
        }
        str = bloodOxyData.deviceModel;
        if (str != null) {
            stmt.bindString(3, str);
        }
        str = bloodOxyData.deviceVersion;
        if (str != null) {
            stmt.bindString(4, str);
        }
        str = bloodOxyData.userId;
        if (str != null) {
            stmt.bindString(5, str);
        }
        str = bloodOxyData.timestamp;
        if (str != null) {
            stmt.bindString(6, str);
        }
        str = bloodOxyData.date;
        if (str != null) {
            stmt.bindString(7, str);
        }
        str = bloodOxyData.items;
        if (str != null) {
            stmt.bindString(8, str);
        }
        stmt.bindLong(9, bloodOxyData.isUpdate ? 1 : 0);
        stmt.bindLong(10, bloodOxyData.platform);
        stmt.bindLong(11, bloodOxyData.avgBo);
        stmt.bindLong(12, bloodOxyData.maxBo);
        stmt.bindLong(13, bloodOxyData.minBo);
        stmt.bindLong(14, bloodOxyData.lastBo);
    }

    /**
     * Query handles for each column. The first number is the ordinal, which equals the cursor
     * offset and the bind position minus one. The boolean marks the primary key, and the last
     * string is the SQL column name; here the property names repeat the column names.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Mac_address = new Property(1, String.class, "mac_address", false, "mac_address");
        public static final Property Device_model = new Property(2, String.class, "device_model", false, "device_model");
        public static final Property Device_version = new Property(3, String.class, "device_version", false, "device_version");
        public static final Property User_id = new Property(4, String.class, "user_id", false, "user_id");
        public static final Property Timestamp = new Property(5, String.class, "timestamp", false, "timestamp");
        public static final Property Date = new Property(6, String.class, "date", false, "date");
        public static final Property Items = new Property(7, String.class, "items", false, "items");
        public static final Property Is_update = new Property(8, boolean.class, "is_update", false, "is_update");
        public static final Property Platform = new Property(9, int.class, "platform", false, "platform");
        public static final Property Avg_bo = new Property(10, int.class, "avg_bo", false, "avg_bo");
        public static final Property Max_bo = new Property(11, int.class, "max_bo", false, "max_bo");
        public static final Property Min_bo = new Property(12, int.class, "min_bo", false, "min_bo");
        public static final Property Last_bo = new Property(13, int.class, "last_bo", false, "last_bo");
    }
}
