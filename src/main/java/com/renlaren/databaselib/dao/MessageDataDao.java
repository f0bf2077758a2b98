/*
 * Maps MessageData objects to rows of t_data_message for greenDAO's AbstractDao, following the
 * same positional contract as the heart-rate DAO. Property ordinal n is table column n, statement
 * parameter n+1 and cursor column offset+n, so all four must change together. Strings and the id
 * are nullable and bound only when set, while numeric and boolean fields are NOT NULL and always
 * bound. The index on user_id and createTime is not unique, so several messages may share a user
 * and a time.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.DaoSession;

import entity.MessageData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "t_data_message". */
public final class MessageDataDao extends AbstractDao<MessageData, Long> {

    public static final String TABLENAME = "t_data_message";

    /**
     * Properties of entity MessageData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "user_id");
        public final static Property Type = new Property(2, int.class, "type", false, "type");
        public final static Property SubType = new Property(3, int.class, "subType", false, "subType");
        public final static Property HasRead = new Property(4, boolean.class, "hasRead", false, "hasRead");
        /**
         * createTime is a long, bound with bindLong and read back with getLong, so the full 64-bit
         * value round-trips; the int properties are read with getInt.
         */
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "createTime");
        public final static Property MessageId = new Property(6, int.class, "messageId", false, "messageId");
        public final static Property Title = new Property(7, String.class, "title", false, "title");
        public final static Property Content = new Property(8, String.class, "content", false, "content");
        public final static Property Status = new Property(9, int.class, "status", false, "status");
        public final static Property Nickname = new Property(10, String.class, "nickname", false, "nickname");
        public final static Property AvatarUrl = new Property(11, String.class, "avatarUrl", false, "avatarUrl");
    }

    public MessageDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The index serves queries that filter on user_id and order by createTime descending. With
        // ifNotExists, both the table and index statements do nothing when the objects already
        // exist.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_message\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"user_id\" TEXT," + // 1: user_id
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"subType\" INTEGER NOT NULL ," + // 3: subType
                "\"hasRead\" INTEGER NOT NULL ," + // 4: hasRead
                "\"createTime\" INTEGER NOT NULL ," + // 5: createTime
                "\"messageId\" INTEGER NOT NULL ," + // 6: messageId
                "\"title\" TEXT," + // 7: title
                "\"content\" TEXT," + // 8: content
                "\"status\" INTEGER NOT NULL ," + // 9: status
                "\"nickname\" TEXT," + // 10: nickname
                "\"avatarUrl\" TEXT);"); // 11: avatarUrl
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_data_message_user_id_DESC_createTime_DESC" +
                " ON \"t_data_message\"" +
                " (\"user_id\" DESC,\"createTime\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw; the index is dropped along with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_data_message\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageData entity) {
        // Clearing first makes skipped null fields such as title or nickname go in as NULL rather
        // than a value still bound from an earlier entity on this statement.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.user_id;
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Primitive fields are bound unconditionally, interleaved with the nullable ones in
        // ordinal order; for example messageId has ordinal 6 and binds at index 7.
        stmt.bindLong(3, entity.type);
        stmt.bindLong(4, entity.subType);
        // hasRead is stored as 1 or 0 in its INTEGER NOT NULL column.
        stmt.bindLong(5, entity.hasRead ? 1L: 0L);
        stmt.bindLong(6, entity.createTime);
        stmt.bindLong(7, entity.messageId);
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String content = entity.content;
        if (content != null) {
            stmt.bindString(9, content);
        }
        stmt.bindLong(10, entity.status);
 
        String nickname = entity.nickname;
        if (nickname != null) {
            stmt.bindString(11, nickname);
        }
 
        String avatarUrl = entity.avatarUrl;
        if (avatarUrl != null) {
            stmt.bindString(12, avatarUrl);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any change to one must
     * be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MessageData entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.user_id;
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.type);
        stmt.bindLong(4, entity.subType);
        stmt.bindLong(5, entity.hasRead ? 1L: 0L);
        stmt.bindLong(6, entity.createTime);
        stmt.bindLong(7, entity.messageId);
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String content = entity.content;
        if (content != null) {
            stmt.bindString(9, content);
        }
        stmt.bindLong(10, entity.status);
 
        String nickname = entity.nickname;
        if (nickname != null) {
            stmt.bindString(11, nickname);
        }
 
        String avatarUrl = entity.avatarUrl;
        if (avatarUrl != null) {
            stmt.bindString(12, avatarUrl);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // A NULL _id in the first of this entity's columns yields a null key.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    @Override
    public final MessageData readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are read from 0 to 11 in Properties order; a larger offset
        // shifts every index, so offset 2 reads createTime from column 7.
        MessageData entity = new MessageData( //
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // subType
            cursor.getShort(offset + 4) != 0, // hasRead
            cursor.getLong(offset + 5), // createTime
            cursor.getInt(offset + 6), // messageId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.getInt(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nickname
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // avatarUrl
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, MessageData entity, int offset) {
        // Refreshes an existing instance field by field from the same columns the constructor path
        // uses.
        entity.id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        entity.user_id = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.type = cursor.getInt(offset + 2);
        entity.subType = cursor.getInt(offset + 3);
        // Any non-zero stored value reads as true.
        entity.hasRead = cursor.getShort(offset + 4) != 0;
        entity.createTime = cursor.getLong(offset + 5);
        entity.messageId = cursor.getInt(offset + 6);
        entity.title = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.content = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.status = cursor.getInt(offset + 9);
        entity.nickname = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.avatarUrl = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
     }
    
    @Override
    public final Long updateKeyAfterInsert(MessageData entity, long rowId) {
        // SQLite uses an INTEGER PRIMARY KEY column as the row id, so the rowId returned by the
        // insert is the new _id and is stored on the entity.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(MessageData entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(MessageData entity) {
        // Reads entity.id directly, so the entity passed in must not be null.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that these entities may be modified and written back, which the
        // mutable fields refreshed by the three-argument readEntity support.
        return true;
    }
    
}
