/*
 * Keeps a list of chapter items for the current podcast and keeps the highlighted chapter in step
 * with playback. The list is rebuilt from the audio player manager on resume and on refresh.
 * Tapping a chapter seeks the player and marks that item. Chapter-change callbacks from the
 * manager move the mark by index. Selection is changed by setting each item's isSelected flag in
 * place, so the list itself is replaced only on a rebuild.
 */
package net.synevio.components.screens.audioplayer

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel
import net.synevio.components.screens.models.audio.ItemAudioChapter
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

/**
 * ViewModel for the Fragment that shows the chapters of the current podcast.
 */
class AudioPlayerPodcastChaptersViewModel(
    private val audioPlayerManager: AudioPlayerManager,
    private val dateHelper: DateHelper
) : BaseViewModel(), PodcastEvents {

    private val _chapterItems = MutableStateFlow<List<ItemAudioChapter>>(emptyList())
    val chapterItems: StateFlow<List<ItemAudioChapter>> = _chapterItems.asStateFlow()

    init {
        // Registered for the whole ViewModel lifetime; onCleared must remove it again.
        audioPlayerManager.addPodcastListener(this)
    }

    /**
     * Runs from an item's click lambda with that item's raw start time string, converted to
     * milliseconds for the seek.
     */
    private fun onChapterClick(startTime: String) {
        val milliSeconds = dateHelper.formatPodcastTimeIntoMilliSeconds(startTime)

        // A start time that cannot be converted is ignored.
        if (milliSeconds == 0L) {
            return
        }

        audioPlayerManager.seekTo(milliSeconds)

        // Matches by the start time string rather than by position, so every chapter sharing the
        // same start string is marked.
        for (chapter in chapterItems.value) {
            chapter.isSelected.set(chapter.startTime == startTime)
        }
    }

    fun createChapterList() {
        val chapterList = audioPlayerManager.getChapterList() ?: emptyList()

        // Each item gets the darkTheme value read at build time, so a theme change shows only
        // after the next rebuild.
        _chapterItems.update { chapterList.map { chapter ->
            ItemAudioChapter(
                chapter.start,
                chapter.title,
                darkTheme.value,
                { startTime: String -> onChapterClick(startTime) }
            )
        } }

        // getOrNull means an index outside the list, such as -1 or one past the end, marks
        // nothing.
        chapterItems.value.getOrNull(audioPlayerManager.currentPodcastChapter)?.isSelected?.set(true)
    }

    override fun onChapterChanged(chapterNumber: Int) {
        // Position-based: with chapterNumber 2 only the third item is marked and all others are
        // cleared.
        chapterItems.value.forEachIndexed { index, chapter -> chapter.isSelected.set(index == chapterNumber) }
    }

    // ==== BaseViewModel ==========================================================================

    override fun onCleared() {
        audioPlayerManager.removePodcastListener(this)
        super.onCleared()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Rebuilds on every resume, so the list matches the podcast the manager holds at that
        // moment.
        createChapterList()
    }

    override fun refresh() {
        createChapterList()
    }
}
