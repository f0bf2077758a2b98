/*
 * Maps FamilyUser objects to rows of the t_family_user SQLite table for greenDAO, keyed by a
 * caller-supplied string familyUserId. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity into a prepared statement's 21 parameters, and readKey and
 * the readEntity methods copy a cursor row back out. Every path relies on one fixed column order:
 * property ordinal n is SQL parameter n+1 and cursor column offset+n. Adding or moving a column
 * therefore means changing Properties, the CREATE TABLE text, both bindValues and both readEntity
 * methods together.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renlaren.databaselib.table.FamilyUser;

import daosupport.DaoSession;
import daosupport.SqlExecutor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_family_user".
*/
public final class FamilyUserDao extends AbstractDao<FamilyUser, String> {

    /**
     * Must match the quoted table name used in createTable, dropTable and the index statement.
     */
    public static final String TABLENAME = "t_family_user";

    /**
     * Properties of entity FamilyUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and SQL column
         * name; the ordinal is the column's position in createTable, and only FamilyUserId is
         * flagged as the key.
         */
        public final static Property FamilyUserId = new Property(0, String.class, "familyUserId", true, "familyUserId");
        public final static Property Parent_id = new Property(1, String.class, "parent_id", false, "parent_id");
        public final static Property MemberId = new Property(2, int.class, "memberId", false, "memberId");
        public final static Property Type = new Property(3, int.class, "type", false, "type");
        /**
         * The stored column name differs from the property name here (permission_type), so raw SQL
         * has to use Properties.PermissionType.columnName rather than the Java name; the same
         * holds for several columns below.
         */
        public final static Property PermissionType = new Property(4, int.class, "permissionType", false, "permission_type");
        public final static Property Account = new Property(5, String.class, "account", false, "account");
        public final static Property AccountType = new Property(6, int.class, "accountType", false, "account_type");
        public final static Property Name = new Property(7, String.class, "name", false, "name");
        public final static Property NickName = new Property(8, String.class, "nickName", false, "nick_name");
        public final static Property Avatar = new Property(9, String.class, "avatar", false, "avatar");
        public final static Property Sex = new Property(10, int.class, "sex", false, "sex");
        public final static Property Birthday = new Property(11, String.class, "birthday", false, "birthday");
        /**
         * Height and Weight are primitive doubles mapped to REAL NOT NULL columns, so they are
         * always bound and read back without a null check.
         */
        public final static Property Height = new Property(12, double.class, "height", false, "height");
        public final static Property Weight = new Property(13, double.class, "weight", false, "weight");
        public final static Property DeviceNum = new Property(14, int.class, "deviceNum", false, "device_num");
        public final static Property ShareData = new Property(15, String.class, "shareData", false, "share_data");
        public final static Property ToChildShareData = new Property(16, String.class, "toChildShareData", false, "to_child_share_data");
        public final static Property CreateTime = new Property(17, String.class, "createTime", false, "create_time");
        public final static Property LastTime = new Property(18, String.class, "lastTime", false, "last_time");
        public final static Property LinkMemberUserIds = new Property(19, String.class, "linkMemberUserIds", false, "linkMemberUserIds");
        public final static Property LinkMemberUserToMe = new Property(20, String.class, "linkMemberUserToMe", false, "linkMemberUserToMe");
    }


    /**
     * The base class takes the table metadata and statements from config; daoSession is the
     * session this DAO belongs to.
     */
    public FamilyUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same clause string is reused for the unique index below, so the table and the index
        // statement are guarded or unguarded together.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key and the primitive-typed columns are NOT NULL; every other String column
        // accepts NULL, matching the null checks in bindValues and the isNull checks in
        // readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"t_family_user\" (" + //
                "\"familyUserId\" TEXT PRIMARY KEY NOT NULL ," + // 0: familyUserId
                "\"parent_id\" TEXT," + // 1: parent_id
                "\"memberId\" INTEGER NOT NULL ," + // 2: memberId
                "\"type\" INTEGER NOT NULL ," + // 3: type
                "\"permission_type\" INTEGER NOT NULL ," + // 4: permissionType
                "\"account\" TEXT," + // 5: account
                "\"account_type\" INTEGER NOT NULL ," + // 6: accountType
                "\"name\" TEXT," + // 7: name
                "\"nick_name\" TEXT," + // 8: nickName
                "\"avatar\" TEXT," + // 9: avatar
                "\"sex\" INTEGER NOT NULL ," + // 10: sex
                "\"birthday\" TEXT," + // 11: birthday
                "\"height\" REAL NOT NULL ," + // 12: height
                "\"weight\" REAL NOT NULL ," + // 13: weight
                "\"device_num\" INTEGER NOT NULL ," + // 14: deviceNum
                "\"share_data\" TEXT," + // 15: shareData
                "\"to_child_share_data\" TEXT," + // 16: toChildShareData
                "\"create_time\" TEXT," + // 17: createTime
                "\"last_time\" TEXT," + // 18: lastTime
                "\"linkMemberUserIds\" TEXT," + // 19: linkMemberUserIds
                "\"linkMemberUserToMe\" TEXT);"); // 20: linkMemberUserToMe
        // Add Indexes
        SqlExecutor.execute(new StringBuilder("CREATE UNIQUE INDEX "), constraint,
                "IDX_t_family_user_familyUserId_DESC ON \"t_family_user\" (\"familyUserId\" DESC);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passes the DROP TABLE prefix, the optional IF EXISTS clause and the quoted table name to
        // SqlExecutor together with db.
        SqlExecutor.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"t_family_user\"", db);
    }

    /**
     * Used when greenDAO runs insert and update statements through its Database wrapper; it must
     * stay identical to the SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FamilyUser entity) {
        // Clearing first matters because prepared statements are reused: a String left unbound
        // below then becomes NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The key is bound without a null check, so it must be set before insert or update; the
        // column is NOT NULL and Android's bindString refuses a null argument.
        stmt.bindString(1, entity.getFamilyUserId());
 
        // Optional strings follow one pattern: bind when non-null, otherwise leave the cleared
        // parameter so the column is written as NULL. Example: a null parent_id leaves parameter 2
        // unbound.
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(2, parent_id);
        }
        // Primitive fields are bound unconditionally; int values widen to the long that bindLong
        // takes.
        stmt.bindLong(3, entity.getMemberId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getPermissionType());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
        stmt.bindLong(7, entity.getAccountType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(9, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(10, avatar);
        }
        // Parameter 11 is ordinal 10 (Sex): every bind index in this method is the Property
        // ordinal plus one.
        stmt.bindLong(11, entity.getSex());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(12, birthday);
        }
        // bindDouble matches the REAL type of the height and weight columns.
        stmt.bindDouble(13, entity.getHeight());
        stmt.bindDouble(14, entity.getWeight());
        stmt.bindLong(15, entity.getDeviceNum());
 
        String shareData = entity.getShareData();
        if (shareData != null) {
            stmt.bindString(16, shareData);
        }
 
        String toChildShareData = entity.getToChildShareData();
        if (toChildShareData != null) {
            stmt.bindString(17, toChildShareData);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
 
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(19, lastTime);
        }
 
        String linkMemberUserIds = entity.getLinkMemberUserIds();
        if (linkMemberUserIds != null) {
            stmt.bindString(20, linkMemberUserIds);
        }
 
        String linkMemberUserToMe = entity.getLinkMemberUserToMe();
        if (linkMemberUserToMe != null) {
            stmt.bindString(21, linkMemberUserToMe);
        }
    }

    /**
     * Same mapping as the Database overload, for callers holding Android's SQLiteStatement
     * directly; a change to one overload must be made to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FamilyUser entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getFamilyUserId());
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(2, parent_id);
        }
        stmt.bindLong(3, entity.getMemberId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getPermissionType());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
        stmt.bindLong(7, entity.getAccountType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(9, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(10, avatar);
        }
        stmt.bindLong(11, entity.getSex());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(12, birthday);
        }
        stmt.bindDouble(13, entity.getHeight());
        stmt.bindDouble(14, entity.getWeight());
        stmt.bindLong(15, entity.getDeviceNum());
 
        String shareData = entity.getShareData();
        if (shareData != null) {
            stmt.bindString(16, shareData);
        }
 
        String toChildShareData = entity.getToChildShareData();
        if (toChildShareData != null) {
            stmt.bindString(17, toChildShareData);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(18, createTime);
        }
 
        String lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindString(19, lastTime);
        }
 
        String linkMemberUserIds = entity.getLinkMemberUserIds();
        if (linkMemberUserIds != null) {
            stmt.bindString(20, linkMemberUserIds);
        }
 
        String linkMemberUserToMe = entity.getLinkMemberUserToMe();
        if (linkMemberUserToMe != null) {
            stmt.bindString(21, linkMemberUserToMe);
        }
    }

    /**
     * offset is where this table's first column sits in the cursor, which is nonzero when the row
     * comes from a joined query; the key is ordinal 0 and is read without an isNull check, relying
     * on the NOT NULL key column.
     */
    @Override
    public final String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public final FamilyUser readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the 21-argument constructor in ordinal order; nullable
        // String columns go through isNull so SQL NULL becomes Java null, while primitive columns
        // are read directly. Example: with offset 3, sex comes from cursor column 13.
        FamilyUser entity = new FamilyUser( //
            cursor.getString(offset + 0), // familyUserId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parent_id
            cursor.getInt(offset + 2), // memberId
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // permissionType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // account
            cursor.getInt(offset + 6), // accountType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nickName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avatar
            cursor.getInt(offset + 10), // sex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // birthday
            cursor.getDouble(offset + 12), // height
            cursor.getDouble(offset + 13), // weight
            cursor.getInt(offset + 14), // deviceNum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // shareData
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // toChildShareData
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // createTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // linkMemberUserIds
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // linkMemberUserToMe
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, FamilyUser entity, int offset) {
        // Refills an existing entity in place, one setter per column, using the same offsets and
        // null handling as the constructor-based readEntity above.
        entity.setFamilyUserId(cursor.getString(offset + 0));
        entity.setParent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberId(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setPermissionType(cursor.getInt(offset + 4));
        entity.setAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccountType(cursor.getInt(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNickName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSex(cursor.getInt(offset + 10));
        entity.setBirthday(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHeight(cursor.getDouble(offset + 12));
        entity.setWeight(cursor.getDouble(offset + 13));
        entity.setDeviceNum(cursor.getInt(offset + 14));
        entity.setShareData(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setToChildShareData(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLastTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLinkMemberUserIds(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLinkMemberUserToMe(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * The key is the caller's string, so the SQLite rowId from the insert is ignored and the
     * entity is left unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(FamilyUser entity, long rowId) {
        return entity.getFamilyUserId();
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public final String getKey(FamilyUser entity) {
        if(entity != null) {
            return entity.getFamilyUserId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException, so any code that calls hasKey on this DAO
     * fails; for this table the key is never treated as optional.
     */
    @Override
    public final boolean hasKey(FamilyUser entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
