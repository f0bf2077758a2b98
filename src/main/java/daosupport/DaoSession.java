/*
 * Builds and holds one DAO for each of the fourteen tables. For each DAO class the constructor
 * clones the master's config, gives the clone an identity scope of the requested type, and builds
 * the DAO bound to this session. It then maps each entity class to its DAO, so the session's
 * generic operations on an entity object reach the right table. The getters return these same
 * instances for the whole life of the session.
 */
package daosupport;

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
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.databaselib.table.SportData;
import com.renlaren.databaselib.table.User;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.databaselib.table.WeightUser;

import java.util.Map;

import entity.ActiveData;
import entity.BloodOxyData;
import entity.DeviceInfo;
import entity.HeartRateData;
import entity.MessageData;
import entity.PressureData;
import entity.SettingRecord;
import entity.SleepData;
import healthdata.HrvData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One DAO per table of the app's database, each built from a copy of the DaoMaster's config so
 * that every session has its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * All DAOs are final and made once in the constructor, so each belongs to this session and to
     * its identity scope.
     */
    private final ActiveDataDao activeDataDao;
    private final BloodOxyDataDao bloodOxyDataDao;
    private final DeviceDao deviceDao;
    private final FamilyUserDao familyUserDao;
    private final HRVDataDao hrvDataDao;
    private final HeartRateDataDao heartRateDataDao;
    private final MessageDataDao messageDataDao;
    private final PressDataDao pressDataDao;
    private final SettingDataDao settingDataDao;
    private final SleepDataDao sleepDataDao;
    private final SportDataDao sportDataDao;
    private final UserDao userDao;
    private final WeightDataDao weightDataDao;
    private final WeightUserDao weightUserDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The session needs its database before any DAO is built with it.
        super(db);
        // Each DAO is built from its own cloned config; the lookup is by DAO class and fails if
        // DaoMaster did not register that class.
        activeDataDao = new ActiveDataDao(config(daoConfigMap, ActiveDataDao.class, type), this);
        bloodOxyDataDao = new BloodOxyDataDao(config(daoConfigMap, BloodOxyDataDao.class, type), this);
        deviceDao = new DeviceDao(config(daoConfigMap, DeviceDao.class, type), this);
        familyUserDao = new FamilyUserDao(config(daoConfigMap, FamilyUserDao.class, type), this);
        hrvDataDao = new HRVDataDao(config(daoConfigMap, HRVDataDao.class, type), this);
        heartRateDataDao = new HeartRateDataDao(config(daoConfigMap, HeartRateDataDao.class, type), this);
        messageDataDao = new MessageDataDao(config(daoConfigMap, MessageDataDao.class, type), this);
        pressDataDao = new PressDataDao(config(daoConfigMap, PressDataDao.class, type), this);
        settingDataDao = new SettingDataDao(config(daoConfigMap, SettingDataDao.class, type), this);
        sleepDataDao = new SleepDataDao(config(daoConfigMap, SleepDataDao.class, type), this);
        sportDataDao = new SportDataDao(config(daoConfigMap, SportDataDao.class, type), this);
        userDao = new UserDao(config(daoConfigMap, UserDao.class, type), this);
        weightDataDao = new WeightDataDao(config(daoConfigMap, WeightDataDao.class, type), this);
        weightUserDao = new WeightUserDao(config(daoConfigMap, WeightUserDao.class, type), this);

        // The registration is keyed by entity class, and some entity names differ from their DAO
        // names, as the getters below note.
        registerDao(ActiveData.class, activeDataDao);
        registerDao(BloodOxyData.class, bloodOxyDataDao);
        registerDao(DeviceInfo.class, deviceDao);
        registerDao(FamilyUser.class, familyUserDao);
        registerDao(HrvData.class, hrvDataDao);
        registerDao(HeartRateData.class, heartRateDataDao);
        registerDao(MessageData.class, messageDataDao);
        registerDao(PressureData.class, pressDataDao);
        registerDao(SettingRecord.class, settingDataDao);
        registerDao(SleepData.class, sleepDataDao);
        registerDao(SportData.class, sportDataDao);
        registerDao(User.class, userDao);
        registerDao(WeightData.class, weightDataDao);
        registerDao(WeightUser.class, weightUserDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // The clone gives each session its own identity scope. Without it, initIdentityScope would
        // change the master's shared config, and two calls to newSession would share one entity
        // cache.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // Session gives a per-session cache of loaded entities; None gives no cache at all.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    /**
     * Each getter returns the instance built in the constructor, never a new one.
     */
    public ActiveDataDao getActiveDataDao() {
        return activeDataDao;
    }

    public BloodOxyDataDao getBloodOxyDataDao() {
        return bloodOxyDataDao;
    }

    /**
     * Serves DeviceInfo entities.
     */
    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public FamilyUserDao getFamilyUserDao() {
        return familyUserDao;
    }

    /**
     * Serves HrvData entities, although the getter spells it Hrv and the class HRV.
     */
    public HRVDataDao getHrvDataDao() {
        return hrvDataDao;
    }

    public HeartRateDataDao getHeartRateDataDao() {
        return heartRateDataDao;
    }

    public MessageDataDao getMessageDataDao() {
        return messageDataDao;
    }

    /**
     * Serves PressureData entities.
     */
    public PressDataDao getPressDataDao() {
        return pressDataDao;
    }

    /**
     * Serves SettingRecord entities.
     */
    public SettingDataDao getSettingDataDao() {
        return settingDataDao;
    }

    public SleepDataDao getSleepDataDao() {
        return sleepDataDao;
    }

    public SportDataDao getSportDataDao() {
        return sportDataDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public WeightDataDao getWeightDataDao() {
        return weightDataDao;
    }

    public WeightUserDao getWeightUserDao() {
        return weightUserDao;
    }
}
