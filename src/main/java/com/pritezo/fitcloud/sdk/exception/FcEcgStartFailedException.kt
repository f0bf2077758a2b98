/*
 * Signals that an ECG measurement could not start; carries no code.
 */
package com.pritezo.fitcloud.sdk.exception

class FcEcgStartFailedException : FcException("ecg start failed")
