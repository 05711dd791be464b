package net.synevio.components.screens.policy;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorrefen.cmplibrary.SpConsentLib;

import java.io.Serializable;

import unnamed.ComposeSetup;
import unnamed.ComposeSource;
import unnamed.ConsentManager;
import unnamed.DelegateHolder;
import unnamed.EmptyTypeSerializers;
import unnamed.HasDefaultCreationExtras;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LegalDocumentType;
import unnamed.Modifier2;
import unnamed.PolicyActionHandler;
import unnamed.PolicyActivityAction;
import unnamed.PolicyContent;
import unnamed.PolicyInitializer;
import unnamed.PolicyType;
import unnamed.PolicyViewModel;
import unnamed.RulesLoader;
import unnamed.SharedComposeUtils;
import unnamed.TransformingFlow3;
import unnamed.ViewModelFactoryTask;
import unnamed.ViewModelStoreOwner;

/**
 * Shows one legal document. Its type comes from the "arg.policy.type" intent extra and the
 * blocking flag from "arg.policy.block". Both are read from the launching intent, not from the
 * saved-state bundle.
 */
public final class PolicyActivity extends FragmentActivity implements ComposeSource, ViewModelStoreOwner {
    public static final int DEFAULT_CODE = 0;
    public final DelegateHolder contentDelegate = new DelegateHolder((byte) 0);
    public final DelegateHolder providerDelegate = new DelegateHolder((byte) 1);
    public final RulesLoader rulesLoader = new RulesLoader((byte) 14);
    public final Lazy consentState$delegate;
    public final Lazy themeState$delegate;
    public final Lazy sessionState$delegate;
    public final Lazy viewModel$delegate;
    public SpConsentLib consentLib;

    public PolicyActivity() {
        // These three states use SYNCHRONIZED, so each initializer runs once even if first read
        // from different threads. The view model uses NONE and takes no lock, so it must first be
        // read on one thread, as onCreate does.
        this.consentState$delegate = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new PolicyInitializer(this, (byte) 0));
        this.themeState$delegate = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new PolicyInitializer(this, (byte) 1));
        this.sessionState$delegate = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new PolicyInitializer(this, (byte) 2));
        this.viewModel$delegate = LazyFactory.lazy(LazyMode.NONE, new ViewModelFactoryTask((byte) 28, this, new PolicyActivityAction(this, (byte) 0), false));
    }

    @Override
    public final TransformingFlow3 getLocalProvider() {
        return (TransformingFlow3) providerDelegate.provider;
    }

    @Override
    public final void applyContent(HasDefaultCreationExtras hasDefaultCreationExtras, boolean z) {
        contentDelegate.applyContent(hasDefaultCreationExtras, z);
    }

    public final ConsentManager getThemeState() {
        return (ConsentManager) themeState$delegate.getValue();
    }

    public final PolicyViewModel getViewModel() {
        return (PolicyViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeSource.applyDefaults(this, this, false, 2, null);
        // This is the first getViewModel call, so the view model is created here, on the main
        // thread, before any composition reads it.
        SharedComposeUtils.observe(this, getViewModel().actionFlow, new PolicyActionHandler(this, (byte) 0));
        SharedComposeUtils.observe(this, getViewModel().consentFlow, new PolicyActionHandler(this, (byte) 1));
        // A missing extra means a non-blocking screen.
        boolean bool = getIntent().getBooleanExtra("arg.policy.block", false);
        ComposeSetup.setContent(this, new Modifier2(-962970923, new PolicyContent(this, bool, (byte) 3), true));
    }

    public static final PolicyType readPolicyType(PolicyActivity activity) {
        LegalDocumentType legalDocumentType;
        // Android 13 added the typed overload. The cast below throws ClassCastException if the
        // extra holds another Serializable type. On older versions a missing extra throws
        // NullPointerException; on 33+ it reads as null, and that null reaches toPolicyType.
        if (Build.VERSION.SDK_INT >= 33) {
            legalDocumentType = (LegalDocumentType) activity.getIntent().getSerializableExtra("arg.policy.type", LegalDocumentType.class);
        } else {
            Serializable serializableExtra = activity.getIntent().getSerializableExtra("arg.policy.type");
            if (serializableExtra == null) {
                throw new NullPointerException("null cannot be cast to non-null type java.io.Serializable");
            }
            legalDocumentType = (LegalDocumentType) serializableExtra;
        }
        return EmptyTypeSerializers.toPolicyType(legalDocumentType);
    }
}
