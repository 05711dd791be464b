/*
 * Encodes a stack frame into a JsonValueWriter as five fields in a fixed order: pc under
 * EMPTY_KEY, then symbol, file, offset and importance. The field descriptors are built once in the
 * static block and reused by the single shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ObjectEncoder
{
    public static final StackFrameEncoder INSTANCE;
    public static final FieldDescriptor EMPTY_KEY;
    public static final FieldDescriptor symbolKey;
    public static final FieldDescriptor fileKey;
    public static final FieldDescriptor offsetKey;
    public static final FieldDescriptor importanceKey;

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without checks, so a wrong type fails with ClassCastException
        // before anything is written.
        final StackFrame stackFrame = (StackFrame)o;
        final JsonValueWriter jsonValueWriter = (JsonValueWriter)o2;
        // pc and offset are written as longs, importance as an int, and symbol and file as
        // objects.
        jsonValueWriter.writeLong(StackFrameEncoder.EMPTY_KEY, ((StackFrameData)stackFrame).pc);
        final StackFrameData frameData = (StackFrameData)stackFrame;
        final String symbol = frameData.symbol;
        jsonValueWriter.writeObject(StackFrameEncoder.symbolKey, symbol);
        jsonValueWriter.writeObject(StackFrameEncoder.fileKey, frameData.file);
        jsonValueWriter.writeLong(StackFrameEncoder.offsetKey, frameData.offset);
        jsonValueWriter.writeInt(StackFrameEncoder.importanceKey, frameData.importance);
    }

    static {
        INSTANCE = new StackFrameEncoder();
        EMPTY_KEY = FieldDescriptor.of("");
        symbolKey = FieldDescriptor.of("symbol");
        fileKey = FieldDescriptor.of("file");
        offsetKey = FieldDescriptor.of("offset");
        importanceKey = FieldDescriptor.of("importance");
    }
}
