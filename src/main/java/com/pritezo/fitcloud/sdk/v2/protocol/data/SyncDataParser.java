/*
 * Turns the byte chunks of a sync transfer into sport or GPS records. Each parser runs a state
 * machine one byte at a time, so a section can be split across chunks. Bytes build up in
 * packetBuffer until bytesNeeded is reached, and kind then decides how they are read. A block is
 * an 8-byte header, then an optional sync header (one length byte plus its bytes), then an
 * optional index (one length byte plus its bytes), then itemCount fixed-size items. When the last
 * item is read, the block is emitted and the state returns to expecting a header.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data;

import androidx.annotation.RestrictTo;

import com.renlaren.baselib.base.utils.ByteUtils;
import com.pritezo.fitcloud.sdk.v2.model.data.FcGpsData;
import com.pritezo.fitcloud.sdk.v2.model.data.FcGpsItem;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportData;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportItem;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSwimData;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData;
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SyncDataParser {

    /**
     * These phase values of the state machine say what the bytes gathered in packetBuffer mean
     * once bytesNeeded of them have arrived.
     */
    public static final int KIND_BLOCK_HEADER = 0;
    public static final int KIND_SYNC_HEADER_LENGTH = 1;
    public static final int KIND_SYNC_HEADER = 2;
    public static final int KIND_INDEX_LENGTH = 3;
    public static final int KIND_INDEX = 4;
    public static final int KIND_ITEM = 5;

    public static class SyncHeader {
        public final long timeMillis;
        public final String label;

        public SyncHeader(long timeMillis, String label) {
            this.timeMillis = timeMillis;
            this.label = label;
        }

        /**
         * offset is the declared header length, not a position. Headers shorter than 6 bytes give
         * null, and callers treat that as "no sync header". The time is read from byte 0 and the
         * label from bytes 4 and 5.
         */
        public static SyncHeader parse(byte[] buffer, int offset) {
            if (buffer.length >= 6 && offset >= 6) {
                long timeMillis = AssistInfoParser.parseTimestamp(buffer, 0, new GregorianCalendar());
                String label = ByteUtils.bytesToString(new byte[]{buffer[4], buffer[5]});
                return new SyncHeader(timeMillis, label);
            } else {
                return null;
            }
        }

        @Override
        public String toString() {
            // Gives 14 date and time digits in the default time zone, followed directly by the
            // label.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            return dateFormat.format(new Date(timeMillis)) + label;
        }
    }

    /**
     * itemCount is a byte count here, and it is checked against the end of buffer. The fields read
     * are one unsigned byte at offset followed by four 2-byte values at offset+1, +3, +5 and +7.
     */
    public static FcSwimData parseSwim(byte[] buffer, int offset, int itemCount) {
        if (itemCount <= 0) return null;
        if (offset + itemCount > buffer.length) return null;
        int swolfAverage = buffer[offset] & 0xFF;
        int swimCount = ByteUtils.bytesToInt(buffer, offset + 1, 2, true);
        int strokeAverage = ByteUtils.bytesToInt(buffer, offset + 3, 2, true);
        int minStroke = ByteUtils.bytesToInt(buffer, offset + 5, 2, true);
        int maxStroke = ByteUtils.bytesToInt(buffer, offset + 7, 2, true);
        return new FcSwimData(swolfAverage, swimCount, strokeAverage, minStroke, maxStroke);
    }

    /**
     * Returns null when there are no chunks. Otherwise it returns the finished blocks, which may
     * be none, and stops early on a length error. The device feature flags decide the item size
     * and which optional sections follow each block header.
     */
    public static List<FcSportData> parseSportData(FcSyncData syncData) {
        List<byte[]> dataList = syncData.getData();
        final int size = dataList.size();
        if (size == 0) return null;
        final boolean withExtra = syncData.getDeviceInfo().isSupportFeature(9);
        final boolean withSyncHeader = syncData.getDeviceInfo().isSupportFeature(24);
        final boolean withIndexData = syncData.getDeviceInfo().isSupportFeature(530);
        final boolean withSwim = syncData.getDeviceInfo().isSupportFeature(546);

        final ArrayList<FcSportData> datas = new ArrayList<>(5);

        // The optional extra byte sits at item offset 12, after the type, duration, steps,
        // distance and calories fields.
        final int itemSize = withExtra ? 13 : 12;
        // The buffer starts at 64 bytes and grows to the declared length when a section is longer.
        // It never shrinks while parsing.
        byte[] packetBuffer = new byte[64];
        int packetBufferIndex = 0;
        int bytesNeeded = 8;
        int kind = KIND_BLOCK_HEADER;
        List<FcSportItem> items = new ArrayList<>();
        DataPacket.BlockState state = null;
        SyncHeader syncHeader = null;
        int[] indexArray = null;
        int sportDuration = 0;
        int sportSteps = 0;
        int sportDistance = 0;
        int sportCalories = 0;
        int sportType = 0;
        for (byte[] datum : dataList) {
            if (datum == null || datum.length == 0) {
                continue;
            }
            for (byte b : datum) {
                // The buffer is full. If bytesNeeded is larger, the buffer grows to exactly that
                // size: an index length of 200 grows it to 200 once 64 bytes are in. If it is not
                // larger, the count can never match. A length byte of 0, for example, sets
                // bytesNeeded to 0, which the index has already passed. Parsing then stops and
                // returns the blocks finished so far.
                if (packetBufferIndex >= packetBuffer.length) {
                    if (bytesNeeded <= packetBufferIndex) {
                        Timber.tag("Fc#SyncDataParser").w("Data invalid(length):type=%d", syncData.getType());
                        return datas;
                    }
                    packetBuffer = Arrays.copyOf(packetBuffer, bytesNeeded);
                }
                packetBuffer[packetBufferIndex++] = b;
                if (packetBufferIndex == bytesNeeded) {
                    if (kind == KIND_BLOCK_HEADER) {
                        // The 8-byte header gives itemCount, itemIndex, timeMillis and
                        // extraLength, and these drive the rest of the block.
                        state = DataPacket.parseBlockState(packetBuffer, syncData.getType(), null);
                        // An empty block stays in KIND_BLOCK_HEADER, so the next 8 bytes are read as another
                        // block header.
                        if (state.itemCount == 0) {
                           Timber.tag("Fc#SyncDataParser").w("Data invalid(empty):type=%d", syncData.getType());
                        } else {
                            if (withSyncHeader) {
                                kind = KIND_SYNC_HEADER_LENGTH;
                                bytesNeeded = 1;
                            } else {
                                if (withIndexData) {
                                    kind = KIND_INDEX_LENGTH;
                                    bytesNeeded = 1;
                                } else {
                                    kind = KIND_ITEM;
                                    // The item length comes from the block state, based on the
                                    // base item size and whether swim data is expected.
                                    bytesNeeded = state.getItemLength(itemSize, withSwim);
                                }
                            }
                        }
                    } else if (kind == KIND_SYNC_HEADER_LENGTH) {
                        // The length byte is unsigned, so a section can be 0 to 255 bytes long.
                        bytesNeeded = packetBuffer[0] & 0xff;
                        kind = KIND_SYNC_HEADER;
                    } else if (kind == KIND_SYNC_HEADER) {
                        // A header shorter than 6 bytes makes this null, so the block later falls
                        // back to the time from its block header.
                        syncHeader = SyncHeader.parse(packetBuffer, bytesNeeded);
                        if (withIndexData) {
                            kind = KIND_INDEX_LENGTH;
                            bytesNeeded = 1;
                        } else {
                            kind = KIND_ITEM;
                            bytesNeeded = state.getItemLength(itemSize, withSwim);
                        }
                    } else if (kind == KIND_INDEX_LENGTH) {
                        bytesNeeded = packetBuffer[0] & 0xff;
                        kind = KIND_INDEX;
                    } else if (kind == KIND_INDEX) {
                        // This is one unsigned value per index byte, and its size is the declared
                        // index length.
                        indexArray = new int[bytesNeeded];
                        for (int i = 0; i < indexArray.length; i++) {
                            indexArray[i] = packetBuffer[i] & 0xff;
                        }
                        kind = KIND_ITEM;
                        bytesNeeded = state.getItemLength(itemSize, withSwim);
                    } else {
                        int type = ByteUtils.bytesToInt(packetBuffer, 0, 2, true);
                        if (sportType == 0) { //first type
                            sportType = type;
                        }
                        //A block may hold items of several types: only items with the type of the first item are summed,
                        //items of other types are skipped.
                        if (sportType == type) {
                            // Duration is overwritten, not summed, so the block takes the last
                            // matching item's duration. Steps, distance and calories add up: items
                            // with 100 and 250 steps give sportSteps 350.
                            sportDuration = ByteUtils.bytesToInt(packetBuffer, 2, 2, true);
                            int sportItemSteps = ByteUtils.bytesToInt(packetBuffer, 4, 2, true);
                            int sportItemDistance = ByteUtils.bytesToInt(packetBuffer, 6, 2, true);
                            int sportItemCalories = ByteUtils.bytesToInt(packetBuffer, 8, 2, true);
                            int sportItemExtra;

                            sportSteps += sportItemSteps;
                            sportDistance += sportItemDistance;
                            sportCalories += sportItemCalories;

                            if (withExtra) {
                                // Reads the optional extra byte at item offset 12.
                                sportItemExtra = packetBuffer[12] & 0xFF;
                            } else {
                                sportItemExtra = 0;
                            }
                            // Distance and calories are also passed divided by 1000, so 1500
                            // becomes 1.5.
                            FcSportItem item = new FcSportItem(sportDuration,
                                    sportItemDistance / 1000F,
                                    sportItemDistance,
                                    sportItemCalories / 1000F,
                                    sportItemSteps,
                                    sportItemExtra);
                            Timber.i(item.toString());
                            items.add(item);
                        }
                        // Every item counts toward itemCount, including items skipped for their
                        // type, so the block still ends after exactly itemCount items.
                        state.itemIndex++;
                        if (state.itemIndex == state.itemCount) {
                            // If every item had type 0, sportType is still 0 here and the block is
                            // dropped.
                            if (sportType != 0) {
                                long time;
                                String string;
                                // A parsed sync header takes priority over the block header's time
                                // and also supplies the label string.
                                if (syncHeader == null) {
                                    time = state.timeMillis;
                                    string = null;
                                } else {
                                    time = syncHeader.timeMillis;
                                    string = syncHeader.toString();
                                }
                                FcSwimData swimData = null;
                                if (withSwim && (sportType == 469 || sportType == 473)) {
                                    // packetBuffer still holds the last item. The swim fields
                                    // start right after its base fields, and the block's
                                    // extraLength bounds how many bytes may be read.
                                    swimData = parseSwim(packetBuffer, itemSize, (int) state.extraLength);
                                }
                                FcSportData sportData = new FcSportData(
                                        time,
                                        sportType,
                                        sportDuration,
                                        sportDistance / 1000F,
                                        sportDistance,
                                        sportCalories / 1000F,
                                        sportSteps,
                                        items,
                                        string,
                                        indexArray,
                                        swimData);
                                Timber.i(sportData.toString());
                                // The items list was handed to the record. The reset below assigns
                                // a new list instead of clearing the old one, so the stored record
                                // keeps its items.
                                datas.add(sportData);
                            }
                            //clear
                            items = new ArrayList<>();
                            // indexArray is not reset here. The next block's index section
                            // replaces it when the index feature is on.
                            kind = KIND_BLOCK_HEADER;
                            bytesNeeded = 8;
                            sportDuration = 0;
                            sportSteps = 0;
                            sportDistance = 0;
                            sportCalories = 0;
                            sportType = 0;
                            syncHeader = null;
                        }
                    }
                    // This runs after every completed section, so the next section is written from
                    // buffer position 0 over the old bytes.
                    packetBufferIndex = 0;
                }
            }

        }
        // Here all chunks were used. Items of a block that did not finish are not emitted.
        return datas;
    }

    /**
     * Works like parseSportData, but with no feature flags. Every non-empty block must have a sync
     * header, and every item is 14 bytes. Returns null when there are no chunks.
     */
    public static List<FcGpsData> parseGpsData(FcSyncData syncData) {
        List<byte[]> dataList = syncData.getData();
        final int size = dataList.size();
        if (size <= 0) return null;

        final ArrayList<FcGpsData> datas = new ArrayList<>(5);

        byte[] packetBuffer = new byte[64];
        int packetBufferIndex = 0;
        int bytesNeeded = 8;
        int kind = KIND_BLOCK_HEADER;
        List<FcGpsItem> items = new ArrayList<>();
        DataPacket.BlockState state = null;
        SyncHeader syncHeader = null;
        for (byte[] datum : dataList) {
            if (datum == null || datum.length == 0) {
                continue;
            }
            for (byte b : datum) {
                if (packetBufferIndex >= packetBuffer.length) {
                    // The same length guard as in parseSportData: a length that cannot be reached
                    // ends parsing with the blocks finished so far.
                    if (bytesNeeded <= packetBufferIndex) {
                        Timber.tag("Fc#SyncDataParser").w("Data invalid(length):type=%d", syncData.getType());
                        return datas;
                    }
                    packetBuffer = Arrays.copyOf(packetBuffer, bytesNeeded);
                }
                packetBuffer[packetBufferIndex++] = b;
                if (packetBufferIndex == bytesNeeded) {
                    if (kind == KIND_BLOCK_HEADER) {
                        state = DataPacket.parseBlockState(packetBuffer, syncData.getType(), null);
                        if (state.itemCount == 0) {
                           Timber.tag("Fc#SyncDataParser").w("Data invalid(empty):type=%d", syncData.getType());
                        } else {
                            // GPS blocks always expect a sync header length byte after the block
                            // header.
                            kind = KIND_SYNC_HEADER_LENGTH;
                            bytesNeeded = 1;
                        }
                    } else if (kind == KIND_SYNC_HEADER_LENGTH) {
                        bytesNeeded = packetBuffer[0] & 0xff;
                        kind = KIND_SYNC_HEADER;
                    } else if (kind == KIND_SYNC_HEADER) {
                        syncHeader = SyncHeader.parse(packetBuffer, bytesNeeded);
                        bytesNeeded = 14;
                        kind = KIND_ITEM;
                    } else {
                        // Latitude and longitude are 4-byte values scaled by 100000, so 3123456
                        // becomes 31.23456. Altitude takes 2 bytes, then come one satellite byte
                        // and one stop-flag byte.
                        int dateTime = ByteUtils.bytesToInt(packetBuffer, 0, 2, true);
                        int latitude = ByteUtils.bytesToInt(packetBuffer, 2, 4, true);
                        int longitude = ByteUtils.bytesToInt(packetBuffer, 6, 4, true);
                        int altitude = ByteUtils.bytesToInt(packetBuffer,10,2,true);
                        int satellite = packetBuffer[12] & 0xFF;
                        boolean stop = (packetBuffer[13] & 0xFF) > 0;
                        // Points with a zero latitude or a zero longitude are dropped, but they
                        // still count toward itemIndex below.
                        if (latitude != 0 && longitude != 0) {
                            items.add(new FcGpsItem(
                                    dateTime,
                                    latitude / 100000F,
                                    longitude / 100000F,
                                    altitude,
                                    satellite,
                                    stop
                            ));
                        }
                        state.itemIndex++;
                        if (state.itemIndex == state.itemCount) {
                            // A block whose sync header was missing or shorter than 6 bytes is
                            // dropped along with all its points.
                            if (syncHeader != null) {
                                datas.add(new FcGpsData(syncHeader.timeMillis, syncHeader.toString(), items));
                            }
                            //clear
                            items = new ArrayList<>();
                            // This returns to reading an 8-byte block header. A new items list is
                            // used so the emitted record keeps its own list.
                            kind = KIND_BLOCK_HEADER;
                            bytesNeeded = 8;
                            syncHeader = null;
                        }
                    }
                    packetBufferIndex = 0;
                }
            }
        }
        return datas;
    }
}
