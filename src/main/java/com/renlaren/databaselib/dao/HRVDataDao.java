/*
 * Maps HrvData objects to rows of the t_data_hrv table for greenDAO, with a database-assigned Long
 * _id as the key. createTable builds the table and a unique index over user_id, date and
 * mac_address. The bindValues overloads copy the entity's public fields into 16 statement
 * parameters, and the readEntity overloads copy a cursor row back. After an insert, greenDAO
 * passes the new row id to updateKeyAfterInsert, which stores it in entity.id for getKey and
 * hasKey. Throughout, property ordinal n is parameter n+1 and cursor column offset+n.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.DaoSession;
import daosupport.SqlExecutor;

import healthdata.HrvData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_data_hrv".
*/
public final class HRVDataDao extends AbstractDao<HrvData, Long> {

    /**
     * Must match the quoted table name in createTable, dropTable and the index statement.
     */
    public static final String TABLENAME = "t_data_hrv";

    /**
     * Properties of entity HrvData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The key property maps to the _id column, not id; it is a nullable Long so an entity can
         * exist before the database assigns its id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac_address = new Property(1, String.class, "mac_address", false, "mac_address");
        public final static Property Device_model = new Property(2, String.class, "device_model", false, "device_model");
        public final static Property Device_version = new Property(3, String.class, "device_version", false, "device_version");
        public final static Property User_id = new Property(4, String.class, "user_id", false, "user_id");
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "timestamp");
        public final static Property Date = new Property(6, String.class, "date", false, "date");
        public final static Property Items = new Property(7, String.class, "items", false, "items");
        /**
         * SQLite has no boolean type, so Is_update lives in an INTEGER column as 1 or 0.
         */
        public final static Property Is_update = new Property(8, boolean.class, "is_update", false, "is_update");
        public final static Property Platform = new Property(9, int.class, "platform", false, "platform");
        public final static Property Avg_hrv = new Property(10, int.class, "avg_hrv", false, "avg_hrv");
        public final static Property Max_hrv = new Property(11, int.class, "max_hrv", false, "max_hrv");
        public final static Property Min_hrv = new Property(12, int.class, "min_hrv", false, "min_hrv");
        public final static Property Last_hrv = new Property(13, int.class, "last_hrv", false, "last_hrv");
        public final static Property Sleep_max_hrv = new Property(14, int.class, "sleep_max_hrv", false, "sleep_max_hrv");
        public final static Property Sleep_min_hrv = new Property(15, int.class, "sleep_min_hrv", false, "sleep_min_hrv");
    }


    public HRVDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same clause guards the unique index below, which allows one row per (user_id, date,
        // mac_address): a second insert with the same three values fails with a constraint error,
        // while rows with any of them NULL never collide because SQLite treats NULLs as distinct.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so binding NULL to it on insert lets
        // SQLite choose the id; AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_hrv\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"mac_address\" TEXT," + // 1: macAddress
                "\"device_model\" TEXT," + // 2: deviceModel
                "\"device_version\" TEXT," + // 3: deviceVersion
                "\"user_id\" TEXT," + // 4: userId
                "\"timestamp\" TEXT," + // 5: timestamp
                "\"date\" TEXT," + // 6: date
                "\"items\" TEXT," + // 7: items
                "\"is_update\" INTEGER NOT NULL ," + // 8: isUpdate
                "\"platform\" INTEGER NOT NULL ," + // 9: platform
                "\"avg_hrv\" INTEGER NOT NULL ," + // 10: avgHrv
                "\"max_hrv\" INTEGER NOT NULL ," + // 11: maxHrv
                "\"min_hrv\" INTEGER NOT NULL ," + // 12: minHrv
                "\"last_hrv\" INTEGER NOT NULL ," + // 13: lastHrv
                "\"sleep_max_hrv\" INTEGER NOT NULL ," + // 14: sleepMaxHrv
                "\"sleep_min_hrv\" INTEGER NOT NULL );"); // 15: sleepMinHrv
        // Add Indexes
        SqlExecutor.execute(new StringBuilder("CREATE UNIQUE INDEX "), constraint,
                "IDX_t_data_hrv_user_id_DESC_date_DESC_mac_address_DESC ON \"t_data_hrv\" (\"user_id\" DESC,\"date\" DESC,\"mac_address\" DESC);",
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passes the DROP TABLE prefix, the optional IF EXISTS clause and the quoted table name to
        // SqlExecutor together with db.
        SqlExecutor.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"t_data_hrv\"", db);
    }

    /**
     * Used for insert and update statements through greenDAO's Database wrapper; it must stay
     * identical to the SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HrvData entity) {
        // Clearing first ensures a null field below is written as NULL rather than a value left
        // over from the previous entity bound to the reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which on insert makes SQLite assign a new _id; a
        // non-null id is written exactly as given.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String macAddress = entity.macAddress;
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
 
        String deviceModel = entity.deviceModel;
        if (deviceModel != null) {
            stmt.bindString(3, deviceModel);
        }
 
        String deviceVersion = entity.deviceVersion;
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String items = entity.items;
        if (items != null) {
            stmt.bindString(8, items);
        }
        // Stores true as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.isUpdate ? 1L: 0L);
        // The six int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(10, entity.platform);
        stmt.bindLong(11, entity.avgHrv);
        stmt.bindLong(12, entity.maxHrv);
        stmt.bindLong(13, entity.minHrv);
        stmt.bindLong(14, entity.lastHrv);
        stmt.bindLong(15, entity.sleepMaxHrv);
        stmt.bindLong(16, entity.sleepMinHrv);
    }

    /**
     * Same mapping as the Database overload, for callers holding Android's SQLiteStatement; both
     * overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HrvData entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String macAddress = entity.macAddress;
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
 
        String deviceModel = entity.deviceModel;
        if (deviceModel != null) {
            stmt.bindString(3, deviceModel);
        }
 
        String deviceVersion = entity.deviceVersion;
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String items = entity.items;
        if (items != null) {
            stmt.bindString(8, items);
        }
        stmt.bindLong(9, entity.isUpdate ? 1L: 0L);
        stmt.bindLong(10, entity.platform);
        stmt.bindLong(11, entity.avgHrv);
        stmt.bindLong(12, entity.maxHrv);
        stmt.bindLong(13, entity.minHrv);
        stmt.bindLong(14, entity.lastHrv);
        stmt.bindLong(15, entity.sleepMaxHrv);
        stmt.bindLong(16, entity.sleepMinHrv);
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads the key at ordinal 0 relative to offset and maps SQL NULL to a null Long, unlike
        // the primitive columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final HrvData readEntity(Cursor cursor, int offset) {
        // Constructs through the 16-argument constructor in ordinal order. Example: with offset 0,
        // a stored is_update of 1 at column 8 makes getShort(8) != 0 true, and a stored 0 gives
        // false.
        HrvData entity = new HrvData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceModel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // items
            cursor.getShort(offset + 8) != 0, // isUpdate
            cursor.getInt(offset + 9), // platform
            cursor.getInt(offset + 10), // avgHrv
            cursor.getInt(offset + 11), // maxHrv
            cursor.getInt(offset + 12), // minHrv
            cursor.getInt(offset + 13), // lastHrv
            cursor.getInt(offset + 14), // sleepMaxHrv
            cursor.getInt(offset + 15) // sleepMinHrv
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, HrvData entity, int offset) {
        // Writes directly into the public fields of an existing entity, using the same offsets and
        // conversions as the constructor form above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.macAddress = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceModel = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.deviceVersion = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.userId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.timestamp = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.items = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.isUpdate = cursor.getShort(offset + 8) != 0;
        entity.platform = cursor.getInt(offset + 9);
        entity.avgHrv = cursor.getInt(offset + 10);
        entity.maxHrv = cursor.getInt(offset + 11);
        entity.minHrv = cursor.getInt(offset + 12);
        entity.lastHrv = cursor.getInt(offset + 13);
        entity.sleepMaxHrv = cursor.getInt(offset + 14);
        entity.sleepMinHrv = cursor.getInt(offset + 15);
     }
    
    @Override
    public final Long updateKeyAfterInsert(HrvData entity, long rowId) {
        // Copies the SQLite row id into the entity so later getKey, hasKey and update calls use
        // it. Example: an insert that receives row id 42 leaves entity.id at 42 and returns 42.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(HrvData entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(HrvData entity) {
        // True once an id is present, whether set by the caller or filled in by
        // updateKeyAfterInsert; false means no id has been assigned.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
