/*
 * WebView chrome client that supplies a small black bitmap as the default video poster, creating
 * it on the first request and reusing it afterward. Before delegating window creation to the base
 * class, it paints the given view's background black.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

public final class VideoPosterChromeClient extends WebChromeClient {
   /**
    * Lock taken only while no poster has been created yet.
    */
   public final Object posterLock;
   public Bitmap defaultVideoPoster;

   public VideoPosterChromeClient() {
      Object lock = new Object();
      this.posterLock = lock;
   }

   @Override
   public final Bitmap getDefaultVideoPoster() {
      Bitmap poster = this.defaultVideoPoster;
      if (poster == null) {
         Object lock = this.posterLock;
         synchronized(lock) {
            // Reading the field again under the lock keeps a second caller from creating another
            // bitmap after the first has stored one.
            poster = this.defaultVideoPoster;
            if (poster == null) {
               Bitmap.Config config = Bitmap.Config.ARGB_8888;
               // A 10 by 10 ARGB_8888 bitmap, which the rectangle below covers completely.
               Bitmap bitmap = Bitmap.createBitmap(10, 10, config);
               Paint paint = new Paint();
               // MEASURED_STATE_MASK is 0xFF000000, which is opaque black as a color int.
               paint.setColor(ViewCompat.MEASURED_STATE_MASK);
               Canvas canvas = new Canvas(bitmap);
               canvas.drawRect(0.0F, 0.0F, 10.0F, 10.0F, paint);
               this.defaultVideoPoster = bitmap;
               poster = bitmap;
            }
         }
      }

      return poster;
   }

   @Override
   public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      // A null view is skipped, and the base call still runs.
      if (view != null) {
         view.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
      }

      return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
   }
}
