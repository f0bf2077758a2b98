/*
 * Maps ActiveData rows in the t_data_active table for greenDAO. Static createTable and dropTable
 * manage the schema, readEntity builds or refreshes an entity from a cursor, bindValues fills
 * insert and update statements, and updateKeyAfterInsert writes the new row id back. The CREATE
 * TABLE text, the Properties ordinals, the cursor offsets and the bind indexes all share one
 * column order, with each bind index being the offset plus one. Adding or moving a column
 * therefore means changing all four together. The text columns and the id may be null; every other
 * column is a NOT NULL integer.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import daosupport.DaoSession;
import daosupport.SqlExecutor;

import entity.ActiveData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO 数据库操作类，针对表：t_data_active */
public final class ActiveDataDao extends AbstractDao<ActiveData, Long> {
    /**
     * Holds the same name as the literals inside createTable and dropTable; renaming one does not
     * rename the others.
     */
    public static final String TABLENAME = "t_data_active";

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first column of the entity's block; offset is where that block starts in
        // the cursor row, and it is non-zero when the query returns other columns first.
        int column = offset + 0;
        return cursor.isNull(column) ? null : cursor.getLong(column);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty prefix, both statements fail if the table or index already exists; "IF NOT
        // EXISTS " turns a repeated call into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL id lets SQLite assign
        // the next row id, which updateKeyAfterInsert then stores.
        db.execSQL(
                "CREATE TABLE "
                        + constraint
                        + "\"t_data_active\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"mac_address\" TEXT,\"device_model\" TEXT,\"device_version\" TEXT,\"user_id\" TEXT,\"timestamp\" TEXT,\"date\" TEXT,\"items\" TEXT,\"is_update\" INTEGER NOT NULL ,\"platform\" INTEGER NOT NULL ,\"total_steps\" INTEGER NOT NULL ,\"total_calories\" INTEGER NOT NULL ,\"total_distance\" INTEGER NOT NULL ,\"step_target\" INTEGER NOT NULL ,\"cal_target\" INTEGER NOT NULL ,\"distance_target\" INTEGER NOT NULL ,\"distance_target_unit\" INTEGER NOT NULL ,\"exercise_target\" INTEGER NOT NULL ,\"stand_target\" INTEGER NOT NULL ,\"exercise_time\" INTEGER NOT NULL ,\"stand_time\" INTEGER NOT NULL ,\"floors_climbed\" INTEGER NOT NULL ,\"floors_climbed_support\" INTEGER NOT NULL );");
        // The unique index over user_id, date and mac_address makes an insert fail when another
        // row has the same three values; SQLite treats NULLs as distinct, so rows with a NULL in
        // any of them do not collide.
        SqlExecutor.execute(
                new StringBuilder("CREATE UNIQUE INDEX "),
                constraint,
                "IDX_t_data_active_user_id_DESC_date_DESC_mac_address_DESC ON \"t_data_active\" (\"user_id\" DESC,\"date\" DESC,\"mac_address\" DESC);",
                db);
    }

    @Override
    public boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update calls against existing rows of this entity.
        return true;
    }

    @Override
    public Long getKey(ActiveData entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    public ActiveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public ActiveData readEntity(Cursor cursor, int offset) {
        // Builds a new entity column by column; each offset + n matches ordinal n in Properties,
        // so offset + 10, for example, is total_steps.
        Long indexKey =
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // Like the id, the seven text columns may be NULL, so each is checked with isNull before
        // reading.
        String macAddress =
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String deviceModel =
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String deviceVersion =
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String userId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        String timestamp = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String items = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // is_update is stored as 0 or 1; any non-zero value reads as true.
        boolean isUpdate = cursor.getShort(offset + 8) != 0;
        // Columns 9 to 22 are NOT NULL integers and are read without a null check.
        int platform = cursor.getInt(offset + 9);
        int totalSteps = cursor.getInt(offset + 10);
        int totalCalories = cursor.getInt(offset + 11);
        int totalDistance = cursor.getInt(offset + 12);
        int stepTarget = cursor.getInt(offset + 13);
        int calTarget = cursor.getInt(offset + 14);
        int distanceTarget = cursor.getInt(offset + 15);
        int distanceTargetUnit = cursor.getInt(offset + 16);
        int exerciseTarget = cursor.getInt(offset + 17);
        int standTarget = cursor.getInt(offset + 18);
        int exerciseTime = cursor.getInt(offset + 19);
        int standTime = cursor.getInt(offset + 20);
        int floorsClimbed = cursor.getInt(offset + 21);
        int floorsClimbedSupport = cursor.getInt(offset + 22);
        // The constructor arguments follow the column order, so ActiveData's constructor must
        // declare its parameters in this same order.
        return new ActiveData(
                        indexKey,
                        macAddress,
                        deviceModel,
                        deviceVersion,
                        userId,
                        timestamp,
                        date,
                        items,
                        isUpdate,
                        platform,
                        totalSteps,
                        totalCalories,
                        totalDistance,
                        stepTarget,
                        calTarget,
                        distanceTarget,
                        distanceTargetUnit,
                        exerciseTarget,
                        standTarget,
                        exerciseTime,
                        standTime,
                        floorsClimbed,
                        floorsClimbedSupport);
    }

    @Override
    public boolean hasKey(ActiveData entity) {
        // True only when id is non-null; updateKeyAfterInsert sets it after an insert.
        return entity.id != null;
    }

    @Override
    public void readEntity(
            Cursor cursor,
            ActiveData entityData,
            int offset) {
        // Overwrites every field of the given entity in place, using the same column offsets as
        // the other readEntity, so both must change together.
        entityData.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entityData.macAddress = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entityData.deviceModel = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entityData.deviceVersion = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entityData.userId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entityData.timestamp = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entityData.date = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entityData.items = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entityData.isUpdate = cursor.getShort(offset + 8) != 0;
        entityData.platform = cursor.getInt(offset + 9);
        entityData.totalSteps = cursor.getInt(offset + 10);
        entityData.totalCalories = cursor.getInt(offset + 11);
        entityData.totalDistance = cursor.getInt(offset + 12);
        entityData.stepTarget = cursor.getInt(offset + 13);
        entityData.calTarget = cursor.getInt(offset + 14);
        entityData.distanceTarget = cursor.getInt(offset + 15);
        entityData.distanceTargetUnit = cursor.getInt(offset + 16);
        entityData.exerciseTarget = cursor.getInt(offset + 17);
        entityData.standTarget = cursor.getInt(offset + 18);
        entityData.exerciseTime = cursor.getInt(offset + 19);
        entityData.standTime = cursor.getInt(offset + 20);
        entityData.floorsClimbed = cursor.getInt(offset + 21);
        entityData.floorsClimbedSupport = cursor.getInt(offset + 22);
    }

    @Override
    public void bindValues(
            SQLiteStatement stmt,
            ActiveData entity) {
        // Statements are reused across rows, and null fields below are skipped rather than bound;
        // clearing first makes a skipped slot NULL instead of the previous row's value.
        stmt.clearBindings();
        Long entityId = entity.id;
        // Leaving the id unbound inserts NULL, so SQLite assigns the row id.
        if (entityId != null) {
            stmt.bindLong(1, entityId);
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
        // Bind indexes are 1-based, one more than the column ordinal: is_update has ordinal 8 and
        // index 9, and it is stored as 1 or 0.
        stmt.bindLong(9, entity.isUpdate ? 1L : 0L);
        // The int fields widen to long for bindLong, so their values are stored unchanged.
        stmt.bindLong(10, entity.platform);
        stmt.bindLong(11, entity.totalSteps);
        stmt.bindLong(12, entity.totalCalories);
        stmt.bindLong(13, entity.totalDistance);
        stmt.bindLong(14, entity.stepTarget);
        stmt.bindLong(15, entity.calTarget);
        stmt.bindLong(16, entity.distanceTarget);
        stmt.bindLong(17, entity.distanceTargetUnit);
        stmt.bindLong(18, entity.exerciseTarget);
        stmt.bindLong(19, entity.standTarget);
        stmt.bindLong(20, entity.exerciseTime);
        stmt.bindLong(21, entity.standTime);
        stmt.bindLong(22, entity.floorsClimbed);
        stmt.bindLong(23, entity.floorsClimbedSupport);
    }

    @Override
    public void bindValues(
            DatabaseStatement stmt,
            ActiveData entityData) {
        // Makes the same bindings as the SQLiteStatement version, but through greenDAO's
        // DatabaseStatement; the two must stay in step, or inserts and updates would write
        // different values depending on which statement type is used.
        stmt.clearBindings();
        Long indexKey = entityData.id;
        if (indexKey != null) {
            stmt.bindLong(1, indexKey);
        }
        String macAddress = entityData.macAddress;
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        String deviceModel = entityData.deviceModel;
        if (deviceModel != null) {
            stmt.bindString(3, deviceModel);
        }
        String deviceVersion = entityData.deviceVersion;
        if (deviceVersion != null) {
            stmt.bindString(4, deviceVersion);
        }
        String userId = entityData.userId;
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        String timestamp = entityData.timestamp;
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
        String date = entityData.date;
        if (date != null) {
            stmt.bindString(7, date);
        }
        String items = entityData.items;
        if (items != null) {
            stmt.bindString(8, items);
        }
        stmt.bindLong(9, entityData.isUpdate ? 1L : 0L);
        stmt.bindLong(10, entityData.platform);
        stmt.bindLong(11, entityData.totalSteps);
        stmt.bindLong(12, entityData.totalCalories);
        stmt.bindLong(13, entityData.totalDistance);
        stmt.bindLong(14, entityData.stepTarget);
        stmt.bindLong(15, entityData.calTarget);
        stmt.bindLong(16, entityData.distanceTarget);
        stmt.bindLong(17, entityData.distanceTargetUnit);
        stmt.bindLong(18, entityData.exerciseTarget);
        stmt.bindLong(19, entityData.standTarget);
        stmt.bindLong(20, entityData.exerciseTime);
        stmt.bindLong(21, entityData.standTime);
        stmt.bindLong(22, entityData.floorsClimbed);
        stmt.bindLong(23, entityData.floorsClimbedSupport);
    }

    @Override
    public Long updateKeyAfterInsert(ActiveData entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity; for example, rowId 42 leaves
        // entity.id at 42 and returns 42, so later updates and deletes can find the row.
        entity.id = rowId;
        return rowId;
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With an empty prefix, the drop fails when the table is missing; "IF EXISTS " skips it
        // instead. SQLite drops the unique index along with the table.
        SqlExecutor.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"t_data_active\"", db);
    }

    /**
     * Describes each column for queries by ordinal, Java type, property name, primary-key flag and
     * column name. Each ordinal must equal its cursor offset in readEntity and its bind index
     * minus one.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, and its property name id differs from its column name _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Mac_address =
                new Property(1, String.class, "mac_address", false, "mac_address");
        public static final Property Device_model =
                new Property(2, String.class, "device_model", false, "device_model");
        public static final Property Device_version =
                new Property(3, String.class, "device_version", false, "device_version");
        public static final Property User_id =
                new Property(4, String.class, "user_id", false, "user_id");
        public static final Property Timestamp =
                new Property(5, String.class, "timestamp", false, "timestamp");
        public static final Property Date =
                new Property(6, String.class, "date", false, "date");
        public static final Property Items =
                new Property(7, String.class, "items", false, "items");
        /**
         * Declared boolean although the column is INTEGER; readEntity and bindValues convert to
         * and from 0 and 1.
         */
        public static final Property Is_update =
                new Property(8, boolean.class, "is_update", false, "is_update");
        public static final Property Platform =
                new Property(9, int.class, "platform", false, "platform");
        public static final Property Total_steps =
                new Property(10, int.class, "total_steps", false, "total_steps");
        public static final Property Total_calories =
                new Property(11, int.class, "total_calories", false, "total_calories");
        public static final Property Total_distance =
                new Property(12, int.class, "total_distance", false, "total_distance");
        public static final Property Step_target =
                new Property(13, int.class, "step_target", false, "step_target");
        public static final Property Cal_target =
                new Property(14, int.class, "cal_target", false, "cal_target");
        public static final Property Distance_target =
                new Property(15, int.class, "distance_target", false, "distance_target");
        public static final Property Distance_target_unit =
                new Property(16, int.class, "distance_target_unit", false, "distance_target_unit");
        public static final Property Exercise_target =
                new Property(17, int.class, "exercise_target", false, "exercise_target");
        public static final Property Stand_target =
                new Property(18, int.class, "stand_target", false, "stand_target");
        public static final Property Exercise_time =
                new Property(19, int.class, "exercise_time", false, "exercise_time");
        public static final Property Stand_time =
                new Property(20, int.class, "stand_time", false, "stand_time");
        public static final Property Floors_climbed =
                new Property(21, int.class, "floors_climbed", false, "floors_climbed");
        public static final Property Floors_climbed_support =
                new Property(22, int.class, "floors_climbed_support", false, "floors_climbed_support");
    }
}
