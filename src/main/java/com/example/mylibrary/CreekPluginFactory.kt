/*
 * Singleton function object; every invocation constructs a fresh CreekPlugin instance.
 */
package com.example.mylibrary

internal object CreekPluginFactory : () -> CreekPlugin {
    override fun invoke(): CreekPlugin {
        return CreekPlugin()
    }
}
