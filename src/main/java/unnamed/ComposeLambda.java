/*
 * Runs one of many bodies, chosen by the type byte fixed at construction, as a single two-argument
 * callback. Each body casts the captured object and both arguments to the types it needs. Most
 * bodies are composable content: they take a Composer and an int of change flags, either run their
 * UI or skip the group, and return Unit. The others return values: a Boolean from the scroll and
 * rectangle bodies, a modifier, a label, a clamped Long, a flattened list, or sheet anchors with a
 * target. No state is kept between calls beyond the two final fields.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.synevio.FAZ.R;
import net.synevio.components.screens.easteregg.EasterEggActivity;
import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.screens.profile.BookmarksAndHistoryActivity;

/* Shared two-argument lambda; the type selects which body runs on the captured object. */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the body in invoke. Any value without its own case, including negative bytes,
     * reaches the default body.
     */
    public final byte type;
    /**
     * Object that the selected body casts and works on, so its class must match what that body
     * expects.
     */
    public final Object captured;

    /**
     * Nothing ties type to the captured object's class here. A mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public ComposeLambda(Object obj, byte b) {
        this.type = b;
        this.captured = obj;
    }

    /**
     * Always selects body 25, which renders the list item. The item type argument is not stored.
     */
    public ComposeLambda(ListItem listItem, ItemType itemType) {
        this.type = (byte) 25;
        this.captured = listItem;
    }

    /**
     * Behaves like the two-argument form; the int is not stored.
     */
    public ComposeLambda(Object obj, int marker, byte b) {
        this.type = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        byte b = this.type;
        // Cases 4, 10, 15, 17, 19 and 21 return their own value directly and never reach the
        // shared result at the end.
        switch (b) {
            case (byte) 0: {
                ClickAction clickAction = (ClickAction) this.captured;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Composable bodies pass bit 0 of flags, and whether the low two bits differ from
                // 2, to shouldExecute. For example, flags 2 gives (0, false) and flags 3 gives (1,
                // true). When it answers false, skipToGroupEnd keeps the group's previous output
                // instead of running the body.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    clickAction.run(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 1: {
                AnimatedScroller animatedScroller = (AnimatedScroller) this.captured;
                float dx = (Float) p1;
                float dy = (Float) p2;
                // The scroll runs asynchronously in the scroller's coroutine scope, so TRUE is
                // returned before any animation step. dx and dy are handed to the animation block
                // unchanged.
                MiscUtils.launch(animatedScroller.getCoroutineScope(), null, null, new ScrollAnimationBlock(animatedScroller, dx, dy, null), 3);
                result = Boolean.TRUE;
                break;
            }
            case (byte) 2: {
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.captured;
                RectF rectF = (RectF) p1;
                RectF rectF2 = (RectF) p2;
                // Both Android RectFs are converted first, so the tests below run on the converted
                // rectangles.
                GradientStop composeRect = ParcelUtils.toComposeRect(rectF);
                GradientStop composeRect2 = ParcelUtils.toComposeRect(rectF2);
                boolean matches;
                // Handler type 13 accepts any overlap. Every other type requires the second
                // rectangle to contain the first one's center, so a small overlap at an edge fails
                // there.
                switch (multiTypeHandler.type) {
                    case 13:
                        matches = composeRect.overlaps(composeRect2);
                        break;
                    default:
                        matches = composeRect2.contains(composeRect.getCenter());
                        break;
                }
                result = matches;
                break;
            }
            case (byte) 3: {
                FeedHolder feedHolder = (FeedHolder) this.captured;
                Composer composer2 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The size starts as EXTRA_SMALL until the flow emits. That size is provided
                    // around the nested lambda, which also receives the observed audio-playing
                    // state.
                    State sizeState = DeathRecipients.collectAsState((StateSource) feedHolder.source.sizeFlow, Size.EXTRA_SMALL, composerImpl);
                    ObservedState audioPlaying = DeathRecipients.toState(((AudioViewModelBase) feedHolder.viewModel.getValue()).isAudioPlaying, composerImpl);
                    MainDispatcher.provide((Size) sizeState.getValue(), ComposableLambdas.rememberComposableLambda(378870104, new ScopedLambda(feedHolder, audioPlaying, (byte) 5), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 4: {
                ConditionalSlot conditionalSlot = (ConditionalSlot) this.captured;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // The outer group keeps this call's structure stable. Each branch then opens and
                // closes its own keyed group, so flipping the condition between recompositions
                // swaps one group for the other instead of misreading slots.
                composerImpl.startReplaceableGroup(1379451068);
                ContentFunction modifier;
                // The condition is itself composable and is evaluated with this composer, so its
                // reads happen inside this group.
                if ((Boolean) conditionalSlot.condition.invoke(composerImpl, 0)) {
                    composerImpl.startReplaceableGroup(979724356);
                    modifier = MainDispatcher.toModifier(((Activity2) composerImpl.consume(LocalTheme.current)).content.value);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(979887230);
                    composerImpl.endReplaceableGroup(false);
                    // When the condition is false, no theme value is consumed and the default
                    // modifier is returned.
                    modifier = ModifierDefaults.instance;
                }
                composerImpl.endReplaceableGroup(false);
                return modifier;
            }
            case (byte) 5: {
                BookmarksAndHistoryActivity bookmarksAndHistoryActivity = (BookmarksAndHistoryActivity) this.captured;
                Composer composer4 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Bodies 12 and 13 use the same pattern. The action is rebuilt only when the
                    // activity instance changed or nothing was remembered yet (the EMPTY
                    // sentinel), so recompositions with the same activity pass the same action
                    // object.
                    boolean changed = composerImpl.changed(bookmarksAndHistoryActivity);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == RememberSentinel.EMPTY) {
                        action = new ActivityAction(bookmarksAndHistoryActivity, (byte) 13);
                        composerImpl.updateRememberedValue(action);
                    }
                    // The remembered action becomes the Function0 argument. A second remembered
                    // lambda over the same activity is passed as the last content argument.
                    ScaffoldComposables.ScaledTextBlock(bookmarksAndHistoryActivity, R.string.profile_bookmarks_and_history, (Function0) action, null, null, null, 0.0f, null, ComposableLambdas.rememberComposableLambda(1791334165, new ComposeLambdaDispatcher2(bookmarksAndHistoryActivity, (byte) 0), composerImpl), composerImpl, 805306368, 252);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 6: {
                ComposeView composeView = (ComposeView) this.captured;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int i = ComposeView.l;
                // Runs the view's own content with flags 1 encoded; the incoming flags are
                // ignored.
                composeView.a(composer5, FlagUtil.encodeFlags(1));
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 7: {
                Composer composer6 = (Composer) this.captured;
                ContentFunction modifier = (ContentFunction) p1;
                // The element may hold a three-argument function. If so, it is first materialized
                // by invoking that function with the default modifier, this composer and 0, then
                // wrapped, before it is combined.
                ContentFunction element = (ElementHolder) p2;
                if (element instanceof TriFunctionHolder) {
                    Function3 function = ((TriFunctionHolder) element).function;
                    MiscUtils.checkFunctionType(3, function);
                    element = BridgeFactory.wrap(composer6, (ContentFunction) function.invoke(ModifierDefaults.instance, composer6, 0));
                }
                // Combination order is modifier first and element second, so the accumulated
                // modifier stays on the left.
                result = modifier.combinedWith(element);
                break;
            }
            case (byte) 8: {
                EntryCollector entryCollector = (EntryCollector) this.captured;
                ((Integer) p1).getClass();
                // The three type checks are independent. An object that is at once a TrackedItem,
                // an Event and a ScopeUpdate goes through all three branches in that order.
                if (p2 instanceof TrackedItem) {
                    TrackedItem trackedItem = (TrackedItem) p2;
                    ObjectSet objectSet = (ObjectSet) entryCollector.trackedItems;
                    // The set is created on the first TrackedItem and stored back on the
                    // collector, so later calls add to the same set. nodes receives the item on
                    // every call, even when it was already in the set.
                    if (objectSet == null) {
                        ObjectSet objectSet2 = RendererDefaults.empty;
                        objectSet = new ObjectSet();
                        entryCollector.trackedItems = objectSet;
                    }
                    objectSet.add(trackedItem);
                    ((NodeMutableList) entryCollector.nodes).add(trackedItem);
                }
                if (p2 instanceof Event) {
                    // Events go to the collector's own handler. The first argument only has to be
                    // a non-null Integer.
                    entryCollector.onEvent((Event) p2);
                }
                if (p2 instanceof ScopeUpdate) {
                    ((ScopeUpdate) p2).invalidate();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 9: {
                TagRenderer tagRenderer = (TagRenderer) this.captured;
                Composer composer7 = (Composer) p1;
                ((Integer) p2).getClass();
                // Bodies 9, 11, 16 and 20 render the captured object with flags 1 encoded and
                // ignore the incoming flags.
                StringUtils2.render(tagRenderer, composer7, FlagUtil.encodeFlags(1));
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 10: {
                TextContextMenuItem menuItem = (TextContextMenuItem) this.captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The label is read inside its own group, and the string is returned in place of
                // Unit.
                composerImpl.startReplaceableGroup(666084174);
                String str = menuItem.label;
                composerImpl.endReplaceableGroup(false);
                return str;
            }
            case (byte) 11: {
                ButtonRenderer buttonRenderer = (ButtonRenderer) this.captured;
                Composer composer8 = (Composer) p1;
                ((Integer) p2).getClass();
                buttonRenderer.render(composer8, FlagUtil.encodeFlags(1));
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 12: {
                EasterEggActivity easterEggActivity = (EasterEggActivity) this.captured;
                Composer composer9 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer9;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composerImpl.changed(easterEggActivity);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == RememberSentinel.EMPTY) {
                        action = new ActivityAction(easterEggActivity, (byte) 24);
                        composerImpl.updateRememberedValue(action);
                    }
                    ScaffoldComposables.ScaledTextBlock(easterEggActivity, R.string.easteregg_title, (Function0) action, null, null, null, 0.0f, null, ComposableLambdas.rememberComposableLambda(2044527493, new ComposeLambdaDispatcher2(easterEggActivity, (byte) 7), composerImpl), composerImpl, 806879232, 220);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 13: {
                ExtendedNotificationsActivity extendedNotificationsActivity = (ExtendedNotificationsActivity) this.captured;
                Composer composer10 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composerImpl.changed(extendedNotificationsActivity);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == RememberSentinel.EMPTY) {
                        action = new ActivityAction(extendedNotificationsActivity, (byte) 25);
                        composerImpl.updateRememberedValue(action);
                    }
                    ScaffoldComposables.ScaledTextBlock(extendedNotificationsActivity, R.string.settings_notifications_extended, (Function0) action, null, null, null, 0.0f, null, ComposableLambdas.rememberComposableLambda(1598596031, new ComposeLambdaDispatcher2(extendedNotificationsActivity, (byte) 8), composerImpl), composerImpl, 806879232, 220);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 14: {
                ComposeHostFragment composeHostFragment = (ComposeHostFragment) this.captured;
                Composer composer11 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer11;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    State sizeState = DeathRecipients.collectAsState((StateSource) composeHostFragment.source.sizeFlow, Size.EXTRA_SMALL, composerImpl);
                    // Same shape as body 3, but the nested lambda gets the resolver state instead
                    // of the audio-playing state.
                    ObservedState resolverState = DeathRecipients.toState(((UrlResolverOwner) composeHostFragment.lifecycleObserver.getValue()).resolver, composerImpl);
                    MainDispatcher.provide((Size) sizeState.getValue(), ComposableLambdas.rememberComposableLambda(-135481742, new ScopedLambda(resolverState, composeHostFragment, (byte) 18), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 15: {
                ComposeLambda2 composeLambda2 = (ComposeLambda2) this.captured;
                EntryInfo entryInfo = (EntryInfo) p1;
                Integer index = (Integer) p2;
                // These getClass calls only force a NullPointerException on a null index or entry
                // before delegating.
                index.getClass();
                entryInfo.getClass();
                // Negative values from the wrapped lambda are clamped, so -5 becomes 0 and 12
                // stays 12. The result is boxed as a Long.
                return Math.max(((Number) composeLambda2.invoke(entryInfo, index)).longValue(), 0L);
            }
            case (byte) 16: {
                ListRenderer listRenderer = (ListRenderer) this.captured;
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                listRenderer.render(composer12, FlagUtil.encodeFlags(1));
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 17: {
                Callback callback = (Callback) this.captured;
                Input input = (Input) p1;
                ((Integer) p2).getClass();
                // The int argument is only null-checked. The callback sees just the input, and its
                // result is cast to Result2.
                return (Result2) callback.invoke(input);
            }
            // Only the second argument is used: its value goes to the captured sink, and the first
            // argument is never read.
            case (byte) 18: {
                ((ValueSink) this.captured).update(((TimeValue) p2).value);
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 19: {
                ObjectMapper objectMapper = (ObjectMapper) this.captured;
                MapSource source = (MapSource) p1;
                ArrayList arrayList = new ArrayList<>();
                // The mapper's map is flattened in its iteration order into alternating keys and
                // values. For example, {a=1, b=2} becomes [a, 1, b, 2], and an empty map gives an
                // empty list.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) objectMapper.invoke(source, p2)).entrySet()) {
                    arrayList.add(entry.getKey());
                    arrayList.add(entry.getValue());
                }
                return arrayList;
            }
            case (byte) 20: {
                ListRendererTwo listRendererTwo = (ListRendererTwo) this.captured;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                listRendererTwo.render(composer13, FlagUtil.encodeFlags(1));
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 21: {
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                SheetHolder sheetHolder = (SheetHolder) this.captured;
                LongValue longValue = (LongValue) p1;
                // h is the maximum height from the constraints, and Hidden is always anchored at
                // offset h.
                float h = ConstraintsFactory.getMaxHeight(((ConstraintsFactory) p2).value);
                Map linkedHashMap = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                linkedHashMap.put(hidden, h);
                // The low 32 bits of the packed value are read as an int. For example, h 1000 with
                // content 800 gives Hidden 1000, PartiallyExpanded 500 and Expanded 200. Content
                // 300 gives only Hidden 1000 and Expanded 700.
                float contentHeight = (int) (longValue.packedValue & 0xffffffffL);
                float halfHeight = h / 2.0f;
                // PartiallyExpanded is added only when the content is taller than half the
                // available height.
                if (contentHeight > halfHeight) {
                    linkedHashMap.put(partiallyExpanded, halfHeight);
                }
                int height = (int) (longValue.packedValue & 0xffffffffL);
                // Zero content height leaves Hidden as the only anchor. Content taller than h is
                // anchored at 0 rather than at a negative offset.
                if (height != 0) {
                    linkedHashMap.put(expanded, Math.max(0.0f, h - height));
                }
                Anchors anchors = new Anchors(linkedHashMap);
                // The target follows the sheet's current value. Ordinal 0 goes to Hidden, ordinal
                // 1 to Expanded if anchored, and ordinal 2 to PartiallyExpanded, then Expanded,
                // then Hidden, whichever is anchored first. With content 300 and ordinal 2 that
                // yields Expanded.
                int ordinal = ((SheetValue) sheetHolder.sheetState.currentValue.getValue()).ordinal();
                SheetValue target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal fails here, and the body returns null.
                            Unreachable.fail();
                            return null;
                        }
                        target = linkedHashMap.containsKey(partiallyExpanded) ? partiallyExpanded : linkedHashMap.containsKey(expanded) ? expanded : hidden;
                    } else {
                        target = linkedHashMap.containsKey(expanded) ? expanded : hidden;
                    }
                } else {
                    target = hidden;
                }
                return new Pair2(anchors, target);
            }
            case (byte) 22: {
                TitleLabel titleLabel = (TitleLabel) this.captured;
                Composer composer14 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer14;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    State collectAsState = DeathRecipients.collectAsState((StateSource) titleLabel.source.sizeFlow, Size.EXTRA_SMALL, composerImpl);
                    String title = (String) DeathRecipients.collectAsState(((TitleHolder) titleLabel.viewModel.getValue()).title, null, composerImpl).getValue();
                    // Without a title nothing is provided, so this body renders nothing until the
                    // title state turns non-null.
                    if (title != null) {
                        MainDispatcher.provide((Size) collectAsState.getValue(), ComposableLambdas.rememberComposableLambda(-1283443269, new ComposableLambda(title, titleLabel, (byte) 1), composerImpl), composerImpl, 48);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 23: {
                ComposableBlock composableBlock = (ComposableBlock) this.captured;
                Composer composer15 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer15;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composerImpl.recordNode(composableBlock, composerImpl.currentKey(), null, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 24: {
                SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.captured;
                Set set = (Set) p1;
                Snapshot snapshot = (Snapshot) p2;
                SourceResult sourceResult = new SourceResult();
                // The walk and the subscriber dispatch both run while the registry lock is held,
                // so subscribers are called under it.
                synchronized (subscriptionRegistry.lock) {
                    IdentitySet registry = subscriptionRegistry.registry;
                    // The visitor gets the changed set, the registry and the result holder. The
                    // list read after the walk comes from that holder.
                    SwitchLambda2 visitor = new SwitchLambda2(set, subscriptionRegistry, sourceResult, (byte) 21);
                    MiscUtils.checkFunctionType(1, visitor);
                    Object[] elements = registry.elements;
                    // Each metadata long packs eight one-byte slot controls, low byte first,
                    // matching eight consecutive entries of elements.
                    long[] metadata = registry.metadata;
                    // Walk the control bytes group by group and visit every occupied slot.
                    int lastGroup = metadata.length - 2;
                    // lastGroup is the length minus 2, so a metadata array shorter than 2 visits
                    // nothing, and the final long is never read.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped when every byte has its high bit set and its low
                            // bit clear. Otherwise its bytes are checked one by one.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Evaluates to 8 for groups before lastGroup and to 7 for
                                // lastGroup itself. Before it, group minus lastGroup is negative,
                                // so the complement's sign bit is 0. At it, the difference is
                                // zero, so the shift yields 1.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A control byte below 128, with its high bit clear, marks an
                                    // occupied slot whose element is visited.
                                    if ((0xffL & word) < 128L) {
                                        visitor.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the final group has fewer than eight slots, so this ends
                                // the walk after it.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List list = (List) sourceResult.element;
                    // No list means there is nothing to notify. Otherwise each subscriber gets
                    // Unit, in list order.
                    if (list != null) {
                        int size = list.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ((Subscriber) list.get(i3)).dispatch(Unit.INSTANCE);
                        }
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 25: {
                ListItem listItem = (ListItem) this.captured;
                Composer composer16 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer16;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Only text items are rendered. Blank or null text still opens and closes a
                    // group under a different key, so both outcomes leave a group.
                    if (listItem instanceof TextItem) {
                        TextItem textItem = (TextItem) listItem;
                        if (!StringUtils.isNullOrBlank(textItem.text)) {
                            composerImpl.startReplaceableGroup(1888086178);
                            PaywallUtils.showText(textItem.text, null, false, false, false, composerImpl, 0, 30);
                            composerImpl.endReplaceableGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(1888157292);
                            composerImpl.endReplaceableGroup(false);
                        }
                    } else {
                        // Other item types render nothing. They are logged as an exception whose
                        // message includes the item's class, tagged with the ItemType class name.
                        String message = HashUtil.concat(listItem.getClass(), "Unsupported item type ");
                        Logger2 logger2 = LoggerHolder.logger;
                        logger2.setThreadTag(ItemType.class.getSimpleName());
                        logger2.logException(null, message);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 26: {
                PaywallViewModel2 paywallViewModel2 = (PaywallViewModel2) this.captured;
                Composer composer18 = (Composer) p1;
                ((Integer) p2).getClass();
                // This body encodes flags 9 rather than the 1 used by the other delegating bodies.
                ArticleDetailComposables.PaywallSection(paywallViewModel2, composer18, FlagUtil.encodeFlags(9));
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 27: {
                LabelHolder labelHolder = (LabelHolder) this.captured;
                Composer composer19 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer19;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The label is resolved to text with this composer, then rendered with default
                    // styling.
                    TextRenderer.render(TaskLog.resolve(composerImpl, labelHolder.label), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case (byte) 28: {
                TextSpec textSpec = (TextSpec) this.captured;
                Composer composer20 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer20;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Uses the button style from the app typography supplied through the
                    // composition.
                    TextRenderer.render(textSpec.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.consume(LocalAppTypography.current)).button, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Reached by every type byte not listed above, not just one value.
                DebuggerConfig debuggerConfig = (DebuggerConfig) this.captured;
                Composer composer21 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer21;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    DebuggerUi.instance.show(debuggerConfig.getConfig(), null, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
