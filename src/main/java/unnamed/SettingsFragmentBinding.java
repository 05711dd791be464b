/*
 * Binds a settings screen layout to a SubscriptionContactViewModel. The constructor looks up the
 * views once, gives eight click adapters the ids 1 to 8, and asks for a first pass; clicks then
 * come back through handleClick, which dispatches on that id to the view model. Pending work is
 * kept as bits in dirtyFlags: 1 when the conclusionState flow changes (onFieldChange), 2 when
 * bindState sets a view model, 4 for the initial pass. executeBindings takes and clears those bits
 * and updates only the views that depend on them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import java.lang.ref.Reference;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.faz.NetApplication;

public final class SettingsFragmentBinding extends BaseArticleBinding implements ClickHandler {
    /**
     * Maps layout view ids to slots 11 to 30 of the array that mapBindings fills; the constructor
     * reads slots 0 to 30.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Outside the constructor, every read and write holds this object's lock.
     */
    public long dirtyFlags;
    public final ClickListenerAdapter clickHandler2;
    public final ClickListenerAdapter clickHandler6;
    public final ClickListenerAdapter clickHandler3;
    public final ClickListenerAdapter clickHandler4;
    public final ClickListenerAdapter clickHandler8;
    public final ClickListenerAdapter clickHandler7;
    public final ClickListenerAdapter clickHandler1;
    public final ClickListenerAdapter clickHandler5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.profileStatusComposeView, 14);
        sViewsWithIds.put(R.id.restorePurchase, 15);
        sViewsWithIds.put(R.id.adobeTargetWebView, 16);
        sViewsWithIds.put(R.id.manageMembers, 17);
        sViewsWithIds.put(R.id.settings, 18);
        sViewsWithIds.put(R.id.bookmarksAndHistory, 19);
        sViewsWithIds.put(R.id.snackFilters, 20);
        sViewsWithIds.put(R.id.contactAbo, 21);
        sViewsWithIds.put(R.id.contactApp, 22);
        sViewsWithIds.put(R.id.contactEditorial, 23);
        sViewsWithIds.put(R.id.agb, 24);
        sViewsWithIds.put(R.id.privacy, 25);
        sViewsWithIds.put(R.id.privacySettings, 26);
        sViewsWithIds.put(R.id.accessibilityDeclaration, 27);
        sViewsWithIds.put(R.id.imprint, 28);
        sViewsWithIds.put(R.id.featureWall, 29);
        sViewsWithIds.put(R.id.logoutErrorDialog, 30);
    }

    public SettingsFragmentBinding(View view) {
        this(view, BindingUtils.mapBindings(view, 31, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private SettingsFragmentBinding(View view, Object[] views) {
        // Argument order must match the base constructor's parameters, and each cast assumes the
        // view type stored in that slot, so a layout change that alters a view's type fails here
        // with a ClassCastException.
        super(null, view, (CustomTextView) views[27],
                (WebView) views[16],
                (CustomTextView) views[24],
                (ImageView) views[1],
                (CustomTextView) views[19],
                (CustomTextView) views[21],
                (CustomTextView) views[22],
                (CustomTextView) views[23],
                (ComposeView) views[29],
                (CustomTextView) views[28],
                (CustomTextView) views[9],
                (ComposeView) views[30],
                (FrameLayout) views[0],
                (CustomTextView) views[17],
                (CustomTextView) views[6],
                (CustomTextView) views[4],
                (CustomTextView) views[8],
                (CustomTextView) views[7],
                (CustomTextView) views[25],
                (CustomTextView) views[26],
                (ComposeView) views[14],
                (ProgressBar) views[10],
                (CustomTextView) views[2],
                (CustomTextView) views[15],
                (CustomTextView) views[18],
                (CustomTextView) views[20],
                (CustomTextView) views[3],
                (CustomTextView) views[5],
                (Toolbar) views[11]);
        // Set to all bits, then replaced by 4 under the lock below, so the first pass runs with
        // only the initial bit; 4 & 7 and 4 & 6 are both nonzero, so that pass runs every block.
        this.dirtyFlags = -1L;
        // Tags are cleared on the views the binding writes to; the root view then holds this
        // binding under R.id.dataBinding.
        accountImage.setTag(null);
        logoutView.setTag(null);
        rootLayout.setTag(null);
        manageSubscriptionView.setTag(null);
        subscriptionView.setTag(null);
        notificationsView.setTag(null);
        premiumView.setTag(null);
        progressBar.setTag(null);
        accountActionView.setTag(null);
        subscribeView.setTag(null);
        purView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These ids match the cases of handleClick; executeBindings chooses which view each
        // adapter goes to.
        this.clickHandler2 = new ClickListenerAdapter(this, 2);
        this.clickHandler6 = new ClickListenerAdapter(this, 6);
        this.clickHandler3 = new ClickListenerAdapter(this, 3);
        this.clickHandler4 = new ClickListenerAdapter(this, 4);
        this.clickHandler8 = new ClickListenerAdapter(this, 8);
        this.clickHandler7 = new ClickListenerAdapter(this, 7);
        this.clickHandler1 = new ClickListenerAdapter(this, 1);
        this.clickHandler5 = new ClickListenerAdapter(this, 5);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Ids map to views as 1 accountImage, 2 accountActionView, 3 subscribeView, 4
     * subscriptionView, 5 purView, 6 manageSubscriptionView, 7 premiumView, 8 logoutView; every
     * case does nothing when no view model is bound, and other ids are ignored.
     */
    @Override // unnamed.ClickHandler
    public final void handleClick(int id) {
        switch (id) {
            case 1:
                SubscriptionContactViewModel subscriptionContactViewModel = this.viewModel;
                if (subscriptionContactViewModel != null) {
                    // Cases 1 and 2 start the same ProfileActionTask in the view model's scope and
                    // differ only in its byte mode, 0 or 1.
                    MiscUtils.launch(ViewModelScopes.scopeOf(subscriptionContactViewModel), null, null, new ProfileActionTask(subscriptionContactViewModel, null, (byte) 0), 3);
                    return;
                }
                return;
            case 2:
                SubscriptionContactViewModel subscriptionContactViewModel2 = this.viewModel;
                if (subscriptionContactViewModel2 != null) {
                    MiscUtils.launch(ViewModelScopes.scopeOf(subscriptionContactViewModel2), null, null, new ProfileActionTask(subscriptionContactViewModel2, null, (byte) 1), 3);
                    return;
                }
                return;
            case 3:
                SubscriptionContactViewModel subscriptionContactViewModel3 = this.viewModel;
                if (subscriptionContactViewModel3 != null) {
                    // Both state values are unboxed directly, so they must hold non-null Booleans.
                    Boolean bool = (Boolean) subscriptionContactViewModel3.hasAbo.state.getValue();
                    // Without hasAbo the F_PLUS paywall is shown; with hasAbo and hasAboFlow both
                    // true only an error is logged; with hasAbo true and hasAboFlow false the
                    // PREMIUM paywall is shown.
                    if (bool.booleanValue()) {
                        AppApplication app = AppApplication.INSTANCE;
                        ConsentStatus consentStatus = ((NetApplication) ComposeAndRoomUtilsKt.getInstance()).consentConfig.status;
                        if (((Boolean) subscriptionContactViewModel3.hasAboFlow.state.getValue()).booleanValue()) {
                            MultiRoleHandler logger = LoggerHolder.logger;
                            logger.setThreadTag(SubscriptionContactViewModel.class.getSimpleName());
                            logger.logError(null, "subscribe() invoked, but subscribe button must not be visible!");
                            return;
                        }
                        subscriptionContactViewModel3.showPaywall(PaywallType.PREMIUM);
                        return;
                    }
                    subscriptionContactViewModel3.showPaywall(PaywallType.F_PLUS);
                    return;
                }
                return;
            case 4:
                SubscriptionContactViewModel subscriptionContactViewModel4 = this.viewModel;
                if (subscriptionContactViewModel4 != null) {
                    subscriptionContactViewModel4.openSubscriptions();
                    return;
                }
                return;
            case 5:
                SubscriptionContactViewModel subscriptionContactViewModel5 = this.viewModel;
                if (subscriptionContactViewModel5 != null) {
                    subscriptionContactViewModel5.showPaywall(PaywallType.PUR);
                    return;
                }
                return;
            case 6:
                SubscriptionContactViewModel subscriptionContactViewModel6 = this.viewModel;
                if (subscriptionContactViewModel6 != null) {
                    subscriptionContactViewModel6.openSubscriptions();
                    return;
                }
                return;
            case 7:
                SubscriptionContactViewModel subscriptionContactViewModel7 = this.viewModel;
                if (subscriptionContactViewModel7 != null) {
                    // The activity is reached through a Reference; if there is none or it has been
                    // cleared, no link is opened.
                    Reference reference = AppApplication.currentActivity;
                    if (reference != null) {
                        androidx.fragment.app.v activity = (androidx.fragment.app.v) reference.get();
                        if (activity != null) {
                            LinkOpener.openUrl(subscriptionContactViewModel7.linkHandler, activity, "https://account.example/premium", 28);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                SubscriptionContactViewModel subscriptionContactViewModel8 = this.viewModel;
                if (subscriptionContactViewModel8 != null) {
                    MiscUtils.launch(ViewModelScopes.scopeOf(subscriptionContactViewModel8), null, null, new SuspendTask2(subscriptionContactViewModel8, null, (byte) 9), 3);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.BaseArticleBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps any bit set during this pass
            // pending for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionContactViewModel subscriptionContactViewModel = this.viewModel;
        // Bits 1, 2 and 4 all affect the progress bar, since the flow value, a new view model or
        // the initial pass can each change it.
        long stateDirty = 7 & dirty;
        int i = 0;
        int progressVisibility = 0;
        String string = null;
        if (stateDirty != 0) {
            MutableStateFlow mutableStateFlow = subscriptionContactViewModel != null ? subscriptionContactViewModel.conclusionState : null;
            // Registered as index 0 on each such pass, so later emissions reach onFieldChange with
            // index 0 and set bit 1; with no view model, null is registered.
            Reporting.registerFlow(this, 0, mutableStateFlow);
            boolean concluded = BindingUtils.safeUnbox(mutableStateFlow != null ? (Boolean) mutableStateFlow.getValue() : null);
            if (stateDirty != 0) {
                dirty |= concluded ? 64L : 32L;
            }
            // A flow holding false gives 8 (View.GONE) and hides the bar; true leaves 0
            // (View.VISIBLE).
            if (!concluded) {
                progressVisibility = 8;
            }
        }
        // Only bits 2 and 4 reach this block, so a flow change alone leaves the image and
        // notification text untouched.
        long modelDirty = 6 & dirty;
        if (modelDirty != 0) {
            int menuType = 0;
            // Without a view model, i and menuType stay 0, so the simple notifications text is
            // chosen and resource 0 is passed for the image.
            if (subscriptionContactViewModel != null) {
                boolean offline = subscriptionContactViewModel.isOffline;
                menuType = subscriptionContactViewModel.menuType;
                i = offline ? 1 : 0;
            }
            if (modelDirty != 0) {
                dirty |= i != 0 ? 16L : 8L;
            }
            string = (i != 0 ? notificationsView.getResources().getString(R.string.settings_notifications_extended) : notificationsView.getResources().getString(R.string.settings_notifications_simple));
            // i held the offline flag for choosing the text (offline true picks the extended
            // string) and from here holds menuType, the image resource used below.
            i = menuType;
        }
        // Listeners are attached only on the initial pass; the adapters are final, so later passes
        // have no need to reattach them.
        if ((dirty & 4) != 0) {
            accountImage.setOnClickListener(this.clickHandler1);
            logoutView.setOnClickListener(this.clickHandler8);
            manageSubscriptionView.setOnClickListener(this.clickHandler6);
            subscriptionView.setOnClickListener(this.clickHandler4);
            premiumView.setOnClickListener(this.clickHandler7);
            accountActionView.setOnClickListener(this.clickHandler2);
            subscribeView.setOnClickListener(this.clickHandler3);
            purView.setOnClickListener(this.clickHandler5);
        }
        if (modelDirty != 0) {
            SharedHelper.setImageResourceSafely(accountImage, i);
            Logger4.setText(notificationsView, string);
        }
        // Same mask as stateDirty, so visibility is written whenever the flow value, the view
        // model or the initial bit changed.
        if ((dirty & 7) != 0) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    /**
     * True while any bit from the constructor, onFieldChange or bindState still waits for
     * executeBindings.
     */
    @Override // unnamed.BaseArticleBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only field 0 of registration 0, the conclusionState flow, is handled: it sets bit 1 and
     * returns true, while anything else returns false without marking work.
     */
    @Override // unnamed.BaseArticleBinding
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        if (index != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marking bit 2 makes the next pass re-register the flow and recompute the image, the text and
     * the progress bar for the new view model.
     */
    @Override // unnamed.BaseArticleBinding
    public final void bindState(SubscriptionContactViewModel subscriptionContactViewModel) {
        this.viewModel = subscriptionContactViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
