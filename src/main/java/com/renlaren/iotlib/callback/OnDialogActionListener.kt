/*
 * Single-method listener called when a dialog's confirming action is chosen.
 */
package com.renlaren.iotlib.callback

interface OnDialogActionListener {
    fun onDialogOk()
}
