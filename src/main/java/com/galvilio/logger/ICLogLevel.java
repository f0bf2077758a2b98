/*
 * Severity levels; each one's ordinal is handed to native logging code.
 */
package com.galvilio.logger;

public enum ICLogLevel {
    kLogLevelVerbose,
    kLogLevelDebug,
    kLogLevelInfo,
    kLogLevelWarn,
    kLogLevelError,
    kLogLevelFatal,
    kLogLevelNone
}
