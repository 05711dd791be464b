/*
 * Runs the full-size audio player screen. In onCreate, a coroutine watches the view model's queue
 * and either resets the player or plays the current item. onCreateView inflates the data-bound
 * layout and sets up two Compose areas for time-skip controls and a more-options button. Both
 * paths share the same view model. The queue handler reads the binding, which onCreateView
 * assigns.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.databinding.DataBindingUtil
import net.synevio.FAZ.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AudioPlayerFragment : BaseFragment() {

    private val viewModel: IHaveMySelectedMediaItemFlowAsSharedFlow by viewModel()

    private lateinit var binding: AudioPlayerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the handler on every queue emission; the branch depends only on the queue size, not
        // on its contents.
        this.launchInScope(viewModel.queue) { _, queue ->
            when (queue.size) {
                // An empty queue resets the player position with a localized message and removes
                // the Compose content.
                0 -> {
                    resetAudioPlayerPosition(getString(R.string.reset_audio_manually))
                    clearComposeViews()
                }
                1 -> {
                    binding.controls.manageSkipButtonsVisibility(queue)
                    playItem()
                }
                else -> {
                    // Only a queue with two or more items clears the radio flag before updating
                    // the skip buttons; a single-item queue leaves the flag as it is.
                    binding.controls.isRadio.set(false)
                    binding.controls.manageSkipButtonsVisibility(queue)
                    playItem()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_player_maxi, container, false)
        binding.viewModel = viewModel
        // Ties the binding's observable updates to the view lifecycle, so they stop when the view
        // is destroyed, even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model observes the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        binding.controls.title.isSelected = true

        binding.controls.topCompose.setContent {
            // collectAsState recomposes this area whenever shouldShowTimeSkip changes, so the
            // controls appear and vanish with it. A non-null toggle argument skips forward and
            // null skips backward.
            if (viewModel.shouldShowTimeSkip.collectAsState().value) BackAndForward(
                onToggleFastForward = {
                    if (it != null) viewModel.skipForward() else viewModel.skipBackward()
                },
                onFastForward = {
                    viewModel.sendFastForward()
                },
                onFastBackward = {
                    viewModel.sendFastBackward()
                },
                onToggle = viewModel::toggle
            )
        }
        binding.bottomCompose.setContent {
            // The view state is rebuilt from the media player on each recomposition. The click
            // handler sends whichever state was current at the last composition.
            val viewState = ClosestMatch.issue {
                with(viewModel) {
                    mediaPlayer.toViewState()
                }
            }
            // The sheet goes through childFragmentManager, so it belongs to this fragment.
            MoreOptionsButton(onClick = { AudioBottomSheet.showInstance(childFragmentManager, viewState) })
        }
        return binding.root
    }
}
