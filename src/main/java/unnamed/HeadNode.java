/*
 * Marker modifier node whose only behaviour is the fixed "<Head>" string form.
 */
package unnamed;

public final class HeadNode extends ModifierNode {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
