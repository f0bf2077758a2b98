package com.pritezo.fitcloud.sdk.v2.model.settings

/** The last item sent and the percent done. */
class FcIndexProgress(val index: Int, val progress: Int)
