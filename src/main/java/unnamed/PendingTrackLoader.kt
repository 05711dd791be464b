/*
 * Waits for the player controller to be ready. If there is a pending selection with a non-empty
 * file ID and a non-collapsed range, and a classification loader is set, it runs a classification
 * task on that loader's dispatcher. Only then does it mark the controller as loaded.
 */
package unnamed

import kotlinx.coroutines.withContext

class PendingTrackLoader(val playerController: PlayerController) {
    suspend fun load() {
        this.playerController.awaitReady()
        this.playerController.pendingSelection?.let { pending ->
            val fileId = pending.first
            val range = pending.second.packed
            playerController.classificationLoader?.let { classification ->
                if (!fileId.isEmpty() && !TextRange.isCollapsed(range)) {
                    val request = ClassificationRequest(range, null, classification, fileId)
                    // withContext suspends until the task completes, so loaded is set only after
                    // the classification has finished.
                    withContext(classification.dispatcher, ClassificationTask(classification, request, null, 16))
                }
            }
        }
        // Set on every path, including when there is no selection, no loader, or the selection is
        // empty.
        this.playerController.loaded = true
    }
}
