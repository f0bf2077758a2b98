/*
 * Bundles a card list with Int count and content limits.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

data class FcCustomCardsLimit(
        val countLimit : Int,
        val contentLimit : Int,
        val cards: List<FcCustomCard>
)
