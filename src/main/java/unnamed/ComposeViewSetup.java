/*
 * Attaches composable content to a container view, reusing an existing host view and composition
 * when there is one. setContent first starts a global snapshot observer at most once per process.
 * It then finds or creates a ComposeHost as the container's first child and binds the context to
 * it. Finally it looks up or creates a WrappedComposition cached in the host's tag and hands it
 * the content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import net.synevio.FAZ.R;

public abstract class ComposeViewSetup {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeContainerView containerView, ComposeViewContext composeViewContext, ComposableContent content) {
        ComposeHost composeHost;
        // compareAndSet lets only the first caller launch the observer coroutine and register the
        // apply observer; every later call, concurrent or not, skips this block.
        if (GlobalObserverFlag.started.compareAndSet(false, true)) {
            SignalChannel channel = SignalChannels.create(1, 6, null);
            CoroutineLauncher.launch(Scopes.of((ContextElement) AppDispatchers.mainContext.getValue()), null, null, new SuspendTask(channel, null, (byte) 26), 3);
            ObserverTask observerTask = new ObserverTask(channel, (byte) 23);
            // The observer list is replaced under the registry lock, so concurrent registrations
            // cannot drop each other's entries.
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.applyObservers = CollectionsUtil.plus(SnapshotRegistry.applyObservers, observerTask);
            }
            SnapshotRegistry.notifyObservers();
        }
        if (containerView.getChildCount() > 0) {
            View childAt = containerView.getChildAt(0);
            ComposeHost existingHost = childAt instanceof ComposeHost ? (ComposeHost) childAt : null;
            if (existingHost != null) {
                existingHost.setComposeViewContext(composeViewContext);
                composeHost = existingHost;
            } else {
                // When the first child is some other kind of view, it stays in place and a new
                // host is added after it.
                composeHost = null;
            }
        } else {
            containerView.removeAllViews();
            composeHost = null;
        }
        if (composeHost == null) {
            composeHost = new ComposeHost(containerView.getContext(), composeViewContext);
            containerView.addView(composeHost.getView(), DEFAULT_LAYOUT_PARAMS);
        }
        composeHost.setComposeViewContext(composeViewContext);
        // When the container already has a context, the usage count is raised and the host is
        // flagged to record that this increment happened during setup.
        if (containerView.getComposeViewContext$ui() != null) {
            composeViewContext.incrementUsage();
            composeHost.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is stored on the host under this tag id, so calling setContent again on
        // the same host reuses it instead of building a second one.
        int i = R.id.wrapped_composition_tag;
        Object tag = composeHost.getTag(i);
        WrappedComposition wrappedComposition = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        if (wrappedComposition == null) {
            LayoutNode root = composeHost.getRoot();
            UiApplier uiApplier = new UiApplier(root);
            wrappedComposition = new WrappedComposition(composeHost, new CompositionImpl(composeViewContext.getParentComposition(), uiApplier));
            composeHost.setTag(i, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        composeHost.setFrameEndScheduler$ui(new FrameEndScheduler(composeViewContext.getParentComposition()));
        return wrappedComposition;
    }
}
