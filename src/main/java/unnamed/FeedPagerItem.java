/*
 * Describes one pager feed item, identified by a page size and a page index and always bound to
 * the default repository and a list of nine zeros. getConfiguration and getRepository each build
 * new objects from that repository. The first builds a PagerConfiguration with a not-null getter,
 * and the second an ItemLayout holding one group with one PagerCell. Equality and hashing use only
 * the two key fields, which the constructor fills from the same arguments as pageSize and
 * pageIndex.
 */
package unnamed;

import java.util.List;

public final class FeedPagerItem implements ServiceProvider
{
    /**
     * Nine boxed zeros, shared as the items list of every instance.
     */
    public static final List ZERO_LIST;
    /**
     * Nine entries repeating the pattern 2, 1, 0 three times.
     */
    public static final List REPEATING_LIST;
    public final Repository repository;
    public final int pageSize;
    public final int pageIndex;
    public final List items;
    public final int keyPageSize;
    public final int keyPageIndex;
    
    static {
        final Integer valueOf = 0;
        ZERO_LIST = ArrayUtils.listOf(new Integer[] { valueOf, valueOf, valueOf, valueOf, valueOf, valueOf, valueOf, valueOf, valueOf });
        REPEATING_LIST = ArrayUtils.listOf(new Integer[] { 2, 1, valueOf, 2, 1, valueOf, 2, 1, valueOf });
    }
    
    public FeedPagerItem(final int pageSize, final int pageIndex) {
        final List zeros = FeedPagerItem.ZERO_LIST;
        // getClass works here only as a null check: it throws NullPointerException if the static
        // value is null.
        zeros.getClass();
        final DefaultRepository defaultRepository = Direction.defaultRepository;
        // Same null check, for the shared default repository, before it is stored.
        defaultRepository.getClass();
        this.repository = defaultRepository;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.items = zeros;
        this.keyPageSize = pageSize;
        this.keyPageIndex = pageIndex;
    }
    
    @Override
    public final ItemConfiguration getConfiguration() {
        final ValueAccessor accessor = this.repository.accessor();
        // Builds a function object bound to this accessor's getterNotNull method, named by its JVM
        // signature, taking an Object and returning an Object.
        final SwitchFunction getter = new SwitchFunction(1, accessor, ValueAccessor.class, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte)8);
        return new PagerConfiguration(getter, this.pageSize, this.pageIndex, this.items);
    }
    
    @Override
    public final ItemLayout getRepository() {
        final ValueAccessor accessor = this.repository.accessor();
        final String name = this.repository.name();
        final int pageSize = this.pageSize;
        final int pageIndex = this.pageIndex;
        // One cell wrapped in one group wrapped in a single-element list, with EmptyList.INSTANCE
        // filling the second slot.
        return new ItemLayout(ArrayUtils.listOfSingle(new CellGroup(ArrayUtils.listOfSingle(new PagerCell(pageSize, pageIndex, accessor, name)))), EmptyList.INSTANCE);
    }
    
    @Override
    public final Repository getLogger() {
        return this.repository;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof FeedPagerItem) {
            final FeedPagerItem feedPagerItem = (FeedPagerItem)o;
            // Repository and items are ignored, so (20, 3) equals any other (20, 3).
            if (this.keyPageSize == feedPagerItem.keyPageSize && this.keyPageIndex == feedPagerItem.keyPageIndex) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Example: keyPageSize 20 and keyPageIndex 3 give 20 * 31 + 3 = 623.
        return this.keyPageSize * 31 + this.keyPageIndex;
    }
}
