/*
 * Implements one Callback whose behaviour is picked by a byte tag fixed at construction. invoke
 * casts the stored target and its single argument to the types that tag expects and runs one of 30
 * branches: cases 0 to 28 plus a default. The branches include toString helpers for
 * self-containing collections and maps, inset-driven padding, layout and inset propagation, JSON
 * parsing of project and widget data, audio player navigation, dependency-injection startup and
 * border drawing. The object's only state is its two final fields, though some branches write
 * caches or state into their target. Every Throwable raised inside invoke is rethrown unchanged
 * through sneakyThrow, so checked JSON exceptions escape without a throws clause.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.synevio.components.screens.profile.BookmarksAndHistoryActivity;
import net.synevio.faz.NetApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchLambda implements Callback {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default branch, which treats target as a ScopeAction.
     */
    public final byte classId;
    /**
     * Captured receiver of the chosen branch. Its runtime type must match the cast in that branch,
     * or invoke throws ClassCastException, which passes through the catch unchanged.
     */
    public final Object target;

    /**
     * The pair (obj, b) must agree: the tag decides how obj will be cast later, and nothing here
     * checks that they match.
     */
    public DispatchLambda(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    /**
     * Returns Unit.INSTANCE for branches that act only by side effect, and the computed value for
     * the others. The argument type depends on classId in the same way as the target type.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try spans the whole switch so that checked exceptions, such as JSONException from
        // the getString and getInt calls in cases 12 and 28, can leave this method without being
        // declared.
        try {
            switch (this.classId) {
                case 0:
                    // The element is compared by identity with the owning collection, so a
                    // collection that contains itself prints a marker instead of recursing into
                    // its own toString. For example, a list holding "a" and itself renders its
                    // elements as "a" and "(this Collection)".
                    if (obj != ((SelfCollection) this.target)) {
                        return String.valueOf(obj);
                    }
                    return "(this Collection)";
                case 1:
                    {
                        // Adds the incoming track, passing the first entry of the holder's items,
                        // cast to String, as the second argument.
                        PlaylistHolder holder = (PlaylistHolder) this.target;
                        Track track = (Track) obj;
                        holder.addTrack(track, (String) ListUtils.firstElement(holder.items));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        MapHolder holder = (MapHolder) this.target;
                        Map.Entry entry = (Map.Entry) obj;
                        Object key = entry.getKey();
                        // Key and value are each checked by identity against the map itself. An
                        // entry ("k", map) becomes "k=(this Map)", and an ordinary entry (1, "x")
                        // becomes "1=x".
                        StringBuilder builder = new StringBuilder(key == holder ? "(this Map)" : String.valueOf(key)).append('=');
                        Object value = entry.getValue();
                        return builder.append(value != holder ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 3:
                    // Delegates view creation to the dispatcher with the given Context. The cast
                    // means any result other than an AdManagerAdView throws ClassCastException
                    // here.
                    return (AdManagerAdView) ((ActionDispatcher) this.target).invoke((Context) obj);
                case 4:
                    {
                        ComponentHolder holder = (ComponentHolder) this.target;
                        DualQueueHolder bindingInstance = (DualQueueHolder) obj;
                        // Calls the holder's callback with the binding instance and a value read
                        // from the holder through CompositionLocalReader. The read happens at call
                        // time, so each invocation sees the current value.
                        holder.callback.invoke(bindingInstance, CompositionLocalReader.resolve(holder, AndroidCompositionLocals_androidKt.b));
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ViewHolder holder = (ViewHolder) this.target;
                        BarInsets insets = (BarInsets) obj;
                        View view = holder.view;
                        int top = insets.top;
                        int bottom = insets.bottom;
                        // Left and right padding are kept, and top and bottom are replaced by the
                        // bar insets. With insets top 24 and bottom 48, a view padded (8, 0, 8, 0)
                        // ends up padded (8, 24, 8, 48).
                        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        TreeWalker walker = (TreeWalker) this.target;
                        NodeState state = (NodeState) obj;
                        Unit result = Unit.INSTANCE;
                        // A depth of Integer.MAX_VALUE makes the whole branch a no-op that still
                        // returns Unit.
                        if (state.getDepth() != Integer.MAX_VALUE) {
                            // A dirty config is reset first, so the counts read next come from the
                            // reset state and not from stale data.
                            if (state.getConfig().dirty) {
                                state.resetState();
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) state.getConfig().counts.entrySet()) {
                                // Each layout key is applied with its stored count to this node's
                                // own layout node before the ancestors are visited.
                                walker.applyLayer((LayoutKey) entry.getKey(), ((Number) entry.getValue()).intValue(), state.getLayoutNode());
                            }
                            // Walk up from the parent until the root node is reached.
                            AbstractOutset node = state.getLayoutNode().parent;
                            // Comparison uses equals against the walker's root. The root itself is
                            // never processed, and the loop relies on the root being an ancestor
                            // of the starting node.
                            while (!node.equals(walker.root.getRootNode())) {
                                for (LayoutKey key : (Set<LayoutKey>) walker.layersOf(node).keySet()) {
                                    // Ancestors are reapplied with sizes the walker computes per
                                    // node and key, not with the counts taken from this node's
                                    // config.
                                    walker.applyLayer(key, walker.sizeOf(node, key), node);
                                }
                                node = node.parent;
                            }
                        }
                        return result;
                    }
                case 7:
                    {
                        ContentHolder holder = (ContentHolder) this.target;
                        // Applies the incoming policy to the holder's _source and returns whatever
                        // the policy produces.
                        return ((LayoutPolicy) obj).applyTo(holder._source);
                    }
                case 8:
                    {
                        WrapperNode node = (WrapperNode) this.target;
                        DrawParams drawParams = (DrawParams) obj;
                        SourceHolder safeInsets = node.safeInsets;
                        // Nothing is written when the listener tracks no inset states, and the
                        // branch then returns Unit.
                        if (safeInsets.getInsetsListener().insetsState.size() > 0) {
                            long size = drawParams.getArea().getSize();
                            InsetMap insetsByType = safeInsets.getInsetsListener().insetsByType;
                            // The size is packed as width in the high and height in the low 32 bits.
                            int width = (int) (size >> 32);
                            // For example, a packed size of 0x0000043800000780 gives width 1080
                            // and height 1920.
                            int height = (int) (size & 0xffffffffL);
                            // For every inset type, the first value is written, then the source
                            // and target values only while that type is animating, and finally the
                            // second value. Each write receives the area's width and height.
                            for (InsetType type : InsetsHelper.TYPES) {
                                // Assumes insetsByType holds an entry for every type in
                                // InsetsHelper.TYPES, because the result is dereferenced without a
                                // null check.
                                InsetState insetState = (InsetState) insetsByType.get(type);
                                InsetsHelper.putInset(drawParams, ((WindowInsetType) type).firstKey, insetState.firstValue, width, height);
                                // The animating flag is held as an observable value and unboxed
                                // here, so it must never hold null.
                                if ((Boolean) insetState.isAnimating.getValue()) {
                                    InsetsHelper.putInset(drawParams, insetState.sourceKey, insetState.sourceValue, width, height);
                                    InsetsHelper.putInset(drawParams, insetState.targetKey, insetState.targetValue, width, height);
                                }
                                InsetsHelper.putInset(drawParams, ((WindowInsetType) type).secondKey, insetState.secondValue, width, height);
                            }
                            RectStateList rectStates = safeInsets.getInsetsListener().rectStates;
                            // Rect states and rect keys are paired by index, so rectKeys needs at
                            // least as many entries as rectStates holds.
                            if (rectStates.isNotEmpty()) {
                                KeyList rectKeys = safeInsets.getInsetsListener().rectKeys;
                                Object[] content = rectStates.content;
                                int count = rectStates.size;
                                // Only the first size slots of the backing content array are live.
                                // Reading up to content.length would reach unused slots.
                                for (int index = 0; index < count; index++) {
                                    ValueHolder rectState = (MutableValueHolder) content[index];
                                    EdgeKeys keys = (EdgeKeys) rectKeys.get(index);
                                    Rect rect = (Rect) rectState.getValue();
                                    // Each rectangle contributes four writes, one per edge, under
                                    // the keys paired with its index.
                                    drawParams.set(keys.left(), rect.left);
                                    drawParams.set(keys.top(), rect.top);
                                    drawParams.set(keys.right(), rect.right);
                                    drawParams.set(keys.bottom(), rect.bottom);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    // Looks up the item's payload in the captured map snapshot and returns the
                    // stored value, if any.
                    return ((MapSnapshot) this.target).get(((PayloadItem) obj).payload);
                case 10:
                    {
                        Resources resources = (Resources) this.target;
                        // Builds the item's description with the captured Resources, so that
                        // lookups use that Resources instance.
                        return ArrayUtils.describe((PayloadItem) obj, resources);
                    }
                case 11:
                    {
                        SpanFactory factory = (SpanFactory) this.target;
                        ((Drawer) obj).draw(DrawTarget.MAIN, new DrawSpec(Kind.Cursor, factory.createSpan(), Anchor.Middle, true));
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        // Captured map from license id to License, used to resolve the ids listed
                        // by each project.
                        LinkedHashMap licenses = (LinkedHashMap) this.target;
                        JSONObject projectInfoObject = (JSONObject) obj;
                        // The same empty list serves as the fallback when the licenses, developers
                        // or funding array is missing.
                        List licenseList = EmptyList.INSTANCE;
                        JSONArray licenseArray = projectInfoObject.optJSONArray("licenses");
                        Iterable licenseRefs;
                        if (licenseArray == null) {
                            licenseRefs = licenseList;
                        } else {
                            ArrayList list = new ArrayList<>();
                            licenseRefs = list;
                            int length = licenseArray.length();
                            for (int index = 0; index < length; index++) {
                                String licenseId = licenseArray.getString(index);
                                // Unknown ids yield null from the map lookup; those nulls are kept
                                // here and filtered out in the next loop.
                                list.add((License) licenses.get(licenseId));
                            }
                        }
                        ArrayList foundLicenses = new ArrayList<>();
                        // Only licenses that resolved are kept. For example, ids ["MIT", "X"] with
                        // only "MIT" in the map leave a single License.
                        for (License license : (Iterable<License>) licenseRefs) {
                            if (license != null) {
                                foundLicenses.add(license);
                            }
                        }
                        // The set is pre-sized from the found list before it is filled, and
                        // duplicate License objects collapse into one entry.
                        HashSet licenseSet = new HashSet<>(MapOps.mapCapacity(CollectionUtils.capacityFor(foundLicenses, 12)));
                        ListUtils.addAllTo(foundLicenses, licenseSet);
                        JSONArray developerArray = projectInfoObject.optJSONArray("developers");
                        List developers;
                        if (developerArray != null) {
                            ArrayList list = new ArrayList<>();
                            int length = developerArray.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject developerObject = developerArray.getJSONObject(index);
                                // Each developer is built from its name and organisationUrl fields
                                // through JsonFields.optString. getJSONObject throws JSONException
                                // when an array element is not an object.
                                list.add(new Developer(JsonFields.optString("name", developerObject), JsonFields.optString("organisationUrl", developerObject)));
                            }
                            developers = list;
                        } else {
                            developers = licenseList;
                        }
                        JSONObject orgObject = projectInfoObject.optJSONObject("organization");
                        String orgName;
                        Organization organization = orgObject != null
                                ? new Organization((orgName = orgObject.optString("name")) == null ? "" : orgName, JsonFields.optString("url", orgObject))
                                : null;
                        JSONObject scmObject = projectInfoObject.optJSONObject("scm");
                        ScmInfo scmInfo = null;
                        if (scmObject != null) {
                            // The three SCM strings are read independently, so a partial scm
                            // object still produces an ScmInfo.
                            scmInfo = new ScmInfo(JsonFields.optString("connection", scmObject), JsonFields.optString("developerConnection", scmObject), JsonFields.optString("url", scmObject));
                        }
                        JSONArray fundingArray = projectInfoObject.optJSONArray("funding");
                        List funding = licenseList;
                        if (fundingArray != null) {
                            ArrayList list = new ArrayList<>();
                            funding = list;
                            int length = fundingArray.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject fundingObject = fundingArray.getJSONObject(index);
                                // Both platform and url are required: getString throws
                                // JSONException when either is missing, and that exception leaves
                                // invoke through sneakyThrow.
                                list.add(new Funding(Objects.requireNonNull(fundingObject.getString("platform")), Objects.requireNonNull(fundingObject.getString("url"))));
                            }
                        }
                        // Funding entries are turned into a set before they are stored in
                        // ProjectInfo.
                        Set fundingPlatform = ListUtils.toSetOf(funding);
                        // uniqueId is mandatory. When name is absent, optString falls back to this
                        // id, so the display name is never taken from elsewhere.
                        String projectId = projectInfoObject.getString("uniqueId");
                        return new ProjectInfo(Objects.requireNonNull(projectId), JsonFields.optString("artifactVersion", projectInfoObject), Objects.requireNonNull(projectInfoObject.optString("name", projectId)), JsonFields.optString("description", projectInfoObject), JsonFields.optString("website", projectInfoObject), developers, organization, scmInfo, licenseSet, fundingPlatform, JsonFields.optString("tag", projectInfoObject));
                    }
                case 13:
                    ((MeasuredNode) this.target).setDensity((ScreenDensity) obj);
                    return Unit.INSTANCE;
                case 14:
                    // Hands the request to the static intercept method with the captured
                    // interceptor as its first argument.
                    return Interceptor.intercept((Interceptor) this.target, (Request) obj);
                case 15:
                    {
                        ArticleWebViewModel viewModel = (ArticleWebViewModel) this.target;
                        PlaybackItem item = (PlaybackItem) obj;
                        PlaylistState state = viewModel.state;
                        // Wraps the single playback item in a list that replaces the store's whole
                        // item list.
                        List items = ArrayUtils.asList(item);
                        ItemStore store = state.store;
                        // The swap is made while holding the store's monitor, so code that also
                        // locks the store never sees a half-updated list. It finishes before the
                        // launch below, so the launched action sees the new item.
                        synchronized (store) {
                            store.items = items;
                        }
                        EmptyValue empty = EmptyValue.INSTANCE;
                        // Starts a PlayerAction for this view model in its own coroutine scope,
                        // with an empty value as its payload.
                        MiscUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PlayerAction(viewModel, empty, null, (byte) 9), 3);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        AudioPlayerMiniFragment fragment = (AudioPlayerMiniFragment) this.target;
                        PlayerEvent event = (PlayerEvent) obj;
                        // Only ordinals 1 and 2 act; every other event is ignored. Ordinal 2 runs
                        // a transaction on this fragment through the activity's support fragment
                        // manager and does nothing when the fragment has no activity.
                        int ordinal = event.ordinal();
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                    if (supportFragmentManager != null) {
                                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                                        transaction.o(fragment);
                                        transaction.i();
                                    }
                                }
                            }
                        } else if (fragment.getFragmentViewModel().isPaywallJinglePlaying()) {
                            AudioPlayerViewModel viewModel = fragment.getFragmentViewModel();
                            viewModel.playerMode = LayoutVariant.MINI;
                        } else {
                            PlayerFragment playerFrag;
                            // The podcast flag picks both the player mode and the fragment class,
                            // so the two always agree.
                            if (fragment.getFragmentViewModel().isPodcast) {
                                AudioPlayerViewModel viewModel = fragment.getFragmentViewModel();
                                viewModel.playerMode = LayoutVariant.PODCAST;
                                playerFrag = new PodcastPlayerFragment();
                            } else {
                                AudioPlayerViewModel viewModel = fragment.getFragmentViewModel();
                                viewModel.playerMode = LayoutVariant.MAXI;
                                playerFrag = new AudioPlayerFragment();
                            }
                            FragmentActivity activity = fragment.getActivity();
                            PlayerHost host = null;
                            // Only an activity that implements PlayerHost can supply a container.
                            // Otherwise the mode set above stays changed, but no player fragment
                            // is shown.
                            if (activity instanceof PlayerHost) {
                                host = (PlayerHost) activity;
                            }
                            if (host != null) {
                                Integer containerId = host.getContainerId();
                                // A null container id also stops navigation. The activity is read
                                // again because the fragment may no longer be attached.
                                if (containerId != null) {
                                    int containerId2 = containerId;
                                    FragmentActivity activity2 = fragment.getActivity();
                                    if (activity2 != null) {
                                        FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                                        if (supportFragmentManager != null) {
                                            androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                                            // The new player fragment is placed into the host
                                            // container under the tag "AudioPlayerFragment".
                                            transaction.f(containerId2, playerFrag, "AudioPlayerFragment");
                                            transaction.i();
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        EpisodeSelector episodeSelector = (EpisodeSelector) this.target;
                        String episodeId = (String) obj;
                        // Passes the episode id together with a SwitchFunction bound to this
                        // selector's loadEpisode, so that the selector can call loadEpisode by
                        // itself.
                        episodeSelector.loadOrReplace(episodeId, new SwitchFunction(1, episodeSelector, EpisodeSelector.class, "loadEpisode", "loadEpisode(Ljava/lang/String;)V", 0, (byte) 5));
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        AudioTabFragment fragment = (AudioTabFragment) this.target;
                        // Only a true flag triggers removal; false leaves everything as it is. The
                        // cast and unboxing assume a non-null Boolean.
                        if ((Boolean) obj) {
                            Context context = fragment.getContext();
                            FragmentActivity fragmentActivity;
                            // A context that is not a FragmentActivity, including a null one when
                            // the fragment is detached, makes the branch a no-op.
                            if (context instanceof FragmentActivity) {
                                fragmentActivity = (FragmentActivity) context;
                            } else {
                                fragmentActivity = null;
                            }
                            if (fragmentActivity != null) {
                                // The delegate's value is read and discarded before the player is
                                // removed.
                                fragment.tabViewModel$delegate.getValue();
                                ArticleNavigator.removeAudioPlayer(fragmentActivity);
                                FlowState showPlayer = fragment.getViewModel().showPlayer;
                                // The player is removed from the activity before showPlayer is set
                                // to false, so observers of the flag see it change after the
                                // removal.
                                showPlayer.update(null, Boolean.FALSE);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        SheetViewHolder holder = (SheetViewHolder) this.target;
                        BarInsets insets = (BarInsets) obj;
                        View view = holder.view;
                        int top = insets.top;
                        int bottom = insets.bottom;
                        // Same padding rule as case 5, applied to the sheet's view: top and bottom
                        // come from the insets, and left and right stay as they were.
                        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        SessionHost host = (SessionHost) this.target;
                        // Flushes the host's tracker on each call, with no argument used.
                        host.getTracker().flush();
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        AppApplication application = (AppApplication) this.target;
                        StartContext startContext = (StartContext) obj;
                        KoinApp koinApplication = startContext.koinApplication;
                        Logger currentLogger = koinApplication.logger;
                        LogLevel info = LogLevel.INFO;
                        // The context declaration is logged only when the current logger's level
                        // is INFO or finer, meaning a level that compares at or below INFO.
                        if (((LogLevel) currentLogger.level).compareTo(info) <= 0) {
                            Logger logger = koinApplication.logger;
                            logger.log(info, "[init] declare Android Context");
                        }
                        DeclarationLambda declaration = new DeclarationLambda(application, (byte) 4);
                        ModuleDefinition bindingInstance = new ModuleDefinition();
                        // The declaration fills a fresh module definition with the application,
                        // and that module is registered before the other modules so that its
                        // context binding is in place first.
                        declaration.invoke(bindingInstance);
                        koinApplication.declare(ArrayUtils.asList(bindingInstance), false);
                        Logger printLogger = new PrintLogger((byte) 0);
                        printLogger.level = info;
                        // The logger is replaced by a PrintLogger at INFO level after the context
                        // declaration, so the messages that follow go through it.
                        koinApplication.logger = printLogger;
                        // Six modules are loaded together, and the last one comes from the
                        // application cast to NetApplication, so the target must be that subclass.
                        List modules = ArrayUtils.listOf(new ModuleDefinition[]{NetworkModule.INSTANCE, StorageModule.INSTANCE, AnalyticsModule.INSTANCE, ViewModelModule.INSTANCE, SharedConfig.config, ((NetApplication) application).appModule});
                        // The level was just set to INFO, so this check passes and startup is
                        // timed.
                        if (((LogLevel) koinApplication.logger.level).compareTo(info) <= 0) {
                            long startNow = Clock.now();
                            koinApplication.declare(modules, false);
                            long elapsed = Durations.since(startNow);
                            // The count covers every definition in the registry, including the
                            // context module declared earlier, not only these six modules.
                            int count = ((ConcurrentHashMap) koinApplication.registry.definitions).size();
                            Logger logger = koinApplication.logger;
                            StringBuilder sb = CacheKeyBuilder.buildMessage(count, "Started ", " definitions in ");
                            // Elapsed time is converted to microseconds and divided by 1000 to
                            // show fractional milliseconds. For example, 2500 µs logs "Started N
                            // definitions in 2.5 ms".
                            logger.display(info, sb.append(DurationMath.toDouble(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString());
                        } else {
                            koinApplication.declare(modules, false);
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    // Builds a Definition around the scope module with tag 3. Case 23 does the
                    // same for a Transform with tag 4.
                    return new Definition((ScopeModule) this.target, (byte) 3);
                case 23:
                    return new Definition((Transform) this.target, (byte) 4);
                case 24:
                    {
                        BookmarksAndHistoryActivity activity = (BookmarksAndHistoryActivity) this.target;
                        Context context = (Context) obj;
                        // Creates a new container in the supplied Context on each call.
                        View container = new FragmentContainerView(context);
                        Number number = activity.viewId;
                        // The id is set only when the activity has a viewId; otherwise the
                        // container keeps the view default of no id.
                        if (number != null) {
                            container.setId(number.intValue());
                        }
                        return container;
                    }
                case 25:
                    {
                        SurfaceDrawer drawer = (SurfaceDrawer) this.target;
                        TargetState state = (TargetState) obj;
                        Object result = null;
                        float radius = drawer.radius;
                        // A border is drawn only when density times the width is non-negative and
                        // the smaller side of the area is positive. Otherwise the final else
                        // applies a TaskDispatcher that draws no border.
                        if (state.getDensity() * radius >= 0.0F && SizeMath.minDimension(state.scope.getSize()) > 0.0F) {
                            float cornerRadius;
                            // A zero width gives a one-pixel hairline; any other width is scaled
                            // by density and rounded up. For example, width 1 at density 2.75
                            // gives ceil(2.75) = 3.
                            if (DpMath.isEqual(drawer.radius, 0.0F)) {
                                cornerRadius = 1.0F;
                            } else {
                                float currentRadius = drawer.radius;
                                cornerRadius = (float) Math.ceil(state.getDensity() * currentRadius);
                            }
                            // The stroke is capped at half the smaller side, rounded up. In a 100
                            // by 7 area with a 10 px width, the stroke becomes min(10, ceil(3.5))
                            // = 4.
                            float strokeWidth = Math.min(cornerRadius, (float) Math.ceil(SizeMath.minDimension(state.scope.getSize()) / 2.0F));
                            // Half the stroke is used as the offset so that a stroke centred on
                            // the outline stays inside the area. topLeft packs (half, half).
                            float halfStroke = strokeWidth / 2.0F;
                            // Offsets and sizes are packed as two floats (x/width high, y/height low) in one long.
                            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            // The inner size is the area minus one full stroke. An area of 100 by
                            // 40 with stroke 4 gives 96 by 36, placed at (2, 2).
                            float innerWidth = Float.intBitsToFloat((int) (state.scope.getSize() >> 32)) - strokeWidth;
                            float innerHeight = Float.intBitsToFloat((int) (state.scope.getSize() & 0xffffffffL)) - strokeWidth;
                            long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32
                                    | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                            float doubleStroke = strokeWidth * 2.0F;
                            boolean fillsArea;
                            // When two strokes are wider than the smaller side, the border would
                            // cover everything, so the shape is filled instead. In the 100 by 7
                            // example with stroke 4, 8 is greater than 7, so the shape is filled.
                            if (doubleStroke > SizeMath.minDimension(state.scope.getSize())) {
                                fillsArea = true;
                            } else {
                                fillsArea = false;
                            }
                            // The outline is created for the current size, layout direction and
                            // density. Any type other than the three handled below reaches
                            // Exhaustive.noMatch.
                            ShapeOutline outline = drawer.transformer.createOutline(state.scope.getSize(), state.scope.getLayoutDirection(), state);
                            if (outline instanceof RoundedOutline) {
                                FillBrush fillBrush = drawer.brush;
                                RoundedOutline rounded = (RoundedOutline) outline;
                                ShapePath fillPath = rounded.path;
                                if (fillsArea) {
                                    // A filled rounded outline is drawn directly from its path,
                                    // without the offscreen image.
                                    result = state.apply(new GradientStopHolder(rounded, fillBrush, (byte) 21));
                                } else {
                                    int imageConfig;
                                    BlendFilter filter;
                                    // With a brush, the branch creates a blend filter using the
                                    // brush colour at full alpha and requests image config 1;
                                    // without a brush, it requests config 0 and uses no filter.
                                    if (fillBrush != null) {
                                        long color = Colors.copyAlpha(1.0F, fillBrush.color);
                                        filter = new BlendFilter(5, color);
                                        imageConfig = 1;
                                    } else {
                                        imageConfig = 0;
                                        filter = null;
                                    }
                                    // The fill path's bounds set the origin and size of the
                                    // offscreen image.
                                    Bounds bounds = ((PlatformPath) fillPath).getBounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    DrawCache drawCache = drawer.cache;
                                    // The cache is created lazily and stored on the drawer, so its
                                    // path, image and scope are reused across draws.
                                    if (drawCache == null) {
                                        drawCache = new DrawCache();
                                        drawer.cache = drawCache;
                                    }
                                    PlatformPath outlinePath = drawCache.path;
                                    if (outlinePath == null) {
                                        outlinePath = Paths.create();
                                        drawCache.path = outlinePath;
                                    }
                                    // The path is reset before reuse, then filled with the bounds
                                    // rectangle and combined with the fill path using op mode 0.
                                    outlinePath.reset();
                                    ShapePath.addRect$default(outlinePath, bounds, null, 2, null);
                                    outlinePath.op(outlinePath, fillPath, 0);
                                    SourceResult imageSource = new SourceResult();
                                    // The image size is the bounds width and height rounded up and
                                    // packed as ints. Bounds from 0.5 to 100.2 give a width of
                                    // ceil(99.7) = 100.
                                    long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                    DrawCache cache = drawer.cache;
                                    CachedImage image = cache.image;
                                    CanvasHolder canvasHolder = cache.canvasHolder;
                                    ImageConfig currentConfig;
                                    if (image != null) {
                                        int config = image.getConfig();
                                        currentConfig = new ImageConfig(config);
                                    } else {
                                        currentConfig = null;
                                    }
                                    // A cached image can be reused when its config matches the requested one.
                                    int reusable;
                                    // A cached config of 0 makes the image reusable whatever
                                    // config is requested. Any other cached config must equal the
                                    // request: cached 1 with requested 0 is not reusable.
                                    if (currentConfig == null || currentConfig.value != 0) {
                                        ImageConfig cachedConfig = null;
                                        if (image != null) {
                                            int config = image.getConfig();
                                            cachedConfig = new ImageConfig(config);
                                        }
                                        if (cachedConfig == null || imageConfig != cachedConfig.value) {
                                            reusable = 0;
                                        } else {
                                            reusable = 1;
                                        }
                                    } else {
                                        reusable = 1;
                                    }
                                    createImage: {
                                        // The cached image is kept only if both the image and the
                                        // canvas exist, the scope size fits inside the bitmap, and
                                        // the config allows reuse. Note that the fit test uses the
                                        // scope size, not imageSize.
                                        if (image != null && canvasHolder != null) {
                                            float scopeWidth = Float.intBitsToFloat((int) (state.scope.getSize() >> 32));
                                            Bitmap bitmap = image.bitmap;
                                            if (!(scopeWidth > bitmap.getWidth())
                                                    && (!(Float.intBitsToFloat((int) (state.scope.getSize() & 0xffffffffL))
                                                    > bitmap.getHeight()) && reusable != 0)) {
                                                break createImage;
                                            }
                                        }
                                        // Otherwise a new image of imageSize is created with the
                                        // requested config, and a fresh canvas wrapping its bitmap
                                        // replaces the cached one.
                                        image = ImageFactory.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), imageConfig);
                                        cache.image = image;
                                        canvasHolder = new CanvasHolder();
                                        canvasHolder.canvas = new Canvas(BitmapAccess.asAndroidBitmap(image));
                                        cache.canvasHolder = canvasHolder;
                                    }
                                    OffscreenScope offscreenScope = cache.drawScope;
                                    if (offscreenScope == null) {
                                        offscreenScope = new OffscreenScope();
                                        cache.drawScope = offscreenScope;
                                    }
                                    DrawContext drawContext = offscreenScope.drawContext;
                                    ScopeParams params = offscreenScope.params;
                                    long size = IntSizes.toSize(imageSize);
                                    LayoutDir layoutDirection = state.scope.getLayoutDirection();
                                    // The shared offscreen scope's density, direction, canvas and
                                    // size are saved here, pointed at this image while drawing,
                                    // and restored after canvasHolder.restore.
                                    ScreenDensity previousDensity = params.density;
                                    ShapeDrawScope drawScope = offscreenScope;
                                    LayoutDir previousDirection = params.layoutDirection;
                                    DrawCanvas previousCanvas = params.canvas;
                                    long previousSize = params.size;
                                    params.density = state;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvasHolder;
                                    params.size = size;
                                    canvasHolder.save();
                                    // The whole image is first cleared to black before the shape
                                    // is drawn.
                                    ShapeDrawScope.drawRect$default(drawScope, Colors.BLACK, 0L, size, 0.0F, null, null, 0, 58, null);
                                    // Translating by minus the bounds origin maps the path's
                                    // top-left corner onto pixel (0, 0) of the image. The finally
                                    // block undoes the shift.
                                    float dx = -left;
                                    float dy = -top;
                                    ((DrawTransform) drawContext.transform).translate(dx, dy);
                                    try {
                                        // The rounded path is stroked at twice the stroke width.
                                        ShapeDrawScope.drawPath$default(drawScope, rounded.path, fillBrush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, null, 30), null, 0, 52,
                                                null);
                                        // The outline path is then drawn scaled about the centre
                                        // by (w + 1) / w and (h + 1) / h; a 100 px width gives
                                        // 1.01. The scale is undone in the inner finally, which
                                        // also restores the canvas and size.
                                        float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0F)
                                                / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + 1.0F)
                                                / Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                                        long center = drawScope.getCenter();
                                        long savedSize = drawContext.getSize();
                                        drawContext.getCanvas().save();
                                        try {
                                            ((DrawTransform) drawContext.transform).scale(scaleX, scaleY, center);
                                            ShapeDrawScope.drawPath$default(drawScope, outlinePath, fillBrush, 0.0F, null, null, 0, 28, null);
                                        } finally {
                                            drawContext.getCanvas().restore();
                                            drawContext.setSize(savedSize);
                                        }
                                    } finally {
                                        ((DrawTransform) drawContext.transform).translate(-dx, -dy);
                                    }
                                    canvasHolder.restore();
                                    params.density = previousDensity;
                                    params.layoutDirection = previousDirection;
                                    params.canvas = previousCanvas;
                                    params.size = previousSize;
                                    // The bitmap is prepared for drawing before the image is
                                    // handed to CachedImageDraw together with its size, bounds and
                                    // optional filter.
                                    image.bitmap.prepareToDraw();
                                    imageSource.image = image;
                                    result = state.apply(new CachedImageDraw((byte) 0, imageSize, bounds, imageSource, filter));
                                }
                            } else if (outline instanceof GenericOutline) {
                                FillBrush fillBrush = drawer.brush;
                                RoundRectSpec rrect = ((GenericOutline) outline).roundRect;
                                // A simple round rect is drawn directly using only its top-left
                                // radius, the half-stroke offset, the inner size and a stroke
                                // style.
                                if (RoundRects.isSimple(rrect)) {
                                    long cornerRadii = rrect.topLeftRadius;
                                    StrokeStyle borderStroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                                    result = state.apply(new RoundRectBorderDraw(fillsArea, fillBrush, cornerRadii, halfStroke, strokeWidth, topLeft, innerSize, borderStroke));
                                } else {
                                    DrawCache drawCache = drawer.cache;
                                    if (drawCache == null) {
                                        drawCache = new DrawCache();
                                        drawer.cache = drawCache;
                                    }
                                    PlatformPath outlinePath = drawCache.path;
                                    if (outlinePath == null) {
                                        outlinePath = Paths.create();
                                        drawCache.path = outlinePath;
                                    }
                                    outlinePath.reset();
                                    // A complex round rect is built as a path and reuses the
                                    // cached path object.
                                    ShapePath.addRoundRect$default(outlinePath, rrect, null, 2, null);
                                    if (!fillsArea) {
                                        PlatformPath innerPath = Paths.create();
                                        // The inner rect starts at (stroke, stroke) and ends one
                                        // stroke short of the outer extent, with each corner
                                        // radius shrunk by the stroke. An outer rect 100 by 40
                                        // with stroke 4 gives an inner rect (4, 4, 96, 36).
                                        float innerRight = rrect.right - rrect.left - strokeWidth;
                                        float innerBottom = rrect.bottom - rrect.top - strokeWidth;
                                        long topLeftRadius = CornerMath.shrink(strokeWidth, rrect.topLeftRadius);
                                        long topRightRadius = CornerMath.shrink(strokeWidth, rrect.topRightRadius);
                                        long bottomLeftRadius = CornerMath.shrink(strokeWidth, rrect.bottomLeftRadius);
                                        long bottomRightRadius = CornerMath.shrink(strokeWidth, rrect.bottomRightRadius);
                                        ShapePath.addRoundRect$default(innerPath, new RoundRectSpec(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius), null, 2, null);
                                        outlinePath.op(outlinePath, innerPath, 0);
                                    }
                                    // The path is drawn as a whole: just the outer shape when
                                    // fillsArea is set, otherwise the outer shape combined with
                                    // the inner one.
                                    result = state.apply(new GradientStopHolder(outlinePath, fillBrush, (byte) 20));
                                }
                            } else if (outline instanceof PathOutline) {
                                FillBrush fillBrush = drawer.brush;
                                // When fillsArea is set, the full area is filled from (0, 0);
                                // otherwise a stroke of the stroke width is drawn at topLeft over
                                // innerSize.
                                long offset = fillsArea ? 0L : topLeft;
                                long drawSize = fillsArea ? state.scope.getSize() : innerSize;
                                BasicStroke style = fillsArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                                result = state.apply(new RectBorderDraw(fillBrush, offset, drawSize, style));
                            } else {
                                Exhaustive.noMatch();
                            }
                        } else {
                            result = state.apply(new TaskDispatcher((byte) 23));
                        }
                        return result;
                    }
                case 26:
                    {
                        BaseNode node = (ScrollNode) this.target;
                        Bounds bounds = (Bounds) obj;
                        // A disabled node ignores the bounds; an enabled one launches the work in
                        // its coroutine scope.
                        if (node.enabled) {
                            MiscUtils.launch(node.getCoroutineScope(), null, null, new PlayerAction(node, bounds, null, (byte) 26), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        ErrorHandler handler = (ErrorHandler) this.target;
                        Throwable error = (Throwable) obj;
                        // A null error and any error that arrives after the handler is cancelled
                        // are both dropped.
                        if (error != null && !handler.isCancelled()) {
                            handler.handle(error);
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        // The captured settings supply the title values, and each incoming style
                        // object is parsed into a RemoteConfiguration.
                        JSONObject settings = (JSONObject) this.target;
                        JSONObject style = (JSONObject) obj;
                        Object result = null;
                        // The title fields are written into the caller's style object itself.
                        // getString and getBoolean throw JSONException if settings lacks them, and
                        // a null style returns null without reading settings.
                        if (style != null) {
                            style.put("widget_title", settings.getString("widget_title"));
                        }
                        if (style != null) {
                            style.put("show_title", settings.getBoolean("show_title"));
                        }
                        if (style != null) {
                            JSONObject itemFontObject = JsonUtils.optObject("item_font_family", style);
                            JSONObject titleFontObject = JsonUtils.optObject("title_font", style);
                            JSONObject itemLiveLabelFontObject = JsonUtils.optObject("item_live_label_font", style);
                            JSONObject itemNewLabelFontObject = JsonUtils.optObject("item_new_label_font", style);
                            String itemBackground = JsonUtils.optString(style, "background", null);
                            // Missing integer keys default to 0 and missing strings to null.
                            // getInt throws JSONException when a present value cannot be read as
                            // an int.
                            int itemImgHeight = style.has("item_img_height") ? style.getInt("item_img_height") : 0;
                            int itemImgWidth = style.has("item_img_width") ? style.getInt("item_img_width") : 0;
                            int itemRadius = style.has("item_radius") ? style.getInt("item_radius") : 0;
                            String itemRadiusUnit = JsonUtils.optString(style, "item_radius_unit", null);
                            FontSpec itemFont = FontMapper.parse(itemFontObject);
                            int itemFontSize = style.has("item_font_size") ? style.getInt("item_font_size") : 0;
                            String itemColor = JsonUtils.optString(style, "item_color", null);
                            String itemAlignment = JsonUtils.optString(style, "item_text_align", null);
                            // item_title_show defaults to true, unlike the other boolean flags
                            // here, which default to false.
                            boolean itemShowTitle = JsonUtils.optBoolean(style, "item_title_show", true);
                            int itemTitleLines = style.has("item_title_lines") ? style.getInt("item_title_lines") : 0;
                            int titleTopPadding = style.has("item_title_top_padding") ? style.getInt("item_title_top_padding") : 0;
                            int titleBottomPadding = style.has("item_title_bottom_padding")
                                    ? style.getInt("item_title_bottom_padding") : 0;
                            int itemBorderWidth = style.has("item_border_width") ? style.getInt("item_border_width") : 0;
                            String itemBorderColor = JsonUtils.optString(style, "item_border_color", null);
                            int itemBorderPadding = style.has("item_border_padding") ? style.getInt("item_border_padding") : 0;
                            String itemOverlayColor = JsonUtils.optString(style, "item_overlay_color", null);
                            int itemOverlayOpacity = style.has("item_overlay_opacity") ? style.getInt("item_overlay_opacity") : 0;
                            boolean markHeadlineAsSeen = JsonUtils.optBoolean(style, "item_mark_as_seen", false);
                            boolean seenReorder = JsonUtils.optBoolean(style, "item_seen_reorder", false);
                            int itemSeenOpacity = style.has("item_seen_opacity") ? style.getInt("item_seen_opacity") : 0;
                            String itemSeenBorderColor = JsonUtils.optString(style, "item_seen_border_color", null);
                            int itemSeenBorderWidth = style.has("item_seen_border_width") ? style.getInt("item_seen_border_width") : 0;
                            String itemLiveLabelPosition = JsonUtils.optString(style, "item_live_label_position", null);
                            String itemLiveLabel = JsonUtils.optString(style, "item_live_label", null);
                            String itemLiveLabelBackground = JsonUtils.optString(style, "item_live_background", null);
                            String itemLiveLabelTextColor = JsonUtils.optString(style, "item_live_color", null);
                            int itemLiveLabelFontSize = style.has("item_live_label_size") ? style.getInt("item_live_label_size") : 0;
                            int itemLiveLabelBorderWidth = style.has("item_live_border_width") ? style.getInt("item_live_border_width") : 0;
                            String itemLiveLabelBorderColor = JsonUtils.optString(style, "item_live_border_color", null);
                            boolean itemNewLabelShow = JsonUtils.optBoolean(style, "item_new_label_show", false);
                            String itemNewLabel = JsonUtils.optString(style, "item_new_label", null);
                            String itemNewLabelBackground = JsonUtils.optString(style, "item_new_background", null);
                            String itemNewLabelTextColor = JsonUtils.optString(style, "item_new_color", null);
                            int itemNewLabelFontSize = style.has("item_new_label_size") ? style.getInt("item_new_label_size") : 0;
                            int borderRadius = style.has("border_radius") ? style.getInt("border_radius") : 0;
                            int borderWidth = style.has("border_width") ? style.getInt("border_width") : 0;
                            String borderColor = JsonUtils.optString(style, "border_color", null);
                            String titleColor = JsonUtils.optString(style, "title_color", null);
                            FontSpec titleFont = FontMapper.parse(titleFontObject);
                            int titleSize = style.has("title_size") ? style.getInt("title_size") : 0;
                            String titleAlignment = JsonUtils.optString(style, "header_align", null);
                            int headerBorderWidth = style.has("header_border_size") ? style.getInt("header_border_size") : 0;
                            String headerBorderColor = JsonUtils.optString(style, "header_border_color", null);
                            int itemsGap = style.has("items_gap") ? style.getInt("items_gap") : 0;
                            int verticalSpacing = style.has("vertical_spacing") ? style.getInt("vertical_spacing") : 0;
                            int horizontalSpacing = style.has("horizontal_spacing") ? style.getInt("horizontal_spacing") : 0;
                            String modalBackground = JsonUtils.optString(style, "modal_background", null);
                            int modalButtonWidth = style.has("modal_btn_width") ? style.getInt("modal_btn_width") : 0;
                            int modalButtonHeight = style.has("modal_btn_height") ? style.getInt("modal_btn_height") : 0;
                            String modalButtonBackground = JsonUtils.optString(style, "modal_btn_background", null);
                            String modalButtonFill = JsonUtils.optString(style, "modal_btn_fill", null);
                            FontSpec itemLiveLabelFont = FontMapper.parse(itemLiveLabelFontObject);
                            FontSpec itemNewLabelFont = FontMapper.parse(itemNewLabelFontObject);
                            // Arguments follow the constructor's parameter order, not the order of
                            // reading. For example, titleSize comes before titleFont, and a null
                            // fills the slot after itemLiveLabelPosition, so positions must be
                            // kept when fields are added.
                            result = new RemoteConfiguration(itemBackground, itemImgHeight, itemImgWidth, itemRadius, itemRadiusUnit, itemFont, itemFontSize, itemColor, itemAlignment, itemShowTitle, itemTitleLines, titleTopPadding, titleBottomPadding, itemBorderWidth, itemBorderColor, itemBorderPadding, itemOverlayColor, itemOverlayOpacity, markHeadlineAsSeen, seenReorder, itemSeenOpacity, itemSeenBorderColor, itemSeenBorderWidth, itemLiveLabel, itemLiveLabelBackground, itemLiveLabelTextColor, itemLiveLabelFontSize, itemLiveLabelBorderWidth, itemLiveLabelBorderColor, itemLiveLabelPosition, null, itemNewLabelShow, itemNewLabel, itemNewLabelBackground, itemNewLabelTextColor, itemNewLabelFontSize, borderRadius, borderWidth, borderColor, titleColor, titleSize, titleFont, verticalSpacing, horizontalSpacing, headerBorderWidth, headerBorderColor, titleAlignment, itemsGap, modalBackground, modalButtonWidth, modalButtonHeight, modalButtonBackground, modalButtonFill, itemLiveLabelFont, itemNewLabelFont);
                        }
                        return result;
                    }
                default:
                    {
                        // Reached for every tag outside 0 to 28. The action builds into the scope,
                        // and only then is the scope completed, so completion sees the finished
                        // build.
                        ScopeAction action = (ScopeAction) this.target;
                        BuilderScope scope = (BuilderScope) obj;
                        action.invoke(scope);
                        ((CompletableScope) scope).complete();
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // The declared return type lets this be written as a throw, but sneakyThrow never
            // returns; the original Throwable leaves with its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so no throws clause is needed.
        // Because of erasure the cast does nothing at run time, and whatever was caught is thrown
        // as it is.
        throw (T) thrown;
    }
}
