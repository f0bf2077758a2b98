package app.ble.notify.payload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A scan filter (service UUIDs) or, for characteristic discovery, a map from one service UUID to
 * the characteristic UUIDs wanted (null for all).
 */
public class ScanPayload extends PublishModel {
    public ArrayList<String> services = new ArrayList<>();
    public HashMap<String, List<String>> filters = new HashMap<>();

    public ArrayList<String> getServices() {
        return services;
    }

    public void setFilter(ArrayList<String> services) {
        this.services = services;
    }
}
