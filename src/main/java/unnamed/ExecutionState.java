package unnamed;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum ExecutionState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
