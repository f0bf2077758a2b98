package com.renlaren.homemodule.home.family;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlaren.homemodule.home.HomeTests;

/** Two accounts that share data: the other one invites the signed-in one, who accepts on the server. */
final class Friends {
    private Friends() {
    }

    /** Returns the other account (id, token) once the friendship stands. */
    static JsonObject with(String otherEmail, String me) throws Exception {
        JsonObject other = HomeTests.account(otherEmail);
        HomeTests.post(other.get("token").getAsString(), "/api/family/submitInvite",
                "{\"receiverUserId\":\"" + me + "\",\"inviteNickname\":\"Dad\",\"receiveNickname\":\"Kid\","
                        + "\"inviteShareData\":[{\"name\":\"step\",\"isShow\":true},{\"name\":\"weight\",\"isShow\":true}]}");
        JsonArray inbox = HomeTests.post("/api/family/getMsgList", "{}").getAsJsonObject().getAsJsonArray("msgList");
        String invitation = inbox.get(0).getAsJsonObject().get("id").getAsString();
        HomeTests.post("/api/family/operateInvite", "{\"id\":\"" + invitation + "\",\"operateType\":1,"
                + "\"shareData\":[{\"name\":\"step\",\"isShow\":true},{\"name\":\"weight\",\"isShow\":false}]}");
        return other;
    }
}
