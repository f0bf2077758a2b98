/*
 * Holds a message's numeric id and a nullable type string, both mutable.
 */
package com.renlaren.net.bean

class OperateMessageBean {
    var id: Int = 0
    var type: String? = null
}
