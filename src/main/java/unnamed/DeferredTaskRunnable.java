/*
 * A Runnable that stores a target, a boolean and a long, and when run passes the long and the
 * boolean to a g1 method. For variant 0 it calls g1 on the c field of a wzc target; for any other
 * variant it calls g1 on an AdRenderer target.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
    public final byte variant;
    public final Object target;
    public final boolean flag;
    public final long value;

    public DeferredTaskRunnable(Object target, boolean flag, long value, byte variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        long value = this.value;
        boolean flag = this.flag;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((wzc) target).c.g1(value, flag);
                break;
            default:
                ((AdRenderer) target).g1(value, flag);
                break;
        }
    }
}
