/*
 * One game's ranking and trend, sent as a list by setGameRankingTrends.
 */
package com.garmetor.wristband2.bean

class GameRankingTrend(val gameType: Int, val ranking: Int, val trend: Int)
