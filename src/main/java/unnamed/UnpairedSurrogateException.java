/*
 * Illegal-argument error whose message joins two indices with text naming an unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(Formatter.join(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
