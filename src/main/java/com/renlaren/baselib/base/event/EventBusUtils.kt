package com.renlaren.baselib.base.event

import com.renlaren.baselib.base.utils.LogUtils
import eventbus.EventBus
import eventbus.Subscription
import java.util.logging.Level

object EventBusUtils {

    fun postEvent(data: Any?) {
        EventBus.getDefault().post(data)
    }

    fun register(context: Any?) {
        val eventBus = EventBus.getDefault()
        // A subscriber already in typesBySubscriber is not registered again.
        var registered: Boolean = synchronized(eventBus) {
            eventBus.typesBySubscriber.containsKey(context)
        }
        LogUtils.e("eventbus", "context has registered $registered $context")
        if (!registered)
            EventBus.getDefault().register(context)
    }

    fun unRegister(context: Any?) {
        val eventBus = EventBus.getDefault()
        // All removal is done under the EventBus lock, the same one register checks under.
        synchronized(eventBus) {
            @Suppress("UNCHECKED_CAST")
            val subscribedTypes = eventBus.typesBySubscriber[context] as List<Class<*>>?
            if (subscribedTypes != null) {
                for (eventType in subscribedTypes) {
                    val subscriptions = eventBus.subscriptionsByEventType[eventType] as MutableList<*>?
                    if (subscriptions != null) {
                        var size = subscriptions.size
                        var i = 0
                        while (i < size) {
                            val subscription = subscriptions[i] as Subscription
                            if (subscription.subscriber === context) {
                                subscription.active = false
                                subscriptions.removeAt(i)
                                // Step back after removeAt so the element shifted into index i is
                                // checked; size tracks the shrinking list.
                                i--
                                size--
                            }
                            i++
                        }
                    }
                }
                // Removed last, so a later register sees the subscriber as unregistered.
                eventBus.typesBySubscriber.remove(context)
            } else {
                eventBus.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: ${context!!.javaClass}"
                )
            }
        }
    }
}
