/*
 * Parses a type-1 data unit's payload bit by bit into a few header fields: a 3-bit profile, a flag
 * stored as stillPicture, timing and display-delay flags, two subsampling flags and a count
 * derived from a 3-bit field. The payload's remaining bytes are copied into a BitReader, and the
 * constructor reads fields strictly in stream order, skipping those it does not keep. Branches
 * depend on earlier values, so stillPicture and profile decide how many bits later sections take,
 * and any field read out of order shifts every later one.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SequenceHeader {
    public final int profile;
    public final boolean stillPicture;
    public final boolean timingInfoPresent;
    public final boolean initialDisplayDelay;
    public final boolean colorDescription;
    public final boolean subsamplingX;
    public final boolean subsamplingY;
    public final int chromaBits;

    public SequenceHeader(SequenceData data) {
        int type = data.type;
        ByteBuffer byteBuffer = data.payload;
        boolean chromaSubsampleY = false;
        Preconditions.checkArgument(type == 1);
        int limit = byteBuffer.remaining();
        byte[] bytes = new byte[limit];
        // Reads through a read-only view, so the caller's buffer keeps its own position; the copy
        // holds exactly the remaining bytes.
        byteBuffer.asReadOnlyBuffer().get(bytes);
        BitReader component = new BitReader(bytes, limit);
        this.profile = component.readBits(3);
        // One bit between the profile and the stillPicture flag is discarded.
        component.skipBit();
        this.stillPicture = component.readBit();
        int bitCount = 0;
        int bufferDelayLength = 0;
        // With stillPicture set, the whole timing and operating-point section is one 5-bit field
        // and both timing flags are false.
        if (this.stillPicture) {
            component.readBits(5);
            this.timingInfoPresent = false;
            this.initialDisplayDelay = false;
        } else {
            if (component.readBit()) {
                // A fixed 64-bit block follows a set flag; another flag then gates a
                // variable-length field.
                component.skipBits(64);
                if (component.readBit()) {
                    // Count the leading zero bits of a variable-length value.
                    int leadingZeros = 0;
                    while (true) {
                        if (component.readBit()) {
                            break;
                        }
                        leadingZeros++;
                    }
                    // The value takes as many bits as there were zeros: bits 0001 give 3 zeros, so
                    // 3 more bits are skipped; 32 or more zeros skip nothing further.
                    if (leadingZeros < 32) {
                        component.skipBits(leadingZeros);
                    }
                }
                this.timingInfoPresent = component.readBit();
                if (this.timingInfoPresent) {
                    // Stored plus one and reused in the loop below: a field value of 4 gives 5, so
                    // each operating point with its flag set skips 2*5+1 = 11 bits.
                    bufferDelayLength = component.readBits(5) + 1;
                    component.skipBits(42);
                }
            } else {
                this.timingInfoPresent = false;
            }
            this.initialDisplayDelay = component.readBit();
            int operatingPoints = component.readBits(5);
            // The 5-bit count is one less than the number of entries, so a count of 0 still walks
            // one operating point.
            for (int i = 0; i <= operatingPoints; i++) {
                component.skipBits(12);
                if (i == 0) {
                    // A 5-bit value above 7 is followed by one more bit; only for the first point
                    // is it read rather than skipped, and its value is discarded either way.
                    if (component.readBits(5) > 7) {
                        component.readBit();
                    }
                } else if (component.readBits(5) > 7) {
                    component.skipBit();
                }
                if (this.timingInfoPresent && component.readBit()) {
                    component.skipBits(2 * bufferDelayLength + 1);
                }
                if (this.initialDisplayDelay && component.readBit()) {
                    if (i == 0) {
                        component.readBits(4);
                    } else {
                        component.skipBits(4);
                    }
                }
            }
        }
        // Each 4-bit value is one less than the width of the size field that follows: a value of
        // 10 means 11 bits are skipped.
        int widthBits = component.readBits(4);
        int heightBits = component.readBits(4);
        component.skipBits(widthBits + 1);
        component.skipBits(heightBits + 1);
        if (this.stillPicture) {
            colorDescription = false;
        } else {
            // Absent for stillPicture headers; otherwise a set flag is followed by 7 bits.
            colorDescription = component.readBit();
            if (colorDescription) {
                component.skipBits(4);
                component.skipBits(3);
            }
        }
        component.skipBits(3);
        if (this.stillPicture) {
            this.subsamplingX = true;
            this.subsamplingY = true;
        } else {
            component.skipBits(4);
            // This flag gates 2 bits here and the count read at the end of this branch.
            boolean orderHintPresent = component.readBit();
            if (orderHintPresent) {
                component.skipBits(2);
            }
            // A set bit forces subsamplingY true without reading another bit; otherwise the next
            // bit decides.
            if (component.readBit()) {
                this.subsamplingY = true;
            } else {
                this.subsamplingY = component.readBit();
            }
            // subsamplingX is read from the stream only when subsamplingY is true; a false
            // subsamplingY leaves X true.
            if (this.subsamplingY) {
                if (component.readBit()) {
                    this.subsamplingX = true;
                } else {
                    this.subsamplingX = component.readBit();
                }
            } else {
                this.subsamplingX = true;
            }
            if (orderHintPresent) {
                // The 3-bit field plus one, e.g. 6 gives 7; chromaBits stays 0 when the flag is
                // clear or stillPicture is set.
                bitCount = component.readBits(3) + 1;
            }
        }
        this.chromaBits = bitCount;
        component.skipBits(3);
        boolean highBitDepth = component.readBit();
        // The extra bit is consumed only for profile 2 with the preceding bit set, and a further
        // flag is read for every profile except 1; both shift where later fields start.
        boolean twelveBit = this.profile == 2 && highBitDepth ? component.readBit() : false;
        boolean monochrome = this.profile != 1 ? component.readBit() : false;
        byte colorPrimaries;
        byte transferCharacteristics;
        byte matrixCoefficients;
        // When this flag is clear all three codes default to 0.
        if (component.readBit()) {
            colorPrimaries = (byte) component.readBits(8);
            transferCharacteristics = (byte) component.readBits(8);
            matrixCoefficients = (byte) component.readBits(8);
        } else {
            matrixCoefficients = 0;
            colorPrimaries = 0;
            transferCharacteristics = 0;
        }
        if (monochrome) {
            component.skipBit();
        } else if (colorPrimaries != 1 || transferCharacteristics != 13 || matrixCoefficients != 0) {
            component.skipBit();
            int profile = this.profile;
            boolean chromaSubsampleX;
            // Profile 0 sets both values, profile 1 clears X, and higher profiles read X, then Y
            // when X is set, only when twelveBit is true.
            if (profile == 0) {
                chromaSubsampleX = true;
                chromaSubsampleY = true;
            } else if (profile == 1) {
                chromaSubsampleX = false;
            } else if (twelveBit) {
                chromaSubsampleX = component.readBit();
                if (chromaSubsampleX) {
                    chromaSubsampleY = component.readBit();
                }
            } else {
                chromaSubsampleX = true;
            }
            if (chromaSubsampleX && chromaSubsampleY) {
                component.readBits(2);
            }
        }
        // A last bit is consumed after the colour section; nothing past it is read.
        component.skipBit();
    }
}
