/*
 * Converts between Java values and JSON text carried as bytes, for any place that expects a
 * MessageCodec, through the shared INSTANCE. Encoding wraps the value with JSONUtil, writes it as
 * JSON text and lets StringCodec turn that text into a ByteBuffer. Decoding reverses this and
 * accepts exactly one JSON value. The class also holds unrelated static helpers: escapeBytes turns
 * protobuf bytes into an escaped ASCII string, and the rounding and formatting helpers work
 * through BigDecimal or DecimalFormat.
 */
package com.renlaren.baselib.base.utils;

import com.google.protobuf.ByteString;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import io.flutter.plugin.common.JSONUtil;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StringCodec;

/**
 * Encodes and decodes messages using JSON format.
 *
 */
public final class JsonMessageCodec implements MessageCodec<Object> {

    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // A null message yields a null buffer, not an encoded JSON null.
        if (message == null) {
            return null;
        }
        Object wrapped = JSONUtil.wrap(message);
        // A bare string must be quoted to form valid JSON text, so hi becomes "hi" with inner
        // quotes and control characters escaped; other wrapped values, such as a JSONObject or the
        // number 5, already print as JSON through toString.
        if(wrapped instanceof String){
            wrapped = StringCodec.INSTANCE.encodeMessage(JSONObject.quote((String) wrapped));
        }else{
            wrapped = StringCodec.INSTANCE.encodeMessage(wrapped.toString());
        }
        return (ByteBuffer) wrapped;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        // A null buffer decodes to null.
        if (message == null) {
            return null;
        }
        String json;
        try {
            json = StringCodec.INSTANCE.decodeMessage(message);
            JSONTokener tokener = new JSONTokener(json);
            // nextValue reads one JSON value, and more() reporting leftover input rejects text
            // such as 1 2, where a second value follows the first.
            Object value = tokener.nextValue();
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }


    /**
     * Printable ASCII 0x20 to 0x7e is copied as is, and the listed control and quote characters
     * get backslash escapes. Every other byte becomes a three-digit octal escape. Bytes are
     * signed, so 0xFF arrives as -1: (-1 >>> 6) & 3 = 3, (-1 >>> 3) & 7 = 7 and -1 & 7 = 7, giving
     * \377, while 0x01 gives \001. Masking the first digit with 3 keeps it within a byte's range
     * despite sign extension.
     */
    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }


    // 四舍五入,指定保留小数的位数，返回类型为float类型
    public static float roundHalfUp(float value, int loc) {
        // String.valueOf gives the float's shortest decimal text, so 2.675f with loc 2 rounds from
        // 2.675 up to 2.68, whereas new BigDecimal(2.675f) would see 2.67499995... and give 2.67.
        // NaN or infinity makes the constructor throw NumberFormatException. The result is the
        // nearest float to the rounded decimal.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        return bigDecimal.setScale(loc, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    // 去尾取整,返回类型为int类型
    public static int roundDownToInt(float value) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        // ROUND_DOWN truncates toward zero: 2.9f gives 2 and -2.9f gives -2. For a value outside
        // int range, intValue keeps only the low 32 bits.
        return bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).intValue();
    }

    // 去尾,指定保留小数的位数，返回类型为float类型
    public static float roundDown(float value, int loc) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        // Truncates toward zero at loc places: 1.239f with loc 2 gives 1.23 and -1.239f gives
        // -1.23. A negative loc truncates left of the point, so 1234f with loc -2 gives 1200.
        return bigDecimal.setScale(loc, BigDecimal.ROUND_DOWN).floatValue();
    }

    // 四舍五入,指定保留小数的位数，返回类型为float类型
    public static float roundHalfUpBoxed( int loc,Double value)
    {
        // value goes through String.valueOf(Object), so a null Double becomes the text null and
        // the constructor throws NumberFormatException. Non-null values keep Double precision
        // until the final float conversion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        return bigDecimal.setScale(loc, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    // 数字格式为千分位，返回字符串
    public static String formatNumber(String dataNumber)
    {
        // Parsing to float keeps only about seven significant digits: 123456789 becomes 123456792
        // and prints as 123,456,792. Text that is not a number throws NumberFormatException.
        float  number =  Float.parseFloat(dataNumber);
        Locale localeUS = new Locale("en", "US");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(localeUS);
        // US symbols fix the grouping separator to a comma whatever the device locale. The pattern
        // keeps no fraction digits and DecimalFormat rounds half-even, so 1234567.5 prints as
        // 1,234,568.
        DecimalFormat df = new DecimalFormat("#,###",symbols);
        return df.format(number);
    }

}
