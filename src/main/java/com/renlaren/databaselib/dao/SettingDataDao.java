/*
 * Maps SettingRecord objects to rows of t_data_setting, a table of text key/value pairs scoped by
 * user_id and mac. The DDL, both bindValues overloads and both readEntity methods share one column
 * order: mac, user_id, key, value. The key type is Void, so readKey, getKey and
 * updateKeyAfterInsert always return null and hasKey always returns false. Rows are told apart
 * only by the unique index over user_id, mac and key.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.SqlExecutor;
import daosupport.DaoSession;

import entity.SettingRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "t_data_setting".
*/
public final class SettingDataDao extends AbstractDao<SettingRecord, Void> {

    /**
     * The same name is also written out by hand in the DDL and DROP strings.
     */
    public static final String TABLENAME = "t_data_setting";

    /**
     * Properties of entity SettingRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Mac = new Property(0, String.class, "mac", false, "mac");
        /**
         * The Java name userId maps to the column user_id, and queries built from this Property
         * use the column name.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "user_id");
        /**
         * Key names the column "key"; the false argument marks it as an ordinary column, not the
         * primary key.
         */
        public final static Property Key = new Property(2, String.class, "key", false, "key");
        public final static Property Value = new Property(3, String.class, "value", false, "value");
    }


    public SettingDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix also guards the unique index. Because SQLite treats NULLs as distinct
        // there, two records with a null user_id and the same mac and key can both be stored.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key is declared, and all four columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_setting\" (" +
                "\"mac\" TEXT," + // 0: mac
                "\"user_id\" TEXT," + // 1: userId
                "\"key\" TEXT," + // 2: key
                "\"value\" TEXT);"); // 3: value
        // Add Indexes
        SqlExecutor.execute(new StringBuilder("CREATE UNIQUE INDEX "), constraint,
                "IDX_t_data_setting_user_id_DESC_mac_DESC_key_DESC ON \"t_data_setting\" (\"user_id\" DESC,\"mac\" DESC,\"key\" DESC);",
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the unique index along with the table.
        SqlExecutor.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"t_data_setting\"", db);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SettingRecord entity) {
        // Resetting the bindings to NULL first means a null field leaves its slot NULL rather than
        // reusing the previous value. Slots 1 to 4 are the property ordinals plus one.
        stmt.clearBindings();
 
        String mac = entity.mac;
        if (mac != null) {
            stmt.bindString(1, mac);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String key = entity.key;
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        String value = entity.value;
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SettingRecord entity) {
        // This binds the same way as the DatabaseStatement overload above, so the two must stay in
        // step.
        stmt.clearBindings();
 
        String mac = entity.mac;
        if (mac != null) {
            stmt.bindString(1, mac);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String key = entity.key;
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        String value = entity.value;
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /** @inheritdoc */
    @Override
    public final Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so nothing is read and null is returned whatever the cursor
        // holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public final SettingRecord readEntity(Cursor cursor, int offset) {
        // For example, with offset 0 this reads mac from column 0 and value from column 3. A NULL
        // column becomes a null field.
        SettingRecord entity = new SettingRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mac
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, SettingRecord entity, int offset) {
        // Refills an existing record in place, with the same column positions as the constructor
        // form.
        entity.mac = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.userId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.key = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.value = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(SettingRecord entity, long rowId) {
        // The table has no primary key
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public final Void getKey(SettingRecord entity) {
        // Always null, for every record, including just after an insert, because
        // updateKeyAfterInsert discards the row id.
        return null;
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(SettingRecord entity) {
        // Always false, since records carry no key field.
        return false;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
