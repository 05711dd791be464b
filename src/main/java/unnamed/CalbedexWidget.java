/*
 * Immutable widget value made of an id, a WidgetIdSet and a display name. The id is exposed
 * through the CommentaryContent accessor. equals and hashCode both use all three fields, and any
 * of them may be null, so equal instances hash alike in hash-based collections.
 */
package unnamed;

public final class CalbedexWidget implements CommentaryContent {
    private final String displayName;
    private final String id;
    private final WidgetIdSet widgetIds;

    public CalbedexWidget(String id, WidgetIdSet widgetIds, String displayName) {
        this.id = id;
        this.widgetIds = widgetIds;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final WidgetIdSet getWidgetIds() {
        return this.widgetIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalbedexWidget)) {
            return false;
        }
        CalbedexWidget calbedexWidget = (CalbedexWidget) obj;
        // Any one field that differs makes the objects unequal, even when the other two match.
        if (!Objects2.areEqual(this.id, calbedexWidget.id) || !Objects2.areEqual(this.widgetIds, calbedexWidget.widgetIds) || !Objects2.areEqual(this.displayName, calbedexWidget.displayName)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.CommentaryContent
    public final String getId() {
        return this.id;
    }

    public final int hashCode() {
        int idHash;
        String id = this.id;
        int nameHash = 0;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        // A null field adds 0, and the running value is multiplied by 31 before the next field is
        // added. For example, with only id "a" (hash 97) set, the result is (97*31+0)*31+0 =
        // 93217.
        int hashCode = (idHash * 31) + (this.widgetIds == null ? 0 : this.widgetIds.hashCode());
        String displayName = this.displayName;
        if (displayName != null) {
            nameHash = displayName.hashCode();
        }
        return (hashCode * 31) + nameHash;
    }

    public final String toString() {
        String id = this.id;
        WidgetIdSet widgetIds = this.widgetIds;
        String displayName = this.displayName;
        StringBuilder sb = new StringBuilder("CalbedexMeWidget(id=");
        sb.append(id);
        sb.append(", widgetIds=");
        sb.append(widgetIds);
        sb.append(", displayName=");
        return Formatter.concat(sb, displayName, ")");
    }
}
