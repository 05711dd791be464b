/*
 * Shows the general error text as a long toast when an in-app purchase error occurs.
 */
package net.synevio.components.util

import android.content.Context
import android.widget.Toast
import net.synevio.components.R

object ToastSnackBarHelper {

    fun showIapErrorToast(context: Context) {
        Toast.makeText(context, R.string.error_general, Toast.LENGTH_LONG).show()
    }
}
