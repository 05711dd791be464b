/*
 * Composable body that builds the modifier chain for a scrolling text area and hands it, together
 * with an inner content lambda, to AppUiHelpers.IconPlaceholder. On each run it sizes the area
 * from the width state and may add a line-limit state element. It remembers a FileFactory tied to
 * the scroll state and picks a vertical or horizontal scroll layout modifier from the orientation
 * that textLayoutState holds. It also records the current selection for the next run. The
 * remaining captured values pass straight through to ScrollableBodyLambda.
 */
package unnamed;

public final class ScrollableContentLambda implements Function2 {
    public final StoryScope host;
    public final ScrollState stateHolder;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean autoSize;
    public final ScrollerPosition textLayoutState;
    public final TextLayoutResult selection;
    public final TextStyle textStyle;
    public final ContentFunction modifier;
    public final ContentFunction focusModifier;
    public final ContentFunction keyModifier;
    public final ContentFunction gestureModifier;
    public final MeasureScope measureScope;
    public final MeasurePolicy measurePolicy;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardOptions keyboardOptions;
    public final CoroutineScope3 density;
    public final Callback3 fontFamilyResolver;
    public final TextDecoration textDecoration;
    public final Density contentAlignment;

    public ScrollableContentLambda(StoryScope host, ScrollState stateHolder, int singleLine, int maxLines, boolean autoSize, ScrollerPosition textLayoutState, TextLayoutResult selection, TextStyle textStyle, ContentFunction modifier, ContentFunction focusModifier, ContentFunction keyModifier, ContentFunction gestureModifier, MeasureScope measureScope, MeasurePolicy measurePolicy, boolean enabled, boolean readOnly, KeyboardOptions keyboardOptions, CoroutineScope3 density, Callback3 fontFamilyResolver, TextDecoration textDecoration, Density contentAlignment) {
        this.host = host;
        this.stateHolder = stateHolder;
        // Any nonzero int counts as single line.
        this.singleLine = singleLine != 0;
        this.maxLines = maxLines;
        this.autoSize = autoSize;
        this.textLayoutState = textLayoutState;
        this.selection = selection;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.focusModifier = focusModifier;
        this.keyModifier = keyModifier;
        this.gestureModifier = gestureModifier;
        this.measureScope = measureScope;
        this.measurePolicy = measurePolicy;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textDecoration = textDecoration;
        this.contentAlignment = contentAlignment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;
        // Bits 0-1 equal to 2 mean the caller reports no changed inputs; shouldExecute weighs that
        // with bit 0 to decide between running the body and skipping to the group end.
        boolean notSkipping = (num.intValue() & 3) != 2;
        int groupKey = num.intValue() & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(groupKey, notSkipping)) {
            ScrollState state = this.stateHolder;
            float widthDp = ((FloatCompare) state.widthState.getValue()).value;
            // A zero width is replaced by NaN for the maximum; any other width serves as both
            // minimum and maximum, so 120 gives (120, 120).
            float maxWidth = FloatCompare.equals(widthDp, 0.0f) ? Float.NaN : widthDp;
            ContentFunction modifier = SizeUtils.widthIn(ModifierCompanion.INSTANCE, widthDp, maxWidth);
            int singleLineInt = this.singleLine ? 1 : 0;
            int maxLinesValue = this.maxLines;
            LayoutRefresher.validate(singleLineInt, maxLinesValue);
            StoryScope host = this.host;
            // The state element is added only when autoSize is set and the settings are not single
            // line with Integer.MAX_VALUE lines.
            if ((singleLineInt != 1 || maxLinesValue != Integer.MAX_VALUE) && this.autoSize) {
                modifier = modifier.then(new StateUpdateElement(host, singleLineInt, maxLinesValue));
            }
            boolean changed = impl.changed(state);
            Object rememberedValue = impl.rememberedValue();
            // The FileFactory is rebuilt on first composition or whenever the scroll state
            // changes, so the supplier wraps the current state.
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new FileFactory(state, (byte) 21);
                impl.updateRememberedValue(rememberedValue);
            }
            Supplier2 supplier = (Supplier2) rememberedValue;
            ScrollerPosition textLayout = this.textLayoutState;
            ElementModel value = (ElementModel) textLayout.orientation.getValue();
            TextLayoutResult result = this.selection;
            long selectionValue = result.packed;
            int pos = TextRange.Unspecified;
            // Compares the high and then the low 32-bit halves of the packed selection with the
            // previous one. A matching high half switches to the low half, and if both match,
            // TextRange.start is used. Example: previous (3,7) and current (3,9) give 9.
            int startPos = (int) (selectionValue >> 32);
            long lastSelection = textLayout.lastSelection;
            if (startPos == ((int) (lastSelection >> 32))) {
                startPos = (int) (selectionValue & 0xFFFFFFFFL);
                if (startPos == ((int) (lastSelection & 0xFFFFFFFFL))) {
                    startPos = TextRange.start(selectionValue);
                }
            }
            // Stored after the comparison, so the next run compares against this run's selection.
            textLayout.lastSelection = result.packed;
            StoryKey key = result.key;
            TextTransformer transformer = TextTransforms.transform(this.textStyle, key);
            int ordinal = value.ordinal();
            ContentFunction orientationModifier;
            // Ordinal 0 selects the vertical layout modifier and 1 the horizontal; any other
            // ordinal ends in Unreachable.throwUnsupported.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.throwUnsupported();
                    return null;
                } else {
                    orientationModifier = new HorizontalScrollLayoutModifier(textLayout, startPos, transformer, supplier);
                }
            } else {
                orientationModifier = new VerticalScrollLayoutModifier(textLayout, startPos, transformer, supplier);
            }
            // Modifier order matters: sizing and focusability come first, then the scroll layout,
            // then the caller's modifiers and the StoryModifier, with key and gesture handling
            // last.
            ContentFunction content = CommonUtils2.clearShapeClip(ModifierUtils.focusable(modifier))
                .then(orientationModifier)
                .then(this.modifier)
                .then(focusModifier)
                .then(new StoryModifier(host))
                .then(keyModifier)
                .then(gestureModifier);
            MeasureScope scope = this.measureScope;
            // The inner lambda receives the measure policy, the scroll state, the enabled and
            // read-only flags, the text settings and the max line count validated above.
            AppUiHelpers.IconPlaceholder(CommonUtils.withPointerInput(content, scope), MediaUtil.rememberComposableLambda(1412697320, new ScrollableBodyLambda(measurePolicy, state, this.enabled, readOnly, keyboardOptions, density, fontFamilyResolver, result, textDecoration, contentAlignment, scope, maxLinesValue), impl), impl, 48);
        } else {
            // When skipped, nothing is rebuilt and the previous output stays in place.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
