/*
 * Marker interface extending jz3 without adding any members of its own.
 */
package unnamed;

public interface FunctionType extends jz3 {
}
