/*
 * Decrypts by trying each keyset entry the wrapper returns for the ciphertext, in order, and
 * returning the first plaintext that succeeds; when every entry fails or there are none, it logs a
 * warning and returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TinkDecryptor implements Decrypter {
    public final KeysetWrapper keysetWrapper;

    public TinkDecryptor(KeysetWrapper keysetWrapper) {
        this.keysetWrapper = keysetWrapper;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        Iterable entries = (Iterable) this.keysetWrapper.getEntries(ciphertext);
        for(Object o : entries) {
            try {
                return ((KeysetEntry)o).primitive.decrypt(ciphertext, associatedData);
            }
            catch(GeneralSecurityException e) {
                // Try the next entry.
            }
        }
        RetryLogger.warn("decryption failed");
        return null;
    }
}
