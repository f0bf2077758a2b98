package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import com.pritezo.wearkit.base.download.ProgressResult
import io.reactivex.rxjava3.core.Observable
import java.io.File

/**
 * Sends an update file to a device: progress, then a last result of true.
 */
interface DfuProcess {
    fun startUpgrade(file: File, device: BluetoothDevice, forceDfu: Boolean): Observable<ProgressResult<Boolean>>

    fun release()
}
