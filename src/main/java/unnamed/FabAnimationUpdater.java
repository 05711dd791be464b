/*
 * Drives a floating action button's transition from a ValueAnimator whose animated value is a
 * Float. On each frame it interpolates alpha, both scales and a translation between the stored
 * start and end values. It then stores the translation on the owner and has the owner update the
 * shared matrix before applying it to the button.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FabOwner owner;
    public final float alphaStart;
    public final float alphaEnd;
    public final float scaleXStart;
    public final float scaleEnd;
    public final float scaleYStart;
    public final float translationStart;
    public final float translationEnd;
    public final Matrix matrix;

    public FabAnimationUpdater(FabOwner owner, float alphaStart, float alphaEnd, float scaleXStart, float scaleEnd, float scaleYStart, float translationStart, float translationEnd, Matrix matrix) {
        this.owner = owner;
        this.alphaStart = alphaStart;
        this.alphaEnd = alphaEnd;
        this.scaleXStart = scaleXStart;
        this.scaleEnd = scaleEnd;
        this.scaleYStart = scaleYStart;
        this.translationStart = translationStart;
        this.translationEnd = translationEnd;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float f = (Float) animation.getAnimatedValue();
        FloatingActionButton fab = owner.fab;
        // Alpha goes through lerpRange with the extra bounds 0 and 0.2, unlike the plain lerp used
        // for scale and translation; both scale axes share scaleEnd as their end value.
        fab.setAlpha(LerpUtils.lerpRange(alphaStart, alphaEnd, 0.0F, 0.2F, f));
        fab.setScaleX(LerpUtils.lerp(scaleXStart, scaleEnd, f));
        fab.setScaleY(LerpUtils.lerp(scaleYStart, scaleEnd, f));
        owner.progress = LerpUtils.lerp(translationStart, translationEnd, f);
        float newTranslation = LerpUtils.lerp(translationStart, translationEnd, f);
        // updateMatrix runs before setImageMatrix, so the button receives the matrix only after it
        // has been updated for this frame.
        owner.updateMatrix(newTranslation, matrix);
        fab.setImageMatrix(matrix);
    }
}
