/*
 * An upcoming cricket match: its id, teams text and a timestamp.
 */
package com.pritezo.fitcloud.sdk.v2.model.special.cricket

class FcCricketUpcomingMatch(val matchId: Long, val teams: String, val timestamp: Long)
