/*
 * A Paint subclass whose tag decides how alpha and text locales are set. With tag 0, setAlpha
 * normalizes the value and, below API level 30, writes it into the top byte of the color, while
 * setTextLocales is ignored. Any other tag defers to Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class TaggedPaint extends Paint {
    public final byte tag;

    public TaggedPaint(PorterDuff.Mode prog) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the xfermode decides how drawn pixels combine with the
        // destination.
        super(1);
        this.tag = (byte) 0;
        PorterDuffXfermode porterDuff = new PorterDuffXfermode(prog);
        setXfermode(porterDuff);
    }

    @Override
    public void setAlpha(int paint) {
        switch (this.tag) {
            case 0: {
                if (Build.VERSION.SDK_INT >= 30) {
                    super.setAlpha(AlphaUtils.normalize(paint));
                    break;
                } else {
                    int color = getColor();
                    int c = AlphaUtils.normalize(paint);
                    // Keeps the RGB bits (mask 0xFFFFFF) and places the normalized alpha in bits
                    // 24 to 31; for example, if normalize returns 128, color 0xFF00FF00 becomes
                    // 0x8000FF00.
                    setColor(color & 16777215 | (c << 24));
                    break;
                }
            }
            default:
                super.setAlpha(paint);
        }
    }

    @Override
    public void setTextLocales(LocaleList paint) {
        switch (this.tag) {
            case 0:
                break;
            default:
                super.setTextLocales(paint);
                break;
        }

    }

    private void applyLocaleList(LocaleList list) {

    }

    public TaggedPaint(int prog, byte tag) {
        super(prog);
        this.tag = tag;
    }

    public TaggedPaint() {
        super();
        this.tag = (byte) 0;
    }
}
