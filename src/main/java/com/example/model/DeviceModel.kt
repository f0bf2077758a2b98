/*
 * Read-only device configuration record holding a nullable id, name and integer type.
 */
package com.example.model

/**
 * 设备配置
 */
data class DeviceModel(
    val id: String?,
    val name: String?,
    val type: Int?
) {
    override fun toString(): String {
        return "DeviceModel(id=$id, name=$name, type=$type)"
    }
}
