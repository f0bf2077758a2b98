/*
 * Turns the scale-family BLE byte stream into maps, and maps back into byte frames. Each instance
 * serves one protocol version and keeps a private reassembly buffer, so it suits one device's
 * stream. Received chunks go through addData, which returns one checked frame at a time;
 * decodeData then picks a field layout by version and package type and reads it with Reader. For
 * sending, encodeData serialises the command map with writeValue, appends a file slice from
 * fileChunk when the map names a file and an offset, and frames the result with the same checksum
 * addData verifies.
 */
package cn.galvilio.icbleprotocol;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;

/**
 * The devices' packet codec. Every packet is a frame:
 * <pre>0xAC, package type, payload length n, n payload bytes, checksum</pre>
 * where the checksum is the low byte of the sum of type, length and payload. A frame may arrive
 * in several notifications; addData collects them. Multi-byte numbers are big-endian.
 *
 * decodeData turns a frame into a map holding "package_type" (also "cmd") and the package's
 * fields, named as the workers read them; a package without a known layout keeps its payload
 * under "data". encodeData writes a command map as a frame, its values in key order, split into
 * packets of at most 20 bytes. The upgrade versions answer file questions: decodeData(…, 1,
 * {filepath}) gives the file's "code" (0 = readable), "file_size" and "crc", and a command with
 * an offset ("sent_size", "sentSize" or "addr") carries the file's bytes from there.
 *
 * Weight blocks (W) are a flags byte and the weight in grams (3 bytes). Flags: bits 0-1 the
 * number of decimals, bits 2-3 the kg scale division, bits 4-5 the lb scale division, bit 6 a
 * temperature (signed, tenths of a degree, 2 bytes) follows.
 */
public class ICBleProtocol {
    /**
     * Within this class only layout() looks at the version: the two BrineFen versions use OTHER,
     * the ruler has one fixed layout, five versions get no layout, and all the rest fall back to
     * SCALE.
     */
    public enum ICBleProtocolVer {
        ICBleProtocolVerScale,
        ICBleProtocolVerScaleNew,
        ICBleProtocolVerScaleNew2,
        ICBleProtocolVerBroadcastScale,
        ICBleProtocolVerBroadcastScaleBM15,
        ICBleProtocolVerAppBoradcast,
        ICBleProtocolVerWeightGeneral,
        ICBleProtocolVerBalanceScale,
        ICBleProtocolVerRuler,
        ICBleProtocolVerBrineFen,
        ICBleProtocolVerBrineFenGeneral,
        ICBleProtocolVerValriVelS2,
        ICBleProtocolVerValriVelOTA,
        ICBleProtocolVerWeightScaleOTA,
        ICBleProtocolVerBaseSTOTA
    }

    /**
     * addData drops the whole buffer when the first byte is not HEAD, and decodeData returns an
     * empty list.
     */
    public static final int HEAD = 0xAC;
    public static final int PACKET_SIZE = 20;

    /** Field layouts of the scale family's packages; a "|" separates alternatives by version. */
    private static final Map<Integer, String> SCALE = new HashMap<>();
    /**
     * Layouts of the other device family, keyed by package type plus 0x100.
     */
    private static final Map<Integer, String> OTHER = new HashMap<>();

    static {
        // A layout is a space-separated list of name:kind fields read in order, or a bare word (W,
        // W_l, percent_l, balance, result, history) that read() decodes as a block.
        String weight = "unit:u8 W";
        for (int t : new int[]{0xA9, 0xAA, 0xCA, 0xAE, 0xCE}) SCALE.put(t, weight);
        SCALE.put(0xAB, "result");
        SCALE.put(0xCB, "result");
        for (int t : new int[]{0xA0, 0xA4, 0xC0, 0xC4}) SCALE.put(t, "balance");
        // In this layout the supports byte is also split by read() into supportZx, supportPh and
        // supportHr.
        for (int t : new int[]{0xA5, 0xAD, 0xD5}) SCALE.put(t, "state:u8 dianji:u8 supports:u8 unit:u8 W");
        SCALE.put(0xA6, "unit:u8 adc:d1 adc1:d1 bfaType:u8 hr:u8");
        SCALE.put(0xAF, "adc:d1 hr:u8 unit:u8");
        SCALE.put(0xA8, "time:u32 unit:u8 bfaType:u8 dianji:u8 hr:u8 adc:d1 W balance");
        SCALE.put(0xCC, "type:u8 state:u8");
        SCALE.put(0xC1, "x:s16 y:s16");
        SCALE.put(0x05, "point_src:u8 point_st:u8 point_lb:u8 point_kg:u8");
        // Here has_temperature is its own byte and temp is always read as signed tenths, unlike a
        // W block where a flag bit decides whether temperature bytes follow.
        SCALE.put(0x07, "state:u8 weight:u16 has_temperature:u8 temp:t");
        SCALE.put(0x01, "adc:d1 bmi:d1 fatRate:d1 subcutaneousFat:d1 visceralFat:d1 muscle:d1 bmr:f16 boneMass:d1 moisture:d1 physicalAge:u8 proteinRate:d1");
        // An empty layout yields a map with only package_type and cmd, because read() is skipped
        // for empty fields.
        SCALE.put(0x10, "");
        SCALE.put(0xD0, "state:u8 W_l percent_l");
        SCALE.put(0xD6, "device_type:u8 alg_type:u8");
        SCALE.put(0xD7, "data_type:u8 hr:u8 state:u8");
        SCALE.put(0xD8, "history");
        SCALE.put(0xDD, "sid:str");
        OTHER.put(0x100 + 0xCC, "unit:u8");
        OTHER.put(0x100 + 0xCA, "type:u8 unit:u8 precision:u8 weight:d1 weight_lb:u16 weight_lb_oz:d1 weight_ml:d1 weight_fl_oz:d1");
        // The get runs after the put just above, so 0xCE under the other family gets the same
        // non-null layout as 0xCA.
        OTHER.put(0x100 + 0xCE, OTHER.get(0x100 + 0xCA));
    }

    public final ICBleProtocolVer version;
    /**
     * Bytes received but not yet returned as a frame; addData appends to it and keeps any bytes
     * after a frame for the next call. It is not synchronised, so one thread should feed an
     * instance.
     */
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public ICBleProtocol(ICBleProtocolVer version) {
        this.version = version;
    }

    public static ICBleProtocol create(ICBleProtocolVer version) {
        return new ICBleProtocol(version);
    }

    /**
     * Calling with null adds nothing but re-examines the buffer, which returns a frame that
     * arrived together with the previous one.
     */
    public ICBleProtocolPacketData addData(byte[] data) {
        return addData(data, null);
    }

    /** Adds received bytes and reports whether a whole frame is now there. */
    public ICBleProtocolPacketData addData(byte[] data, Map<String, Object> params) {
        ICBleProtocolPacketData packet = new ICBleProtocolPacketData();
        if (data != null) buffer.write(data, 0, data.length);
        byte[] all = buffer.toByteArray();
        if (all.length == 0) return packet;
        // No search for the next 0xAC is made: everything buffered is dropped and the status is
        // Error.
        if ((all[0] & 0xFF) != HEAD) {
            buffer.reset();
            packet.status = ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError;
            return packet;
        }
        // Too short for the header or for the declared length: the bytes stay buffered and the
        // packet keeps the status it was created with. Example: AC A9 05 plus three payload bytes
        // is 6 of the 9 bytes needed.
        if (all.length < 3 || all.length < (all[2] & 0xFF) + 4) return packet;
        // Frame size is the length byte plus head, type, length and checksum, so a length of 5
        // gives 9 bytes.
        int total = (all[2] & 0xFF) + 4;
        byte[] frame = Arrays.copyOf(all, total);
        buffer.reset();
        // Bytes after the frame are kept, so two frames in one notification come out over two
        // calls.
        buffer.write(all, total, all.length - total);
        packet.length = total;
        // The frame leaves the buffer even when its checksum fails, so one bad frame does not
        // block the ones after it; data is not set in that case.
        if (checksum(frame, total - 1) != (frame[total - 1] & 0xFF)) {
            packet.status = ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError;
            return packet;
        }
        packet.status = ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect;
        packet.data = frame;
        return packet;
    }

    public List<Map<String, Object>> decodeData(byte[] data, Integer type) {
        return decodeData(data, type, null);
    }

    public List<Map<String, Object>> decodeData(byte[] data, Integer type, Object context) {
        List<Map<String, Object>> out = new ArrayList<>();
        // This check runs before data is looked at, so data may be null for a file question.
        if (type != null && type == 1 && context instanceof Map && ((Map) context).get("filepath") != null) {
            out.add(fileInfo((String) ((Map) context).get("filepath")));
            return out;
        }
        // A short or headless frame yields an empty list, not an error; the checksum is not
        // checked here, only in addData.
        if (data == null || data.length < 4 || (data[0] & 0xFF) != HEAD) return out;
        int pkg = data[1] & 0xFF;
        // The payload slice follows the length byte; if data is shorter, Arrays.copyOfRange pads
        // with zero bytes, so missing fields read as 0.
        Reader r = new Reader(Arrays.copyOfRange(data, 3, 3 + (data[2] & 0xFF)));
        Map<String, Object> map = new HashMap<>();
        map.put("package_type", pkg);
        map.put("cmd", pkg);
        String layout = layout(pkg);
        if (layout == null) {
            // Unknown package types, and versions without layouts, keep the raw payload bytes.
            map.put("data", r.rest());
        } else {
            // Fields are read strictly in layout order from one Reader, so each field's size fixes
            // where the next one starts.
            for (String field : layout.split(" ")) {
                if (!field.isEmpty()) read(field, r, map);
            }
        }
        out.add(map);
        return out;
    }

    private String layout(int pkg) {
        switch (version) {
            case ICBleProtocolVerBrineFen:
            case ICBleProtocolVerBrineFenGeneral:
                return OTHER.get(0x100 + pkg);
            case ICBleProtocolVerRuler:
                return "state:u8 type:u8 distance:d1";
            case ICBleProtocolVerWeightGeneral:
            case ICBleProtocolVerValriVelS2:
            case ICBleProtocolVerValriVelOTA:
            case ICBleProtocolVerWeightScaleOTA:
            case ICBleProtocolVerBaseSTOTA:
                return null;
            default:
                return SCALE.get(pkg);
        }
    }

    /**
     * Named blocks are handled first; anything else is name:kind, and an unknown kind adds no key
     * and consumes no bytes.
     */
    private static void read(String field, Reader r, Map<String, Object> map) {
        switch (field) {
            case "W":
                readWeight(r, map, "");
                return;
            case "W_l":
                readWeight(r, map, "_l");
                return;
            case "percent_l":
                map.put("weight_percent_l", r.u16() / 10.0);
                return;
            // Keys without a suffix (precision, has_temperature, temperature, scale divisions)
            // come from both blocks, and putAll of right after left lets the right block's values
            // win.
            case "balance": {
                Map<String, Object> left = new HashMap<>();
                readWeight(r, left, "_l");
                Map<String, Object> right = new HashMap<>();
                readWeight(r, right, "_r");
                map.putAll(left);
                map.putAll(right);
                int gl = (Integer) left.get("weight_g_l"), gr = (Integer) right.get("weight_g_r");
                double sum = gl + gr;
                // Each side's share of the total to one decimal: 30000 g and 45000 g give 400 / 10
                // = 40.0 and 60.0; a zero total gives 0.0 for both instead of dividing by zero.
                map.put("weight_percent_l", sum == 0 ? 0.0 : Math.round(gl * 1000.0 / sum) / 10.0);
                map.put("weight_percent_r", sum == 0 ? 0.0 : Math.round(gr * 1000.0 / sum) / 10.0);
                return;
            }
            // A result starts with a 16-bit type; type 0xFE carries an item index, a state and a
            // raw value, any other type a state and an ADC in tenths.
            case "result": {
                int type = r.u16();
                map.put("type", type);
                Map<String, Object> result = new HashMap<>();
                if (type == 0xFE) {
                    int item = r.u8();
                    result.put("type", item);
                    result.put("state", r.u8());
                    String[] names = {"weight", "bmi", "fatRate", "subcutaneousFat", "visceralFat", "muscle", "bmr",
                            "boneMass", "moisture", "physicalAge", "proteinRate"};
                    int raw = r.u16();
                    // The item picks the name: item 1 with raw 235 gives bmi 23.5, item 6 with raw
                    // 1500 gives bmr 1500; an item outside 0-10 still consumes its bytes but adds
                    // no value.
                    if (item >= 0 && item < names.length) {
                        // Counted values (visceral fat, bmr, age) are whole numbers; the others tenths.
                        result.put(names[item], item == 4 || item == 6 || item == 9 ? (Object) raw : (Object) (raw / 10.0));
                    }
                } else {
                    result.put("state", r.u8());
                    result.put("adc", r.u16() / 10.0);
                }
                map.put("data", result);
                // state is also copied to the top level, and adc too when this branch read one.
                map.put("state", result.get("state"));
                if (result.containsKey("adc")) map.put("adc", result.get("adc"));
                return;
            }
            // A history record: dianji and the supports bits, a weight block, a coordinate block
            // with the _l suffix, a counted list of ADCs in tenths, then hr, a 32-bit time, uint,
            // alg_type and device_type.
            case "history": {
                Map<String, Object> weight = new HashMap<>();
                weight.put("dianji", r.u8());
                int supports = r.u8();
                weight.put("supportZx", supports & 1);
                weight.put("supportPh", (supports >> 1) & 1);
                weight.put("supportHr", (supports >> 2) & 1);
                readWeight(r, weight, "");
                map.put("weight", weight);
                Map<String, Object> coord = new HashMap<>();
                readWeight(r, coord, "_l");
                map.put("coord", coord);
                // count comes from the data, up to 255; entries read past the end of the payload
                // come out as 0.0.
                int count = r.u8();
                List<Double> adcs = new ArrayList<>();
                for (int i = 0; i < count; i++) adcs.add(r.u16() / 10.0);
                map.put("adcs", adcs);
                map.put("hr", r.u8());
                map.put("time", r.u32());
                map.put("uint", r.u8());
                map.put("alg_type", r.u8());
                map.put("device_type", r.u8());
                return;
            }
            default:
                break;
        }
        // For name:kind the first colon splits the name from the kind.
        int colon = field.indexOf(':');
        String name = field.substring(0, colon);
        String kind = field.substring(colon + 1);
        switch (kind) {
            case "u8": map.put(name, r.u8()); break;
            case "u16": map.put(name, r.u16()); break;
            // s16 sign-extends through short, so 0xFFFE gives -2.
            case "s16": map.put(name, (int) (short) r.u16()); break;
            case "u32": map.put(name, r.u32()); break;
            // d1 is tenths: 0x0190 = 400 gives 40.0; f16 keeps the whole value as a double.
            case "d1": map.put(name, r.u16() / 10.0); break;
            case "f16": map.put(name, (double) r.u16()); break;
            // t is signed tenths: 0xFF9C = -100 gives -10.0.
            case "t": map.put(name, ((short) r.u16()) / 10.0); break;
            // str takes every remaining byte, so it only fits as the last field of a layout.
            case "str": map.put(name, new String(r.rest(), StandardCharsets.UTF_8)); break;
            default: break;
        }
        // A supports field also gets its three low bits as separate 0/1 keys, as the history block
        // does.
        if ("supports".equals(name)) {
            int s = (Integer) map.get(name);
            map.put("supportZx", s & 1);
            map.put("supportPh", (s >> 1) & 1);
            map.put("supportHr", (s >> 2) & 1);
        }
    }

    /** A weight block: every unit, the precision, the scale divisions and the temperature. */
    private static void readWeight(Reader r, Map<String, Object> map, String suffix) {
        // flags come first; temperature bytes follow the weight only when bit 6 is set, so a block
        // is 4 or 6 bytes long.
        int flags = r.u8();
        int grams = r.u24();
        int precision = flags & 0x03;
        // kg is rounded to the flag's 0-3 decimals, and lb is worked out from that rounded kg, not
        // from the grams. Example: flags 0x01 and 72360 g give 72.4 kg, 159.6 lb, 11 st and 5.6
        // lb.
        double kg = round(grams / 1000.0, precision);
        double lb = round(kg * 2.2046226, precision);
        // Whole stones, truncated; weight_st_lb holds the pounds left over.
        int st = (int) (lb / 14);
        map.put("weight_g" + suffix, grams);
        map.put("weight_kg" + suffix, kg);
        map.put("weight_lb" + suffix, lb);
        map.put("weight_st" + suffix, st);
        map.put("weight_st_lb" + suffix, round(lb - st * 14, precision));
        // These keys carry no suffix, so when one map gets two blocks the values of the block read
        // later stay.
        map.put("precision", precision);
        map.put("precision_kg", precision);
        map.put("precision_lb", precision);
        map.put("kg_scale_division", (flags >> 2) & 0x03);
        map.put("lb_scale_division", (flags >> 4) & 0x03);
        int hasTemperature = (flags >> 6) & 0x01;
        map.put("has_temperature", hasTemperature);
        // Without the flag the temperature is 0.0 and no bytes are read.
        double temperature = hasTemperature == 1 ? ((short) r.u16()) / 10.0 : 0.0;
        map.put("temperature", temperature);
    }

    /**
     * A command as frames of at most 20 bytes: the map's values in key order (numbers as 4
     * bytes, text and bytes with a length byte, a true/false as one byte, an enum as its
     * ordinal), followed for file commands by the file's bytes from the given offset.
     */
    public List<byte[]> encodeData(Map<String, Object> data, int type) {
        // payload holds the serialised values; the file slice, if any, goes after it.
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        TreeMap<String, Object> sorted = new TreeMap<>();
        if (data != null) {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                // filepath and datpath steer fileChunk and are not sent; null keys are dropped
                // because a naturally ordered TreeMap can't hold them.
                if (e.getKey() != null && !"filepath".equals(e.getKey()) && !"datpath".equals(e.getKey())) {
                    sorted.put(e.getKey(), e.getValue());
                }
            }
        }
        // Key order decides byte order: with keys addr and size, the addr value goes first
        // whatever order the caller put them in.
        for (Object value : sorted.values()) writeValue(payload, value);
        byte[] head = payload.toByteArray();
        // With a file path and an offset in the map, the file slice follows the values in the same
        // payload.
        byte[] file = data == null ? null : fileChunk(data);
        byte[] body = file == null ? head : concat(head, file);
        List<byte[]> frames = new ArrayList<>();
        int offset = 0;
        // do-while so an empty body still sends one frame: AC, type, 00 and a checksum equal to
        // the type byte.
        do {
            // The length byte caps a frame's payload at 255 bytes, so a 300-byte body becomes a
            // 259-byte frame and a 49-byte frame.
            int n = Math.min(255, body.length - offset);
            byte[] frame = new byte[n + 4];
            frame[0] = (byte) HEAD;
            frame[1] = (byte) type;
            frame[2] = (byte) n;
            System.arraycopy(body, offset, frame, 3, n);
            // The checksum addData checks, e.g. type A9, length 02, payload 01 02 gives A9 + 02 +
            // 01 + 02 = AE.
            frame[n + 3] = (byte) checksum(frame, n + 3);
            // Each frame is cut into 20-byte slices on its own: a 34-byte frame goes out as 20 and
            // 14 bytes, and no slice spans two frames.
            for (int i = 0; i < frame.length; i += PACKET_SIZE) {
                frames.add(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + PACKET_SIZE)));
            }
            offset += n;
        } while (offset < body.length);
        return frames;
    }

    private static void writeValue(ByteArrayOutputStream out, Object value) {
        if (value instanceof Number) {
            // Doubles and floats are sent as hundredths: 1.5 becomes 150, i.e. 00 00 00 96. Other
            // numbers use their long value.
            long v = value instanceof Double || value instanceof Float
                    ? Math.round(((Number) value).doubleValue() * 100) : ((Number) value).longValue();
            // Four bytes, most significant first; only the low 32 bits of a long go out.
            for (int k = 3; k >= 0; k--) out.write((int) (v >> (8 * k)));
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 0);
        } else if (value instanceof Enum) {
            out.write(((Enum) value).ordinal());
        } else if (value instanceof byte[]) {
            byte[] b = (byte[]) value;
            out.write(b.length);
            out.write(b, 0, b.length);
        } else if (value instanceof List) {
            // A list sends its size as one byte, then each item encoded by these same rules.
            out.write(((List) value).size());
            for (Object item : (List) value) writeValue(out, item);
        } else if (value instanceof Map) {
            // Nested maps send their values in key order with no count and no keys; their keys
            // must be comparable with each other for the TreeMap.
            TreeMap<Object, Object> m = new TreeMap<>((Map) value);
            for (Object item : m.values()) writeValue(out, item);
        } else if (value != null) {
            byte[] b = value.toString().getBytes(StandardCharsets.UTF_8);
            out.write(Math.min(b.length, 255));
            out.write(b, 0, Math.min(b.length, 255));
        }
    }

    /** The file bytes a command carries: from its offset, as many as its size asks (16 at most per frame group). */
    private static byte[] fileChunk(Map<String, Object> data) {
        Object path = data.get("filepath");
        // The offset is looked up as sent_size, then sentSize, then addr; a key that is present
        // with a non-number value ends the search and no file bytes are sent.
        Object offset = data.containsKey("sent_size") ? data.get("sent_size")
                : data.containsKey("sentSize") ? data.get("sentSize") : data.get("addr");
        if (!(path instanceof String) || !(offset instanceof Number)) return null;
        // Slice size: size if given, else prn times 20 (prn 4 gives 80 bytes), else 20.
        int size = data.get("size") instanceof Number ? ((Number) data.get("size")).intValue()
                : data.get("prn") instanceof Number ? ((Number) data.get("prn")).intValue() * PACKET_SIZE : PACKET_SIZE;
        try (RandomAccessFile f = new RandomAccessFile((String) path, "r")) {
            long start = ((Number) offset).longValue();
            // n is clamped to what is left: offset 100 in a 130-byte file with size 80 reads 30
            // bytes, and an offset at or past the end gives an empty slice.
            int n = (int) Math.max(0, Math.min(size, f.length() - start));
            byte[] chunk = new byte[n];
            f.seek(start);
            f.readFully(chunk);
            return chunk;
        } catch (IOException e) {
            return null;
        }
    }

    private static Map<String, Object> fileInfo(String path) {
        Map<String, Object> info = new HashMap<>();
        File file = new File(path);
        // A missing, non-regular or empty file is reported as code 1 with size 0 and no crc key.
        if (!file.isFile() || file.length() == 0) {
            info.put("code", 1);
            info.put("file_size", 0);
            return info;
        }
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            // The whole file is read into memory for the CRC, so its length must fit an int-sized
            // array.
            byte[] all = new byte[(int) f.length()];
            f.readFully(all);
            CRC32 crc = new CRC32();
            crc.update(all);
            info.put("code", 0);
            info.put("file_size", all.length);
            // crc is the CRC32 value cast to int, so a value with the top bit set comes out
            // negative; partitions is always an empty list.
            info.put("crc", (int) crc.getValue());
            info.put("partitions", new ArrayList<>());
        } catch (IOException e) {
            info.put("code", 1);
            info.put("file_size", 0);
        }
        return info;
    }

    /**
     * Sums bytes 1 to end-1, leaving out the 0xAC head, and keeps the low 8 bits.
     */
    private static int checksum(byte[] frame, int end) {
        int sum = 0;
        for (int i = 1; i < end; i++) sum += frame[i] & 0xFF;
        return sum & 0xFF;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * Math.round rounds halves up, so round(2.25, 1) gives 2.3; places is 0-3, taken from the
     * flags.
     */
    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    /** Reads numbers from a payload, most significant byte first; past the end it reads 0. */
    private static final class Reader {
        /**
         * A new Reader is made for each decoded frame, and pos only moves forward.
         */
        private final byte[] data;
        private int pos;

        Reader(byte[] data) {
            this.data = data;
        }

        int u8() {
            if (pos >= data.length) return 0;
            return data[pos++] & 0xFF;
        }

        /**
         * Java evaluates the left u8() first, so the first byte becomes the high one: 01 90 gives
         * 400.
         */
        int u16() {
            return (u8() << 8) | u8();
        }

        int u24() {
            return (u8() << 16) | u16();
        }

        /**
         * Built in an int, so values from 0x80000000 up come out negative: FF FF FF FF gives -1.
         */
        int u32() {
            return (u16() << 16) | u16();
        }

        /**
         * Takes all remaining bytes and moves pos to the end, so later reads give 0.
         */
        byte[] rest() {
            byte[] out = pos < data.length ? Arrays.copyOfRange(data, pos, data.length) : new byte[0];
            pos = data.length;
            return out;
        }
    }
}
