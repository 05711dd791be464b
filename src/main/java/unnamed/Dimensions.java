/*
 * Holds a singleton and a default VariantHolder built from the size sets 32/40/48 and 40/80/120.
 */
package unnamed;

public final class Dimensions {
    public static final Dimensions INSTANCE = new Dimensions();
    public static final VariantHolder DEFAULT_SIZES = new VariantHolder(new SizeSet(32, 40, 48), new SizeSet(40, 80, 120), (byte) 13);
}
