/*
 * Hosts the mini audio player: it inflates the layout through data binding, binds it to a lazily
 * created view model, and reports the root view's height to a shared player controller. There are
 * two lazy values. The controller uses a synchronized lazy and the view model uses an
 * unsynchronized one, and both are resolved on first use. onCreate starts collecting the view
 * model's events before any view exists. onCreateView then wires the binding and registers the
 * view model as an observer of the fragment's lifecycle. It publishes the height right away if
 * layout is done, or otherwise leaves that to a layout listener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.synevio.FAZ.R

/**
 * Hosts the mini audio player view.
 */
class AudioPlayerMiniFragment : androidx.fragment.app.q() {

    /** Lazily resolved audio player controller. */
    val fragmentViewModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, MiniPlayerProvider(this, 0))

    /** Lazily created view model for the mini player. */
    val playerViewModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(5, this, MiniPlayerProvider(this, 1), false))

    /**
     * This is a plain cast of the synchronized lazy's value, so a provider that yields another
     * type fails here with a ClassCastException.
     */
    fun audioPlayerController(): AudioPlayerController =
        fragmentViewModel.value as AudioPlayerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is tied to the fragment rather than its view, because onCreate runs before
        // onCreateView, and each event goes to FragmentEventHandler.
        LifecycleFlows.collectIn(
            this,
            (playerViewModel.value as AudioPlayerMiniViewModel).eventFlow,
            FragmentEventHandler(this, 16),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentAudioPlayerMiniBinding>(
            inflater,
            R.layout.fragment_audio_player_mini,
            container,
            false,
        ).apply {
            this.mViewModel = playerViewModel.value as AudioPlayerMiniViewModel
            // marks the view model binding as dirty before requesting a rebind
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(9)
            requestRebind()
            this.titleView.isSelected = true
            // Using the view lifecycle owner means bound observables stop updating when the view
            // is destroyed, even while the fragment itself lives on.
            setLifecycleOwner(viewLifecycleOwner)
        }

        // This observes the fragment's lifecycle, not the view's, so the view model gets events
        // across view recreation.
        this.lifecycle.addObserver(playerViewModel.value as AudioPlayerMiniViewModel)

        with(binding.root) {
            // Height only holds after a finished layout, so an unmeasured view or one with a
            // pending layout defers the reading to a listener.
            if (!this.isLaidOut || this.isLayoutRequested) {
                this.addOnLayoutChangeListener(MiniPlayerLayoutListener(this@AudioPlayerMiniFragment, 0))
            } else {
                val controller = audioPlayerController()
                val rowCount = this.height
                // A zero height is skipped, so the controller keeps its earlier value; for
                // example, a root 0 px tall leaves counterFlow unchanged.
                if (rowCount > 0) {
                    controller.counterFlow.value = rowCount
                }
            }
            return this
        }
    }
}
