package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.core.Single

/**
 * Makes the device ready to take an update and gives the device to send it to.
 */
interface DfuStarter {
    fun enterDfu(dfuMode: FcDfuManager.DfuMode, dfuType: FcDfuManager.DfuType): Single<BluetoothDevice>
}
