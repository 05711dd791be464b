/*
 * Immutable AES-GCM parameter value holding a key size and a variant, compared by both fields; the
 * 12-byte IV and 16-byte tag are fixed constants that appear only in hashCode and toString.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters extends jie {
    public final int keySize;
    public final rkb variant;

    public AesGcmParameters(int keySize, rkb variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /**
     * Returns false only when the variant is rkb.h, and true for every other variant, including
     * null.
     */
    @Override
    public final boolean a() {
        return this.variant != rkb.h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmParameters)) {
            return false;
        }
        AesGcmParameters aesGcmParameters = (AesGcmParameters) obj;
        return aesGcmParameters.keySize == this.keySize && aesGcmParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The constants 12 and 16 are the same for every instance, so hashing them alongside the
        // fields still gives equal objects equal hashes.
        return Objects.hash(AesGcmParameters.class, Integer.valueOf(this.keySize), 12, 16, this.variant);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.variant);
        int length = valueOf.length();
        int length1 = String.valueOf(12).length();
        int length2 = String.valueOf(16).length();
        int i = this.keySize;
        int length3 = String.valueOf(i).length();
        // Presizes the builder from the digit counts of 12, 16 and keySize plus fixed text
        // lengths; this sets capacity only, not output.
        int capacity = CacheKeyBuilder.sumFive(length, 30, length1, 10, length2);
        StringBuilder sb = new StringBuilder(CacheKeyBuilder.sumFour(capacity, 15, length3, 10));
        TextAppender.appendSegments(sb, "AesGcm Parameters (variant: ", i, valueOf, ", 12-byte IV, 16-byte tag, and ");
        sb.append("-byte key)");
        return sb.toString();
    }
}
