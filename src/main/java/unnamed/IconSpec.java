/*
 * Lazily builds one DeferredEntry per spec, keeping it in a state cell and registering its
 * EntryState with the store on first use. Later calls reuse the cached entry, swap in the new
 * callbacks and update it against the store's target state.
 */
package unnamed;

public final class IconSpec {
    public final ChainedFunction factory;
    public final StateCell cell;
    public final ToolbarTheme store;

    public IconSpec(ToolbarTheme store, ChainedFunction chainedFunction, String str) {
        this.store = store;
        this.factory = chainedFunction;
        this.cell = YieldFrameIntrinsics.stateCellOf(null);
    }

    public final DeferredEntry bindEntry(Callback3 callback3, Object obj, VectorValue vectorValue, Callback3 callback32) {
        DeferredEntry entry;
        StateCell stateCell = this.cell;
        // A null cell value means first use, so the entry and its state are built here only once.
        DeferredEntry existing = (DeferredEntry) stateCell.getValue();
        ToolbarTheme toolbarTheme = this.store;
        if (existing == null) {
            Object invoke = callback32.invoke(toolbarTheme.currentState());
            Object invoke2 = callback32.invoke(toolbarTheme.currentState());
            Callback3 callback33 = this.factory.crop;
            VectorValue vf = (VectorValue) callback33.invoke(invoke2);
            // The vector from the factory's crop callback is reset before EntryState takes it.
            vf.reset();
            EntryState entryState = new EntryState(toolbarTheme, invoke, vf, this.factory);
            entry = new DeferredEntry(this, entryState, callback3, callback32);
            stateCell.setValue(entry);
            // Registration happens only on first use, so each spec adds one EntryState to the
            // store.
            toolbarTheme.entries.add(entryState);
        } else {
            entry = existing;
        }
        // Mappers are replaced on every call, so the latest callbacks drive the update below.
        entry.valueMapper = callback32;
        entry.specFactory = callback3;
        entry.update(toolbarTheme.targetState(), obj, vectorValue);
        return entry;
    }
}
