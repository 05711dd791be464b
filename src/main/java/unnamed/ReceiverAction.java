package unnamed;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Callable reference whose invoke runs one of many unrelated actions picked by the kind byte fixed
 * at construction, casting the inherited receiver to the type that action needs. The actions cover
 * content-capture session lookup, running a Runnable, clearing several MutableStateFlow values to
 * null, checking the current thread, dispatching events, closing, pushing state to modifier nodes,
 * and loading with sign-in flows. Cases 0, 3, 4, 5, 6 and 8 return a computed value; every other
 * case returns Unit. A receiver of the wrong type for its kind throws ClassCastException.
 */
public final class ReceiverAction extends FunctionReference implements Callback2 {
    /**
     * Any value outside 0 to 20 falls to the default case, which only calls load on a
     * SnacksLoader.
     */
    public final byte kind;

    public ReceiverAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ContentCaptureWrapper result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Returns a wrapper around the view's content-capture session, or null below API 29 or
            // when getSession returns null; from API 30 on, the view first goes to
            // ensureContentCaptureEnabled.
            case 0: {
                View receiver = (View) this.receiver;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ViewCompatHelper.ensureContentCaptureEnabled(receiver);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureCompat.getSession(receiver);
                    if (session != null) {
                        result = new ContentCaptureWrapper(session, receiver);
                    }
                }
                return result;
            }
            case 1:
                ((Runnable) this.receiver).run();
                return unit;
            case 2: {
                MutableStateFlow state = ((ViewModelHost) this.receiver).sessionErrorState;
                Object o;
                // Compare-and-set loop: it reads the value and swaps it for null only if no other
                // thread changed it in between, retrying otherwise, so the state always ends up
                // null. The cast throws if the state holds something other than a Pair2.
                do {
                    Object value;
                    o = value = state.getValue();
                    Pair2 pair = (Pair2) value;
                } while (!state.compareAndSet(o, null));
                return unit;
            }
            case 3: {
                ((ThreadNameHolder) this.receiver).getClass();
                // The receiver is only cast; the answer depends only on whether the calling
                // thread's name starts with the given prefix.
                String name = Thread.currentThread().getName();
                name.getClass();
                return StringUtils.startsWith(name, "Firebase Background Thread #", false);
            }
            case 4: {
                ((ThreadNameHolder) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                return StringUtils.startsWith(name, "Firebase Blocking Thread #", false);
            }
            case 5: {
                ((ThreadNameHolder) this.receiver).getClass();
                // True on any thread except the one running the main Looper.
                return !Looper.getMainLooper().isCurrentThread();
            }
            case 6:
                return ((TaskHolder) this.receiver).getTask();
            case 7: {
                // Pushes state to the StateAware nodes in pendingNodes, then clears both sets and
                // the invalidated flag. With no owner node every pending node gets Inactive; with
                // an attached node, ancestors found by the walk get a derived state and the rest
                // get Inactive; with an unattached node none is notified.
                NodeInvalidator receiver = (NodeInvalidator) this.receiver;
                ObjectSet invalidatedNodes = receiver.invalidatedNodes;
                ObjectSet pendingNodes = receiver.pendingNodes;
                NodeOwner owner = receiver.owner;
                NodeRef node = owner.getNode();
                NodeState state = NodeState.Inactive;
                if (node == null) {
                    // Visit every occupied slot of the set's backing hash table.
                    Object[] values = pendingNodes.values;
                    long[] metadata = pendingNodes.metadata;
                    // With fewer than two metadata longs, last is negative and no slot is visited.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long bits = metadata[group];
                            // Each metadata long covers eight slots, one byte each, whose elements
                            // sit at values[group * 8 + j]; a group that fails this mask test is
                            // skipped whole, and within a group a slot is read only when its byte
                            // is below 128.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before last scan 8 slots; at group == last, ~0 >>> 31 is
                                // 1, so 7 are scanned and the loop stops. Example: 3 metadata
                                // longs give last 1, so group 0 scans 8 slots and group 1 scans 7.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int j = 0; j < slots; j++) {
                                    if ((bits & 0xffL) < 128L) {
                                        ((StateAware) values[(group << 3) + j]).onStateChanged(state);
                                    }
                                    // Moves the next slot's byte into the low 8 bits.
                                    bits >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (node.isAttached) {
                    // A node already in invalidatedNodes is reset before its aggregated state is
                    // read, so parentState reflects the reset.
                    if (invalidatedNodes.contains(node)) {
                        node.resetState();
                    }
                    NodeState parentState = node.aggregatedState();
                    if (!node.head.isAttached) {
                        Errors.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNode current = node.head;
                    LayoutNode2 layoutNode = NodeChainUtil.getLayoutNode(node);
                    int activeParents = 0;
                    // Walks up from the node's head through each layout node's chain, then moves
                    // on to the parent layout node's tail; a chain whose first node's
                    // aggregateChildKindSet lacks bits 0x1400 is passed over without visiting its
                    // nodes.
                    while (layoutNode != null) {
                        if ((((ModifierNode) layoutNode.nodes.value).aggregateChildKindSet & 0x1400) != 0) {
                            for (; current != null; current = current.parent) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // The count includes the current node, and it is taken before
                                    // that node is notified.
                                    if ((kindSet & 0x400) != 0) {
                                        activeParents++;
                                    }
                                    if (current instanceof StateAware && pendingNodes.contains(current)) {
                                        // Example: while one 0x400 node has been seen, a pending
                                        // node gets parentState; after a second, higher pending
                                        // nodes get ActiveParent.
                                        if (activeParents <= 1) {
                                            ((StateAware) current).onStateChanged(parentState);
                                        } else {
                                            ((StateAware) current).onStateChanged(NodeState.ActiveParent);
                                        }
                                        // Removing the notified node keeps the scan below from
                                        // also sending it Inactive.
                                        pendingNodes.remove(current);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeLink link = layoutNode.nodes;
                            if (link != null) {
                                current = (NodeChainHead) link.tail;
                                continue;
                            }
                        }
                        // A parent without a node chain leaves current null, so none of its nodes
                        // are visited and the walk goes on to the next parent.
                        current = null;
                    }
                    // Visit every occupied slot of the set's backing hash table.
                    Object[] values = pendingNodes.values;
                    long[] metadata = pendingNodes.metadata;
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long bits = metadata[group];
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int j = 0; j < slots; j++) {
                                    if ((bits & 0xffL) < 128L) {
                                        ((StateAware) values[(group << 3) + j]).onStateChanged(state);
                                    }
                                    bits >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The owner is updated when it has no node or when its root's aggregated state is
                // Inactive.
                if (owner.getNode() == null || owner.root.aggregatedState() == state) {
                    owner.update();
                }
                // Both sets and the flag are reset even when no node was notified, so the next
                // invocation starts empty.
                invalidatedNodes.clear();
                pendingNodes.clear();
                receiver.invalidated = false;
                return unit;
            }
            case 8:
                // Wraps the holder's modifier in a NodeRef and returns it.
                return NodeRef.fromNode(((ModifierHolder) this.receiver).modifier);
            case 9:
                ((MainNavigationViewModel) this.receiver).stateHolder.dispatch(null, null);
                return unit;
            case 10:
                ((PlaylistRepository) this.receiver).subscriptions.dispatch(null, null);
                return unit;
            case 11:
                ((ActionHolder) this.receiver).dispatcher.dispatch(null, null);
                return unit;
            case 12:
                ((SubscriptionContactViewModel) this.receiver).eventQueue.dispatch(null, null);
                return unit;
            case 13: {
                // Cases 13, 15 and 17 clear an Integer state flow to null with the same retry loop
                // as case 2.
                MutableStateFlow state = ((SubscriptionContactViewModel) this.receiver).skuState;
                Object o;
                do {
                    Object value;
                    o = value = state.getValue();
                    Integer integer = (Integer) value;
                } while (!state.compareAndSet(o, null));
                return unit;
            }
            case 14:
                ((SubscriptionContactViewModel) this.receiver).eventQueue.dispatch(null, null);
                return unit;
            case 15: {
                MutableStateFlow state = ((SubscriptionContactViewModel) this.receiver).skuState;
                Object o;
                do {
                    Object value;
                    o = value = state.getValue();
                    Integer integer = (Integer) value;
                } while (!state.compareAndSet(o, null));
                return unit;
            }
            case 16:
                CloseNotifier._access$onClosed((CloseNotifier) this.receiver);
                return unit;
            case 17: {
                MutableStateFlow counter = ((ArticleViewModel) this.receiver).counter;
                Object o;
                do {
                    Object value;
                    o = value = counter.getValue();
                    Integer integer = (Integer) value;
                } while (!counter.compareAndSet(o, null));
                return unit;
            }
            case 18:
                ((ArticleCommentsViewModel) this.receiver).commentsDispatcher.dispatch(null, null);
                return unit;
            case 19: {
                SnacksLoader receiver = (SnacksLoader) this.receiver;
                MutableStateFlow featureWallState = receiver.featureWallState;
                FeatureWallPromo value = (FeatureWallPromo) featureWallState.getValue();
                // A null promo maps to -1; only an index of 1 in featureWallTypeIndex launches the
                // registration flow in the loader's view-model scope, and any other value is
                // logged as unexpected, tagged with SnacksLoader's simple name.
                if ((value == null ? -1 : FeatureWallTypeMap.featureWallTypeIndex[value.ordinal()]) == 1) {
                    CoroutinesKt.launch(ViewModelScopes.scopeOf(receiver), null, null, new SuspendDispatchLambda(receiver, AuthFlow.REGISTRATION, null, (byte) 27), 3);
                } else {
                    String s = HashCombiner.concat(featureWallState.getValue(), "Unexpected feature wall type ");
                    Logger2 logger = LogFactory.logger;
                    logger.setThreadTag(SnacksLoader.class.getSimpleName());
                    logger.logException(null, s);
                }
                // load runs after either branch, so the loader reloads whether or not the promo
                // type was recognised.
                receiver.load();
                return unit;
            }
            case 20: {
                SnacksLoader receiver = (SnacksLoader) this.receiver;
                // Here load runs before the login flow is launched, the reverse of case 19's
                // order.
                receiver.load();
                CoroutinesKt.launch(ViewModelScopes.scopeOf(receiver), null, null, new SuspendDispatchLambda(receiver, AuthFlow.LOGIN, null, (byte) 27), 3);
                return unit;
            }
            default:
                ((SnacksLoader) this.receiver).load();
                return unit;
        }
    }
}
