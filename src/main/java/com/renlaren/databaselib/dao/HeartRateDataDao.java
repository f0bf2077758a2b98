/*
 * Maps HeartRateData objects to rows of the t_data_hr SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates, loads and refreshes entities. Properties,
 * the CREATE TABLE statement, the bind calls and the cursor reads all follow one column order.
 * Ordinal n in Properties is column n in the table, statement parameter n+1, and cursor column
 * offset+n. Adding, removing or reordering a field means changing all four together, or values
 * land in the wrong columns. Rows are keyed by the auto-assigned _id, and a unique index allows
 * one row per user_id, date and mac_address combination.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.DaoSession;

import entity.HeartRateData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "t_data_hr". */
public final class HeartRateDataDao extends AbstractDao<HeartRateData, Long> {

    public static final String TABLENAME = "t_data_hr";

    /**
     * Properties of entity HeartRateData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key and maps to the "_id" column; every other property
         * uses its field name as its column name.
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
         * These eight properties have primitive types and map to NOT NULL INTEGER columns, so
         * bindValues always binds them and readEntity never checks them for null.
         */
        public final static Property Is_update = new Property(8, boolean.class, "is_update", false, "is_update");
        public final static Property Platform = new Property(9, int.class, "platform", false, "platform");
        public final static Property Avg_hr = new Property(10, int.class, "avg_hr", false, "avg_hr");
        public final static Property Max_hr = new Property(11, int.class, "max_hr", false, "max_hr");
        public final static Property Min_hr = new Property(12, int.class, "min_hr", false, "min_hr");
        public final static Property Last_hr = new Property(13, int.class, "last_hr", false, "last_hr");
        public final static Property Rest_hr = new Property(14, int.class, "rest_hr", false, "rest_hr");
        public final static Property MaxLimitHr = new Property(15, int.class, "maxLimitHr", false, "maxLimitHr");
    }

    public HeartRateDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so with ifNotExists both
        // statements do nothing when the objects already exist instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index rejects a second row with the same user_id, date and mac_address.
        // SQLite treats NULLs as distinct in unique indexes, so rows where any of the three is
        // null never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_hr\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"mac_address\" TEXT," + // 1: mac_address
                "\"device_model\" TEXT," + // 2: device_model
                "\"device_version\" TEXT," + // 3: device_version
                "\"user_id\" TEXT," + // 4: user_id
                "\"timestamp\" TEXT," + // 5: timestamp
                "\"date\" TEXT," + // 6: date
                "\"items\" TEXT," + // 7: items
                "\"is_update\" INTEGER NOT NULL ," + // 8: is_update
                "\"platform\" INTEGER NOT NULL ," + // 9: platform
                "\"avg_hr\" INTEGER NOT NULL ," + // 10: avg_hr
                "\"max_hr\" INTEGER NOT NULL ," + // 11: max_hr
                "\"min_hr\" INTEGER NOT NULL ," + // 12: min_hr
                "\"last_hr\" INTEGER NOT NULL ," + // 13: last_hr
                "\"rest_hr\" INTEGER NOT NULL ," + // 14: rest_hr
                "\"maxLimitHr\" INTEGER NOT NULL );"); // 15: maxLimitHr
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_t_data_hr_user_id_DESC_date_DESC_mac_address_DESC" +
                " ON \"t_data_hr\"" +
                " (\"user_id\" DESC,\"date\" DESC,\"mac_address\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; dropping the table
        // also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_data_hr\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HeartRateData entity) {
        // Null strings and a null id are skipped rather than bound, so clearing first makes them
        // go in as NULL instead of keeping a value left on this statement from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // An unbound id reaches the AUTOINCREMENT column as NULL, so SQLite assigns the next
            // row id on insert; a set id writes that exact key.
            stmt.bindLong(1, id);
        }
 
        String macAddress = entity.mac_address;
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
 
        String deviceModel = entity.device_model;
        if (deviceModel != null) {
            stmt.bindString(3, deviceModel);
        }
 
        String deviceVersion = entity.device_version;
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
 
        String userId = entity.user_id;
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
        // The boolean is stored as 1 or 0 to fit the INTEGER NOT NULL column.
        stmt.bindLong(9, entity.is_update ? 1L: 0L);
        // Statement parameters are 1-based, so each bind index is the ordinal plus one; for
        // example platform has ordinal 9 and binds at index 10.
        stmt.bindLong(10, entity.platform);
        stmt.bindLong(11, entity.avg_hr);
        stmt.bindLong(12, entity.max_hr);
        stmt.bindLong(13, entity.min_hr);
        stmt.bindLong(14, entity.last_hr);
        stmt.bindLong(15, entity.rest_hr);
        stmt.bindLong(16, entity.maxLimitHr);
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for Android's SQLiteStatement;
     * the two must stay identical or rows written through either path will differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HeartRateData entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String macAddress = entity.mac_address;
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
 
        String deviceModel = entity.device_model;
        if (deviceModel != null) {
            stmt.bindString(3, deviceModel);
        }
 
        String deviceVersion = entity.device_version;
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
 
        String userId = entity.user_id;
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
        stmt.bindLong(9, entity.is_update ? 1L: 0L);
        stmt.bindLong(10, entity.platform);
        stmt.bindLong(11, entity.avg_hr);
        stmt.bindLong(12, entity.max_hr);
        stmt.bindLong(13, entity.min_hr);
        stmt.bindLong(14, entity.last_hr);
        stmt.bindLong(15, entity.rest_hr);
        stmt.bindLong(16, entity.maxLimitHr);
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset; a NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    @Override
    public final HeartRateData readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 3 avg_hr
        // (ordinal 10) is read from column 13. The nullable id and TEXT columns are checked with
        // isNull, while NOT NULL integers are read directly.
        HeartRateData entity = new HeartRateData( //
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac_address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // device_model
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // device_version
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // items
            cursor.getShort(offset + 8) != 0, // is_update
            cursor.getInt(offset + 9), // platform
            cursor.getInt(offset + 10), // avg_hr
            cursor.getInt(offset + 11), // max_hr
            cursor.getInt(offset + 12), // min_hr
            cursor.getInt(offset + 13), // last_hr
            cursor.getInt(offset + 14), // rest_hr
            cursor.getInt(offset + 15) // maxLimitHr
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, HeartRateData entity, int offset) {
        // Overwrites every field of an existing instance from the same columns as the constructor
        // path, so the instance ends up matching the row exactly.
        entity.id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        entity.mac_address = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.device_model = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.device_version = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.user_id = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.timestamp = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.items = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // Any non-zero stored value reads as true: a stored 1 gives true and 0 gives false.
        entity.is_update = cursor.getShort(offset + 8) != 0;
        entity.platform = cursor.getInt(offset + 9);
        entity.avg_hr = cursor.getInt(offset + 10);
        entity.max_hr = cursor.getInt(offset + 11);
        entity.min_hr = cursor.getInt(offset + 12);
        entity.last_hr = cursor.getInt(offset + 13);
        entity.rest_hr = cursor.getInt(offset + 14);
        entity.maxLimitHr = cursor.getInt(offset + 15);
     }
    
    @Override
    public final Long updateKeyAfterInsert(HeartRateData entity, long rowId) {
        // SQLite uses an INTEGER PRIMARY KEY column as the row id, so the rowId from the insert is
        // the new _id. Writing it back lets later updates and deletes of this instance find the
        // row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(HeartRateData entity) {
        // Returns null both for a null entity and for one not yet inserted whose id is still null.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(HeartRateData entity) {
        // Unlike getKey, this reads entity.id directly, so callers must pass a non-null entity.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities may be changed and written back or
        // refreshed in place, which the mutable fields and the three-argument readEntity support.
        return true;
    }
    
}
