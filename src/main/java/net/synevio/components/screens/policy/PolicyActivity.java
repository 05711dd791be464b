/*
 * Shows one policy document in its own screen. showPolicy puts a PolicyType and a link-blocking
 * flag into the launch intent, and onCreate reads both back. The view model comes from Koin and
 * gets the policy type from the intent as its parameter, so it can only be resolved once the
 * intent is in place. onCreate sets up the activity, starts observing the view model's actions and
 * then sets the content. The font scale and activity setup are forwarded to the two delegate
 * instances held in fields.
 */
package net.synevio.components.screens.policy;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.lorrefen.cmplibrary.SpConsentLib;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.Flow;

import net.synevio.components.logic.models.FontScale;
import net.synevio.components.screens.delegates.ActivityInitialiser;
import net.synevio.components.screens.delegates.ActivityInitialiserImpl;
import net.synevio.components.screens.delegates.ComposeDelegate;
import net.synevio.components.screens.delegates.ComposeDelegateImpl;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class PolicyActivity extends FragmentActivity implements ComposeDelegate, ActivityInitialiser {
    public static final int DEFAULT_CODE = 0;
    /**
     * The interface methods of ActivityInitialiser and ComposeDelegate call these instances, so
     * this activity adds no behaviour of its own to them.
     */
    public final ActivityInitialiser activityInitialiser = new ActivityInitialiserImpl();
    public final ComposeDelegate composeDelegate = new ComposeDelegateImpl();
    public final Lazy<PolicyViewModel> viewModel$delegate;
    public SpConsentLib consentLib;

    public PolicyActivity() {
        // The view model uses NONE and takes no lock, so it must first be read on one thread, as
        // onCreate does.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.lazyResolveViewModel(
                JvmClassMappingKt.getKotlinClass(PolicyViewModel.class), this::getViewModelStore, null,
                this::getDefaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(this),
                () -> ParametersHolderKt.parametersOf(readPolicyType(this))).getValue());
    }

    /**
     * Passes false for blockUrls, so links in the document are followed.
     */
    public static void showPolicy(Activity activity, PolicyType policyType) {
        showPolicy(activity, policyType, false);
    }

    /**
     * With blockUrls, links in the document are not followed.
     */
    public static void showPolicy(Activity activity, PolicyType policyType, boolean blockUrls) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        // These two keys must match the ones read in onCreate and readPolicyType. The type is
        // stored as a Serializable extra, which is why it is read back through
        // getSerializableExtra.
        intent.putExtra("arg.policy.type", policyType);
        intent.putExtra("arg.policy.block", blockUrls);
        activity.startActivity(intent);
    }

    @Override
    public final Flow<FontScale> getFontScale() {
        return composeDelegate.getFontScale();
    }

    @Override
    public final void initActivity(ComponentActivity activity, boolean rotationOnPhoneAllowed) {
        activityInitialiser.initActivity(activity, rotationOnPhoneAllowed);
    }

    public final PolicyViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing false means phones do not get rotation for this screen.
        initActivity(this, false);
        // This first call to getViewModel resolves the view model through Koin, and that
        // resolution reads the policy type from the intent.
        PolicyActivityKt.observePolicyActions(this, getViewModel());
        // If the intent was started without the flag, links stay enabled.
        boolean bool = getIntent().getBooleanExtra("arg.policy.block", false);
        PolicyActivityKt.setPolicyContent(this, getViewModel(), bool);
    }

    public static final PolicyType readPolicyType(PolicyActivity activity) {
        // Android 13 added the typed overload. The cast below throws ClassCastException if the
        // extra holds another Serializable type. On older versions a missing extra throws
        // NullPointerException; on 33+ it reads as null.
        if (Build.VERSION.SDK_INT >= 33) {
            return activity.getIntent().getSerializableExtra("arg.policy.type", PolicyType.class);
        }
        Serializable serializableExtra = activity.getIntent().getSerializableExtra("arg.policy.type");
        if (serializableExtra == null) {
            throw new NullPointerException("null cannot be cast to non-null type java.io.Serializable");
        }
        return (PolicyType) serializableExtra;
    }
}
