package com.pritezo.fitcloud.sdk.v2.model.settings

/** The emergency (SOS) contacts and whether SOS is on. */
class FcContactsEmergency(val isEnabled: Boolean, val list: MutableList<FcContacts>?)
