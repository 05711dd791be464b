/*
 * Binds a session-paywall detail model to its layout: titles, button texts, theme colours and
 * visibilities follow the model, and four clicks go back to model methods. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits and runs only the blocks whose mask matches. The included single-session
 * binding shares this cycle: invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to it. Observable fields of the model are re-registered on each pass, so replacing
 * one of them moves the listener to the new object.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.session.fplus.ButtonUpgradeSubscription;
import net.synevio.components.network.model.session.fplus.SessionFailureData;
import net.synevio.components.network.model.session.fplus.SessionPaywall;
import net.synevio.components.screens.models.paywall.DetailItemSessionPaywall;
import net.synevio.components.screens.models.paywall.PaywallSessionItem;
import net.synevio.components.screens.models.paywall.PaywallSingleSessionItem;

/**
 * Also acts as the click listener target: each OnClickListener made in the constructor carries a
 * source id that _internalCallbackOnClick switches on.
 */
public class ItemDetailSessionPaywallBindingImpl extends ItemDetailSessionPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, which sits in binding slot 15 of the 18 mapped slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that get binding slots but no bound expressions: the logo in slot 16 and the
     * barrier in slot 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Index 0 is the root layout that holds the include; the string, slot 15 and layout
        // resource must agree for mapBindings to place the included binding.
        sIncludes.setIncludes(0, new String[]{"item_session_paywall_single_session"}, new int[]{15}, new int[]{R.layout.item_session_paywall_single_session});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewFPlusLogo, 16);
        sViewsWithIds.put(R.id.barrier, 17);
    }

    /**
     * Views in slots 14, 4 and 8. Slot 14 shows the upgrade title and fires the upgrade click; the
     * two Groups in slots 4 and 8 are shown or hidden with the single/multiple session switch.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    /**
     * The click listeners are created once and never replaced; their ids 4, 2, 3 and 1 are the
     * case labels in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mUpgradeSessionListener;
    private final android.view.View.OnClickListener mManageAllSessionsListener;
    private final android.view.View.OnClickListener mCloseSessionListener;
    private final android.view.View.OnClickListener mCancelOldestSessionListener;
    /**
     * Each bit marks one input to re-read: 0x1 item, 0x2 darkTheme, 0x4 showSingleSession, 0x8
     * showNoRadioButtonError, 0x10 the included binding, 0x20 sessions, 0x40 introduction, 0x80
     * singleSessionItem, 0x100 headline, 0x200 everything. Starting at -1 leaves all bits set
     * until invalidateAll assigns 0x200.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailSessionPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-entry array by binding slot; the private
        // constructor then takes its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemDetailSessionPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to super is the number of local field ids, 0 to 8, that onFieldChange
        // handles.
        super(bindingComponent, root, 9, (android.view.View) bindings[1], (androidx.constraintlayout.widget.Barrier) bindings[17], (net.synevio.components.util.views.CustomTextView) bindings[6], (net.synevio.components.util.views.CustomTextView) bindings[11], (android.widget.ImageView) bindings[16], (android.view.View) bindings[9], (android.view.View) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[10], (net.synevio.components.databinding.ItemSessionPaywallSingleSessionBinding) bindings[15], (net.synevio.components.util.views.CustomTextView) bindings[12], (net.synevio.components.util.views.CustomTextView) bindings[3], (net.synevio.components.util.views.CustomTextView) bindings[7], (net.synevio.components.util.views.CustomTextView) bindings[2], (net.synevio.components.util.views.CustomTextView) bindings[13]);
        // Tags are cleared after mapping so the views no longer carry the markers used to find
        // them.
        this.background.setTag(null);
        this.cancelOldestSessionButton.setTag(null);
        this.closeSessionButton.setTag(null);
        this.layoutMultipleSession.setTag(null);
        this.layoutSingleSession.setTag(null);
        this.mboundView14 = (net.synevio.components.util.views.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.paywallRoot.setTag(null);
        this.recyclerViewSessions.setTag(null);
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange as local id 4.
        setContainedBinding(this.singleSessionItem);
        this.textViewErrorNoChoose.setTag(null);
        this.textViewIntroduction.setTag(null);
        this.textViewManageAllSession.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUpgradeInfo.setTag(null);
        setRootTag(root);
        mUpgradeSessionListener = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mManageAllSessionsListener = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCloseSessionListener = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCancelOldestSessionListener = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which is also the only time the click listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every mask in executeBindings contains 0x200, so this
            // single bit makes every block run, including the listener block guarded by 0x200
            // alone.
            mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep its stale state.
        singleSessionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that the setters and change callbacks use when they write
        // the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here too, since
        // executeBindings runs that binding at its end.
        if (singleSessionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted; for any other id the method returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.DetailItemSessionPaywall) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item) {
        // Slot 0 watches the model itself. Passing a new object drops the listener on the old one,
        // and passing null just unregisters it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every data mask, so a new item recomputes all text, colours and
            // visibilities; only the listener block, gated by 0x200 alone, is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings get the same owner so that lifecycle-aware observation behaves the same in
        // the included layout.
        singleSessionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((net.synevio.components.screens.models.paywall.DetailItemSessionPaywall) object, fieldId);
            case 1:
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemShowSingleSession((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeItemShowNoRadioButtonError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSingleSessionItem((net.synevio.components.databinding.ItemSessionPaywallSingleSessionBinding) object, fieldId);
            case 5:
                return onChangeItemSessions((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallSessionItem>) object, fieldId);
            case 6:
                return onChangeItemIntroduction((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7:
                return onChangeItemSingleSessionItem((net.synevio.components.screens.models.paywall.PaywallSingleSessionItem) object, fieldId);
            case 8:
                return onChangeItemHeadline((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notification for one named
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Same rule as for the item: only BR._all counts, and it sets bit 0x2, which re-runs the
        // theme colour block.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShowSingleSession(androidx.databinding.ObservableBoolean ItemShowSingleSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShowNoRadioButtonError(androidx.databinding.ObservableBoolean ItemShowNoRadioButtonError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSingleSessionItem(net.synevio.components.databinding.ItemSessionPaywallSingleSessionBinding SingleSessionItem, int fieldId) {
        // Bit 0x10 is outside the 0x3ef mask, so this change does not recompute any value here;
        // the included binding is then updated by executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSessions(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallSessionItem> Itemsessions, int fieldId) {
        // Bit 0x20 re-reads the sessions list, so both the recycler items and the manage-all
        // visibility are refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIntroduction(de.renvivex.mvplib.util.ObservableString ItemIntroduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSingleSessionItem(net.synevio.components.screens.models.paywall.PaywallSingleSessionItem ItemSingleSessionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHeadline(de.renvivex.mvplib.util.ObservableString ItemHeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemSessionPaywall Item = mItem;
        String itemHeadline = null;
        String itemIntroduction = null;
        String itemUpgradeInfo = null;
        String itemButtonCloseSession = null;
        String itemButtonCloseOldestSession = null;
        String itemButtonUpgradeSubscriptionTitle = null;
        String itemPromptMessage = null;
        SpannableString itemUpgradeInfoHtmlSpan = null;
        ObservableArrayList<PaywallSessionItem> itemSessions = null;
        PaywallSingleSessionItem itemSingleSessionItem = null;
        Drawable mboundView14Background = null;
        int backgroundColor = 0;
        int layoutMultipleSessionBackgroundColor = 0;
        int layoutSingleSessionBackgroundColor = 0;
        int mboundView14TextColor = 0;
        int textViewIntroductionTextColor = 0;
        int textViewTitleTextColor = 0;
        int textViewUpgradeInfoTextColor = 0;
        int cancelOldestSessionButtonVisibility = 0;
        int closeSessionButtonVisibility = 0;
        int mboundView14Visibility = 0;
        int mboundView4Visibility = 0;
        int layoutMultipleSessionVisibility = 0;
        int textViewErrorNoChooseVisibility = 0;
        int textViewManageAllSessionVisibility = 0;
        int singleSessionItemVisibility = 0;

        // 0x3ef covers every input except the included binding's own bit 0x10. Each inner block
        // reads only what its mask names, and the same mask later gates where the value is
        // written.
        if ((dirtyFlags & 0x3efL) != 0) {

            // Runs only for a new item or a full invalidate, because the session data and its
            // strings are plain getters with no registration to watch.
            if ((dirtyFlags & 0x201L) != 0) {
                // read item.sessionData.sessionPaywall
                SessionFailureData itemSessionData = (Item != null) ? Item.getSessionData() : null;
                // This span is read here but written to textViewManageAllSession, while
                // upgradeInfo goes to textViewUpgradeInfo.
                itemUpgradeInfoHtmlSpan = (Item != null) ? Item.getUpgradeInfoHtmlSpan() : null;
                SessionPaywall itemSessionPaywall = (itemSessionData != null) ? itemSessionData.getSessionPaywall() : null;
                ButtonUpgradeSubscription itemButtonUpgradeSubscription = (itemSessionPaywall != null) ? itemSessionPaywall.getButtonUpgradeSubscription() : null;
                itemButtonCloseOldestSession = (itemSessionPaywall != null) ? itemSessionPaywall.getButtonCloseOldestSession() : null;
                itemButtonCloseSession = (itemSessionPaywall != null) ? itemSessionPaywall.getButtonCloseSession() : null;
                itemUpgradeInfo = (itemSessionPaywall != null) ? itemSessionPaywall.getUpgradeInfo() : null;
                itemPromptMessage = (itemSessionPaywall != null) ? itemSessionPaywall.getPromptMessage() : null;
                itemButtonUpgradeSubscriptionTitle = (itemButtonUpgradeSubscription != null) ? itemButtonUpgradeSubscription.getTitle() : null;
                // TextUtils.isEmpty is true for both null and "". For example, an empty
                // close-session label hides that button instead of showing a blank one.
                boolean itemButtonCloseOldestSessionIsEmpty = TextUtils.isEmpty(itemButtonCloseOldestSession);
                boolean itemButtonCloseSessionIsEmpty = TextUtils.isEmpty(itemButtonCloseSession);
                boolean itemButtonUpgradeSubscriptionTitleIsEmpty = TextUtils.isEmpty(itemButtonUpgradeSubscriptionTitle);
                dirtyFlags |= itemButtonCloseOldestSessionIsEmpty ? 0x80000L : 0x40000L;
                dirtyFlags |= itemButtonCloseSessionIsEmpty ? 0x8000000000L : 0x4000000000L;
                dirtyFlags |= itemButtonUpgradeSubscriptionTitleIsEmpty ? 0x2000L : 0x1000L;
                // Any missing step in the chain item, session data, paywall leaves these strings
                // null. All three buttons are then GONE.
                cancelOldestSessionButtonVisibility = itemButtonCloseOldestSessionIsEmpty ? View.GONE : View.VISIBLE;
                closeSessionButtonVisibility = itemButtonCloseSessionIsEmpty ? View.GONE : View.VISIBLE;
                mboundView14Visibility = itemButtonUpgradeSubscriptionTitleIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x203L) != 0) {
                // read item.darkTheme.get()
                ObservableBoolean itemDarkTheme = (Item != null) ? Item.getDarkTheme() : null;
                // Slot 1 is re-registered on every pass so that a new darkTheme object gets the
                // listener; a null getter result unregisters it.
                updateRegistration(1, itemDarkTheme);
                // A null ObservableBoolean counts as false, so a missing flag falls back to the
                // light colours.
                boolean itemDarkThemeGet = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
                if (itemDarkThemeGet) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x200000L | 0x800000L | 0x8000000L | 0x80000000L | 0x200000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x100000L | 0x400000L | 0x4000000L | 0x40000000L | 0x100000000L | 0x1000000000L;
                }
                // Each view picks its resource by theme. For example, dark gives the background
                // R.color.h15 and the titles color_fill_permanent_white, while light gives h03 and
                // s06.
                layoutMultipleSessionBackgroundColor = itemDarkThemeGet ? getColorFromResource(layoutMultipleSession, R.color.window_background_nightmode) : getColorFromResource(layoutMultipleSession, R.color.h01);
                textViewIntroductionTextColor = getColorFromResource(textViewIntroduction, itemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.s06);
                textViewTitleTextColor = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.color_fill_permanent_white) : getColorFromResource(textViewTitle, R.color.s06);
                layoutSingleSessionBackgroundColor = getColorFromResource(layoutSingleSession, itemDarkThemeGet ? R.color.window_background_nightmode : R.color.h01);
                mboundView14TextColor = getColorFromResource(mboundView14, itemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.s06);
                // The upgrade button gets a whole drawable rather than a colour, loaded through
                // AppCompatResources with that view's context.
                mboundView14Background = itemDarkThemeGet ? AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.box_border_darkgrey_selector_background_dark) : AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.box_border_darkgrey_selector_background_light);
                textViewUpgradeInfoTextColor = getColorFromResource(textViewUpgradeInfo, itemDarkThemeGet ? R.color.color_fill_permanent_white : R.color.s06);
                backgroundColor = getColorFromResource(this.background, itemDarkThemeGet ? R.color.h15 : R.color.h03);
            }

            if ((dirtyFlags & 0x205L) != 0) {
                // read item.showSingleSession.get()
                ObservableBoolean itemShowSingleSession = (Item != null) ? Item.getShowSingleSession() : null;
                updateRegistration(2, itemShowSingleSession);
                // A true value shows the Group in slot 4 and hides both the multiple-session
                // layout and the Group in slot 8; false does the reverse.
                boolean itemShowSingleSessionGet = (itemShowSingleSession != null) ? itemShowSingleSession.get() : false;
                if (itemShowSingleSessionGet) {
                    dirtyFlags |= 0x800L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000000000L;
                }
                mboundView4Visibility = itemShowSingleSessionGet ? View.VISIBLE : View.GONE;
                layoutMultipleSessionVisibility = itemShowSingleSessionGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x209L) != 0) {
                // read item.showNoRadioButtonError.get()
                ObservableBoolean itemShowNoRadioButtonError = (Item != null) ? Item.getShowNoRadioButtonError() : null;
                updateRegistration(3, itemShowNoRadioButtonError);
                // A missing flag counts as false, so the no-selection error stays GONE.
                boolean itemShowNoRadioButtonErrorGet = (itemShowNoRadioButtonError != null) ? itemShowNoRadioButtonError.get() : false;
                dirtyFlags |= itemShowNoRadioButtonErrorGet ? 0x20000000L : 0x10000000L;
                textViewErrorNoChooseVisibility = itemShowNoRadioButtonErrorGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x221L) != 0) {
                // read (item.sessions.size() > 1) ? View.VISIBLE : View.GONE
                itemSessions = (Item != null) ? Item.getSessions() : null;
                updateRegistration(5, itemSessions);
                // A null list counts as size 0. Sizes 0 and 1 hide the manage-all link, and a size
                // of 2 or more shows it.
                int itemSessionsSize = (itemSessions != null) ? itemSessions.size() : 0;
                boolean itemSessionsSizeInt1 = itemSessionsSize > 1;
                dirtyFlags |= itemSessionsSizeInt1 ? 0x800000000L : 0x400000000L;
                textViewManageAllSessionVisibility = itemSessionsSizeInt1 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x241L) != 0) {
                // read item.introduction.get()
                ObservableString itemIntroductionModel = (Item != null) ? Item.getIntroduction() : null;
                updateRegistration(6, itemIntroductionModel);
                // A null ObservableString, or a null item, leaves the introduction text null.
                itemIntroduction = (itemIntroductionModel != null) ? itemIntroductionModel.get() : null;
            }

            if ((dirtyFlags & 0x281L) != 0) {
                // read item.singleSessionItem == null ? View.GONE : View.VISIBLE
                itemSingleSessionItem = (Item != null) ? Item.getSingleSessionItem() : null;
                // Slot 7 watches the single-session model. The same object is also handed to the
                // included binding below.
                updateRegistration(7, itemSingleSessionItem);
                // With no single-session model, the included layout's root is set to GONE, but
                // setItem is still called with null.
                boolean itemSingleSessionItemIsNull = itemSingleSessionItem == null;
                dirtyFlags |= itemSingleSessionItemIsNull ? 0x2000000L : 0x1000000L;
                singleSessionItemVisibility = itemSingleSessionItemIsNull ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x301L) != 0) {
                // read item.headline.get()
                ObservableString itemHeadlineModel = (Item != null) ? Item.getHeadline() : null;
                updateRegistration(8, itemHeadlineModel);
                // The headline becomes the title text, and a null source yields null text.
                itemHeadline = (itemHeadlineModel != null) ? itemHeadlineModel.get() : null;
            }
        }

        // Background colours are wrapped into drawables by Converters.convertColorToDrawable
        // before they are set.
        if ((dirtyFlags & 0x203L) != 0) {
            ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.layoutMultipleSession, Converters.convertColorToDrawable(layoutMultipleSessionBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutSingleSession, Converters.convertColorToDrawable(layoutSingleSessionBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView14, mboundView14Background);
            this.mboundView14.setTextColor(mboundView14TextColor);
            this.textViewIntroduction.setTextColor(textViewIntroductionTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
            this.textViewUpgradeInfo.setTextColor(textViewUpgradeInfoTextColor);
        }
        // Guarded by 0x200 alone, so listeners are set only on a full invalidate. Setting a new
        // item does not re-attach them, and a click reads mItem at the moment it happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cancelOldestSessionButton.setOnClickListener(mCancelOldestSessionListener);
            this.closeSessionButton.setOnClickListener(mCloseSessionListener);
            this.mboundView14.setOnClickListener(mUpgradeSessionListener);
            this.textViewManageAllSession.setOnClickListener(mManageAllSessionsListener);
        }
        // Text and visibility are written together from the values computed in the 0x201 block.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.cancelOldestSessionButton, itemButtonCloseOldestSession);
            this.cancelOldestSessionButton.setVisibility(cancelOldestSessionButtonVisibility);
            TextViewBindingAdapter.setText(this.closeSessionButton, itemButtonCloseSession);
            this.closeSessionButton.setVisibility(closeSessionButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, itemButtonUpgradeSubscriptionTitle);
            this.mboundView14.setVisibility(mboundView14Visibility);
            TextViewBindingAdapter.setText(this.textViewErrorNoChoose, itemPromptMessage);
            TextViewBindingAdapter.setText(this.textViewManageAllSession, itemUpgradeInfoHtmlSpan);
            TextViewBindingAdapter.setText(this.textViewUpgradeInfo, itemUpgradeInfo);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.layoutMultipleSession.setVisibility(layoutMultipleSessionVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            // The Group in slot 8 shares the multiple-session layout's visibility, and the Group
            // in slot 4 gets the opposite value.
            this.mboundView8.setVisibility(layoutMultipleSessionVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The recycler receives the same ObservableArrayList instance that slot 5 watches.
            RecyclerViewBindings.setItems(this.recyclerViewSessions, itemSessions);
            this.textViewManageAllSession.setVisibility(textViewManageAllSessionVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Visibility is set on the included layout's root view, since the included binding is
            // not a View itself.
            this.singleSessionItem.getRoot().setVisibility(singleSessionItemVisibility);
            this.singleSessionItem.setItem(itemSingleSessionItem);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.textViewErrorNoChoose.setVisibility(textViewErrorNoChooseVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.textViewIntroduction, itemIntroduction);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, itemHeadline);
        }
        // Runs the included binding's pending work in the same pass, after its item has been set
        // above, so it binds the new model.
        executeBindingsOn(singleSessionItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item = mItem;
                // mItem is read once into a local, so the null check and the call use the same
                // object even if setItem runs in between. A click with no item is ignored.
                boolean itemNotNull = (Item) != (null);
                if (itemNotNull) {
                    Item.onCloseOldestSession();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item = mItem;
                boolean itemNotNull = (Item) != (null);
                if (itemNotNull) {
                    Item.manageAllSessions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item = mItem;
                boolean itemNotNull = (Item) != (null);
                if (itemNotNull) {
                    Item.onCloseChosenSession();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item = mItem;
                boolean itemNotNull = (Item) != (null);
                if (itemNotNull) {
                    // The root view's context is passed so that the model has a context to act
                    // with for the upgrade.
                    Item.upgradeSessionAccount(getRoot().getContext());
                }
                break;
            }
        }
    }
}
