/*
 * Holds a single shared CodecSerializer built from fixed configuration bytes.
 */
package unnamed;

public abstract class SharedConfig2 {
    public static final CodecSerializer defaultConfig = new CodecSerializer(
            new CodecConfig((byte) 13),
            (byte) 0);
}
