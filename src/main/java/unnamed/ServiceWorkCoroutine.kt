/*
 * Runs one of five suspend tasks chosen by variant. Variants 0 to 2 await and return a value from
 * the event, TTS permission or download progress flow. Variant 3 waits 30 seconds, and any other
 * value refreshes the repository.
 */
package unnamed

internal suspend fun AudioPlayerController.serviceWorkCoroutine(variant: Byte): Any? {
    return when (variant.toInt()) {
        0 -> {
            val flow = eventBus.source.start
            args.awaitValue(flow)
        }

        1 -> {
            val flow = contentSource.permissionFlow(ArticlePermission.TTS)
            args.awaitValue(flow)
        }

        2 -> {
            val flow = downloadManager.downloader.progressFlow
            args.awaitValue(flow)
        }

        3 -> {
            Delays.delayFor(30000L)
            // After the wait, errorCount is reset only if playbackState is 3 and no media is
            // loaded.
            if (player.playbackState == 3 && player.currentMedia == null) {
                errorCount = 0
            }
            Unit
        }

        else -> {
            _repository.refresh(this)
            Unit
        }
    }
}
