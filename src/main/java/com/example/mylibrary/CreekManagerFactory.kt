/*
 * Singleton function object; every invocation constructs a fresh CreekManager instance.
 */
package com.example.mylibrary

internal object CreekManagerFactory : () -> CreekManager {
    override fun invoke(): CreekManager {
        return CreekManager()
    }
}
