/*
 * Innermost coordinator of a layout node. It measures the node by handing the child measurables to
 * the node's measure policy, and places itself at either the given position or the lookahead
 * position. It also answers intrinsic-size and alignment-line queries and hit-tests the children.
 * A lookahead delegate exists when the node has a lookahead root, or once ensureLookaheadDelegate
 * creates one; the placement, measure and alignment paths read it. After placement the node's
 * measure pass is notified unless the placement is shallow.
 */
package unnamed;

public final class MeasurableNode extends NodeCoordinator {

    public LookaheadPass lookaheadDelegate;

    public final NodeChainHead measurePassDelegate;

    public static final DrawPaint defaultStyle;

    static {
        // Shared paint set up once at class load, with the outline color, a stroke width of 1.0
        // and style 1.
        DrawPaint paint = MainDispatcherProvider.createPaint();
        paint.setColor(Dimens.outlineColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        defaultStyle = paint;
    }

    public MeasurableNode(LayoutNode2 layoutNode2) {
        super(layoutNode2);
        // A chain head with no flags serves as this coordinator's tail and points back to it, so
        // the node's chain ends here.
        NodeChainHead head = new NodeChainHead();
        head.flags = 0;
        this.measurePassDelegate = head;
        this.measurePassDelegate.coordinator = this;
        // Created only when the node has a lookahead root; until then lookahead() returns null.
        this.lookaheadDelegate = layoutNode2.lookaheadRoot != null ? new LookaheadPass(this) : null;
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, DrawLayer layer) {
        // When placing at the lookahead position, the position passed in is ignored. getClass()
        // throws NullPointerException if there is no lookahead delegate.
        if (this.placeAtLookaheadPosition) {
            LookaheadPlaceable lookahead = this.lookahead();
            lookahead.getClass();
            this.placeSelf(lookahead.position, zIndex, null, layer);
        } else {
            this.placeSelf(position, zIndex, null, layer);
        }

        // A shallow placement skips telling the measure pass that the node was placed.
        if (!this.shallowPlacing) {
            this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
        }

    }

    @Override
    public final Placeable measure(long constraints) {
        // Measuring with lookahead constraints replaces the incoming constraints with the ones the
        // lookahead delegate recorded. It throws NullPointerException if no delegate exists.
        if (this.measureWithLookaheadConstraints) {
            Placeable lookahead = this.lookaheadDelegate;
            lookahead.getClass();
            constraints = lookahead.measurementConstraints;
        }

        this.setMeasurementConstraints(constraints);
        LayoutNode2 node = this.layoutNode;
        NodeMutableList children = node.children();
        Object[] content = children.content;
        int size = children.size;

        // Each child's parent-usage flag is reset to NotUsed before the policy runs, so no usage
        // left from an earlier pass carries over.
        for (int index = 0; index < size; ++index) {
            ((LayoutNode2) content[index]).layoutDelegate.measurePass.measuredByParent = ParentUsage.NotUsed;
        }

        // The policy's result becomes this coordinator's measure result, and the coordinator
        // itself is returned as the Placeable.
        this.setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
        this.onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int size) {
        // Intrinsic queries go to the node's intrinsics policy, measured from the owner's outer
        // coordinator over its children. All four intrinsic methods differ only in which rule they
        // call.
        VariantHolder policy = this.layoutNode.intrinsicsPolicy();
        MeasureRules rules = policy.getValueHolder();
        LayoutNode2 owner = (LayoutNode2) policy.owner;
        return rules.maxIntrinsicHeight((NodeCoordinator) owner.nodes.outerCoordinator, owner.childMeasurables(), size);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadPass(this);
        }

    }

    @Override
    public final LookaheadPlaceable lookahead() {
        return this.lookaheadDelegate;
    }

    @Override
    public final int maxIntrinsicWidth(int size) {
        VariantHolder policy = this.layoutNode.intrinsicsPolicy();
        MeasureRules rules = policy.getValueHolder();
        LayoutNode2 owner = (LayoutNode2) policy.owner;
        return rules.maxIntrinsicWidth((NodeCoordinator) owner.nodes.outerCoordinator, owner.childMeasurables(), size);
    }

    @Override
    public final int alignmentLinePosition(AlignmentKey line) {
        LookaheadPass lookahead = this.lookaheadDelegate;
        // With a lookahead delegate, the line comes from the lookahead pass instead of the measure
        // pass.
        if (lookahead != null) {
            return lookahead.alignmentLinePosition(line);
        } else {
            MeasurePass pass = this.layoutNode.layoutDelegate.measurePass;
            AlignmentLineState lines = pass.alignmentLines;
            // On the first query of a pass, this records whether the lines are used during the
            // parent's measurement or its layout. If they are queried while measuring and are
            // dirty, layout is marked pending for alignment.
            if (!pass.alignmentQueried) {
                NodeLayoutState state = pass.delegate.layoutState;
                NodeLayoutState measuring = NodeLayoutState.Measuring;
                if (state == measuring) {
                    lines.usedDuringParentMeasurement = true;
                    if (lines.dirty) {
                        pass.layoutPending = true;
                        pass.layoutPendingForAlignment = true;
                    }
                } else {
                    lines.usedDuringParentLayout = true;
                }
            }

            PlacementState placement = pass.innerCoordinator();
            boolean wasPlacing = placement.placingForAlignment;
            // placingForAlignment stays set while the children are laid out so their lines are
            // computed. It is then restored to its earlier value, not cleared, so nested queries
            // keep their own setting.
            placement.placingForAlignment = true;
            pass.layoutChildren();
            placement.placingForAlignment = wasPlacing;
            Integer value = (Integer) lines.lineMap.get(line);
            // A line absent from the map yields Integer.MIN_VALUE.
            return value != null ? value : Integer.MIN_VALUE;
        }
    }

    @Override
    public final ChainNode tail() {
        return this.measurePassDelegate;
    }

    @Override
    public final void hitTestChild(HitTester source, long pointer, HitResults results, int pointerType, boolean isInLayer) {
        LayoutNode2 node = this.layoutNode;
        if (source.shouldHitTestChildren(node)) {
            boolean inLayer;
            boolean hitChildren;
            // Outside the bounds, the mask drops the sign bit. A value at or above positive
            // infinity's bits is infinite or NaN, meaning the pointer is out of reach.
            if (!this.isPointerInBounds(pointer)) {
                // Outside the bounds only touch pointers within the minimum touch target still reach the children.
                if (pointerType != 1 || (Float.floatToRawIntBits(this.distanceToMinimumTouchTarget(pointer, this.minimumTouchTargetSize())) & 2147483647) >= 2139095040) {
                    hitChildren = false;
                    inLayer = isInLayer;
                } else {
                    // Children reached only through the expanded touch target are not tested as
                    // in-layer.
                    inLayer = false;
                    hitChildren = true;
                }
            } else {
                inLayer = isInLayer;
                hitChildren = true;
            }

            if (hitChildren) {
                // The depth is saved and restored so that child tests do not leave the results at
                // a deeper level.
                int savedDepth = results.depth;
                NodeMutableList children = node.sortedChildren();
                Object[] content = children.content;

                // Walks the sorted children from last to first, skipping unplaced ones.
                for (int index = children.size - 1; index >= 0; --index) {
                    LayoutNode2 child = (LayoutNode2) content[index];
                    if (child.isPlaced()) {
                        source.childHitTest(child, pointer, results, pointerType, inLayer);
                        long distance = results.bestHitDistance();
                        // Stops after a child whose best hit has a negative distance, lies in the
                        // layer and is outside the expanded bounds. If interceptsChild returns
                        // true for it, the children before it are still tested.
                        if (ArrayUtils.distance(distance) < 0.0F && ArrayUtils.isInLayer(distance)
                                && !ArrayUtils.isInExpandedBounds(distance) && !source.interceptsChild(results, child)) {
                            break;
                        }
                    }
                }

                results.depth = savedDepth;
            }
        }

    }

    @Override
    public final int minIntrinsicHeight(int size) {
        VariantHolder policy = this.layoutNode.intrinsicsPolicy();
        MeasureRules rules = policy.getValueHolder();
        LayoutNode2 owner = (LayoutNode2) policy.owner;
        return rules.minIntrinsicHeight((NodeCoordinator) owner.nodes.outerCoordinator, owner.childMeasurables(), size);
    }

    @Override
    public final int minIntrinsicWidth(int size) {
        VariantHolder policy = this.layoutNode.intrinsicsPolicy();
        MeasureRules rules = policy.getValueHolder();
        LayoutNode2 owner = (LayoutNode2) policy.owner;
        return rules.minIntrinsicWidth((NodeCoordinator) owner.nodes.outerCoordinator, owner.childMeasurables(), size);
    }

    @Override
    public final void placeWithLayerBlock(long position, float zIndex, Callback layerBlock) {
        // Same flow as placeWithLayer, but it passes a layer block instead of a layer.
        if (this.placeAtLookaheadPosition) {
            LookaheadPlaceable lookahead = this.lookahead();
            lookahead.getClass();
            this.placeSelf(lookahead.position, zIndex, layerBlock, null);
        } else {
            this.placeSelf(position, zIndex, layerBlock, null);
        }

        if (!this.shallowPlacing) {
            this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
        }

    }
}
