/*
 * Drives account registration. It shows the login/register dialog fragment in its registration
 * state, checks the credentials, calls the registration API in a coroutine on the caller's scope,
 * and reports the outcome through an alert dialog whose OK button passes success or failure to
 * IRegisterCallback. Showing and dismissing both find the dialog fragment by the shared tag
 * "login_register_dialog". A blank error string from the API means success and records the email
 * in UserStateRepository. A non-blank string is shown to the user, and a thrown exception falls
 * back to a generic failure message. Account deletion goes straight to the API data source.
 */
package net.synevio.components.logic

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.login.ViewState
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.util.LoggingHelper

class RegisterHelper(
    private val userStateRepository: UserStateRepository,
    private val apiDataSource: ApiDataSource,
    private val loginHelper: LoginHelper,
    private val adjustTrackingHelper: AdjustTrackingHelper,
) {

    fun showRegisterDialog(
        activity: FragmentActivity,
        data: LoginRegisterData,
        requestedHeight: Int? = null,
    ) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Any earlier fragment under the same tag is removed in the same transaction, so this
        // method leaves at most one dialog with this tag.
        val prev: Fragment? = activity.supportFragmentManager.findFragmentByTag("login_register_dialog")
        if (prev != null)
            transaction.remove(prev)
        // The transaction goes on the back stack, so pressing back reverses it;
        // DialogFragment.show adds the fragment and commits the transaction.
        transaction.addToBackStack(null)
        // Create and show the dialog.
        val dialogFragment = LoginRegisterDialogFragment
            .createInstance(
                data,
                ViewState.REGISTRATION,
                requestedHeight
            )
        dialogFragment.show(transaction, "login_register_dialog")
    }

    /**
     * Dismisses the login/register dialog if it has been shown. Otherwise this is no-op.
     */
    fun dismissDialog(activity: Context) {
        // Only a FragmentActivity has a supportFragmentManager; for any other Context, or a
        // fragment of another type under the tag, nothing happens.
        activity.let {
            if (it is FragmentActivity) {
                val fragment: Fragment? =
                    it.supportFragmentManager.findFragmentByTag("login_register_dialog")
                if (fragment is LoginRegisterDialogFragment) {
                    // The dialog fragment has to be dismissed on the main thread
                    Handler(Looper.getMainLooper()).post {
                        fragment.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Calls the Register API.
     */
    fun register(
        activity: FragmentActivity,
        scope: CoroutineScope,
        email: String?,
        password: String?,
        emailOptIn: Boolean,
        privacyOptIn: Boolean,
        callback: IRegisterCallback,
    ) {
        // Null, empty or blank credentials fail at once with false, without a keyboard change, a
        // dialog or a network call.
        if (email.isNullOrBlank() || password.isNullOrBlank()) {
            LoggingHelper.e(
                javaClass.simpleName,
                "register: Could not register because prerequisites are not met.",
                null
            )
            callback.onRegisterResult(false)
            return
        }
        loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)
        // Exception handler that gets called if the register coroutine throws.
        val exceptionHandler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            // Passing null as the message makes the failure dialog show the generic registration
            // failure text, and tapping OK then reports false to the callback.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LoggingHelper.e(this@RegisterHelper.javaClass.simpleName, "register: Failed to register", exception)
                showRegisterFailureDialog(activity, null, callback)
                LoggingHelper.trackException(exception)
            }
        }
        // Now we launch a new coroutine to call the register API
        scope.launch(exceptionHandler) {
            val errorMessage =
                apiDataSource.register(
                    activity,
                    email,
                    password,
                    emailOptIn,
                    privacyOptIn
                )
            // The API signals success with a blank string: "" leads to the success dialog, while a
            // message such as "Email already in use" is shown to the user as it is.
            if (errorMessage.isNotBlank()) {
                showRegisterFailureDialog(activity, errorMessage, callback)
            } else {
                // email is non-null here because the blank check above returned early for null.
                userStateRepository.setRegisteredAccount(email)
                showRegisterSuccessDialog(activity, callback)
            }
        }
        // This runs synchronously right after the coroutine is launched and does not wait for the
        // API call to finish.
        adjustTrackingHelper.trackRegistrationComplete()
    }

    private fun showRegisterSuccessDialog(
        context: Context?,
        registerCallback: IRegisterCallback?
    ) {
        // With a null context no dialog appears, so the callback is never invoked.
        context?.let {
            // The dialog cannot be cancelled, so it closes only through OK, which reports true.
            AlertDialog.Builder(it)
                .setMessage(R.string.email_validation)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    registerCallback?.onRegisterResult(true)
                }
                .show()
        }
    }

    @VisibleForTesting
    internal fun showRegisterFailureDialog(context: Context, errorMessage: String?, registerCallback: IRegisterCallback?) {
        // A null or blank error falls back to the generic failure string resource.
        val message = if (errorMessage.isNullOrBlank()) {
            context.getString(R.string.registration_failed_message)
        } else {
            errorMessage
        }
        // Like the success dialog, it cannot be cancelled, so OK is the only way out and it
        // reports false.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                registerCallback?.onRegisterResult(false)
            }.show()
    }

    /**
     * The returned Flow comes directly from the API data source, with no handling added here.
     */
    fun deleteAccount(): Flow<Boolean> = apiDataSource.deleteAccount()

    interface IRegisterCallback {
        fun onRegisterResult(success: Boolean)
    }
}
