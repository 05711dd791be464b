/*
 * Shows the paywall as a Compose screen and links view model flows to fragment actions. A flag
 * change reloads the paywall, a selection starts an activity, loading disables the root view and a
 * refresh request refreshes the app view model. One event channel finishes the activity, and the
 * other hands its events to the activity. The fragment gives its own view model store from
 * stateHolder.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class PaywallFragment : Fragment(), StoreOwner {
    private val stateHolder = StoreHolder(1)

    private val contextProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelCallbacks(this)
    }

    private val subscription by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelCallbacks(this)
    }

    private val profile by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelCallbacks(this)
    }

    private val product by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelCallbacks(this)
    }

    /**
     * With NONE the lazy takes no lock, so its first access must not race across threads; here it
     * is first read in onCreate.
     */
    val paywallViewModel: StateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        StateViewModel(this)
    }

    private val appViewModel: BaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        BaseViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchInScope(appViewModel.flagFlow) { paywallViewModel.reload() }
        launchInScope(paywallViewModel.selectionFlow) { startActivity(it) }
        // Before onCreateView, view is null and the loading value is ignored.
        launchInScope(paywallViewModel.loadingFlow) { view?.isEnabled = !it }

        launchInScope(paywallViewModel.refreshingStateFlow) {
            appViewModel.refresh()
        }

        // requireActivity throws if the fragment is detached when an event arrives.
        launchInScope(paywallViewModel.eventChannel) { requireActivity().finish() }

        launchInScope(paywallViewModel.secondEventChannel) {
            it.handle(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(inflater.context).apply {
            setContent { PaywallScreen(paywallViewModel) }
        }

    override val viewModelStore: ScopedStore
        get() = stateHolder.store as ScopedStore
}
