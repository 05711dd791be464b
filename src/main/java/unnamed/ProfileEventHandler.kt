/*
 * Routes values sent to the profile screen to one action, picked by the fixed case id given at
 * construction. Each case casts its argument to the type it expects. It then updates the
 * activity's views or opens a login dialog, paywall, web view or login launcher. The activity
 * supplies the bindings, the auth config and the coordinators read through value properties, and
 * the handler keeps no state of its own.
 */
package unnamed

import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import net.synevio.FAZ.R
import net.synevio.components.screens.profile.ProfileActivity
import net.synevio.components.screens.webview.WebViewActivity

class ProfileEventHandler(private val activity: ProfileActivity, private val caseId: Byte) :
    Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        when (caseId) {
            5.toByte() -> {
                // The cast only checks the argument's type; the dialog is always given a null
                // source.
                arg as LoginSource
                (activity.historyState.value as AuthCoordinator).showLoginDialog(
                    activity = activity,
                    authConfig = activity.authConfig,
                    source = null
                )
            }
            4.toByte() -> {
                // Fit the toolbar below the top inset and keep the content clear of the bottom inset
                val top = (arg as Insets3).top
                with(activity.binding.toolbar) {
                    updateLayoutParams {
                        // The toolbar grows by the inset, so a 56 px toolbar height and a 24 px
                        // top inset give 80 px, and the extra 24 px become top padding.
                        height = activity.resources.getDimensionPixelSize(R.dimen.toolbar_height) + top
                    }
                    updatePadding(top = top)
                }
                activity.binding.contentContainer.updatePadding(bottom = arg.bottom)
            }
            // A null argument falls back to resource id 0, which clears the drawable; only the
            // start position is ever set.
            3.toByte() -> activity.binding.infoText.setCompoundDrawablesWithIntrinsicBounds(arg as Int? ?: 0,
                0,
                0,
                0)

            2.toByte() -> activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(arg as Int? ?: 0,
                0,
                0,
                0)

            1.toByte() -> {
                val binding = activity.binding
                // A null id clears the text rather than loading a resource.
                val text = arg as Int?
                if (text != null) {
                    binding.statusText.setText(text)
                } else {
                    binding.statusText.setText(null)
                }
            }

            0.toByte() -> {
                when (val event = arg as ProfileEvent) {
                    is ProfileCloseEvent -> activity.finish()
                    is PaywallWrapper -> {
                        (activity.paywallManager.value as MeteredPaywallManager).showPaywallDialog(activity = activity,
                            fragmentManager = activity.supportFragmentManager,
                            paywallType = event.paywallType,
                            paymentSource = PaymentSource.PROFILE,
                            null)
                    }
                    is ProfileMessageEvent -> {
                        WebViewActivity.launchWebView(activity, key = event.key, title = activity.getString(event.titleRes))
                    }
                    is ProfileRefreshEvent -> {
                        (activity.historyState.value as AuthCoordinator).showLoginDialog(activity = activity,
                            authConfig = activity.authConfig,
                            source = null)
                    }
                }
            }

            else -> {
                // Any case id not matched above lands here and launches login through the
                // bookmarks state's launcher.
                arg as LoginSource
                (activity.bookmarksState.value as LoginLauncher).launch(
                    activity = activity,
                    authConfig = activity.authConfig,
                    source = null
                )
            }
        }
        return Unit
    }
}
