/*
 * Hosts the display and function settings screen in Compose and wires it one way to
 * SettingsViewModel: each setting is read from a view-model flow collected with lifecycle
 * awareness, and each change goes back through a view-model method reference. Outside Compose,
 * onCreate also subscribes to the view model's alert dialog content, error messages and navigation
 * events, which become dialogs, toasts and URL or home navigation.
 */
package net.synevio.components.screens.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.components.FazActivityFrame
import net.synevio.components.screens.delegates.AlertDialogContentObserver
import net.synevio.components.screens.delegates.AlertDialogContentObserverImpl
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.settings.components.SettingsScreen
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Display and function settings: font size, night mode, the optional switches and account
 * deletion for logged-in users.
 */
class SettingsActivity : BaseActivity<BasePresenter>(),
    ComposeDelegate by ComposeDelegateImpl(),
    AlertDialogContentObserver by AlertDialogContentObserverImpl() {

    companion object {
        /**
         * Starts the screen from any activity with an intent that carries no extras; nothing else
         * is needed to open it.
         */
        fun showSettings(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    /**
     * Resolved lazily through Koin, so it is created on first access in onCreate and, as a
     * ViewModel, outlives configuration changes.
     */
    val viewModel: SettingsViewModel by viewModel()

    /**
     * A plain BasePresenter; the screen's logic sits in the view model.
     */
    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each collectAsStateWithLifecycle call reads the flow's current value and stops
            // collecting while the activity is below STARTED; the visibility flags that are not
            // flows are read again whenever this content recomposes.
            FazActivityFrame(titleResId = R.string.settings_display_and_functions, onBack = { finish() }) { paddingValues ->
                SettingsScreen(
                    paddingValues = paddingValues,
                    podcastSettingsVisible = viewModel.arePodcastSettingsVisible(),
                    snacksSettingsVisible = viewModel.areSnacksSettingsVisible(),
                    personaliseHomepage = viewModel.personaliseHomepage.collectAsStateWithLifecycle().value,
                    onChangePersonaliseHomepage = viewModel::updateShowPersonalisationSetting,
                    fontScale = viewModel.fontScale.collectAsStateWithLifecycle().value,
                    onChangeFontScale = viewModel::updateFontScale,
                    uiTheme = viewModel.uiTheme.collectAsStateWithLifecycle().value,
                    onChangeUiTheme = viewModel::updateUiTheme,
                    newArticlesSettingVisible = viewModel.isNewArticlesSettingVisible,
                    showNewArticles = viewModel.showNewArticles.collectAsStateWithLifecycle().value,
                    onChangeShowNewArticles = viewModel::updateShowNewArticles,
                    autoplayPodcast = viewModel.autoplayPodcast.collectAsStateWithLifecycle().value,
                    onChangeAutoplayPodcast = viewModel::updateAutoplayPodcast,
                    externalContentSettingVisible = viewModel.hasPurSubscription.collectAsStateWithLifecycle().value,
                    allowExternalContent = viewModel.allowExternalContent.collectAsStateWithLifecycle().value,
                    onChangeExternalContentPermission = viewModel::updateDisplayExternalContent,
                    showDeleteAccountSetting = viewModel.isLoggedIn.collectAsStateWithLifecycle().value,
                    onDeleteAccountClick = viewModel::deleteAccountClick,
                )
            }
        }

        // Every dismissal of the shown dialog is reported back to the view model.
        observeAlertDialogContent(this, viewModel.alertDialogContent, DialogInterface.OnDismissListener {
            viewModel.onAlertDialogDismissed()
        })
        observe(viewModel.errorMessage) { messageId ->
            // A null id shows nothing.
            if (messageId != null) {
                Toast.makeText(this, messageId, Toast.LENGTH_LONG).show()
            }
        }
        // A Url target opens that URL through navigationHelper; Home leaves through
        // navigateToHome.
        observe(viewModel.navigationEvent) {
            when (it) {
                is NavTarget.Url -> navigationHelper.openUrl(this, it.url)
                NavTarget.Home -> navigateToHome()
            }
        }
    }
}
