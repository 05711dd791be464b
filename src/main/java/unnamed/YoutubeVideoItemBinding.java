/*
 * Data binding for a video teaser item. The constructor maps nine views, clears their tags, stores
 * itself on the root view, builds two click adapters and requests a first bind. executeBindings
 * takes and clears dirtyFlags under the instance lock, derives texts and visibilities from the
 * ArticleTeaserState view model, and applies them to the views. Clicks return through handleClick
 * with id 1 for the container and 2 for the thumbnail, each forwarding to the matching view-model
 * callback when a view model is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class YoutubeVideoItemBinding extends DataBindingBase implements ClickCallback {
    public static final int STABLE_FLAG;
    /**
     * Read without locking. When it is null, every text is null, the tag is INVISIBLE, and the
     * logo, caption, label, badge and play icon are GONE.
     */
    public ArticleTeaserState viewModel;
    public final ImageView thumbnailView;
    public final ImageView sourceLogoView;
    public final ImageView playIcon;
    public final TextView badge;
    public final CustomTextView tag;
    public final ConstraintLayout container;
    public final CustomTextView trackingId;
    public final CustomTextView titleView;
    /**
     * executeBindings treats any of the two low bits as a data change and bit value 2 as the
     * signal to attach click listeners; the constructor sets it to 2.
     */
    public long dirtyFlags;
    public final CustomTextView caption;
    public final ClickListenerAdapter thumbnailClickListener;
    public final ClickListenerAdapter containerClickListener;

    static {
        STABLE_FLAG = 0;
    }

    public YoutubeVideoItemBinding(View view) {
        super(null, view, 0);
        Object[] views = DataBindingBase.mapBindings(view, 9, null, null);
        this.thumbnailView = (ImageView) views[5];
        this.sourceLogoView = (ImageView) views[1];
        this.playIcon = (ImageView) views[3];
        this.badge = (TextView) views[2];
        this.tag = (CustomTextView) views[4];
        this.container = (ConstraintLayout) views[0];
        this.trackingId = (CustomTextView) views[7];
        this.titleView = (CustomTextView) views[6];
        this.dirtyFlags = -1L;
        this.thumbnailView.setTag(null);
        this.sourceLogoView.setTag(null);
        this.caption = (CustomTextView) views[8];
        this.caption.setTag(null);
        this.playIcon.setTag(null);
        this.badge.setTag(null);
        this.tag.setTag(null);
        this.container.setTag(null);
        this.trackingId.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.thumbnailClickListener = new ClickListenerAdapter(this, 2);
        this.containerClickListener = new ClickListenerAdapter(this, 1);
        // Set under the lock that executeBindings and hasPendingBindings also use, before
        // requestRebind schedules the first bind.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(final int n) {
        // Ids come from the constructor's adapters: 1 is the container and 2 the thumbnail. Other
        // ids, or a null view model, do nothing.
        if (n != 1) {
            if (n == 2) {
                final ArticleTeaserState viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onThumbnailClick.invoke();
                    return;
                }
            }
        } else {
            final ArticleTeaserState viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared in one locked step, so a change arriving during binding sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ArticleTeaserState viewModel = this.viewModel;
        long changed = flags & 3L;
        // Holds the origin name first, then the image URL.
        String current = null;
        int visible = 0;
        String tagText;
        int badgeVisibility;
        int captionVisibility;
        String titleText;
        int playIconVisibility;
        String captionText;
        int imageVisibility;
        String labelText;
        int tagVisibility;
        int labelVisibility;
        if (changed != 0L) {
            String url;
            boolean showBadge;
            SnacksTeaserModel teaser;
            boolean showPlayIcon;
            if (viewModel != null) {
                url = viewModel.imageUrl;
                showBadge = viewModel.showBadge;
                teaser = viewModel.teaser;
                showPlayIcon = viewModel.showPlayIcon;
            } else {
                url = null;
                teaser = null;
                showPlayIcon = false;
                showBadge = false;
            }
            if (changed != 0L) {
                flags |= showBadge ? 512L : 256L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showPlayIcon ? 8192L : 4096L;
            }
            boolean urlEmpty = TextUtils.isEmpty(url);
            badgeVisibility = showBadge ? 0 : 8;
            playIconVisibility = showPlayIcon ? 0 : 8;
            if ((flags & 3L) != 0L) {
                flags |= urlEmpty ? 32L : 16L;
            }
            OriginModel origin;
            if (teaser != null) {
                tagText = teaser.getTag();
                labelText = teaser.getLabel();
                titleText = teaser.getTitle();
                origin = teaser.getOrigin();
            } else {
                origin = null;
                tagText = null;
                labelText = null;
                titleText = null;
            }
            // Visibility values are View's 0 VISIBLE, 4 INVISIBLE and 8 GONE; the logo is GONE
            // when the URL is empty.
            imageVisibility = urlEmpty ? 8 : 0;
            int tagMissing;
            // Only a null tag makes the tag view INVISIBLE, keeping its space; an empty non-null
            // tag stays visible, while other views use GONE.
            if (tagText == null) {
                tagMissing = 1;
            } else {
                tagMissing = 0;
            }
            boolean labelEmpty = TextUtils.isEmpty(labelText);
            if ((flags & 3L) != 0L) {
                flags |= tagMissing != 0 ? 128L : 64L;
            }
            if ((flags & 3L) != 0L) {
                flags |= labelEmpty ? 8L : 4L;
            }
            if (origin != null) {
                // The origin name feeds the caption; a missing or empty name hides it.
                current = origin.getName();
            }
            tagVisibility = tagMissing != 0 ? 4 : 0;
            labelVisibility = labelEmpty ? 8 : 0;
            boolean captionEmpty = TextUtils.isEmpty(current);
            if ((flags & 3L) != 0L) {
                flags |= captionEmpty ? 2048L : 1024L;
            }
            captionVisibility = captionEmpty ? 8 : visible;
            captionText = current;
            current = url;
        } else {
            // These defaults never reach the views, because the updates below are guarded by the
            // same bits that are clear here.
            captionText = null;
            labelText = null;
            tagText = null;
            tagVisibility = 0;
            labelVisibility = 0;
            imageVisibility = 0;
            captionVisibility = 0;
            playIconVisibility = 0;
            badgeVisibility = 0;
            titleText = null;
        }
        // Listeners are attached only when bit value 2 is set, as it is after the constructor.
        if ((flags & 2L) != 0L) {
            this.thumbnailView.setOnClickListener(this.thumbnailClickListener);
            this.container.setOnClickListener(this.containerClickListener);
        }
        if ((flags & 3L) != 0L) {
            this.sourceLogoView.setVisibility(imageVisibility);
            // The logo view loads the image URL, and its visibility follows whether that URL is
            // empty.
            ImageBindings.setImageUrl(this.sourceLogoView, current);
            UsageLimiter.setText(this.caption, captionText);
            this.caption.setVisibility(captionVisibility);
            this.playIcon.setVisibility(playIconVisibility);
            this.badge.setVisibility(badgeVisibility);
            UsageLimiter.setText(this.tag, tagText);
            this.tag.setVisibility(tagVisibility);
            // This view shows the teaser label and is hidden when the label is empty.
            UsageLimiter.setText(this.trackingId, labelText);
            this.trackingId.setVisibility(labelVisibility);
            // The title has no visibility rule and is always set, possibly to null.
            UsageLimiter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n1, final Object o) {
        // Always false, so no field change asks for a rebind through this path.
        return false;
    }
}
