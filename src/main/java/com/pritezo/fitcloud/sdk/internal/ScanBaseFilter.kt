package com.pritezo.fitcloud.sdk.internal

import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.wearkit.base.scanner.BaseScanner

/**
 * Keeps the scan results of FitCloud devices: those advertising one of the FitCloud company ids.
 */
internal class ScanBaseFilter : BaseScanner.BaseFilter {
    override fun accept(address: String, name: String?, companyId: Int): Boolean {
        return companyId == FcSDK.COMPANY_ID_1 || companyId == FcSDK.COMPANY_ID_2 || companyId == FcSDK.COMPANY_ID_3
    }
}
