/*
 * Passes -1 and "Empty Process" to its superclass. It answers every getState call with
 * ThreadTrace.EMPTY, whatever the time range and name.
 */
package unnamed;

public final class EmptyProcessProvider extends ThreadStateHolder {
    public final ThreadTrace owner;

    public EmptyProcessProvider(ThreadTrace threadTrace) {
        super(threadTrace, -1, "Empty Process");
        this.owner = threadTrace;
    }

    @Override
    public final ThreadState getState(long start, long end, String name) {
        this.owner.getClass();
        return ThreadTrace.EMPTY;
    }
}
