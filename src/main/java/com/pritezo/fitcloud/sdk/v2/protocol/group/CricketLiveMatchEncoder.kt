/*
 * Sends live cricket matches two per packet: an 8-byte big-endian id, then teams and score as
 * length-prefixed text.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketLiveMatch

class CricketLiveMatchEncoder(matches: List<FcCricketLiveMatch>?) :
    GroupEncoder<FcCricketLiveMatch>(matches, 0xB5.toByte(), 2) {
    override fun encodeItem(item: FcCricketLiveMatch): ByteArray = int64(item.matchId) + text(item.teams, 64) + text(item.score, 64)
}
