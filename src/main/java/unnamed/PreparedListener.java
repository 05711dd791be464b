/*
 * Preparation callback that starts the stored player if the thumbnail view asked to play when
 * ready. It then clears the view's preparing flag and makes the view fully opaque.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
   public final VideoThumbnailView view;
   public final MediaPlayer player;

   public PreparedListener(VideoThumbnailView view, MediaPlayer player) {
      this.view = view;
      this.player = player;
   }

   public final void onPrepared(MediaPlayer preparedPlayer) {
      VideoThumbnailView view = this.view;
      if (view.playWhenReady) {
         // It starts the player captured at construction, not the one passed to onPrepared.
         this.player.start();
      }

      view.isPreparing = false;
      view.setAlpha(1.0F);
   }
}
