/*
 * Abstracts creating a cipher object from a name string and a given security provider.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object createCipher(final String p0, final Provider p1) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
