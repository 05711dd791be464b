/*
 * Shows the general error text as a long toast on the main thread, over the current activity if
 * one is still referenced.
 */
package net.synevio.components.util.iap

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp

internal suspend fun showErrorStateToast() = withContext(Dispatchers.Main) {
    BaseFazApp.currentActivity?.get()?.let {
        Toast.makeText(it, R.string.error_general, Toast.LENGTH_LONG).show()
    }
}
