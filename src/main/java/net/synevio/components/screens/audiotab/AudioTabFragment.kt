/*
 * Shows a two-page pager for podcasts and TTS playlists, with a tab strip whose titles come from
 * the page index of each AudioSubTab. The fragment shares an activity-scoped view model with its
 * pages. It listens for page changes only between onStart and onStop. On each page change it tells
 * the view model and, if nothing is playing, may start playback of the first playlist or podcast.
 * On resume, a pending audio deep link moves the pager to that link's segment.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.util.audioplayer.openFirstPlaylist
import net.synevio.components.util.audioplayer.openFirstPodcast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudiotabBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AudioTabFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment and any other fragment of the same activity
     * get one shared instance.
     */
    internal val viewModel: AudioTabViewModel by activityViewModel()
    private lateinit var binding: FragmentAudiotabBinding

    internal val audioPlayerManager: AudioPlayerManager by inject()
    internal val deepLinkHelper: DeepLinkHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    fun refreshContent() {
        viewModel.refreshContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAudiotabBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observes the fragment lifecycle, not the view lifecycle, so the view model keeps getting
        // events across view re-creation.
        lifecycle.addObserver(viewModel)

        // Built on the activity, so the activity's fragment manager and lifecycle own the page
        // fragments.
        binding.audiotabViewpager.adapter = AudioTabAdapter(requireActivity())

        TabLayoutMediator(binding.tabLayout, binding.audiotabViewpager) { tab, position ->
            val title = when (position) {
                // Both titles come from the enum positions, so pages 0 and 1 show the podcast and
                // playlist labels; any other index gets empty text.
                AudioSubTab.PODCASTS.position -> getString(R.string.audio_tab_podcast)
                AudioSubTab.TTS.position -> getString(R.string.audio_tab_playlist)
                else -> ""
            }
            tab.text = title
        }.attach()

        observe(viewModel.removeAudioPlayer) { remove ->
            if (remove) {
                // The flag is reset only after removal succeeds, so if the context is not a
                // FragmentActivity the request stays pending.
                val baseActivity = context as? FragmentActivity
                baseActivity?.let {
                    navigationHelper.removeAudioPlayer(it)
                    viewModel.resetRemoveAudioPlayer()
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so page changes made while the fragment is
        // stopped trigger no view model update and no auto-play.
        binding.audiotabViewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        deepLinkHelper.audioDeepLink?.let {
            // The deep link segment is used directly as a page index, and the pager scrolls only
            // when it differs from the current page. The link is not cleared, so every resume
            // re-applies it.
            if (binding.audiotabViewpager.currentItem != it.segment) {
                binding.audiotabViewpager.setCurrentItem(it.segment, true)
            }
        }
    }

    override fun onStop() {
        binding.audiotabViewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onStop()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Page indices that match no sub-tab are ignored.
            val newTab = AudioSubTab.entries.firstOrNull { it.position == position }
            newTab?.let {
                viewModel.onPageSelected(it)

                // Playback is started automatically only when nothing is already playing.
                if (!audioPlayerManager.isPlaying.get()) {
                    val baseActivity = context as? BaseActivity<*>
                    baseActivity?.let { activity ->
                        if (it == AudioSubTab.TTS) {
                            audioPlayerManager.openFirstPlaylist(activity, "playlist_overview")
                        } else {
                            // The podcast page opens its first podcast only when a deep link is
                            // pending, whereas the TTS page opens its first playlist on every
                            // selection.
                            if (deepLinkHelper.audioDeepLink != null) {
                                val errorHandler = CoroutineExceptionHandler { _, exception ->
                                    LoggingHelper.e(this, "Failed to open first podcast", exception)
                                }
                                // Runs in the view model's scope, so the work can outlive this
                                // view. Uncaught failures go to the handler and are logged instead
                                // of crashing.
                                viewModel.viewModelScope.launch(context = errorHandler) {
                                    audioPlayerManager.openFirstPodcast(activity, "podcast_overview")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private class AudioTabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        companion object {
            /**
             * Must match the number of AudioSubTab entries, or pages and titles drift apart.
             */
            private const val AUDIO_TAB_COUNT = 2
        }

        override fun getItemCount() = AUDIO_TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            val tab = AudioSubTab.entries.firstOrNull { it.position == position }
            // Any position other than the TTS one, including unknown ones, falls back to the
            // podcasts page.
            return if (tab == AudioSubTab.TTS) {
                TtsPlaylistsFragment.instance
            } else {
                PodcastsFragment.instance
            }
        }
    }

    companion object {
        fun getInstance() = AudioTabFragment()
    }
}
