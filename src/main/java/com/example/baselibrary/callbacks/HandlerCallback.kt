/*
 * Contract for any object that receives android.os.Message objects through onMessage.
 */
package com.example.baselibrary.callbacks

import android.os.Message

interface HandlerCallback {
    fun onMessage(message: Message)
}
