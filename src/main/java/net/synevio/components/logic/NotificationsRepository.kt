/*
 * Manages push notification channels and newsletter subscriptions. Push channel groups are cached
 * in the local database and refreshed from the API. Android notification channels are synced only
 * after a refresh has been saved. Channel subscriptions live in the settings data store, and
 * per-channel state joins that store with a database group lookup. Newsletter calls go straight to
 * the API.
 */
package net.synevio.components.logic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.SettingsDataStore
import net.synevio.components.util.LoggingHelper

class NotificationsRepository(
    private val settingsDataStore: SettingsDataStore,
    private val localDataBase: LocalDataBase,
    private val apiDataSource: ApiDataSource
) {

    /**
     * Reads the cache first and, when it is null or empty, refreshes from the API once and reads
     * again. Returns Error with no details if the list is still empty, for example when both the
     * API and the save failed.
     */
    suspend fun loadPushChannels(): AppResult<List<PushChannelGroup>> {
        var pushChannelGroups = localDataBase.getPushChannelGroups()
        if (pushChannelGroups.isNullOrEmpty()) {
            updatePushChannels()
            pushChannelGroups = localDataBase.getPushChannelGroups()
        }
        return if (!pushChannelGroups.isNullOrEmpty())
            AppResult.Success(pushChannelGroups)
        else
            AppResult.Error()
    }

    suspend fun loadPushChannel(channelId: String): PushChannel? {
        return localDataBase.getPushChannel(channelId)
    }

    /**
     * Update push channels in local DB and application notification channels
     */
    suspend fun updatePushChannels() {
        // A null or empty API result leaves both the database and the system channels unchanged.
        val pushChannels = apiDataSource.getPushChannels()
        if (pushChannels.isNullOrEmpty()) {
            LoggingHelper.e(this, "updatePushChannels: Loading data from API failed")
            return
        } else {
            // System channels are rebuilt only after the database save succeeds, so a failed save
            // never removes channels that the cached list still holds.
            val saved = localDataBase.updatePushChannels(pushChannels)
            if (saved) {
                updateSystemPushChannels(pushChannels)
            } else {
                LoggingHelper.e(this, "updatePushChannels: Saving data in database failed")
                return
            }
        }
    }

    /**
     * Deletes every existing channel, except AudioPlayer, whose id matches no group id. It then
     * creates channels for groups that are missing or renamed. Example: existing ids "1" and "2"
     * with groups 2 and 3 deletes "1", creates "3", and leaves "2" alone if its name is unchanged.
     */
    private fun updateSystemPushChannels(channelGroups: List<PushChannelGroup>) {
        val appCtx = BaseFazApp.instance
        val mNotificationManager =
            appCtx.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // If the service is unavailable, the sync is skipped silently.
        mNotificationManager?.let { notificationManager ->
            val soundUri = Uri.parse("android.resource://${appCtx.packageName}/" + R.raw.push_sound)
            // the audio player channel is not a push channel and must be kept
            val oldPushChannels = notificationManager.notificationChannels
                .filter { it.id != "AudioPlayer" }
            val channelsToBeRemoved = oldPushChannels.filter { oldChannel ->
                channelGroups.all { it.id.toString() != oldChannel.id }
            }
            channelsToBeRemoved.forEach {
                notificationManager.deleteNotificationChannel(it.id)
            }
            channelGroups.forEach { channelGroup ->
                val existingChannel = notificationManager.getNotificationChannel(channelGroup.id.toString())
                // A group whose channel exists with the same name is not touched, so its sound and
                // importance stay as they are.
                if (existingChannel == null || existingChannel.name != channelGroup.name) {
                    // create new notification channel
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val mChannel = NotificationChannel(channelGroup.id.toString(), channelGroup.name, importance)

                    // The sound is a raw app resource addressed through an android.resource URI,
                    // and the channel keeps its current audio attributes.
                    mChannel.setSound(soundUri, mChannel.audioAttributes)

                    notificationManager.createNotificationChannel(mChannel)
                }
            }
        }
    }

    fun getSubscribedPushChannels() = settingsDataStore.getSubscribedPushChannels()

    suspend fun addSubscribedPushChannelId(channelId: String) {
        settingsDataStore.addSubscribedPushChannel(channelId)
    }

    suspend fun removeSubscribedPushChannelId(channelId: String) {
        settingsDataStore.removeSubscribedPushChannel(channelId)
    }

    /**
     * Recomputes each time the subscribed set emits. Emits null when the database has no group for
     * the channel. Otherwise it emits the group id paired with whether the channel is subscribed.
     * Example: subscribed {"5"} and channel "5" in group 2 gives (2, true).
     */
    fun getGroupAndSubscriptionStateForChannel(channelId: String): Flow<Pair<Int, Boolean>?> = getSubscribedPushChannels().map {
        if (it.contains(channelId)) localDataBase.getGroupIdForChannel(channelId)
            ?.let { groupId -> Pair(groupId, true) } else localDataBase.getGroupIdForChannel(
            channelId
        )?.let { groupId -> Pair(groupId, false) }
    }

    /**
     * Nulls for the ads flag and email are passed through to the API unchanged.
     */
    suspend fun subscribeNewsletter(newsletterId: String, adsAccepted: Boolean? = null, emailAddress: String? = null) =
        apiDataSource.subscribeNewsletter(newsletterId, adsAccepted, emailAddress)

    suspend fun unsubscribeNewsletter(newsletterId: String) =
        apiDataSource.unsubscribeNewsletter(newsletterId)

    suspend fun getSubscribedNewsletters() =
        apiDataSource.getSubscribedNewsletters()
}
