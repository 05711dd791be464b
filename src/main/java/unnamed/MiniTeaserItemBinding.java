/*
 * Binds a MiniTeaserItem to a teaser row with title, image, tag, label and indicator views. The
 * constructor collects seven views, clears their tags, registers itself under the dataBinding tag,
 * marks the initial pass dirty and requests a rebind. setItem marks bit 0 and requests another.
 * Both requests end in e(), which takes the flags under lock and pushes the item's values to the
 * views. Clicks on the root arrive in handleClick and are forwarded to the item's onClick.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class MiniTeaserItemBinding extends MiniTeaserItemBindingBase implements ClickListenerCallback {
    /**
     * Places tagLayout's view at slot 6 of the seven-slot array filled by y9b.l.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    // bit 0: item changed, bit 1: initial binding
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final BindingClickListener clickListener;

    static {
        VIEW_ID_INDICES.put(R.id.tagLayout, 6);
    }

    public MiniTeaserItemBinding(View view) {
        this(view, y9b.l(view, 7, null, VIEW_ID_INDICES));
    }

    private MiniTeaserItemBinding(View view, Object[] views) {
        // The base class receives the views at slots 3, 2, 4, 1 and 5 in its parameter order.
        super(null, view, (ImageView) views[3], (TextView) views[2], (CustomTextView) views[4], (ImageView) views[1], (CustomTextView) views[5]);
        LinearLayout tagLayout = (LinearLayout) views[6];
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        indicatorIcon.setTag(null);
        labelText.setTag(null);
        tagText.setTag(null);
        teaserImage.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(this, 1);
        synchronized (this) {
            // Only bit 1 is set here, so the first e() pass attaches the click listener and
            // applies the still-null item to the views.
            dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void e() {
        long flags;
        // Reading and clearing under the lock means bits set by setItem during a pass are kept for
        // the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MiniTeaserItem item = this.item;
        // Nonzero when either the item changed or the initial pass is pending.
        long itemDirty = flags & 3L;
        String tag = null;
        int indicatorVisibility = 0;
        String title;
        String imageUrl;
        int labelVisibility;
        int imageVisibility;
        int tagVisibility;
        if (itemDirty != 0L) {
            boolean showLabel;
            boolean showIndicator;
            if (item != null) {
                showLabel = item.showLabel;
                title = item.title;
                imageUrl = item.imageUrl(teaserImage.getResources().getDimension(R.dimen.mini_teaser_image_size));
                tag = item.tag;
                showIndicator = item.showIndicator;
            } else {
                title = null;
                imageUrl = null;
                tag = null;
                showIndicator = false;
                showLabel = false;
            }
            if (itemDirty != 0L) {
                // The higher bits (64/128, 256/512, 4/8, 16/32) record which side of each
                // condition was taken.
                flags |= showLabel ? 128L : 64L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showIndicator ? 512L : 256L;
            }
            // The image stays GONE (8) unless the URL is non-empty, so it takes no space when
            // absent.
            imageVisibility = 8;
            labelVisibility = showLabel ? 0 : 8;
            boolean noImage = TextUtils.isEmpty(imageUrl);
            boolean noTag = tag == null;
            int indicatorState = showIndicator ? 0 : 8;
            if ((flags & 3L) != 0L) {
                flags |= noImage ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= noTag ? 32L : 16L;
            }
            if (!noImage) {
                imageVisibility = 0;
            }
            // A missing tag makes the tag text INVISIBLE (4), which keeps its space, unlike the
            // GONE used for the image.
            tagVisibility = noTag ? 4 : 0;
            indicatorVisibility = indicatorState;
        } else {
            // These values are not applied, because the view updates below are guarded by the same
            // mask.
            title = null;
            imageUrl = null;
            labelVisibility = 0;
            tagVisibility = 0;
            imageVisibility = 0;
        }
        // The click listener is attached only on a pass with bit 1 set, which happens on the
        // initial binding.
        if ((2L & flags) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((flags & 3L) != 0L) {
            indicatorIcon.setVisibility(indicatorVisibility);
            labelText.setVisibility(labelVisibility);
            kx6.Y(tagText, tag);
            tagText.setVisibility(tagVisibility);
            teaserImage.setVisibility(imageVisibility);
            cz9.v(teaserImage, imageUrl);
            kx6.Y(titleText, title);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any set flag means a rebind is pending.
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Returns false for every field change.
        return false;
    }

    @Override
    public final void setItem(MiniTeaserItem item) {
        this.item = item;
        synchronized (this) {
            // Marks bit 0 under the lock, then calls c(4) and o() to request a rebind.
            dirtyFlags |= 1L;
        }
        c(4);
        o();
    }

    @Override
    public final void handleClick(int sourceId) {
        MiniTeaserItem item = this.item;
        // Clicks are ignored while no item is bound.
        if (item != null) {
            item.onClick.invoke();
        }
    }
}
