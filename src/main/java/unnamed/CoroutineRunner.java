/*
 * Serializes a list of strings to JSON and passes it, with the caller's suspend lambda, to the
 * data source holder's initializeAsync, then reports either suspension or completion.
 */
package unnamed;

import java.util.ArrayList;

public final class CoroutineRunner {
    public final DataSyncUseCase source;

    public CoroutineRunner(DataSyncUseCase command) {
        this.source = command;
    }

    public final Object runSuspend(ArrayList collections, SuspendLambda suspendLambda) {
        ComponentHolder2 holder = this.source.dataSource.holder;
        JsonEncoder json = JsonEncoder.Default;
        json.getClass();
        Object initComponent = holder.initializeAsync(json.encode(new ListSerializer(StringSerializer.INSTANCE, (byte) 0), collections), suspendLambda);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED collapses to Unit, so the caller gets back
        // only the suspension marker or Unit, never the holder's own return value.
        if (initComponent != coroutineSingletons) {
            initComponent = unit;
        }
        if (initComponent == coroutineSingletons) {
            return initComponent;
        }
        return unit;
    }
}
