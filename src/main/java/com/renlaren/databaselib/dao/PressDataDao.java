/*
 * Maps PressureData objects to rows of the SQLite table t_data_press for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads copy fields into statement parameters,
 * and readKey and the two readEntity methods copy cursor columns back. All of these share one
 * fixed column order, id first through last_pressure fourteenth, matching the Properties ordinals,
 * so adding or moving a column means changing the DDL, both binders and both readers together. The
 * id column is an autoincrement key: an entity with a null id leaves that slot unbound, and the
 * row id SQLite assigns is written back by updateKeyAfterInsert.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.SqlExecutor;
import daosupport.DaoSession;

import entity.PressureData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "t_data_press".
*/
public final class PressDataDao extends AbstractDao<PressureData, Long> {

    /**
     * The same table name is also written out by hand in the SQL strings below, so renaming it
     * means changing those strings too.
     */
    public static final String TABLENAME = "t_data_press";

    /**
     * Properties of entity PressureData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: readEntity reads it at offset plus this
         * ordinal, and bindValues binds it at this ordinal plus one. Only Id is marked as primary
         * key, and only Id has a column name ("_id") that differs from its property name.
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
         * Is_update is a boolean in Java but is stored in an INTEGER column as 1 or 0.
         */
        public final static Property Is_update = new Property(8, boolean.class, "is_update", false, "is_update");
        public final static Property Platform = new Property(9, int.class, "platform", false, "platform");
        public final static Property Avg_pressure = new Property(10, int.class, "avg_pressure", false, "avg_pressure");
        public final static Property Max_pressure = new Property(11, int.class, "max_pressure", false, "max_pressure");
        public final static Property Min_pressure = new Property(12, int.class, "min_pressure", false, "min_pressure");
        public final static Property Last_pressure = new Property(13, int.class, "last_pressure", false, "last_pressure");
    }


    public PressDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the unique index, so a call with true succeeds even when
        // both the table and the index already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text columns accept NULL, while the boolean and int columns are NOT NULL, matching
        // Java primitives that always hold a value.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_press\" (" +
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
                "\"avg_pressure\" INTEGER NOT NULL ," + // 10: avgPressure
                "\"max_pressure\" INTEGER NOT NULL ," + // 11: maxPressure
                "\"min_pressure\" INTEGER NOT NULL ," + // 12: minPressure
                "\"last_pressure\" INTEGER NOT NULL );"); // 13: lastPressure
        // The unique index allows only one row per user_id, date and mac_address. SQLite treats
        // NULLs as distinct in unique indexes, so rows with a null in any of these columns never
        // conflict.
        SqlExecutor.execute(new StringBuilder("CREATE UNIQUE INDEX "), constraint,
                "IDX_t_data_press_user_id_DESC_date_DESC_mac_address_DESC ON \"t_data_press\" (\"user_id\" DESC,\"date\" DESC,\"mac_address\" DESC);",
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so the unique index needs no
        // separate drop.
        SqlExecutor.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"t_data_press\"", db);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PressureData entity) {
        // clearBindings resets every parameter to NULL, so when a statement is reused, a slot
        // skipped for a null field cannot keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // SQLite parameters are 1-based, so each bind index is the property ordinal plus one.
            // A null id leaves slot 1 NULL, and SQLite then assigns the next autoincrement row id.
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
        // Stored as 1 or 0, and read back as true for any non-zero value.
        stmt.bindLong(9, entity.isUpdate ? 1L: 0L);
        // The primitive fields are always bound without a null check, which keeps the NOT NULL
        // columns satisfied.
        stmt.bindLong(10, entity.platform);
        stmt.bindLong(11, entity.avgPressure);
        stmt.bindLong(12, entity.maxPressure);
        stmt.bindLong(13, entity.minPressure);
        stmt.bindLong(14, entity.lastPressure);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PressureData entity) {
        // This binds exactly as the DatabaseStatement overload does, but for the platform
        // SQLiteStatement type, so the two overloads must stay in step.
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
        stmt.bindLong(11, entity.avgPressure);
        stmt.bindLong(12, entity.maxPressure);
        stmt.bindLong(13, entity.minPressure);
        stmt.bindLong(14, entity.lastPressure);
    }

    /** @inheritdoc */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Only the id column at the given offset is read, and it gives null when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final PressureData readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. For example, with offset
        // 3 the id comes from column 3 and avgPressure from column 13.
        PressureData entity = new PressureData(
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
            cursor.getInt(offset + 10), // avgPressure
            cursor.getInt(offset + 11), // maxPressure
            cursor.getInt(offset + 12), // minPressure
            cursor.getInt(offset + 13) // lastPressure
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, PressureData entity, int offset) {
        // Refills an existing object in place rather than allocating a new one, using the same
        // column positions as the constructor form above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.macAddress = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.deviceModel = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.deviceVersion = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.userId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.timestamp = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.items = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // The value is read as a short, and any non-zero value becomes true.
        entity.isUpdate = cursor.getShort(offset + 8) != 0;
        entity.platform = cursor.getInt(offset + 9);
        entity.avgPressure = cursor.getInt(offset + 10);
        entity.maxPressure = cursor.getInt(offset + 11);
        entity.minPressure = cursor.getInt(offset + 12);
        entity.lastPressure = cursor.getInt(offset + 13);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PressureData entity, long rowId) {
        // For example, inserting an entity with a null id that becomes row 42 sets entity.id to 42
        // and returns 42, so later updates and hasKey see the key.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(PressureData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(PressureData entity) {
        // Returns false for an entity whose id is still null, as happens before an insert has
        // written one back.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
