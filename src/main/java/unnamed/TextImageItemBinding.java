/*
 * Binds an ItemModel to a layout holding an image and an uppercase caption. The constructor looks
 * up three views, clears their tags, stores itself on the root view, sets pending flag 2 and asks
 * for a rebind. executeBindings takes and clears pendingFlags under the object lock. When bit 1 or
 * bit 2 is set, it shows the item's text in capitals and turns the image 180 degrees for rotated
 * items, or 0 otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class TextImageItemBinding extends BindingBase {

    // views
    public final ImageView image;
    public final CustomTextView caption;
    // variables
    public ItemModel item;

    // control flags
    public long pendingFlags;

    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    public TextImageItemBinding(View root) {
        super(null, root, 0);
        // Three slots are mapped: index 0 is the root ConstraintLayout, 1 the caption and 2 the
        // image.
        Object[] bindings = BindingBase.mapBindings(root, 3, null, null);
        // instantiate all views in this binding
        image = (ImageView) bindings[2];
        caption = (CustomTextView) bindings[1];
        pendingFlags = -1L;

        image.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        caption.setTag(null);

        // Storing the binding under R.id.dataBinding on the root view lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 2 falls inside the mask of 3 used by executeBindings, so the first pass applies
            // the views even when no item has been set yet.
            pendingFlags = 2L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            // Flags are read and cleared in one locked step, so a flag raised while views are
            // being updated survives for the next pass.
            pendingFlags = 0L;
        }

        ItemModel _item = this.item;

        // Only bits 1 and 2 start an update; the 4 and 8 bits set further down are outside this
        // mask.
        long dirty = flags & 3L;
        String _itemText = null;
        int _rotated = 0;
        if (dirty != 0L) {
            String text;
            boolean _rotatedBoolean;
            if (_item != null) {
                text = _item.text;
                _rotatedBoolean = _item.rotated;
            } else {
                text = null;
                _rotatedBoolean = false;
            }
            if (dirty != 0L) {
                flags |= _rotatedBoolean ? 8L : 4L;
            }
            if (text != null) {
                // Text is uppercased with the default locale. A null item or null text leaves the
                // caption bound to null.
                _itemText = text.toUpperCase();
            }
            if (_rotatedBoolean) {
                // A rotated item gives 180 degrees; a null item or an unrotated one gives 0.
                _rotated = 180;
            }
        }
        if ((flags & 3L) != 0L) {
            if (BindingBase.sdkVersion >= 11) {
                image.setRotation(_rotated);
            }

            Logger4.bindText(caption, _itemText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as a pending binding.
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, int index, Object value) {
        // This binding watches no observable fields, so a field change never asks for a rebind.
        return false;
    }
}
