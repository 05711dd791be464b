/*
 * Holds message fields in a map split into an array part and an overflow part, and serializes
 * single field values. makeImmutable freezes each nested message value, then wraps the overflow
 * maps read-only and flags the instance immutable. equals and hashCode both defer to the map,
 * which keeps them consistent. writeField encodes one value according to its wire field type.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage5 {
    public static final int DEFAULT_FLAGS;
    /**
     * Set once makeImmutable has run, and makes later calls return immediately.
     */
    public boolean isImmutable;
    /**
     * Field storage with array entries indexed below arraySize plus an overflow map; makeImmutable
     * and clone walk both parts.
     */
    public final FieldEntryMap fields = new FieldEntryMap();

    static {
        DEFAULT_FLAGS = 0;
        // The static block builds one instance, which its constructor freezes.
        new ProtoMessage5(0);
    }

    public ProtoMessage5(int i) {
        makeImmutable();
        // This second call returns at once because isImmutable is already set.
        makeImmutable();
    }

    public ProtoMessage5() {
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        FieldEntryMap entryMap = this.fields;
        // Freezes nested message values first, array entries and then overflow entries, so each is
        // locked before the map itself becomes read-only.
        for (int i2 = 0; i2 < entryMap.arraySize; i2++) {
            Object value = entryMap.getArrayEntry(i2).value;
            if (value instanceof GeneratedMessageLite) {
                GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) value;
                // Each nested message is frozen through the schema registered for its runtime
                // class and then flagged immutable.
                SchemaRegistry.INSTANCE.schemaFor(generatedMessageLite.getClass()).makeImmutable(generatedMessageLite);
                generatedMessageLite.markImmutable();
            }
        }
        Iterator it = entryMap.overflowEntrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((Object) entry.getValue()) instanceof GeneratedMessageLite) {
                GeneratedMessageLite generatedMessageLite2 = (GeneratedMessageLite) ((Object) entry.getValue());
                SchemaRegistry.INSTANCE.schemaFor(generatedMessageLite2.getClass()).makeImmutable(generatedMessageLite2);
                generatedMessageLite2.markImmutable();
            }
        }
        if (!entryMap.immutable) {
            if (entryMap.arraySize > 0) {
                entryMap.getArrayEntry(0).getClass();
                throw null;
            }
            Iterator it2 = entryMap.overflowEntrySet().iterator();
            if (it2.hasNext()) {
                ((Map.Entry) it2.next()).getKey().getClass();
                ErrorReporter2.fail();
                return;
            }
        }
        if (!entryMap.immutable) {
            // Empty overflow maps become the shared empty map and others are wrapped read-only, so
            // later puts throw UnsupportedOperationException; the ascending and descending views
            // are both replaced.
            entryMap.overflowEntries = entryMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entryMap.overflowEntries);
            entryMap.descendingOverflowEntries = entryMap.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entryMap.descendingOverflowEntries);
            // Set after wrapping, so that a later pass does not wrap the wrappers again.
            entryMap.immutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        FieldEntryMap entryMap = this.fields;
        // With no entries in either part, the result is a new, mutable, empty instance.
        if (!(entryMap.arraySize > 0)) {
            Iterator it = entryMap.overflowEntrySet().iterator();
            if (!it.hasNext()) {
                return protoMessage5;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ErrorReporter2.fail();
            return null;
        }
        entryMap.getArrayEntry(0).getClass();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoMessage5)) {
            return false;
        }
        return this.fields.equals(((ProtoMessage5) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Serializes one field value. A group is framed by start and end tags around the message;
     * every other type writes a tag with the type's wire type and then the value.
     */
    public static void writeField(AbstractCodedWriter abstractCodedWriter, WireFieldType fieldType, int i, Object obj) {
        if (fieldType != WireFieldType.GROUP) {
            abstractCodedWriter.writeInt32(i, fieldType.wireType);
            FieldJavaType javaType = FieldJavaType.INT;
            // Branches on the enum's ordinal, so reordering the WireFieldType constants would send
            // values to the wrong encoder.
            switch (fieldType.ordinal()) {
                case 0:
                    // Doubles are written as the 64 raw bits from doubleToRawLongBits, and floats
                    // below as their raw int bits.
                    abstractCodedWriter.writeRawLong(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                    return;
                case 1:
                    abstractCodedWriter.writeLength(Float.floatToRawIntBits(((Float) obj).floatValue()));
                    return;
                case 2:
                    abstractCodedWriter.writeVarint64(((Long) obj).longValue());
                    return;
                case 3:
                    abstractCodedWriter.writeVarint64(((Long) obj).longValue());
                    return;
                case 4:
                    abstractCodedWriter.writeTag(((Integer) obj).intValue());
                    return;
                case 5:
                    abstractCodedWriter.writeRawLong(((Long) obj).longValue());
                    return;
                case 6:
                    abstractCodedWriter.writeLength(((Integer) obj).intValue());
                    return;
                case 7:
                    // Booleans take one byte, 1 for true and 0 for false.
                    abstractCodedWriter.writeByteNoTag(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                    return;
                case 8:
                    // Already-encoded byte strings are written as they are; anything else must be
                    // a String.
                    if (obj instanceof ByteStringBase) {
                        abstractCodedWriter.writeMessageNoTag((ByteStringBase) obj);
                        return;
                    } else {
                        abstractCodedWriter.writeRawString((String) obj);
                        return;
                    }
                case 9:
                    ((GeneratedMessageLite) ((ProtoMessageLite) obj)).writeTo(abstractCodedWriter);
                    return;
                case 10:
                    abstractCodedWriter.setListener((ProtoMessageLite) obj);
                    return;
                case 11:
                    if (obj instanceof ByteStringBase) {
                        abstractCodedWriter.writeMessageNoTag((ByteStringBase) obj);
                        return;
                    } else {
                        // Raw arrays are written with their length first.
                        byte[] bArr = (byte[]) obj;
                        abstractCodedWriter.writeByteArray(bArr.length, bArr);
                        return;
                    }
                case 12:
                    abstractCodedWriter.writeVarint32(((Integer) obj).intValue());
                    return;
                case 13:
                    // Enums write their number, and plain Integers are accepted as numbers that
                    // are already resolved.
                    if (obj instanceof ProtoEnumValue) {
                        abstractCodedWriter.writeTag(((ProtoEnumValue) obj).getNumber());
                        return;
                    } else {
                        abstractCodedWriter.writeTag(((Integer) obj).intValue());
                        return;
                    }
                case 14:
                    abstractCodedWriter.writeLength(((Integer) obj).intValue());
                    return;
                case 15:
                    abstractCodedWriter.writeRawLong(((Long) obj).longValue());
                    return;
                case 16:
                    int intValue = ((Integer) obj).intValue();
                    // ZigZag maps signed values to unsigned so small negatives stay short: -1
                    // gives (-2)^(-1) = 1, 1 gives 2^0 = 2, and -2 gives 3.
                    abstractCodedWriter.writeVarint32((intValue >> 31) ^ (intValue + intValue));
                    return;
                case 17:
                    long longValue = ((Long) obj).longValue();
                    // The same ZigZag for 64 bits, e.g. -3 gives (-6)^(-1) = 5.
                    abstractCodedWriter.writeVarint64((longValue + longValue) ^ (longValue >> 63));
                    return;
                default:
                    return;
            }
        }
        ProtoMessageLite message = (ProtoMessageLite) obj;
        // Wire type 3 opens the group and wire type 4 closes it, both under the same field number
        // i.
        abstractCodedWriter.writeInt32(i, 3);
        ((GeneratedMessageLite) message).writeTo(abstractCodedWriter);
        abstractCodedWriter.writeInt32(i, 4);
    }
}
