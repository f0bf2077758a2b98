/*
 * Plain class with two mutable boolean unit flags, each false until set.
 */
package com.example.model

class UserInfoTable {
    var visibility_unit = false

    var wind_speed_unit = false
}
