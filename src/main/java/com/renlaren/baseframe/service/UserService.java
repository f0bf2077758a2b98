/*
 * Holds the signed-in user and that user's goal, unit and week-start settings in one shared
 * instance, loading them from the user and setting stores and writing changes back. Each setting
 * is a SettingRecord found by user id, an empty mac and a key such as user_target or user_unit;
 * goal and unit values are stored as JSON. init, run directly or by loginAsGuest, loads the
 * current user and fills targetBean with defaults, then refreshTarget and refreshUnit lay stored
 * values over them. logout nulls the beans, and the getters rebuild them lazily. saveToken,
 * saveTarget and saveUnit return early when no user is set.
 */
package com.renlaren.baseframe.service;

import json.JsonUtils;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.bean.UserTargetBean;
import com.renlaren.baseframe.bean.UserUnitBean;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.JsonMessageCodec;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.databaselib.impl.SettingImpl;
import com.renlaren.databaselib.impl.UserImpl;
import com.renlaren.databaselib.table.User;
import com.renlaren.net.utils.HeaderAgent;

import entity.SettingRecord;

import java.lang.reflect.Type;
import java.util.Date;

import appcontext.AppContextHolder;
import event.UserTargetChangeEvent;

public final class UserService {

    public static UserService instance;

    /**
     * Creates the instance on first call and returns the same one afterwards; the public field can
     * also be assigned directly.
     */
    public static UserService getInstance() {
        if (instance == null)
            instance = new UserService();
        return instance;
    }

    /** The user id of the guest account. */
    public final String VISITOR_ID = "V1001048";

    /**
     * Current account; null after logout or before any login, and most methods treat null as "no
     * user".
     */
    public User user;
    /**
     * Goal values in memory; saveTarget writes them to the user_target setting.
     */
    public UserTargetBean targetBean;
    public UserUnitBean unitBean;
    /**
     * Stays 0 unless a parseable user_week_start setting exists for the user.
     */
    public int weekStart;

    /**
     * Rebuilds all in-memory state from storage; the defaults set here only last where no stored
     * setting replaces them.
     */
    public void init() {
        User dbUser = UserImpl.INSTANCE.getCurrentUser();
        if (dbUser != null) {
            user = dbUser;
            AppContextHolder.getInstance().user = user;
        }
        unitBean = new UserUnitBean();
        targetBean = new UserTargetBean();
        targetBean.setCalTarget(300);
        targetBean.setStepTarget(8000);
        targetBean.setDistanceTarget(5f);
        float weight = 68.75F;
        // Estimated target weight from height and sex
        if (user != null && user.getHeight() != 0.0) {
            if (user.getSex() == 1) {
                weight = (float) ((user.getHeight() - 100.0) - ((user.getHeight() - 150.0) / 4d));
            } else {
                weight = (float) ((user.getHeight() - 100.0) - ((user.getHeight() - 150.0) / 2d));
            }
            weight = weight < 10 ? 10 : weight;
        }
        targetBean.setWeightTarget(JsonMessageCodec.roundHalfUp(weight, 1));
        refreshTarget();
        refreshUnit();
        if (user == null) {
            weekStart = 0;
            return;
        }
        // A non-numeric stored value makes parseInt throw, which is only logged, so weekStart
        // keeps its previous value.
        try {
            SettingRecord settingRecord = SettingImpl.INSTANCE.getSetting(user.getUserId(), "", "user_week_start");
            if (settingRecord != null && StringUtils2.isNotBlank(settingRecord.value)) {
                weekStart = Integer.parseInt(settingRecord.value);
            }
        } catch (Throwable throwable) {
            LogUtils.log(LogUtils.level, "UserService", ErrorHelper.describeError(throwable, new StringBuilder("初始化用户周起始日出错:")));
        }
    }

    /**
     * Without a user this resets to fixed defaults. With a user, a missing or blank setting leaves
     * targetBean untouched, and a value that parses to null gets defaults with the height-based
     * weight.
     */
    public void refreshTarget() {
        if (user == null) {
            targetBean = new UserTargetBean();
            targetBean.setCalTarget(300);
            targetBean.setStepTarget(8000);
            targetBean.setWeightTarget(JsonMessageCodec.roundHalfUp(68.75F, 1));
            targetBean.setDistanceTarget(5f);
            return;
        }
        if (targetBean == null)
            targetBean = new UserTargetBean();
        try {
            SettingRecord settingTarget = SettingImpl.INSTANCE.getSetting(user.getUserId(), "", "user_target");
            if (settingTarget != null && StringUtils2.isNotBlank(settingTarget.value)) {
                // The value is copied into the existing bean field by field, so callers holding
                // targetBean see the update.
                Type type = new UserTargetTypeToken().getType();
                UserTargetBean temp = (UserTargetBean) JsonUtils.fromJson(settingTarget.value, type);
                if (temp != null) {
                    targetBean.setCalTarget(temp.getCalTarget());
                    targetBean.setStepTarget(temp.getStepTarget());
                    targetBean.setWeightTarget(temp.getWeightTarget());
                    targetBean.setDistanceTarget(temp.getDistanceTarget());
                    targetBean.setStandTimeTarget(temp.getStandTimeTarget());
                    targetBean.setExerciseTimeTarget(temp.getExerciseTimeTarget());
                    targetBean.setRemind(temp.isRemind());
                } else {
                    targetBean.setCalTarget(300);
                    targetBean.setStepTarget(8000);
                    float weight = user.getSex() == 1 ? (float) ((user.getHeight() - 100.0) - ((user.getHeight() - 150.0) / 4d)) : (float) ((user.getHeight() - 100.0) - ((user.getHeight() - 150.0) / 2d));
                    weight = weight < 10 ? 10 : weight;
                    targetBean.setWeightTarget(JsonMessageCodec.roundHalfUp(weight, 1));
                    targetBean.setDistanceTarget(5f);
                }
            }
        } catch (Throwable throwable) {
            // Parse or storage errors are only logged; targetBean keeps whatever values it had.
            LogUtils.log(LogUtils.level, "UserService", ErrorHelper.describeError(throwable, new StringBuilder("目标转换出错：")));
        }
    }

    /**
     * Only unitType and tempUnitType are read from storage; a missing setting leaves unitBean as
     * it is.
     */
    public void refreshUnit() {
        if (user == null) {
            unitBean = new UserUnitBean();
            return;
        }
        if (unitBean == null)
            unitBean = new UserUnitBean();
        try {
            SettingRecord settingUnit = SettingImpl.INSTANCE.getSetting(user.getUserId(), "", "user_unit");
            if (settingUnit != null && StringUtils2.isNotBlank(settingUnit.value)) {
                Type type = new UserUnitTypeToken().getType();
                UserUnitBean temp = (UserUnitBean) JsonUtils.fromJson(settingUnit.value, type);
                if (temp != null) {
                    unitBean.setUnitType(temp.getUnitType());
                    unitBean.setTempUnitType(temp.getTempUnitType());
                }
            }
        } catch (Throwable throwable) {
            LogUtils.log(LogUtils.level, "UserService", ErrorHelper.describeError(throwable, new StringBuilder("单位转换出错：")));
        }
    }


    /**
     * Platform 0 marks a regular sign-in, unlike the guest path's 2. The record is persisted and
     * shared through AppContextHolder.
     */
    public void login(User user) {
        user.setIs_logout(false);
        this.user = user;
        user.setPlatform(0);
        UserImpl.INSTANCE.login(this.user);
        AppContextHolder.getInstance().user = this.user;
        // A signed-in user can be logged out again by an expired token.
        UserResponseHandler.getInstance().loggedOut = false;
    }

    /**
     * Reuses the stored guest record when one exists; otherwise it builds a new one with the
     * creation time in milliseconds. Both paths persist it through UserImpl.login and then call
     * init, which reloads targets and units.
     */
    public void loginAsGuest() {
        UserImpl userImpl = UserImpl.INSTANCE;
        User dbUser = userImpl.getUser("V1001048");
        if (dbUser != null) {
            dbUser.setIs_logout(false);
            user = dbUser;
        } else {
            user = new User();
            user.setUserId("V1001048");
            user.setCreateTime(System.currentTimeMillis() + "");
            user.setPlatform(2);
        }
        HeaderAgent.Companion.getInstance().setPlatform(2);
        userImpl.login(user);
        AppContextHolder.getInstance().user = user;
        init();
    }

    /**
     * saveToken must run before user is nulled, because it returns early without a user. The area
     * info is blanked and the user record is deleted, then all in-memory state and the shared
     * token are cleared.
     */
    public void logout() {
        saveToken("");
        SettingRecord settingRecord = new SettingRecord();
        if (user != null) {
            settingRecord.userId = user.getUserId();
            settingRecord.mac = "";
            settingRecord.key = "user_area_info";
            settingRecord.value = "";
            SettingImpl.INSTANCE.saveSetting(settingRecord);
            UserImpl.INSTANCE.delUser(user);
        }
        user = null;
        targetBean = null;
        unitBean = null;
        weekStart = 0;
        AppContextHolder.getInstance().token = "";
    }

    /**
     * A missing user, a null or empty id, or the guest id all count as guest.
     */
    public boolean isGuestUser() {
        return (user == null || user.getUserId() == null || user.getUserId().isEmpty() || user.getUserId().equals("V1001048"));
    }

    /**
     * Height is clamped to 30..250 and weight to 10..250; for example a height of 20 becomes 30
     * and 300 becomes 250. birthday must be non-null. The record is saved through UserImpl.login,
     * and the unit is stored through saveUnit.
     */
    public void updateProfile(int sex, String name, Date birthday, int unit, float height, float weight, String avatar) {
        if (user != null) {
            user.setName(name);
            user.setSex(sex);
            user.setBirthday(birthday.getTime() + "");
            height = height < 30 ? 30 : height;
            user.setHeight(height > 250 ? 250 : height);
            weight = weight < 10 ? 10 : weight;
            user.setWeight(weight > 250 ? 250 : weight);
            user.setAvatar(avatar);
            UserImpl.INSTANCE.login(user);
            if (unitBean == null)
                unitBean = new UserUnitBean();
            unitBean.setUnitType(unit);
            saveUnit(unitBean);
        }
    }

    /**
     * Stores the token under user_token for the current user; an empty string is how logout clears
     * it.
     */
    public void saveToken(String token) {
        if (user == null)
            return;
        SettingRecord settingRecord = new SettingRecord();
        settingRecord.userId = user.getUserId();
        settingRecord.key = "user_token";
        settingRecord.value = token;
        settingRecord.mac = "";
        SettingImpl.INSTANCE.saveSetting(settingRecord);
    }

    /**
     * Without a user, refreshTarget fills the new bean with the fixed defaults.
     */
    public UserTargetBean getTargetBean() {
        if (targetBean == null) {
            targetBean = new UserTargetBean();
            refreshTarget();
        }
        return targetBean;
    }

    /**
     * Reads another user's goals without touching this service's state. A blank id or a missing
     * setting gives an unfilled bean. Parse exceptions are not caught here, so they reach the
     * caller.
     */
    public UserTargetBean loadTargetBean(String userId) {
        UserTargetBean bean = new UserTargetBean();
        if (StringUtils2.isBlank(userId))
            return bean;
        SettingRecord settingTarget = SettingImpl.INSTANCE.getSetting(userId, "", "user_target");
        if (settingTarget != null && StringUtils2.isNotBlank(settingTarget.value)) {
            Type type = new UserTargetReadTypeToken().getType();
            UserTargetBean temp = (UserTargetBean) JsonUtils.fromJson(settingTarget.value, type);
            if (temp != null) {
                bean.setCalTarget(temp.getCalTarget());
                bean.setStepTarget(temp.getStepTarget());
                bean.setWeightTarget(temp.getWeightTarget());
                bean.setDistanceTarget(temp.getDistanceTarget());
                bean.setStandTimeTarget(temp.getStandTimeTarget());
                bean.setExerciseTimeTarget(temp.getExerciseTimeTarget());
                bean.setRemind(temp.isRemind());
            } else {
                bean.setCalTarget(300);
                bean.setStepTarget(8000);
                float weight;
                // Uses that user's stored height when found; otherwise 50.1 is used before the
                // floor of 10.
                User targetUser = UserImpl.INSTANCE.getUser(userId);
                if (targetUser != null) {
                    weight = targetUser.getSex() == 1 ? (float) ((targetUser.getHeight() - 100.0) - ((targetUser.getHeight() - 150.0) / 4d)) : (float) ((targetUser.getHeight() - 100.0) - ((targetUser.getHeight() - 150.0) / 2d));
                } else {
                    weight = 50.1F;
                }
                bean.setWeightTarget(JsonMessageCodec.roundHalfUp(weight < 10 ? 10 : weight, 1));
                bean.setDistanceTarget(5f);
            }
        }
        return bean;
    }

    /**
     * Copies the given values into targetBean, so remind keeps targetBean's current value. Weight
     * is clamped to 10..250 on the passed bean too, so the caller's object changes. The change is
     * saved and then a UserTargetChangeEvent is posted.
     */
    public void saveTarget(UserTargetBean bean) {
        if (user == null)
            return;
        if (targetBean == null)
            refreshTarget();
        targetBean.setCalTarget(bean.getCalTarget());
        targetBean.setStepTarget(bean.getStepTarget());
        if (bean.getWeightTarget() < 10)
            bean.setWeightTarget(10f);
        if (bean.getWeightTarget() > 250)
            bean.setWeightTarget(250f);
        targetBean.setWeightTarget(bean.getWeightTarget());
        targetBean.setDistanceTarget(bean.getDistanceTarget());
        targetBean.setExerciseTimeTarget(bean.getExerciseTimeTarget());
        targetBean.setStandTimeTarget(bean.getStandTimeTarget());
        SettingRecord settingRecord = new SettingRecord();
        settingRecord.userId = user.getUserId();
        settingRecord.mac = "";
        settingRecord.key = "user_target";
        settingRecord.value = JsonUtils.toJson(targetBean);
        SettingImpl.INSTANCE.saveSetting(settingRecord);
        LogUtils.log(LogUtils.level, "UserService", "target====> " + settingRecord.value);
        EventBusUtils.INSTANCE.postEvent(new UserTargetChangeEvent());
    }

    public UserUnitBean getUnitBean() {
        if (unitBean == null) {
            unitBean = new UserUnitBean();
            refreshUnit();
        }
        return unitBean;
    }

    /**
     * getUnitBean makes sure unitBean exists; a unit type of 0 is reported as metric.
     */
    public boolean isMetricUnit() {
        getUnitBean();
        return unitBean == null || unitBean.getUnitType() == 0;
    }

    /**
     * Copies both unit fields into unitBean, then saves the whole bean as JSON under user_unit.
     */
    public void saveUnit(UserUnitBean bean) {
        if (user == null)
            return;
        if (unitBean == null)
            refreshUnit();
        unitBean.setUnitType(bean.getUnitType());
        unitBean.setTempUnitType(bean.getTempUnitType());
        SettingRecord settingRecord = new SettingRecord();
        settingRecord.userId = user.getUserId();
        settingRecord.mac = "";
        settingRecord.key = "user_unit";
        settingRecord.value = JsonUtils.toJson(unitBean);
        SettingImpl.INSTANCE.saveSetting(settingRecord);
    }

    /**
     * Returns 1 without a user. Otherwise the stored number is reused; if none exists, the count
     * of records with this key plus one is stored and returned. For example, if two users already
     * have a version, a third user gets 3.
     */
    public final int getDbVersion() {
        if (user == null)
            return 1;
        SettingRecord settingRecord = SettingImpl.INSTANCE.getSetting(user.getUserId(), "", "creek_sdk_db_version");
        if (settingRecord == null || StringUtils2.isBlank(settingRecord.value)) {
            long newDbVersion = SettingImpl.INSTANCE.getSettingCountByKey("creek_sdk_db_version") + 1;
            settingRecord = new SettingRecord();
            settingRecord.userId = user.getUserId();
            settingRecord.key = "creek_sdk_db_version";
            settingRecord.value = String.valueOf(newDbVersion);
            settingRecord.mac = "";
            SettingImpl.INSTANCE.saveSetting(settingRecord);
            return (int) newDbVersion;
        } else {
            return Integer.parseInt(settingRecord.value);
        }
    }

}
