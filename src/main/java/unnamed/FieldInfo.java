/*
 * Abstract base that binds a field number to a message description, and to the accessor stored at
 * index presenceMask of that description's d array.
 */
package unnamed;

public abstract class FieldInfo {
    public final FieldAccessor accessor;
    public final int fieldNumber;
    public final MessageInfo messageInfo;
    public final int presenceMask;

    public FieldInfo(int n, MessageInfo oneof, int j) {
        super();
        this.fieldNumber = n;
        this.messageInfo = oneof;
        this.presenceMask = j;
        // Throws if j lies outside the bounds of oneof.d.
        this.accessor = oneof.d[j];
    }

    public abstract int getFieldKind();

    /**
     * For a FieldInfoImpl argument the result is always false.
     */
    public boolean isCompatible(FieldInfo o) {
        // The cast rejects field infos of another kind.
        FieldInfoImpl other = (FieldInfoImpl) o;
        return false;
    }
}
