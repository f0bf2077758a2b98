/*
 * Sends finished cricket matches two per packet: an 8-byte big-endian id, then teams and result as
 * length-prefixed text.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.group

import com.pritezo.fitcloud.sdk.v2.model.special.cricket.FcCricketMatchResult

class CricketMatchResultEncoder(matches: List<FcCricketMatchResult>?) :
    GroupEncoder<FcCricketMatchResult>(matches, 0xB7.toByte(), 2) {
    override fun encodeItem(item: FcCricketMatchResult): ByteArray = int64(item.matchId) + text(item.teams, 64) + text(item.result, 64)
}
