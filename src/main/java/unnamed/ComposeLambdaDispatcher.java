/*
 * Implements a two-argument callback whose work depends on the kind byte fixed at construction.
 * Some kinds render a screen from its view-model flows. Others do non-UI work: ordering strings by
 * counts, merging changed-object sets into pending state, checking coroutine context elements,
 * toggling notification topics or copying HTTP headers. Composable kinds receive the Composer and
 * Integer change flags, skip their body when the composer allows it, remember callbacks across
 * recompositions and hand nested content to further lambdas (kind 15 builds a kind 16 instance of
 * this class). Other kinds cast x and y in their own way, so callers must pass the types each kind
 * expects or a ClassCastException follows.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.synevio.FAZ.R;
import net.synevio.components.screens.articledetail.SingleArticleActivity;
import net.synevio.components.screens.notification.SimpleNotificationsActivity;
import net.synevio.components.screens.playlistdetail.PodcastDetailActivity;
import net.synevio.components.screens.search.SearchActivity;
import net.synevio.components.screens.settings.SettingsActivity;
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity;

/**
 * Two-argument function whose behaviour is chosen by {@code kind}; many unrelated
 * lambdas share this class and get their captured value from {@code target}.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and any other value reaches
     * the default branch, which treats target as a ComposableHolder.
     */
    public final byte kind;
    /**
     * Value captured for the chosen kind. Nothing checks it at construction; invoke casts it to
     * the type that kind expects, so a wrong pairing of kind and target fails only when the
     * callback runs.
     */
    public final Object target;

    public ComposeLambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 5, 7, 19, 20 and 21 return a computed value (a comparison, a count, a Pair or null, or
     * a string). The others end with Unit.INSTANCE on their normal path.
     */
    @Override
    public final Object invoke(Object x, Object y) {
        Composer composer;
        int flags;

        switch (kind) {
            case 0: {
                Pair pair = (Pair) target;
                composer = (Composer) x;
                int mask = ((Integer) y).intValue();
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, y = 2 gives arguments 0 and false. When it answers false the
                // body is skipped through skipToGroupEnd. The same guard opens every composable
                // kind below.
                if (!((ComposerImpl) composer).shouldExecute(mask & 1, (mask & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the second element of the captured pair is read. It is rendered as text in
                // the button style taken from the current typography local.
                String text = (String) pair.second;
                TextRenderer.render(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) ((ComposerImpl) composer).consume(LocalAppTypography.KEY)).button,
                        (ComposerImpl) composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                PodcastDetailActivity podcastActivity = (PodcastDetailActivity) target;
                composer = (Composer) x;
                int changed = PodcastDetailActivity.DEFAULT_FLAG;
                int flags2 = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposerImpl comp = (ComposerImpl) composer;
                // The six view-model flows become state objects that are passed unread to
                // PodcastDetailContent, so their values are read only inside that nested lambda.
                ValueState titleState = LayoutRefresher.collectAsState(podcastActivity.getViewModel().title, comp);
                ValueState subtitleState = LayoutRefresher.collectAsState(podcastActivity.getViewModel().subtitle, comp);
                ValueState dateState = LayoutRefresher.collectAsState(podcastActivity.getViewModel().date, comp);
                ValueState coverState = LayoutRefresher.collectAsState(podcastActivity.getViewModel().cover, comp);
                ValueState itemsState = LayoutRefresher.collectAsState(podcastActivity.getViewModel().playlist.items, comp);
                ValueState authorState = LayoutRefresher.collectAsState(podcastActivity.getViewModel().author, comp);
                // The callback is rebuilt only when changed reports a different activity instance
                // or the slot still holds ComposerEmpty.EMPTY on first composition. Otherwise the
                // stored instance is reused, and the callback keeps its identity across
                // recompositions.
                boolean changedActivity = comp.changed(podcastActivity);
                Object rememberedValue = comp.rememberedValue();
                if (changedActivity || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new PodcastDetailCallback(podcastActivity, (byte) 1);
                    comp.updateRememberedValue(rememberedValue);
                }
                // The body is a composable lambda remembered under a fixed integer key, so
                // recompositions reuse the same lambda object for this call site.
                AppUiHelpers.ScaledTextBlock(podcastActivity, R.string.common_podcast, (Function0) rememberedValue, null, null, null, 0.0f, null,
                        ComposableLambdas.rememberComposableLambda(-197847433,
                                new PodcastDetailContent(titleState, subtitleState, podcastActivity, dateState, coverState, itemsState, authorState), comp),
                        comp, 806879232, 220);
                return Unit.INSTANCE;
            }
            case 2: {
                FavoriteItem favoriteItem = (FavoriteItem) target;
                composer = (Composer) x;
                flags = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Favorite item rendering
                ComposerImpl comp2 = (ComposerImpl) composer;
                // When the item is a favourite, it shows the filled bookmark with the unfavorite
                // label. Otherwise it shows the outline bookmark with the favorite label. The icon
                // and its description always switch together.
                int resId = favoriteItem.isFavorite ? R.drawable.ic_cm_bookmark_filled : R.drawable.ic_cm_bookmark;
                IconRenderer.draw(PainterResources.painterResource(resId, 0, comp2),
                        TaskLog.stringResource(comp2, favoriteItem.isFavorite ? R.string.article_unfavorite : R.string.article_favorite),
                        null, ((ColorsHolder) comp2.consume(LocalContentColors.KEY)).colors.primary, comp2, 8, 4);
                return Unit.INSTANCE;
            }
            case 3: {
                ItemContentHolder holder = (ItemContentHolder) target;
                composer = (Composer) x;
                int val = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(val & 1, (val & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposerImpl comp3 = (ComposerImpl) composer;
                // The size class starts as EXTRA_SMALL until the theme flow produces a value, so
                // the first layout uses the smallest class.
                State sizeClassState = LayoutRefresher.collectAsStateWithInitial(
                        (TransformingFlow) holder.themeLazy.flow, SizeClass.EXTRA_SMALL, comp3);
                ValueState imageState = LayoutRefresher.collectAsState(holder.getViewModel().imageFlow, comp3);
                ValueState subtitleState2 = LayoutRefresher.collectAsState(holder.getViewModel().subtitleFlow, comp3);
                ValueState badgeState = LayoutRefresher.collectAsState(holder.getViewModel().badgeFlow, comp3);
                State sizeState = LayoutRefresher.collectAsState(holder.getViewModel().sizeFlow, comp3);
                // Converts the pixel size from sizeFlow to dp with the current density; for
                // example, 300 px at density 2.0 gives 150 dp. That value is handed to
                // SnacksContent.
                float sizeDp = ((Density) comp3.consume(CompositionLocals.DENSITY)).toDp(((Number) sizeState.getValue()).intValue());

                MainDispatcher.provide((SizeClass) sizeClassState.getValue(), ComposableLambdas.rememberComposableLambda(1815523776,
                        new SnacksContent(imageState, subtitleState2, badgeState, holder, sizeDp), comp3), comp3, 48);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableHandler handler = (ComposableHandler) target;
                composer = (Composer) x;
                ((Integer) y).getClass();
                // y is only cast, to check that it is an Integer. handle receives fresh flags from
                // changedFlags(1), so the caller's change bits are not forwarded. Kinds 9, 22 and
                // the default branch follow the same pattern.
                handler.handle(composer, PointerUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Map map = (Map) target;
                String key = (String) x;
                String key2 = (String) y;
                // The getClass calls throw NullPointerException for a null key before any map
                // lookup.
                key2.getClass();
                // A key missing from the map counts as 0. y's count is passed first, so the result
                // is the reverse of comparing x to y. With counts a = 3 and b = 1, invoke(a, b)
                // calls compare(1, 3).
                int val2 = ((Number) map.getOrDefault(key2, 0)).intValue();
                key.getClass();
                int val1 = ((Number) map.getOrDefault(key, 0)).intValue();
                return Comparisons.compare(val2, val1);
            }
            case 6: {
                SubscriptionRegistry registry = (SubscriptionRegistry) target;
                Set set = (Set) x;
                Object continuation = null;
                // The pending update and the continuation handoff both happen under registry.lock.
                // The resume itself waits until the block is left.
                synchronized (registry.lock) {
                    // Changes are recorded only when the state is Idle or later in RegistryState
                    // order. An earlier state drops the set and resumes nothing.
                    if (((RegistryState) registry.stateFlow.getValue()).compareTo(RegistryState.Idle) >= 0) {
                        ObjectSet pending = registry.pending;
                        // An ObjectSetView exposes its backing ObjectSet, so its slot arrays are
                        // read directly. Any other Set goes through the iterator branch.
                        if (set instanceof ObjectSetView) {
                            ObjectSet objectSet = ((ObjectSetView) set).objectSet;
                            Object[] keys = objectSet.elements;
                            long[] metaKeys = objectSet.metadata;
                            // length is the index of the last metadata word scanned. With five
                            // words it is 3, and a metadata array shorter than two words makes it
                            // negative, so nothing is scanned.
                            int length = metaKeys.length - 2;
                            // Walks the occupied slots group by group using the metadata bytes.
                            if (length >= 0) {
                                long maskByte = 0;
                                for (int i = 0; ; i++) {
                                    maskByte = metaKeys[i];
                                    // Tests all eight control bytes of word i in one expression
                                    // and skips the whole word when that test rules out any
                                    // occupied slot. Otherwise each byte is checked on its own
                                    // below.
                                    if ((((~maskByte) << 7) & maskByte & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 slots for every word before the last and 7 for
                                        // the last. For i < length, ~(i - length) is non-negative
                                        // and the shift yields 0. For i == length, ~0 is -1 and
                                        // the shift yields 1. With length = 3, words 0 to 2 give 8
                                        // and word 3 gives 7.
                                        int bits = 8 - (~(i - length) >>> 31);
                                        for (int j = 0; j < bits; j++) {
                                            if ((maskByte & 255) < 128) {
                                                // Word i, byte j maps to slot i * 8 + j; word 2,
                                                // byte 5 is slot 21.
                                                Object obj = keys[(i << 3) + j];
                                                // A CancelableRef joins pending only when
                                                // tryAcquire(1) succeeds. Every other element is
                                                // added as is, and the iterator branch applies the
                                                // same rule.
                                                if (!(obj instanceof CancelableRef) || ((CancelableRef) obj).tryAcquire(1)) {
                                                    pending.add(obj);
                                                }
                                            }
                                            maskByte >>= 8;
                                        }
                                        // Only the last word yields fewer than eight slots, so
                                        // this ends the scan right after it.
                                        if (bits != 8) {
                                            break;
                                        }
                                    }
                                    // Also ends the scan at the last word when that word was
                                    // skipped by the group test and its byte loop never ran.
                                    if (i == length) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            Iterator iterator = set.iterator();
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (element instanceof CancelableRef && !((CancelableRef) element).tryAcquire(1)) {
                                    continue;
                                }
                                pending.add(element);
                            }
                        }
                        // Taken inside the lock together with the pending update. Null means there
                        // is nothing to resume.
                        continuation = registry.takeContinuation();
                    }
                }
                // Resuming after the synchronized block means whatever the continuation runs does
                // not execute while registry.lock is held.
                if (continuation != null) {
                    ((CancellableContinuation) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ContextMap ctxMap = (ContextMap) target;
                // Works as one step of a fold over context elements: x is the running count, y the
                // next element, and ctxMap holds the elements to compare against.
                int count = ((Integer) x).intValue();
                ContextElement element = (ContextElement) y;
                ContextKey key2 = element.getKey();
                ContextElement found = ctxMap.map.get(key2);
                // For the Job key, the element's job must be the expected job or reach it through
                // ScopeCoroutine parents. For every other key the element must be the identical
                // instance stored in ctxMap.
                if (key2 == SharedHelper.JOB_KEY) {
                    Job expected = (Job) found;
                    Job currentJob = (Job) element;
                    // Climbs while the job is a ScopeCoroutine other than the expected one,
                    // reading the parent handle with a volatile Unsafe read. The walk stops at the
                    // expected job, at a job of another type, or at null when a scope has no
                    // parent handle.
                    while (currentJob != null) {
                        if (currentJob == expected || !(currentJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopePtr = (ScopeCoroutine) currentJob;
                        ParentJob parentJob = (ParentJob) UnsafeHolder.UNSAFE.getObjectVolatile(scopePtr, JobOffsets.PARENT_HANDLE);
                        if (parentJob != null) {
                            currentJob = parentJob.getParent();
                        } else {
                            currentJob = null;
                        }
                    }
                    Job failedChild = currentJob;
                    // If the walk ended anywhere but the expected job, the element came from
                    // another coroutine and the exception is thrown. When both are null the check
                    // passes and the count is left unchanged.
                    if (failedChild != expected) {
                        String errorMsg = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + failedChild + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(errorMsg.toString());
                    }
                    if (expected != null) {
                        count++;
                    }
                } else {
                    // A mismatch sets the count to Integer.MIN_VALUE, so it stays negative through
                    // later increments. For three elements where only the second differs, the
                    // steps give 1, MIN_VALUE, then MIN_VALUE + 1.
                    count = element == found ? count + 1 : Integer.MIN_VALUE;
                }
                return count;
            }
            case 8: {
                SearchActivity searchActivity = (SearchActivity) target;
                composer = (Composer) x;
                int colors = SearchActivity.DEFAULT_FLAG;
                int val3 = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(val3 & 1, (val3 & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The focus local is read here so that a new focus object, like a new activity,
                // rebuilds the effect lambda below.
                Focusable focusable = (Focusable) ((ComposerImpl) composer).consume(CompositionLocals.FOCUS);
                ComposerImpl comp4 = (ComposerImpl) composer;
                ValueState titleState = LayoutRefresher.collectAsState(searchActivity.getViewModel().titleFlow, comp4);
                ValueState resultsState = LayoutRefresher.collectAsState(searchActivity.getViewModel().resultsFlow, comp4);
                ValueState queryState = LayoutRefresher.collectAsState(searchActivity.getViewModel().queryFlow, comp4);
                ValueState filterState = LayoutRefresher.collectAsState(searchActivity.getViewModel().filterFlow, comp4);
                ValueState sortState = LayoutRefresher.collectAsState(searchActivity.getViewModel().sortFlow, comp4);
                ValueState countState = LayoutRefresher.collectAsState(searchActivity.getViewModel().countFlow, comp4);
                ValueState loadingState = LayoutRefresher.collectAsState(searchActivity.getViewModel().loadingFlow, comp4);
                ValueState errorState = LayoutRefresher.collectAsState(searchActivity.getViewModel().errorFlow, comp4);

                // The non-short-circuit | makes both changed calls run on every pass, so the
                // composer records both keys even when the first already reports a change.
                boolean changedSearch = comp4.changed(searchActivity) | comp4.changed(focusable);
                Object rememberedSearch = comp4.rememberedValue();
                if (changedSearch || rememberedSearch == ComposerEmpty.EMPTY) {
                    rememberedSearch = new SuspendDispatchLambda(searchActivity, focusable, null, (byte) 16);
                    comp4.updateRememberedValue(rememberedSearch);
                }
                // The effect key is Unit.INSTANCE, which never changes between recompositions.
                AppUiHelpers.launchedEffect(comp4, (Function2) rememberedSearch, Unit.INSTANCE);

                // The screen callback is keyed on the activity alone and kept in its own
                // remembered slot, so a new focus object does not replace it.
                boolean changedSearch2 = comp4.changed(searchActivity);
                Object rememberedScreen = comp4.rememberedValue();
                if (changedSearch2 || rememberedScreen == ComposerEmpty.EMPTY) {
                    rememberedScreen = new DispatchTask(searchActivity, (byte) 18);
                    comp4.updateRememberedValue(rememberedScreen);
                }
                // Elevation comes from a dimension resource here, whereas the podcast and settings
                // screens pass 0.0f in the same position.
                float tonalElevation = DimensionResources.dimensionResource(comp4, R.dimen.toolbar_elevation);
                AppUiHelpers.ScaledTextBlock(searchActivity, R.string.search, (Function0) rememberedScreen, null, null, null, tonalElevation, null,
                        ComposableLambdas.rememberComposableLambda(-549644804, new SearchContent(titleState, resultsState, queryState, searchActivity, filterState, sortState, countState, loadingState, errorState), comp4),
                        comp4, 805306368, 220);
                return Unit.INSTANCE;
            }
            case 9: {
                ContentSlot templateInst = (ContentSlot) target;
                composer = (Composer) x;
                ((Integer) y).getClass();
                templateInst.invoke(composer, PointerUtils.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 10: {
                PointerEvent pointerEvent = (PointerEvent) target;
                PendingJob job = (PendingJob) x;
                TimeValue entry = (TimeValue) y;
                // Cancels the job passed as x before copying entry.value into the captured pointer
                // event.
                job.cancel();
                pointerEvent.value = entry.value;
                return Unit.INSTANCE;
            }
            case 11: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                composer = (Composer) x;
                int textType = SettingsActivity.DEFAULT_FLAG;
                int mask2 = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(mask2 & 1, (mask2 & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposerImpl comp5 = (ComposerImpl) composer;
                boolean changed2 = comp5.changed(settingsActivity);
                Object rembr = comp5.rememberedValue();
                if (changed2 || rembr == ComposerEmpty.EMPTY) {
                    rembr = new SettingsCallback(settingsActivity, (byte) 1);
                    comp5.updateRememberedValue(rembr);
                }
                // The body is a ContentLambdaDispatcher of kind 14 bound to the same activity,
                // wrapped in a composable lambda remembered under a fixed key.
                AppUiHelpers.ScaledTextBlock(settingsActivity, R.string.settings_display_and_functions, (Function0) rembr, null, null, null, 0.0f, null,
                        ComposableLambdas.rememberComposableLambda(595011307, new ContentLambdaDispatcher(settingsActivity, (byte) 14), comp5), comp5, 805306368, 252);
                return Unit.INSTANCE;
            }
            case 12: {
                SimpleNotificationsActivity notifActivity = (SimpleNotificationsActivity) target;
                boolean enable = ((Boolean) x).booleanValue();
                TopicRequest request = (TopicRequest) y;
                int cacheVal = SimpleNotificationsActivity.DEFAULT_FLAG;
                request.getClass();
                // The notification state is read through the activity's lazy holder on every
                // toggle.
                NotificationState notifState = (NotificationState) notifActivity.stateLazy.getValue();
                notifState.getClass();
                String topic = request.topic;
                // With skipNext set, this toggle only clears the flag and neither subscribes nor
                // unsubscribes. The next toggle is handled normally.
                if (notifState.skipNext) {
                    notifState.skipNext = false;
                } else if (enable) {
                    // Enabling goes through the topic manager's subscribe with a kind 0 callback
                    // for this request.
                    TopicCallback callback = new TopicCallback(notifState, request, (byte) 0);
                    notifState.topics.subscribe(topic, callback);
                } else {
                    TopicCallback cb = new TopicCallback(notifState, request, (byte) 1);
                    TopicManager topicManager = notifState.topics;
                    topicManager.getClass();
                    // Disabling bypasses the topic manager's own call. It takes the
                    // FirebaseMessaging instance, maps a task through a TaskResultMapper for the
                    // topic, and attaches a TopicSubscriptionListener that reports to topicManager
                    // and the kind 1 callback.
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.c();
                    firebaseMessaging.getClass();
                    TaskResultMapper taskResultMapper = new TaskResultMapper(topic, (byte) 1);
                    firebaseMessaging.i.r(taskResultMapper).b(new TopicSubscriptionListener(topic, topicManager, cb, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SingleArticleActivity articleActivity = (SingleArticleActivity) target;
                composer = (Composer) x;
                int num = SingleArticleActivity.DEFAULT_FLAG;
                int val4 = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(val4 & 1, (val4 & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposerImpl comp6 = (ComposerImpl) composer;
                State sizeClassState = LayoutRefresher.collectAsStateWithInitial(
                        (TransformingFlow) articleActivity.flowLazy.flow, SizeClass.EXTRA_SMALL, comp6);
                ValueState itemsListState = LayoutRefresher.collectAsState(articleActivity.getViewModel().articleState.items, comp6);
                ValueState toolbarState = LayoutRefresher.collectAsState(articleActivity.getViewModel().toolbarState, comp6);

                SizeClass sc = (SizeClass) sizeClassState.getValue();
                MainDispatcher.provide(sc, ComposableLambdas.rememberComposableLambda(1656582507,
                        new ComposableContentLambda(itemsListState, toolbarState, articleActivity, (byte) 25), comp6), comp6, 48);
                return Unit.INSTANCE;
            }
            case 14: {
                WaiterRegistry waiterRegistry = (WaiterRegistry) target;
                Set changedObjects = (Set) x;
                Waiter waiter = null;
                synchronized (waiterRegistry.lock) {
                    // With no object set, the waiter is chosen when any changed object appears in
                    // keys. Otherwise the set's occupied slots are scanned.
                    if (waiterRegistry.objectSet == null) {
                        if (ListUtils.containsAny(changedObjects, waiterRegistry.keys)) {
                            Waiter w = waiterRegistry.waiter;
                            waiter = w;
                        }
                    } else {
                        Object[] objects = waiterRegistry.objectSet.elements;
                        long[] meta = waiterRegistry.objectSet.metadata;
                        int start = meta.length - 2;
                        // Stops at the first occupied slot whose element is among the changed objects.
                        if (start >= 0) {
                            long m = 0;
                            scan:
                            for (int idx = 0; ; idx++) {
                                m = meta[idx];
                                // Same group test and slot count as kind 6: a word whose bit test
                                // rules out occupied slots is skipped, and the last word (idx ==
                                // start) yields 7 slots instead of 8.
                                if ((((~m) << 7) & m & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int step = 8 - (~(idx - start) >>> 31);
                                    for (int k = 0; k < step; k++) {
                                        if ((m & 255) < 128) {
                                            Object item = objects[(idx << 3) + k];
                                            if (changedObjects.contains(item)) {
                                                // One match is enough, so the first changed element
                                                // found picks the waiter and break scan leaves both
                                                // loops at once.
                                                waiter = waiterRegistry.waiter;
                                                break scan;
                                            }
                                        }
                                        m >>= 8;
                                    }
                                    if (step != 8) {
                                        break;
                                    }
                                }
                                if (idx == start) {
                                    break;
                                }
                            }
                        }
                    }
                }
                // Resumed after the lock is released, at most once per call.
                if (waiter != null) {
                    waiter.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SnacksFiltersActivity snacksActivity = (SnacksFiltersActivity) target;
                composer = (Composer) x;
                int snacksFlag = SnacksFiltersActivity.DEFAULT_FLAG;
                int val5 = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(val5 & 1, (val5 & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SnacksFiltersScreenState screenState = (SnacksFiltersScreenState) LayoutRefresher.collectAsState(
                        snacksActivity.getViewModel().stateFlow, (ComposerImpl) composer).getValue();
                ComposerImpl comp7 = (ComposerImpl) composer;
                // Remembered without a key, so the holder is created on first composition and then
                // reused for as long as this call stays in the composition.
                Object mutex = comp7.rememberedValue();
                if (mutex == ComposerEmpty.EMPTY) {
                    mutex = new MutexStateHolder();
                    comp7.updateRememberedValue(mutex);
                }
                MutexStateHolder viewStateHolder = (MutexStateHolder) mutex;

                String error = screenState.errorMessage;
                // Both changed calls run on every pass because of the non-short-circuit |. A new
                // screen state or a new activity rebuilds the effect lambda.
                boolean changedState = comp7.changed(screenState) | comp7.changed(snacksActivity);
                Object finishedVal = comp7.rememberedValue();
                if (changedState || finishedVal == ComposerEmpty.EMPTY) {
                    SuspendTaskLambda suspendTask = new SuspendTaskLambda(screenState, viewStateHolder, snacksActivity, null, (byte) 27);
                    finishedVal = suspendTask;
                    comp7.updateRememberedValue(finishedVal);
                }
                // The effect is keyed on the current error message, which may be null.
                AppUiHelpers.launchedEffect(comp7, (Function2) finishedVal, error);

                // The callback depends only on the activity, so only a new activity instance
                // replaces it.
                boolean canSignIn = comp7.changed(snacksActivity);
                Object loadedVal = comp7.rememberedValue();
                if (canSignIn || loadedVal == ComposerEmpty.EMPTY) {
                    loadedVal = new SnacksCallback(snacksActivity, (byte) 1);
                    comp7.updateRememberedValue(loadedVal);
                }
                // An extra slot shows kind 16 of this class with the remembered holder. The main
                // body is SwitchingLambda kind 10 with the current screen state.
                AppUiHelpers.ScaledTextBlock(snacksActivity, R.string.snacks_my_topic_title, (Function0) loadedVal, null, null,
                        ComposableLambdas.rememberComposableLambda(1970796728, new ComposeLambdaDispatcher(viewStateHolder, (byte) 16), comp7),
                        0.0f, null,
                        ComposableLambdas.rememberComposableLambda(1183397073, new SwitchingLambda(screenState, snacksActivity, (byte) 10), comp7),
                        comp7, 807075840, 204);
                return Unit.INSTANCE;
            }
            case 16: {
                MutexStateHolder mutexHolder = (MutexStateHolder) target;
                composer = (Composer) x;
                int mutexInt = SnacksFiltersActivity.DEFAULT_FLAG;
                int mutexRs = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(mutexRs & 1, (mutexRs & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Provides a coroutine scope tied to the remembered holder, using the default lazy
                // factory.
                CoroutineScopes.provideScope(mutexHolder, null, LazyFactory.DEFAULT, (ComposerImpl) composer, 0x186);
                return Unit.INSTANCE;
            }
            case 17: {
                SetUpdater setUpdater = (SetUpdater) target;
                Set set = (Set) x;
                AtomicReference pendingRef = setUpdater.pendingChanges;
                // Atomically merges the changed set into the pending changes.
                retry:
                while (true) {
                    // Builds the next pending value from the current one. Null becomes the
                    // incoming set itself, a single Set becomes a two-element list, and a List
                    // gets the set appended; for pending {a} and incoming {b} the result is [{a},
                    // {b}].
                    Object current = pendingRef.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = ListBuilders.listOf(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other stored type is reported as an unexpected notification.
                            RuntimeErrors.reportError("Unexpected notification");
                            Errors.throwUnreachable();
                            return null;
                        }
                        collection = ListUtils.plus((Collection) current, ListBuilders.singletonList(set));
                    }
                    // If compareAndSet fails while the reference still holds current, the same
                    // collection is tried again. If another thread replaced it, the retry label
                    // rebuilds from the new value, so a concurrent set is not overwritten.
                    while (!pendingRef.compareAndSet(current, collection)) {
                        if (pendingRef.get() != current) {
                            continue retry;
                        }
                    }
                    // After a successful merge, drainChanges decides whether a DispatchTask of
                    // kind 25 for this updater is handed to onChangedExecutor.
                    if (setUpdater.drainChanges()) {
                        setUpdater.onChangedExecutor.invoke(new DispatchTask(setUpdater, (byte) 25));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 18: {
                TopicSubscriber subscriber = (TopicSubscriber) target;
                String topic2 = (String) x;
                List subTopics = (List) y;
                // Null topic or sub-topic list throws NullPointerException here, before subscribe
                // runs. Kind 23 does the same, but through the holder's subscriber field.
                topic2.getClass();
                subTopics.getClass();
                subscriber.subscribe(topic2, subTopics);
                return Unit.INSTANCE;
            }
            case 19: {
                // Finds the next position of any of the given characters, starting at the given index.
                char[] seps = (char[]) target;
                CharSequence str = (CharSequence) x;
                int startIdx = ((Integer) y).intValue();
                str.getClass();
                // A negative position means none of the characters was found at or after startIdx,
                // and the branch returns null.
                int pos = StringUtils.indexOfAny(str, seps, startIdx, false);
                if (pos < 0) {
                    return null;
                }
                // The pair holds the match position and a length of 1, since each separator is a
                // single character.
                Pair found = new Pair(Integer.valueOf(pos), 1);
                return found;
            }
            case 20: {
                TextClassification textClass = (TextClassification) target;
                composer = (Composer) x;
                ((Integer) y).intValue();
                ((ComposerImpl) composer).startReplaceableGroup(950061013);
                CharSequence label = textClass.getLabel();
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String labelStr = String.valueOf(label);
                ((ComposerImpl) composer).endReplaceableGroup(false);
                return labelStr;
            }
            case 21: {
                RemoteAction remoteAction = (RemoteAction) target;
                composer = (Composer) x;
                ((Integer) y).intValue();
                ((ComposerImpl) composer).startReplaceableGroup(-1376593684);
                CharSequence title = remoteAction.getTitle();
                // Unlike kind 20, toString here requires a non-null title; a null title throws
                // NullPointerException.
                String titleStr = title.toString();
                ((ComposerImpl) composer).endReplaceableGroup(false);
                return titleStr;
            }
            case 22: {
                StateHolder stateHolder = (StateHolder) target;
                composer = (Composer) x;
                ((Integer) y).getClass();
                stateHolder.invoke(composer, PointerUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                TopicSubscriberHolder subscriberHolder = (TopicSubscriberHolder) target;
                String topic3 = (String) x;
                List subTopics2 = (List) y;
                topic3.getClass();
                subTopics2.getClass();
                subscriberHolder.subscriber.subscribe(topic3, subTopics2);
                return Unit.INSTANCE;
            }
            case 24: {
                ContentSource source = (ContentSource) target;
                composer = (Composer) x;
                flags = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Renders whatever source.get() currently returns, with 0 as the flag word.
                SerializerFactory.render(source.get(), (ComposerImpl) composer, 0);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Function1) target).invoke(x);
                return Unit.INSTANCE;
            }
            case 26: {
                HeaderSetter headerSetter = (HeaderSetter) target;
                String headerName = (String) x;
                Iterable values = (List) y;
                Unit unit = Unit.INSTANCE;
                headerName.getClass();
                values.getClass();
                // Content-Length and Content-Type are skipped entirely. The equals checks are
                // case-sensitive, so other spellings of these names pass through.
                if (!"Content-Length".equals(headerName) && !"Content-Type".equals(headerName)) {
                    Object first;
                    // Headers listed in multiValueHeaders are set once per value, in list order.
                    if (HeaderNames.multiValueHeaders.contains(headerName)) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            first = it.next();
                            headerSetter.invoke(headerName, (String) first);
                        }
                    } else {
                        // Other headers are joined into one value: Cookie ["x=1", "y=2"] becomes
                        // "x=1; y=2", and Accept ["a", "b"] becomes "a,b".
                        String sep = "Cookie".equals(headerName) ? "; " : ",";
                        headerSetter.invoke(headerName, ListUtils.joinToString(values, sep, null, null, null, 62));
                    }
                }
                return unit;
            }
            case 27: {
                SharedFlowArgs sharedFlowArgs = (SharedFlowArgs) target;
                composer = (Composer) x;
                int emptyFlag = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(emptyFlag & 1, (emptyFlag & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // All four inputs come from the captured argument holder, so this call changes
                // only when a different holder is captured.
                MutableSharedFlowFactory.create(sharedFlowArgs.flow, sharedFlowArgs.initial, sharedFlowArgs.scope,
                        sharedFlowArgs.dispatcher, null, (ComposerImpl) composer, VideoData.$stable, 16);
                return Unit.INSTANCE;
            }
            case 28: {
                FullArticle article = (FullArticle) target;
                composer = (Composer) x;
                int noSkip = ((Integer) y).intValue();
                if (!((ComposerImpl) composer).shouldExecute(noSkip & 1, (noSkip & 3) != 2)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Without a teaser illustration the image stays null and is still passed to
                // renderImage with the 16:9 ratio.
                TeaserIllustration illustration = article.getTeaserIllustration();
                ArticleImage image = null;
                if (illustration != null) {
                    image = illustration.getImage();
                }
                AspectRatio ratio = AspectRatio.SIXTEEN_BY_NINE;
                ContentFunction baseline = ModifierFactory.aspectRatio(ModifierDefaults.DEFAULT, 1.0f);
                int imgFlags = ArticleImage.$stable | 0x1b0;
                ArticleImageViews.renderImage(imgFlags, (ComposerImpl) composer, ratio, image, baseline);
                return Unit.INSTANCE;
            }
            default: {
                ComposableHolder compHolder = (ComposableHolder) target;
                composer = (Composer) x;
                ((Integer) y).getClass();
                // Like kinds 4, 9 and 22, this drops the caller's flags and passes
                // changedFlags(1).
                ArticleImageViews.renderWith(compHolder, composer, PointerUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not stored, so this constructor builds the same state as the
     * two-argument one for the same target and kind.
     */
    public ComposeLambdaDispatcher(Object target, int ignored, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
