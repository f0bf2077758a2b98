package com.pritezo.fitcloud.sdk.v2.model.production

/** Factory test values the device reports: its name, address and build. */
class FcAssistInfo(val name: String, val address: String, val build: String)
