/*
 * Wraps a typed, nullable data payload with a nullable code and msg.
 */
package com.example.model

data class BaseModel<T>(
    var code: Int?,
    var data: T?,
    var msg: String?
) {
    override fun toString(): String {
        return "BaseModel(code=$code, data=$data, msg=$msg)"
    }
}
