/*
 * Stand-in for the app's backend: family sharing (/api/family/*). An account has members it
 * created (profiles without an account of their own) and friends: accounts that accepted an
 * invitation. Each side of a friendship keeps what it shares with the other (data kinds and which
 * of its members), and its own remark names. Invitations, their answers and removals reach the
 * other account as messages.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class FamilyHandler {
    static final long INVITE_MILLIS = 24 * 3600 * 1000L;
    /** msgType: 0 answer to my invitation, 1 invitation to me, 2 a friend removed or changed sharing. */
    static final int ANSWER = 0, INVITE = 1, CHANGE = 2;
    /** status: 0 waiting, 1 agreed, 2 rejected, 3 cancelled or removed, 4 expired. */
    static final int WAITING = 0, AGREED = 1, REJECTED = 2, CANCELLED = 3, EXPIRED = 4;

    private final Store store;

    FamilyHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("/api/family/myFamily", this::myFamily);
        routes.put("/api/family/familyUserListByUser", c -> createdList(c.user()));
        routes.put("/api/family/addFamilyUser", this::addFamilyUser);
        routes.put("/api/family/updateFamilyUser", this::updateFamilyUser);
        routes.put("/api/family/deleteFamilyUser", this::deleteFamilyUser);
        routes.put("/api/family/uploadAvatar", this::uploadAvatar);
        routes.put("/api/family/searchUser", this::searchUser);
        routes.put("/api/family/submitInvite", this::submitInvite);
        routes.put("/api/family/operateInvite", this::operateInvite);
        routes.put("/api/family/getMsgList", this::getMsgList);
        routes.put("/api/family/operateMsg", this::operateMsg);
        routes.put("/api/family/friendUnbind", this::friendUnbind);
        routes.put("/api/family/friendShareData", c -> {
            JsonObject req = c.obj();
            friend(c.userId(), Store.str(req, "friendUserId")).add("shareData", array(req.get("shareData")));
            store.save("friends");
            return null;
        });
        routes.put("/api/family/friendSetMemberShow", c -> {
            JsonObject req = c.obj();
            friend(c.userId(), Store.str(req, "friendUserId")).add("memberIds", array(req.get("familyUserIdList")));
            store.save("friends");
            return null;
        });
        routes.put("/api/family/friendSetNickName", this::friendSetNickName);
        routes.put("/api/family/moveData", this::moveData);
    }

    private Object myFamily(Call c) throws ApiError {
        JsonObject account = c.user();
        String userId = Store.str(account, "id");
        JsonObject out = new JsonObject();
        JsonArray added = new JsonArray();
        for (JsonObject mine : Store.filter(store.list("friends"), f -> Store.str(f, "_owner").equals(userId))) {
            added.add(friendInfo(mine));
        }
        out.add("addAccountList", added);
        JsonArray pending = new JsonArray();
        for (JsonObject m : messages(userId, false)) {
            if (m.get("msgType").getAsInt() != INVITE || m.get("status").getAsInt() != WAITING || !Store.str(m, "_from").equals(userId)) continue;
            JsonObject receiver = store.map("accounts").getAsJsonObject(Store.str(m, "_to"));
            JsonObject log = new JsonObject();
            log.add("createTimeStamp", m.get("createTimeStamp"));
            log.addProperty("username", Store.str(receiver, "_email"));
            log.addProperty("nickname", Store.str(m.getAsJsonObject("_invite"), "receiveNickname"));
            log.add("avatarUrl", receiver == null ? null : receiver.get("avatarUrl"));
            pending.add(log);
        }
        out.add("bindLogList", pending);
        out.add("myCreateList", createdList(account));
        return out;
    }

    /** The account itself first (main), then the members it created, as MyCreateMemberProfile. */
    private JsonArray createdList(JsonObject account) {
        String userId = Store.str(account, "id");
        JsonObject self = new JsonObject();
        UserHandler.copyProfile(account, self);
        self.addProperty("userId", userId);
        self.addProperty("familyUserId", userId);
        self.addProperty("memberId", Long.parseLong(userId));
        self.add("registerTime", account.get("registerTime"));
        self.addProperty("main", true);
        JsonArray out = new JsonArray();
        out.add(self);
        Store.filter(store.list("familyUsers"), m -> Store.str(m, "userId").equals(userId)).forEach(m -> out.add(Store.pub(m)));
        return out;
    }

    private Object addFamilyUser(Call c) throws ApiError {
        String userId = c.userId();
        JsonObject req = c.obj();
        checkNickname(userId, "", Store.str(req, "nickname"));
        JsonObject member = newMember(userId, req);
        store.save("familyUsers");
        return Store.pub(member);
    }

    /** A member created by the account, with the profile fields of from. */
    private JsonObject newMember(String userId, JsonObject from) {
        JsonObject member = new JsonObject();
        String id = store.nextId();
        member.addProperty("userId", userId);
        member.addProperty("familyUserId", id);
        member.addProperty("memberId", Long.parseLong(id));
        member.addProperty("registerTime", System.currentTimeMillis());
        member.addProperty("main", false);
        UserHandler.copyProfile(from, member);
        store.list("familyUsers").add(member);
        return member;
    }

    /** Updates a created member, or the account itself when familyUserId is its own id. */
    private Object updateFamilyUser(Call c) throws ApiError {
        JsonObject account = c.user();
        String userId = Store.str(account, "id");
        JsonObject req = c.obj();
        String familyUserId = Store.str(req, "familyUserId");
        if (familyUserId.equals(userId)) {
            UserHandler.copyProfile(req, account);
            store.save("accounts");
            return createdList(account).get(0);
        }
        JsonObject member = ownMember(userId, familyUserId);
        checkNickname(userId, familyUserId, Store.str(req, "nickname"));
        UserHandler.copyProfile(req, member);
        store.save("familyUsers");
        return Store.pub(member);
    }

    /** JSON array of member ids; their devices and health records go with them. */
    private Object deleteFamilyUser(Call c) throws ApiError {
        String userId = c.userId();
        for (JsonElement id : array(c.json())) {
            JsonObject member = ownMember(userId, id.getAsString());
            store.list("familyUsers").remove(member);
            Store.removeIf(store.list("devices"), d -> Store.str(d, "familyUserId").equals(id.getAsString()));
            HealthDataHandler.deleteSubject(store, id.getAsString());
        }
        store.save("familyUsers");
        store.save("devices");
        return null;
    }

    /** Multipart: optional familyUserId (own id or a created member) and the image part "file". */
    private Object uploadAvatar(Call c) throws ApiError {
        JsonObject account = c.user();
        String userId = Store.str(account, "id");
        String familyUserId = c.field("familyUserId");
        JsonObject target = familyUserId.isEmpty() ? null : familyUserId.equals(userId) ? account : ownMember(userId, familyUserId);
        String url = store.saveFile(c, "avatars", c.file("file"));
        if (target != null) {
            target.addProperty("avatarUrl", url);
            store.save(target == account ? "accounts" : "familyUsers");
        }
        return url;
    }

    /** By user name (the account's email); no match answers null. */
    private Object searchUser(Call c) throws ApiError {
        c.user();
        String username = Store.str(c.obj(), "username").trim().toLowerCase();
        for (Map.Entry<String, JsonElement> e : store.map("accounts").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            if (username.isEmpty() || !Store.str(a, "_email").equals(username)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.str(a, "id"));
            out.add("avatarUrl", a.get("avatarUrl"));
            out.addProperty("username", username);
            out.add("nickname", a.get("nickname"));
            out.addProperty("gender", a.has("gender") ? a.get("gender").getAsInt() : 0);
            return out;
        }
        return null;
    }

    /** InviteBean: a waiting invitation message to the receiver; an earlier waiting one is cancelled. */
    private Object submitInvite(Call c) throws ApiError {
        JsonObject account = c.user();
        String userId = Store.str(account, "id");
        JsonObject req = c.obj();
        String receiver = Store.str(req, "receiverUserId");
        if (receiver.equals(userId) || !store.map("accounts").has(receiver)) throw new ApiError(1009, "user not found");
        if (findFriend(userId, receiver) != null) throw new ApiError(1011, "already sharing with this user");
        for (JsonObject old : messages(receiver, false)) {
            if (Store.str(old, "_from").equals(userId) && old.get("msgType").getAsInt() == INVITE && old.get("status").getAsInt() == WAITING) {
                old.addProperty("status", CANCELLED);
            }
        }
        JsonObject invite = message(receiver, userId, INVITE, WAITING, Store.str(req, "inviteNickname"), account.get("avatarUrl"));
        JsonObject details = new JsonObject();
        details.addProperty("inviteNickname", Store.str(req, "inviteNickname"));
        details.addProperty("receiveNickname", Store.str(req, "receiveNickname"));
        details.add("inviteShareData", array(req.get("inviteShareData")));
        invite.add("_invite", details);
        store.save("messages");
        return null;
    }

    /**
     * InviteOrAgreeBean {id, operateType, shareData}: 1 agrees, 3 cancels (the inviter), any other
     * value rejects (the app sends 0). Agreeing makes both accounts friends, each sharing itself.
     */
    private Object operateInvite(Call c) throws ApiError {
        JsonObject account = c.user();
        String userId = Store.str(account, "id");
        JsonObject req = c.obj();
        String id = Store.str(req, "id");
        int operate = req.has("operateType") ? req.get("operateType").getAsInt() : REJECTED;
        JsonObject invite = Store.find(store.list("messages"), m -> Store.str(m, "id").equals(id) && m.get("msgType").getAsInt() == INVITE
                && (Store.str(m, "_to").equals(userId) || operate == CANCELLED && Store.str(m, "_from").equals(userId)));
        if (invite == null) throw new ApiError(404, "no such invitation");
        expire(invite);
        if (invite.get("status").getAsInt() == EXPIRED) {
            store.save("messages");
            throw new ApiError(1025, "invitation expired");
        }
        if (invite.get("status").getAsInt() != WAITING) throw new ApiError(409, "invitation already handled");
        int status = operate == AGREED ? AGREED : operate == CANCELLED ? CANCELLED : REJECTED;
        invite.addProperty("status", status);
        invite.addProperty("read", 1);
        String inviter = Store.str(invite, "_from");
        JsonObject details = invite.getAsJsonObject("_invite");
        if (status == AGREED) {
            JsonElement shareData = req.get("shareData") == null || req.get("shareData").isJsonNull() ? details.get("inviteShareData") : req.get("shareData");
            link(userId, inviter, shareData, Store.str(details, "inviteNickname"));
            link(inviter, userId, details.get("inviteShareData"), Store.str(details, "receiveNickname"));
            store.save("friends");
        }
        if (status != CANCELLED) {
            message(inviter, userId, ANSWER, status, Store.str(details, "receiveNickname"), account.get("avatarUrl"));
        }
        store.save("messages");
        return null;
    }

    private Object getMsgList(Call c) throws ApiError {
        String userId = c.userId();
        List<JsonObject> mine = messages(userId, true);
        mine.sort((a, b) -> Long.compare(b.get("createTimeStamp").getAsLong(), a.get("createTimeStamp").getAsLong()));
        JsonObject out = new JsonObject();
        out.addProperty("unreadCount", mine.stream().filter(m -> m.get("read").getAsInt() == 0).count());
        out.addProperty("waitCount", mine.stream().filter(m -> m.get("msgType").getAsInt() == INVITE && m.get("status").getAsInt() == WAITING).count());
        JsonArray list = new JsonArray();
        mine.forEach(m -> list.add(Store.pub(m)));
        out.add("msgList", list);
        store.save("messages");
        return out;
    }

    /** JSON array of {id, type: "read" or "del"} for the account's own messages. */
    private Object operateMsg(Call c) throws ApiError {
        String userId = c.userId();
        for (JsonElement e : array(c.json())) {
            String id = Store.str(e.getAsJsonObject(), "id");
            String type = Store.str(e.getAsJsonObject(), "type");
            JsonObject m = Store.find(store.list("messages"), x -> Store.str(x, "id").equals(id) && Store.str(x, "_to").equals(userId));
            if (m == null) continue;
            if (type.equals("del")) store.list("messages").remove(m);
            else if (type.equals("read")) m.addProperty("read", 1);
        }
        store.save("messages");
        return null;
    }

    /** {userId}: ends the friendship on both sides and tells the other account. */
    private Object friendUnbind(Call c) throws ApiError {
        JsonObject account = c.user();
        String userId = Store.str(account, "id");
        String other = Store.str(c.obj(), "userId");
        JsonObject theirs = findFriend(other, userId);
        friend(userId, other);
        Store.removeIf(store.list("friends"), f -> Store.str(f, "_owner").equals(userId) && Store.str(f, "friendId").equals(other)
                || Store.str(f, "_owner").equals(other) && Store.str(f, "friendId").equals(userId));
        store.save("friends");
        String name = theirs != null && theirs.getAsJsonObject("remarks").has(userId)
                ? Store.str(theirs.getAsJsonObject("remarks"), userId) : Store.str(account, "nickname");
        message(other, userId, CHANGE, CANCELLED, name, account.get("avatarUrl"));
        store.save("messages");
        return null;
    }

    /** {familyUserId, nickname}: the account's own name for a friend or one of the friend's members. */
    private Object friendSetNickName(Call c) throws ApiError {
        String userId = c.userId();
        JsonObject req = c.obj();
        String target = Store.str(req, "familyUserId");
        for (JsonObject mine : Store.filter(store.list("friends"), f -> Store.str(f, "_owner").equals(userId))) {
            JsonObject theirs = findFriend(Store.str(mine, "friendId"), userId);
            boolean member = theirs != null && Store.has(theirs.getAsJsonArray("memberIds"), target);
            if (Store.str(mine, "friendId").equals(target) || member) {
                mine.getAsJsonObject("remarks").addProperty(target, Store.str(req, "nickname"));
                store.save("friends");
                return null;
            }
        }
        throw new ApiError(404, "no such friend");
    }

    /**
     * JSON array of weight-user ids: each becomes a created member and takes its weight records
     * along; the one with the smallest id is the account holder, whose records become the
     * account's own. An empty array moves the account holder's only. Weight users are gone after.
     */
    private Object moveData(Call c) throws ApiError {
        String userId = c.userId();
        List<JsonObject> weightUsers = Store.filter(store.list("weightMembers"), m -> Store.str(m, "_owner").equals(userId));
        weightUsers.sort((a, b) -> Long.compare(Long.parseLong(Store.str(a, "id")), Long.parseLong(Store.str(b, "id"))));
        JsonArray ids = array(c.json());
        for (JsonObject weightUser : weightUsers) {
            String id = Store.str(weightUser, "id");
            boolean holder = weightUser == weightUsers.get(0);
            if (holder && (ids.isEmpty() || Store.has(ids, id))) {
                HealthDataHandler.moveSubject(store, id, userId);
            } else if (!holder && Store.has(ids, id)) {
                HealthDataHandler.moveSubject(store, id, Store.str(newMember(userId, weightUser), "familyUserId"));
            } else {
                HealthDataHandler.deleteSubject(store, id);
            }
            store.list("weightMembers").remove(weightUser);
        }
        store.save("familyUsers");
        store.save("weightMembers");
        return null;
    }

    /** A friend entry as addAccountMemberinfo, seen by its owner. */
    private JsonObject friendInfo(JsonObject mine) {
        String friendId = Store.str(mine, "friendId");
        JsonObject friend = store.map("accounts").getAsJsonObject(friendId);
        JsonObject theirs = findFriend(friendId, Store.str(mine, "_owner"));
        JsonObject remarks = mine.getAsJsonObject("remarks");
        JsonObject out = new JsonObject();
        out.addProperty("userId", friendId);
        out.add("avatarUrl", friend.get("avatarUrl"));
        out.addProperty("nickname", remarks.has(friendId) ? Store.str(remarks, friendId) : Store.str(friend, "nickname"));
        out.addProperty("username", Store.str(friend, "_email"));
        out.add("createTimeStamp", mine.get("createTimeStamp"));
        JsonObject toFriend = new JsonObject();
        toFriend.add("shareData", mine.get("shareData"));
        toFriend.add("shareMemberList", mine.get("memberIds"));
        out.add("toFriend", toFriend);
        out.add("shareData", theirs == null ? new JsonArray() : theirs.get("shareData"));
        JsonArray members = new JsonArray();
        if (theirs != null) {
            for (JsonElement id : theirs.getAsJsonArray("memberIds")) {
                JsonObject profile = id.getAsString().equals(friendId) ? friend : created(store, friendId, id.getAsString());
                if (profile == null) continue;
                JsonObject info = new JsonObject();
                info.addProperty("nickname", remarks.has(id.getAsString()) ? Store.str(remarks, id.getAsString()) : Store.str(profile, "nickname"));
                info.addProperty("familyUserId", id.getAsString());
                info.add("avatarUrl", profile.get("avatarUrl"));
                info.add("createTimeStamp", profile.get("registerTime"));
                members.add(info);
            }
        }
        out.add("shareMemberList", members);
        return out;
    }

    private void link(String owner, String friendId, JsonElement shareData, String remark) {
        if (findFriend(owner, friendId) != null) return;
        JsonObject entry = new JsonObject();
        entry.addProperty("_owner", owner);
        entry.addProperty("friendId", friendId);
        entry.add("shareData", array(shareData));
        JsonArray memberIds = new JsonArray();
        memberIds.add(owner);
        entry.add("memberIds", memberIds);
        JsonObject remarks = new JsonObject();
        if (!remark.isEmpty()) remarks.addProperty(friendId, remark);
        entry.add("remarks", remarks);
        entry.addProperty("createTimeStamp", System.currentTimeMillis());
        store.list("friends").add(entry);
    }

    private JsonObject findFriend(String owner, String friendId) {
        return Store.find(store.list("friends"), f -> Store.str(f, "_owner").equals(owner) && Store.str(f, "friendId").equals(friendId));
    }

    private JsonObject friend(String owner, String friendId) throws ApiError {
        JsonObject entry = findFriend(owner, friendId);
        if (entry == null) throw new ApiError(404, "no such friend");
        return entry;
    }

    static JsonObject created(Store store, String userId, String familyUserId) {
        return Store.find(store.list("familyUsers"),
                m -> Store.str(m, "userId").equals(userId) && Store.str(m, "familyUserId").equals(familyUserId));
    }

    private JsonObject ownMember(String userId, String familyUserId) throws ApiError {
        JsonObject member = created(store, userId, familyUserId);
        if (member == null) throw new ApiError(404, "no such family member");
        return member;
    }

    /** 1022 when another member created by the account already has this nickname. */
    private void checkNickname(String userId, String familyUserId, String nickname) throws ApiError {
        if (!nickname.isEmpty() && Store.find(store.list("familyUsers"), m -> Store.str(m, "userId").equals(userId)
                && !Store.str(m, "familyUserId").equals(familyUserId) && Store.str(m, "nickname").equals(nickname)) != null) {
            throw new ApiError(1022, "nickname already used");
        }
    }

    private JsonObject message(String to, String from, int type, int status, String nickname, JsonElement avatarUrl) {
        JsonObject m = new JsonObject();
        m.addProperty("id", Long.parseLong(store.nextId()));
        m.addProperty("_to", to);
        m.addProperty("_from", from);
        m.addProperty("msgType", type);
        m.addProperty("status", status);
        m.addProperty("content", nickname);
        m.addProperty("nickname", nickname);
        m.add("avatarUrl", avatarUrl);
        m.addProperty("read", 0);
        m.addProperty("createTimeStamp", System.currentTimeMillis());
        store.list("messages").add(m);
        return m;
    }

    /** Messages to (inbox) or also from the account, with invitations past 24 hours expired. */
    private List<JsonObject> messages(String userId, boolean inboxOnly) {
        List<JsonObject> found = Store.filter(store.list("messages"),
                m -> Store.str(m, "_to").equals(userId) || !inboxOnly && Store.str(m, "_from").equals(userId));
        found.forEach(this::expire);
        return found;
    }

    private void expire(JsonObject m) {
        if (m.get("msgType").getAsInt() == INVITE && m.get("status").getAsInt() == WAITING
                && System.currentTimeMillis() - m.get("createTimeStamp").getAsLong() > INVITE_MILLIS) {
            m.addProperty("status", EXPIRED);
        }
    }

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }
}
