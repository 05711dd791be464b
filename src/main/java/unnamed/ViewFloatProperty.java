/*
 * Gives animations float access to one transform property of a View, chosen by the byte passed to
 * the constructor. getValue and setValue share the same mapping, so a read and a write with the
 * same byte reach the same property.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends FloatProperty2 {
    /**
     * 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX; any other value, negatives included,
     * means rotationY.
     */
    public final byte property;

    @Override
    public final float getValue(AnimationTarget target) {
        // The target is cast to View, so a target that is not a View throws ClassCastException.
        switch (property) {
            case 0:
                return ((View) (Object) target).getAlpha();
            case 1:
                return ((View) (Object) target).getScaleX();
            case 2:
                return ((View) (Object) target).getScaleY();
            case 3:
                return ((View) (Object) target).getRotation();
            case 4:
                return ((View) (Object) target).getRotationX();
            default:
                return ((View) (Object) target).getRotationY();
        }
    }

    @Override
    public final void setValue(AnimationTarget target, float value) {
        switch (property) {
            case 0:
                ((View) (Object) target).setAlpha(value);
                return;
            case 1:
                ((View) (Object) target).setScaleX(value);
                return;
            case 2:
                ((View) (Object) target).setScaleY(value);
                return;
            case 3:
                ((View) (Object) target).setRotation(value);
                return;
            case 4:
                ((View) (Object) target).setRotationX(value);
                return;
            default:
                ((View) (Object) target).setRotationY(value);
                return;
        }
    }

    public ViewFloatProperty(byte property) {
        super();
        this.property = property;
    }
}
