/*
 * Shows the bookmarks list in a Compose view and connects signals from the activity-scoped view
 * models to dialogs, audio playback, toasts and the MyFaz refresh flag. Because both view models
 * are shared by the activity, any fragment instance drives the same state. The companion's weak
 * reference to the last resumed instance lets the view model's article-opening lambda reach a live
 * fragment. Observers are registered in onCreate, before any view exists. A MyFaz refresh request
 * reloads the bookmarks and is acknowledged once refreshing turns false.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.screens.myfaz.bookmarks.components.BookmarksContentScreen
import net.synevio.components.screens.myfaz.bookmarks.state.BookmarksUiEvent
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.startAudioPlayerFromBookmarks
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * Fragment for displaying bookmarks list content.
 * Uses the activity-scoped [BookmarksContentViewModel] and [MyFazViewModel].
 */
class BookmarksContentFragment :
    Fragment(),
    InsetsHandler by InsetsHandlerImpl(),
    ComposeDelegate by ComposeDelegateImpl() {

    /**
     * Resolved lazily from Koin on first access; navigationHelper is also read through the resumed
     * fragment inside the view model's lambda.
     */
    private val navigationHelper: NavigationHelper by inject()
    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    /**
     * The lambda is passed only when the activity-scoped view model is first created, so later
     * fragment instances reuse whatever lambda it already holds. It looks up the most recently
     * resumed fragment and its `activity` at call time, so nothing opens while detached.
     */
    private val bookmarksViewModel: BookmarksContentViewModel by activityViewModel {
        parametersOf({ articleId: String ->
            resumedFragment?.get()?.let { fragment ->
                fragment.activity?.let { fragment.navigationHelper.openArticleFromDatabase(it, articleId) }
            }
        })
    }

    /**
     * Here only its bookmarks refresh flag is read and acknowledged.
     */
    private val myFazViewModel: MyFazViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, before onCreateView builds the Compose content.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Overwritten on every resume, so the last resumed instance wins; if that fragment is
        // collected, the lambda finds null and opens nothing.
        resumedFragment = WeakReference(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // EXTRA_SMALL is only the starting value until the delegate's fontScale flow
                // emits.
                val fontScale by fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
                FazTheme(fontScale = fontScale) {
                    // Keyed on the fragment, so the same lambda instance survives recompositions
                    // instead of being rebuilt each time.
                    val uiEvent = remember(this@BookmarksContentFragment) {
                        { uiEvent: BookmarksUiEvent ->
                            bookmarksViewModel.onUiEvent(uiEvent)
                        }
                    }
                    BookmarksContentScreen(
                        viewModel = bookmarksViewModel,
                        onUiEvent = uiEvent,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

    private fun initObservers() {
        // A true flag from MyFaz starts a reload; false is ignored.
        observe(myFazViewModel.bookmarksRefresh) { refresh ->
            if (refresh) {
                bookmarksViewModel.onRefresh()
            }
        }
        // Any false value acknowledges the MyFaz flag, not only the end of a refresh started
        // above.
        observe(bookmarksViewModel.refreshing) { isRefreshing ->
            if (!isRefreshing) {
                myFazViewModel.onBookmarksRefreshDone()
            }
        }
        observe(bookmarksViewModel.showRegisterDialog) { showDialog ->
            if (showDialog) {
                // requireActivity throws if the fragment is detached when the flag arrives;
                // dismissal is reported back through the same hook the login dialog uses.
                registerHelper.showRegisterDialog(
                    requireActivity(),
                    LoginRegisterData(LoginTrackingSource.BOOKMARKS, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            bookmarksViewModel.onLoginRegisterDialogDismissed()
                        }
                    })
                )
            }
        }
        observe(bookmarksViewModel.showLoginDialog) { showDialog ->
            if (showDialog) {
                // Same pattern as the register dialog, also tagged with the bookmarks tracking
                // source.
                loginHelper.showLoginDialog(
                    requireActivity(),
                    LoginRegisterData(LoginTrackingSource.BOOKMARKS, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            bookmarksViewModel.onLoginRegisterDialogDismissed()
                        }
                    })
                )
            }
        }
        // The emitted value is unused; playback starts only from a BaseActivity, is logged and
        // skipped for any other activity, and nothing happens while detached.
        observe(bookmarksViewModel.startPlaylist) {
            activity?.let {
                if (it is BaseActivity<*>) {
                    audioPlayerManager.startAudioPlayerFromBookmarks(it)
                } else {
                    LoggingHelper.d(this, "Activity is not a BaseActivity! Cannot start audio player!")
                }
            }
        }
        observe(bookmarksViewModel.showToast) { toast ->
            val context = context
            // A toast emitted while the fragment has no context is dropped.
            if (context != null) {
                android.widget.Toast.makeText(context, toast, android.widget.Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Refreshes the bookmarks data.
     */
    fun refreshContent() {
        // Same entry point the MyFaz flag triggers; the refreshing observer then acknowledges that
        // flag once the value turns false.
        bookmarksViewModel.onRefresh()
    }

    companion object {
        /**
         * Shared by all instances of this fragment class; written in onResume and read by the
         * lambda given to the view model.
         */
        private var resumedFragment: WeakReference<BookmarksContentFragment>? = null

        /**
         * No arguments are set; all state comes from the activity-scoped view models.
         */
        fun newInstance(): BookmarksContentFragment = BookmarksContentFragment()
    }
}
