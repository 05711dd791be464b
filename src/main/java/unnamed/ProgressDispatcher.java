/*
 * Callback that renders ProgressViews.progressView with the stored count and delay, passing the
 * flags with bit 0 set through dqd.c0, and returns zwa.a.
 */
package unnamed;

public final class ProgressDispatcher implements iz3 {

    public final byte mode;
    public final int count;
    public final long delay;
    public final int flags;

    public ProgressDispatcher(int count, long delay, int flags, byte mode) {
        this.mode = mode;
        this.count = count;
        this.delay = delay;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte b = mode;
        zwa unit = zwa.a;
        // param1 must be a ks1, else the cast throws ClassCastException.
        ks1 composer = (ks1) param1;
        ((Integer) param2).getClass();

        // Both branches make the same call, so mode does not change the result.
        switch (b) {
            case 0:
                int changed = flags | 1;
                ProgressViews.progressView(count, delay, composer, dqd.c0(changed));
                return unit;
            default:
                changed = flags | 1;
                ProgressViews.progressView(count, delay, composer, dqd.c0(changed));
                return unit;
        }
    }
}
