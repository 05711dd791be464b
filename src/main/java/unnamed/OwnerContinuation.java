/*
 * The resumption object for BookmarkFlowSource.collect. invokeSuspend saves the resumed value,
 * sets the top bit of label, and calls collect again with this object, so collect continues with
 * the stored result and label.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final BookmarkFlowSource source;
        public OwnerContinuation(BookmarkFlowSource source,
                Continuation continuation) {
            super(continuation);
            this.source = source;
        }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return source.collect(null, this);
    }

}
