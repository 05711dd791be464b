/*
 * Reassembles LATM audio frames from a byte stream and passes their payloads to a track output.
 * consume runs a byte-driven state machine: states 0 and 1 look for the sync pattern, state 2
 * reads a 13-bit frame length, and state 3 collects that many bytes into sampleBuffer, whose array
 * the bit reader also reads. Each complete frame is parsed for an optional in-band configuration,
 * which can set a new output format, and then for its payload, which goes to the track with a
 * timestamp that advances one frame duration per frame. createTracks must run before consume.
 */
package unnamed;

import java.util.Collections;

public final class AacFrameReader implements AudioFrameSink {
    public int audioMuxVersion;
    public final ae1 bitReader;
    public int channelCount;
    public String codecName;
    public long frameDurationUs;
    public qu3 format;
    public int frameLength;
    public int frameLengthType;
    public String language;
    public final String languageFallback;
    public int numSubframes;
    public boolean otherDataPresent;
    public long otherDataLength;
    public int sampleRate;
    public final ByteBuffer2 sampleBuffer;
    public int bytesRead;
    /**
     * Set once a frame carries its own configuration; until then, frames that reuse a stored
     * configuration are skipped, and seek clears it again.
     */
    public boolean seenConfig;
    /**
     * Holds the byte that completed the sync pattern; its low five bits are the high bits of the
     * frame length.
     */
    public short syncWord;
    /**
     * Next sample time in microseconds, or -9223372036854775807 when no time is known, in which
     * case trackOutput.a is not called and the time does not advance.
     */
    public long timeUs;
    /**
     * Parser position: 0 looks for byte 0x56, 1 looks for a byte with its top three bits set, 2
     * reads the low length byte, 3 collects frame bytes; any other value makes consume report and
     * stop.
     */
    public byte state;
    public kha trackOutput;

    public AacFrameReader(String str) {
        this.languageFallback = str;
        // Starts with a 1024-byte buffer, and the bit reader is built over that same array, so
        // bytes copied in state 3 are what the parser reads.
        ByteBuffer2 buffer = new ByteBuffer2(1024);
        this.sampleBuffer = buffer;
        byte[] data = buffer.data;
        this.bitReader = new ae1(data, data.length);
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.AudioFrameSink
    public final void consume(ByteBuffer2 input) throws MalformedContentException {
        // consume relies on createTracks having set trackOutput first.
        MiscUtils2.checkNotNull(this.trackOutput);
        while (input.bytesLeft() > 0) {
            byte b = this.state;
            if (b != 0) {
                if (b != 1) {
                    if (b != 2) {
                        if (b != 3) {
                            ErrorLogger2.report();
                            return;
                        }
                        // Copies at most the bytes still missing from the frame, so a frame split
                        // across inputs is assembled over several calls, with bytesRead keeping
                        // the progress between them.
                        int count = Math.min(input.bytesLeft(), this.frameLength - this.bytesRead);
                        input.readBytes(this.bytesRead, this.bitReader.b, count);
                        int read = this.bytesRead + count;
                        this.bytesRead = read;
                        if (read == this.frameLength) {
                            ae1 bits = this.bitReader;
                            bits.p(0);
                            frame:
                            {
                                // A false result starts an in-band configuration; a true result
                                // reuses the stored one, and with none stored the whole frame is
                                // skipped by the break, still ending in state 0.
                                if (!bits.h()) {
                                    this.seenConfig = true;
                                    // The one-bit version picks the plain config layout (0) or the
                                    // length-prefixed layout (1); in both, only a secondary
                                    // version of 0 is accepted.
                                    int version = bits.i(1);
                                    int versionA;
                                    if (version == 1) {
                                        versionA = bits.i(1);
                                    } else {
                                        versionA = 0;
                                    }
                                    this.audioMuxVersion = versionA;
                                    if (versionA != 0) {
                                        throw MalformedContentException.create(null, null);
                                    }
                                    if (version == 1) {
                                        // Length-prefixed value that is read and discarded.
                                        bits.i((bits.i(2) + 1) * 8);
                                    }
                                    if (!bits.h()) {
                                        throw MalformedContentException.create(null, null);
                                    }
                                    this.numSubframes = bits.i(6);
                                    int programCount = bits.i(4);
                                    int layerCount = bits.i(3);
                                    // Only one program with one layer is accepted; any non-zero
                                    // count throws.
                                    if (programCount != 0 || layerCount != 0) {
                                        throw MalformedContentException.create(null, null);
                                    }
                                    if (version == 0) {
                                        // The bits the config parser uses are measured, the reader
                                        // is rewound and the same span is copied out as raw bytes;
                                        // 21 bits, for example, give (21 + 7) / 8 = 3 bytes, the
                                        // last one partly filled.
                                        int startPosition = bits.g();
                                        int bitsLeftBefore = bits.b();
                                        y config = CoroutineScopes.parseConfig(bits, true);
                                        this.codecName = config.c;
                                        this.channelCount = config.a;
                                        this.sampleRate = config.b;
                                        int configBits = bitsLeftBefore - bits.b();
                                        bits.p(startPosition);
                                        byte[] configBytes = new byte[(configBits + 7) / 8];
                                        bits.j(configBits, configBytes);
                                        pu3 builder = new pu3();
                                        builder.a = this.language;
                                        builder.k = "audio/mp4a-latm";
                                        builder.h = this.codecName;
                                        builder.x = this.sampleRate;
                                        builder.y = this.channelCount;
                                        builder.m = Collections.singletonList(configBytes);
                                        builder.c = this.languageFallback;
                                        qu3 newFormat = new qu3(builder);
                                        // A format is sent only when it differs from the current
                                        // one, so a config repeated in every frame does not
                                        // re-send it.
                                        if (!newFormat.equals(this.format)) {
                                            this.format = newFormat;
                                            // Frame duration is 1024000000 divided by the format's
                                            // z value; z = 48000 gives 21333 microseconds after
                                            // integer division.
                                            this.frameDurationUs = 1024000000L / newFormat.z;
                                            this.trackOutput.d(newFormat);
                                        }
                                    } else {
                                        // Version 1 prefixes the config with a length of 8, 16, 24
                                        // or 32 bits, chosen by a two-bit count; after parsing,
                                        // the part of that length the parser did not use is
                                        // skipped. No format is built on this path.
                                        int configLength = bits.i((bits.i(2) + 1) * 8);
                                        int bitsLeftBefore = bits.b();
                                        y config = CoroutineScopes.parseConfig(bits, true);
                                        this.codecName = config.c;
                                        this.channelCount = config.a;
                                        this.sampleRate = config.b;
                                        bits.s(configLength - (bitsLeftBefore - bits.b()));
                                    }
                                    // Each frame length type is followed by a fixed number of
                                    // skipped bits; type 2, the only value left, makes consume
                                    // report and return without resetting state.
                                    int lengthType = bits.i(3);
                                    this.frameLengthType = lengthType;
                                    if (lengthType == 0) {
                                        bits.s(8);
                                    } else if (lengthType == 1) {
                                        bits.s(9);
                                    } else if (lengthType == 3 || lengthType == 4 || lengthType == 5) {
                                        bits.s(6);
                                    } else if (lengthType == 6 || lengthType == 7) {
                                        bits.s(1);
                                    } else {
                                        ErrorLogger2.report();
                                        return;
                                    }
                                    boolean present = bits.h();
                                    this.otherDataPresent = present;
                                    this.otherDataLength = 0L;
                                    // Version 1 reads the other-data length with the same
                                    // two-bit-sized prefix; version 0 adds 8-bit chunks while the
                                    // flag read before each chunk is set, so chunks 0x01 then 0x02
                                    // give (1 << 8) + 2 = 258.
                                    if (present) {
                                        if (version == 1) {
                                            this.otherDataLength = bits.i((bits.i(2) + 1) * 8);
                                        } else {
                                            boolean more;
                                            do {
                                                more = bits.h();
                                                this.otherDataLength = (this.otherDataLength << 8) + bits.i(8);
                                            } while (more);
                                        }
                                    }
                                    if (bits.h()) {
                                        bits.s(8);
                                    }
                                } else if (!this.seenConfig) {
                                    break frame;
                                }
                                // Payloads are taken only from a stored config with version 0, no
                                // extra subframes and frame length type 0; anything else is
                                // rejected as malformed.
                                if (this.audioMuxVersion != 0) {
                                    throw MalformedContentException.create(null, null);
                                }
                                if (this.numSubframes != 0) {
                                    throw MalformedContentException.create(null, null);
                                }
                                if (this.frameLengthType != 0) {
                                    throw MalformedContentException.create(null, null);
                                }
                                // The payload length sums bytes for as long as each byte read
                                // equals 255, so 255, 255, 10 give 520.
                                int lengthByte = 255;
                                int payloadLength = 0;
                                while (lengthByte == 255) {
                                    lengthByte = bits.i(8);
                                    payloadLength += lengthByte;
                                }
                                int position = bits.g();
                                // A payload starting on a byte boundary is read in place by
                                // pointing the buffer at it; otherwise its bits are first copied
                                // to the start of the buffer array so they become byte-aligned.
                                if ((position & 7) == 0) {
                                    this.sampleBuffer.setPosition(position >> 3);
                                } else {
                                    bits.j(payloadLength * 8, this.sampleBuffer.data);
                                    this.sampleBuffer.setPosition(0);
                                }
                                this.trackOutput.c(payloadLength, this.sampleBuffer);
                                long time = this.timeUs;
                                // Only once a time is known does each frame get a timestamp, after
                                // which the time moves forward by frameDurationUs.
                                if (time != -9223372036854775807L) {
                                    this.trackOutput.a(time, 1, payloadLength, 0, null);
                                    this.timeUs += this.frameDurationUs;
                                }
                                // Trailing other data is skipped after the payload.
                                if (this.otherDataPresent) {
                                    bits.s((int) this.otherDataLength);
                                }
                            }
                            // Every finished frame, parsed or skipped, goes back to the sync
                            // search.
                            this.state = (byte) 0;
                        }
                    } else {
                        // The low five bits of the sync byte and the next byte form the length;
                        // sync byte 0xE1 then 0x20 gives (0x01 << 8) | 0x20 = 288 bytes.
                        int length = ((this.syncWord & ~0xe0) << 8) | input.readUnsignedByte();
                        this.frameLength = length;
                        // The buffer grows only when a frame exceeds its capacity, and the bit
                        // reader is then rebound to the new array so both keep sharing it.
                        if (length > this.sampleBuffer.data.length) {
                            this.sampleBuffer.reset(length);
                            ae1 bits = this.bitReader;
                            byte[] data = this.sampleBuffer.data;
                            bits.n(data.length, data);
                        }
                        this.bytesRead = 0;
                        this.state = (byte) 3;
                    }
                } else {
                    // A byte with its top three bits set completes the sync; another 0x56 stays in
                    // state 1 because it may start a new sync, and any other byte returns to state
                    // 0.
                    int header = input.readUnsignedByte();
                    if ((header & 224) == 224) {
                        this.syncWord = (short) header;
                        this.state = (byte) 2;
                    } else if (header != 86) {
                        this.state = (byte) 0;
                    }
                }
            } else {
                this.state = input.readUnsignedByte() == 86 ? (byte) 1 : (byte) 0;
            }
        }
    }

    @Override // unnamed.AudioFrameSink
    public final void createTracks(Encoder2 output, qoa trackIds) {
        trackIds.a();
        trackIds.b();
        // The output track is requested with trackIds.d and type 1, and the stored language is
        // later copied into each format built from a config.
        this.trackOutput = output.track(trackIds.d, 1);
        trackIds.b();
        this.language = trackIds.e;
    }

    @Override // unnamed.AudioFrameSink
    public final void packetFinished() {
    }

    @Override // unnamed.AudioFrameSink
    public final void seek() {
        // Restarts the sync search, drops the time until setTimestamp supplies one, and requires a
        // fresh in-band configuration before payloads are written again.
        this.state = (byte) 0;
        this.timeUs = -9223372036854775807L;
        this.seenConfig = false;
    }

    @Override // unnamed.AudioFrameSink
    public final void setTimestamp(int i, long time) {
        // The unset value is ignored, so it cannot erase a known time.
        if (time != -9223372036854775807L) {
            this.timeUs = time;
        }
    }
}
