/*
 * greenDAO master for schema version 1 with fourteen DAOs, listed in the same order in table
 * creation, table dropping and registration. The constructor registers each DAO class, which fills
 * daoConfigMap; newSession hands that map to a DaoSession, which builds the DAOs. OpenHelper
 * creates every table when the database file is new. DevOpenHelper drops and recreates them when
 * the version changes, so all stored rows are lost.
 */
package daosupport;

import android.content.Context;

import com.renlaren.databaselib.dao.ActiveDataDao;
import com.renlaren.databaselib.dao.BloodOxyDataDao;
import com.renlaren.databaselib.dao.DeviceDao;
import com.renlaren.databaselib.dao.FamilyUserDao;
import com.renlaren.databaselib.dao.HRVDataDao;
import com.renlaren.databaselib.dao.HeartRateDataDao;
import com.renlaren.databaselib.dao.MessageDataDao;
import com.renlaren.databaselib.dao.PressDataDao;
import com.renlaren.databaselib.dao.SettingDataDao;
import com.renlaren.databaselib.dao.SleepDataDao;
import com.renlaren.databaselib.dao.SportDataDao;
import com.renlaren.databaselib.dao.UserDao;
import com.renlaren.databaselib.dao.WeightDataDao;
import com.renlaren.databaselib.dao.WeightUserDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The app's database schema: creates and drops every table and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to OpenHelper; raising it makes the helper call
     * onUpgrade on databases that already exist.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true, tables that already exist are skipped; with false, creating an
     * existing table fails.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ActiveDataDao.createTable(db, ifNotExists);
        BloodOxyDataDao.createTable(db, ifNotExists);
        DeviceDao.createTable(db, ifNotExists);
        FamilyUserDao.createTable(db, ifNotExists);
        HRVDataDao.createTable(db, ifNotExists);
        HeartRateDataDao.createTable(db, ifNotExists);
        MessageDataDao.createTable(db, ifNotExists);
        PressDataDao.createTable(db, ifNotExists);
        SettingDataDao.createTable(db, ifNotExists);
        SleepDataDao.createTable(db, ifNotExists);
        SportDataDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        WeightDataDao.createTable(db, ifNotExists);
        WeightUserDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, tables that are missing are not an error.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ActiveDataDao.dropTable(db, ifExists);
        BloodOxyDataDao.dropTable(db, ifExists);
        DeviceDao.dropTable(db, ifExists);
        FamilyUserDao.dropTable(db, ifExists);
        HRVDataDao.dropTable(db, ifExists);
        HeartRateDataDao.dropTable(db, ifExists);
        MessageDataDao.dropTable(db, ifExists);
        PressDataDao.dropTable(db, ifExists);
        SettingDataDao.dropTable(db, ifExists);
        SleepDataDao.dropTable(db, ifExists);
        SportDataDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        WeightDataDao.dropTable(db, ifExists);
        WeightUserDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO class left out here has no entry in daoConfigMap; DaoSession.config then gets null
        // from the map and fails on clone.
        registerDaoClass(ActiveDataDao.class);
        registerDaoClass(BloodOxyDataDao.class);
        registerDaoClass(DeviceDao.class);
        registerDaoClass(FamilyUserDao.class);
        registerDaoClass(HRVDataDao.class);
        registerDaoClass(HeartRateDataDao.class);
        registerDaoClass(MessageDataDao.class);
        registerDaoClass(PressDataDao.class);
        registerDaoClass(SettingDataDao.class);
        registerDaoClass(SleepDataDao.class);
        registerDaoClass(SportDataDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(WeightDataDao.class);
        registerDaoClass(WeightUserDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities, so within one session the same row loads as
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables when the database file is new. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is used because a brand-new file cannot already hold these tables.
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables when the schema version changes. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // This runs for any old and new version pair, and every row is deleted before the
            // empty tables are recreated.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
