/*
 * Resolves a pending shared state by deep-cloning the given map and running a
 * ResolveSharedStateTask on the executor, blocking until that task finishes. A clone failure does
 * not stop resolution: it is logged and the state resolves to null. Any throwable, including
 * failures surfaced by the blocking wait, is rethrown unchecked.
 */
package unnamed;

import com.adobe.marketing.mobile.SharedStateResolver;

import java.util.Map;

public final class SharedStateCallback implements SharedStateResolver {
    public final TaskExecutor executor;
    public final SharedStateType stateType;
    public final String extensionName;
    public final int version;

    public SharedStateCallback(TaskExecutor taskExecutor, SharedStateType stateType, String extensionName, int version) {
        this.executor = taskExecutor;
        this.stateType = stateType;
        this.extensionName = extensionName;
        this.version = version;
    }

    @Override // com.adobe.marketing.mobile.SharedStateResolver
    public final void resolve(Map map) {
        try {
            SharedStateType stateType = this.stateType;
            int version = this.version;
            TaskExecutor taskExecutor = this.executor;
            // Null checks on executor and name run before any work; getClass throws
            // NullPointerException on null.
            taskExecutor.getClass();
            String name = this.extensionName;
            name.getClass();
            Map clonedState;
            try {
                // On any Exception from the clone, this extension and version resolve to null
                // instead of aborting.
                clonedState = MapCloner.deepClone(map, 1, 0);
            } catch (Exception e) {
                Log2.warning("MobileCore", "EventHub", "Resolving pending " + stateType + " shared state for extension \"" + name + "\" and version " + version + " with null - Clone failed with exception " + e);
                clonedState = null;
            }
            ResolveSharedStateTask task = new ResolveSharedStateTask(taskExecutor, stateType, name, version, clonedState);
            // get() makes resolve wait, so the caller returns only after the task has run or
            // failed.
            taskExecutor.getExecutor().submit(task).get();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the executor without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
