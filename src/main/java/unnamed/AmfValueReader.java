/*
 * Decodes tagged values from a ByteBuffer2 into Java objects: readValue switches on a numeric tag
 * and recurses for nested containers, while readMap and readString handle counted maps and
 * length-prefixed text. Tag 0 yields a Double, 1 a Boolean, 2 a String, 3 a keyed object, 8 a
 * counted map, 10 a list and 11 a Date; any other tag yields null. Containers drop entries whose
 * value came back null, so they can hold fewer items than the count read.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfValueReader extends AbstractCodedWriter {
    public long referenceLong;
    public long[] referenceLongsA;
    public long[] referenceLongsB;

    /**
     * Reads the entry count first, then that many key and tagged-value pairs; a later duplicate
     * key replaces an earlier one in the HashMap.
     */
    public static HashMap readMap(ByteBuffer2 buffer) {
        int count = buffer.x();
        HashMap map = new HashMap(count);
        for (int i2 = 0; i2 < count; i2++) {
            String key = readString(buffer);
            Serializable value = readValue(buffer.u(), buffer);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static String readString(ByteBuffer2 buffer) {
        int length = buffer.z();
        // The offset is taken before G(length) is called, so the string covers length bytes of
        // buffer.a from where the read began, decoded with the platform default charset.
        int offset = buffer.b;
        buffer.G(length);
        return new String(buffer.a, offset, length);
    }

    public static Serializable readValue(int type, ByteBuffer2 buffer) {
        if (type == 0) {
            return Double.valueOf(Double.longBitsToDouble(buffer.o()));
        }
        boolean z = false;
        if (type == 1) {
            // Only a result of exactly 1 from u() gives true; 0, 2 or any other value gives false.
            if (buffer.u() == 1) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
        if (type == 2) {
            return readString(buffer);
        }
        if (type == 3) {
            HashMap map = new HashMap();
            // No count precedes this form: key and value pairs are read until the tag after a key
            // is 9, and the key read just before that tag is dropped.
            while (true) {
                String key = readString(buffer);
                int valueType = buffer.u();
                if (valueType == 9) {
                    return map;
                }
                Serializable value = readValue(valueType, buffer);
                if (value != null) {
                    map.put(key, value);
                }
            }
        } else {
            if (type == 8) {
                return readMap(buffer);
            }
            if (type == 10) {
                int count = buffer.x();
                ArrayList arrayList = new ArrayList(count);
                for (int i4 = 0; i4 < count; i4++) {
                    Serializable value = readValue(buffer.u(), buffer);
                    if (value != null) {
                        arrayList.add(value);
                    }
                }
                return arrayList;
            }
            if (type != 11) {
                return null;
            }
            // The double is cast to long milliseconds, dropping any fraction, and G(2) is applied
            // after it before the Date is returned.
            Date date = new Date((long) Double.longBitsToDouble(buffer.o()));
            buffer.G(2);
            return date;
        }
    }

    public AmfValueReader(Object owner, byte variant) {
        super(owner, variant);
    }
}
