package unnamed;

public abstract class AbstractSession implements ElementHolder, ArticleStateSource {
    /**
     * Does nothing besides throwing ClassCastException for a node that is not a BoundNode.
     */
    public void bind(ModifierNode modifierNode) {
        // The cast only checks that the node is of the expected kind.
        BoundNode boundNode = (BoundNode) modifierNode;
    }

    /**
     * Each call returns a new node.
     */
    public ModifierNode createDefaultState() {
        return new DefaultNode();
    }
}
