/*
 * A fixed-size binary header of four numbers that can be written to and read back from a file,
 * with value equality over all four. writeTo and readFrom use the same field order, so a header
 * that one writes, the other reads back equal.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public final class FileHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public FileHeader(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Reads the fields in write order (version, flags, timestamp, size), 24 bytes in all. A
     * shorter file ends in EOFException, and any bytes past the 24th are ignored.
     */
    public static FileHeader readFrom(final File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    /**
     * Deletes any existing file first without checking the result, then writes the four fields
     * big-endian as DataOutputStream does.
     */
    public final void writeTo(final File file) throws IOException {
        //noinspection ResultOfMethodCallIgnored
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(version);
            out.writeInt(flags);
            out.writeLong(timestamp);
            out.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof FileHeader)) return false;
        FileHeader fileHeader = (FileHeader) obj;
        return flags == fileHeader.flags &&
               timestamp == fileHeader.timestamp &&
               version == fileHeader.version &&
               size == fileHeader.size;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers hash alike.
        return Objects.hash(flags, timestamp, version, size);
    }
}
