/*
 * Keeps the topic-follow row in step with a DetailItemTopicFollow: it shows the topic name,
 * colours the row for a dark or light theme, shows a progress bar while loading, and switches the
 * follow button's text and icon. Changes arrive through setItem or through listeners on the item
 * and its three ObservableBoolean fields, each setting one bit in mDirtyFlags and requesting a
 * rebind. executeBindings then takes and clears those bits in one locked step and rewrites only
 * the views whose bit groups are set. A click on followTextView is routed back to whichever item
 * is current.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

public class ItemDetailTopicFollowBindingImpl extends ItemDetailTopicFollowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the flexbox slot 6 in the bindings array, found by its view id; the other slots are
     * filled by mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexBoyLayoutFollow, 6);
    }
    /**
     * The root ConstraintLayout (slot 0) and the ProgressBar (slot 4) have no public field, so
     * only this class updates them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * One click listener for followTextView, built once in the constructor and attached on the
     * first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Pending work bits: 0x1 item replaced, 0x2 darkTheme, 0x4 isLoading, 0x8 isFollowingAuthor,
     * 0x10 rebind everything. Guarded by this object's lock; the constructor's invalidateAll
     * replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailTopicFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailTopicFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots: 0 root, 1 nameTextView, 2 topicNameTextView, 3 followTextView, 4 progress bar, 5
        // divider, 6 flexbox. The 4 is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.divider.setTag(null);
        this.followTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTextView.setTag(null);
        this.topicNameTextView.setTag(null);
        setRootTag(root);
        mCallback27 = new OnClickListener(this, 1);
        // Runs after mCallback27 is built; it schedules the first pass, which attaches that
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone passes every group test in executeBindings,
                // so earlier bits add nothing.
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
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A value that
        // is not a DetailItemTopicFollow throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemTopicFollow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemTopicFollow Item) {
        // Moves the slot-0 listener from the old item to the new one, so a later whole-object
        // change of this item sets bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new item before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 darkTheme, 2 isLoading,
        // 3 isFollowingAuthor. True asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemTopicFollow) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsFollowingAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemTopicFollow Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a change naming a
        // single property returns false and is not shown until another bit triggers a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // ObservableBoolean reports each change of value with BR._all, so every flip of darkTheme
        // lands here and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableBoolean ItemIsLoading, int fieldId) {
        // Same pattern for isLoading, recorded as bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFollowingAuthor(androidx.databinding.ObservableBoolean ItemIsFollowingAuthor, int fieldId) {
        // Same pattern for isFollowingAuthor, recorded as bit 0x8.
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
        long dirtyFlags;
        // Copies and clears the flags in one locked step; a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults cover a null item or null observable: text null, booleans false. A null item
        // thus gives light colours, a hidden follow button and progress bar, and the snacks_follow
        // label with ic_select.
        int itemIsFollowVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemTopicName = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeViewH14ViewH13 = 0;
        int itemDarkThemeTopicNameTextViewColor = 0;
        int itemDarkThemeInt1870981271ColorWhite16777215 = 0;
        net.synevio.components.screens.models.DetailItemTopicFollow item = mItem;
        androidx.databinding.ObservableBoolean itemIsLoading = null;
        boolean itemIsLoadingGet = false;
        int itemIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String itemIsFollowingAuthorFollowTextViewResourcesGetStringRString = null;
        int itemDarkThemeInt11OBject1687289195Int1677722863 = 0;
        androidx.databinding.ObservableBoolean itemIsFollowingAuthor = null;
        boolean itemIsFollowingAuthorGet = false;
        android.graphics.drawable.Drawable microphoneDrawable1 = null;

        // 0x1f spans bits 0x1 to 0x10; with none set there is nothing to read or apply.
        if ((dirtyFlags & 0x1fL) != 0) {


            // topicName and isFollowVisible are plain values, not observables, so they are read
            // only for a new item or a full rebind. Example: flipping darkTheme sets only 0x2, 0x2
            // & 0x11 is 0, and the topic name is left alone.
            if ((dirtyFlags & 0x11L) != 0) {

                    boolean itemIsFollowVisible = false;
                    if (item != null) {
                        // read item.topicName
                        itemTopicName = item.getTopicName();
                        // read item.isFollowVisible
                        itemIsFollowVisible = item.isFollowVisible();
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(itemIsFollowVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read item.isFollowVisible ? View.VISIBLE : View.GONE
                    itemIsFollowVisibleViewVISIBLEViewGONE = ((itemIsFollowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x13 adds 0x2, so both a new item and a darkTheme flip recompute the four colours,
            // each resolved from the resources of the view it will colour: dark picks the first
            // resource, light the second.
            if ((dirtyFlags & 0x13L) != 0) {



                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Attaches slot 1 to whatever darkTheme observable the current item holds; a
                    // null item leaves the slot unwatched.
                    updateRegistration(1, itemDarkTheme);

                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }

                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemDarkThemeGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read ItemDarkTheme ? @color/h14 : @color/h13
                    itemDarkThemeViewH14ViewH13 = ((itemDarkThemeGet) ? (getColorFromResource(divider, R.color.h14)) : (getColorFromResource(divider, R.color.h13)));
                    // read ItemDarkTheme ? @color/s14 : @android:color/black
                    itemDarkThemeTopicNameTextViewColor = ((itemDarkThemeGet) ? (getColorFromResource(topicNameTextView, R.color.s14)) : (getColorFromResource(topicNameTextView, android.R.color.black)));
                    // read ItemDarkTheme ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeInt11OBject1687289195Int1677722863 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                    // read ItemDarkTheme ? @android:color/white : @android:color/black
                    itemDarkThemeInt1870981271ColorWhite16777215 = ((itemDarkThemeGet) ? (getColorFromResource(nameTextView, android.R.color.white)) : (getColorFromResource(nameTextView, android.R.color.black)));
            }
            // A new item or an isLoading change re-reads the flag and re-registers slot 2 on the
            // item's current observable.
            if ((dirtyFlags & 0x15L) != 0) {



                    if (item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
                    updateRegistration(2, itemIsLoading);

                    if (itemIsLoading != null) {
                        // read item.isLoading.get()
                        itemIsLoadingGet = itemIsLoading.get();
                    }

                    if((dirtyFlags & 0x15L) != 0) {
                        if(itemIsLoadingGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read ItemIsLoading ? View.VISIBLE : View.GONE
                    itemIsLoadingViewVISIBLEViewGONE = ((itemIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A new item or an isFollowingAuthor change; label and start icon both come from this
            // one flag, so they always switch together.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (item != null) {
                        // read item.isFollowingAuthor
                        itemIsFollowingAuthor = item.isFollowingAuthor();
                    }
                    updateRegistration(3, itemIsFollowingAuthor);

                    if (itemIsFollowingAuthor != null) {
                        // read item.isFollowingAuthor.get()
                        itemIsFollowingAuthorGet = itemIsFollowingAuthor.get();
                    }

                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemIsFollowingAuthorGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read ItemIsFollowingAuthor ? @string/snacks_dont_follow : @string/snacks_follow
                    itemIsFollowingAuthorFollowTextViewResourcesGetStringRString = ((itemIsFollowingAuthorGet) ? (followTextView.getResources().getString(R.string.snacks_dont_follow)) : (followTextView.getResources().getString(R.string.snacks_follow)));
                    // read ItemIsFollowingAuthor ? @drawable/ic_deselect : @drawable/ic_select
                    microphoneDrawable1 = ((itemIsFollowingAuthorGet) ? (AppCompatResources.getDrawable(followTextView.getContext(), R.drawable.ic_deselect)) : (AppCompatResources.getDrawable(followTextView.getContext(), R.drawable.ic_select)));
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so only
        // values read in this pass are written.
        if ((dirtyFlags & 0x13L) != 0) {

            // Colours become ColorDrawables because they are set as backgrounds, on the divider
            // and on the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeViewH14ViewH13));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeInt11OBject1687289195Int1677722863));
            this.nameTextView.setTextColor(itemDarkThemeInt1870981271ColorWhite16777215);
            this.topicNameTextView.setTextColor(itemDarkThemeTopicNameTextViewColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followTextView, microphoneDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTextView, itemIsFollowingAuthorFollowTextViewResourcesGetStringRString);
        }
        // Attached only on a full rebind: the listener reads mItem at click time, so replacing the
        // item needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.followTextView.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility follows isFollowVisible while text and icon follow isFollowingAuthor, so
            // a hidden button still keeps its label current.
            this.followTextView.setVisibility(itemIsFollowVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameTextView, itemTopicName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView4.setVisibility(itemIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // component != null
        boolean componentJavaLangObjectNull = false;
        // mItem is read when the click happens; sourceId is not checked since the only callback
        // has id 1. With no item set the click does nothing.
        net.synevio.components.screens.models.DetailItemTopicFollow component = mItem;



        componentJavaLangObjectNull = (component) != (null);
        if (componentJavaLangObjectNull) {


            component.onFollowOrUnfollowClicked(getRoot().getContext());
        }
    }
}
