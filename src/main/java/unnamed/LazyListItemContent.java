/*
 * Renders one row of a lazy list inside Compose, given the lazy item scope, the row index, the
 * composer and a bit set of changed flags. It first fills in unknown flag bits by comparing
 * inputs, then either runs the body or takes the else branch. The body keeps three kinds of
 * remembered objects per row: a progress value, a visibility callback and a pointer handler, each
 * rebuilt only when its inputs differ. Every row after the first draws a divider, and the entry is
 * rendered with a fade, styling and a pointer modifier unless the item is disabled.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

/**
 * The captured list, index, offset, states, palette, arrangement and provider are shared by every
 * row this function renders.
 */
public final class LazyListItemContent implements ComposeContentFunction {
    public final List items;
    public final int index;
    public final int offset;
    public final ItemListState listState;
    public final ItemScrollState scrollState;
    public final ItemStateSource lazyState;
    public final ColorPalette colors;
    public final ItemArrangement arrangement;
    public final Callback modifierProvider;

    public LazyListItemContent(List items,
                        int index,
                        int offset,
                        ItemListState listState,
                        ItemScrollState scrollState,
                        ItemStateSource lazyState,
                        ColorPalette colors,
                        ItemArrangement arrangements,
                        Callback modifierProvider) {
        this.items = items;
        this.index = index;
        this.offset = offset;
        this.listState = listState;
        this.scrollState = scrollState;
        this.lazyState = lazyState;
        this.colors = colors;
        this.arrangement = arrangements;
        this.modifierProvider = modifierProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.a items = (androidx.compose.foundation.lazy.a) p1;
        int index = ((Number) p2).intValue();
        ks1 composer = (ks1) p3;
        int flags = ((Number) p4).intValue();

        // Bits 2 and 4 describe the item scope: when both are zero the composer is asked, then 4
        // marks it changed and 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= (((d14) composer).f(items) ? 4 : 2);
        }
        // Bits 16 and 32 do the same for the row index: 32 marks changed, 16 unchanged.
        if ((flags & 48) == 0) {
            flags |= ((d14) composer).d(index) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 146, that is both
        // parameters unchanged and bit 128 set; flags 146 therefore take the else branch.
        if (((d14) composer).Q(flags & 1, (flags & 147) != 146)) {
            ListEntry item = (ListEntry) this.items.get(index);
            ((d14) composer).Z(-658455165);
            boolean keyChanged = ((d14) composer).f(Config.keyOf(item));
            Object rememberedProgress = ((d14) composer).L();
            SentinelValue keyState = SharedHelper.emptyMarker;
            // A new progress starting at 0 replaces the remembered one whenever the item's key
            // changes, so a new item starts from zero progress.
            if (keyChanged || rememberedProgress == keyState) {
                rememberedProgress = new MutableProgress(0.0F);
                ((d14) composer).j0(rememberedProgress);
            }

            ProgressHolder progressState = (ProgressHolder) rememberedProgress;
            ItemStateSource lazyStateItem = this.lazyState;
            boolean itemChanged = ((d14) composer).f(lazyStateItem) | ((d14) composer).h(item);
            Object visibleState = ((d14) composer).L();
            // The visibility callback is recreated when either the lazy state or the item differs,
            // so it never refers to a stale item.
            if (itemChanged || visibleState == keyState) {
                visibleState = new EntryCallback(lazyStateItem, item, (byte) 5);
                ((d14) composer).j0(visibleState);
            }

            Supplier2 visibleFn = (Supplier2) visibleState;
            // Keeps only the index bits (mask 112) and sets the scope bits to 6 for the checks
            // below.
            int itemFlags = flags & 112 | 6;
            ItemListState listState = this.listState;
            listState.getClass();
            progressState.getClass();
            visibleFn.getClass();
            FlowSource rowScope = BitmapUtils.rememberIndexState(index, (d14) composer);
            String itemKey = Config.keyOf(item);
            // Index bits 0 or 64 give a value above 32 after the xor, so the composer is asked;
            // bits 32 mean changed outright; 16 and 48 mean unchanged.
            boolean recompose = ((itemFlags & 112 ^ 48) > 32) && ((d14) composer).d(index) || (itemFlags & 48) == 32;

            recompose |= ((d14) composer).f(rowScope);

            recompose |= ((d14) composer).f(progressState);

            recompose |= ((d14) composer).f(visibleFn);

            boolean topAppBarStateState = recompose | ((d14) composer).f(listState);
            recompose = topAppBarStateState | ((d14) composer).h(item);
            // The locals named colors and arrangement hold the captured index and offset fields,
            // compared so a change to either rebuilds the handler.
            int colors = this.index;
            recompose |= ((d14) composer).d(colors);
            int arrangement = this.offset;
            recompose |= ((d14) composer).d(arrangement);
            ItemScrollState scroll = this.scrollState;
            recompose |= ((d14) composer).f(scroll);

            Object rememberedHandler = ((d14) composer).L();
            // The pointer handler is rebuilt when any of its nine inputs differs, keeping its
            // captured values in step with the row.
            if (recompose || rememberedHandler == keyState) {
                rememberedHandler = new ItemPointerHandler(index,
                        rowScope,
                        progressState,
                        visibleFn,
                        listState,
                        item,
                        colors,
                        arrangement,
                        scroll);
                ((d14) composer).j0(rememberedHandler);
            }
            PointerInputEventHandler modifierState1 = (PointerInputEventHandler) rememberedHandler;
            PointerInputMarker verticalArrangement = PointerInputSupport.marker;
            ItemPointerModifier modifierState = new ItemPointerModifier(itemKey, listState, modifierState1, 4);
            ItemArrangement arrangements = this.arrangement;
            ColorPalette listColors = this.colors;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Rows after the first draw a divider whose id carries the index, for example
            // "divider-3" for index 3; row 0 passes a zero-size modifier instead.
            if (index > 0) {
                ((d14) composer).Z(-658035116);
                StringBuilder id = new StringBuilder();
                id.append("divider-").append(index);
                Modifier2 dividerModifier = Config.dividerModifier(root, id.toString(), listColors, arrangements, (d14) composer, 6);
                DividerViews.drawDivider(0, 0, (d14) composer, dividerModifier);
                ((d14) composer).q(false);
            } else {
                ((d14) composer).Z(-657708345);
                tw4.P((d14) composer, SizeModifiers.withSize(root, 0.0F));
                ((d14) composer).q(false);
            }

            // Disabled items get the plain root modifier instead of the pointer modifier built
            // above.
            Modifier2 ok = item.isDisabled() ? root : modifierState;

            Modifier2 baseModifier = androidx.compose.foundation.lazy.a.a(items, root, null, null, null, 7, null);
            float visibleProgress = ((MutableProgress) progressState).progress();
            // The fade target is binary: any nonzero progress such as 0.3 gives alpha 1, and
            // exactly 0 gives alpha 0.
            float alphaTarget = visibleProgress != 0.0F ? 1.0F : 0.0F;

            Modifier2 alphaModifier = baseModifier.chain(new FadeModifier(alphaTarget));
            boolean progressChanged = ((d14) composer).f(progressState);

            Object rememberedCallback = ((d14) composer).L();
            // The progress callback depends only on progressState, so it is rebuilt just when that
            // object changes.
            if (progressChanged || rememberedCallback == keyState) {
                rememberedCallback = new ProgressCallback(progressState, (byte) 6);
                ((d14) composer).j0(rememberedCallback);
            }
            Callback modifierProvider1 = (Callback) rememberedCallback;
            Modifier2 rowModifier = Config.applyCallback(alphaModifier, modifierProvider1);

            Modifier2 uri = Config.styleItem(rowModifier, item, listColors, arrangements, (d14) composer);
            // The entry receives the captured modifierProvider together with the styled row
            // modifier and the pointer-or-root modifier.
            ListEntryViews.renderEntry(item, this.modifierProvider, uri, ok, (d14) composer, 0);
            ((d14) composer).q(false);
        } else {
            ((d14) composer).T();
        }

        return zwa.a;
    }
}
