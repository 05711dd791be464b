/*
 * Exposes a readable and replaceable MediaChunk buffer plus a long duration.
 */
package unnamed;

public interface BufferSource {

    MediaChunk getBuffer();

    void setBuffer(MediaChunk buffer);

    long getDurationUs();
}
