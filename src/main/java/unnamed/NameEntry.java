/*
 * Message with three optional fields, a parent index, a name index and a kind enum, read from a
 * stream by the am1 constructor and written back by e(). bitField0 records which fields were
 * present, and b(), e() and isInitialized() consult it, so a field counts only if its bit is set.
 * Tags that are not recognised are copied into unknownFields and written back unchanged.
 * Serialized size and the initialized check are computed once and cached in the memoized fields.
 */
package unnamed;

import java.io.IOException;

public final class NameEntry extends x14 {
    public static final p65 PARSER = new p65((byte) 19);
    public static final NameEntry DEFAULT_INSTANCE = new NameEntry();

    /**
     * -1 marks both caches as not yet computed; isInitialized later stores 1 or 0 and b() stores
     * the size.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public final w81 unknownFields;

    public int parentIndex;

    public int nameIndex;

    public zy7 kind;

    public int bitField0;

    static {
        // The default instance has no presence bits set, so these values are what an absent field
        // reads as.
        DEFAULT_INSTANCE.parentIndex = -1;
        DEFAULT_INSTANCE.nameIndex = 0;
        DEFAULT_INSTANCE.kind = zy7.PACKAGE;
    }

    public NameEntry(am1 input) {
        try {
            this.parentIndex = -1;
            this.nameIndex = 0;
            zy7 packageKind = this.kind = zy7.PACKAGE;
            u81 bytes = new u81((byte) 0);
            em1 output = em1.r(bytes, 1);
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 ends the input, while 8, 16 and 24 carry fields 1, 2 and 3 as numbered
                    // in b() and e().
                    int tag = input.m();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.parentIndex = input.j();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.nameIndex = input.j();
                    } else if (tag == 24) {
                        int value = input.j();
                        // Value 0 maps to CLASS, 1 to PACKAGE and 2 to LOCAL; any other value,
                        // such as 7, gives null and leaves kind and bit 4 unchanged.
                        zy7 parsedKind = value != 0 ? value != 1 ? value != 2 ? null : zy7.LOCAL : packageKind : zy7.CLASS;
                        if (parsedKind == null) {
                            // Unknown enum values are kept as unknown fields
                            output.G(tag);
                            output.G(value);
                        } else {
                            this.bitField0 |= 4;
                            this.kind = parsedKind;
                        }
                    } else if (!input.p(tag, output)) {
                        done = true;
                    }
                }
            } catch (gx4 e) {
                // The partly filled message is stored in the exception's a field, and a plain
                // IOException is wrapped into the same exception type with its message.
                e.a = this;
                throw e;
            } catch (IOException e) {
                gx4 wrapped = new gx4(e.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                // The nested finally flushes output and still assigns unknownFields from the
                // buffer on both success and failure.
                try {
                    output.u();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = bytes.c();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int b() {
        // Only present fields are sized, plus the stored unknown bytes; with just nameIndex
        // present the size is em1.c(2, nameIndex) plus unknownFields.size().
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total;
        if ((this.bitField0 & 1) == 1) {
            total = em1.c(1, this.parentIndex);
        } else {
            total = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            total += em1.c(2, this.nameIndex);
        }
        // Kind is sized by its numeric a, the same value e() writes for field 3.
        int withKind = (this.bitField0 & 4) == 4 ? total + em1.b(3, this.kind.a) : total;
        return this.memoizedSerializedSize = this.unknownFields.size() + withKind;
    }

    @Override
    public final o14 c() {
        // The builder starts with the same defaults as DEFAULT_INSTANCE, -1 and PACKAGE.
        yy7 builder = new yy7();
        builder.c = -1;
        builder.e = zy7.PACKAGE;
        return builder;
    }

    @Override
    public final o14 d() {
        yy7 builder = new yy7();
        builder.c = -1;
        builder.e = zy7.PACKAGE;
        // d() differs from c() only by copying this message into the fresh builder through f.
        builder.f(this);
        return builder;
    }

    @Override
    public final void e(em1 output) {
        // b() runs first so the size cache is filled before any field is written.
        b();
        if ((this.bitField0 & 1) == 1) {
            output.x(1, this.parentIndex);
        }
        if ((this.bitField0 & 2) == 2) {
            output.x(2, this.nameIndex);
        }
        if ((this.bitField0 & 4) == 4) {
            output.w(3, this.kind.a);
        }
        output.C(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // Only the name index decides the result: without bit 2 the message is uninitialized,
        // whatever else it holds.
        if ((this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    public NameEntry() {
        // The no-argument form has no unknown fields, while the builder form takes the builder's
        // a.
        this.unknownFields = w81.a;
    }

    public NameEntry(yy7 builder) {
        this.unknownFields = builder.a;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
