package com.pritezo.fitcloud.sdk

import android.app.Application
import app.sdk.SdkManager
import com.pritezo.wearkit.base.connector.ConnectorState
import com.renlaren.iotlib.sdk.FCFitCloudSdk

/**
 * Test helper: leaves the app's FitCloud SDK (`SdkManager.getInstance().fitCloudSdk`) connected to a
 * [FakeWatch]. What the app then sends is in `watch.sent(cmd, key)`; config writes go out as
 * (2, type - 2): notification 0x12, function 0x18 (bit 0 wear hand, 1 strengthen test, 2 12-hour,
 * 3-4 units, 5 weather), health monitor 0x22, sedentary 0x25, drink 0x28, turn-wrist 0x2B, HR
 * alarm 0x46, DND 0x4C, women health 0x57; alarms (2, 0x02), sport goal (2, 0x66), weather
 * (2, 0x08), find device (2, 0x3B), reset (2, 0x42), unbind (3, 0x15).
 */
object FcWatches {
    fun connected(app: Application, mac: String = "C0:11:22:33:44:01", userId: String = "u1"): FakeWatch {
        val watch = FakeWatch(app, mac)
        val sdk = SdkManager.getInstance().fitCloudSdk as FCFitCloudSdk
        sdk.sdkWrap.connector.connect(mac, userId, false, true, 30, 170f, 60f)
        watch.acceptConnection()
        watch.await(15000) { sdk.sdkWrap.connector.getConnectorState() == ConnectorState.CONNECTED }
        return watch
    }
}
