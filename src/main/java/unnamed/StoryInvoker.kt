/*
 * Wraps a story page as a no-argument callback whose one-byte action code picks the operation:
 * pausing or resuming that page, or acting on the viewer reached through its accessibility status
 * reference. That viewer can be closed, or every scrollable page can be moved one slide back or
 * forward.
 */
package unnamed

internal class StoryInvoker(
    private val target: StoryPageFragment,
    private val action: Byte,
) : Supplier2 {
    // The action code picks which page or viewer operation this callback runs.
    override fun invoke(): Any {
        when (action.toInt()) {
            0 -> target.pauseStory()
            1 -> target.resumeStory()
            2 -> {
                val st = target.story?.story
                // With no loaded story, the id sent with the close notice falls back to 0.
                val storyId = st?.id ?: 0L
                val storyType = st?.widgetId

                val accStatus =
                    target.accessibilityStatusRef?.get()?.let { it as AccessibilityStatus }

                // A missing or cleared status reference makes the callback return without doing
                // anything.
                if (accStatus == null) return Unit

                accStatus.viewer.closeViewer()
                accStatus.viewer.notifyStoryClosed(storyId)
            }

            3 -> {
                val accStatus =
                    target.accessibilityStatusRef?.get()?.let { it as AccessibilityStatus }

                if (accStatus == null) return Unit

                // Each page receives the viewer's current index, read again for every page.
                accStatus.viewer.scrollablePages.forEach {
                    (it as StoryPageFragment).goToPreviousSlide(accStatus.viewer.currentIndex.get())
                }
            }

            else -> {
                // Any code above 3, or a negative one, moves forward.
                val accStatus =
                    target.accessibilityStatusRef?.get()?.let { it as AccessibilityStatus }

                if (accStatus == null) return Unit

                accStatus.viewer.scrollablePages.forEach {
                    (it as StoryPageFragment).goToNextSlide(accStatus.viewer.currentIndex.get())
                }
            }
        }
        return Unit
    }
}
