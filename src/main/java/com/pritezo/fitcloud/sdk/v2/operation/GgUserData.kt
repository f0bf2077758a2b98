/*
 * Holds a titled message with an optional list of entries, each pairing a URL with its
 * description; the list defaults to null.
 */
package com.pritezo.fitcloud.sdk.v2.operation

data class GgUserData(
    /**
     * 标题
     */
    val title: String?,
    /**
     * 内容
     */
    val msg: String?,
    val cusQrds: List<CusQrd>? = null
) {
    data class CusQrd(
        /**
         * url 地址
         */
        val tagUrl: String?,
        /**
         * url 描述
         */
        val tagTitle: String?
    )
}
