/*
 * Sets up the main screen from a data-binding layout, hands it the presenter and the shared main
 * view model, and wires the toolbar icons. Two Compose views draw the bottom navigation and the
 * feature wall from StateFlows of the view model and presenter, and they recompose whenever those
 * flows change. Tab clicks go through showTab to the base class's show methods. A lifecycle-bound
 * collector on the selected tab key swaps the fragment in the content container through
 * replaceFragment. The binding has to be created first, because every later step reads views or
 * ids from it.
 */
package net.synevio.faz

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey
import net.synevio.components.screens.components.FazFeatureWall
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.navigation.bottom.FazBottomNavigation
import net.synevio.components.screens.theme.FazTheme
import net.synevio.faz.databinding.ActivityMainBinding

/**
 * The main screen: toolbar, the fragment of the selected bottom navigation tab, audio player,
 * bottom navigation and feature wall.
 */
class MainActivity : BaseMainActivity<MainPresenter>() {

    private lateinit var binding: ActivityMainBinding

    override fun createPresenter(): MainPresenter = MainPresenter()

    override fun getContentContainerId(): Int = R.id.mainContentFragmentContainer

    override fun getSnackbarAnchorViewId(): Int = R.id.anchorForSnackbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        // The cast holds because createPresenter returns a MainPresenter.
        binding.presenter = mPresenter as MainPresenter
        binding.viewModel = mainViewModel
        // This id comes from the inflated layout, so it can only be set after setContentView.
        audioPlayerContainerId = binding.audioplayer.id

        // The top inset becomes the app bar's top padding, so the toolbar content sits below that
        // inset instead of under it.
        binding.root.consumeInsets { insets ->
            binding.appBarLayout.updatePadding(top = insets.top)
        }
        binding.menuIcon.setOnClickListener(::openMenu)
        binding.profileIcon.setOnClickListener(::openProfile)
        binding.backIcon.setOnClickListener { showMainContentFragment() }

        binding.composeBottomNavigation.setContent {
            FazTheme {
                val items by mainViewModel.bottomNavigationItems.collectAsState()
                val selectedKey by mainViewModel.selectedBottomNavigationItemKey.collectAsState()
                val badgeCount by mPresenter.badgeCount.collectAsState()
                FazBottomNavigation(items, selectedKey, badgeCount, onItemClick = { showTab(it.key) })
            }
        }
        binding.featureWall.setContent {
            FazTheme {
                val featureWallType by mainViewModel.showFeatureWall.collectAsState()
                val isUserLoggedIn by mPresenter.isUserLoggedIn.collectAsState()
                FazFeatureWall(
                    featureWallType = featureWallType,
                    showLoginButton = !isUserLoggedIn,
                    onButtonClick = {
                        mainViewModel.onFeatureWallPrimaryButtonClick(null, navigationActions::openRegistrationScreen)
                    },
                    onLoginClick = { mainViewModel.onFeatureWallLoginClick(navigationActions::openLoginScreen) },
                    onDismissRequest = mainViewModel::onBottomSheetDismissed,
                )
            }
        }

        // The selected tab decides the fragment; a tab selected again while stopped is shown once
        // the activity is started.
        lifecycleScope.launch {
            // distinctUntilChanged sits after flowWithLifecycle, so its memory outlives each
            // restart of collection. If the key is Audio when the activity stops and still Audio
            // when it starts, the re-emitted Audio is dropped and the fragment is not replaced
            // again.
            mainViewModel.selectedBottomNavigationItemKey
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .collect { key ->
                    replaceFragment(key, (key as? BottomNavigationItemKey.Default.Home)?.ressortSelection)
                }
        }
    }

    private fun showTab(key: BottomNavigationItemKey) {
        // A key that matches none of these five cases does nothing.
        when (key) {
            is BottomNavigationItemKey.Default.Home -> showMainContentFragment()
            is BottomNavigationItemKey.Default.Audio -> showAudioTabFragment()
            is BottomNavigationItemKey.Default.Bookmarks -> showBookmarksFragment()
            is BottomNavigationItemKey.Default.MyFaz -> showMyFazFragment()
            is BottomNavigationItemKey.Default.Games -> showGamesFragment()
        }
    }

    override fun replaceFragment(
        bottomNavigationItemKey: BottomNavigationItemKey,
        ressortSelection: RessortSelection?,
    ) {
        // When no fragment comes back for the key, no transaction runs and the current fragment
        // stays.
        val fragment = getOrCreateFragment(bottomNavigationItemKey, ressortSelection) ?: return
        // commit schedules the replacement on the main thread instead of running it at once, so
        // the new fragment is not yet in the container when this method returns.
        supportFragmentManager.beginTransaction()
            .replace(getContentContainerId(), fragment)
            .commit()
    }
}
