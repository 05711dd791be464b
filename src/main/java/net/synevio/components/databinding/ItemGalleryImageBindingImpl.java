/*
 * Binds a gallery image row from an ItemGalleryImage: an image loaded from a URL, a title, a
 * description and a source line, with a click on the image passed back to the item. setItem
 * watches the item in slot 0 and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the bits, rereads the item when either bit is set, and installs the click
 * listener only under 0x2.
 */
package net.synevio.components.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import net.synevio.components.BR;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.screens.models.ItemGalleryImage;
import net.synevio.components.util.views.CustomTextView;

public class ItemGalleryImageBindingImpl extends ItemGalleryImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemGalleryImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views at indices 0 to 4 are found by tag, and the private constructor reads them
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item itself.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This is the only callback, so its id 1 is never checked in _internalCallbackOnClick.
        mCallback103 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 falls inside mask 0x3 and alone guards the click listener, so this
                // causes a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.ItemGalleryImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.ItemGalleryImage Item) {
        // Slot 0 now watches this item instead of the previous one, so its change notifications
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.ItemGalleryImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.ItemGalleryImage Item, int fieldId) {
        // Only a whole-item notification (BR._all) rebinds; a property-specific one returns false
        // and is ignored.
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
            // Copying and clearing under the lock keeps a change that arrives during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        String imageDescription = null;
        Spanned androidTextSpannedgetSource = null;
        String imageUrl = null;
        String imageImageDescriptionTitle = null;
        ItemGalleryImage item = mItem;
        Image image = null;
        boolean imageDescriptionNotNull = false;
        String imageDescriptionOrEmpty = null;
        if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves image and source null, so the URL, title and source are bound as
        // null, while the description becomes an empty string.
        if (item != null) {
                // read item.image
                image = item.getImage();
                // read item.getSource(view.getContext())
                androidTextSpannedgetSource = item.getSource(getRoot().getContext());
        }
        if (image != null) {
                // read item.image.description
                imageDescription = image.getDescription();
                // read item.image.url
                imageUrl = image.getUrl();
                // read item.image.descriptionTitle
                imageImageDescriptionTitle = image.getDescriptionTitle();
        }
        // Only null is replaced: an empty description stays empty and any other text is shown as
        // it is.
        imageDescriptionNotNull = imageDescription != null;
        if ((dirtyFlags & 0x3L) != 0) {
                if(imageDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.image.description ?? ""
            imageDescriptionOrEmpty = imageDescriptionNotNull ? imageDescription : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.setImageWithUrlString(this.mboundView1, imageUrl, null);
            TextViewBindingAdapter.setText(this.mboundView2, imageImageDescriptionTitle);
            TextViewBindingAdapter.setText(this.mboundView3, imageDescriptionOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, androidTextSpannedgetSource);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on the first pass or after invalidateAll, since the callback reads mItem
            // when the click happens.
            this.mboundView1.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // sourceId is not checked because only one callback exists, and a null item swallows
            // the click.
            net.synevio.components.screens.models.ItemGalleryImage item = mItem;
            // item is not null
            if (item != null) {

                item.onImageClicked();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.image.description != null ? item.image.description : ""
        flag 3 (0x8L): item.image.description != null ? item.image.description : ""
    flag mapping end*/
}
