/*
 * Filters integer type codes by a mode byte, with three shared instances: none allowed, all but 3
 * and 5, or only 2.
 */
package unnamed;

public final class AllowedTypes {
    public static final AllowedTypes NONE = new AllowedTypes((byte) 0);
    public static final AllowedTypes FILTERED = new AllowedTypes((byte) 1);
    public static final AllowedTypes EXACT = new AllowedTypes((byte) 2);

    public final byte mode;

    public AllowedTypes(byte mode) {

        this.mode = mode;
    }

    /**
     * Any mode other than 0 or 1 falls to the default branch, so mode 2 (and any other byte)
     * accepts type 2 only.
     */
    public final boolean isAllowed(int type) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return type != 3 && type != 5;
            default:
                return type == 2;
        }
    }
}
