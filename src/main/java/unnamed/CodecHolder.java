/*
 * Exposes one shared RulesLoader, built with the byte 26, as a constant.
 */
package unnamed;

public interface CodecHolder {
    public static final RulesLoader codec = new RulesLoader((byte) 26);
}
