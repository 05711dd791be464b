/*
 * Enumerates two approximation choices, AsConic and AsQuadratics, with no fields or behavior of
 * their own.
 */
package unnamed;

public enum ConicApproximation {
    AsConic,
    AsQuadratics
}
