/*
 * Stand-in for the app's backend: the scale's weight users of an account (/api/userFamilyMember/*).
 * Their ids are the familyUserId of the weight records uploaded for them.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class WeightMemberHandler {
    private final Store store;

    WeightMemberHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("/api/userFamilyMember/list", this::list);
        routes.put("/api/userFamilyMember/add", this::add);
        routes.put("/api/userFamilyMember/update", this::update);
        routes.put("/api/userFamilyMember/delete", this::delete);
        routes.put("/api/userFamilyMember/uploadAvatar", c -> {
            c.user();
            return store.saveFile(c, "avatars", c.file("file"));
        });
    }

    private Object list(Call c) throws ApiError {
        String userId = c.userId();
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.filter(store.list("weightMembers"), m -> Store.str(m, "_owner").equals(userId))) {
            JsonObject item = Store.pub(m);
            item.addProperty("id", Long.parseLong(Store.str(m, "id")));
            out.add(item);
        }
        return out;
    }

    /** Returns the new member's id. */
    private Object add(Call c) throws ApiError {
        String userId = c.userId();
        JsonObject member = new JsonObject();
        String id = store.nextId();
        member.addProperty("id", id);
        member.addProperty("_owner", userId);
        UserHandler.copyProfile(c.obj(), member);
        store.list("weightMembers").add(member);
        store.save("weightMembers");
        return id;
    }

    private Object update(Call c) throws ApiError {
        JsonObject req = c.obj();
        JsonObject member = own(c.userId(), Store.str(req, "id"));
        UserHandler.copyProfile(req, member);
        store.save("weightMembers");
        return null;
    }

    /** Deletes the member and the weight records kept for it. */
    private Object delete(Call c) throws ApiError {
        JsonObject member = own(c.userId(), c.field("id"));
        store.list("weightMembers").remove(member);
        store.save("weightMembers");
        HealthDataHandler.deleteSubject(store, Store.str(member, "id"));
        return null;
    }

    private JsonObject own(String userId, String id) throws ApiError {
        JsonObject member = Store.find(store.list("weightMembers"),
                m -> Store.str(m, "_owner").equals(userId) && Store.str(m, "id").equals(id));
        if (member == null) throw new ApiError(404, "no such weight user");
        return member;
    }

    static boolean owns(Store store, String userId, String id) {
        return Store.find(store.list("weightMembers"),
                m -> Store.str(m, "_owner").equals(userId) && Store.str(m, "id").equals(id)) != null;
    }
}
