/*
 * Sends upcoming cricket matches two per packet: an 8-byte big-endian id, length-prefixed teams
 * text, then the 8-byte timestamp.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketUpcomingMatch

class CricketUpcomingMatchEncoder(matches: List<FcCricketUpcomingMatch>?) :
    GroupEncoder<FcCricketUpcomingMatch>(matches, 0xB6.toByte(), 2) {
    override fun encodeItem(item: FcCricketUpcomingMatch): ByteArray = int64(item.matchId) + text(item.teams, 64) + int64(item.timestamp)
}
