/*
 * Value type for a widget with an id, child items, a display name and an optional parent ressort
 * id. Equality and the hash use all four fields. getId and getChildren serve the two interfaces it
 * implements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RessortWidget2 implements ItemContainer, Identifiable
{
    public static final int $stable = 8;
    private final String id;
    private final List<ChildItem> children;
    private final String displayName;
    private final String parentRessortId;

    /**
     * The children list is stored as passed, so later changes to that list show through this
     * object and affect equality.
     */
    public RessortWidget2(String id, String displayName, String parentRessortId, ArrayList<ChildItem> children) {

        this.id = id;
        this.children = children;
        this.displayName = displayName;
        this.parentRessortId = parentRessortId;
    }

    @Override
    public final List<ChildItem> getChildren() {
        return this.children;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getParentRessortId() {
        return this.parentRessortId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RessortWidget2)) {
            return false;
        }
        RessortWidget2 ressortWidget = (RessortWidget2) obj;
        // All four fields are compared; areEqual lets two null parent ids count as equal.
        return Intrinsics.areEqual(this.id, ressortWidget.id) && Intrinsics.areEqual(this.children, ressortWidget.children) && Intrinsics.areEqual(this.displayName, ressortWidget.displayName) && Intrinsics.areEqual(this.parentRessortId, ressortWidget.parentRessortId);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in the order id, children, displayName with multiplier 31; this
        // requires a non-null id.
        int hash = HashCombiner.mix(ListHashUtil.mix(this.id.hashCode() * 31, this.children, 31), 31, this.displayName);
        String parentId = this.parentRessortId;
        // A null parentRessortId adds 0, which matches equals treating two nulls as equal.
        return hash + (parentId == null ? 0 : parentId.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is RessortWidget, without the 2.
        StringBuilder sb = new StringBuilder("RessortWidget(id=");
        sb.append(this.id);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", displayName=");
        return StringFormatUtil.appendLast(sb, this.displayName, ", parentRessortId=", this.parentRessortId, ")");
    }
}
