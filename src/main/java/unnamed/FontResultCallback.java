/*
 * Receives the outcome of a font load and applies a typeface to the holder's target, refreshing
 * the target only when applyTypeface returns true. On success it applies the retrieved typeface;
 * on failure it applies the typeface given to the constructor instead. Once isCancelled is set,
 * neither path touches the target.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResultCallback extends FontLoadCallback {

    public final Typeface typeface;
    public final Taboola2 holder;
    /**
     * Both callbacks check this flag, so results that arrive after it is set are ignored.
     */
    public boolean isCancelled;

    public FontResultCallback(Taboola2 holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override // unnamed.FontLoadCallback
    public final void onFontRetrievalFailed(int reason) {
        // On failure the fallback typeface from the constructor is applied; the reason code is not
        // used.
        if (!isCancelled) {
            TypefaceTarget target = (TypefaceTarget) holder.target;
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }

    @Override // unnamed.FontLoadCallback
    public final void onFontRetrieved(Typeface result, boolean fromHandler) {
        if (!isCancelled) {
            TypefaceTarget target = (TypefaceTarget) holder.target;
            if (target.applyTypeface(result)) {
                target.refresh(false);
            }
        }
    }
}
