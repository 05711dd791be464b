/*
 * Static helpers that build platform text objects: a BoringLayout with a spacing multiplier of 1,
 * added spacing of 0 and fallback line spacing on, and an empty EditorBoundsInfo.Builder.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextLayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence source, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics boring, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        float spacingMult = 1.0f;
        float spacingAdd = 0.0f;
        boolean fallbackLineSpacing = true;

        // This BoringLayout constructor with the trailing fallback flag and EditorBoundsInfo both
        // need a recent platform API level.
        return new BoringLayout(source, paint, width, alignment, spacingMult, spacingAdd,
                boring, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
