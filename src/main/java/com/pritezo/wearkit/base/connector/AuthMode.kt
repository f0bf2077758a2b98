package com.pritezo.wearkit.base.connector

/**
 * How the app authenticates to the device: BIND pairs it to the user, LOGIN resumes a binding,
 * AUTO logs in with a stored token or binds without one.
 */
enum class AuthMode {
    BIND,
    LOGIN,
    AUTO
}
