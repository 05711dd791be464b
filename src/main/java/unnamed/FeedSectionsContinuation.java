package unnamed;

/**
 * Suspension state for FeedSectionsLoader.c; label records the resume point and result the
 * value resumed with.
 */
public final class FeedSectionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedSectionsLoader owner;
    public FeedSectionsContinuation(FeedSectionsLoader owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
