package com.renlaren.homemodule.home.weight;

import com.renlaren.databaselib.impl.FamilyUserImpl;
import com.renlaren.databaselib.impl.WeightImpl;
import com.renlaren.databaselib.table.FamilyUser;
import com.renlaren.databaselib.table.WeightData;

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

    static WeightData measurement(String userId, long timestamp, String weight) {
        WeightData data = new WeightData();
        data.setUser_id(userId);
        data.setWeight_user_id(userId);
        data.setMac_address("");
        data.setTimestamp(String.valueOf(timestamp));
        data.setDate(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH)
                .format(new java.util.Date(timestamp * 1000)));
        data.setWeight(weight);
        data.setBmi("24.4");
        data.setFatRate("21.5");
        data.setMuscleRate("45.2");
        data.setBmr("1650");
        data.setIs_claim(1);
        WeightImpl.INSTANCE.saveWeightData(data);
        return data;
    }
}
