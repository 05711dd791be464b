/*
 * Runs one of nine suspend actions picked by caseId, casting firstArg and secondArg to the types
 * that action expects, so a caller must pair each id with matching arguments or a
 * ClassCastException is thrown. The branches cover observing state, showing a floating action mode
 * until its session closes, publishing a pending request while its result is awaited, id
 * callbacks, storing a login's clobId, snack repository calls and item database writes. The last
 * branch nests a case 7 task as the body of a suspending transaction, so the DAO work runs inside
 * it.
 */
package unnamed

import android.os.Looper
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.Suggestion

class CoroutineTask(
    private val caseId: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?
) {
    suspend fun run(): Any? {
        // The byte is widened to Int, so every id other than 0 to 7, negatives included, goes to
        // the else branch.
        return when (caseId.toInt()) {
            0 -> {
                val owner = firstArg as StateOwner
                // The value of observe is dropped and this branch always yields Unit.
                ContinuationUtils.observe(
                    StateReader(owner, 2),
                    FetchBlock(secondArg as Function3<*, *, *>, owner, null, 4)
                )
                Unit
            }

            1 -> {
                val toolbar = firstArg as ActionModeToolbar
                val state = toolbar.state
                val view = toolbar.view
                val session = ToolbarSession()
                val request = secondArg as ToolbarRequest
                val menu = ToolbarMenu(session, MenuAction(toolbar, request, 0), MenuAction(toolbar, request, 1), view)
                val onCreateActionModeCallback2 = toolbar.menuTransform
                // A set menuTransform may wrap or replace the menu; when it is null the menu
                // itself is the callback.
                val callback = onCreateActionModeCallback2?.invoke(menu) ?: menu
                // the action mode has to be started on the view's own thread
                if (Looper.myLooper() != view.getHandler()?.looper) {
                    // The runnable is kept on the toolbar so the finally block can remove it if
                    // the session closes before it runs.
                    val runnable = ShowToolbarAction(toolbar, callback, session, 1)
                    toolbar.showAction = runnable
                    view.post(runnable)
                } else {
                    // Type 1 is ActionMode.TYPE_FLOATING.
                    val onStartActionMode = view.startActionMode(FloatingActionModeCallback(callback), 1)
                    // A null mode returns before the try, so no await and no cleanup happen.
                    if (onStartActionMode == null) {
                        return Unit
                    }
                    toolbar.actionMode = onStartActionMode
                }
                try {
                    // Suspends until the session closes; cancellation while waiting also reaches
                    // the finally block.
                    session.closed.await()
                } finally {
                    state.reset()
                    if (Looper.myLooper() != view.getHandler()?.looper) {
                        // The hide runnable is created once and reused on later runs.
                        var hideAction = toolbar.hideAction
                        if (hideAction == null) {
                            hideAction = ReconnectTask(toolbar, 4)
                            toolbar.hideAction = hideAction
                        }
                        view.post(hideAction)
                    } else {
                        val actionMode = toolbar.actionMode
                        if (actionMode != null) {
                            actionMode.finish()
                        }
                    }
                    // Dropping a still pending show runnable keeps it from starting a mode after
                    // the session has ended.
                    val showAction = toolbar.showAction
                    if (showAction != null) {
                        view.removeCallbacks(showAction)
                    }
                    toolbar.actionMode = null
                }
                Unit
            }

            2 -> {
                val holder = firstArg as ActiveRequestHolder
                val current = holder.current
                val request = secondArg as PendingRequest
                // The request is visible in holder.current only while its result is awaited;
                // finally clears it on success, failure or cancellation.
                try {
                    current.setValue(request)
                    request.result.await()
                } finally {
                    current.setValue(null)
                }
                Unit
            }
            // Returns whatever the action gives for the item's id.
            3 -> ((firstArg as IdAction)).invoke((secondArg as IdentifiedItem).id)
            4 -> {
                (firstArg as LoginSync).userRepository.store.saveClobId(
                    (secondArg as LoginResponse).clobId
                )
                Unit
            }
            5 -> {
                // Unlike most branches, this returns the repository's result.
                val derivedStateOf = (firstArg as SnacksHandler)
                derivedStateOf.repository().reorderMarketOfferItems(secondArg as MarketOfferItems)
            }
            6 -> {
                val derivedStateOf2 = (firstArg as SnacksHandler)
                derivedStateOf2.repository().searchByTerm(secondArg as Suggestion)
            }

            7 -> {
                val b = firstArg as ItemDaoImpl
                val toList = secondArg as List<*>;
                // Runs the statement block over the list through the DAO's own database.
                DatabaseUtils.executeWithTransaction(
                    b.db,
                    false,
                    true,
                    DaoStatementBlock(b, toList, 26)
                )
                Unit
            }

            else -> {
                val b = (firstArg as ItemRepository).database.itemDao()
                // Here secondArg must be an ArrayList, not just any List.
                val toList = secondArg as ArrayList<*>;
                val dao = b as ItemDaoImpl
                // The case 7 task becomes the transaction body, on the same db as the DAO.
                DatabaseUtils.performSuspendingTransaction(
                    dao.db,
                    CoroutineTask(7, dao, toList)::run
                )
                Unit
            }
        }
    }
}
