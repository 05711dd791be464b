/*
 * Protocol-buffer style message with optional start, end, flag and Direction kind (fields 1 to 4),
 * a repeated item message list (field 5) and a repeated int list of indices (field 6). The stream
 * constructor maps wire tags onto these fields and keeps unmatched data as unknown fields. b sums
 * and caches the encoded size, and e writes the same fields back, always in packed form for the
 * indices. e depends on b having stored listDataSize, which is why e calls b first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RangeMessage extends t14 {
    /**
     * Presence bits: 1 start, 2 end, 4 flag, 8 kind. Only fields whose bit is set are sized and
     * written, and isInitialized requires bits 1 and 2.
     */
    public int bitField0;
    public int start;
    public int end;
    public boolean flag;
    public Direction kind;
    public List items;
    public List indices;
    /**
     * Byte length of the packed indices payload, filled in by b and written by e as the length
     * prefix; -1 until b runs.
     */
    public int listDataSize;
    public final UnknownFields unknownFields;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of b; -1 means it has not been computed yet.
     */
    public int memoizedSize;
    public static final MessageParser PARSER = new MessageParser((byte) 24);
    public static final RangeMessage DEFAULT_INSTANCE;

    @Override
    public final k2 a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int b() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        int n = 0;
        if ((bitField0 & 1) == 1) {
            n = em1.c(1, start);
        }
        if ((bitField0 & 2) == 2) {
            n += em1.c(2, end);
        }
        if ((bitField0 & 4) == 4) {
            // Field 3 costs its tag plus one byte for the boolean value.
            n += em1.i(3) + 1;
        }
        if ((bitField0 & 8) == 8) {
            n += em1.b(4, kind.number);
        }
        for (int i = 0; i < items.size(); i++) {
            n += em1.e(5, (k2) items.get(i));
        }

        int dataSize = 0;
        for (int i = 0; i < indices.size(); i++) {
            dataSize += em1.d((Integer) indices.get(i));
        }
        n += dataSize;
        // An empty indices list adds nothing. Otherwise the packed form adds one byte for key 50,
        // plus the em1.d size of the payload length, on top of the values themselves.
        if (!indices.isEmpty()) {
            n++;
            n += em1.d(dataSize);
        }
        // Stored so that e can write the packed length without summing the values again.
        listDataSize = dataSize;

        n += i();
        size = n + unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final BuilderResult c() {
        MessageBuilder builder = new MessageBuilder();
        builder.kind = Direction.INV;
        builder.indices = builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final BuilderResult d() {
        MessageBuilder builder = new MessageBuilder();
        builder.kind = Direction.INV;
        builder.indices = builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void e(em1 output) {
        // Called for its side effect: it makes sure listDataSize is set before the packed indices
        // below use it.
        b();
        mz9 extensions = new mz9(this);
        if ((bitField0 & 1) == 1) {
            output.x(1, start);
        }
        if ((bitField0 & 2) == 2) {
            output.x(2, end);
        }
        if ((bitField0 & 4) == 4) {
            output.I(3, 0);
            output.B(flag ? 1 : 0);
        }
        if ((bitField0 & 8) == 8) {
            output.w(4, kind.number);
        }
        for (int i = 0; i < items.size(); i++) {
            output.z(5, (k2) items.get(i));
        }
        // Key 50 is field 6 with the length-delimited wire type (6 << 3 | 2), followed by the
        // length cached by b and then each value. Nothing is written for an empty list.
        if (indices.size() > 0) {
            output.G(50);
            output.G(listDataSize);
        }
        for (int i = 0; i < indices.size(); i++) {
            output.y((Integer) indices.get(i));
        }
        extensions.M(1000, output);
        output.C(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }

        // The message counts as initialized only when start and end are present, every item
        // reports initialized, and h returns true. Each outcome is cached so later calls return at
        // once.
        if ((bitField0 & 1) != 1) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 2) != 2) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!((ItemMessage) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!h()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Caches start at -1, meaning not computed. The static block fills in the field defaults for
     * DEFAULT_INSTANCE.
     */
    public RangeMessage() {
        listDataSize = -1;
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = UnknownFields.EMPTY;
    }

    public RangeMessage(MessageBuilder builder) {
        super(builder);
        listDataSize = -1;
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = builder.a;
    }

    public RangeMessage(am1 codedInputStream, ec3 extensionRegistryLite) throws gx4 {
        listDataSize = -1;
        memoizedIsInitialized = -1;
        memoizedSize = -1;

        // Defaults are assigned before parsing, so fields absent from the stream keep them. Both
        // lists start as the shared immutable empty list.
        start = 0;
        end = 0;
        flag = false;
        kind = Direction.INV;
        items = Collections.EMPTY_LIST;
        indices = Collections.EMPTY_LIST;

        // Unrecognized tags and enum values are written into this buffer, which becomes
        // unknownFields in the finally block.
        OutputBuffer outputBuffer = new OutputBuffer((byte) 0);
        em1 unknownFieldsOutput = em1.r(outputBuffer, 1);

        // Bits 16 and 32 record that items and indices have been swapped for a private ArrayList.
        // The first element allocates the list and later elements reuse it.
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInputStream.m();
                // Tag 0 ends the message. Tags that none of the branches match go to m, and
                // parsing also stops when m returns false.
                if (tag != 0) {
                    // Each tag is the field number times 8 plus the wire type. 8, 16, 24 and 32
                    // are fields 1 to 4 as varints, 42 is field 5 length-delimited, and 48 and 50
                    // are field 6 unpacked and packed.
                    if (tag == 8) {
                        bitField0 |= 1;
                        start = codedInputStream.j();
                    } else if (tag == 16) {
                        bitField0 |= 2;
                        end = codedInputStream.j();
                    } else if (tag == 24) {
                        bitField0 |= 4;
                        flag = codedInputStream.k() != 0;
                    } else if (tag == 32) {
                        int value = codedInputStream.j();
                        // 0 maps to IN, 1 to OUT and 2 to INV. Any other number, such as 7, leaves
                        // kind and bit 8 untouched.
                        Direction direction = value != 0 ? (value != 1 ? (value != 2 ? null : Direction.INV) : Direction.OUT) : Direction.IN;
                        if (direction == null) {
                            // unrecognized enum values are kept as unknown fields
                            unknownFieldsOutput.G(tag);
                            unknownFieldsOutput.G(value);
                        } else {
                            bitField0 |= 8;
                            kind = direction;
                        }
                    } else if (tag == 42) {
                        if ((mutableBits & 16) != 16) {
                            items = new ArrayList();
                            mutableBits |= 16;
                        }
                        items.add(codedInputStream.f(ItemMessage.PARSER, extensionRegistryLite));
                    } else if (tag == 48) {
                        if ((mutableBits & 32) != 32) {
                            indices = new ArrayList();
                            mutableBits |= 32;
                        }
                        indices.add(Integer.valueOf(codedInputStream.j()));
                    } else if (tag == 50) {
                        // packed form of the indices
                        int limit = codedInputStream.d(codedInputStream.j());
                        // The length read from the stream is passed to d, and its result is handed
                        // back to c after the loop. b is checked before each value, so an empty
                        // packed run allocates no list.
                        if ((mutableBits & 32) != 32 && codedInputStream.b() > 0) {
                            indices = new ArrayList();
                            mutableBits |= 32;
                        }
                        while (codedInputStream.b() > 0) {
                            indices.add(Integer.valueOf(codedInputStream.j()));
                        }
                        codedInputStream.c(limit);
                    } else if (!m(codedInputStream, unknownFieldsOutput, extensionRegistryLite, tag)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (gx4 e) {
            // Parse failures carry this partially filled message in field a; plain IOExceptions
            // are wrapped the same way below.
            e.a = this;
            throw e;
        } catch (IOException e) {
            gx4 exception = new gx4(e.getMessage());
            exception.a = this;
            throw exception;
        } finally {
            // Runs on success and on failure. Lists built here are wrapped unmodifiable, and
            // unknownFields is assigned even if flushing the buffer throws, all before l is
            // called.
            if ((mutableBits & 16) == 16) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 32) == 32) {
                indices = Collections.unmodifiableList(indices);
            }
            try {
                unknownFieldsOutput.u();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = outputBuffer.c();
            }
            l();
        }
    }

    static {
        // The default instance has no presence bits set, empty lists and kind INV.
        RangeMessage instance = new RangeMessage();
        DEFAULT_INSTANCE = instance;
        instance.start = 0;
        DEFAULT_INSTANCE.end = 0;
        DEFAULT_INSTANCE.flag = false;
        DEFAULT_INSTANCE.kind = Direction.INV;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.indices = Collections.EMPTY_LIST;
    }
}
