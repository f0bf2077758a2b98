/*
 * Maps DeviceInfo objects to rows of the t_device SQLite table for greenDAO's AbstractDao, in the
 * same shape as BloodOxyDataDao. The static createTable and dropTable methods manage the schema,
 * the two bindValues overloads write parameters 1 to 13, and the two readEntity overloads read
 * cursor columns offset+0 to offset+12. Unlike the blood-oxygen table, user_id, mac_address, name,
 * device_uuid and device_model are NOT NULL here, and they are bound and read without null checks.
 * The CREATE TABLE column order, bind positions, cursor indexes and Properties ordinals must stay
 * in step.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.DaoSession;
import daosupport.SqlExecutor;

import entity.DeviceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class DeviceDao extends AbstractDao<DeviceInfo, Long> {
    public static final String TABLENAME = "t_device";

    public DeviceDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * ifNotExists prefixes both the table statement and the index statement, so a repeated call on
     * an existing schema is skipped without error.
     */
    public static void createTable(Database database, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only device_version, device_version_name, create_time, last_time and sn_num may be NULL,
        // so the entity must supply every other column before an insert.
        database.execSQL("CREATE TABLE " + constraint + "\"t_device\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"user_id\" TEXT NOT NULL ,\"mac_address\" TEXT NOT NULL ,\"name\" TEXT NOT NULL ,\"device_class\" INTEGER NOT NULL ,\"device_uuid\" TEXT NOT NULL ,\"device_model\" TEXT NOT NULL ,\"device_version\" TEXT,\"device_version_name\" TEXT,\"create_time\" TEXT,\"last_time\" TEXT,\"sn_num\" TEXT,\"is_unbind\" INTEGER NOT NULL );");
        // The unique index allows one row per user_id and mac_address pair. Both columns are NOT
        // NULL, so no NULL rows slip past it, and a second plain insert of the same pair fails
        // with a constraint error.
        SqlExecutor.execute(new StringBuilder("CREATE UNIQUE INDEX "), constraint, "IDX_t_device_user_id_DESC_mac_address_DESC ON \"t_device\" (\"user_id\" DESC,\"mac_address\" DESC);", database);
    }

    /**
     * With ifExists false, dropping a table that does not exist is an error.
     */
    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder stringBuilder = new StringBuilder("DROP TABLE ");
        SqlExecutor.execute(stringBuilder, ifExists ? "IF EXISTS " : "", "\"t_device\"", database);
    }

    /**
     * clearBindings resets every parameter to NULL, so the optional fields skipped below are
     * stored as NULL. This overload and the DatabaseStatement overload must bind identically.
     */
    public final void bindValues(SQLiteStatement stmt, DeviceInfo deviceInfo) {
        stmt.clearBindings();
        Long id = deviceInfo.id;
        // A null id leaves _id NULL, so SQLite picks the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // These string fields are bound without a null check, and Android's bindString rejects
        // null with IllegalArgumentException, so they must be set before an insert or update.
        stmt.bindString(2, deviceInfo.userId);
        stmt.bindString(3, deviceInfo.macAddress);
        stmt.bindString(4, deviceInfo.name);
        stmt.bindLong(5, deviceInfo.deviceClass);
        stmt.bindString(6, deviceInfo.deviceUuid);
        stmt.bindString(7, deviceInfo.deviceModel);
        String str = deviceInfo.deviceVersion;
        if (str != null) {
            stmt.bindString(8, str);
        }
        str = deviceInfo.deviceVersionName;
        if (str != null) {
            stmt.bindString(9, str);
        }
        str = deviceInfo.createTime;
        if (str != null) {
            stmt.bindString(10, str);
        }
        str = deviceInfo.lastTime;
        if (str != null) {
            stmt.bindString(11, str);
        }
        str = deviceInfo.snNum;
        if (str != null) {
            stmt.bindString(12, str);
        }
        // is_unbind is stored as the raw int rather than mapped to a boolean, so whatever value
        // the field holds is kept as it is.
        stmt.bindLong(13, deviceInfo.isUnbind);
    }

    public final Long getKey(DeviceInfo deviceInfo) {
        return deviceInfo != null ? deviceInfo.id : null;
    }

    /**
     * Throws on a null entity, whereas getKey returns null for one.
     */
    public final boolean hasKey(DeviceInfo deviceInfo) {
        return deviceInfo.id != null;
    }

    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Overwrites every field of the given object. The NOT NULL columns go straight to getString or
     * getInt, because the schema guarantees those columns hold a value.
     */
    public final void readEntity(Cursor cursor, DeviceInfo deviceInfo, int offset) {
        int column = offset + 0;
        String snNum = null;
        deviceInfo.id = cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
        deviceInfo.userId = cursor.getString(offset + 1);
        deviceInfo.macAddress = cursor.getString(offset + 2);
        deviceInfo.name = cursor.getString(offset + 3);
        deviceInfo.deviceClass = cursor.getInt(offset + 4);
        deviceInfo.deviceUuid = cursor.getString(offset + 5);
        deviceInfo.deviceModel = cursor.getString(offset + 6);
        column = offset + 7;
        deviceInfo.deviceVersion = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 8;
        deviceInfo.deviceVersionName = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 9;
        deviceInfo.createTime = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 10;
        deviceInfo.lastTime = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 11;
        if (!cursor.isNull(column)) {
            snNum = cursor.getString(column);
        }
        deviceInfo.snNum = snNum;
        deviceInfo.isUnbind = cursor.getInt(offset + 12);
    }

    /**
     * Reads only _id and returns null when that column is NULL.
     */
    public final Long readKey(Cursor cursor, int offset) {
        int column = offset + 0;
        return cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
    }

    /**
     * Writes the inserted row id back into the entity; for example, rowId 7 makes id 7, so the
     * same object can then be updated or deleted by key.
     */
    public final Long updateKeyAfterInsert(DeviceInfo deviceInfo, long rowId) {
        deviceInfo.id = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Reads the nullable columns into locals first. The NOT NULL columns are read inline in the
     * constructor call, at offsets 1 to 6 and then 12, in column order.
     */
    public final DeviceInfo readEntity(Cursor cursor, int offset) {
        int column = offset + 0;
        Long id = cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
        column = offset + 7;
        String deviceVersion = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 8;
        String deviceVersionName = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 9;
        String createTime = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 10;
        String lastTime = cursor.isNull(column) ? null : cursor.getString(column);
        column = offset + 11;
        String snNum = cursor.isNull(column) ? null : cursor.getString(column);
        return new DeviceInfo(id, cursor.getString(offset + 1), cursor.getString(offset + 2), cursor.getString(offset + 3), cursor.getInt(offset + 4), cursor.getString(offset + 5), cursor.getString(offset + 6), deviceVersion, deviceVersionName, createTime, lastTime, snNum, cursor.getInt(offset + 12));
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; keep the bind
     * positions and the null handling the same in both.
     */
    public final void bindValues(DatabaseStatement stmt, DeviceInfo deviceInfo) {
        stmt.clearBindings();
        Long id = deviceInfo.id;
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindString(2, deviceInfo.userId);
        stmt.bindString(3, deviceInfo.macAddress);
        stmt.bindString(4, deviceInfo.name);
        stmt.bindLong(5, deviceInfo.deviceClass);
        stmt.bindString(6, deviceInfo.deviceUuid);
        stmt.bindString(7, deviceInfo.deviceModel);
        String str = deviceInfo.deviceVersion;
        if (str != null) {
            stmt.bindString(8, str);
        }
        str = deviceInfo.deviceVersionName;
        if (str != null) {
            stmt.bindString(9, str);
        }
        str = deviceInfo.createTime;
        if (str != null) {
            stmt.bindString(10, str);
        }
        str = deviceInfo.lastTime;
        if (str != null) {
            stmt.bindString(11, str);
        }
        str = deviceInfo.snNum;
        if (str != null) {
            stmt.bindString(12, str);
        }
        stmt.bindLong(13, deviceInfo.isUnbind);
    }

    /**
     * Column handles for queries. These property names are the camelCase field names, except
     * Is_unbind, and each ordinal equals the cursor offset and the bind position minus one.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, String.class, "userId", false, "user_id");
        public static final Property MacAddress = new Property(2, String.class, "macAddress", false, "mac_address");
        public static final Property Name = new Property(3, String.class, "name", false, "name");
        public static final Property DeviceClass = new Property(4, int.class, "deviceClass", false, "device_class");
        public static final Property DeviceUuid = new Property(5, String.class, "deviceUuid", false, "device_uuid");
        public static final Property DeviceModel = new Property(6, String.class, "deviceModel", false, "device_model");
        public static final Property DeviceVersion = new Property(7, String.class, "deviceVersion", false, "device_version");
        public static final Property DeviceVersionName = new Property(8, String.class, "deviceVersionName", false, "device_version_name");
        public static final Property CreateTime = new Property(9, String.class, "createTime", false, "create_time");
        public static final Property LastTime = new Property(10, String.class, "lastTime", false, "last_time");
        public static final Property SnNum = new Property(11, String.class, "snNum", false, "sn_num");
        public static final Property Is_unbind = new Property(12, int.class, "is_unbind", false, "is_unbind");
    }
}
