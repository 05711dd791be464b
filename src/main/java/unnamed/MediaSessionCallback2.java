/*
 * Handles media session prepare and command requests for an audio player. Every entry point first
 * logs its call and arguments through the shared master logger, tagged with this class's simple
 * name; command and URI requests do nothing more. Media ID requests update analytics and then go
 * to the player, while search requests must pass two blocking checks first. The player is built
 * lazily and shared by all handlers.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;

import net.synevio.FAZ.R;
import net.synevio.faz.NetApplication;

public final class MediaSessionCallback2 implements DisposableResource, PrepareCallback {
   public final LazyValue playerLazy;
   public final LazyValue browserLazy;
   public final LazyValue searchLazy;

   public MediaSessionCallback2() {
      // Each provider receives this object and its own code; SYNCHRONIZED mode lets only one
      // thread build each value, which is then reused.
      ProviderLambda playerProvider = new ProviderLambda(this, (byte) 12);
      LazyMode mode = LazyMode.SYNCHRONIZED;
      this.playerLazy = LazyFactory.lazy(mode, playerProvider);
      this.browserLazy = LazyFactory.lazy(mode, new ProviderLambda(this, (byte) 13));
      this.searchLazy = LazyFactory.lazy(mode, new ProviderLambda(this, (byte) 14));
   }

   @Override
   public final void onCommand(MediaPlayer2 player, String command, Bundle extras) {
      player.getClass();
      String message = "onCommand(command = " + command + ", extras = " + extras + ")";
      TaggedLogger logger = LoggerHolder.master;
      logger.setThreadTag(MediaSessionCallback2.class.getSimpleName());
      logger.logInfo(message);
   }

   public final AudioPlayerController getPlayer() {
      return (AudioPlayerController) this.playerLazy.getValue();
   }

   /**
    * A null mediaId throws NullPointerException, and a blank one is only logged; an ID that is
    * already current changes nothing beyond analytics.
    */
   public final void onPrepareFromMediaId(String mediaId, Bundle extras) {
      mediaId.getClass();
      String message = "onPrepareFromMediaId(mediaId = " + mediaId + ", extras = " + extras + ")";
      TaggedLogger logger = LoggerHolder.master;
      logger.setThreadTag(MediaSessionCallback2.class.getSimpleName());
      logger.logInfo(message);
      if (!TextChecks.isBlank(mediaId)) {
         AppComponent component = AppComponent.INSTANCE;
         ConsentState consentState = ((NetApplication) ComposeAndRoomUtilsKt.getInstance()).consentConfig.state;
         String playlistId;
         if (extras != null) {
            playlistId = extras.getString("PLAYLIST_ID");
         } else {
            playlistId = null;
         }
         Integer sourceType;
         // getInt returns -1 when the key is absent, and without extras the type stays null; both
         // cases skip the source lookup.
         if (extras != null) {
            sourceType = extras.getInt("AUDIO_SOURCE_TRACKING_TYPE", -1);
         } else {
            sourceType = null;
         }
         AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
         // Progress is reset for every non-blank ID, including the one already playing.
         AnalyticsTracker.resetProgress();
         if (sourceType != null && sourceType.intValue() != -1) {
            PlaybackSourceCompanion companion = PlaybackSource.Companion;
            int trackingType = sourceType;
            companion.getClass();
            // Find the playback source matching the requested tracking type.
            Iterator iterator = PlaybackSource.all.iterator();
            Object candidate;
            // Stops at the first source whose tracking type matches; if none matches, candidate is
            // null and the recorded source stays unchanged.
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (((PlaybackSource) candidate).trackingType != trackingType);
            PlaybackSource source = (PlaybackSource) candidate;
            if (source != null) {
               synchronized (AnalyticsTracker.INSTANCE) {
                  AnalyticsTracker.playbackSource = source;
               }
            }
         }
         AudioPlayerController player = getPlayer();
         player.getClass();
         TaggedLogger playerLogger = LoggerHolder.master;
         playerLogger.setThreadTag(AudioPlayerController.class.getSimpleName());
         playerLogger.logInfo("prepareFromId");
         AppComponent playerComponent = AppComponent.INSTANCE;
         ConsentState playerConsentState = ((NetApplication) ComposeAndRoomUtilsKt.getInstance()).consentConfig.state;
         if (!mediaId.equals(player.getCurrentMediaId())) {
            // When the playlist is the same as the current one, the player skips straight to the
            // item.
            if (Objects2.areEqual(player.currentPlaylistId, playlistId)) {
               player.skipTo(mediaId, true);
               ConsentState skipConsentState = ((NetApplication) ComposeAndRoomUtilsKt.getInstance()).consentConfig.state;
               return;
            }
            // Otherwise a coroutine in the player's scope, reporting failures to the player's
            // error handler, runs an AnimationScaleWatcher task with the player, media ID and
            // playlist ID.
            MiscUtils.launch(player.coroutineScope, player.errorHandler, null, new AnimationScaleWatcher(player, mediaId, playlistId, null), 2);
            return;
         }
      }
   }

   public final void onPrepareFromSearch(Bundle extras, String query, boolean playWhenReady) {
      query.getClass();
      String message = "onPrepareFromSearch(query = " + query + ", extras = " + extras + ")";
      TaggedLogger logger = LoggerHolder.master;
      logger.setThreadTag(MediaSessionCallback2.class.getSimpleName());
      logger.logInfo(message);
      SuspendWrapper firstCheck = new SuspendWrapper(this, null, (byte) 4);
      EmptyContext context = EmptyContext.INSTANCE;
      // Both checks block the calling thread, and both run before either result is tested; if
      // either is false, the login message is shown through showErrorOnAndroidAuto instead.
      boolean firstCheckPassed = (Boolean) BlockingRunner.runBlockingWithContext(context, firstCheck);
      boolean secondCheckPassed = (Boolean) BlockingRunner.runBlockingWithContext(context, new SuspendTask2(this, null, (byte) 1));
      if (firstCheckPassed && secondCheckPassed) {
         // A blank query only preloads audio data, and starts playback when playWhenReady is set.
         if (TextChecks.isBlank(query)) {
            AudioPlayerController.preloadAudioData(getPlayer());
            if (playWhenReady) {
               getPlayer().play();
            }
            return;
         }
         String playlist;
         boolean isPlaylist;
         // Only a focus extra equal to the playlist item type marks a playlist search: focus
         // vnd.android.cursor.item/playlist with playlist extra X gives true and X, and null
         // extras give false and null.
         if (Objects2.areEqual(extras != null ? extras.getString("android.intent.extra.focus") : null,
               "vnd.android.cursor.item/playlist")) {
            playlist = extras.getString("android.intent.extra.playlist");
            isPlaylist = true;
         } else {
            isPlaylist = false;
            playlist = null;
         }
         CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(this);
         // The search runs asynchronously, with failures sent to a handler bound to this callback.
         MiscUtils.launch(getPlayer().coroutineScope, errorHandler, null, new SearchTitleContinuation(isPlaylist, playlist, this, query, playWhenReady, null), 2);
         return;
      }
      AudioPlayerController player = getPlayer();
      AppComponent component = AppComponent.INSTANCE;
      player.showErrorOnAndroidAuto(ComposeAndRoomUtilsKt.getInstance(), R.string.audio_player_login_message_android_auto);
   }

   /**
    * Logs only; a null uri throws NullPointerException.
    */
   public final void onPrepareFromUri(Uri uri, Bundle extras) {
      uri.getClass();
      String message = "onPrepareFromUri(uri = " + uri + ", extras = " + extras + ")";
      TaggedLogger logger = LoggerHolder.master;
      logger.setThreadTag(MediaSessionCallback2.class.getSimpleName());
      logger.logInfo(message);
   }
}
