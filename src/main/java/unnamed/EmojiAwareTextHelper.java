/*
 * Wraps an EmojiTextHelper for a TextView and forwards each emoji operation to it only while
 * FeatureToggle.isEnabled() returns true. While the toggle is off, inputs come back unchanged and
 * setOption does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiAwareTextHelper extends LazyFactory {
    public final EmojiTextHelper helper;

    public EmojiAwareTextHelper(TextView view) {
        this.helper = new EmojiTextHelper(view);
    }

    @Override
    public final void setOption(boolean z) {
        if (!FeatureToggle.isEnabled()) {
            return;
        }
        this.helper.setOption(z);
    }

    @Override
    public final void setEnabled(boolean z) {
        // With the toggle off, the flag is still written straight to the helper, so isEnabled
        // reflects the last setEnabled call either way.
        if (!FeatureToggle.isEnabled()) {
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!FeatureToggle.isEnabled()) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] wrapFilters(InputFilter[] inputFilterArr) {
        // With the toggle off, the same array comes back, so callers get no added filters.
        if (!FeatureToggle.isEnabled()) {
            return inputFilterArr;
        }
        return this.helper.wrapFilters(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }
}
