package unnamed

/**
 * Moves [model] to [index]; the kind byte selects how.
 */
internal class SyncCoroutine(
    private val model: SyncModel,
    private val index: Int,
) {
    suspend fun run(kind: Byte) {
        // Kind 0 jumps unconditionally; the fallback branch moves only when guarded.
        when (kind.toInt()) {
            0 -> SyncModel.jumpTo(model, index)
            1 -> {
                model.prepare()
                // prepare runs first, then the model updates to the position computed for index.
                model.update(0f, model.positionOf(index), true)
            }

            else -> {
                // Only move when the index is valid and differs from the current one.
                if (index >= 0 && (model.state.value as SettingsStore2).intValue() != index) {
                    SyncModel.moveTo(model, index)
                }
            }
        }
    }
}
