/*
 * Binds one audio chapter row: the item's left text and title go into the two text views with
 * colours picked by the item's dark theme flag, the title turns bold while the item is selected,
 * and a click on the row calls the item's onItemClick. The item's isSelected ObservableBoolean is
 * watched as local field 0, so toggling it alone reruns only the selection part. Dirty bits are
 * 0x1 selection changed, 0x2 item replaced and 0x4 full invalidation.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemAudioChapterBindingImpl extends ItemAudioChapterBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor id-only views: all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ItemAudioChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 left text, 2 right text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.audioLeftText.setTag(null);
        this.audioRightText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it lies in both masks
                // 0x7 and 0x6, so everything is reapplied.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.ItemAudioChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.ItemAudioChapter Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new item rereads its selection flag, texts and
            // theme colours and moves the selection registration to the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the isSelected observable registered in executeBindings; any other id
                // is ignored.
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.audio.ItemAudioChapter item = mItem;
        boolean itemIsSelectedGet = false;
        int itemDarkThemeViewsGetColor0 = 0;
        boolean itemDarkTheme = false;
        java.lang.String itemLeftText = null;
        int itemDarkThemeViewsGetColor1 = 0;
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableBoolean itemIsSelected = null;

        // Any of the three bits rereads the selection state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Registers the current item's isSelected observable as field 0, so toggling it
                // calls onChangeItemIsSelected.
                updateRegistration(0, itemIsSelected);


                // With no item or no observable the flag stays false and the title is not bold.
                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x6 leaves out 0x1, so a selection toggle does not reread texts or colours.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both texts null and dark theme false, so both views get
                // mgDarkLight.
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.leftText
                    itemLeftText = item.getLeftText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeViewsGetColor0 = getColorFromResource(audioRightText, itemDarkTheme ? R.color.mgDarkDark : R.color.mgDarkLight);
                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeViewsGetColor1 = getColorFromResource(audioLeftText, itemDarkTheme ? R.color.mgDarkDark : R.color.mgDarkLight);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioLeftText, itemLeftText);
            this.audioLeftText.setTextColor(itemDarkThemeViewsGetColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioRightText, itemTitle);
            this.audioRightText.setTextColor(itemDarkThemeViewsGetColor0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the selection flag to the project's isBold binding on the title view.
            net.synevio.components.util.databinding.TextViewBindings.isBold(this.audioRightText, itemIsSelectedGet);
        }
        // The listener does not depend on the item, so it is attached only on full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        net.synevio.components.screens.models.audio.ItemAudioChapter item = mItem;
        boolean itemOnItemClickJavaLangObjectNull = false;



        // A click with no item bound does nothing.
        itemOnItemClickJavaLangObjectNull = (item) != (null);
        if (itemOnItemClickJavaLangObjectNull) {



            item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
