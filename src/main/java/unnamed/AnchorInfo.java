/*
 * Immutable value naming a text position by a direction, an offset and the id of the selectable it
 * belongs to. Two instances are equal only when all three fields match, and hashCode mixes the
 * same three fields, so equal anchors always hash alike.
 */
package unnamed;

public final class AnchorInfo
{
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;
    
    public AnchorInfo(final TextDirection direction, final int offset, final long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnchorInfo)) {
            return false;
        }
        final AnchorInfo anchorInfo = (AnchorInfo)o;
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }
    
    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the id together, and that sum is added
        // to the part IntHashUtil.mixInt builds from the offset and the direction.
        return Long.hashCode(this.selectableId) + IntHashUtil.mixInt(this.offset, this.direction.hashCode() * 31, 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return IntHashUtil.appendAndClose(this.selectableId, ")", sb);
    }
}
