package com.pritezo.fitcloud.sdk.exception

/**
 * The connected device doesn't offer the feature that was called.
 */
class FcUnSupportFeatureException : FcException("unsupported feature")
