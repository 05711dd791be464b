package unnamed;

/**
 * A node paired with an index.
 */
public final class IndexedRef
{
    /**
     * Neither field is checked, so a null node or negative index passes through.
     */
    public final PathNode target;
    public final int index;

    /**
     * Creates a reference to the specified node with the specified index.
     *
     * @param mapLayerNode the node referenced by this object
     * @param index the index of the node referenced by this object
     */
    public IndexedRef(PathNode mapLayerNode, int index)
    {
        this.target = mapLayerNode;
        this.index = index;
    }
}
