/*
 * Fills a platform big-picture notification style from the builder handed to a(): the big picture,
 * an optional large icon, summary text and, on API 31 and up, two extra settings through zy6.
 * Below API 31 the IconCompat must first be turned into a Bitmap here, by reading its stored
 * object according to its type. A type 5 icon is cropped to a shadowed circle before use. d()
 * returns the compat class name string for this style.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle extends mr0 {

    public IconCompat bigPicture;

    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void a(wy8 builderAccessor) {
        // The accessor's c and b are cast to the platform builder and context, and the style is
        // constructed on that builder with a null big content title.
        Notification.Builder builder = (Notification.Builder) builderAccessor.c;
        Context context = (Context) builderAccessor.b;
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigPicture;
        Bitmap bitmap = null;
        if (iconCompat != null) {
            // From API 31 the icon is converted through qb7.N and handed over directly; older
            // levels only get a picture when e() returns 1.
            if (Build.VERSION.SDK_INT >= 31) {
                zy6.a(bigContentTitle, qb7.N(iconCompat, context));
            } else if (iconCompat.e() == 1) {
                IconCompat iconCompat2 = iconCompat;
                int type = iconCompat2.a;
                // Type -1 keeps the stored object only if it is a Bitmap, type 1 uses it as a
                // Bitmap, and type 5 is cropped below. Any other type goes to
                // Failures.illegalState and the method returns, so no large icon, summary or API
                // 31 settings are applied.
                if (type != -1) {
                    if (type == 1) {
                        bitmap = (Bitmap) iconCompat2.b;
                    } else if (type != 5) {
                        Failures.illegalState(iconCompat2, "called getBitmap() on ");
                        return;
                    } else {
                        // Crop the adaptive bitmap into a shadowed circle
                        Bitmap bitmap2 = (Bitmap) iconCompat2.b;
                        // The square side is two thirds of the shorter edge, truncated; for a
                        // 300x240 bitmap it is 160, giving center 80, radius about 73.3, blur
                        // about 1.67 and a downward shadow offset of about 3.3.
                        int min = (int) (Math.min(bitmap2.getWidth(), bitmap2.getHeight()) * 0.6666667f);
                        Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        Paint paint = new Paint(3);
                        float side = min;
                        float center = side * 0.5f;
                        float radius = 0.9166667f * center;
                        float blur = 0.010416667f * side;
                        paint.setColor(0);
                        // Two shadow passes with the same blur, the first shifted down and the
                        // second centred, are drawn before the image so the shadow sits under the
                        // circle.
                        paint.setShadowLayer(blur, 0.0f, side * 0.020833334f, 1023410176);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.setShadowLayer(blur, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        // The shader is shifted so the crop is centred; for 300x240 and side 160
                        // the shift is -70 horizontally and -40 vertically.
                        matrix.setTranslate(-((bitmap2.getWidth() - min) / 2.0f), -((bitmap2.getHeight() - min) / 2.0f));
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(center, center, radius, paint);
                        // Detaching the bitmap ends drawing on this canvas before the result is
                        // used.
                        canvas.setBitmap(null);
                        bitmap = createBitmap;
                    }
                } else {
                    Object obj = iconCompat2.b;
                    if (obj instanceof Bitmap) {
                        bitmap = (Bitmap) obj;
                    }
                }
                // A type -1 icon whose object is not a Bitmap sends a null picture.
                bigContentTitle.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            // A null large icon is passed as a null Bitmap, and only when showLargeIcon is set;
            // otherwise the large icon is left alone.
            if (this.largeIcon == null) {
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                bigContentTitle.bigLargeIcon(qb7.N(this.largeIcon, context));
            }
        }
        // The inherited c is used as summary text only when the inherited flag a is true, and it
        // must be a CharSequence for the cast to succeed.
        if (this.a) {
            bigContentTitle.setSummaryText((CharSequence) this.c);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            zy6.c(bigContentTitle, false);
            zy6.b(bigContentTitle, null);
        }
    }

    @Override
    public final String d() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
