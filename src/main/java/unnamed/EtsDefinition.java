/*
 * Pairs a vgc definition with an int track array; the constructor reports an empty array through
 * wy9.S.
 */
package unnamed;

public final class EtsDefinition {
    public final vgc definition;
    public final int[] tracks;

    public EtsDefinition(vgc definition, int[] tracks) {
        if (tracks.length == 0) {
            wy9.S(new IllegalArgumentException(), "ETSDefinition", "Empty tracks are not allowed");
        }
        this.definition = definition;
        this.tracks = tracks;
    }
}
