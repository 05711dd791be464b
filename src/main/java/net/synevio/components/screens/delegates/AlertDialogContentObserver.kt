/*
 * Declares a LifecycleOwner extension that observes a flow of nullable dialog content and takes a
 * listener for dialog dismissal.
 */
package net.synevio.components.screens.delegates

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AlertDialogContent

interface AlertDialogContentObserver {
    fun LifecycleOwner.observeAlertDialogContent(
        context: Context,
        state: Flow<AlertDialogContent?>,
        onDismissListener: DialogInterface.OnDismissListener,
    )
}
