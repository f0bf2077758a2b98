/*
 * Holds a game type together with its ranking and trend values.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.game

class FcGameRankingTrend(val gameType: Int, val ranking: Int, val trend: Int)
