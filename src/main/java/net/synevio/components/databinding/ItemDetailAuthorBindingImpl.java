/*
 * Keeps the author row in sync with a DetailItemAuthor. setItem and the item's three
 * ObservableBoolean fields (dark theme, loading, following) each set a bit in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings snapshots and clears those bits, recomputes only
 * the values whose inputs changed, and pushes them to the views. Bit 0x1 is the item itself, 0x2
 * dark theme, 0x4 loading, 0x8 following and 0x10 a full invalidation; each view group is guarded
 * by the mask of the bits it reads. Follow clicks come back through _internalCallbackOnClick,
 * which forwards them to the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

/**
 * Implements the click callback listener so the single follow-button listener can report back here
 * with its source id.
 */
public class ItemDetailAuthorBindingImpl extends ItemDetailAuthorBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all six slots mapBindings fills come
     * from views that carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading indicator from slot 5; it is shown only while item.isLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listener
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x10. hasPendingBindings reports true whenever any bit is set.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views into an array indexed as follows: 0 root, 1
        // image, 2 name, 3 topic, 4 follow button, 5 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3, matching the four ids that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then marks the root
        // so the binding can be found from it again.
        this.followTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextView.setTag(null);
        this.topicNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        // Schedules the first bind with the full-pass bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it, because 0x10 alone already satisfies every
                // group mask in executeBindings: each of 0x13, 0x11, 0x15 and 0x19 contains it.
                mDirtyFlags = 0x10L;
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
        // Only BR.item is accepted. Any other id leaves the binding untouched and returns false,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemAuthor Item) {
        // Registers a listener on the new item in slot 0, replacing any earlier item's
        // registration, so later whole-object notifications reach onChangeItem; passing null drops
        // the observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone reaches every value group, since each mask includes it. It does not
            // re-attach the click listener, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by the slot it was registered under: 0 item, 1 darkTheme, 2
        // isLoading, 3 isFollowingAuthor. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemAuthor) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsFollowingAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemAuthor Item, int fieldId) {
        // Only BR._all notifications mark the item dirty; a notification for a single property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // A dark-theme flip sets 0x2, so the next pass redoes only the color group (mask 0x13) and
        // leaves text, image and visibility alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableBoolean ItemIsLoading, int fieldId) {
        // 0x4 feeds only the progress bar group (mask 0x15).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFollowingAuthor(androidx.databinding.ObservableBoolean ItemIsFollowingAuthor, int fieldId) {
        // 0x8 feeds only the follow label and icon group (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands mid-pass sets fresh bits in
            // mDirtyFlags and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthorPortrayal = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int integerTrueColorColorFillPermanentWhiteColorPrimary = 0;
        java.lang.String itemAuthorName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsFollowingAuthorGet = false;
        int followTextViewDrawableStartRes = 0;
        android.graphics.drawable.Drawable itemIsFollowingAuthorFollowTextViewContextGetDrawableItemIsFollowingAuthorGetIntegerTrueColorDrawableDeselectIntegerFalseColorDrawableSelect = null;
        int followTextViewTextRes = 0;
        java.lang.String itemIsFollowingAuthorFollowTextViewResourcesGetStringItemIsFollowingAuthorGetIntegerTrueColorStringSnacksDontFollowIntegerFalseColorStringSnacksFollow = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorNightmodeColorH01 = 0;
        int itemDarkThemeGetIntegerTrueColorNightmodeColorH01 = 0;
        int topicNameTextViewTextColor = 0;
        int followTextViewTextColor = 0;
        java.lang.String itemAuthorImageUrl = null;
        net.synevio.components.network.model.Image itemAuthorImage = null;
        int integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillGrey1ColorPrimary = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGet = false;
        boolean ItemIsFollowVisible = false;
        // The item is read once into a local, so the whole pass works from one reference even if
        // setItem runs during it.
        net.synevio.components.screens.models.DetailItemAuthor item = mItem;
        int ItemIsFollowVisibleIntegerFalse8 = 0;
        androidx.databinding.ObservableBoolean itemIsLoading = null;
        androidx.databinding.ObservableBoolean itemIsFollowingAuthor = null;
        net.synevio.components.network.model.Author itemAuthor = null;

        // 0x1f is the union of all five input bits; with none set, nothing is computed and every
        // apply step below also finds its mask clear.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registers slot 1 on each pass, moving the observer to the current
                    // darkTheme field. A null item or null field leaves the flag false, which
                    // selects the light colors.
                    updateRegistration(1, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet) {
                            // These extra bits record which branch the theme picked; they are set
                            // only on the local copy, not on mDirtyFlags.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }



                    // Dark gives a white name, a grey_1 topic and a window_background_nightmode
                    // background. Light gives primary for both texts and h01 for the background.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet) {
                        integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillGrey1ColorPrimary = R.color.color_fill_permanent_white;
                    }
                    else {
                        integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillGrey1ColorPrimary = R.color.primary;
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet) {
                        androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteColorPrimary = R.color.color_fill_grey_1;
                    }
                    else {
                        androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteColorPrimary = R.color.primary;
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet) {
                        itemDarkThemeGetIntegerTrueColorNightmodeColorH01 = R.color.window_background_nightmode;
                    }
                    else {
                        itemDarkThemeGetIntegerTrueColorNightmodeColorH01 = R.color.h01;
                    }



                // Resource ids become color ints through each view's own context. The follow text
                // color is always color_image_caption but is refreshed together with this group.
                integerTrueColorColorFillPermanentWhiteColorPrimary = getColorFromResource(nameTextView, integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillGrey1ColorPrimary);
                topicNameTextViewTextColor = getColorFromResource(topicNameTextView, androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteColorPrimary);
                androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorNightmodeColorH01 = getColorFromResource(mboundView0, itemDarkThemeGetIntegerTrueColorNightmodeColorH01);
                followTextViewTextColor = getColorFromResource(followTextView, R.color.color_image_caption);
            }

            // Item-only group (mask 0x11): follow visibility and the author's text and image
            // change only when the item is replaced or invalidated, because none of them is
            // observed.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.isFollowVisible
                        ItemIsFollowVisible = item.isFollowVisible();
                        // read item.author
                        itemAuthor = item.getAuthor();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(ItemIsFollowVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.isFollowVisible ? 0 : 8
                    if(ItemIsFollowVisible) {
                        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden follow button takes
                        // no space in the layout.
                        ItemIsFollowVisibleIntegerFalse8 = 0;
                    }
                    else {
                        ItemIsFollowVisibleIntegerFalse8 = 8;
                    }


                    // Each step is null-guarded. A missing item, author or image leaves the
                    // strings null, and those nulls are what reach the views.
                    if (itemAuthor != null) {
                        // read item.author.portrayal
                        itemAuthorPortrayal = itemAuthor.getPortrayal();
                        // read item.author.name
                        itemAuthorName = itemAuthor.getName();
                        // read item.author.image
                        itemAuthorImage = itemAuthor.getImage();
                    }


                    if (itemAuthorImage != null) {
                        // read item.author.image.url
                        itemAuthorImageUrl = itemAuthorImage.getUrl();
                    }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
                    // Slot 2 follows the current isLoading field; a missing field counts as not
                    // loading.
                    updateRegistration(2, itemIsLoading);


                    if (itemIsLoading != null) {
                        // read item.isLoading.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGet = itemIsLoading.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.isFollowingAuthor
                        itemIsFollowingAuthor = item.isFollowingAuthor();
                    }
                    // Slot 3 follows isFollowingAuthor; a missing field counts as not following,
                    // which shows the follow label and the select icon.
                    updateRegistration(3, itemIsFollowingAuthor);


                    if (itemIsFollowingAuthor != null) {
                        // read item.isFollowingAuthor.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemIsFollowingAuthorGet = itemIsFollowingAuthor.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsFollowingAuthorGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                }



                    // Following shows snacks_dont_follow with ic_deselect; otherwise it shows
                    // snacks_follow with ic_select. Both are resolved through followTextView's
                    // resources and context.
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsFollowingAuthorGet) {
                        followTextViewTextRes = R.string.snacks_dont_follow;
                    }
                    else {
                        followTextViewTextRes = R.string.snacks_follow;
                    }


                    itemIsFollowingAuthorFollowTextViewResourcesGetStringItemIsFollowingAuthorGetIntegerTrueColorStringSnacksDontFollowIntegerFalseColorStringSnacksFollow = followTextView.getResources().getString(followTextViewTextRes);
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsFollowingAuthorGet) {
                        followTextViewDrawableStartRes = R.drawable.ic_deselect;
                    }
                    else {
                        followTextViewDrawableStartRes = R.drawable.ic_select;
                    }


                    itemIsFollowingAuthorFollowTextViewContextGetDrawableItemIsFollowingAuthorGetIntegerTrueColorDrawableDeselectIntegerFalseColorDrawableSelect = androidx.appcompat.content.res.AppCompatResources.getDrawable(followTextView.getContext(), followTextViewDrawableStartRes);
            }
        }
        // The apply steps repeat the group masks so each view is written only when one of its
        // inputs changed. For example, a lone 0x8 writes the follow label and icon and nothing
        // else.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followTextView, itemIsFollowingAuthorFollowTextViewContextGetDrawableItemIsFollowingAuthorGetIntegerTrueColorDrawableDeselectIntegerFalseColorDrawableSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTextView, itemIsFollowingAuthorFollowTextViewResourcesGetStringItemIsFollowingAuthorGetIntegerTrueColorStringSnacksDontFollowIntegerFalseColorStringSnacksFollow);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full pass (0x10) attaches the listener. The listener reads mItem at click
            // time, so setItem never needs to re-attach it.
            this.followTextView.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.followTextView.setTextColor(followTextViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorNightmodeColorH01));
            this.nameTextView.setTextColor(integerTrueColorColorFillPermanentWhiteColorPrimary);
            this.topicNameTextView.setTextColor(topicNameTextViewTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.followTextView.setVisibility(ItemIsFollowVisibleIntegerFalse8);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageView, itemAuthorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, itemAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameTextView, itemAuthorPortrayal);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The progress bar uses GONE rather than INVISIBLE when not loading, so it takes no
            // space.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.DetailItemAuthor item = mItem;

        // Clicks that arrive with no item are ignored. sourceId is not checked because this
        // binding creates a single callback, with id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // Passes the root view's context so the item acts with the context of this row.
            item.onFollowOrUnfollowClicked(getRoot().getContext());
        }
    }
}
