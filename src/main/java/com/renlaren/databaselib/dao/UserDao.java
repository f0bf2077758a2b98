/*
 * Converts between User objects and rows of the t_user table for greenDAO, whose AbstractDao calls
 * these hooks. createTable and dropTable build or remove the schema. The bindValues overloads
 * write an entity into a prepared insert or update statement, and readKey and the readEntity
 * methods read rows back from a query cursor. Column position ties them together: Properties
 * ordinal n is column n in the CREATE TABLE text, bind index n + 1 and cursor column offset + n.
 * The key is the caller-supplied user_id text, not a database rowid, so the key hooks never take a
 * value from the database.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renlaren.databaselib.table.User;

import daosupport.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps User to t_user, keyed by the account's user id; is_logout marks a signed-out user.
 */
public final class UserDao extends AbstractDao<User, String> {

    /**
     * The SQL strings below spell the table name out again, so a rename must change each of them
     * too.
     */
    public static final String TABLENAME = "t_user";

    /**
     * Column metadata for greenDAO queries; the first argument is the column's position, and only
     * UserId is flagged as the primary key.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "user_id");
        public final static Property Account = new Property(1, String.class, "account", false, "account");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "avatar");
        public final static Property Sex = new Property(4, int.class, "sex", false, "sex");
        public final static Property Birthday = new Property(5, String.class, "birthday", false, "birthday");
        public final static Property Height = new Property(6, double.class, "height", false, "height");
        public final static Property Weight = new Property(7, double.class, "weight", false, "weight");
        public final static Property Platform = new Property(8, int.class, "platform", false, "platform");
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "create_time");
        public final static Property LastTime = new Property(10, String.class, "lastTime", false, "last_time");
        /**
         * The boolean is stored as INTEGER 1 or 0, since SQLite has no boolean column type.
         */
        public final static Property Is_logout = new Property(11, boolean.class, "is_logout", false, "is_logout");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, a second call fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_user\" (" +
                "\"user_id\" TEXT PRIMARY KEY NOT NULL," +
                "\"account\" TEXT," +
                "\"name\" TEXT," +
                "\"avatar\" TEXT," +
                "\"sex\" INTEGER NOT NULL," +
                "\"birthday\" TEXT," +
                "\"height\" REAL NOT NULL," +
                "\"weight\" REAL NOT NULL," +
                "\"platform\" INTEGER NOT NULL," +
                "\"create_time\" TEXT," +
                "\"last_time\" TEXT," +
                "\"is_logout\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the statement fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_user\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Statements are reused across entities, so old bindings are cleared first: a null field
        // below is skipped rather than bound, and after clearBindings a skipped parameter is NULL
        // instead of holding the previous User's value.
        stmt.clearBindings();
        String userId = entity.getUserId();
        // A null userId leaves parameter 1 NULL, which the NOT NULL primary key column rejects
        // when the statement runs.
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        // Primitive fields are always bound because their columns are NOT NULL; a User whose
        // fields were never set stores 0 or 0.0.
        stmt.bindLong(5, entity.getSex());
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
        stmt.bindDouble(7, entity.getHeight());
        stmt.bindDouble(8, entity.getWeight());
        stmt.bindLong(9, entity.getPlatform());
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(11, lastTime);
        }
        // Example: getIs_logout() true binds 1 and false binds 0; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(12, entity.getIs_logout() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same bindings as the DatabaseStatement overload, for callers that pass a raw
        // SQLiteStatement. Change the two together, or one path writes different columns.
        stmt.clearBindings();
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getSex());
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
        stmt.bindDouble(7, entity.getHeight());
        stmt.bindDouble(8, entity.getWeight());
        stmt.bindLong(9, entity.getPlatform());
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(11, lastTime);
        }
        stmt.bindLong(12, entity.getIs_logout() ? 1L : 0L);
    }

    @Override
    public final String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor: with offset 0 the key is
        // column 0, and a query that joins tables may pass a larger offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public final User readEntity(Cursor cursor, int offset) {
        // Arguments follow the User constructor's order, which must match column order. Only the
        // nullable TEXT columns are checked with isNull; the NOT NULL columns are read directly.
        return new User(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getInt(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // birthday
            cursor.getDouble(offset + 6), // height
            cursor.getDouble(offset + 7), // weight
            cursor.getInt(offset + 8), // platform
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastTime
            cursor.getShort(offset + 11) != 0 // is_logout
        );
    }

    @Override
    public final void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing User in place from the same columns, overwriting every field, the key
        // included.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeight(cursor.getDouble(offset + 6));
        entity.setWeight(cursor.getDouble(offset + 7));
        entity.setPlatform(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIs_logout(cursor.getShort(offset + 11) != 0);
    }

    @Override
    public final String updateKeyAfterInsert(User entity, long rowId) {
        // rowId is ignored because the key is the user_id text already on the entity, which is
        // returned unchanged as the key.
        return entity.getUserId();
    }

    @Override
    public final String getKey(User entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public final boolean hasKey(User entity) {
        // Every call to hasKey on this DAO throws, so no code path that asks whether a User
        // already has a key can be used with it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
