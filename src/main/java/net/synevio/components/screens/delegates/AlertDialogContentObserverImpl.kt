/*
 * Turns each emission of a dialog-content flow into an AlertDialog that is shown on screen. A null
 * emission shows nothing and leaves any open dialog alone. Non-null content sets the title,
 * message and dismiss listener, and adds only the buttons whose labels are non-null.
 */
package net.synevio.components.screens.delegates

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.util.observe

class AlertDialogContentObserverImpl : AlertDialogContentObserver {

    override fun LifecycleOwner.observeAlertDialogContent(
        context: Context,
        state: Flow<AlertDialogContent?>,
        onDismissListener: DialogInterface.OnDismissListener,
    ) {
        observe(state) { content ->
            content?.let {
                val builder = AlertDialog.Builder(context).setTitle(it.title).setMessage(it.message)
                    .setOnDismissListener(onDismissListener)

                // A label without an action still adds its button. Because the action is invoked
                // through a null-safe call, tapping that button only closes the dialog.
                if (it.positiveButton != null) {
                    builder.setPositiveButton(it.positiveButton) { _, _ ->
                        content.positiveButtonAction?.invoke()
                    }
                }
                if (it.negativeButton != null) {
                    builder.setNegativeButton(it.negativeButton) { _, _ ->
                        content.negativeButtonAction?.invoke()
                    }
                }
                if (it.neutralButton != null) {
                    builder.setNeutralButton(it.neutralButton) { _, _ ->
                        content.neutralButtonAction?.invoke()
                    }
                }
                // Each non-null emission builds and shows a new dialog. Dialogs shown earlier are
                // not dismissed here.
                builder.show()
            }
        }
    }
}
