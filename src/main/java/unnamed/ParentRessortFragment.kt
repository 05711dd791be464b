/*
 * Screen component whose view is Compose content driven by a page view model, backed by several
 * injected view models that are created lazily on first use. onCreate passes the page view model
 * to the lifecycle and sends four flows from the main and page view models to EventHandler
 * instances, each with its own index. The companion reads a navigation request from the arguments
 * and turns it into a ressort model.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.q

class ParentRessortFragment : q(), ScopeOwner {
    val scopeHolder = ScopeHolder(1)

    private val articleViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        injectedSavedStateViewModel()
    }

    /**
     * NONE skips locking, so this and pageViewModel must be first read from a single thread;
     * onCreate and onCreateView read both.
     */
    val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        injectedViewModel()
    }

    val pageViewModel: PageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        injectedSavedStateViewModel()
    }

    private val playerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        injectedViewModel()
    }

    private val registry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        injectedSavedStateViewModel()
    }

    private val pageTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        injectedViewModel {
            parametersOf(false)
        }
    }

    private val settingsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        injectedViewModel {
            parametersOf(false)
        }
    }

    /**
     * The cast throws if the holder's value is not a FragmentScope.
     */
    override fun scope(): FragmentScope = scopeHolder.value as FragmentScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.a(pageViewModel)
        // The indexes 0 to 3 tell the four observed sources apart.
        observe(mainViewModel.eventFlow, EventHandler(this, 0))
        observe(mainViewModel.dialogState, EventHandler(this, 1))
        observe(pageViewModel.pendingJob, EventHandler(this, 2))
        observe(pageViewModel.uiState, EventHandler(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Navigation(
                pageViewModels = pageViewModel.compositionModel,
            )
        }
    }

    companion object {
        fun buildRessort(
            wh: ParentRessortFragment
        ): RessortModel {
            return EmptyTypeSerializers.toRessort(
                when {
                    // API 33 and later use the typed getParcelable overload, and older releases
                    // use the untyped one. Either returns null when there are no arguments or no
                    // entry under the key.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> wh.arguments?.getParcelable(
                        "parentRessortId", PageNavigationRequest::class.java
                    )

                    else -> wh.arguments?.getParcelable<PageNavigationRequest>("parentRessortId")
                }
            )
        }
    }
}
