package com.renlaren.homemodule.home;

import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.table.User;

/** Signs a local user in, as login does once the server has answered (60 kg, 170 cm, born 1990). */
public final class SignedIn {
    private SignedIn() {
    }

    public static User user(String userId) {
        User user = new User(userId, userId + "@mail.example", "Tester", "", 1, "631152000000",
                170, 60, 0, String.valueOf(System.currentTimeMillis()), "", false);
        UserService.getInstance().login(user);
        return user;
    }
}
