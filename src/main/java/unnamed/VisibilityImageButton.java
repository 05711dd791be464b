/*
 * An ImageButton that remembers the visibility last requested through setVisibility.
 * setVisibilityInternal with false changes what is shown without updating that record.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {

    /**
     * Starts at 0, which is View.VISIBLE.
     */
    public int userSetVisibility;

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    public final void setVisibilityInternal(int visibility, boolean isUserChange) {
        super.setVisibility(visibility);
        if (isUserChange) {
            userSetVisibility = visibility;
        }
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
