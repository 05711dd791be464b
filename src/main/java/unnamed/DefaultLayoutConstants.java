/*
 * Holds shared defaults for a size-conversion state and a 48 by 48 dp size packed into a single
 * long.
 */
package unnamed;

public abstract class DefaultLayoutConstants {
    public static final SizeConverter defaultPickerState;

    public static final long defaultSize;

    static {
        TouchTargetClassFactory factory = new TouchTargetClassFactory((byte) 0);
        defaultPickerState = new SizeConverter(factory, (byte) 1);
        long packDp = SizeUtils.packDp(48.0F, 48.0F);
        defaultSize = packDp;
    }
}
