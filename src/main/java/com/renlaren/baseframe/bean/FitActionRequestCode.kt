/*
 * Enumerates the request kinds for a fitness subscription action.
 */
package com.renlaren.baseframe.bean

enum class FitActionRequestCode {
    // 订阅
    SUBSCRIBE,

    // 取消订阅
    CANCEL_SUBSCRIPTION,

    // 获取订阅列表
    DUMP_SUBSCRIPTIONS

}
