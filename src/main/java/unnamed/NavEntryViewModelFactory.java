/*
 * Supplier tied to one back stack entry. Kind 0 builds a SavedStateViewModelFactory for the entry,
 * and any other kind fetches the NavViewModel kept for the entry and returns its value. That
 * second path only runs its lookup once the entry's lifecycle has reached CREATED.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class NavEntryViewModelFactory extends AbstractFunctionLambda implements Supplier2 {
    public final byte kind;
    public final NavBackStackEntry backStackEntry;

    public NavEntryViewModelFactory(NavBackStackEntry navBackStackEntry, byte kind) {
        super(0);
        this.kind = kind;
        this.backStackEntry = navBackStackEntry;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        NavBackStackEntry backStackEntry = this.backStackEntry;
        Object obj = null;
        switch (kind) {
            case 0: {
                // application ends up null when the entry has no context or its application
                // context is not an Application; the factory also receives the entry's arguments
                // bundle.
                Context context = backStackEntry.context;
                Context applicationContext;
                if (context == null) {
                    applicationContext = null;
                } else {
                    applicationContext = context.getApplicationContext();
                }
                Application application = null;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                }
                Bundle bundle = backStackEntry.arguments;
                return new SavedStateViewModelFactory(application, backStackEntry, bundle);
            }
            default: {
                LifecycleOwnerImpl lifecycle = backStackEntry.lifecycleOwner;

                // compareTo lets CREATED and any state ordered after it through; earlier states go
                // to checkFailed.
                if (lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                    SavedStateFactoryOwner savedStateFactoryOwner = new SavedStateFactoryOwner();
                    // The owner pairs the entry's saved-state registry with its lifecycle, and the
                    // provider combines it with the entry's view model store and creation extras.
                    savedStateFactoryOwner.registry = backStackEntry.savedStateRegistry.registry;
                    savedStateFactoryOwner.lifecycle = lifecycle;
                    ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
                    CreationExtras createExtras = NodeChainUtil.createExtras(backStackEntry);
                    // getClass() throws NullPointerException here if createExtras is null.
                    createExtras.getClass();
                    AdRenderContext provider = new AdRenderContext(viewModelStore, savedStateFactoryOwner, createExtras);
                    Annotated2 kClass = Reflection.factory.getOrCreateKotlinClass(NavViewModel.class);
                    String canonicalName = kClass.name();
                    if (canonicalName != null) {
                        // The lookup key is the default-key prefix followed by the name taken from
                        // kClass.
                        return ((NavViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).value;
                    }
                    // A null name means a local or anonymous class; if either failure call
                    // returns, control falls through and the method returns null.
                    Logger3.requireFailed("Local and anonymous classes can not be ViewModels");
                } else {
                    Logger3.checkFailed("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return obj;
            }
        }
    }
}
