/*
 * Decodes a downloaded image at reduced resolution. readImageDimensions first decodes only the
 * bounds of the response bytes into an Options object. calculateInSampleSize2 then picks a
 * power-of-two sample size against a target, and getDownSampledBitmap2 decodes the same bytes
 * again with that size. The target is the caller's view size, or the stored screen size when
 * either requested side is zero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyratra.lightnetwork.protocols.http.HttpResponse;

public final class BitmapDownSampler {
   public static final String TAG;
   public int screenHeight;
   public int screenWidth;

   static {
      StringBuilder builder = new StringBuilder(ImageManager.class.getSimpleName());
      builder.append("$");
      builder.append(BitmapDownSampler.class.getSimpleName());
      TAG = builder.toString();
   }

   /**
    * Returns 1 unless the source exceeds the target on some side. Otherwise it returns the largest
    * power of two that keeps both halved source sides at or above the target. Example: source
    * 4000x3000 with target 1000x750 gives halves 2000 and 1500; sizes 1 and 2 pass, 4 fails
    * because 375 < 750, so 4 is returned and the decode yields 1000x750.
    */
   public static int calculateInSampleSize2(BitmapFactory.Options options, int reqWidth, int reqHeight) {
      int width = options.outWidth;
      int height = options.outHeight;
      String message = IntHashUtil.builderOf(width, height, "calculateInSampleSize() | Dimensions: source(", ", ", "), target(").append(reqWidth).append(", ").append(reqHeight).append(")").toString();
      DebugLog.debug(TAG, message);
      int inSampleSize = 1;
      if(height > reqHeight || width > reqWidth) {
         int halfHeight = height / 2;
         int halfWidth = width / 2;

         // Doubles the sample size while both halved sides still cover the target
         for(; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
         }
      }

      DebugLog.debug(TAG, "calculateInSampleSize() | inSampleSize = " + inSampleSize);
      return inSampleSize;
   }

   public static void readImageDimensions(BitmapFactory.Options options, HttpResponse response) {
      options.inJustDecodeBounds = true;
      byte[] bytes = response.mMessageAsBytes;
      BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
      DebugLog.debug(TAG, "downloadAndCacheImage() | Got image dimensions (" + options.outWidth + ", " + options.outHeight + ")");
   }

   public final Bitmap getDownSampledBitmap2(HttpResponse response, int width, int height) {
      try {
         BitmapFactory.Options options = new BitmapFactory.Options();
         readImageDimensions(options, response);
         if(width == 0 || height == 0) {
            DebugLog.debug(TAG, "getDownSampledBitmap() | Target dimensions require scaling down to full screen.");
            options.inSampleSize = calculateInSampleSize2(options, this.screenWidth, this.screenHeight);
         } else {
            DebugLog.debug(TAG, "getDownSampledBitmap() | Target ImageView width = " + width + ", height = " + height);
            options.inSampleSize = calculateInSampleSize2(options, width, height);
         }

         // Must be reset before the second decode, otherwise the decode would again fill in only
         // the bounds and return no bitmap.
         options.inJustDecodeBounds = false;
         byte[] bytes = response.mMessageAsBytes;
         return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
      } catch (Exception e) {
         DebugLog.warn(TAG, "Could not down sample Bitmap, returning original downloaded size. Exception: " + e.getMessage());
         return null;
      }
   }
}
