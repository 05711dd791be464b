/*
 * Holds timestamp reading state for one stream. The first, last and offset timestamps start at the
 * same sentinel that readPcrTimestamp returns on failure. readPcrTimestamp peeks a 9-byte header
 * and assembles a 33-bit value, and sendHeader resets the working buffer and sets sawHeader.
 */
package unnamed;

public final class TimestampReader {
  public final byte kind;
  public final ReadableBuffer clock;
  public boolean sawPayload;
  public long firstTimestamp;
  public long lastTimestamp;
  public long offsetTimestamp;
  public final ByteBuffer2 buffer;
  public boolean sawHeader;
  public boolean sawEnd;

  public TimestampReader(byte type) {
    super();
    this.kind = type;
    switch (type) {
      case 1:
        this.clock = new ReadableBuffer(0L);
        this.firstTimestamp = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.offsetTimestamp = -9223372036854775807L;
        this.buffer = new ByteBuffer2();
        break;
      default:
        this.clock = new ReadableBuffer(0L);
        this.firstTimestamp = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.offsetTimestamp = -9223372036854775807L;
        this.buffer = new ByteBuffer2();
    }
  }

  public static long readPcrTimestamp(ByteBuffer2 buffer) {
    // The position is restored after readBytes, so the caller's position is unchanged.
    int position = buffer.position;
    if (buffer.bytesLeft() >= 9) {
      byte[] header = new byte[9];
      buffer.readBytes(0, header, 9);
      buffer.setPosition(position);
      byte b0 = header[0];
      // Fixed marker bits in bytes 0, 2, 4, 5 and 8 must all match. Any mismatch, or fewer than 9
      // bytes left, returns the sentinel.
      if ((b0 & 0xC4) == 68) {
        byte b2 = header[2];
        if ((b2 & 4) == 4) {
          byte b4 = header[4];
          if ((b4 & 4) == 4) {
            byte b5 = header[5];
            if ((b5 & 1) == 1) {
              byte b8 = header[8];
              if ((b8 & 3) == 3) {
                // Byte 0 bits 3-5 go to bits 30-32 and bits 0-1 to 28-29. Byte 1 goes to 20-27,
                // byte 2 bits 3-7 to 15-19 and bits 0-1 to 13-14, byte 3 to 5-12, and byte 4 bits
                // 3-7 to 0-4. With only header[1] = 1 among the value bits, the result is 1048576.
                long pcr = (header[1] & 0xFFL) << 20 | (b0 & 3L) << 28 | (b0 & 0x38L) >> 3 << 30;
                return pcr | (b2 & 3L) << 13 | (b2 & 0xF8L) >> 3 << 15 | (header[3] & 0xFFL) << 5 | (b4 & 0xF8L) >> 3;
              }
            }
          }
        }
      }
    }
    return -9223372036854775807L;
  }

  /**
   * Bytes 01 02 03 04 at offset give 0x01020304 = 16909060.
   */
  public static int readBigEndianInt(int offset, byte[] data) {
    return (data[offset + 3] & 255)
        | (((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8));
  }

  public final void sendHeader(OutputSink output) {
    byte type = kind;
    ByteBuffer2 buffer = this.buffer;
    switch (type) {
      case 0: {
        byte[] header = EqualityUtils.EMPTY_BYTES;
        buffer.reset(header.length, header);
        this.sawHeader = true;
        output.resetPeekPosition();
        break;
      }
      default: {
        byte[] header = EqualityUtils.EMPTY_BYTES;
        buffer.reset(header.length, header);
        this.sawHeader = true;
        output.resetPeekPosition();
      }
    }
  }
}
