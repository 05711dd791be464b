/*
 * Gathers String values reported through the SourceVisitor callbacks into one list and hands them
 * to the subclass's onEnd as an array at visitEnd. findSourcePath searches a FilterNode tree depth
 * first for a given leaf and adds a SourceEntry for each node on the way back up, so the deepest
 * node's entry comes first and the root's last.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SourceTreeCollector implements SourceVisitor {

    public final ArrayList<Object> items;

    /**
     * Both variant values give the same empty list.
     */
    public SourceTreeCollector(byte variant) {
        switch (variant) {
            case 1:
                this.items = new ArrayList<Object>();
                return;
            default:
                this.items = new ArrayList<Object>();
                return;
        }
    }

    @Override
    public VisitResult visitAnnotation(ClassRef classRef) {
        return null;
    }

    /**
     * A node whose children list is null counts as a match and records filesLen. Otherwise
     * children are scanned in order and leaves are matched by identity. Any other child type is
     * reported as an illegal state and ends the search with false.
     */
    public boolean findSourcePath(int filesLen, FilterNode node, Object source) {
        if (node.children == null) {
            this.addEntry(filesLen, node, null);
            return true;
        }
        int arraySize = node.children.size();
        for (int i = 0; i < arraySize; i++) {
            Object childInfo = node.children.get(i);
            if (childInfo instanceof SourceLeaf) {
                if (childInfo == source) {
                    this.addEntry(0, node, childInfo);
                    return true;
                }
            } else {
                if (!(childInfo instanceof FilterNode)) {
                    DispatchAdapter.throwIllegalState(childInfo, "Unexpected child source info ");
                    return false;
                }
                if (this.findSourcePath(filesLen, (FilterNode) childInfo, source)) {
                    this.addEntry(0, node, childInfo);
                    return true;
                }
            }
        }
        return false;
    }

    public void addEntry(int depth, FilterNode node, Object source) {
        SourceEntry sourceRef = new SourceEntry(depth, null, null);
        this.items.add(sourceRef);
    }

    /**
     * Adds an entry only when object equals ComposerEmpty.empty; any other value leaves the list
     * unchanged.
     */
    public void addIfEquals(int depth, Object object, FilterNode nullMarker, Object source) {
        if (!Objects2.areEqual(object, ComposerEmpty.empty)) {
            return;
        }
        this.addEntry(depth, nullMarker, null);
    }

    @Override
    public void visitEnd() {
        this.onEnd(this.items.toArray(new String[0]));
    }

    @Override
    public void visit(Object obj) {
        // Non-string values are ignored.
        if (obj instanceof String) {
            this.items.add(obj);
        }
    }

    @Override
    public void visitEnum(ClassRef classRef, SimpleName name) {
    }

    @Override
    public void visitClassLiteral(Holdable sourceElement) {
    }

    public abstract void onEnd(String[] values);
}
