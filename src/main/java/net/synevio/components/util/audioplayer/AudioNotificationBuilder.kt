/*
 * Builds the media-style notification for an audio playback session. buildNotification first makes
 * sure the notification channel exists. It then reads the current metadata through a
 * MediaControllerCompat made from the session token, and picks play or pause from the injected
 * AudioPlayerManager. The six transport actions are created once per instance, and each fires a
 * media button PendingIntent for its PlaybackStateCompat action. The returned notification shows
 * the state only as of the call, so a new one is needed to show changes.
 */
package net.synevio.components.util.audioplayer

import android.app.Notification
import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import net.synevio.components.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioNotificationBuilder(private val context: Context) : KoinComponent {

    /**
     * Resolved through Koin on first access, which happens inside buildNotification, so the
     * manager must be registered before the first build.
     */
    private val audioPlayerManager: AudioPlayerManager by inject()

    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * The pending intent sends a media button event carrying ACTION_SKIP_TO_PREVIOUS, so a tap
     * reaches the media session's button handling rather than this class.
     */
    private val previousAction =
        androidx.core.app.NotificationCompat.Action(
            R.drawable.ic_ap_previous_dark,
            "Previous",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
        )
    private val rewindAction =
        androidx.core.app.NotificationCompat.Action(
            R.drawable.ic_ap_rewind_dark,
            "Rewind",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_REWIND
            )
        )
    private val playAction =
        androidx.core.app.NotificationCompat.Action(
            R.drawable.ic_ap_play_small_dark,
            "Play",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PLAY
            )
        )
    private val pauseAction =
        androidx.core.app.NotificationCompat.Action(
            R.drawable.ic_ap_pause_small_dark,
            "Pause",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PAUSE
            )
        )
    private val fastForwardAction =
        androidx.core.app.NotificationCompat.Action(
            R.drawable.ic_ap_ff_dark,
            "Fast-Forward",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_FAST_FORWARD
            )
        )
    private val nextAction =
        androidx.core.app.NotificationCompat.Action(
            R.drawable.ic_ap_next_dark,
            "Next",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )
        )

    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // The builder below refers to NOTIFICATION_CHANNEL by id, so the channel is created first,
        // and only when it is not already registered.
        if (!notificationManager.nowPlayingChannelExists()) {
            notificationManager.createNowPlayingChannel()
        }

        val controller = MediaControllerCompat(context, sessionToken)
        // Metadata is null until the session has published some, in which case the title, text and
        // large icon are all left null.
        val description = controller.metadata?.description
        val builder = androidx.core.app.NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)

        builder.apply {
            // Add the actions to the notification
            addAction(previousAction)
            addAction(rewindAction)
            // Show pause while playback is running, play otherwise.
            if (audioPlayerManager.isPrepared && audioPlayerManager.playWhenReady) {
                addAction(pauseAction)
            } else {
                addAction(playAction)
            }

            addAction(fastForwardAction)
            addAction(nextAction)

            // The compact view indices follow the addAction order above: 0 is previous, 2 is play
            // or pause, 4 is next. Adding, removing or reordering actions changes which buttons
            // the collapsed notification shows.
            setStyle(
                MediaStyle()
                    .setMediaSession(sessionToken)
                    .setShowActionsInCompactView(0,2,4)
                    .setShowCancelButton(true))
                .setContentIntent(controller.sessionActivity)
                .setContentText(description?.subtitle)
                .setContentTitle(description?.title)
                .setLargeIcon(description?.iconBitmap)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_podcast_nav_bar)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(ContextCompat.getColor(context, R.color.mgDarkPermanent))
        }

        return builder.build()
    }

    private fun NotificationManagerCompat.nowPlayingChannelExists(): Boolean {
        return getNotificationChannel(NOTIFICATION_CHANNEL) != null
    }

    /**
     * IMPORTANCE_LOW keeps the notification silent, and the channel name shown to the user is the
     * same string as its id.
     */
    private fun NotificationManagerCompat.createNowPlayingChannel() {
        createNotificationChannel(
            NotificationChannelCompat
                .Builder(NOTIFICATION_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(NOTIFICATION_CHANNEL)
                .build()
        )
    }

    companion object {
        /**
         * Serves both as the channel id and as the channel's visible name.
         */
        const val NOTIFICATION_CHANNEL = "AudioPlayer"
        const val NOTIFICATION_ID = 100
    }
}
