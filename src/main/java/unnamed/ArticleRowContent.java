/*
 * Renders one row of an article screen, with variant choosing the body: a list of the article's
 * content items, a text block that also records an article-read event, or a toggle bound to a
 * value's getter. Each variant reads the theme background colour from the composer, pads the row
 * horizontally by padding, and either composes or skips its group based on the change flags.
 * Actions handed to child composables are remembered in the composer and rebuilt only when state
 * changes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import net.synevio.faz.NetApplication;

public final class ArticleRowContent implements TriFunction {
    // Selects the row: 0 article content list, 1 article text, otherwise a value toggle.
    public final byte variant;
    /**
     * Holds an Article for variant 0, a String for variant 1 and a ValueState otherwise; invoke
     * casts it to match, so a mismatched pair fails with ClassCastException.
     */
    public final Object item;
    public final PaywallViewModel2 state;
    /**
     * Applied as both start and end padding of every variant's row.
     */
    public final float padding;

    /**
     * Always builds the content-list row (variant 0); the four-argument constructor builds the
     * others.
     */
    public ArticleRowContent(Article item, PaywallViewModel2 state, float padding) {
        this.variant = 0;
        this.item = item;
        this.state = state;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object flagsObject) {
        byte variant = this.variant;
        EmptySlot empty = ComposerSlots.empty;
        UnitValue unit = UnitValue.instance;
        ModifierRoot modifierRoot = ModifierRoot.instance;
        Object item = this.item;
        PaywallViewModel2 state = this.state;
        switch (variant) {
            case 0: {
                Article article = (Article) item;
                int flags = (Integer) flagsObject;
                // True unless bit 4 is set while bit 0 is clear: flags 16 gives false, while 17 or
                // 0 gives true; shouldRun then decides whether to compose or skip.
                boolean changedAny = (flags & 0x11) != 16;
                int firstBit = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerObject;
                if (composer.shouldRun(firstBit, changedAny)) {
                    List items = article.contentItems();
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // The remembered action is reused across recompositions and rebuilt only when
                    // state differs from the last composition or this slot is still empty.
                    if (changed || remembered == empty) {
                        remembered = new ViewModelAction(state, (byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    float horizontal;
                    // Background is applied first, then padding of horizontal on both sides and 30
                    // on top, with no bottom padding.
                    SharedComposables.itemList(items, (Action) remembered,
                            PaddingModifiers.padding(BackgroundModifiers.background(modifierRoot,
                                    ((AppColors) composer.consume(AppTheme.colorsLocal)).palette.background, Shapes.rectangle),
                                    horizontal = this.padding, 30.0F, horizontal, 0.0F, 8), composer, 0);
                } else {
                    // Nothing relevant changed, so the content composed earlier for this group is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String text = (String) item;
                int flags = (Integer) flagsObject;
                boolean changedAny = (flags & 0x11) != 16;
                int firstBit = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerObject;
                if (composer.shouldRun(firstBit, changedAny)) {
                    // Tracks the read at most once per state object, and not while the overlay is
                    // visible; articleReadTracked is set at the end so later recompositions skip
                    // this block.
                    if (!state.articleReadTracked && !(Boolean) state.overlayState.visible.getValue()) {
                        TrackingTarget target = TrackingTarget.defaultTarget;
                        TrackerService trackerService = ((NetApplication) AppContext.application()).appGraph.trackerService;
                        AnalyticsTracker tracker = state.tracker;
                        Article article = (Article) state.currentArticle.getValue();
                        Set trackedEvents = AnalyticsTracker.trackedEvents;
                        String message = Strings.join("trackArticleRead: article = ", article != null ? article.getId() : null,
                                ", ", article != null ? article.getTitle() : null);
                        LogTree log = AppLog.tree;
                        log.tag(AnalyticsTracker.class.getSimpleName());
                        log.debug(message);
                        TrackingInfo tracking;
                        AnalyticsData analytics;
                        AnalyticsMetadata metadata;
                        if (article != null && (tracking = article.tracking()) != null && (analytics = tracking.analytics()) != null) {
                            metadata = analytics.metadata;
                        } else {
                            metadata = null;
                        }
                        String category = "n/a";
                        String contentId;
                        // Content id falls back from the metadata id to the article id to "n/a";
                        // e.g. metadata with a null id and an article with id "a1" gives "a1".
                        if (metadata == null || (contentId = metadata.id) == null) {
                            if (article != null) {
                                contentId = article.getId();
                            } else {
                                contentId = "n/a";
                            }
                        }
                        // Category stays "n/a" unless the metadata carries a non-null category.
                        if (metadata != null) {
                            String metadataCategory = metadata.category;
                            if (metadataCategory != null) {
                                category = metadataCategory;
                            }
                        }
                        AnalyticsTracker.track("Article read", tracker.buildArticleProperties(article, contentId, "artikel.text", category));
                        // Starts a task in the view model's scope before the read is marked as
                        // tracked.
                        MiscUtils.launch(ViewModelScopes.scopeOf(state), null, null, new PaywallTask(state, null, (byte) 3), 3);
                        state.articleReadTracked = true;
                    }
                    float horizontal;
                    // Same background-then-padding chain as the list row, but full width and only
                    // 20 on top.
                    LazyMeasureUtil.textBlock(text, PaddingModifiers.padding(BackgroundModifiers.background(
                            SizeModifiers.fillMaxWidth(modifierRoot, 1.0F),
                            ((AppColors) composer.consume(AppTheme.colorsLocal)).palette.background, Shapes.rectangle),
                            horizontal = this.padding, 20.0F, horizontal, 0.0F, 8), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ValueState valueState = (ValueState) item;
                int flags = (Integer) flagsObject;
                boolean changedAny = (flags & 0x11) != 16;
                int firstBit = flags & 1;
                UiComposerImpl composer = (UiComposerImpl) composerObject;
                if (composer.shouldRun(firstBit, changedAny)) {
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ViewModelAction(state, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    float horizontal;
                    // The toggle reads the current value through a property reference to
                    // valueState's getValue, so it sees later changes, and it fires the remembered
                    // action.
                    SettingsComposables.toggle((Action) remembered,
                            new PropertyReference(valueState, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 11),
                            PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F),
                                    ((AppColors) composer.consume(AppTheme.colorsLocal)).palette.background, Shapes.rectangle),
                                    horizontal = this.padding, 30.0F, horizontal, 0.0F, 8), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds any variant; the parameter order differs from the other constructor, with state
     * first.
     */
    public ArticleRowContent(PaywallViewModel2 state, Object item, float padding, byte variant) {
        this.variant = variant;
        this.state = state;
        this.item = item;
        this.padding = padding;
    }
}
