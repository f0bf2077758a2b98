/*
 * Maps WeightData objects to rows of the SQLite table t_data_weight through greenDAO's
 * AbstractDao, keyed by a Long _id. createTable and dropTable manage the schema, and Properties
 * describes each column for queries. The two bindValues overloads copy an entity into a prepared
 * statement, while readKey and the readEntity overloads copy a cursor row back. Every one of these
 * methods relies on the same fixed order of 32 columns, so adding, removing or reordering a field
 * means changing the Properties ordinals, the CREATE TABLE text, both binders and both readers
 * together.
 */
package com.renlaren.databaselib.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renlaren.databaselib.table.WeightData;

import daosupport.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_data_weight".
 */
public final class WeightDataDao extends AbstractDao<WeightData, Long> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "t_data_weight";

    /**
     * Properties of entity WeightData.

     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, Java property name, primary-key flag and SQL
         * column name. The ordinal is the column's position in a cursor row relative to the
         * entity's offset, and the bind index in bindValues is ordinal + 1. For example, Id has
         * ordinal 0 and bind index 1. Id is the only primary key, and its column is _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Server_id = new Property(1, String.class, "server_id", false, "server_id");
        public static final Property Mac_address = new Property(2, String.class, "mac_address", false, "mac_address");
        public static final Property Device_model = new Property(3, String.class, "device_model", false, "device_model");
        public static final Property Device_version = new Property(4, String.class, "device_version", false, "device_version");
        public static final Property User_id = new Property(5, String.class, "user_id", false, "user_id");
        public static final Property Weight_user_id = new Property(6, String.class, "weight_user_id", false, "weight_user_id");
        /**
         * Is_claim is a primitive int, so its column is INTEGER NOT NULL, it is always bound and
         * it is read without an isNull check.
         */
        public static final Property Is_claim = new Property(7, int.class, "is_claim", false, "is_claim");
        public static final Property Timestamp = new Property(8, String.class, "timestamp", false, "timestamp");
        public static final Property Date = new Property(9, String.class, "date", false, "date");
        /**
         * Is_update is a boolean stored as an INTEGER: bindValues writes 1 or 0, and the readers
         * treat any nonzero value as true.
         */
        public static final Property Is_update = new Property(10, boolean.class, "is_update", false, "is_update");
        public static final Property Platform = new Property(11, int.class, "platform", false, "platform");
        public static final Property Weight = new Property(12, String.class, "weight", false, "weight");
        public static final Property Bmi = new Property(13, String.class, "bmi", false, "bmi");
        /**
         * From here on, property names are camelCase while column names are snake_case, for
         * example massFat maps to mass_fat. Raw SQL must use the column name, whereas QueryBuilder
         * resolves it from the Property.
         */
        public static final Property MassFat = new Property(14, String.class, "massFat", false, "mass_fat");
        public static final Property FatRate = new Property(15, String.class, "fatRate", false, "fat_rate");
        public static final Property MuscleRate = new Property(16, String.class, "muscleRate", false, "muscle_rate");
        public static final Property FatFreeWeight = new Property(17, String.class, "fatFreeWeight", false, "fat_free_weight");
        public static final Property MassMuscle = new Property(18, String.class, "massMuscle", false, "mass_muscle");
        public static final Property MassBone = new Property(19, String.class, "massBone", false, "mass_bone");
        public static final Property MassWater = new Property(20, String.class, "massWater", false, "mass_water");
        public static final Property MassVisceralFat = new Property(21, String.class, "massVisceralFat", false, "mass_visceral_fat");
        public static final Property MassSubcutaneousFat = new Property(22, String.class, "massSubcutaneousFat", false, "mass_subcutaneous_fat");
        public static final Property MassProtein = new Property(23, String.class, "massProtein", false, "mass_protein");
        public static final Property Bmr = new Property(24, String.class, "bmr", false, "bmr");
        public static final Property SkeletalMuscle = new Property(25, String.class, "skeletalMuscle", false, "skeletal_muscle");
        public static final Property BodyAge = new Property(26, String.class, "bodyAge", false, "body_age");
        public static final Property IdealWeight = new Property(27, String.class, "idealWeight", false, "ideal_weight");
        public static final Property ObesityLevel = new Property(28, String.class, "obesityLevel", false, "obesity_level");
        public static final Property BodyType = new Property(29, String.class, "bodyType", false, "body_type");
        /**
         * From maps to a column literally named from, which is an SQL keyword. Every identifier in
         * createTable is double-quoted, and without the quotes the statement would not parse.
         */
        public static final Property From = new Property(30, int.class, "from", false, "from");
        public static final Property DeviceInfo = new Property(31, String.class, "deviceInfo", false, "device_info");
    }

    /**
     * The DaoConfig carries the table and column metadata, and the session is handed on to
     * AbstractDao. No state of its own is kept here.
     */
    public WeightDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the CREATE TABLE and the CREATE UNIQUE INDEX
        // statements. With ifNotExists true, running createTable on an existing schema does
        // nothing. With false, SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. INTEGER PRIMARY KEY
        // AUTOINCREMENT makes _id an alias of the SQLite rowid that is never reused. The unique
        // index created next rejects a second row with the same user_id, timestamp and
        // mac_address. Because SQLite treats NULLs as distinct in unique indexes, rows where any
        // of those three are NULL never collide with each other.
        db.execSQL("CREATE TABLE " + constraint + "\"t_data_weight\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"server_id\" TEXT," + // 1: server_id
                "\"mac_address\" TEXT," + // 2: mac_address
                "\"device_model\" TEXT," + // 3: device_model
                "\"device_version\" TEXT," + // 4: device_version
                "\"user_id\" TEXT," + // 5: user_id
                "\"weight_user_id\" TEXT," + // 6: weight_user_id
                "\"is_claim\" INTEGER NOT NULL ," + // 7: is_claim
                "\"timestamp\" TEXT," + // 8: timestamp
                "\"date\" TEXT," + // 9: date
                "\"is_update\" INTEGER NOT NULL ," + // 10: is_update
                "\"platform\" INTEGER NOT NULL ," + // 11: platform
                "\"weight\" TEXT," + // 12: weight
                "\"bmi\" TEXT," + // 13: bmi
                "\"mass_fat\" TEXT," + // 14: massFat
                "\"fat_rate\" TEXT," + // 15: fatRate
                "\"muscle_rate\" TEXT," + // 16: muscleRate
                "\"fat_free_weight\" TEXT," + // 17: fatFreeWeight
                "\"mass_muscle\" TEXT," + // 18: massMuscle
                "\"mass_bone\" TEXT," + // 19: massBone
                "\"mass_water\" TEXT," + // 20: massWater
                "\"mass_visceral_fat\" TEXT," + // 21: massVisceralFat
                "\"mass_subcutaneous_fat\" TEXT," + // 22: massSubcutaneousFat
                "\"mass_protein\" TEXT," + // 23: massProtein
                "\"bmr\" TEXT," + // 24: bmr
                "\"skeletal_muscle\" TEXT," + // 25: skeletalMuscle
                "\"body_age\" TEXT," + // 26: bodyAge
                "\"ideal_weight\" TEXT," + // 27: idealWeight
                "\"obesity_level\" TEXT," + // 28: obesityLevel
                "\"body_type\" TEXT," + // 29: bodyType
                "\"from\" INTEGER NOT NULL ," + // 30: from
                "\"device_info\" TEXT);"); // 31: deviceInfo
        // 创建唯一索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_t_data_weight_user_id_DESC_timestamp_DESC_mac_address_DESC"
                + " ON \"t_data_weight\""
                + " (\"user_id\" DESC,"
                + "\"timestamp\" DESC,"
                + "\"mac_address\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its unique index. With ifExists false, calling
        // this on a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_data_weight\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into an Android SQLiteStatement, using 1-based bind indexes equal to the
     * Property ordinal + 1. The DatabaseStatement overload below performs the identical mapping,
     * so any change here must be mirrored there.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WeightData entity) {
        // Prepared statements are reused across entities. Clearing first makes every parameter
        // skipped by a null check below bind as SQL NULL, instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 stays NULL and SQLite assigns the next rowid on insert.
        // When the id is set, that value is written into _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String field follows the same pattern: bound only when non-null, otherwise
        // left NULL by the earlier clearBindings.
        String server_id = entity.getServer_id();
        if (server_id != null) {
            stmt.bindString(2, server_id);
        }
 
        String mac_address = entity.getMac_address();
        if (mac_address != null) {
            stmt.bindString(3, mac_address);
        }
 
        String device_model = entity.getDevice_model();
        if (device_model != null) {
            stmt.bindString(4, device_model);
        }
 
        String device_version = entity.getDevice_version();
        if (device_version != null) {
            stmt.bindString(5, device_version);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(6, user_id);
        }
 
        String weight_user_id = entity.getWeight_user_id();
        if (weight_user_id != null) {
            stmt.bindString(7, weight_user_id);
        }
        // is_claim is a primitive int, so it is always bound. Index 8 is ordinal 7 + 1.
        stmt.bindLong(8, entity.getIs_claim());
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(9, timestamp);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(10, date);
        }
        // The boolean is converted to an integer, for example true binds 1L and false binds 0L,
        // matching the INTEGER NOT NULL column.
        stmt.bindLong(11, entity.getIs_update() ? 1L: 0L);
        // platform is a primitive int, so it is always bound at index 12, which is ordinal 11 + 1.
        stmt.bindLong(12, entity.getPlatform());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(13, weight);
        }
 
        String bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindString(14, bmi);
        }
 
        String massFat = entity.getMassFat();
        if (massFat != null) {
            stmt.bindString(15, massFat);
        }
 
        String fatRate = entity.getFatRate();
        if (fatRate != null) {
            stmt.bindString(16, fatRate);
        }
 
        String muscleRate = entity.getMuscleRate();
        if (muscleRate != null) {
            stmt.bindString(17, muscleRate);
        }
 
        String fatFreeWeight = entity.getFatFreeWeight();
        if (fatFreeWeight != null) {
            stmt.bindString(18, fatFreeWeight);
        }
 
        String massMuscle = entity.getMassMuscle();
        if (massMuscle != null) {
            stmt.bindString(19, massMuscle);
        }
 
        String massBone = entity.getMassBone();
        if (massBone != null) {
            stmt.bindString(20, massBone);
        }
 
        String massWater = entity.getMassWater();
        if (massWater != null) {
            stmt.bindString(21, massWater);
        }
 
        String massVisceralFat = entity.getMassVisceralFat();
        if (massVisceralFat != null) {
            stmt.bindString(22, massVisceralFat);
        }
 
        String massSubcutaneousFat = entity.getMassSubcutaneousFat();
        if (massSubcutaneousFat != null) {
            stmt.bindString(23, massSubcutaneousFat);
        }
 
        String massProtein = entity.getMassProtein();
        if (massProtein != null) {
            stmt.bindString(24, massProtein);
        }
 
        String bmr = entity.getBmr();
        if (bmr != null) {
            stmt.bindString(25, bmr);
        }
 
        String skeletalMuscle = entity.getSkeletalMuscle();
        if (skeletalMuscle != null) {
            stmt.bindString(26, skeletalMuscle);
        }
 
        String bodyAge = entity.getBodyAge();
        if (bodyAge != null) {
            stmt.bindString(27, bodyAge);
        }
 
        String idealWeight = entity.getIdealWeight();
        if (idealWeight != null) {
            stmt.bindString(28, idealWeight);
        }
 
        String obesityLevel = entity.getObesityLevel();
        if (obesityLevel != null) {
            stmt.bindString(29, obesityLevel);
        }
 
        String bodyType = entity.getBodyType();
        if (bodyType != null) {
            stmt.bindString(30, bodyType);
        }
        // from is a primitive int, so it is always bound at index 31, which is ordinal 30 + 1.
        stmt.bindLong(31, entity.getFrom());
 
        // deviceInfo is the last column: ordinal 31, bind index 32. A new column would have to
        // come after it in every method.
        String deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            stmt.bindString(32, deviceInfo);
        }
    }

    /**
     * Does the same as the SQLiteStatement overload, but through greenDAO's Database abstraction,
     * with identical indexes and null handling. The two must stay in lockstep.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, WeightData entity) {
        // Clearing is needed for the same reason as in the other overload: nulls skipped below
        // must bind as NULL, not as stale values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String server_id = entity.getServer_id();
        if (server_id != null) {
            stmt.bindString(2, server_id);
        }
 
        String mac_address = entity.getMac_address();
        if (mac_address != null) {
            stmt.bindString(3, mac_address);
        }
 
        String device_model = entity.getDevice_model();
        if (device_model != null) {
            stmt.bindString(4, device_model);
        }
 
        String device_version = entity.getDevice_version();
        if (device_version != null) {
            stmt.bindString(5, device_version);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(6, user_id);
        }
 
        String weight_user_id = entity.getWeight_user_id();
        if (weight_user_id != null) {
            stmt.bindString(7, weight_user_id);
        }
        // Primitive fields are bound unconditionally, here is_claim at index 8.
        stmt.bindLong(8, entity.getIs_claim());
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(9, timestamp);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(10, date);
        }
        // true binds 1L and false binds 0L, the same encoding the readers decode with != 0.
        stmt.bindLong(11, entity.getIs_update() ? 1L: 0L);
        stmt.bindLong(12, entity.getPlatform());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(13, weight);
        }
 
        String bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindString(14, bmi);
        }
 
        String massFat = entity.getMassFat();
        if (massFat != null) {
            stmt.bindString(15, massFat);
        }
 
        String fatRate = entity.getFatRate();
        if (fatRate != null) {
            stmt.bindString(16, fatRate);
        }
 
        String muscleRate = entity.getMuscleRate();
        if (muscleRate != null) {
            stmt.bindString(17, muscleRate);
        }
 
        String fatFreeWeight = entity.getFatFreeWeight();
        if (fatFreeWeight != null) {
            stmt.bindString(18, fatFreeWeight);
        }
 
        String massMuscle = entity.getMassMuscle();
        if (massMuscle != null) {
            stmt.bindString(19, massMuscle);
        }
 
        String massBone = entity.getMassBone();
        if (massBone != null) {
            stmt.bindString(20, massBone);
        }
 
        String massWater = entity.getMassWater();
        if (massWater != null) {
            stmt.bindString(21, massWater);
        }
 
        String massVisceralFat = entity.getMassVisceralFat();
        if (massVisceralFat != null) {
            stmt.bindString(22, massVisceralFat);
        }
 
        String massSubcutaneousFat = entity.getMassSubcutaneousFat();
        if (massSubcutaneousFat != null) {
            stmt.bindString(23, massSubcutaneousFat);
        }
 
        String massProtein = entity.getMassProtein();
        if (massProtein != null) {
            stmt.bindString(24, massProtein);
        }
 
        String bmr = entity.getBmr();
        if (bmr != null) {
            stmt.bindString(25, bmr);
        }
 
        String skeletalMuscle = entity.getSkeletalMuscle();
        if (skeletalMuscle != null) {
            stmt.bindString(26, skeletalMuscle);
        }
 
        String bodyAge = entity.getBodyAge();
        if (bodyAge != null) {
            stmt.bindString(27, bodyAge);
        }
 
        String idealWeight = entity.getIdealWeight();
        if (idealWeight != null) {
            stmt.bindString(28, idealWeight);
        }
 
        String obesityLevel = entity.getObesityLevel();
        if (obesityLevel != null) {
            stmt.bindString(29, obesityLevel);
        }
 
        String bodyType = entity.getBodyType();
        if (bodyType != null) {
            stmt.bindString(30, bodyType);
        }
        // The primitive from field is always bound at index 31.
        stmt.bindLong(31, entity.getFrom());
 
        String deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            stmt.bindString(32, deviceInfo);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor row. It is nonzero when the
     * row also holds other columns, such as joined ones. A NULL _id yields null rather than 0.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final WeightData readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinal order, each read at offset + ordinal. For
        // example, with offset 5, weight (ordinal 12) comes from cursor column 17. Nullable
        // columns become null through isNull checks. The primitive columns is_claim, platform and
        // from are read directly.
        WeightData entity = new WeightData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // server_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac_address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // device_model
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // device_version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // user_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // weight_user_id
            cursor.getInt(offset + 7), // is_claim
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // timestamp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // date
            cursor.getShort(offset + 10) != 0, // is_update
            cursor.getInt(offset + 11), // platform
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bmi
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // massFat
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fatRate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // muscleRate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fatFreeWeight
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // massMuscle
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // massBone
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // massWater
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // massVisceralFat
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // massSubcutaneousFat
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // massProtein
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // bmr
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // skeletalMuscle
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // bodyAge
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // idealWeight
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // obesityLevel
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // bodyType
            cursor.getInt(offset + 30), // from
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // deviceInfo
        );
        // The returned object is newly built from this one row. Nothing is cached here.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, including the id, so the object
     * ends up matching the database state for that row. It uses the same offset + ordinal scheme
     * as the constructor-based reader.
     */
    @Override
    public final void readEntity(Cursor cursor, WeightData entity, int offset) {
        // A NULL _id sets the id to null, which later makes hasKey report false.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServer_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMac_address(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevice_model(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevice_version(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWeight_user_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // is_claim is read without an isNull check because its column is NOT NULL.
        entity.setIs_claim(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any nonzero stored value, not only 1, sets is_update to true.
        entity.setIs_update(cursor.getShort(offset + 10) != 0);
        entity.setPlatform(cursor.getInt(offset + 11));
        entity.setWeight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBmi(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMassFat(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFatRate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMuscleRate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFatFreeWeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMassMuscle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMassBone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMassWater(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMassVisceralFat(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMassSubcutaneousFat(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMassProtein(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBmr(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSkeletalMuscle(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBodyAge(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIdealWeight(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setObesityLevel(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBodyType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // from is read directly as an int, like the other NOT NULL integer columns.
        entity.setFrom(cursor.getInt(offset + 30));
        // deviceInfo, at offset + 31, is the final column the readers consume.
        entity.setDeviceInfo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /**
     * After an insert, the rowId SQLite reports equals _id, because an INTEGER PRIMARY KEY aliases
     * the rowid. Storing it in the entity lets later updates and deletes locate the row. For
     * example, an insert returning rowId 42 sets the entity's id to 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(WeightData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not yet been set by the
     * caller or by updateKeyAfterInsert.
     */
    @Override
    public final Long getKey(WeightData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so it expects a non-null argument. It
     * reports true as soon as an id is present.
     */
    @Override
    public final boolean hasKey(WeightData entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true permits AbstractDao's update operations, which locate the row by the _id from
     * getKey.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
