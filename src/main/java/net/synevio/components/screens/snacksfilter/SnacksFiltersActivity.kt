/*
 * Hosts the snacks filter screen: onCreate makes the view model a lifecycle observer, forwards a
 * non-default start page, subscribes to navigation and push-channel events, then sets the Compose
 * content. The Compose tree reads screenState, shows its errorMessage as a snackbar and sends user
 * actions through onAction, which keeps login and registration here and passes every other Action
 * to the view model. Both dialogs share loginCallback. Push events become AlertDialogs that either
 * subscribe the channel directly or send the user to the system notification settings first.
 */
package net.synevio.components.screens.snacksfilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.screens.components.FazFeatureWall
import net.synevio.components.screens.components.FazToolbar
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.snacksfilter.components.SnacksFiltersScreen
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The snacks filters: all filters on page 0, the user's on page 1, filter groups below; login,
 * registration and push channel hints are handled here.
 */
class SnacksFiltersActivity : BaseActivity<BasePresenter>(), ComposeDelegate by ComposeDelegateImpl() {

    companion object {
        private const val ARG_PAGE = "arg.page"
        private const val ARG_GROUP_ID = "arg.group.id"

        /**
         * page should be a FilterTabsProvider tab position; a null groupId adds no extra, which
         * the view model then receives as null.
         */
        fun showSnacksFilters(activity: Activity, @FilterTabsProvider page: Int, groupId: Int?) {
            val intent = Intent(activity, SnacksFiltersActivity::class.java).putExtra(ARG_PAGE, page)
            groupId?.let { intent.putExtra(ARG_GROUP_ID, it) }
            activity.startActivity(intent)
        }
    }

    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()

    private val viewModel: SnacksFiltersViewModel by viewModel {
        // The group id extra is read with -1 as default and kept only when it is 0 or more, so
        // both a missing extra and a negative id reach the view model as null.
        parametersOf(intent.getIntExtra(ARG_GROUP_ID, -1).takeIf { it >= 0 })
    }

    /**
     * Both the login and the registration dialog get this callback, and any dismissal of either
     * calls handleRegisterLoginCallback, whatever the user did in the dialog.
     */
    private val loginCallback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
        override fun onDialogDismissed() = viewModel.handleRegisterLoginCallback()
    }

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on the view model receives this activity's lifecycle events, including each
        // resume.
        lifecycle.addObserver(viewModel)
        val initialPage = intent.getIntExtra(ARG_PAGE, FilterTabsProvider.FOLLOWABLE_TAB_POSITION)
        // The followable tab is the default, so only other pages are sent as OnPageSelected; the
        // same initialPage also goes to the screen below.
        if (initialPage != FilterTabsProvider.FOLLOWABLE_TAB_POSITION) {
            viewModel.onAction(Action.OnPageSelected(initialPage))
        }

        observe(viewModel.navigationEvent) { navigateTo(it) }
        observe(viewModel.showChannelActivationMessageForFilter) { filter ->
            val channelId = filter?.pushChannelId ?: return@observe
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.snacks_filter_activate_related_push_channel_message, filter.title))
                .setPositiveButton(R.string.common_activate) { _, _ -> viewModel.subscribePushChannel(channelId) }
                .setNegativeButton(R.string.common_close, null)
                .show()
            // Reported as hidden right after show(), not on dismissal, so the event is consumed
            // once even while the dialog is still open.
            viewModel.onPushChannelActivationMessageHidden()
        }
        // Unlike the dialog above, this one reports hidden only from its dismiss listener.
        observe(viewModel.showActivatePushesInSystemMessageForChannel) { channelId ->
            channelId ?: return@observe
            AlertDialog.Builder(this)
                .setMessage(R.string.snacks_filter_enable_pushes_in_system_settings_message)
                .setPositiveButton(R.string.common_settings) { _, _ ->
                    viewModel.subscribePushChannelAfterResumption(channelId)
                    // The subscription is handed to the view model first, then the system
                    // notification settings of this package are opened.
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    )
                }
                .setNegativeButton(R.string.common_close, null)
                .setOnDismissListener { viewModel.onActivateSystemPushesMessageHidden() }
                .show()
        }

        setContent {
            // The first composition uses EXTRA_SMALL until the fontScale flow delivers its first
            // value.
            FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
                val screenState by viewModel.screenState.collectAsStateWithLifecycle()
                val snackbarHostState = remember { SnackbarHostState() }
                // Keyed on the message: showSnackbar suspends until the snackbar goes away, and
                // only then is the message marked shown; a new message restarts the effect and
                // cancels the old snackbar before onErrorMessageShown runs for it.
                LaunchedEffect(screenState.errorMessage) {
                    screenState.errorMessage?.let {
                        snackbarHostState.showSnackbar(it)
                        viewModel.onErrorMessageShown()
                    }
                }
                Scaffold(
                    topBar = { FazToolbar(R.string.snacks_filter_title, onNavigateBack = ::finish) },
                    snackbarHost = {
                        SnackbarHost(snackbarHostState) { data ->
                            Snackbar(
                                containerColor = AppTheme.colors.background.secondary,
                                contentColor = AppTheme.colors.text.primary,
                                snackbarData = data,
                            )
                        }
                    },
                ) { padding ->
                    SnacksFiltersScreen(
                        screenState = screenState,
                        initialPage = initialPage,
                        onAction = remember { { action: Action -> onAction(action) } },
                        modifier = Modifier.padding(padding),
                    )
                    // Drawn after the screen in the same content, with its type from screenState;
                    // the login button is offered only to users who are not logged in.
                    FazFeatureWall(
                        featureWallType = screenState.featureWallType,
                        showLoginButton = !screenState.loggedIn,
                        onButtonClick = viewModel::onFeatureWallPrimaryButtonClick,
                        onLoginClick = viewModel::onFeatureWallLoginClick,
                        onDismissRequest = viewModel::onBottomSheetDismissed,
                    )
                }
            }
        }
    }

    /**
     * Login and registration open dialogs on this activity, so they are handled here; all other
     * actions go to the view model unchanged.
     */
    private fun onAction(action: Action) {
        when (action) {
            Action.OnLoginClick -> navigateTo(NavTarget.LOGIN)
            Action.OnRegisterClick -> navigateTo(NavTarget.REGISTRATION)
            else -> viewModel.onAction(action)
        }
    }

    private fun navigateTo(target: NavTarget) {
        // Both targets share the same tracking source and callback.
        val data = LoginRegisterData(LoginTrackingSource.SNACKS_FILTER_SETTINGS, loginCallback)
        when (target) {
            NavTarget.LOGIN -> loginHelper.showLoginDialog(this, data)
            NavTarget.REGISTRATION -> registerHelper.showRegisterDialog(this, data)
        }
    }
}
