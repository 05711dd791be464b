/*
 * Compares an item of an old list with an item of a new list, where the same offset is added to
 * both positions before lookup. The owner, layout and move-detection values are stored with it for
 * its callers.
 */
package unnamed;

public final class ItemEqualityChecker
{
    public final Id5Manager owner;
    
    public NodeLayout layout;
    
    public int offset;
    
    public BucketEntry oldList;
    
    public BucketEntry newList;
    
    public boolean detectMoves;
    
    public ItemEqualityChecker(final Id5Manager owner, final NodeLayout layout, final int offset, final BucketEntry oldList, final BucketEntry newList, final boolean detectMoves) {
        this.owner = owner;
        this.layout = layout;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }
    
    /**
     * Example: with offset 2, areItemsEqual(0, 1) compares oldList element 2 with newList element
     * 3. Two elements also count as equal when their runtime classes match, even if their contents
     * differ.
     */
    public final boolean areItemsEqual(final int n, final int n2) {
        final ElementHolder elementHolder = (ElementHolder)this.oldList.elementAt(this.offset + n);
        final ElementHolder elementHolder2 = (ElementHolder)this.newList.elementAt(this.offset + n2);
        return Equality.areEqual(elementHolder, elementHolder2) || elementHolder.getClass() == elementHolder2.getClass();
    }
}
