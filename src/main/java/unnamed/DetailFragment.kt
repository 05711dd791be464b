/*
 * Hosts the article detail screen in Compose and routes its view models' event flows to handlers.
 * Lazy properties resolve pis, the article, detail and bookmark view models through
 * FragmentLazyValue and the model initializers. onCreate observes the lifecycle with
 * detailViewModel, gives it the event listener, collects each flow with a DetailFragmentCollector
 * keyed by a distinct index, and registers a paywall result listener. onCreateView renders
 * DetailContent, which reads the screen type from the arguments, and onStop hands the current
 * article snapshot to DetailStopTask.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import java.io.Serializable
import net.synevio.components.screens.image.ImageActivity

class DetailFragment : Fragment(), ScopeComponent, DependencyComponent {
    private val scopeHolder = ScopeHolder(1)
    private val pis by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyValue(this, 1))
    private val pageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyValue(this, 2))
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these three must first be read from one thread
     * only, as the lifecycle callbacks below do.
     */
    private val articleViewModelValue by lazy(
        LazyThreadSafetyMode.NONE,
        SharedModelInitializer(3, this, FragmentLazyValue(this, 0), false)
    )
    private val bookmarkHandler by lazy(
        LazyThreadSafetyMode.NONE,
        ModelInitializer(this, FragmentLazyValue(this, 3), FragmentParameters(this, 0), 0)
    )
    private val detailViewModelValue by lazy(
        LazyThreadSafetyMode.NONE,
        ModelInitializer(this, FragmentLazyValue(this, 4), FragmentParameters(this, 1), 1)
    )
    private val fragmentCallback = DetailFragmentCallback(this)
    private val eventListener = DetailEventListener(this, 4)

    val articleViewModel: ArticleViewModel
        get() = articleViewModelValue as ArticleViewModel

    val detailViewModel: DetailViewModel
        get() = detailViewModelValue as DetailViewModel

    override fun scope(): DependencyScope = scopeHolder.value as DependencyScope

    /**
     * Each branch acts only while an activity is attached; an event type with no branch goes to
     * WhenChecks.noBranch.
     */
    fun handleEvent(action: NavigationEvent) {
        when (action) {
            is OpenLinkEvent -> {
                val url = action.url
                activity?.let { activity ->
                    (pis as LinkNavigator).open(activity, url, null)
                }
            }
            BackEvent -> activity?.onBackPressedDispatcher?.onBackPressed()
            is ExternalActionEvent -> activity?.let { activity ->
                ActivityActions.perform(activity, null)
            }
            is OpenImageEvent -> activity?.let { activity ->
                activity.startActivity(Intent(activity, ImageActivity::class.java))
            }
            is OpenUrlEvent -> {
                val url = action.url
                activity?.let { activity ->
                    LinkNavigator.openWithDefaults(pis as LinkNavigator, activity, url, 16)
                }
            }
            else -> WhenChecks.noBranch()
        }
    }

    /**
     * Reading detailViewModel here forces its lazy creation before any flow is collected; the
     * twelve collectors use indices 0 to 11, each once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(detailViewModel)
        detailViewModel.eventListener = eventListener

        FlowCollection.collectIn(this, detailViewModel.events, DetailFragmentCollector(this, 4))
        FlowCollection.collectIn(this, (bookmarkHandler as BookmarkViewModel).bookmarkEvents, DetailFragmentCollector(this, 8))
        FlowCollection.collectIn(this, detailViewModel.paywallEvents, DetailFragmentCollector(this, 9))
        FlowCollection.collectIn(this, articleViewModel.articleEvents, DetailFragmentCollector(this, 10))
        FlowCollection.collectIn(this, articleViewModel.articleState, DetailFragmentCollector(this, 11))
        FlowCollection.collectIn(this, detailViewModel.navigationEvents, DetailFragmentCollector(this, 0))

        // Registers the paywall result listener on the child fragment manager for as long as the lifecycle lives.
        val childFragmentManager = childFragmentManager
        val listener = FragmentResultCallback(this, 3)
        val resultLifecycle = lifecycle
        // Skipped once the lifecycle is destroyed, so no listener is attached to a dead owner.
        if (resultLifecycle.currentState != Lifecycle.State.DESTROYED) {
            val observer = ResultLifecycleObserver(childFragmentManager, listener, resultLifecycle)
            val previous = childFragmentManager.n.put(
                "modal_paywall_result",
                LifecycleResultListener(resultLifecycle, listener, observer)
            ) as LifecycleResultListener?
            if (previous != null) {
                // A LifecycleResultListener replaced under the same key loses its observer, so
                // only the newest listener stays attached.
                previous.lifecycle.removeObserver(previous.observer)
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(
                    "FragmentManager",
                    "Setting FragmentResultListener with key modal_paywall_result lifecycleOwner $resultLifecycle and listener $listener"
                )
            }
            // The observer is added last, after the map entry is in place.
            resultLifecycle.addObserver(observer)
        }

        FlowCollection.collectIn(this, detailViewModel.loginEvents, DetailFragmentCollector(this, 1))
        FlowCollection.collectIn(this, detailViewModel.uiEvents, DetailFragmentCollector(this, 2))
        FlowCollection.collectIn(this, detailViewModel.trackingEvents, DetailFragmentCollector(this, 3))
        FlowCollection.collectIn(this, detailViewModel.refreshEvents, DetailFragmentCollector(this, 5))
        FlowCollection.collectIn(this, articleViewModel.articleActions, DetailFragmentCollector(this, 6))
        FlowCollection.collectIn(this, detailViewModel.screenEvents, DetailFragmentCollector(this, 7))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code rather than inflated; the layout parameters are unused.
        return ComposeView(requireContext()).apply {
            setContent {
                DetailFragment.DetailContent(this@DetailFragment)
            }
        }
    }

    override fun onStop() {
        // With no snapshot, nothing is launched; the task runs in the view model's scope, so it is
        // not cut short by the fragment stopping.
        val value = articleViewModel.articleState.value as ArticleSnapshot?
        if (value != null) {
            val viewModel = detailViewModel
            Coroutines.launchDefault(ViewModelScopes.scope(viewModel), null, null, DetailStopTask(viewModel, value, null), 3)
        }
        super.onStop()
    }

    companion object {
        @Composable
        @JvmStatic
        fun DetailContent(fragment: DetailFragment) {
            var detailScreenType: DetailScreenType? = null
            // API 33 and later use the typed getSerializable; older versions read the untyped
            // value and keep it only if it is a DetailScreenType. Missing arguments or a
            // mismatched value leave it null, which falls back to NORMAL below.
            if (Build.VERSION.SDK_INT >= 33) {
                val arguments = fragment.arguments
                if (arguments != null) {
                    detailScreenType = arguments.getSerializable("arg.detail.screen.type", DetailScreenType::class.java)
                }
            } else {
                val arguments = fragment.arguments
                @Suppress("DEPRECATION")
                val serializable: Serializable? = arguments?.getSerializable("arg.detail.screen.type")
                if (serializable is DetailScreenType) {
                    detailScreenType = serializable
                }
            }

            // Padding from the system bar insets keeps the content clear of the status and
            // navigation bars.
            Detail(
                fragment.detailViewModel,
                fragment.bookmarkHandler as BookmarkViewModel,
                fragment.articleViewModel,
                detailScreenType ?: DetailScreenType.NORMAL,
                Modifier.padding(WindowInsets.systemBars.asPaddingValues()),
            )
        }
    }
}
