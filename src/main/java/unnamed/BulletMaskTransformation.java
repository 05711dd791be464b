/*
 * Masks text by replacing each character with a bullet of the same count, so an identity offset
 * map keeps cursor positions aligned.
 */
package unnamed;

public final class BulletMaskTransformation implements TextMask {
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BulletMaskTransformation);
    }

    @Override
    public int hashCode() {
        // All instances are equal, so a constant hash, taken from the bullet character, keeps
        // hashCode consistent with equals.
        return Character.hashCode((char) 8226);
    }

    // Replaces every character of the input with a bullet.
    @Override // unnamed.TextMask
    public MaskedText mask(StoryKey original) {
        char c = (char) 8226;
        String valueOf = String.valueOf(c);
        return new MaskedText(new StoryKey(TextRepeater.repeatText(original.text.length(), valueOf)), OffsetMaps.IDENTITY);
    }
}
