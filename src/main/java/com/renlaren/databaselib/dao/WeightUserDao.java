/*
 * Converts between WeightUser objects and rows of t_weight_user for greenDAO's AbstractDao, with
 * the same position rule as UserDao: Properties ordinal n is CREATE TABLE column n, bind index n +
 * 1 and cursor column offset + n. Unlike a table keyed by text, this one is keyed by the
 * SQLite-assigned _id. An entity inserted with a null id gets its id from the new row through
 * updateKeyAfterInsert, and hasKey reports whether the entity carries an id. user_id and parent_id
 * are plain nullable text columns, and no constraint here ties them to other tables.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renlaren.databaselib.table.WeightUser;

import daosupport.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps WeightUser to t_weight_user: the scale users under a logged-in account (parent_id).
 */
public final class WeightUserDao extends AbstractDao<WeightUser, Long> {

    /**
     * The SQL strings below spell the name out again, so renaming the table means changing them
     * too.
     */
    public static final String TABLENAME = "t_weight_user";

    public static class Properties {
        /**
         * Id uses the boxed Long so an entity can hold null until it is inserted; it maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "user_id");
        public final static Property Parent_id = new Property(2, String.class, "parent_id", false, "parent_id");
        /**
         * type, sex, height and weight use primitive types and map to NOT NULL columns, so they
         * always have a value.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "type");
        public final static Property Name = new Property(4, String.class, "name", false, "name");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "avatar");
        public final static Property Sex = new Property(6, int.class, "sex", false, "sex");
        public final static Property Birthday = new Property(7, String.class, "birthday", false, "birthday");
        public final static Property Height = new Property(8, double.class, "height", false, "height");
        public final static Property Weight = new Property(9, double.class, "weight", false, "weight");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "create_time");
        public final static Property LastTime = new Property(11, String.class, "lastTime", false, "last_time");
    }

    public WeightUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused, even after rows are
        // deleted; the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_weight_user\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"user_id\" TEXT," +
                "\"parent_id\" TEXT," +
                "\"type\" INTEGER NOT NULL," +
                "\"name\" TEXT," +
                "\"avatar\" TEXT," +
                "\"sex\" INTEGER NOT NULL," +
                "\"birthday\" TEXT," +
                "\"height\" REAL NOT NULL," +
                "\"weight\" REAL NOT NULL," +
                "\"create_time\" TEXT," +
                "\"last_time\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Fails when the table is missing, unless ifExists is true.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_weight_user\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeightUser entity) {
        // Clearing first stops a skipped null field from inheriting the previous entity's value on
        // a reused statement; cleared parameters are NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the id. For example, if
        // the largest id ever used is 6, the new row gets 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(3, parent_id);
        }
        // Primitive fields are bound unconditionally; an unset int or double is stored as 0.
        stmt.bindLong(4, entity.getType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getSex());
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }
        stmt.bindDouble(9, entity.getHeight());
        stmt.bindDouble(10, entity.getWeight());
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(12, lastTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeightUser entity) {
        // Mirror of the DatabaseStatement overload for callers that pass a raw SQLiteStatement;
        // both must list the same columns at the same indexes.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(3, parent_id);
        }
        stmt.bindLong(4, entity.getType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getSex());
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }
        stmt.bindDouble(9, entity.getHeight());
        stmt.bindDouble(10, entity.getWeight());
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(12, lastTime);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at the entity's offset, and gives null only when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final WeightUser readEntity(Cursor cursor, int offset) {
        // Arguments are in WeightUser constructor order, which must match column order; a change
        // on either side shifts every later value.
        return new WeightUser(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parent_id
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.getInt(offset + 6), // sex
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // birthday
            cursor.getDouble(offset + 8), // height
            cursor.getDouble(offset + 9), // weight
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // lastTime
        );
    }

    @Override
    public final void readEntity(Cursor cursor, WeightUser entity, int offset) {
        // Overwrites every field of an existing WeightUser from the row at offset, the id
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHeight(cursor.getDouble(offset + 8));
        entity.setWeight(cursor.getDouble(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(WeightUser entity, long rowId) {
        // Writes the new row's id into the entity, so a later update or delete through getKey
        // targets that row. For example, rowId 7 sets id 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final Long getKey(WeightUser entity) {
        // Returns null for a null entity rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean hasKey(WeightUser entity) {
        // True once the entity has an id, set either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
