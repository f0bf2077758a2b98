/*
 * A live cricket match: its id, teams text and score text.
 */
package com.pritezo.fitcloud.sdk.v2.model.special.cricket

class FcCricketLiveMatch(val matchId: Long, val teams: String, val score: String)
