/*
 * Converts bytes to base-64 text and back, using a 64-character alphabet held in the inherited
 * codec state. Each group of three bytes becomes four characters. encodeBlock writes the full
 * groups itself and passes any leftover one or two bytes to encodePartial. decodeInto first strips
 * padding, then checks the leftover length against the alphabet's validLengths table, then
 * rebuilds up to three bytes from each run of up to four characters. newInstance lets the base
 * class rebuild the codec with a different alphabet or padding character.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends RadixCodec {
    @Override
    public final void encodeBlock(StringBuilder target, byte[] bytes, int length) throws IOException {
        int arrayLength = bytes.length;
        int offset = 0;
        // Requires 0 <= length <= bytes.length, so every read in the loop stays inside the array.
        ArgumentChecks.checkPositionIndexes(0, length, arrayLength);
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // Packs three bytes big-endian into 24 bits, with & 255 dropping sign extension; bytes
            // 0x01, 0x02, 0x03 give 0x010203, and each 6-bit slice of that then picks one alphabet
            // character.
            int chunk = ((bytes[offset + 2] & 255) | ((bytes[offset] & 255) << 16) | ((bytes[offset + 1] & 255) << 8)) & 16777215;
            char[] chars = this.alphabet.chars;
            ((Appendable) target).append(chars[chunk >>> 18]);
            ((Appendable) target).append(chars[(chunk >>> 12) & 63]);
            ((Appendable) target).append(chars[(chunk >>> 6) & 63]);
            ((Appendable) target).append(chars[chunk & 63]);
            offset += 3;
        }
        // Handles a tail of one or two bytes, for example length 5 runs the loop once, leaves
        // offset 3 and sends the last 2 bytes to encodePartial.
        if (offset < length) {
            encodePartial(target, bytes, offset, length - offset);
        }
    }

    @Override
    public final int decodeInto(byte[] target, CharSequence chars) throws InvalidEncodingException {
        CharSequence trimmed = trimPadding(chars);
        int length = trimmed.length();
        CodecAlphabet alphabet = this.alphabet;
        int blockSize = alphabet.blockSize;
        // Rejects a padding-stripped length whose remainder modulo blockSize is not allowed by the
        // alphabet; the extra 21 in the builder capacity is the length of the fixed message
        // prefix.
        if (!alphabet.validLengths[length % blockSize]) {
            int trimmedLength = trimmed.length();
            int capacity = String.valueOf(trimmedLength).length() + 21;
            throw new InvalidEncodingException(StringFormatter.format(trimmedLength, "Invalid input length ", new StringBuilder(capacity)));
        }
        int charIndex = 0;
        int byteIndex = 0;
        // Each pass uses two to four characters: two give one byte, three give two, four give
        // three, so a trailing group of three characters yields two bytes.
        while (charIndex < trimmed.length()) {
            int first = alphabet.indexOf(trimmed.charAt(charIndex)) << 18;
            int second = alphabet.indexOf(trimmed.charAt(charIndex + 1)) << 12;
            int nextByte = byteIndex + 1;
            int chunk = second | first;
            // The first two characters supply 12 bits, and the top 8 of them form the first byte.
            target[byteIndex] = (byte) (chunk >>> 16);
            int thirdIndex = charIndex + 2;
            if (thirdIndex < trimmed.length()) {
                int fourthIndex = charIndex + 3;
                int withThird = chunk | (alphabet.indexOf(trimmed.charAt(thirdIndex)) << 6);
                int thirdByte = byteIndex + 2;
                target[nextByte] = (byte) ((withThird >>> 8) & 255);
                if (fourthIndex < trimmed.length()) {
                    charIndex += 4;
                    int withFourth = withThird | alphabet.indexOf(trimmed.charAt(fourthIndex));
                    byteIndex += 3;
                    target[thirdByte] = (byte) (withFourth & 255);
                    continue;
                }
                byteIndex = thirdByte;
                charIndex = fourthIndex;
                continue;
            }
            charIndex = thirdIndex;
            byteIndex = nextByte;
        }
        // Returns how many bytes were written; target must already be large enough for the decoded
        // input.
        return byteIndex;
    }

    @Override
    public final RadixCodec newInstance(CodecAlphabet alphabet, Character paddingChar) {
        return new Base64Codec(alphabet, paddingChar);
    }

    public Base64Codec(CodecAlphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // The alphabet must hold exactly 64 characters, because every 6-bit value is used directly
        // as an index.
        ArgumentChecks.checkArgument(alphabet.chars.length == 64);
    }

    public Base64Codec(String name, String alphabetChars) {
        // Uses '=' as the padding character when none is given.
        this(new CodecAlphabet(name, alphabetChars.toCharArray()), '=');
    }
}
