package net.synevio.components.screens.profile;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import unnamed.Action0;
import unnamed.ActivityCallback;
import unnamed.ActivityTracker;
import unnamed.AlignmentValue;
import unnamed.BookmarkFlowSource;
import unnamed.BookmarksScreen;
import unnamed.BoxPolicy;
import unnamed.CloseButton;
import unnamed.ComposeBackground;
import unnamed.ComposeFactory;
import unnamed.ComposeHost;
import unnamed.ComposeLambda;
import unnamed.ComposeParams;
import unnamed.ComposeSetup;
import unnamed.ComposeSource;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.DelegateHolder;
import unnamed.EmptyModifier;
import unnamed.EmptySentinel;
import unnamed.Event3;
import unnamed.FillModifier;
import unnamed.HasDefaultCreationExtras;
import unnamed.LayoutNode2;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LifecycleOwnerLocal;
import unnamed.LifecycleStateHolder;
import unnamed.LocalsMap;
import unnamed.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.NavigatorRemember;
import unnamed.NavigatorState;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.NoOpCallbacks;
import unnamed.ObjectEquals;
import unnamed.SizeModifiers;
import unnamed.StateCollectors;
import unnamed.TransformingFlow3;
import unnamed.UiModifier;
import unnamed.ViewIdHost;
import unnamed.ViewModelStoreOwner;

/**
 * Compose screen for bookmarks and history, with a close button pinned to the bottom centre. While
 * resumed it is registered in ActivityTracker.current.
 */
public final class BookmarksAndHistoryActivity extends FragmentActivity implements ViewIdHost, ComposeSource, ViewModelStoreOwner {
    public static final int DEFAULT_FLAG = 0;
    public final DelegateHolder contentDelegate = new DelegateHolder((byte) 0);
    public final DelegateHolder providerDelegate = new DelegateHolder((byte) 1);
    public final Integer viewId;

    public BookmarksAndHistoryActivity() {
        // A fresh id per instance, returned by getViewId.
        this.viewId = View.generateViewId();
        ComposeParams params = new ComposeParams(this, (byte) 4);
        LazyFactory.lazy(LazyMode.NONE, params);
    }

    @Override
    public final TransformingFlow3 getLocalProvider() {
        return (TransformingFlow3) providerDelegate.provider;
    }

    @Override
    public final void applyContent(HasDefaultCreationExtras hasDefaultCreationExtras, boolean z) {
        contentDelegate.applyContent(hasDefaultCreationExtras, z);
    }

    @Override
    public final Integer getViewId() {
        return viewId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeSource.applyDefaults(this, this, false, 2, null);
        ComposeSetup.setContent(this, new Modifier2(-1897195010, new ComposeLambda(this, (byte) 5), true));
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause, so the tracker does not point at a paused screen. It holds
        // only a WeakReference, so it never keeps a finished activity alive.
        ActivityTracker.current = null;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        ActivityTracker.current = new WeakReference<>(this);
    }

    /**
     * Changed bits: when the caller leaves bits 2 and 4 unset (i & 6 == 0), bit 4 marks a changed
     * measurePolicy and bit 2 an unchanged one. z is false only when i & 0x13 equals 18. For
     * example, i = 18 gives false, while i = 4 or i = 20 gives true.
     */
    public static final void BookmarksContent(BookmarksAndHistoryActivity activity, MeasurePolicy measurePolicy, Composer ks, int i) {
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) ks).changed(measurePolicy) ? 4 : 2;
        }
        boolean z = (i & 0x13) != 18;
        int i2 = i & 1;
        ComposerImpl composer = (ComposerImpl) ks;
        if (composer.shouldExecute(i2, z)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier padded = ObjectEquals.from(emptyModifier, measurePolicy);
            FillModifier fullSize = SizeModifiers.fullSize;
            UiModifier modifier = padded.then(fullSize);
            BoxPolicy boxPolicy = ComposeFactory.rememberPolicy(ComposeBackground.topStart, false);
            int key = Long.hashCode(composer.key);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = LazyFactory.materialize(composer, modifier);
            // emit the layout node that hosts the screen
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and only its properties are set below.
            if (composer.inserting) {
                composer.createNode(LayoutNode2.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setPolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            Integer keyHash = key;
            NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            Bundle bundle = new Bundle();
            // The initial tab is copied into the bundle handed to the screen, and a missing extra
            // stores null. On API 33+ an extra of another type also reads as null.
            bundle.putSerializable("arg.initial.tab",
                    Build.VERSION.SDK_INT >= 33
                    ? activity.getIntent().getSerializableExtra("arg.initial.tab", BookmarkFlowSource.class)
                    : activity.getIntent().getSerializableExtra("arg.initial.tab"));
            NavigatorState navigator = NavigatorRemember.remember(composer);
            LifecycleStateHolder lifecycleRef = (LifecycleStateHolder) StateCollectors.collectAsState(((Event3) composer.consume(LifecycleOwnerLocal.current)).getLifecycle().getCurrentStateFlow(), composer, 0).getValue();
            // The sentinel marks the first pass through this slot. After that, the same no-op back
            // action is reused instead of being allocated again.
            Object onBack = composer.rememberedValue();
            EmptySentinel sentinel = ComposerEmpty.EMPTY;
            if (onBack == sentinel) {
                onBack = NoOpCallbacks.noOp;
                composer.updateRememberedValue(onBack);
            }
            BookmarksScreen.Content(fullSize, navigator, bundle, lifecycleRef, (Action0) onBack, composer, 48);
            AlignmentValue bottomCenter = ComposeBackground.bottomCenter;
            UiModifier closeModifier = SizeModifiers.fillWidth(ComposeHost.INSTANCE.align(emptyModifier, bottomCenter), 1.0F);
            // The close callback is rebuilt whenever the activity instance differs, so it never
            // captures a stale activity.
            boolean activityChanged = composer.changedInstance(activity);
            Object onClose = composer.rememberedValue();
            if (activityChanged || onClose == sentinel) {
                onClose = new ActivityCallback(activity, (byte) 24);
                composer.updateRememberedValue(onClose);
            }
            CloseButton.Content((Action0) onClose, closeModifier, null, composer, 0, 4);
            composer.end(true);
        } else {
            // Nothing this group reads has changed, so the whole group is skipped.
            composer.skipToGroupEnd();
        }
    }
}
