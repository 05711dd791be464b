/*
 * Collects the flow through the observe helper. For each non-null AlertDialogContent it builds and
 * shows an AlertDialog with the content's title and message, the dismiss listener and any labelled
 * buttons.
 */
package net.synevio.components.delegates

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.util.observe

internal class AlertDialogContentObserverImpl : AlertDialogContentObserver {

    override fun LifecycleOwner.observeAlertDialogContent(
        context: Context,
        state: Flow<AlertDialogContent?>,
        onDismissListener: DialogInterface.OnDismissListener,
    ) {
        observe(state) {
            // A null emission shows nothing and does not close a dialog already on screen.
            it ?: return@observe

            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                .setTitle(it.title)
                .setMessage(it.message)
                .setOnDismissListener(onDismissListener)
            // Each button is added only when its label is non-null; a null action makes the click
            // only close the dialog.
            it.positiveButton?.let { positiveButton ->
                builder.setPositiveButton(positiveButton) { _, _ ->
                    it.positiveButtonAction?.invoke()
                }
            }
            it.negativeButton?.let { negativeButton ->
                builder.setNegativeButton(negativeButton) { _, _ ->
                    it.negativeButtonAction?.invoke()
                }
            }
            it.neutralButton?.let { neutralButton ->
                builder.setNeutralButton(neutralButton) { _, _ ->
                    it.neutralButtonAction?.invoke()
                }
            }
            // show() creates a new dialog for every non-null emission.
            builder.show()
        }
    }
}
