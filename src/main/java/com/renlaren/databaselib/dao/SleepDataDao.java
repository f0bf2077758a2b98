/*
 * Reads and writes SleepData objects in the SQLite table t_data_sleep through greenDAO's
 * AbstractDao, keyed by the autoincrement _id column. createTable builds the table and a unique
 * index over user_id, date and mac_address, so at most one row exists per user, date and device
 * when all three are set. On writes, bindValues copies each field into statement slot ordinal+1;
 * on reads, readEntity takes column offset+ordinal from the cursor. The Properties ordinals, the
 * CREATE TABLE column order, the bind slots and the cursor offsets must all agree, so a column
 * change has to be made in every one of them. After an insert, the new row id is written back into
 * the entity.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import entity.SleepData;

import daosupport.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SleepData to t_data_sleep, one row per user, night and device.
 */
public final class SleepDataDao extends AbstractDao<SleepData, Long> {

    /**
     * createTable and dropTable spell this name literally, so renaming the table means changing it
     * there too.
     */
    public static final String TABLENAME = "t_data_sleep";

    /**
     * Each ordinal n is the column's position: bind slot n+1 and cursor offset n. The true flag
     * marks Id as the primary key, stored in column _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac_address = new Property(1, String.class, "mac_address", false, "mac_address");
        public final static Property Device_model = new Property(2, String.class, "device_model", false, "device_model");
        public final static Property Device_version = new Property(3, String.class, "device_version", false, "device_version");
        public final static Property User_id = new Property(4, String.class, "user_id", false, "user_id");
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "timestamp");
        public final static Property Date = new Property(6, String.class, "date", false, "date");
        public final static Property Data_items = new Property(7, String.class, "data_items", false, "data_items");
        /**
         * Kept as an INTEGER column holding 1 or 0.
         */
        public final static Property Is_update = new Property(8, boolean.class, "is_update", false, "is_update");
        public final static Property Platform = new Property(9, int.class, "platform", false, "platform");
        public final static Property Start_time = new Property(10, String.class, "start_time", false, "start_time");
        public final static Property End_time = new Property(11, String.class, "end_time", false, "end_time");
        public final static Property Total_duration = new Property(12, int.class, "total_duration", false, "total_duration");
        public final static Property Deep_duration = new Property(13, int.class, "deep_duration", false, "deep_duration");
        public final static Property Light_duration = new Property(14, int.class, "light_duration", false, "light_duration");
        public final static Property Awake_duration = new Property(15, int.class, "awake_duration", false, "awake_duration");
        public final static Property Rem_duration = new Property(16, int.class, "rem_duration", false, "rem_duration");
        public final static Property Rem_count = new Property(17, int.class, "rem_count", false, "rem_count");
        public final static Property Wakeup_count = new Property(18, int.class, "wakeup_count", false, "wakeup_count");
        public final static Property Sleep_score = new Property(19, int.class, "sleep_score", false, "sleep_score");
        public final static Property Items2 = new Property(20, String.class, "items2", false, "items2");
    }

    /**
     * The config carries the table and column metadata that AbstractDao uses to build its
     * statements.
     */
    public SleepDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on the index, so a repeated call with ifNotExists
        // true fails on neither of them.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields are NOT NULL because bindValues always binds them; columns
        // for object fields are nullable and get NULL when the field is null.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_sleep\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"mac_address\" TEXT," +
                "\"device_model\" TEXT," +
                "\"device_version\" TEXT," +
                "\"user_id\" TEXT," +
                "\"timestamp\" TEXT," +
                "\"date\" TEXT," +
                "\"data_items\" TEXT," +
                "\"is_update\" INTEGER NOT NULL," +
                "\"platform\" INTEGER NOT NULL," +
                "\"start_time\" TEXT," +
                "\"end_time\" TEXT," +
                "\"total_duration\" INTEGER NOT NULL," +
                "\"deep_duration\" INTEGER NOT NULL," +
                "\"light_duration\" INTEGER NOT NULL," +
                "\"awake_duration\" INTEGER NOT NULL," +
                "\"rem_duration\" INTEGER NOT NULL," +
                "\"rem_count\" INTEGER NOT NULL," +
                "\"wakeup_count\" INTEGER NOT NULL," +
                "\"sleep_score\" INTEGER NOT NULL," +
                "\"items2\" TEXT);");
        // A second row with the same user_id, date and mac_address breaks this constraint; SQLite
        // counts NULLs as distinct, so rows with a null in any of the three never collide.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_t_data_sleep_user_id_DESC_date_DESC_mac_address_DESC ON \"t_data_sleep\" (\"user_id\" DESC,\"date\" DESC,\"mac_address\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's unique index along with the table.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_data_sleep\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepData entity) {
        // The statement is reused between entities, so clearing it first makes every slot skipped
        // below NULL; without the clear, a null field would keep the previous entity's value.
        stmt.clearBindings();
        Long id = entity.id;
        // A null id leaves slot 1 unbound, so SQLite assigns the next AUTOINCREMENT value;
        // updateKeyAfterInsert then stores that value in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mac_address = entity.mac_address;
        if (mac_address != null) {
            stmt.bindString(2, mac_address);
        }
        String device_model = entity.device_model;
        if (device_model != null) {
            stmt.bindString(3, device_model);
        }
        String device_version = entity.device_version;
        if (device_version != null) {
            stmt.bindString(4, device_version);
        }
        String user_id = entity.user_id;
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
        String timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
        String date = entity.date;
        if (date != null) {
            stmt.bindString(7, date);
        }
        String data_items = entity.data_items;
        if (data_items != null) {
            stmt.bindString(8, data_items);
        }
        // true is stored as 1 and false as 0, which readEntity turns back into a boolean with !=
        // 0.
        stmt.bindLong(9, entity.is_update ? 1L : 0L);
        stmt.bindLong(10, entity.platform);
        String start_time = entity.start_time;
        if (start_time != null) {
            stmt.bindString(11, start_time);
        }
        String end_time = entity.end_time;
        if (end_time != null) {
            stmt.bindString(12, end_time);
        }
        // Primitive ints are always bound, which matches their NOT NULL columns; a zero duration
        // is stored as 0, not NULL.
        stmt.bindLong(13, entity.total_duration);
        stmt.bindLong(14, entity.deep_duration);
        stmt.bindLong(15, entity.light_duration);
        stmt.bindLong(16, entity.awake_duration);
        stmt.bindLong(17, entity.rem_duration);
        stmt.bindLong(18, entity.rem_count);
        stmt.bindLong(19, entity.wakeup_count);
        stmt.bindLong(20, entity.sleep_score);
        String items2 = entity.items2;
        if (items2 != null) {
            stmt.bindString(21, items2);
        }
    }

    /**
     * Same binding for the android SQLiteStatement form; its slot numbers must stay identical to
     * the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepData entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mac_address = entity.mac_address;
        if (mac_address != null) {
            stmt.bindString(2, mac_address);
        }
        String device_model = entity.device_model;
        if (device_model != null) {
            stmt.bindString(3, device_model);
        }
        String device_version = entity.device_version;
        if (device_version != null) {
            stmt.bindString(4, device_version);
        }
        String user_id = entity.user_id;
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
        String timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
        String date = entity.date;
        if (date != null) {
            stmt.bindString(7, date);
        }
        String data_items = entity.data_items;
        if (data_items != null) {
            stmt.bindString(8, data_items);
        }
        stmt.bindLong(9, entity.is_update ? 1L : 0L);
        stmt.bindLong(10, entity.platform);
        String start_time = entity.start_time;
        if (start_time != null) {
            stmt.bindString(11, start_time);
        }
        String end_time = entity.end_time;
        if (end_time != null) {
            stmt.bindString(12, end_time);
        }
        stmt.bindLong(13, entity.total_duration);
        stmt.bindLong(14, entity.deep_duration);
        stmt.bindLong(15, entity.light_duration);
        stmt.bindLong(16, entity.awake_duration);
        stmt.bindLong(17, entity.rem_duration);
        stmt.bindLong(18, entity.rem_count);
        stmt.bindLong(19, entity.wakeup_count);
        stmt.bindLong(20, entity.sleep_score);
        String items2 = entity.items2;
        if (items2 != null) {
            stmt.bindString(21, items2);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, which lets the same reader work
        // on result sets whose first column is not _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final SleepData readEntity(Cursor cursor, int offset) {
        // The arguments follow column order, so any change to the order of SleepData's constructor
        // parameters must be matched here; only the object-typed columns are null-checked, and
        // is_update is decoded from 0 or 1.
        return new SleepData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac_address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // device_model
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // device_version
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // data_items
            cursor.getShort(offset + 8) != 0, // is_update
            cursor.getInt(offset + 9), // platform
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // start_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // end_time
            cursor.getInt(offset + 12), // total_duration
            cursor.getInt(offset + 13), // deep_duration
            cursor.getInt(offset + 14), // light_duration
            cursor.getInt(offset + 15), // awake_duration
            cursor.getInt(offset + 16), // rem_duration
            cursor.getInt(offset + 17), // rem_count
            cursor.getInt(offset + 18), // wakeup_count
            cursor.getInt(offset + 19), // sleep_score
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // items2
        );
    }

    @Override
    public final void readEntity(Cursor cursor, SleepData entity, int offset) {
        // Overwrites every field of an existing instance with the row's values, including setting
        // nullable fields back to null when the column is NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.mac_address = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.device_model = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.device_version = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.user_id = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.timestamp = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.data_items = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.is_update = cursor.getShort(offset + 8) != 0;
        entity.platform = cursor.getInt(offset + 9);
        entity.start_time = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.end_time = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.total_duration = cursor.getInt(offset + 12);
        entity.deep_duration = cursor.getInt(offset + 13);
        entity.light_duration = cursor.getInt(offset + 14);
        entity.awake_duration = cursor.getInt(offset + 15);
        entity.rem_duration = cursor.getInt(offset + 16);
        entity.rem_count = cursor.getInt(offset + 17);
        entity.wakeup_count = cursor.getInt(offset + 18);
        entity.sleep_score = cursor.getInt(offset + 19);
        entity.items2 = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
    }

    @Override
    public final Long updateKeyAfterInsert(SleepData entity, long rowId) {
        // Stores the row id that SQLite assigned, so the entity has a key after insert; an insert
        // that returns 42 leaves entity.id equal to 42.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(SleepData entity) {
        // A null entity gives a null key here instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public final boolean hasKey(SleepData entity) {
        // Unlike getKey, this reads entity.id directly, so entity must not be null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows in place by their key.
        return true;
    }
}
