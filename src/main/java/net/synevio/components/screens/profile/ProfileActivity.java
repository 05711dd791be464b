package net.synevio.components.screens.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import net.synevio.FAZ.R;
import net.synevio.components.base.BaseActivity;
import net.synevio.components.base.BasePresenter;
import net.synevio.components.databinding.ActivityProfileBinding;
import net.synevio.components.logic.LoginHelper;
import net.synevio.components.logic.RegisterHelper;
import net.synevio.components.logic.models.LoginTrackingSource;
import net.synevio.components.logic.models.TrackingIapSource;
import net.synevio.components.screens.delegates.ComposeDelegate;
import net.synevio.components.screens.delegates.ComposeDelegateImpl;
import net.synevio.components.screens.login.LoginRegisterData;
import net.synevio.components.screens.login.LoginRegisterDialogFragment;
import net.synevio.components.screens.webview.WebViewActivity;
import net.synevio.components.util.PaywallHelper;
import net.synevio.components.util.StateKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

/**
 * Profile screen of phones on the bound layout (tablets show ProfileDialogFragment): the login
 * status and the feature wall in Compose, the rows for bookmarks and history, settings and the
 * other pages, and the contact links.
 */
public final class ProfileActivity extends BaseActivity<BasePresenter> {
    public static final int DEFAULT_FLAG = 0;
    public final Lazy<ProfileViewModel> viewModelLazy;
    public final Lazy<RegisterHelper> registerHelperLazy;
    public final Lazy<LoginHelper> loginHelperLazy;
    public final Lazy<PaywallHelper> paywallHelperLazy;
    public final ComposeDelegate composeDelegate = new ComposeDelegateImpl();
    public final LoginRegisterData loginRegisterData;
    public ActivityProfileBinding binding;

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, ProfileActivity.class));
    }

    public ProfileActivity() {
        super();
        // The arrow icon is handed to ProfileViewModel as a Koin parameter when it is created; its
        // first read is in onCreate (the activity has no view model store before it is attached).
        this.viewModelLazy = LazyKt.lazy(() -> ViewModelLazyKt.viewModelForClass(this, JvmClassMappingKt.getKotlinClass(ProfileViewModel.class), null, this, null, null, () -> ParametersHolderKt.parametersOf(R.drawable.ic_arrow)).getValue());
        this.registerHelperLazy = KoinJavaComponent.inject(RegisterHelper.class);
        this.loginHelperLazy = KoinJavaComponent.inject(LoginHelper.class);
        this.paywallHelperLazy = KoinJavaComponent.inject(PaywallHelper.class);
        // The login and registration dialogs share this one instance, so their dismissal always
        // routes back here: the profile closes only if the user ended up logged in.
        this.loginRegisterData = new LoginRegisterData(LoginTrackingSource.MENU, new LoginRegisterDialogFragment.ILoginRegisterDialogCallback() {
            @Override
            public void onDialogDismissed() {
                if (getViewModel().getLoggedIn().getValue()) {
                    finish();
                }
            }
        }, null, false, null, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
        // The toolbar grows by the top inset and pads its content below it; the rows keep clear
        // of the bottom inset.
        getInsets(binding.getRoot(), insets -> {
            ViewGroup.LayoutParams params = binding.toolbar.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.toolbar_height) + insets.top;
            binding.toolbar.setLayoutParams(params);
            binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(), insets.top, binding.toolbar.getPaddingRight(), binding.toolbar.getPaddingBottom());
            binding.scrollView.setPadding(binding.scrollView.getPaddingLeft(), binding.scrollView.getPaddingTop(), binding.scrollView.getPaddingRight(), insets.bottom);
            return Unit.INSTANCE;
        });
        // From here on the view model receives this activity's lifecycle events.
        getLifecycle().addObserver(getViewModel());
        ProfileBindingExtensionsKt.setComposeContent(binding, getViewModel(), composeDelegate.getFontScale(),
                () -> { registerHelperLazy.getValue().showRegisterDialog(this, loginRegisterData, null); return Unit.INSTANCE; },
                () -> { loginHelperLazy.getValue().showLoginDialog(this, loginRegisterData, null); return Unit.INSTANCE; });
        binding.bookmarksAndHistory.setOnClickListener(this::openBookmarksAndHistory);
        binding.settings.setOnClickListener(this::openSettings);
        binding.notifications.setOnClickListener(this::openNotifications);
        binding.snackFilters.setOnClickListener(this::openSnacksFilters);
        binding.agb.setOnClickListener(this::openAgb);
        binding.privacy.setOnClickListener(this::openPrivacy);
        binding.imprint.setOnClickListener(this::openImprint);
        binding.manageMembers.setOnClickListener(view -> getViewModel().onManageMembersClick());
        binding.privacySettings.setOnClickListener(view -> getViewModel().openPrivacyManager());
        binding.accessibilityDeclaration.setOnClickListener(view -> getViewModel().openAccessibilityDeclaration());
        ProfileBindingExtensionsKt.setContactClickListeners(binding, this, getViewModel(), () -> this);
        StateKt.observe(this, getViewModel().getProfileAction(), action -> { onProfileAction(action); return Unit.INSTANCE; });
        ProfileBindingExtensionsKt.observeProfileRows(binding, this, getViewModel());
    }

    private void onProfileAction(ProfileAction action) {
        if (action instanceof ProfileAction.Login) {
            loginHelperLazy.getValue().showLoginDialog(this, loginRegisterData, null);
        } else if (action instanceof ProfileAction.Registration) {
            registerHelperLazy.getValue().showRegisterDialog(this, loginRegisterData, null);
        } else if (action instanceof ProfileAction.Url) {
            ProfileAction.Url url = (ProfileAction.Url) action;
            WebViewActivity.Companion.showUrl(this, url.getUrl(), false, getString(url.getTitleResId()));
        } else if (action instanceof ProfileAction.Paywall) {
            paywallHelperLazy.getValue().showPaywallDialog(this, getSupportFragmentManager(), ((ProfileAction.Paywall) action).getPaywallType(), TrackingIapSource.PROFILE, null);
        } else if (action instanceof ProfileAction.Close) {
            finish();
        }
    }

    public final ProfileViewModel getViewModel() {
        return viewModelLazy.getValue();
    }
}
