package com.renlaren.baselib.base.event

import com.renlaren.baselib.base.utils.LogUtils
import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun postEvent(data: Any?) {
        EventBus.getDefault().post(data)
    }

    fun register(context: Any?) {
        val eventBus = EventBus.getDefault()
        // A subscriber already registered is not registered again.
        val registered: Boolean = eventBus.isRegistered(context)
        LogUtils.e("eventbus", "context has registered $registered $context")
        if (!registered)
            EventBus.getDefault().register(context)
    }

    fun unRegister(context: Any?) {
        // A subscriber that was not registered is only logged, as a warning.
        EventBus.getDefault().unregister(context)
    }
}
