/*
 * A cricket match result: its id, teams text and result text.
 */
package com.pritezo.fitcloud.sdk.v2.model.special.cricket

class FcCricketMatchResult(val matchId: Long, val teams: String, val result: String)
