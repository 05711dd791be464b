/*
 * Holds sets of invalidated and pending nodes for an owner, and queues an invalidateNodes action
 * on the SourceHolder's pendingActions. Once invalidated is true, scheduleInvalidateNodes returns
 * at once, so repeated calls queue nothing more.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean invalidated;
    public final InvalidationOwner owner;
    public final SourceHolder invalidator;
    public final ObjectSet invalidatedNodes;
    public final ObjectSet pendingNodes;

    public NodeInvalidator(InvalidationOwner crossedSet, SourceHolder lifecycleOwner) {
        this.owner = crossedSet;
        this.invalidator = lifecycleOwner;
        ObjectSet emptySet = RendererDefaults.EMPTY_SET;
        this.invalidatedNodes = new ObjectSet();
        this.pendingNodes = new ObjectSet();
    }

    public final void scheduleInvalidateNodes() {
        if (this.invalidated) {
            return;
        }
        ReceiverAction receiverAction = new ReceiverAction(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 7);
        BucketEntry bucketEntry = this.invalidator.pendingActions;
        // An action that indexOf already finds in the queue is not added a second time.
        if (bucketEntry.indexOf(receiverAction) < 0) {
            bucketEntry.add(receiverAction);
        }
        this.invalidated = true;
    }
}
