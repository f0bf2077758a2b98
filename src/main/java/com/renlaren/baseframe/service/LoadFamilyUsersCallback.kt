/*
 * A no-op callback of type () -> Unit, visible only within this module.
 */
package com.renlaren.baseframe.service

internal val loadUsersCallback = object : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
