/*
 * Subclass of yk2 that adds one mutable ModifierNode2 field named state.
 */
package unnamed;

public final class ExtendedState extends yk2 {
    public ModifierNode2 state;
}
