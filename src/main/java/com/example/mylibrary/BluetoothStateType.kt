/*
 * Two-constant enum naming the Bluetooth states ON and OFF.
 */
package com.example.mylibrary

enum class BluetoothStateType {
    ON,
    OFF,
}
