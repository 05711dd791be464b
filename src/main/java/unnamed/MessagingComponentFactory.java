/*
 * Builds components from a dependency container, choosing what to build by the type byte fixed at
 * construction. Type 0 assembles a MessagingComponent from the container's Context, the AppOptions
 * identifier, a provider for PendingCallback2, a deferred DeferredProvider and the Executor
 * qualified by executorKey. Every other type hands the same key and container to the registrar's
 * static helper.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements ComponentFactory {
    public final byte type;
    /**
     * Qualifier for the Executor fetched in case 0, and also the key forwarded in the default
     * case.
     */
    public final ExecutorKey executorKey;

    public MessagingComponentFactory(ExecutorKey executorKey, byte type) {
        this.type = type;
        this.executorKey = executorKey;
    }

    @Override
    public final Object create(ComponentContainer2 componentContainer2) {
        byte type = this.type;
        ExecutorKey executorKey = this.executorKey;
        // The type selects which component this factory builds.
        switch (type) {
            case 0:
                return new MessagingComponent((Context) componentContainer2.get(Context.class), ((AppOptions) componentContainer2.get(AppOptions.class)).getIdentifier(), componentContainer2.getProvider(ExecutorKey.of(PendingCallback2.class)), componentContainer2.getDeferred(DeferredProvider.class), (Executor) componentContainer2.getQualified(executorKey));
            default:
                return FirebaseMessagingRegistrar.a(executorKey, componentContainer2);
        }
    }
}
