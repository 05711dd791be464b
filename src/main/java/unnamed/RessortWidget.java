/*
 * Describes a widget by its id, an optional parent ressort id and a widget type, with value
 * equality over all three. The constructor rejects a null id through getClass; the parent id may
 * be null.
 */
package unnamed;

public final class RessortWidget implements IdentifiedWidget {
    public final String id;
    public final String parentRessortId;
    public final RessortWidgetType type;

    public RessortWidget(String id, String parentRessortId, RessortWidgetType type) {
        id.getClass();
        this.id = id;
        this.parentRessortId = parentRessortId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RessortWidget) {
                // The id and parent id are compared with tw4.S, and the type with its own equals.
                if (tw4.S(this.id, ((RessortWidget) other).id) &&
                        tw4.S(this.parentRessortId, ((RessortWidget) other).parentRessortId) &&
                        this.type.equals(((RessortWidget) other).type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        String parent = this.parentRessortId;
        // A null parent id contributes 0 to the hash.
        int parentHash = parent != null ? parent.hashCode() : 0;

        // With id hash h, parent hash p and type hash t the result is (h*31 + p)*31 + t; for h=1,
        // p=0, t=2 this gives 963.
        result = (result * 31 + parentHash) * 31;
        return result + this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RessortWidget(id=")
                .append(this.id)
                .append(", parentRessortId=")
                .append(this.parentRessortId)
                .append(", type=")
                .append(this.type)
                .append(")");
        return builder.toString();
    }
}
