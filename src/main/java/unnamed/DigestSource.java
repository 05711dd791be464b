package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/** An interface implemented by sources of data that can calculate multiple digests at once. */
public interface DigestSource {
    long getLength();

    /**
     * Every digest in the array is updated from the same range of the source.
     */
    void updateDigests(MessageDigest[] digests, long start, int end) throws IOException;
}
