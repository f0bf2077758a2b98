package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import java.util.List;

/**
 * The service UUIDs a device offers.
 */
public class ServicesInfo extends ICBleUBaseModel {
    public List<String> uuids;
}
