package com.pritezo.fitcloud.sdk.exception

/**
 * Base of the errors the FitCloud SDK reports.
 */
open class FcException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
