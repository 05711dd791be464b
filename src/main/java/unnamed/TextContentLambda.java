/*
 * Composable content blocks built around one text string, with the kind byte picking the layout: a
 * headline, or one of three text buttons that differ in padding, background and boolean options.
 * Each invoke reads the composer and change flags from the second and third arguments, skips its
 * group when shouldUpdate refuses, and returns Unit.
 */
package unnamed;

import net.synevio.FAZ.R;

public final class TextContentLambda implements TernaryFunction {

    public final byte kind;

    /**
     * Shown by every kind; only kind 1 checks it for null.
     */
    public final String text;

    public TextContentLambda(String s, byte kind) {
        this.kind = kind;
        this.text = s;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                // changed is false only when flags has bit 4 set and bit 0 clear: 16 can be
                // skipped, 17 cannot; the other kinds use the same test.
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Kind 0 renders the text in headline1 style and the primary text color, with
                    // no modifier.
                    TextStyle style = ((AppTypography) composer.consume(LocalTypography.key)).headline1;
                    long color = ((AppColors) composer.consume(LocalAppColors.key)).textColors.primary;
                    TextComponents.text(this.text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    String content = this.text;
                    // Distinct group keys for the null and non-null branches keep their slot-table
                    // groups apart, so switching between them replaces the group instead of
                    // reusing the other branch's slots.
                    if (content == null) {
                        // A null text still opens and closes a group, so the start and end calls
                        // stay paired.
                        composer.startReplaceGroup(227385152);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceGroup(227385153);
                        // The button sits on the primary background, padded through
                        // paddingStartTop with the article_detail_horizontal_padding dimension and
                        // 0; the three booleans after the modifier are true, true, false.
                        PaywallUtils.textButton(content, PaddingModifiers.paddingStartTop(
                                BackgroundModifiers.background(modifierCompanion,
                                        ((AppColors) composer.consume(LocalAppColors.key)).backgroundColors.primary,
                                        NodeChainUtil.defaultAlignment),
                                ComposeHelper.dimensionResource(composer, R.dimen.article_detail_horizontal_padding), 0.0F, 2),
                                true, true, false, composer, 3456, 16);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // Kind 2 passes 20 in the second padding slot of paddingEach and sets all
                    // three button booleans to false.
                    Modifier modifier = PaddingModifiers.paddingEach(ModifierCompanion.instance, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    PaywallUtils.textButton(this.text, modifier, false, false, false, composer, 48, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                if (composer.shouldUpdate(skipFlag, changed)) {
                    // The default kind is a full-width button padded by the spacing_horizontal
                    // dimension, with only the first boolean set.
                    Modifier modifier = PaddingModifiers.paddingStartTop(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                            ComposeHelper.dimensionResource(composer, R.dimen.spacing_horizontal), 0.0F, 2);
                    PaywallUtils.textButton(this.text, modifier, true, false, false, composer, 384, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
