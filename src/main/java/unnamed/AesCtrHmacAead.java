/*
 * Encrypt-then-MAC over a counter-mode cipher. encrypt puts a fresh random IV first, encrypts the
 * plaintext after it, and appends a tag. The tag covers the associated data, the IV plus
 * ciphertext, and the associated data's length in bits. decrypt takes the last tagLength bytes as
 * the tag and rebuilds the same MAC input. It has mac.verifyMac check that input, and only then
 * decrypts the bytes that follow the IV.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AesCtrHmacAead implements AuthenticatedCipher {
    public final CounterModeCipher ctr;

    public final MacComputer mac;

    public final int tagLength;

    public AesCtrHmacAead(CounterModeCipher ctr, MacComputer mac, int tagLength) {
        this.ctr = ctr;
        this.mac = mac;
        this.tagLength = tagLength;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        CounterModeCipher cipher = this.ctr;
        cipher.getClass();
        int length = plaintext.length;
        int ivSize = cipher.ivSize;
        // Keeps plaintext.length + ivSize from overflowing int; with a 16-byte IV the plaintext is
        // capped at 2147483631 bytes.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (length <= maxLength) {
            byte[] ciphertext = new byte[(plaintext.length + ivSize)];
            byte[] iv = RandomBytes.generate(ivSize);
            System.arraycopy(iv, 0, ciphertext, 0, ivSize);
            cipher.crypt(plaintext, 0, plaintext.length, ciphertext, cipher.ivSize, iv, true);
            // Both directions MAC null associated data as an empty array, so null and empty give
            // the same tag.
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            // The MAC covers the associated data, the ciphertext and the associated data length in bits.
            byte[] lengthBytes = ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array();
            // For 5 bytes of associated data the length field is 40, written big-endian as seven
            // zero bytes then 0x28.
            byte[][] macParts = new byte[3][];
            byte[] lengthBits = Arrays.copyOf(lengthBytes, 8);
            macParts[0] = associatedData;
            macParts[1] = ciphertext;
            macParts[2] = lengthBits;
            byte[] macInput = FloatProperty2.concat(macParts);
            byte[][] outputParts = new byte[2][];
            outputParts[0] = ciphertext;
            outputParts[1] = this.mac.computeMac(macInput);
            return FloatProperty2.concat(outputParts);
        }
        throw new GeneralSecurityException(HashUtil.concat(maxLength, "plaintext length can not exceed "));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        // Input shorter than tagLength goes to Logger6.fail and returns null.
        if (ciphertext.length >= this.tagLength) {
            byte[] encrypted = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - this.tagLength);
            byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - this.tagLength, ciphertext.length);
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            byte[] lengthBytes = ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array();
            byte[][] macParts = new byte[3][];
            byte[] lengthBits = Arrays.copyOf(lengthBytes, 8);
            macParts[0] = associatedData;
            macParts[1] = encrypted;
            macParts[2] = lengthBits;
            // The MAC is checked on the still-encrypted bytes, IV included, before any decryption.
            this.mac.verifyMac(tag, FloatProperty2.concat(macParts));
            CounterModeCipher cipher = this.ctr;
            cipher.getClass();
            // At least a whole IV must remain once the tag is removed; exactly ivSize bytes
            // decrypts to an empty plaintext.
            if (encrypted.length >= cipher.ivSize) {
                byte[] iv = new byte[cipher.ivSize];
                System.arraycopy(encrypted, 0, iv, 0, cipher.ivSize);
                byte[] plaintext = new byte[(encrypted.length - cipher.ivSize)];
                cipher.crypt(encrypted, cipher.ivSize, encrypted.length - cipher.ivSize, plaintext, 0, iv, false);
                return plaintext;
            }
            Logger6.fail("ciphertext too short");
            return null;
        }
        Logger6.fail("ciphertext too short");
        return null;
    }
}
