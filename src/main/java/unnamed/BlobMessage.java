/*
 * Holds a message with one repeated field of byte blobs, written under the (1, 2) pair, and keeps
 * any unrecognized fields as raw bytes in unknownFields. The am1 constructor parses blobs and
 * unknown fields from a stream. b() computes the encoded size and caches it. e() calls b() first,
 * then writes each blob followed by the unknown fields. c() returns an empty builder, and d()
 * returns a builder seeded from this instance.
 */
package unnamed;

import java.io.IOException;

public final class BlobMessage extends x14 {

    public static final MessageParser PARSER = new MessageParser((byte) 20);

    public static final BlobMessage DEFAULT_INSTANCE;

    public final w81 unknownFields;
    public hm5 blobs;
    /**
     * -1 means not yet computed; otherwise it holds the cached isInitialized answer, 1 for true
     * and 0 for false.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until b() first runs; after that b() returns this cached value and does not recompute it
     * if blobs is later replaced.
     */
    public int memoizedSize;

    static {
        // The no-arg constructor does not set blobs, so the default instance is given the shared
        // em5.b list here.
        BlobMessage defaultInstance = new BlobMessage();
        DEFAULT_INSTANCE = defaultInstance;
        hm5 empty = em5.b;
        defaultInstance.blobs = empty;
    }

    public BlobMessage() {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = w81.a;
    }

    public BlobMessage(MessageBuilder builder) {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = builder.unknownFields;
    }

    public BlobMessage(am1 input) {
        super();
        memoizedIsInitialized = -1;
        memoizedSize = -1;

        try {
            // Starts on the shared em5.b list, which is replaced only when a blob arrives, so a
            // stream with no blobs leaves blobs as em5.b.
            blobs = em5.b;

            // Fields this parser does not handle are passed to unknownOutput, which wraps this
            // buffer; the buffer's contents become unknownFields in the finally block.
            u81 unknownBytesOutput = new u81((byte) 0);
            em1 unknownOutput =
                    em1.r(unknownBytesOutput, 1);

            boolean done = false;
            // Set once blobs has been swapped for a fresh em5, so later blobs reuse that list
            // instead of allocating again.
            boolean mutable_blobs_0x1 = false;

            try {
                while (!done) {
                    try {
                        int tag = input.m();
                        // Tag 0 ends parsing. 10 equals (1 << 3) | 2, the same pair that e()
                        // writes before each blob.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {

                            ss5 blob = input.e();
                            // Only the first blob allocates a new em5; without this swap, l()
                            // would be called on the shared em5.b.
                            if ((mutable_blobs_0x1 ? true : false) !=
                                    true) {
                                blobs = new em5();
                                mutable_blobs_0x1 |= true;
                            }
                            blobs.l(blob);
                        } else if (!input.p(tag, unknownOutput)) {
                            // Any other tag goes to input.p together with unknownOutput; a false
                            // result stops the loop, just as tag 0 does.
                            done = true;
                        }

                    } catch (gx4 e) {
                        // Errors are tagged with this partly filled message before being rethrown;
                        // a plain IOException is wrapped in a gx4 and tagged the same way.
                        e.a = this;
                        throw e;

                    } catch (IOException e) {
                        gx4 respException =
                                new gx4(e.getMessage());
                        respException.a = this;
                        throw respException;
                    }
                }
            } finally {
                // Runs on both success and failure, and calls c() only on a list this constructor
                // created, never on the shared em5.b.
                if (((mutable_blobs_0x1 ? true : false) == true)) {
                    blobs = blobs.c();
                }

                try {
                    unknownOutput.u();
                } catch (IOException e) {
                } finally {
                    // Sits in an inner finally, so unknownFields is assigned even when u() throws;
                    // that IOException is dropped.
                    unknownFields = unknownBytesOutput.c();
                }
            }
        } catch (Throwable e) {
            // Rethrows e unchanged, checked or not, so the constructor needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int b() {

        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each blob adds em1.g of its length plus the length itself; for example, blobs of 3 and 5
        // bytes, with em1.g giving 1 for each, add (1 + 3) + (1 + 5) = 10.
        for (int i = 0; i < blobs.size(); i++) {
            w81 element = blobs.k(i);
            size +=
                    em1.g(element.size())
                            + element.size();
        }
        // Adds one more byte per element; the example above then totals 10 + 2 = 12 before unknown
        // fields are counted.
        size += 1 * this.blobs.size();

        size += unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final o14 c() {
        MessageBuilder builder = new MessageBuilder((byte) 3);
        builder.values = em5.b;
        return builder;
    }

    @Override
    public final o14 d() {
        MessageBuilder builder = new MessageBuilder((byte) 3);
        builder.values = em5.b;
        // Same as c(), but mergeFrom(this) copies this message's contents into the new builder.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void e(em1 output) {

        // Fills memoizedSize before writing; the returned value itself is not used here.
        b();
        for (int i = 0; i < blobs.size(); i++) {
            output.I(1, 2);
            w81 blob = blobs.k(i);
            output.G(blob.size());
            output.C(blob);
        }
        // Unknown fields are always written after every blob, whatever order they arrived in.
        output.C(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
