/*
 * Reads protocol-buffer fields that the message does not know and stores them, keyed by their tag,
 * in an UnknownFields set. mergeField splits the reader's current tag into field number and wire
 * type, then reads the matching value. Groups recurse until their end-group tag.
 * getMutableUnknownFields gives a message its own set in place of the shared EMPTY one.
 */
package unnamed;

public final class UnknownFieldsUtil {

    public static boolean mergeField(Object message, FieldReader reader) {
        try {
            int tag = reader.tag;
            CodedReader input = (CodedReader) reader.input;
            // Example: tag 26 is field 3 with wire type 2, a length-delimited value.
            int number = tag >>> 3;
            int wireType = tag & 7;
            switch (wireType) {
                case 0: {
                    reader.requireWireType(0);
                    long value = input.readVarint64();
                    ((UnknownFields) message).store(number << 3, value);
                    return true;
                }
                case 1: {
                    reader.requireWireType(1);
                    long value = input.readFixed64();
                    ((UnknownFields) message).store(number << 3 | 1, value);
                    return true;
                }
                case 2: {
                    BytesValue bytes = reader.readBytes();
                    ((UnknownFields) message).store(number << 3 | 2, bytes);
                    return true;
                }
                case 3: {
                    UnknownFields group = UnknownFields.create();
                    int startTag = number << 3;
                    int endTag = startTag | 4;
                    // Nested fields are read until nextField returns Integer.MAX_VALUE or an
                    // end-group tag makes mergeField return false.
                    while (reader.nextField() != Integer.MAX_VALUE && mergeField(group, reader)) {
                    }
                    // Example: group field 5 starts with tag 43 and must end with tag 44; any
                    // other tag left in the reader is an error.
                    if (endTag != reader.tag) {
                        String error = "Protocol message end-group tag did not match expected tag.";
                        throw new MalformedMessageException(error);
                    } else {
                        group.isMutable = false;
                        ((UnknownFields) message).store(startTag | 3, group);
                        return true;
                    }
                }
                case 4:
                    // An end-group tag returns false so the enclosing group loop stops.
                    return false;
                case 5: {
                    reader.requireWireType(5);
                    int value = input.readFixed32();
                    ((UnknownFields) message).store(number << 3 | 5, value);
                    return true;
                }
                default:
                    // Wire types 6 and 7 are not valid.
                    throw MalformedMessageException.invalidWireType();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static UnknownFields getMutableUnknownFields(Object message) {
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFields unknownFields = liteMessage.unknownFields;
        // Compares by identity, so only the shared default instance is replaced; the new set is
        // stored on the message before it is returned.
        if (unknownFields == UnknownFields.EMPTY) {
            unknownFields = UnknownFields.create();
            liteMessage.unknownFields = unknownFields;
        }

        return unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
