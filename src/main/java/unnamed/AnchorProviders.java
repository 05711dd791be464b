/*
 * Holds one shared ResolutionAnchorProvider, built with byte 7 and false.
 */
package unnamed;

public abstract class AnchorProviders {
    public static final ResolutionAnchorProvider resolutionAnchorProvider = new ResolutionAnchorProvider("ResolutionAnchorProvider", (byte) 7, false);
}
