/*
 * Binds a TeaserItemDefault to a teaser layout made of an image, a title, an introduction, an
 * authors line and three included part layouts, and sends clicks on the container to the item.
 * Setters and change callbacks only set bits in a shared dirty mask under the object's lock and
 * then ask for a rebind. executeBindings later snapshots and clears that mask, recomputes only the
 * values whose bits are set, pushes them to the views and then runs the included bindings. Each
 * StateFlow or observable the item exposes is registered under a local field id equal to its flag
 * bit index, so a later emission marks only its own bit. Bit 0x800 forces a full pass;
 * invalidateAll sets it, and the constructor calls invalidateAll.
 */
package net.synevio.components.databinding;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public class ItemTeaserDefaultBindingImpl extends ItemTeaserDefaultBinding implements OnClickListener.Listener {

    /**
     * Table of 8 binding slots: the root (slot 0) includes three part layouts whose bindings land
     * in slots 5, 6 and 7, which the constructor casts to the media badge, tag line and action
     * icon bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
                new int[]{5, 6, 7},
                new int[]{R.layout.part_teaser_media_badge, R.layout.part_tag_line, R.layout.part_action_icon});
        // There is no id table, so mapBindings locates the bound views only through their layout
        // tags and the include table above.
        sViewsWithIds = null;
    }

    /**
     * Authors line text view (slot 4); the parent class has no public field for it, so this class
     * keeps it and sets its text, color and visibility itself.
     */
    private final CustomTextView mboundView4;
    /**
     * One click listener serves the whole binding; its source id 1 routes clicks back to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback56;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): containerTag
        flag 3 (0x8L): item.marginEnd
        flag 4 (0x10L): item.darkTheme
        flag 5 (0x20L): item.imageRatio
        flag 6 (0x40L): mediaBadge
        flag 7 (0x80L): item.marginStart
        flag 8 (0x100L): item.firstLineOnTablet
        flag 9 (0x200L): item.horizontalMarginForText
        flag 10 (0x400L): actionIcon
        flag 11 (0x800L): null
    flag mapping end*/

    public ItemTeaserDefaultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's 8 binding slots from root before the private constructor casts
        // them to their view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTeaserDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local field ids, 0 to 10, one for each flag bit below 0x800; onFieldChange switches
        // on the same ids.
        super(bindingComponent, root, 11
                , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
                , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
                , (RatioImageView) bindings[1]
                , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );

        // initialize
        setContainedBinding(this.actionIcon);
        // Links each included binding to this one as its container, so a rebind request raised
        // inside an include is handled through this binding.
        setContainedBinding(this.containerTag);
        // Clears the layout tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.imageViewTeaser.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Tags the root with this binding, so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Starts with a full pass: bit 0x800 makes the first executeBindings compute and apply
        // every value and attach the click listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x800; every section mask in executeBindings includes
     * 0x800, so everything is still recomputed. The three includes are invalidated as well, then a
     * single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its three includes has unapplied changes; the own flags are
     * read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaBadge.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false so the caller knows nothing was set,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TeaserItemDefault) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemDefault Item) {
        // Moves the field id 1 registration to the new item, so only the current item's changes
        // can mark bit 0x2.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 is in every section mask of executeBindings, so a new item recomputes every
            // item-derived value, and each StateFlow registration is redone there against the new
            // item's flows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three includes; the StateFlow registrations made here are
     * collected within that owner's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mediaBadge.setLifecycleOwner(lifecycleOwner);
        this.containerTag.setLifecycleOwner(lifecycleOwner);
        this.actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler, and each handler sets bit 1 << id; for example, id 5
     * (imageRatio) sets 0x20. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
            case 1:
                return onChangeItem((TeaserItemDefault) object, fieldId);
            case 2:
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 3:
                return onChangeItemMarginEnd((StateFlow<Integer>) object, fieldId);
            case 4:
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeItemImageRatio((StateFlow<Float>) object, fieldId);
            case 6:
                return onChangeMediaBadge((PartTeaserMediaBadgeBinding) object, fieldId);
            case 7:
                return onChangeItemMarginStart((StateFlow<Integer>) object, fieldId);
            case 8:
                return onChangeItemFirstLineOnTablet((StateFlow<Boolean>) object, fieldId);
            case 9:
                return onChangeItemHorizontalMarginForText((StateFlow<Integer>) object, fieldId);
            case 10:
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Like every handler below, it marks its bit and returns true only for a whole-object change
     * (BR._all); a change reported for one property returns false. Repeated emissions before the
     * next pass only re-set the same bit, so they cost a single recompute.
     */
    private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(TeaserItemDefault Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMarginEnd(StateFlow<Integer> ItemMarginEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemImageRatio(StateFlow<Float> ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaBadge(PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMarginStart(StateFlow<Integer> ItemMarginStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFirstLineOnTablet(StateFlow<Boolean> ItemFirstLineOnTablet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHorizontalMarginForText(StateFlow<Integer> ItemHorizontalMarginForText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item or a flow is null: null texts, zero margins and
        // colors, and visibility 0, which is View.VISIBLE.
        String itemAuthorsText = null;
        Float itemImageRatioSFGetValue = null;
        String itemImageUrlSFGetValue = null;
        Spannable itemIntroductionText = null;
        float itemFirstLineOnTabletMarginTop = 0f;
        int mboundView4TextColor = 0;
        int textViewIntroTextColor = 0;
        int textViewTitleTextColor = 0;
        String itemArticleTitle = null;
        int itemImageUrlVisibility = 0;
        int itemIntroductionVisibility = 0;
        int itemAuthorsTextVisibility = 0;
        int itemMarginStartSFGetValue = 0;
        int itemMarginEndSFGetValue = 0;
        int itemHorizontalMarginForTextSFGetValue = 0;
        TeaserItemDefault item = mItem;

        // 0xbbb covers every bit except the three include bits (0x4, 0x40, 0x400); when only an
        // include changed, all recomputation is skipped and only the executeBindingsOn calls at
        // the end run.
        if ((dirtyFlags & 0xbbbL) != 0) {

            // Image URL section, run for 0x1 (URL emission), 0x2 (new item) or 0x800. Example:
            // only item.imageUrl emits, so dirtyFlags is 0x1; this is the only section that runs,
            // and after the batch only the two image calls are applied.
            if ((dirtyFlags & 0x803L) != 0) {
                StateFlow<String> itemImageUrlSF = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrlSF = item.getImageUrl();
                }
                // Re-registers id 0 on the current flow, or clears it when the flow is null, so
                // emissions from a previous item's flow stop marking this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrlSF);

                if (itemImageUrlSF != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlSFGetValue = itemImageUrlSF.getValue();
                }
                boolean isEmpty = TextUtils.isEmpty(itemImageUrlSFGetValue);
                if ((dirtyFlags & 0x803L) != 0) {
                    if (isEmpty) {
                        // The high bits ORed in here and in later sections record which branch was
                        // taken, on the local copy only; mDirtyFlags is left untouched.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                itemImageUrlVisibility = isEmpty ? View.GONE : View.VISIBLE;
            }
            // Margin end (id 3): a null item or flow unboxes to 0 through safeUnbox.
            if ((dirtyFlags & 0x80aL) != 0) {
                StateFlow<Integer> itemMarginEndSF = null;
                if (item != null) {
                    // read item.marginEnd
                    itemMarginEndSF = item.getMarginEnd();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemMarginEndSF);

                // read safeUnbox(item.marginEnd.getValue())
                itemMarginEndSFGetValue = ViewDataBinding.safeUnbox(itemMarginEndSF != null ? itemMarginEndSF.getValue() : null);
            }
            // Theme section, keyed on 0x10 (darkTheme) besides the item and full bits: the colors
            // and intro text depend on isDark, so a theme toggle recomputes them without touching
            // the image or the margins.
            if ((dirtyFlags & 0x812L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                ApiArticleBase itemArticle = null;
                boolean itemShowGuestLabel = false;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.showGuestLabel
                    itemShowGuestLabel = item.getShowGuestLabel();
                }
                // darkTheme is an ObservableBoolean, so it uses the plain observable registration
                // under id 4 rather than the StateFlow one.
                updateRegistration(4, itemDarkTheme);

                // A null item or darkTheme counts as light and selects R.color.mgDarkLight.
                boolean isDark = false;
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    isDark = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x812L) != 0) {
                    if (isDark) {
                        dirtyFlags |= 0x20a0000L;
                    } else {
                        dirtyFlags |= 0x1050000L;
                    }
                }
                String itemArticleIntroduction = null;
                if (itemArticle != null) {
                    // read item.article.getIntroduction()
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }
                // read itemDarkTheme.get() ? R.color.mgDarkDark : R.color.mgDarkLight
                textViewTitleTextColor = getColorFromResource(this.textViewTitle, isDark ? R.color.mgDarkDark : R.color.mgDarkLight);
                textViewIntroTextColor = getColorFromResource(this.textViewIntro, isDark ? R.color.mgDarkDark : R.color.mgDarkLight);
                // All three text colors follow the same choice; the intro text built next by
                // TeaserHelper also takes isDark, together with the introduction and the
                // guest-label flag.
                mboundView4TextColor = getColorFromResource(this.mboundView4, isDark ? R.color.mgDarkDark : R.color.mgDarkLight);
                // read TeaserHelper.getIntroduction(getRoot().getContext(), item.article.getIntroduction(), item.getShowGuestLabel(), itemDarkTheme.get())
                itemIntroductionText = TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, isDark);
                // Intro visibility and title depend only on the item, so they are computed only
                // for 0x2 or 0x800. On a theme-only pass they keep their defaults, but they are
                // not applied either, because the apply step checks the same 0x802 mask.
                if ((dirtyFlags & 0x802L) != 0) {
                    // read TextUtils.isEmpty(item.article.getIntroduction())
                    boolean introEmpty = TextUtils.isEmpty(itemArticleIntroduction);
                    if (!introEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                    // read TextUtils.isEmpty(item.article.getIntroduction()) ? View.GONE : View.VISIBLE
                    itemIntroductionVisibility = introEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x802L) != 0 && itemArticle != null) {
                    // read item.article.getTitle()
                    itemArticleTitle = itemArticle.getTitle();
                }
            }
            // Image ratio (id 5): the boxed value is passed on unchanged, so a null item or flow
            // gives ImageViewBindings.setRatio a null ratio.
            if ((dirtyFlags & 0x822L) != 0) {
                StateFlow<Float> itemImageRatioSF = null;
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatioSF = item.getImageRatio();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemImageRatioSF);

                if (itemImageRatioSF != null) {
                    // read item.imageRatio.getValue()
                    itemImageRatioSFGetValue = itemImageRatioSF.getValue();
                }
            }
            // Margin start follows the same pattern as margin end, under id 7.
            if ((dirtyFlags & 0x882L) != 0) {
                StateFlow<Integer> itemMarginStartSF = null;
                if (item != null) {
                    // read item.marginStart
                    itemMarginStartSF = item.getMarginStart();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemMarginStartSF);

                // read safeUnbox(item.marginStart.getValue())
                itemMarginStartSFGetValue = ViewDataBinding.safeUnbox(itemMarginStartSF != null ? itemMarginStartSF.getValue() : null);
            }
            // Top margin: true selects R.dimen.spacing_30, while false, including a null item or
            // flow, selects spacing_40; getDimension returns pixels as a float.
            if ((dirtyFlags & 0x902L) != 0) {
                StateFlow<Boolean> itemFirstLineOnTabletSF = null;
                if (item != null) {
                    // read item.firstLineOnTablet
                    itemFirstLineOnTabletSF = item.getFirstLineOnTablet();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, itemFirstLineOnTabletSF);

                // read safeUnbox(item.firstLineOnTablet.getValue())
                boolean itemFirstLineOnTablet = ViewDataBinding.safeUnbox(itemFirstLineOnTabletSF != null ? itemFirstLineOnTabletSF.getValue() : null);
                if ((dirtyFlags & 0x902L) != 0) {
                    if (itemFirstLineOnTablet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read teaserContainer.getResources().getDimension(safeUnbox(item.firstLineOnTablet.getValue()) ? R.dimen.spacing_30 : R.dimen.spacing_40)
                Resources teaserContainerResources = teaserContainer.getResources();
                itemFirstLineOnTabletMarginTop = teaserContainerResources.getDimension(itemFirstLineOnTablet ? R.dimen.spacing_30 : R.dimen.spacing_40);
            }
            // Horizontal text margin (id 9) unboxes to 0 when absent and is later applied to the
            // title view only.
            if ((dirtyFlags & 0xa02L) != 0) {
                StateFlow<Integer> itemHorizontalMarginForTextSF = null;
                if (item != null) {
                    // read item.horizontalMarginForText
                    itemHorizontalMarginForTextSF = item.getHorizontalMarginForText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, itemHorizontalMarginForTextSF);

                // read safeUnbox(item.horizontalMarginForText.getValue())
                itemHorizontalMarginForTextSFGetValue = ViewDataBinding.safeUnbox(itemHorizontalMarginForTextSF != null ? itemHorizontalMarginForTextSF.getValue() : null);
            }
            // Authors line: null or empty text hides mboundView4 with View.GONE. It has no flow,
            // so it updates only for a new item or a full pass.
            if ((dirtyFlags & 0x802L) != 0) {
                if (item != null) {
                    // read item.authorsText
                    itemAuthorsText = item.getAuthorsText();
                }

                // read TextUtils.isEmpty(item.authorsText)
                boolean isEmpty = TextUtils.isEmpty(itemAuthorsText);
                if ((dirtyFlags & 0x802L) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read TextUtils.isEmpty(item.authorsText) ? View.GONE : View.VISIBLE
                itemAuthorsTextVisibility = isEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x802L) != 0) {
            // Item-level updates: the three includes receive the same item, and the texts and
            // visibilities computed above are applied together.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            TextViewBindingAdapter.setText(this.mboundView4, itemAuthorsText);
            this.mboundView4.setVisibility(itemAuthorsTextVisibility);
            this.mediaBadge.setItem(item);
            this.textViewIntro.setVisibility(itemIntroductionVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Visibility is set before the URL goes to ImageViewBindings.setImageUrl; an empty URL
        // hides the view, but the call still receives the empty or null value.
        if ((dirtyFlags & 0x803L) != 0) {
            this.imageViewTeaser.setVisibility(itemImageUrlVisibility);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlSFGetValue);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            ImageViewBindings.setRatio(this.imageViewTeaser, itemImageRatioSFGetValue);
        }
        // Also applied on theme-only passes, since the colors and intro text depend on isDark.
        if ((dirtyFlags & 0x812L) != 0) {
            this.mboundView4.setTextColor(mboundView4TextColor);
            TextViewBindingAdapter.setText(this.textViewIntro, itemIntroductionText);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // Each container margin has its own mask, so one StateFlow emission changes only its own
        // margin.
        if ((dirtyFlags & 0x882L) != 0) {
            ViewBindings.setMarginStart(this.teaserContainer, itemMarginStartSFGetValue);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            ViewBindings.setMarginTop(this.teaserContainer, itemFirstLineOnTabletMarginTop);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            ViewBindings.setMarginEnd(this.teaserContainer, itemMarginEndSFGetValue);
        }
        // The listener object never changes, so it is attached only on a full pass (0x800) and not
        // again for each new item.
        if ((dirtyFlags & 0x800L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewBindings.setMarginHorizontal(this.textViewTitle, itemHorizontalMarginForTextSFGetValue);
        }
        // Includes are flushed last, after the setItem calls above, so they bind the item just
        // passed to them.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        TeaserItemDefault item = mItem;

        // The item is read when the click happens, so a click before an item is set, or after it
        // is set to null, does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked();
        }
    }
}
