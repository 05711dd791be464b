/*
 * A single Function2 whose invoke behaviour is set by the type byte chosen at construction. The
 * cases group small unrelated lambdas: composable content bodies, LayoutNode2 property setters,
 * coroutine context merging, a DataStore cancellation handler, a retry time calculation, and
 * savers for pager, list, grid and state registry state. The int constructor always sets type 19.
 * Callers must pass arguments of the types the chosen case casts to; otherwise invoke throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext$DefaultImpls;

import net.synevio.FAZ.R;

public final class ComposeLambda3 implements Function2 {
    public final byte type;

    public ComposeLambda3(int i) {
        this.type = 19;
    }

    public ComposeLambda3(byte b) {
        this.type = b;
    }

    public ComposeLambda3(Object obj, byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte type = this.type;
        Map map = null;
        UnitResult unit = UnitResult.INSTANCE;
        switch (type) {
            case 0: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                // The body runs only when shouldExecute allows it and otherwise skips to the group
                // end. The second flag is false only when the low two bits equal 2: flags 6 give 2
                // and so false, flags 3 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SearchHintText.INSTANCE.show(TaskLog.stringResource(composer, R.string.search_term), null, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconComponent.Icon(PainterResources.painterResource(R.drawable.ic_search, 0, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Painter painter = PainterResources.painterResource(R.drawable.ic_deselect, 0, composer);
                    long tint = Dimens.defaultTint;
                    IconComponent.Icon(painter, null, SizeModifiers.size(ModifierRoot.EMPTY, 24.0F), tint, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 3 and 5 draw nothing; they only honour skipping.
            case 3:
            case 5: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SearchPlaceholder.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 6 to 11 each write one argument into the matching LayoutNode2 property.
            case 6:
                ((LayoutNode2) obj).setModifier((ContentFunction) obj2);
                return unit;
            case 7:
                ((LayoutNode2) obj).setDensity((Density) obj2);
                return unit;
            case 8:
                ((LayoutNode2) obj).setCompositionLocalMap((LocalMap) obj2);
                return unit;
            case 9:
                ((LayoutNode2) obj).setMeasurePolicy((MeasurePolicy) obj2);
                return unit;
            case 10: {
                LayoutNode2 layoutNode = (LayoutNode2) obj;
                LayoutDirection value = (LayoutDirection) obj2;
                // Work is done only on a real change. The node updates for the new direction and
                // invalidates its parent's layer, or the owner's when it is the root. It then
                // invalidates its own layers and notifies every modifier node, following child
                // links from the head.
                if (layoutNode.layoutDirection != value) {
                    layoutNode.layoutDirection = value;
                    layoutNode.onDensityOrLayoutDirectionChanged();
                    LayoutNode2 parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        InputNodeOwner owner = layoutNode.owner;
                        if (owner != null) {
                            ((SourceHolder) owner).invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    for (ModifierNode node = (ModifierNode) layoutNode.nodes.head; node != null; node = node.child) {
                        node.onLayoutDirectionChange();
                    }
                }
                return unit;
            }
            case 11:
                ((LayoutNode2) obj).setViewConfiguration((ViewConfig) obj2);
                return unit;
            // Case 12 only checks both arguments for null and changes nothing.
            case 12:
                ((Integer) obj2).getClass();
                ((LayoutNode2) obj).getClass();
                return unit;
            case 13:
                // Cases 13, 15 and 16 each return the context with the element added.
                return CoroutineContext$DefaultImpls.plus((CoroutineContext) obj, (CoroutineContextElement) obj2);
            case 14: {
                // Case 14 returns the first argument and ignores the second; a null first argument
                // throws on unboxing.
                boolean booleanValue = (Boolean) obj;
                return booleanValue;
            }
            case 15:
                return ((CoroutineContext) obj).plus((CoroutineContextElement) obj2);
            case 16:
                return ((CoroutineContext) obj).plus((CoroutineContextElement) obj2);
            case 17: {
                UpdateRequest request = (UpdateRequest) obj;
                Throwable th = (Throwable) obj2;
                request.getClass();
                DeferredResult ack = request.ack;
                // A null cause is replaced with a CancellationException, so the waiting ack always
                // completes with a FailedState that holds a non-null throwable.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                ack.completeWith(new FailedState(false, th));
                return unit;
            }
            case 18: {
                EntryVisibility visibility = (EntryVisibility) obj2;
                Object[] values = new Object[3];
                values[0] = ((IntStateHolder) visibility.scrollPosition.currentPage).getIntValue();
                // Saves page, offset fraction and page count, with the fraction clamped to the
                // range -0.5 to 0.5: 0.7 is saved as 0.5.
                values[1] = RangeUtils.coerceIn(((FloatStateHolder) visibility.scrollPosition.currentPageOffsetFraction).getFloatValue(), -0.5F, 0.5F);
                values[2] = visibility.getPageCount();
                return ArrayUtils.listOf(values);
            }
            case 19:
                ((Integer) obj2).getClass();
                // Ignores the incoming flags and renders again with updateChangedFlags(1).
                RestartableContent.render((Composer) obj, PointerUtils.updateChangedFlags(1));
                return unit;
            case 20: {
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconComponent.Icon(PainterResources.painterResource(R.drawable.ic_search, 0, composer), TaskLog.stringResource(composer, R.string.search), null,
                            ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.iconColor, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21:
                return Objects2.merge(obj, obj2);
            case 22:
                return ((ValueHolder) obj2).value;
            case 23: {
                FetchScope scope = (FetchScope) obj;
                FetchResult result = (FetchResult) obj2;
                scope.getClass();
                result.getClass();
                // Case 23 only checks both arguments for null and returns unit.
                return unit;
            }
            case 24: {
                RetryScope scope = (RetryScope) obj;
                int attempt = (Integer) obj2;
                scope.getClass();
                // Exponential backoff, capped at one minute
                long delay = Math.min((long) (Math.pow(2.0, attempt - 1) * 1000.0), 60000L);
                // Example: attempt 1 gives 2^0*1000 = 1000 ms, attempt 4 gives 8000 ms, and
                // attempt 7 would give 64000 ms but is capped at 60000. The return value is an
                // absolute time, not a delay.
                return ClockHolder.clock.now() + delay;
            }
            case 25: {
                ((Integer) obj2).intValue();
                // Ignores the int argument and always returns the offset built from 1.
                long offset = OffsetUtils.fromInt(1);
                return new PackedOffset(offset);
            }
            case 26: {
                ListScrollState state = (ListScrollState) obj2;
                Integer[] integers = new Integer[2];
                // Cases 26 and 27 save the first visible index and its scroll offset as a
                // two-element list.
                integers[0] = state.position.index.getIntValue();
                integers[1] = state.position.scrollOffset.getIntValue();
                return ArrayUtils.listOf(integers);
            }
            case 27: {
                GridScrollState state = (GridScrollState) obj2;
                Integer[] integers = new Integer[2];
                integers[0] = state.position.index.getIntValue();
                integers[1] = state.position.scrollOffset.getIntValue();
                return ArrayUtils.listOf(integers);
            }
            case 28: {
                Map saved = ((StateRegistry) obj2).performSave();
                // An empty saved map becomes null, so nothing is stored for a registry with no
                // entries.
                return !saved.isEmpty() ? saved : map;
            }
            default:
                ((CompositionMarker) obj2).getClass();
                return unit;
        }
    }
}
