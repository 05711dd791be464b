/*
 * Binds a teaser item and a hide flag onto a small badge made of a row container, an icon image, a
 * label text, a length text and a Lottie animation. Setters and StateFlow listeners only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * the item's flows and writes only the views whose inputs changed. Low bits name the changed
 * input: 0x1 image URL, 0x2 item, 0x4 audio playing, 0x8 label, 0x10 icon, 0x20 hide, 0x40
 * everything. Higher bits are set within one pass to record which branch a condition took, so a
 * flow is read only when its value can affect the result.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.databinding.ImageViewBindings;

public class PartTeaserMediaBadgeBindingImpl extends PartTeaserMediaBadgeBinding {

    /**
     * Both null: mapBindings gets no included layouts and no extra views to find by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PartTeaserMediaBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the views at indices 0 to 4, with the Lottie view
        // at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartTeaserMediaBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (LottieAnimationView) bindings[4]
            );
        // Each view's tag is cleared once it is mapped, and setRootTag then ties the root to this
        // binding.
        this.animationView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x40 is part of every mask, so it alone forces
                // every view to be rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hide == variableId) {
            setHide((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((TeaserItemBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHide(@Nullable Boolean Hide) {
        this.mHide = Hide;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hide);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable TeaserItemBase Item) {
        // Observes the item in slot 1, which onFieldChange sends to onChangeItem. Slots 0, 2, 3
        // and 4 hold the item's flows and are registered during executeBindings.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateStateFlowRegistration calls. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeItem((TeaserItemBase) object, fieldId);
            case 2 :
                return onChangeItemIsAudioPlaying((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemArticleTypeLabel((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeItemArticleTypeIconRes((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
        // Only BR._all is handled. Any other field id marks nothing and returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(TeaserItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAudioPlaying(StateFlow<Boolean> ItemIsAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleTypeLabel(StateFlow<String> ItemArticleTypeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleTypeIconRes(StateFlow<Integer> ItemArticleTypeIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, then works on the copy. A setter that
            // runs during the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hide = mHide;
        TeaserItemBase item = mItem;
        int mboundView0Visibility = 0;
        boolean hideValue = false;

        if ((dirtyFlags & 0x73L) != 0) {

                // A null hide unboxes to false, so an unset flag shows the badge as long as the
                // other conditions allow it.
                hideValue = ViewDataBinding.safeUnbox(hide);
            if((dirtyFlags & 0x73L) != 0) {
                if(hideValue) {
                        // 0x400 records hide true and 0x200 hide false. Only 0x200 later lets the
                        // image URL be read, because a hidden badge does not need it.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        boolean audioPlayingVisible = false;
        int animationViewVisibility = 0;
        String articleTypeLabelGetValue = null;
        String itemDateHelperFormatMSforAudioplayerTemp = null;
        StateFlow<Integer> articleTypeIconResGet = null;
        Integer articleTypeIconResGetValue = null;

        if ((dirtyFlags & 0x5eL) != 0) {
            if ((dirtyFlags & 0x46L) != 0) {
                StateFlow<Boolean> itemIsAudioPlayingGet = null;
                if (item != null) {
                    itemIsAudioPlayingGet = item.isAudioPlaying();
                }
                // Replaces the flow observed in slot 2. A null item passes null, and
                // audioPlayingVisible then unboxes to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemIsAudioPlayingGet);

                audioPlayingVisible = ViewDataBinding.safeUnbox(itemIsAudioPlayingGet != null ? itemIsAudioPlayingGet.getValue() : null);
                if((dirtyFlags & 0x46L) != 0) {
                    if(audioPlayingVisible) {
                            // 0x4100 is 0x4000 plus 0x100 for playing. 0x2080 is 0x2000 plus 0x80
                            // for not playing, and 0x80 is what lets isPodcast be read below.
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }
                }

                animationViewVisibility = (audioPlayingVisible) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                StateFlow<String> articleTypeLabelGet = null;
                if (item != null) {
                    articleTypeLabelGet = item.getArticleTypeLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, articleTypeLabelGet);

                if (articleTypeLabelGet != null) {
                    articleTypeLabelGetValue = articleTypeLabelGet.getValue();
                }
            }
            // The length is a plain value, not a flow, so it is reformatted only when the item is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x42L) != 0) {
                DateHelper itemDateHelper = null;
                long podcastLength = 0;
                if (item != null) {
                    itemDateHelper = item.getDateHelper();
                    podcastLength = item.getPodcastLength();
                }

                // podcast length is given in seconds, the formatter expects milliseconds
                long longItemPodcastLengthMs = podcastLength * 1000L;

                // With no DateHelper the text stays null, and the length view is set to null.
                if (itemDateHelper != null) {
                    itemDateHelperFormatMSforAudioplayerTemp = itemDateHelper.formatMSforAudioplayer(longItemPodcastLengthMs);
                }
            }
            // The icon resource read here is also reused when the icon view is written at the end
            // of the pass.
            if ((dirtyFlags & 0x52L) != 0) {
                if (item != null) {
                    articleTypeIconResGet = item.getArticleTypeIconRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, articleTypeIconResGet);

                if (articleTypeIconResGet != null) {
                    articleTypeIconResGetValue = articleTypeIconResGet.getValue();
                }
            }
        }

        boolean imageUrlEmpty = false;
        boolean itemIsNotPodcast = false;
        // Runs only for the branches recorded above: hide false (0x200) or audio not playing
        // (0x80).
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                StateFlow<String> imageUrlString = null;
                if (item != null) {
                    imageUrlString = item.getImageUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, imageUrlString);

                // Both a null flow value and an empty string count as empty, and either one hides
                // the badge.
                imageUrlEmpty = TextUtils.isEmpty(imageUrlString != null ? imageUrlString.getValue() : null);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // A null item counts as not a podcast.
                itemIsNotPodcast = !(item != null ? item.isPodcast() : false);
            }
        }

        int mboundView3Visibility = 0;
        if ((dirtyFlags & 0x46L) != 0) {
            // the length is hidden while audio is playing or for non-podcast items
            boolean hideLength = audioPlayingVisible ? true : itemIsNotPodcast;
            if((dirtyFlags & 0x46L) != 0) {
                if(hideLength) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                mboundView3Visibility = (hideLength) ? (View.GONE) : (View.VISIBLE);
        }

        boolean hideOrNoImage = false;
        if ((dirtyFlags & 0x73L) != 0) {
            // Example: with hide false and image URL "x", this is false. 0x8000 is then set, and
            // the icon is checked next.
            hideOrNoImage = hideValue ? true : imageUrlEmpty;
            if((dirtyFlags & 0x73L) != 0) {
                if(hideOrNoImage) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        boolean noArticleTypeIcon = false;
        // Reached only when the badge is neither hidden nor without an image. Re-reading the icon
        // flow here keeps slot 4 registered even when 0x52 did not fire in this pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (item != null) {
                    articleTypeIconResGet = item.getArticleTypeIconRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, articleTypeIconResGet);

                if (articleTypeIconResGet != null) {
                    articleTypeIconResGetValue = articleTypeIconResGet.getValue();
                }

                // A null flow value unboxes to 0, so a missing icon resource and an explicit 0
                // both count as no icon.
                noArticleTypeIcon = ViewDataBinding.safeUnbox(articleTypeIconResGetValue) == 0;
        }

        if ((dirtyFlags & 0x73L) != 0) {
            // the badge is gone when hidden, without image or without article type icon
            boolean badgeGone = hideOrNoImage ? true : noArticleTypeIcon;
            if((dirtyFlags & 0x73L) != 0) {
                if(badgeGone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: not hidden, image present, icon resource 0, so badgeGone is true and
                // the whole row is GONE.
                mboundView0Visibility = (badgeGone) ? (View.GONE) : (View.VISIBLE);
        }

        // The view writes are grouped by the same masks as their computations, so a view is
        // touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x46L) != 0) {
            this.animationView.setVisibility(animationViewVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The value can be null when there is no item or the flow is null, and it is handed to
            // setImageRes unchanged.
            ImageViewBindings.setImageRes(this.mboundView1, articleTypeIconResGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The label view shows the flow's current value, or null when there is no item.
            TextViewBindingAdapter.setText(this.mboundView2, articleTypeLabelGetValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemDateHelperFormatMSforAudioplayerTemp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
