/*
 * Exposes the drawable's field k as an animatable float property. Each set also invalidates the
 * drawable, so it redraws with the new value.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingProperty extends FloatProperty {

    public FocusRingProperty(String name) {
        super(name);
    }

    @Override
    public final Object get(Object object) {
        return ((FocusRingDrawable) object).k;
    }

    @Override
    public final void setValue(Object object, float fade) {
        FocusRingDrawable drawable = (FocusRingDrawable) object;
        drawable.k = fade;
        drawable.invalidateSelf();
    }
}
