/*
 * Static helpers, never instantiated, that save fixture rows through the database singletons and
 * return them so a test can change them further. self stores an account-type member whose parent
 * id is its own id. weightUser stores a member under a given parent id. measurement stores one
 * claimed weighing with fixed composition values.
 */
package com.renlaren.homemodule.home.weight;

import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.databaselib.impl.WeightUserImpl;
import com.renlaren.databaselib.table.WeightData;
import com.renlaren.databaselib.table.WeightUser;

/** Stored rows the weight tests start from: the signed-in user's own member row and measurements. */
final class WeightTests {
    private WeightTests() {
    }

    static FamilyUser self(String userId) {
        FamilyUser self = new FamilyUser();
        self.setFamilyUserId(userId);
        self.setParent_id(userId);
        self.setName("Tester");
        self.setNickName("Tester");
        self.setSex(1);
        self.setBirthday("631152000000");
        self.setHeight(170);
        self.setWeight(60);
        self.setAccountType(1);
        FamilyUserImpl.INSTANCE.saveUser(self);
        return self;
    }

    static WeightUser weightUser(String userId, String parentId, String name) {
        WeightUser user = new WeightUser();
        user.setUser_id(userId);
        user.setParent_id(parentId);
        user.setName(name);
        user.setSex(2);
        user.setBirthday("946684800000");
        user.setHeight(165);
        user.setWeight(55);
        WeightUserImpl.INSTANCE.saveUser(user);
        return user;
    }

    /**
     * Stores one weighing for userId, with that id as both its user and its weight user, an empty
     * MAC and a timestamp in seconds.
     */
    static WeightData measurement(String userId, long timestamp, String weight) {
        WeightData data = new WeightData();
        data.setUser_id(userId);
        data.setWeight_user_id(userId);
        data.setMac_address("");
        data.setTimestamp(String.valueOf(timestamp));
        // The date is derived from the seconds timestamp in the JVM's default time zone. For
        // example, 1700000000 becomes 1700000000000 ms, then a yyyyMMdd string, so the same
        // timestamp can fall on a different date under another zone.
        data.setDate(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH)
                .format(new java.util.Date(timestamp * 1000)));
        data.setWeight(weight);
        // BMI is "24.4" whatever the weight, which is the value the detail test looks for on its
        // BMI page.
        data.setBmi("24.4");
        data.setFatRate("21.5");
        data.setMuscleRate("45.2");
        data.setBmr("1650");
        data.setIs_claim(1);
        WeightImpl.INSTANCE.saveWeightData(data);
        return data;
    }
}
