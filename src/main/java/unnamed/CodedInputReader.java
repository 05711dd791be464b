package unnamed;

import java.io.IOException;

public abstract class CodedInputReader {
   public int position;
   public int recursionDepth;
   public BufferState bufferState;

   /**
    * Reads are bounded to length bytes from offset; an InvalidProtocolException from pushLimit
    * becomes an IllegalArgumentException.
    */
   public static ArrayCodedInputReader newInstance(int offset, byte[] buffer, int length) {
      ArrayCodedInputReader reader = new ArrayCodedInputReader(buffer, offset, length);
      try {
         if (false) {
            throw (InvalidProtocolException) null;
         }
         reader.pushLimit(length);
         return reader;
      } catch (InvalidProtocolException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public static int decodeZigZag32(int value) {
      // Undoes zigzag encoding: 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2.
      return value >>> 1 ^ -(value & 1);
   }

   public static long decodeZigZag64(long value) {
      // The 64-bit form of the same mapping; the unsigned shift keeps the sign bit from spreading.
      return value >>> 1 ^ -(1L & value);
   }

   public abstract void checkLastTagWas(int value);

   public abstract double readDouble() throws IOException;

   public abstract int readEnumValue() throws IOException;

   public abstract int readFixed32() throws IOException;

   public abstract long readFixed64() throws IOException;

   public abstract float readFloat() throws IOException;

   public abstract int readInt32() throws IOException;

   public abstract long readInt64() throws IOException;

   public abstract int readSFixed32() throws IOException;

   public abstract long readSFixed64() throws IOException;

   public abstract int readSInt32() throws IOException;

   public abstract long readSInt64() throws IOException;

   public abstract int readTag() throws IOException;

   public abstract String readString() throws IOException;

   public abstract boolean skipField(int tag) throws IOException;

   public final void skipMessage() throws IOException {
      while (true) {
         int tag = this.readTag();
         // Tag 0 means no more input before the current limit, so skipping ends.
         if (tag == 0) {
            return;
         }

         int position = this.position;
         int depth = this.recursionDepth;
         // Skipping fails with a protocol error once position plus depth reaches 100.
         if (position + depth >= 100) {
            ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return;
         }

         // Depth is raised only while one field is skipped, then restored, so nested fields count
         // toward the limit.
         this.recursionDepth = depth + 1;
         boolean more = this.skipField(tag);

         --this.recursionDepth;
         // A false result from skipField ends the message being skipped.
         if (!more) {
            return;
         }
      }
   }

   public abstract int pushLimit(int limit);

   public abstract boolean isAtEnd() throws IOException;

   public abstract boolean readBool() throws IOException;

   public abstract ByteChunk readBytes() throws IOException;

   public abstract int readUInt32() throws IOException;

   public abstract long readUInt64() throws IOException;

   public abstract String readStringRequireUtf8() throws IOException;

   public abstract void popLimit(int oldLimit);

   public abstract int getBytesUntilLimit();
}
