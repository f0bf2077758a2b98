/*
 * Maps SportData objects to rows of the SQLite table t_data_sport through the greenDAO base class,
 * which calls back into this class to write and read rows. Properties fixes each field's ordinal.
 * That ordinal is also the column position in createTable, the zero-based cursor offset in both
 * readEntity methods and, plus one, the parameter index in both bindValues methods, so all five
 * lists must change together. Writes go from an entity through bindValues into a statement, and
 * reads go from a cursor through readEntity into an entity. After an insert, updateKeyAfterInsert
 * copies the SQLite row id back into the entity.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renlaren.databaselib.table.SportData;

import daosupport.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_data_sport".
*/
public final class SportDataDao extends AbstractDao<SportData, Long> {

    /**
     * Table name for this entity; createTable and dropTable spell the same name out in their own
     * SQL strings, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "t_data_sport";

    /**
     * Properties of entity SportData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity field name, whether it is the
         * primary key, and the column name. Id is the only key; it maps to column _id and is typed
         * Long, so it can be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac_address = new Property(1, String.class, "mac_address", false, "mac_address");
        public final static Property Device_model = new Property(2, String.class, "device_model", false, "device_model");
        public final static Property Device_version = new Property(3, String.class, "device_version", false, "device_version");
        public final static Property User_id = new Property(4, String.class, "user_id", false, "user_id");
        /**
         * timestamp and date are TEXT columns, so SQLite compares and sorts them as strings, not
         * as numbers, in any query built on these properties.
         */
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "timestamp");
        public final static Property Date = new Property(6, String.class, "date", false, "date");
        /**
         * Boolean properties are stored in INTEGER NOT NULL columns as 1 or 0; is_update has
         * ordinal 7, so bindValues writes it at parameter 8 and readEntity reads it at offset + 7.
         */
        public final static Property Is_update = new Property(7, boolean.class, "is_update", false, "is_update");
        public final static Property Data_items = new Property(8, String.class, "data_items", false, "data_items");
        public final static Property Gps_items = new Property(9, String.class, "gps_items", false, "gps_items");
        public final static Property Is_from_device = new Property(10, boolean.class, "is_from_device", false, "is_from_device");
        public final static Property Is_gps = new Property(11, boolean.class, "is_gps", false, "is_gps");
        public final static Property Platform = new Property(12, int.class, "platform", false, "platform");
        public final static Property Sport_type = new Property(13, int.class, "sport_type", false, "sport_type");
        /**
         * The four totals are the only primitive long properties; they are bound with bindLong and
         * read back with getLong, while the other numeric properties are int and read with getInt.
         */
        public final static Property Total_duration = new Property(14, long.class, "total_duration", false, "total_duration");
        public final static Property Total_steps = new Property(15, long.class, "total_steps", false, "total_steps");
        public final static Property Total_calories = new Property(16, long.class, "total_calories", false, "total_calories");
        public final static Property Total_distance = new Property(17, long.class, "total_distance", false, "total_distance");
        public final static Property Avg_pace = new Property(18, int.class, "avg_pace", false, "avg_pace");
        /**
         * From here several field names differ from their column names; for example,
         * distanceTarget maps to distance_target. A hand-written SQL string must use the column
         * name, while QueryBuilder conditions built from these constants get it automatically.
         */
        public final static Property DistanceTarget = new Property(19, String.class, "distanceTarget", false, "distance_target");
        public final static Property DurationTarget = new Property(20, String.class, "durationTarget", false, "duration_target");
        public final static Property CalTarget = new Property(21, String.class, "calTarget", false, "cal_target");
        public final static Property Filter_gps_items = new Property(22, String.class, "filter_gps_items", false, "filter_gps_items");
        public final static Property PaceMetrics = new Property(23, String.class, "paceMetrics", false, "pace_metrics");
        public final static Property PaceImperials = new Property(24, String.class, "paceImperials", false, "pace_imperials");
        public final static Property DataSteps = new Property(25, String.class, "dataSteps", false, "data_steps");
        public final static Property Met = new Property(26, int.class, "met", false, "met");
        public final static Property AvgStepStride = new Property(27, int.class, "avgStepStride", false, "avg_step_stride");
        public final static Property AvgStepFrequency = new Property(28, int.class, "avgStepFrequency", false, "avg_step_frequency");
        public final static Property MaxElevation = new Property(29, int.class, "maxElevation", false, "max_elevation");
        public final static Property MinElevation = new Property(30, int.class, "minElevation", false, "min_elevation");
        public final static Property AvgElevation = new Property(31, int.class, "avgElevation", false, "avg_elevation");
        public final static Property ClimbHeight = new Property(32, int.class, "climbHeight", false, "climb_height");
        public final static Property ElevationItem = new Property(33, String.class, "elevationItem", false, "elevation_item");
        public final static Property AvgPower = new Property(34, int.class, "avgPower", false, "avg_power");
        /**
         * Some columns keep the field's camelCase spelling, such as cityName, maxLimitHr and
         * avgSpeed, which matches the quoted names in createTable.
         */
        public final static Property CityName = new Property(35, String.class, "cityName", false, "cityName");
        public final static Property Max_hr = new Property(36, int.class, "max_hr", false, "max_hr");
        public final static Property Avg_hr = new Property(37, int.class, "avg_hr", false, "avg_hr");
        public final static Property MaxLimitHr = new Property(38, int.class, "maxLimitHr", false, "maxLimitHr");
        public final static Property AvgSpeed = new Property(39, int.class, "avgSpeed", false, "avgSpeed");
        public final static Property FastestSpeed = new Property(40, int.class, "fastestSpeed", false, "fastestSpeed");
        public final static Property KmSpeedItemList = new Property(41, String.class, "kmSpeedItemList", false, "kmSpeedItemList");
        public final static Property MiSpeedItemList = new Property(42, String.class, "miSpeedItemList", false, "miSpeedItemList");
        public final static Property Style = new Property(43, int.class, "style", false, "style");
        public final static Property Trips = new Property(44, int.class, "trips", false, "trips");
        public final static Property Strokes = new Property(45, int.class, "strokes", false, "strokes");
        public final static Property StrokeRate = new Property(46, int.class, "strokeRate", false, "strokeRate");
        /**
         * The highest ordinal is 47, so a row holds 48 columns and the last bind index is 48; a
         * new property would take ordinal 48, column position 48 and bind index 49.
         */
        public final static Property Efficiency = new Property(47, int.class, "efficiency", false, "efficiency");
    }


    /**
     * Passes the config, which carries this table's metadata, and the session straight to the base
     * class, which uses them for all reads and writes.
     */
    public SportDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the unique index statement, so with
        // ifNotExists true both are skipped when they already exist, and with false each one fails
        // if its object is already there. The unique index over user_id, timestamp, mac_address
        // and is_from_device makes an insert fail when another row has the same four values;
        // because SQLite treats NULLs as distinct in a unique index, rows with a null user_id,
        // timestamp or mac_address never clash.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the property ordinals shown in the trailing comments. TEXT columns
        // allow NULL, matching the String fields that bindValues may leave unbound. Every
        // primitive field maps to an INTEGER NOT NULL column, which holds because bindValues binds
        // those on every call. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with id left
        // NULL gets a new row id from SQLite that is larger than any id used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_sport\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"mac_address\" TEXT," + // 1: mac_address
                "\"device_model\" TEXT," + // 2: device_model
                "\"device_version\" TEXT," + // 3: device_version
                "\"user_id\" TEXT," + // 4: user_id
                "\"timestamp\" TEXT," + // 5: timestamp
                "\"date\" TEXT," + // 6: date
                "\"is_update\" INTEGER NOT NULL ," + // 7: is_update
                "\"data_items\" TEXT," + // 8: data_items
                "\"gps_items\" TEXT," + // 9: gps_items
                "\"is_from_device\" INTEGER NOT NULL ," + // 10: is_from_device
                "\"is_gps\" INTEGER NOT NULL ," + // 11: is_gps
                "\"platform\" INTEGER NOT NULL ," + // 12: platform
                "\"sport_type\" INTEGER NOT NULL ," + // 13: sport_type
                "\"total_duration\" INTEGER NOT NULL ," + // 14: total_duration
                "\"total_steps\" INTEGER NOT NULL ," + // 15: total_steps
                "\"total_calories\" INTEGER NOT NULL ," + // 16: total_calories
                "\"total_distance\" INTEGER NOT NULL ," + // 17: total_distance
                "\"avg_pace\" INTEGER NOT NULL ," + // 18: avg_pace
                "\"distance_target\" TEXT," + // 19: distanceTarget
                "\"duration_target\" TEXT," + // 20: durationTarget
                "\"cal_target\" TEXT," + // 21: calTarget
                "\"filter_gps_items\" TEXT," + // 22: filter_gps_items
                "\"pace_metrics\" TEXT," + // 23: paceMetrics
                "\"pace_imperials\" TEXT," + // 24: paceImperials
                "\"data_steps\" TEXT," + // 25: dataSteps
                "\"met\" INTEGER NOT NULL ," + // 26: met
                "\"avg_step_stride\" INTEGER NOT NULL ," + // 27: avgStepStride
                "\"avg_step_frequency\" INTEGER NOT NULL ," + // 28: avgStepFrequency
                "\"max_elevation\" INTEGER NOT NULL ," + // 29: maxElevation
                "\"min_elevation\" INTEGER NOT NULL ," + // 30: minElevation
                "\"avg_elevation\" INTEGER NOT NULL ," + // 31: avgElevation
                "\"climb_height\" INTEGER NOT NULL ," + // 32: climbHeight
                "\"elevation_item\" TEXT," + // 33: elevationItem
                "\"avg_power\" INTEGER NOT NULL ," + // 34: avgPower
                "\"cityName\" TEXT," + // 35: cityName
                "\"max_hr\" INTEGER NOT NULL ," + // 36: max_hr
                "\"avg_hr\" INTEGER NOT NULL ," + // 37: avg_hr
                "\"maxLimitHr\" INTEGER NOT NULL ," + // 38: maxLimitHr
                "\"avgSpeed\" INTEGER NOT NULL ," + // 39: avgSpeed
                "\"fastestSpeed\" INTEGER NOT NULL ," + // 40: fastestSpeed
                "\"kmSpeedItemList\" TEXT," + // 41: kmSpeedItemList
                "\"miSpeedItemList\" TEXT," + // 42: miSpeedItemList
                "\"style\" INTEGER NOT NULL ," + // 43: style
                "\"trips\" INTEGER NOT NULL ," + // 44: trips
                "\"strokes\" INTEGER NOT NULL ," + // 45: strokes
                "\"strokeRate\" INTEGER NOT NULL ," + // 46: strokeRate
                "\"efficiency\" INTEGER NOT NULL );"); // 47: efficiency
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_t_data_sport_user_id_DESC_timestamp_DESC_mac_address_DESC_is_from_device_DESC" +
                " ON \"t_data_sport\"" +
                " (\"user_id\" DESC,\"timestamp\" DESC,\"mac_address\" DESC,\"is_from_device\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "t_data_sport". SQLite removes the
        // table's unique index along with the table, so createTable can run again afterwards
        // without an index conflict.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_data_sport\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SportData entity) {
        // Clearing first matters when a statement is reused for another entity: a null String
        // field is skipped below, and without this call the value bound for the previous entity
        // would stay at that index instead of NULL.
        stmt.clearBindings();
 
        // Parameter indexes are the property ordinal plus one because SQLite parameters count from
        // 1. A null id is left NULL so the AUTOINCREMENT key assigns a fresh row id on insert; a
        // non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String follows the same pattern: it is bound when present and otherwise
        // left NULL by clearBindings, which the TEXT column accepts. An empty string is still
        // bound and is stored as an empty string, not as NULL.
        String mac_address = entity.getMac_address();
        if (mac_address != null) {
            stmt.bindString(2, mac_address);
        }
 
        String device_model = entity.getDevice_model();
        if (device_model != null) {
            stmt.bindString(3, device_model);
        }
 
        String device_version = entity.getDevice_version();
        if (device_version != null) {
            stmt.bindString(4, device_version);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
        // Booleans become 1L or 0L because SQLite has no boolean type; the column is NOT NULL, so
        // this bind happens on every call with no null check.
        stmt.bindLong(8, entity.getIs_update() ? 1L: 0L);
 
        String data_items = entity.getData_items();
        if (data_items != null) {
            stmt.bindString(9, data_items);
        }
 
        String gps_items = entity.getGps_items();
        if (gps_items != null) {
            stmt.bindString(10, gps_items);
        }
        stmt.bindLong(11, entity.getIs_from_device() ? 1L: 0L);
        stmt.bindLong(12, entity.getIs_gps() ? 1L: 0L);
        // int values widen to long for bindLong without loss; they are bound unconditionally
        // because the properties are declared int and their columns are NOT NULL.
        stmt.bindLong(13, entity.getPlatform());
        stmt.bindLong(14, entity.getSport_type());
        stmt.bindLong(15, entity.getTotal_duration());
        stmt.bindLong(16, entity.getTotal_steps());
        stmt.bindLong(17, entity.getTotal_calories());
        stmt.bindLong(18, entity.getTotal_distance());
        stmt.bindLong(19, entity.getAvg_pace());
 
        String distanceTarget = entity.getDistanceTarget();
        if (distanceTarget != null) {
            stmt.bindString(20, distanceTarget);
        }
 
        String durationTarget = entity.getDurationTarget();
        if (durationTarget != null) {
            stmt.bindString(21, durationTarget);
        }
 
        String calTarget = entity.getCalTarget();
        if (calTarget != null) {
            stmt.bindString(22, calTarget);
        }
 
        String filter_gps_items = entity.getFilter_gps_items();
        if (filter_gps_items != null) {
            stmt.bindString(23, filter_gps_items);
        }
 
        String paceMetrics = entity.getPaceMetrics();
        if (paceMetrics != null) {
            stmt.bindString(24, paceMetrics);
        }
 
        String paceImperials = entity.getPaceImperials();
        if (paceImperials != null) {
            stmt.bindString(25, paceImperials);
        }
 
        String dataSteps = entity.getDataSteps();
        if (dataSteps != null) {
            stmt.bindString(26, dataSteps);
        }
        // Binding resumes at 27 for met; skipped null Strings never shift later indexes, because
        // each field has a fixed index rather than a running counter.
        stmt.bindLong(27, entity.getMet());
        stmt.bindLong(28, entity.getAvgStepStride());
        stmt.bindLong(29, entity.getAvgStepFrequency());
        stmt.bindLong(30, entity.getMaxElevation());
        stmt.bindLong(31, entity.getMinElevation());
        stmt.bindLong(32, entity.getAvgElevation());
        stmt.bindLong(33, entity.getClimbHeight());
 
        String elevationItem = entity.getElevationItem();
        if (elevationItem != null) {
            stmt.bindString(34, elevationItem);
        }
        stmt.bindLong(35, entity.getAvgPower());
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(36, cityName);
        }
        stmt.bindLong(37, entity.getMax_hr());
        stmt.bindLong(38, entity.getAvg_hr());
        stmt.bindLong(39, entity.getMaxLimitHr());
        stmt.bindLong(40, entity.getAvgSpeed());
        stmt.bindLong(41, entity.getFastestSpeed());
 
        String kmSpeedItemList = entity.getKmSpeedItemList();
        if (kmSpeedItemList != null) {
            stmt.bindString(42, kmSpeedItemList);
        }
 
        String miSpeedItemList = entity.getMiSpeedItemList();
        if (miSpeedItemList != null) {
            stmt.bindString(43, miSpeedItemList);
        }
        stmt.bindLong(44, entity.getStyle());
        stmt.bindLong(45, entity.getTrips());
        stmt.bindLong(46, entity.getStrokes());
        stmt.bindLong(47, entity.getStrokeRate());
        // Index 48 is efficiency, ordinal 47 and the last column, so each of the 48 parameters has
        // now been bound or deliberately left NULL.
        stmt.bindLong(48, entity.getEfficiency());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SportData entity) {
        // Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
        // type. The base class picks an overload by the statement type it holds, so the two bodies
        // must stay identical; a change to only one would store different values for the same
        // entity depending on the path taken.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mac_address = entity.getMac_address();
        if (mac_address != null) {
            stmt.bindString(2, mac_address);
        }
 
        String device_model = entity.getDevice_model();
        if (device_model != null) {
            stmt.bindString(3, device_model);
        }
 
        String device_version = entity.getDevice_version();
        if (device_version != null) {
            stmt.bindString(4, device_version);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(5, user_id);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
        stmt.bindLong(8, entity.getIs_update() ? 1L: 0L);
 
        String data_items = entity.getData_items();
        if (data_items != null) {
            stmt.bindString(9, data_items);
        }
 
        String gps_items = entity.getGps_items();
        if (gps_items != null) {
            stmt.bindString(10, gps_items);
        }
        stmt.bindLong(11, entity.getIs_from_device() ? 1L: 0L);
        stmt.bindLong(12, entity.getIs_gps() ? 1L: 0L);
        stmt.bindLong(13, entity.getPlatform());
        stmt.bindLong(14, entity.getSport_type());
        stmt.bindLong(15, entity.getTotal_duration());
        stmt.bindLong(16, entity.getTotal_steps());
        stmt.bindLong(17, entity.getTotal_calories());
        stmt.bindLong(18, entity.getTotal_distance());
        stmt.bindLong(19, entity.getAvg_pace());
 
        String distanceTarget = entity.getDistanceTarget();
        if (distanceTarget != null) {
            stmt.bindString(20, distanceTarget);
        }
 
        String durationTarget = entity.getDurationTarget();
        if (durationTarget != null) {
            stmt.bindString(21, durationTarget);
        }
 
        String calTarget = entity.getCalTarget();
        if (calTarget != null) {
            stmt.bindString(22, calTarget);
        }
 
        String filter_gps_items = entity.getFilter_gps_items();
        if (filter_gps_items != null) {
            stmt.bindString(23, filter_gps_items);
        }
 
        String paceMetrics = entity.getPaceMetrics();
        if (paceMetrics != null) {
            stmt.bindString(24, paceMetrics);
        }
 
        String paceImperials = entity.getPaceImperials();
        if (paceImperials != null) {
            stmt.bindString(25, paceImperials);
        }
 
        String dataSteps = entity.getDataSteps();
        if (dataSteps != null) {
            stmt.bindString(26, dataSteps);
        }
        stmt.bindLong(27, entity.getMet());
        stmt.bindLong(28, entity.getAvgStepStride());
        stmt.bindLong(29, entity.getAvgStepFrequency());
        stmt.bindLong(30, entity.getMaxElevation());
        stmt.bindLong(31, entity.getMinElevation());
        stmt.bindLong(32, entity.getAvgElevation());
        stmt.bindLong(33, entity.getClimbHeight());
 
        String elevationItem = entity.getElevationItem();
        if (elevationItem != null) {
            stmt.bindString(34, elevationItem);
        }
        stmt.bindLong(35, entity.getAvgPower());
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(36, cityName);
        }
        stmt.bindLong(37, entity.getMax_hr());
        stmt.bindLong(38, entity.getAvg_hr());
        stmt.bindLong(39, entity.getMaxLimitHr());
        stmt.bindLong(40, entity.getAvgSpeed());
        stmt.bindLong(41, entity.getFastestSpeed());
 
        String kmSpeedItemList = entity.getKmSpeedItemList();
        if (kmSpeedItemList != null) {
            stmt.bindString(42, kmSpeedItemList);
        }
 
        String miSpeedItemList = entity.getMiSpeedItemList();
        if (miSpeedItemList != null) {
            stmt.bindString(43, miSpeedItemList);
        }
        stmt.bindLong(44, entity.getStyle());
        stmt.bindLong(45, entity.getTrips());
        stmt.bindLong(46, entity.getStrokes());
        stmt.bindLong(47, entity.getStrokeRate());
        stmt.bindLong(48, entity.getEfficiency());
    }

    /** @inheritdoc */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor. Only the key column
        // at offset + 0 is read, and a NULL _id yields null instead of calling getLong on a NULL
        // value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final SportData readEntity(Cursor cursor, int offset) {
        // Builds a new SportData by passing all 48 column values by position in ordinal order, so
        // the argument order has to follow the SportData constructor's parameter order exactly.
        // Two swapped fields of the same Java type would still compile and would exchange values.
        // Nullable TEXT columns are checked with isNull so a NULL becomes null, while primitive
        // columns are read directly because the schema declares them NOT NULL.
        SportData entity = new SportData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac_address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // device_model
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // device_version
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // user_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.getShort(offset + 7) != 0, // is_update
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // data_items
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gps_items
            cursor.getShort(offset + 10) != 0, // is_from_device
            cursor.getShort(offset + 11) != 0, // is_gps
            cursor.getInt(offset + 12), // platform
            cursor.getInt(offset + 13), // sport_type
            cursor.getLong(offset + 14), // total_duration
            cursor.getLong(offset + 15), // total_steps
            cursor.getLong(offset + 16), // total_calories
            cursor.getLong(offset + 17), // total_distance
            cursor.getInt(offset + 18), // avg_pace
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // distanceTarget
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // durationTarget
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // calTarget
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // filter_gps_items
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // paceMetrics
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // paceImperials
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // dataSteps
            cursor.getInt(offset + 26), // met
            cursor.getInt(offset + 27), // avgStepStride
            cursor.getInt(offset + 28), // avgStepFrequency
            cursor.getInt(offset + 29), // maxElevation
            cursor.getInt(offset + 30), // minElevation
            cursor.getInt(offset + 31), // avgElevation
            cursor.getInt(offset + 32), // climbHeight
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // elevationItem
            cursor.getInt(offset + 34), // avgPower
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // cityName
            cursor.getInt(offset + 36), // max_hr
            cursor.getInt(offset + 37), // avg_hr
            cursor.getInt(offset + 38), // maxLimitHr
            cursor.getInt(offset + 39), // avgSpeed
            cursor.getInt(offset + 40), // fastestSpeed
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // kmSpeedItemList
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // miSpeedItemList
            cursor.getInt(offset + 43), // style
            cursor.getInt(offset + 44), // trips
            cursor.getInt(offset + 45), // strokes
            cursor.getInt(offset + 46), // strokeRate
            cursor.getInt(offset + 47) // efficiency
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, SportData entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructor path above. A column added there must be added here too, or a refreshed
        // entity keeps its old value for that field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac_address(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevice_model(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevice_version(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Reads the flag as a short and treats any non-zero value as true, so a stored 2 also
        // reads as true and only 0 reads as false.
        entity.setIs_update(cursor.getShort(offset + 7) != 0);
        entity.setData_items(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGps_items(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIs_from_device(cursor.getShort(offset + 10) != 0);
        entity.setIs_gps(cursor.getShort(offset + 11) != 0);
        entity.setPlatform(cursor.getInt(offset + 12));
        entity.setSport_type(cursor.getInt(offset + 13));
        // The totals are read with getLong to match their long fields and the bindLong writes, so
        // the full 64-bit value stored by bindValues comes back unchanged.
        entity.setTotal_duration(cursor.getLong(offset + 14));
        entity.setTotal_steps(cursor.getLong(offset + 15));
        entity.setTotal_calories(cursor.getLong(offset + 16));
        entity.setTotal_distance(cursor.getLong(offset + 17));
        entity.setAvg_pace(cursor.getInt(offset + 18));
        entity.setDistanceTarget(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDurationTarget(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCalTarget(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFilter_gps_items(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPaceMetrics(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPaceImperials(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDataSteps(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMet(cursor.getInt(offset + 26));
        entity.setAvgStepStride(cursor.getInt(offset + 27));
        entity.setAvgStepFrequency(cursor.getInt(offset + 28));
        entity.setMaxElevation(cursor.getInt(offset + 29));
        entity.setMinElevation(cursor.getInt(offset + 30));
        entity.setAvgElevation(cursor.getInt(offset + 31));
        entity.setClimbHeight(cursor.getInt(offset + 32));
        entity.setElevationItem(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAvgPower(cursor.getInt(offset + 34));
        entity.setCityName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMax_hr(cursor.getInt(offset + 36));
        entity.setAvg_hr(cursor.getInt(offset + 37));
        entity.setMaxLimitHr(cursor.getInt(offset + 38));
        entity.setAvgSpeed(cursor.getInt(offset + 39));
        entity.setFastestSpeed(cursor.getInt(offset + 40));
        entity.setKmSpeedItemList(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setMiSpeedItemList(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setStyle(cursor.getInt(offset + 43));
        entity.setTrips(cursor.getInt(offset + 44));
        entity.setStrokes(cursor.getInt(offset + 45));
        entity.setStrokeRate(cursor.getInt(offset + 46));
        entity.setEfficiency(cursor.getInt(offset + 47));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SportData entity, long rowId) {
        // Called after an insert with the row id SQLite returned; with the AUTOINCREMENT _id, that
        // row id is the key, so storing it lets later update, delete and hasKey calls find this
        // row. Example: inserting an entity with a null id into a table whose largest id ever used
        // is 5 gives rowId 6, which becomes entity.getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(SportData entity) {
        // Returns null for a null entity instead of throwing; otherwise it returns the id, which
        // is itself null before the first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that these entities can be updated and refreshed in
        // place, which relies on the in-place readEntity and on getKey returning the row id.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean hasKey(SportData entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity. It reports false until an id has been set, for example by updateKeyAfterInsert.
        return entity.getId() != null;
    }
}
