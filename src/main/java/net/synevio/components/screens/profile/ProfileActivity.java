package net.synevio.components.screens.profile;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

import unnamed.ArrayUtils;
import unnamed.BaseActivity;
import unnamed.BaseArticleBinding;
import unnamed.ClickListener;
import unnamed.CombinedFlow;
import unnamed.CoroutineContext2;
import unnamed.DelegateHolder;
import unnamed.FlowSource;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LoginRequest2;
import unnamed.LoginSource;
import unnamed.Modifier2;
import unnamed.Objects2;
import unnamed.ProfileClickListener;
import unnamed.ProfileErrorHandler;
import unnamed.ProfileEventHandler;
import unnamed.ProfileLambda;
import unnamed.ProfileStateFactory;
import unnamed.ProfileTaskFactory;
import unnamed.SharedComposeUtils;
import unnamed.SubscriptionContactViewModel;
import unnamed.TaggedServiceHolder;
import unnamed.TransformingFlow3;
import unnamed.ViewBindingBase;
import unnamed.ViewBindingInflater;
import unnamed.ViewModelFactoryTask;
import unnamed.ViewModelStoreOwner;

/**
 * Profile screen on a bound layout. It has three Compose regions (header, content, footer),
 * buttons for bookmarks, history and settings, and three text links.
 */
public final class ProfileActivity extends BaseActivity implements ViewModelStoreOwner {
    public static final int DEFAULT_FLAG = 0;
    public final DelegateHolder providerDelegate = new DelegateHolder((byte) 1);
    public final Lazy viewModel$delegate;
    public final Lazy bookmarksState$delegate;
    public final Lazy historyState$delegate;
    public final Lazy settingsState$delegate;
    public final LoginRequest2 menuConfig;
    public BaseArticleBinding binding;

    public ProfileActivity() {
        super();
        // NONE takes no lock, so the view model must first be read on one thread. Its first read
        // is in onCreate.
        this.viewModel$delegate = LazyFactory.lazy(LazyMode.NONE, new ViewModelFactoryTask((byte) 29, this, new ProfileTaskFactory((byte) 5), false));
        this.bookmarksState$delegate = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ProfileStateFactory(this, (byte) 0));
        this.historyState$delegate = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ProfileStateFactory(this, (byte) 1));
        this.settingsState$delegate = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ProfileStateFactory(this, (byte) 2));
        this.menuConfig = new LoginRequest2(LoginSource.MENU, new TaggedServiceHolder(this, (byte) 21), null, false, null, false, 60);
    }

    @Override
    public final TransformingFlow3 getLocalProvider() {
        return (TransformingFlow3) providerDelegate.provider;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding is assigned before any other step reads it. Each later read re-checks it and
        // throws through throwUninitialized if it is null, so no step that uses binding may move
        // above this line.
        ViewBindingBase contentView = ViewBindingInflater.setContentView(this, R.layout.activity_profile);
        BaseArticleBinding viewBindingBase = (BaseArticleBinding) contentView;
        binding = viewBindingBase;
        viewBindingBase.bindState(getViewModel());
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.setLifecycleOwner(this);
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        View root = viewBindingBase.root;
        bindView(root, new ProfileEventHandler(this, (byte) 4));
        // From here on the view model receives this activity's lifecycle events.
        getLifecycle().addObserver(getViewModel());
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.headerCompose.setContent(new Modifier2(-1147535137, new ProfileLambda(this, (byte) 0), true));
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.contentCompose.setContent(new Modifier2(377542422, new ProfileLambda(this, (byte) 2), true));
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.footerCompose.setContent(new Modifier2(-446139049, new ProfileLambda(this, (byte) 3), true));
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.bookmarksButton.setOnClickListener(new ProfileClickListener(this, (byte) 0));
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.historyButton.setOnClickListener(new ProfileClickListener(this, (byte) 1));
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        viewBindingBase.settingsButton.setOnClickListener(new ProfileClickListener(this, (byte) 2));
        viewBindingBase = binding;
        if (viewBindingBase == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        // Each link gets its own listener holding that view, so one handler type serves all three
        // links.
        Iterator it = ArrayUtils.asList(new CustomTextView[]{viewBindingBase.linkOne, viewBindingBase.linkTwo, viewBindingBase.linkThree}).iterator();
        while (it.hasNext()) {
            View view = (CustomTextView) it.next();
            view.setOnClickListener(new ClickListener(this, view, (byte) 5));
        }
        SharedComposeUtils.observe(this, getViewModel().contactLauncher, new ProfileEventHandler(this, (byte) 0));
        // Merges the intro, contact, abort and login flows into one stream for
        // ProfileErrorHandler. abortFlow is also observed on its own below, so each of its values
        // reaches both observers.
        SharedComposeUtils.observe(this, new CombinedFlow(new FlowSource[]{getViewModel().introState, getViewModel().contactFlow, getViewModel().abortFlow, getViewModel().loginState}, new CoroutineContext2(this, null, (byte) 1), (byte) 12), new ProfileErrorHandler((byte) 4));
        SharedComposeUtils.observe(this, getViewModel().abortFlow, new ProfileEventHandler(this, (byte) 1));
        SharedComposeUtils.observe(this, getViewModel().premiumState, new ProfileEventHandler(this, (byte) 2));
        SharedComposeUtils.observe(this, getViewModel().subscriptionState, new ProfileEventHandler(this, (byte) 3));
    }

    public final SubscriptionContactViewModel getViewModel() {
        return (SubscriptionContactViewModel) viewModel$delegate.getValue();
    }
}
