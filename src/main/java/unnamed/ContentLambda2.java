/*
 * A three-argument function whose behavior is fixed by the kind byte given to the constructor,
 * with every invoke switching on it. Kinds 0 and 4–18 are composable content blocks: they read the
 * composer from the second argument and change flags from the third, then either emit one piece of
 * UI (spacers, icons, texts, a divider, an empty state, a context menu body, a list item) or skip
 * their group, returning Unit. Kinds 1–3 are layout measure blocks over a MeasureScope, a
 * Measurable and constraints. Kind 19 and the default branch return a Boolean that decides a retry
 * from a failure or a response.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import net.synevio.FAZ.R;

public final class ContentLambda2 implements TernaryFunction {

    /**
     * Set at construction and never changed; it selects the switch branch, and any value other
     * than 0–19 goes to the default branch.
     */
    public final byte kind;

    public ContentLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        // Shared starting modifier for the content kinds that build modifier chains.
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                // changed is false only when bit 4 of flags is set and bit 0 is clear: flags 16
                // gives 16 & 0x11 = 16, so false; flags 17 gives 17, so true; flags 0 gives 0, so
                // true.
                boolean changed = (flags & 0x11) != 16;
                // Bit 0 is passed on separately, and when shouldUpdate returns false the branch
                // calls skipToGroupEnd instead of emitting anything; the same pattern repeats in
                // each composable kind below.
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Emits a spacer box whose modifier is the default width moved through offsetY
                    // with 30.
                    ComposeHelper.spacerBox(6, 0, composer, PaddingModifiers.offsetY(SizeModifiers.defaultWidth, 30.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MeasureScope scope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                ConstraintsFunctions constraints = (ConstraintsFunctions) p3;
                // Case 1 measures the child with the constraints offset by twice the rounded
                // padding, then reports a width reduced by that amount and the child's own height;
                // if roundToPx(10.0F) gives 25, doubledPadding is 50 and a 300-wide child yields a
                // 250-wide layout.
                int padding = scope.roundToPx(10.0F);
                long value = constraints.value;
                int doubledPadding = padding * 2;
                Placeable placeable = measurable.measure(ConstraintsUtils.offset(doubledPadding, 0, value));
                int height = placeable.height;
                // OffsetBlock receives the single padding, not the doubled one, together with byte
                // 1 to place the child.
                return MeasureScope.layout(scope, placeable.width - doubledPadding, height, null,
                        new OffsetBlock(placeable, padding, (byte) 1), 4, null);
            }
            case 2: {
                MeasureScope scope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                ConstraintsFunctions constraints = (ConstraintsFunctions) p3;
                int padding = scope.roundToPx(10.0F);
                long value = constraints.value;
                int doubledPadding = padding * 2;
                // Mirrors case 1 on the other axis: the doubled padding goes in the second offset
                // argument and is taken off the height, while the width stays the child's.
                Placeable placeable = measurable.measure(ConstraintsUtils.offset(0, doubledPadding, value));
                int height = placeable.height - doubledPadding;
                return MeasureScope.layout(scope, placeable.width, height, null,
                        new OffsetBlock(placeable, padding, (byte) 0), 4, null);
            }
            case 3: {
                MeasureScope scope = (MeasureScope) p1;
                // Case 3 measures with the incoming constraints unchanged and lays out at exactly
                // the child's size, adding a layer block built by LayoutLambda with byte 16.
                Placeable placeable = ((Measurable) p2).measure(((ConstraintsFunctions) p3).value);
                return MeasureScope.layoutWithLayer(scope, placeable.width, placeable.height, null,
                        new LayoutLambda((byte) 16), new PlacementBlock(placeable, (byte) 2), 4, null);
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Case 4 shows the empty-bookmarks message, full width on the secondary
                    // background, with symmetric padding from the teaser margin dimension and 20.
                    String text = StringResources_androidKt.stringResource(composer, R.string.bookmarks_empty);
                    TextStyle style = ((AppTypography) composer.consume(LocalTypography.key)).emptyText;
                    LocalKey colorsKey = LocalAppColors.key;
                    // Both colors come from the same LocalAppColors lookup: primary text color
                    // over the secondary background.
                    long color = ((AppColors) composer.consume(colorsKey)).textColors.primary;
                    TextComponents.text(text, PaddingModifiers.paddingSymmetric(
                            BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                    ((AppColors) composer.consume(colorsKey)).backgroundColors.secondary,
                                    NodeChainUtil.defaultAlignment),
                            ComposeHelper.dimensionResource(composer, R.dimen.teaser_default_horizontal_margin), 20.0F),
                            color, 0L, 0L, new ReadingTextStyle(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Case 5 emits a spacer box with no modifier.
                    ComposeHelper.spacerBox(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ContextMenuColors colors = (ContextMenuColors) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                // When bits 1–2 carry nothing about colors, the composer is asked directly: 4
                // marks the colors changed, 2 marks them the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(colors) ? 4 : 2;
                }
                // Bit 1 now joins the test, so changed is false only when flags & 0x13 equals 18;
                // for example, flags 16 with unchanged colors becomes 18 and skips, while changed
                // colors make it 20 and draw.
                boolean changed = (flags & 0x13) != 18;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Draws the context menu body on the colors background, full width, padded
                    // through paddingStartTop with 0 and ContextMenuDefaults.spacing, and sized
                    // with spacingLarge.
                    ContextMenuBody.content(BackgroundModifiers.background(SizeModifiers.width(
                            SizeModifiers.fillMaxWidth(
                                    PaddingModifiers.paddingStartTop(modifierCompanion, 0.0F, ContextMenuDefaults.spacing, 1),
                                    1.0F),
                            ContextMenuDefaults.spacingLarge), colors.background, NodeChainUtil.defaultAlignment),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Close icon tinted with the accent control color and described by the
                    // close-fullscreen string.
                    ImageComponents.image(IconResources.painterResource(R.drawable.ic_close_ad, 0, composer),
                            StringResources_androidKt.stringResource(composer, R.string.cd_close_fullscreen), null,
                            ((AppColors) composer.consume(LocalAppColors.key)).controlColors.accent, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Case 8 is a fixed spacer 20 wide.
                    SpacerComponents.spacer(composer, SizeModifiers.width(modifierCompanion, 20.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Play icon with a content description, 32 high at aspect ratio 1.75.
                    Modifier size = Internal.aspectRatio(SizeModifiers.height(modifierCompanion, 32.0F), 1.75F);
                    ImageComponents.image(IconResources.painterResource(R.drawable.ic_play_white_filled, 0, composer),
                            StringResources_androidKt.stringResource(composer, R.string.cd_play_video), size, 0L,
                            composer, 392, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Case 10 delegates entirely to the empty-state composable with no modifier.
                    EmptyState.emptyState(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Case 11 is a smaller play icon with no content description: height 24 at
                    // ratio 1.3.
                    Modifier size = Internal.aspectRatio(SizeModifiers.height(modifierCompanion, 24.0F), 1.3F);
                    ImageComponents.image(IconResources.painterResource(R.drawable.ic_play_white_filled, 0, composer),
                            null, size, 0L, composer, 440, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Uppercasing with Locale.ROOT gives the same result under every device
                    // locale, for example avoiding the Turkish dotted-I mapping.
                    String text = StringResources_androidKt.stringResource(composer, R.string.podcasts_subtitle)
                            .toUpperCase(Locale.ROOT);
                    TextStyle style = ((AppTypography) composer.consume(LocalTypography.key)).overline1;
                    long color = ((AppColors) composer.consume(LocalAppColors.key)).textColors.primary;
                    Modifier padding = PaddingModifiers.paddingEach(ModifierCompanion.instance, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    // the click callback is created once and remembered across recompositions
                    Object onClick = composer.rememberedValue();
                    // Empty means nothing is stored in this slot yet; on later passes the stored
                    // ContentCallback comes back here and is cast to Function1 below.
                    if (onClick == ComposerCompanion.Empty) {
                        onClick = new ContentCallback((byte) 5);
                        composer.updateRemembered(onClick);
                    }
                    TextComponents.text(text, ClickableModifiers.clickable(padding, false, (Function1) onClick), color,
                            0L, 0L, new ReadingTextStyle(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // The case 13 spacer takes its width from the podcasts_bottom_spacer dimension
                    // resource.
                    SpacerComponents.spacer(composer, SizeModifiers.width(modifierCompanion,
                            ComposeHelper.dimensionResource(composer, R.dimen.podcasts_bottom_spacer)));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Full-width divider padded with 30 and 20 through paddingEach.
                    DividerComponents.divider(true, false, PaddingModifiers.paddingEach(
                            SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 30.0F, 0.0F, 20.0F, 5),
                            composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ItemScope scope = (ItemScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                if ((flags & 6) == 0) {
                    // Same change probe as case 6, here applied to the item scope.
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    LocalKey colorsKey = LocalAppColors.key;
                    // flags & 0xe forwards only the scope's change bits (1–3) to the item
                    // composable.
                    ItemComponents.item(scope, null, null,
                            ((AppColors) composer.consume(colorsKey)).backgroundColors.secondary,
                            ((AppColors) composer.consume(colorsKey)).textColors.primary, 0L, 0L, 0L, composer,
                            flags & 0xe, 462);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16:
            // Kinds 16 and 17 produce the identical spacer, 16 wide.
            case 17: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    SpacerComponents.spacer(composer, SizeModifiers.width(modifierCompanion, 16.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Case 18 is an open-settings link in linkText style and the accent control
                    // color, with no modifier.
                    String text = StringResources_androidKt.stringResource(composer, R.string.notifications_open_settings);
                    TextStyle style = ((AppTypography) composer.consume(LocalTypography.key)).linkText;
                    TextComponents.text(text, null, ((AppColors) composer.consume(LocalAppColors.key)).controlColors.accent,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Throwable cause = (Throwable) p3;
                AttributeKey retryKey = RetryPlugin.key;
                // The timeout checks look at the unwrapped throwable, but the
                // CancellationException check tests the original cause.
                Throwable unwrapped = ExceptionUtils.unwrapCancellation(cause);
                // timeouts and cancellations are not retried
                return !(unwrapped instanceof RequestTimeoutException || unwrapped instanceof ConnectTimeoutException
                        || unwrapped instanceof SocketTimeoutException || cause instanceof CancellationException);
            }
            default: {
                // Every kind not matched above treats the third argument as a Response.
                Response response = (Response) p3;
                // Worked cases: 500 and 503 return true; 499 and 404 return false; 600 returns
                // false because the upper bound is exclusive.
                int code = response.status().code;
                // retry on server errors only
                return 500 <= code && code < 600;
            }
        }
    }
}
