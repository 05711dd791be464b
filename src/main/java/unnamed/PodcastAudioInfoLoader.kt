/*
 * Fetches one podcast episode by key through the app API and maps its body, returning null
 * whenever no episode can be produced.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.network.model.audio.ApiAudioInfo

/**
 * Loads the audio info of a single podcast episode.
 */
class PodcastAudioInfoLoader(
    private val appConfigRepository: AppConfigRepository,
    private val key: String,
) {
    suspend fun load(scope: CoroutineScope): ApiPodcastAudioInfo? {
        try {
            val response = appConfigRepository.getApi(false).getPodcastEpisode(key)
            // An unsuccessful response returns null without logging, while a successful one with
            // an empty body is logged as a warning first.
            if (response.isSuccessful) {
                val podcast: ApiAudioInfo.Podcast? = response.body
                if (podcast != null) {
                    return AudioInfoMapper.map(podcast)
                }
                LoggerHolder.logger.run {
                    setThreadTag(scope.javaClass.simpleName)
                    warn(null, "getPodcastAudioInfo body is empty")
                }
            }
            return null
        } catch (ioException: IOException) {
            ErrorReporter.logErrorWithThrowable(scope, "Failed to load podcast episode with id $key", ioException)
            ErrorReporter.recordException(ioException)
            return null
        }
    }
}
