/*
 * Keeps the views of one paywall product row in step with a PaywallProductItem. setItem and the
 * change callbacks set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings copies and clears those bits, rereads only the item parts whose bits are set,
 * and writes them to the views. The item and its four observable members each have their own
 * registration slot, so a change to one of them updates just the views that depend on it. Theme
 * colours, texts and visibilities follow the item and its product data; arrow and content
 * visibility follow isContainerOpen; the content animation follows expanded and animated. Clicks
 * on the header and the call-to-action button go back to the item through two numbered callbacks.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.logic.models.appconfig.PaywallConfig;
import net.synevio.components.screens.models.BulletPointItem;
import net.synevio.components.screens.models.paywall.PaywallProductItem;
import net.synevio.components.util.databinding.LinearLayoutBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * Implements OnClickListener.Listener so both click callbacks can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ItemDetailPaywallProductBindingImpl extends ItemDetailPaywallProductBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout includes no other binding layouts and maps no extra views by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView9;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback72;

    public ItemDetailPaywallProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are looked up from the root, and their positions in the array are the indices
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemDetailPaywallProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which matches localFieldId 0 to 4 in
        // onFieldChange; the array entries pass the public views to the base class in its declared
        // order.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[5]
            , (Button) bindings[7]
            , (View) bindings[4]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[1]
            );
        // Each view's tag is cleared after lookup, so the layout's binding tags do not stay on the
        // views.
        this.arrow.setTag(null);
        this.badge.setTag(null);
        this.bulletPoints.setTag(null);
        this.content.setTag(null);
        this.ctaButton.setTag(null);
        this.header.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 is attached to the
        // header and 2 to the CTA button in the last step of executeBindings.
        mCallback71 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 (flag 5) is part of every mask tested in executeBindings, so this
                // single bit rebuilds every view and also installs the click listeners, which are
                // set only under that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag is set, that is, from setItem, a change callback or
            // invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is known here; any other id returns false so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.PaywallProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.paywall.PaywallProductItem Item) {
        // Slot 0 now watches this item instead of the previous one, with nothing watched for null,
        // so later change notifications from the item arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is included in every mask in executeBindings, so the next pass rereads every
            // item-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it at once, so the views update on the
        // next binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 item, 1 isContainerOpen, 2
        // bulletPoints, 3 animated, 4 expanded; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.PaywallProductItem) object, fieldId);
            case 1 :
                return onChangeItemIsContainerOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemBulletPoints((androidx.databinding.ObservableArrayList<BulletPointItem>) object, fieldId);
            case 3 :
                return onChangeItemAnimated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.PaywallProductItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsContainerOpen(androidx.databinding.ObservableBoolean ItemIsContainerOpen, int fieldId) {
        // Same rule as onChangeItem; ObservableBoolean.set reports BR._all, so toggling the
        // container sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBulletPoints(androidx.databinding.ObservableArrayList<BulletPointItem> ItemBulletPoints, int fieldId) {
        // Bit 0x4 makes the next pass hand the bullet list to the RecyclerView again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAnimated(androidx.databinding.ObservableBoolean ItemAnimated, int fieldId) {
        // Bit 0x8 shares mask 0x39 with expanded, so the content animation step reruns with both
        // current values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExpanded(androidx.databinding.ObservableBoolean ItemExpanded, int fieldId) {
        // Bit 0x10 reruns the same animation step as bit 0x8.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once; a null item leaves every value below at its default: null texts,
        // false visibility flags, light-theme colours and the arrow-down drawable.
        PaywallProductItem item = mItem;
        boolean itemDarkTheme = false;
        boolean itemArrowVisible = false;
        PaywallConfig.Product itemProductData = null;
        String itemProductDataBadgeLabel = null;
        String itemProductDataCtaLabel = null;
        String itemProductDataInfo = null;
        String itemProductDataName = null;
        boolean badgeVisible = false;
        boolean nameVisible = false;
        boolean arrowOrNameVisible = false;
        boolean headerVisible = false;
        int colorDividerColorDivider = 0;
        int colorS06ColorColorFillPermanentWhite = 0;
        int colorPaywallInfoTextColorS05 = 0;
        int colorS02ColorS01 = 0;
        ObservableBoolean itemIsContainerOpen = null;
        boolean itemIsContainerOpenGet = false;
        Drawable arrowDrawable = null;
        ObservableArrayList<BulletPointItem> itemBulletPoints = null;
        ObservableBoolean itemAnimated = null;
        boolean itemAnimatedGet = false;
        ObservableBoolean itemExpanded = null;
        boolean itemExpandedGet = false;
        // 0x3f covers flags 0 to 5, so none of the reads below run when no tracked flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {
        // Flags 0 or 5: a new item or a full rebind rereads theme, arrow visibility and product
        // data.
        if ((dirtyFlags & 0x21L) != 0) {
                if(item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.arrowVisible
                    itemArrowVisible = item.getArrowVisible();
                    // read item.productData
                    itemProductData = item.getProductData();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x22880L;
                    }
                    else {
                            dirtyFlags |= 0x11440L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemArrowVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Each colour picks one of two resources by itemDarkTheme; for example, a dark
                // theme gives divider_on_dark for the divider view and color_fill_permanent_white
                // for the arrow tint.
                colorDividerColorDivider = getColorFromResource(mboundView9, itemDarkTheme ? R.color.divider_on_dark : R.color.divider);
                colorS06ColorColorFillPermanentWhite = getColorFromResource(arrow, itemDarkTheme ? R.color.color_fill_permanent_white : R.color.s06);
                colorPaywallInfoTextColorS05 = itemDarkTheme ? getColorFromResource(info, R.color.s05) : getColorFromResource(info, R.color.paywall_info_text);
                colorS02ColorS01 = getColorFromResource(name, itemDarkTheme ? R.color.s01 : R.color.s02);
                // A null productData leaves all four strings null, which later hides the badge and
                // name because TextUtils.isEmpty treats null as empty.
                if (itemProductData != null) {
                    // read item.productData.badgeLabel
                    itemProductDataBadgeLabel = itemProductData.getBadgeLabel();
                    // read item.productData.ctaLabel
                    itemProductDataCtaLabel = itemProductData.getCtaLabel();
                    // read item.productData.info
                    itemProductDataInfo = itemProductData.getInfo();
                    // read item.productData.name
                    itemProductDataName = itemProductData.getName();
                }
                // read !TextUtils.isEmpty(item.productData.badgeLabel)
                badgeVisible = !TextUtils.isEmpty(itemProductDataBadgeLabel);
                // read !TextUtils.isEmpty(item.productData.name)
                nameVisible = !TextUtils.isEmpty(itemProductDataName);
        }
        // Flags 0, 1 or 5: a new item, a toggled isContainerOpen or a full rebind.
        if ((dirtyFlags & 0x23L) != 0) {
                if(item != null) {
                    // read item.isContainerOpen
                    itemIsContainerOpen = item.isContainerOpen();
                }
                // Slot 1 is re-registered on each pass, so it always watches the ObservableBoolean
                // the current item returns, and a null value leaves the slot empty.
                updateRegistration(1, itemIsContainerOpen);


                if (itemIsContainerOpen != null) {
                    // read item.isContainerOpen.get()
                    itemIsContainerOpenGet = itemIsContainerOpen.get();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemIsContainerOpenGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.isContainerOpen.get() ? @drawable/ic_paywall_arrow_up : @drawable/ic_paywall_arrow_down
                arrowDrawable = AppCompatResources.getDrawable(arrow.getContext(), itemIsContainerOpenGet ? R.drawable.ic_paywall_arrow_up : R.drawable.ic_paywall_arrow_down);
        }
        // Flags 0, 2 or 5: the bullet list is refetched and slot 2 moves to whichever list the
        // item now returns.
        if ((dirtyFlags & 0x25L) != 0) {
                if(item != null) {
                    // read item.bulletPoints
                    itemBulletPoints = item.getBulletPoints();
                }
                updateRegistration(2, itemBulletPoints);
        }
        // 0x39 covers item, animated, expanded and flag 5, so a change to either observable
        // rereads both, since the animation step needs both values.
        if ((dirtyFlags & 0x39L) != 0) {
                if(item != null) {
                    // read item.animated
                    itemAnimated = item.getAnimated();
                    // read item.expanded
                    itemExpanded = item.getExpanded();
                }
                updateRegistration(3, itemAnimated);
                updateRegistration(4, itemExpanded);


                if (itemAnimated != null) {
                    // read item.animated.get()
                    itemAnimatedGet = itemAnimated.get();
                }
                if (itemExpanded != null) {
                    // read item.expanded.get()
                    itemExpandedGet = itemExpanded.get();
                }
        }
        }
        // arrowOrNameVisible uses values read only in the 0x21 block, so it is guarded by the same
        // mask.
        if ((dirtyFlags & 0x21L) != 0) {
            // read item.arrowVisible || !TextUtils.isEmpty(item.productData.name)
            arrowOrNameVisible = itemArrowVisible ? true : nameVisible;
            if((dirtyFlags & 0x21L) != 0) {
                if(arrowOrNameVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example: a hidden arrow, an empty name and a present badge label give arrowOrNameVisible
        // false, and then headerVisible true from badgeVisible.
        if ((dirtyFlags & 0x21L) != 0) {
            // the header is shown if the arrow, the name or the badge is visible
            headerVisible = arrowOrNameVisible ? true : badgeVisible;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Arrow drawable and content visibility both come from isContainerOpen: true gives
            // ic_paywall_arrow_up and a visible content block, and false gives
            // ic_paywall_arrow_down and hides it.
            ImageViewBindingAdapter.setImageDrawable(this.arrow, arrowDrawable);
            this.content.setVisibility(BindingConversions.convertBooleanToVisibility(itemIsContainerOpenGet));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // ImageView.setImageTintList needs API 21, so on older devices the arrow keeps its
            // untinted drawable.
            if (getBuildSdkInt() >= 21) {
                this.arrow.setImageTintList(Converters.convertColorToColorStateList(colorS06ColorColorFillPermanentWhite));
            }
            this.arrow.setVisibility(BindingConversions.convertBooleanToVisibility(itemArrowVisible));
            TextViewBindingAdapter.setText(this.badge, itemProductDataBadgeLabel);
            this.badge.setVisibility(BindingConversions.convertBooleanToVisibility(badgeVisible));
            TextViewBindingAdapter.setText(this.ctaButton, itemProductDataCtaLabel);
            this.header.setVisibility(BindingConversions.convertBooleanToVisibility(headerVisible));
            TextViewBindingAdapter.setText(this.info, itemProductDataInfo);
            this.info.setTextColor(colorPaywallInfoTextColorS05);
            // The divider view's background is a plain drawable of the theme-dependent divider
            // colour.
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(colorDividerColorDivider));
            this.name.setTextColor(colorS02ColorS01);
            TextViewBindingAdapter.setText(this.name, itemProductDataName);
            this.name.setVisibility(BindingConversions.convertBooleanToVisibility(nameVisible));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Hands the observable list, or null, to the RecyclerView through the library binding.
            RecyclerViewBindings.setItems(this.bulletPoints, itemBulletPoints);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Runs whenever the item, animated or expanded changes, and passes the content view
            // with both current booleans.
            LinearLayoutBindings.startAnimation(this.content, itemExpandedGet, itemAnimatedGet);
        }
        // Listeners are set only under flag 5, on the first pass and after invalidateAll, because
        // the callbacks read mItem at click time and so need no rebinding when the item changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ctaButton.setOnClickListener(mCallback72);
            this.header.setOnClickListener(mCallback71);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was given in the constructor.
        switch(sourceId) {
            case 2: {
                // mItem is read at click time, so a click after setItem(null) does nothing.
                net.synevio.components.screens.models.paywall.PaywallProductItem item = mItem;
                // item is not null
                if (item != null) {

                    item.onButtonClicked();
                }
                break;
            }
            case 1: {
                net.synevio.components.screens.models.paywall.PaywallProductItem item = mItem;
                // item is not null
                if (item != null) {

                    item.onExpandClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isContainerOpen
        flag 2 (0x4L): item.bulletPoints
        flag 3 (0x8L): item.animated
        flag 4 (0x10L): item.expanded
        flag 5 (0x20L): null
    flag mapping end*/
}
