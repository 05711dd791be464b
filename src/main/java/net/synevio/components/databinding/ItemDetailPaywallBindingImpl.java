/*
 * Keeps the paywall row's views in step with a DetailItemPaywall. setItem and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and updates just the view groups they select. Bit 0x1 is the item, 0x2 its
 * DarkTheme ObservableBoolean, 0x4 its Products list and 0x8 a full invalidation. Texts and
 * visibilities follow mask 0x9, colors 0xb, the product list 0xd and the login click listener 0x8
 * alone, while registration slots 0, 1 and 2 listen on the three observables.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.paywall.PaywallConfig;
import net.synevio.components.screens.models.paywall.DetailItemPaywall;
import net.synevio.components.screens.models.paywall.PaywallProductItem;

/**
 * Implementing Listener lets one OnClickListener object call back into _internalCallbackOnClick
 * with its source id.
 */
public class ItemDetailPaywallBindingImpl extends ItemDetailPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a nine-slot array: the tagged views sit at 0 to 7, and plusIcon has no
        // bound expression, so it is found through this id map at index 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plusIcon, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback167;

    public ItemDetailPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the views indexed by binding
        // position, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of registration slots: 0 for item, 1 for item.DarkTheme and 2 for
        // item.Products.
        super(bindingComponent, root, 3
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Clearing the tags removes the markers used to find these views; setRootTag then tags the
        // root with this binding so it can be looked up from the view later.
        this.description.setTag(null);
        this.login.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.paywallRoot.setTag(null);
        this.productsRecyclerView.setTag(null);
        this.subline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which every group in executeBindings tests, so the first pass applies
        // texts, colors, products and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 alone already selects every
                // update group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidation that has not run yet, means the views
            // still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.DetailItemPaywall) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.paywall.DetailItemPaywall Item) {
        // Moves slot 0 to the new item and drops the listener on the old one, so notifications
        // from a replaced item no longer dirty this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x9, 0xb and 0xd masks, so a new item refreshes texts, colors and
            // products; the click listener is kept because it reads mItem at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; returning true tells ViewDataBinding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.DetailItemPaywall) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemProducts((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.DetailItemPaywall Item, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change announced for one named
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProducts(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallProductItem> ItemProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during the rest of
            // this method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemPaywall item = mItem;
        boolean itemShowLogin = false;
        PaywallConfig itemPaywallConfig = null;
        String itemPaywallConfigDescription = null;
        String itemPaywallConfigSubline = null;
        boolean descriptionVisible = false;
        boolean sublineVisible = false;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int mboundView1Color = 0;
        int mboundView2Color = 0;
        int mboundView7Color = 0;
        int descriptionTextColor = 0;
        int loginTextColor = 0;
        int sublineTextColor = 0;
        ObservableArrayList<PaywallProductItem> itemProducts = null;

        // 0xf covers all four input bits, and each inner group tests its own subset; for example,
        // a DarkTheme flip alone (0x2) passes only 0xb, so texts and the product list are left
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.ShowLogin
                    itemShowLogin = item.getShowLogin();
                    // read item.PaywallConfig
                    itemPaywallConfig = item.getPaywallConfig();
                }
                // With a null item or config, description and subline stay null; TextUtils.isEmpty
                // treats null as empty, so both visibility flags become false.
                if (itemPaywallConfig != null) {
                    // read itemPaywallConfig.Description
                    itemPaywallConfigDescription = itemPaywallConfig.getDescription();
                    // read itemPaywallConfig.Subline
                    itemPaywallConfigSubline = itemPaywallConfig.getSubline();
                }
                descriptionVisible = !TextUtils.isEmpty(itemPaywallConfigDescription);
                sublineVisible = !TextUtils.isEmpty(itemPaywallConfigSubline);
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.DarkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers slot 1 on whatever ObservableBoolean the item returns now; null
                // detaches it, and a notification from the registered instance arrives as bit 0x2.
                updateRegistration(1, itemDarkTheme);

                // A null item or DarkTheme leaves itemDarkThemeGet false, which selects the
                // primary colors below.
                if (itemDarkTheme != null) {
                    // read itemDarkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read itemDarkThemeGet ? @color/divider_on_dark : @color/primary
                mboundView2Color = itemDarkThemeGet ? getColorFromResource(mboundView2, R.color.divider_on_dark) : getColorFromResource(mboundView2, R.color.primary);
                // read itemDarkThemeGet ? @color/divider_on_dark : @color/primary
                mboundView1Color = itemDarkThemeGet ? getColorFromResource(mboundView1, R.color.divider_on_dark) : getColorFromResource(mboundView1, R.color.primary);
                // read itemDarkThemeGet ? @color/color_fill_permanent_white : @color/primary
                sublineTextColor = itemDarkThemeGet ? getColorFromResource(this.subline, R.color.color_fill_permanent_white) : getColorFromResource(this.subline, R.color.primary);
                // read itemDarkThemeGet ? @color/color_fill_permanent_white : @color/primary
                loginTextColor = itemDarkThemeGet ? getColorFromResource(this.login, R.color.color_fill_permanent_white) : getColorFromResource(this.login, R.color.primary);
                // read itemDarkThemeGet ? @color/color_fill_permanent_white : @color/primary
                descriptionTextColor = itemDarkThemeGet ? getColorFromResource(this.description, R.color.color_fill_permanent_white) : getColorFromResource(this.description, R.color.primary);
                // read itemDarkThemeGet ? @color/divider_on_dark : @color/primary
                mboundView7Color = itemDarkThemeGet ? getColorFromResource(mboundView7, R.color.divider_on_dark) : getColorFromResource(mboundView7, R.color.primary);
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.Products
                    itemProducts = item.getProducts();
                }
                // Slot 2 follows the current Products list; a BR._all notification from it arrives
                // as bit 0x4, which refreshes only the RecyclerView.
                updateRegistration(2, itemProducts);
            }
        }

        // Writes happen under the same mask as the reads; when 0x9 is clear, the locals above
        // still hold their defaults and must not reach the views.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.description, itemPaywallConfigDescription);
            this.description.setVisibility(BindingConversions.convertBooleanToVisibility(descriptionVisible));
            // login visibility comes straight from ShowLogin, which stays false when item is null.
            this.login.setVisibility(BindingConversions.convertBooleanToVisibility(itemShowLogin));
            TextViewBindingAdapter.setText(this.subline, itemPaywallConfigSubline);
            this.subline.setVisibility(BindingConversions.convertBooleanToVisibility(sublineVisible));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.description.setTextColor(descriptionTextColor);
            this.login.setTextColor(loginTextColor);
            // Each color int is wrapped by Converters.convertColorToDrawable before it becomes a
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1Color));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2Color));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7Color));
            this.subline.setTextColor(sublineTextColor);
        }
        // The listener object never changes, so it is attached only on a full invalidation, such
        // as the constructor's first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.login.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the list, possibly null when item or Products is null, to the RecyclerView
            // binding helper.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.productsRecyclerView, itemProducts);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item

        net.synevio.components.screens.models.paywall.DetailItemPaywall item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // sourceId is not read because this binding creates a single click callback; when no item
        // is set, the click does nothing.
        itemJavaLangObjectNull = (item != null);
        if (itemJavaLangObjectNull) {



            // The item receives the root view's context, which is the context the layout was
            // inflated with.
            item.onLoginClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
