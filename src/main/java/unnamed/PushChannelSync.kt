/*
 * Loads the list of ressorts from ArticleApi, and if the first result is null or empty, it
 * refreshes push channels and tries once more. Refreshing fetches channels from the API and stores
 * them through ArticleStorage. It then brings the system notification channels in line with that
 * list: it deletes channels that are not listed, except AudioPlayer, and creates any that are
 * missing or renamed. Each failure step logs an error under the class name as the thread tag and
 * stops there, leaving notification channels untouched.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri

internal class PushChannelSync(
    private val settings: SettingsStore,
    private val articleApi: ArticleApi,
    private val storage: ArticleStorage
) {

    suspend fun addSelectedRessort(id: String
    ) { settings.addSelectedRessort(id) }

    /**
     * The first result is used only if it is non-empty, otherwise the second call's result decides
     * between LoadSucceeded and a state holding null.
     */
    suspend fun loadArticles() = (articleApi.loadRessorts()
        .takeIf { it != null && it.isNotEmpty() }
        ?: run {
            updatePushChannels()
            articleApi.loadRessorts()
        })
        .let {
            if (it != null && it.isNotEmpty()) {
                ArticleLoadingState.LoadSucceeded(it)
            } else {
                ArticleLoadingState(null)
            }
        }

    private suspend fun updatePushChannels() {
        val loadedPushChannels = articleApi.loadPushChannels()
        // A null or empty list ends the refresh, so stored data and notification channels stay as
        // they were.
        if (loadedPushChannels.isNullOrEmpty()) {
            Logger.setThreadTag(PushChannelSync::class.java.simpleName)
            Logger.logError(null, "updatePushChannels: Loading data from API failed")
        } else {
            val successful = storage.updatePushChannels(loadedPushChannels)
            // A failed save stops before any notification channel is deleted or created.
            if (!successful) {
                Logger.setThreadTag(PushChannelSync::class.java.simpleName)
                Logger.logError(null, "updatePushChannels: Saving data in database failed")
            } else {
                val context = AppConfigHolder.instance
                val appContext = AppContextProvider.getInstance()
                // The cast yields null if the service is not a NotificationManager, in which case
                // no channel is changed.
                val manager =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                if (manager != null) {
                    // The sound URI is built from this app's package name and a numeric resource
                    // id.
                    val defaultSoundUri: Uri =
                        Uri.parse("android.resource://" + appContext.packageName + "/2131820552")
                    // Channels that are no longer delivered are removed, the audio player channel is kept
                    val toDelete = manager.notificationChannels.filterNot { channel ->
                        channel.id == "AudioPlayer"
                    }.filter { channel ->
                        loadedPushChannels.any { pushChannel ->
                            pushChannel.id.toString() == channel.id
                        }.not()
                    }
                    toDelete.forEach { channel ->
                        manager.deleteNotificationChannel(channel.id)
                    }
                    loadedPushChannels.forEach { entry ->
                        val pushChannel : PushChannel = entry
                        val id = pushChannel.id
                        val name = pushChannel.name
                        // A channel counts as current only if one with the same string id exists
                        // and its name matches.
                        val channel = manager.getNotificationChannel(id.toString())
                        if (channel == null || channel.name != name) {
                            // Creating a channel whose id already exists only updates its name, so
                            // the sound takes effect on channels that are newly created.
                            NotificationChannel(
                                pushChannel.id.toString(), name, NotificationManager.IMPORTANCE_DEFAULT
                            )
                                .apply {
                                    // Inside apply, audioAttributes is the new channel's own
                                    // default value, so only the sound URI changes.
                                    setSound(defaultSoundUri, audioAttributes)
                                }.let(manager::createNotificationChannel)
                        }
                    }
                }
            }
        }
    }
}
