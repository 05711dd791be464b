/*
 * Builds the ongoing media-playback notification for the audio player. The constructor prepares
 * six transport actions, each wrapping a media-button PendingIntent, and defers creating the
 * player controller until it is first read. buildNotification makes sure the "AudioPlayer" channel
 * exists, reads the session's current metadata through a MediaController built from the given
 * token, picks Play or Pause from the player's state, and assembles a MediaStyle notification
 * whose compact view shows three of the five buttons it adds.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.provider.Settings;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media.session.MediaButtonReceiver;

import java.util.Collections;
import java.util.HashSet;

import net.synevio.FAZ.R;

public final class MediaNotificationBuilder implements DisposableResource {
    public final Context context;
    public final NotificationHelper channelHelper;
    /**
     * Synchronized lazy holder whose value is cast to AudioPlayerController each time
     * buildNotification chooses between Play and Pause.
     */
    public final LazyValue playerProvider;
    public final PlaybackAction previousAction;
    public final PlaybackAction rewindAction;
    public final PlaybackAction pauseAction;
    public final PlaybackAction playAction;
    public final PlaybackAction fastForwardAction;
    public final PlaybackAction nextAction;

    /**
     * Each PendingIntent sends a media-button event for one PlaybackStateCompat action, so tapping
     * a button goes through MediaButtonReceiver to the session instead of calling the player.
     */
    public MediaNotificationBuilder(Context context) {
        this.context = context;
        this.playerProvider = LazyFactory.create(LazyMode.SYNCHRONIZED, new PlayerLazyInitializer(this, (byte) 11));
        this.channelHelper = new NotificationHelper(context);
        this.previousAction = new PlaybackAction(R.drawable.ic_ap_previous_dark, "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        this.rewindAction = new PlaybackAction(R.drawable.ic_ap_rewind_dark, "Rewind",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_REWIND));
        this.playAction = new PlaybackAction(R.drawable.ic_ap_play_small_dark, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
        this.pauseAction = new PlaybackAction(R.drawable.ic_ap_pause_small_dark, "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
        this.fastForwardAction = new PlaybackAction(R.drawable.ic_ap_ff_dark, "Fast-Forward",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_FAST_FORWARD));
        this.nextAction = new PlaybackAction(R.drawable.ic_ap_next_dark, "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
    }

    /**
     * The token must belong to a live session, because the controller built from it supplies the
     * metadata and the content intent, and the style attaches it so system media controls can bind
     * to that session.
     */
    public final Notification buildNotification(MediaSessionCompat.Token token) {
        MediaMetadata mediaMetadata;
        MediaMetadataCompat mediaMetadataCompat;
        NotificationHelper notificationHelper = this.channelHelper;
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        // An existing channel is reused; only when none is registered is one created, with
        // importance 2 (low), the default notification sound, a badge, and lights and vibration
        // off.
        NotificationChannel notificationChannel = notificationHelper.notificationManager.getNotificationChannel("AudioPlayer");
        if (notificationChannel == null) {
            AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            notificationChannel = new NotificationChannel("AudioPlayer", "AudioPlayer", 2);
            notificationChannel.setDescription(null);
            notificationChannel.setGroup(null);
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(uri, audioAttributes);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(0);
            notificationChannel.setVibrationPattern(null);
            notificationChannel.enableVibration(false);
            notificationHelper.notificationManager.createNotificationChannel(notificationChannel);
        }
        Collections.synchronizedSet(new HashSet<>());
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = this.context;
        // On API 29 and newer a separate controller wrapper is used; both branches expose the
        // framework MediaController read below.
        MediaController mediaController = (sdkInt >= 29
                ? new MediaControllerApi29(context, token)
                : new android.support.v4.media.session.a(context, token)).a;
        mediaMetadata = mediaController.getMetadata();
        if (mediaMetadata != null) {
            MetadataKeyMap keyTypes = MediaMetadataCompat.d;
            // copy the framework metadata into the compat class through a parcel
            Parcel parcel = Parcel.obtain();
            mediaMetadata.writeToParcel(parcel, 0);
            // Writing leaves the parcel position at the end of the data, so it must be rewound to
            // 0 before the compat copy can read it back.
            parcel.setDataPosition(0);
            mediaMetadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            mediaMetadataCompat.b = mediaMetadata;
        } else {
            mediaMetadataCompat = null;
        }
        // With no metadata the description is null, and the title, text and large icon all become
        // null.
        MediaDescriptionCompat description = mediaMetadataCompat != null ? mediaMetadataCompat.getDescription() : null;
        NotificationBuilderCompat builder = new NotificationBuilderCompat(context, "AudioPlayer");
        builder.addAction(this.previousAction);
        builder.addAction(this.rewindAction);
        LazyValue lazy = this.playerProvider;
        // Pause is offered only when the player reports both playing-or-buffering and playing, so
        // buffering on its own still shows Play.
        if ((((AudioPlayerController) lazy.getValue()).isPlayingOrBuffering()) && (((AudioPlayerController) lazy.getValue()).isPlaying())) {
            builder.addAction(this.pauseAction);
        } else {
            builder.addAction(this.playAction);
        }
        builder.addAction(this.fastForwardAction);
        builder.addAction(this.nextAction);
        MediaStyleCompat mediaStyleCompat = new MediaStyleCompat();
        mediaStyleCompat.sessionToken = token;
        // Indices follow the order of the addAction calls (previous 0, rewind 1, play/pause 2,
        // fast-forward 3, next 4), so the collapsed view shows previous, play/pause and next.
        mediaStyleCompat.compactViewActions = new int[]{0, 2, 4};
        builder.contentIntent = mediaController.getSessionActivity();
        builder.contentTitle = NotificationBuilderCompat.limitCharSequenceLength(description != null ? description.c : null);
        builder.contentText = NotificationBuilderCompat.limitCharSequenceLength(description != null ? description.b : null);
        Bitmap bitmap = description != null ? description.e : null;
        IconCompat iconCompat = null;
        // A large icon is set only when the description carries a bitmap.
        if (bitmap != null) {
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        builder.largeIcon = iconCompat;
        // Flag 8 is Notification.FLAG_ONLY_ALERT_ONCE, so rebuilding the notification on each
        // playback change does not play its alert again.
        builder.setFlag(8, true);
        builder.notification.icon = R.drawable.ic_podcast_nav_bar;
        builder.setStyle(mediaStyleCompat);
        // Priority 1 is the pre-channel high priority; on systems with channels, the channel
        // importance set above governs instead.
        builder.priority = 1;
        builder.color = context.getColor(R.color.mgDarkPermanent);
        Notification build = builder.build();
        return build;
    }
}
