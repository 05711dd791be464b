/*
 * Contract for collecting nullable dialog content within a lifecycle owner's scope and displaying
 * it with the given context and dismiss listener.
 */
package net.synevio.components.delegates

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AlertDialogContent

internal interface AlertDialogContentObserver {

    fun LifecycleOwner.observeAlertDialogContent(
        context: Context,
        state: Flow<AlertDialogContent?>,
        onDismissListener: DialogInterface.OnDismissListener,
    )
}
