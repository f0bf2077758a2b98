package cn.galvilio.icdevicemanager.model.other;

import android.content.Context;

/** What the manager is started with. */
public class ICDeviceManagerConfig {
    public Context context;
}
