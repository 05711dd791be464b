/*
 * Draws a paywall product card as a composable function. An outer box holds a padded column with
 * an icon row, bullet points, a call-to-action button and linked info text, and above it an
 * optional badge and an optional close button. Each argument has a three-bit slot in the dirty
 * mask, recording whether it changed since the last composition. If no slot shows a change, the
 * composer may skip the whole body. At the end a restart lambda keeps every argument so the card
 * can be recomposed on its own.
 */
package unnamed;

import net.synevio.FAZ.R;
import net.synevio.components.entities.appconfig.PaywallConfig;

public abstract class PaywallProductCardKt {
    public static final void PaywallProductCard(PaywallType paywallType, PaywallConfig.Product product, PaywallStyle style, boolean enabled, Callback onClick, Action onInfoClick, UiModifier modifier, Action onClose, ComposerHolder composerHolder, int changedFlags, int defaultFlags) {
        Integer iconRes = paywallType.iconRes;
        ComposerCore composerImpl = (ComposerCore) composerHolder;
        composerImpl.startGroup(-1228045642);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // Each argument fills one three-bit slot, unless the caller already filled it in
        // changedFlags. For paywallType these are bits 1–2, where 4 means changed and 2 means
        // unchanged. Later slots are 16/32, 128/256, and so on, each shifted by three bits.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInt(paywallType.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // When the slot's third bit (64) is set, product is compared by identity instead of by
            // equality.
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.changed(product) : composerImpl.changedInstance(product)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= ((changedFlags & 512) == 0 ? composerImpl.changed(style) : composerImpl.changedInstance(style)) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            // The fourth slot tracks the fixed drawable resource id, not a parameter.
            dirty |= composerImpl.changedInt(R.drawable.ic_fplus_big) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onInfoClick) ? 1048576 : 524288;
        }
        // A defaulted modifier sets both change bits of its slot, so it never counts as changed.
        int modifierDefault = defaultFlags & 128;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        int closeDefault = defaultFlags & 256;
        Action closeAction;
        if (closeDefault != 0) {
            // A defaulted onClose likewise sets both bits of its slot.
            dirty |= 100663296;
            closeAction = onClose;
        } else {
            closeAction = onClose;
            if ((changedFlags & 100663296) == 0) {
                dirty |= composerImpl.changedInstance(onClose) ? 67108864 : 33554432;
            }
        }
        UiModifier appliedModifier;
        // The mask keeps bit 0 plus the lower "unchanged" bit of each of the nine slots. The value
        // equals 38347922 only when bit 0 is clear and every slot has that bit set. Any other
        // value asks the composer to run the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                appliedModifier = modifierCompanion;
            } else {
                appliedModifier = modifier;
            }
            if (closeDefault != 0) {
                // A defaulted close action becomes null, so no close button is drawn below.
                closeAction = null;
            }
            UiModifier applyLocale = ContextKeys.applyLocale(appliedModifier, ((LocalConfig) composerImpl.consume(LocalKeys.CONFIG)).appConfig.locale, NodeChainUtil.DEFAULT);
            LayoutPolicy boxPolicy = BoxLayoutUtils.boxMeasurePolicy(CryptoAdHelper.TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositionKey);
            LocalMapSnapshot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            UiModifier composeModifier = BridgeFactory.composeModifier(composerImpl, applyLocale);
            LayoutNodeFactory.Companion.getClass();
            composerImpl.prepareNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = NodeConstructors.DEFAULT;
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setCompositeKeyHash, boxKeyHashValue);
            NodeUpdater.refresh(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, composeModifier);
            String badgeLabel = product.getBadgeLabel();
            // A blank badge label is treated as no badge.
            if (badgeLabel == null || TextChecks.isBlank(badgeLabel)) {
                badgeLabel = null;
            }
            // Adds 10 of top padding when a badge exists, leaving room for the badge drawn later
            // inside the same box.
            UiModifier badgeOffset = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, badgeLabel != null ? 10.0f : 0.0f, 0.0f, 0.0f, 13);
            float paywallPadding = DimensionUtils.dimensionResource(composerImpl, R.dimen.paywall_padding);
            // Horizontal padding is the paywall padding plus the article extra horizontal padding;
            // vertical padding uses its own dimension.
            UiModifier paddedModifier = PaddingModifiers.paddingSymmetric(badgeOffset,
                    DimensionUtils.dimensionResource(composerImpl, R.dimen.article_paywall_extra_horizontal_padding) + paywallPadding,
                    DimensionUtils.dimensionResource(composerImpl, R.dimen.article_paywall_vertical_padding));
            BoxState rememberBox = BoxFactory.rememberBox(new BoxParams(20.0f, true, new LogUtils((byte) 25)), CryptoAdHelper.verticalCenter, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.compositionKey);
            LocalMapSnapshot currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            UiModifier composeModifier2 = BridgeFactory.composeModifier(composerImpl, paddedModifier);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rememberBox);
            NodeUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
            KeyHashHelper.apply(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, composeModifier2);
            // Falls back to the large plus drawable when the paywall type has no icon; hasIcon
            // tells the row whether a type-specific icon is used.
            int iconValue = iconRes != null ? iconRes.intValue() : R.drawable.ic_fplus_big;
            boolean hasIcon = iconRes != null;
            ComposeRowKt.ComposeRow(iconValue, hasIcon, product.getSubline(), product.getDescription(), null, paywallType, style, composerImpl,
                    (dirty << 15) & 458752 | (dirty << 12) & 3670016, 16);
            ComposableSetter.SelectedItemsList(product.getBulletPoints(), SizeModifiers.widthInWithDefaults(modifierCompanion, 0.0f, 370.0f, 1), composerImpl, 48, 0);
            String ctaLabel = product.getCtaLabel();
            // Set when the onClick slot holds its "changed" value 131072.
            int clickChanged = (dirty & 458752) == 131072 ? 1 : 0;
            // Product counts as changed when its slot shows 32, or when identity comparison is
            // selected and the instance differs.
            int changed = ((dirty & 112) != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(product)) ? 0 : 1) | clickChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            // The click lambda is rebuilt only when onClick or product changed, or nothing is
            // remembered yet; otherwise the same lambda instance is reused.
            if (changed != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new CallbackLambda(onClick, product, (byte) 25);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Action ctaAction = (Action) rememberedValue;
            UiModifier ctaWidth = SizeModifiers.widthInWithDefaults(modifierCompanion, 0.0f, 370.0f, 1);
            int shiftedBy6 = dirty >> 6;
            int shiftedBy3 = dirty >> 3;
            ContextKeys.CtaButton(style, ctaLabel, ctaAction, enabled, onInfoClick, ctaWidth, paywallType, composerImpl,
                    (57344 & shiftedBy6) | (196608 | (shiftedBy6 & 14) | (shiftedBy3 & 7168)) | ((dirty << 18) & 3670016));
            // Moves the style slot to bits 4–6 to match its second position, and marks the width
            // modifier slot as static with 384.
            DelayUtils.LinkedText(product.getInfo(), style, SizeModifiers.widthInWithDefaults(modifierCompanion, 0.0f, 370.0f, 1), composerImpl, (shiftedBy3 & 112) | 384);
            // Closes the column node; the badge and close button that follow are placed in the
            // outer box.
            composerImpl.end(true);
            if (badgeLabel != null) {
                // Each branch uses its own group key, so the composer can tell whether the badge
                // was shown or omitted.
                composerImpl.startReplaceableGroup(-1107657581);
                ContinuationUtils.BadgeText(badgeLabel, PaddingModifiers.paddingWithDefaults(modifierCompanion, DimensionUtils.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 0.0f, 0.0f, 14), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1107443278);
                composerImpl.end(false);
            }
            if (closeAction != null) {
                composerImpl.startReplaceableGroup(-1107394732);
                AlignmentValue topEnd = CryptoAdHelper.TOP_END;
                // Shifts the onClose slot from bits 25–27 down to bits 1–3, matching IconButton's
                // first parameter.
                ResponseDecoder.IconButton(closeAction, IconColors.INSTANCE.tint(modifierCompanion, topEnd), false, null, null, IconDefaults.NONE, composerImpl, ((dirty >> 24) & 14) | 1572864, 60);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1106996878);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            // On a skip, the caller's modifier and onClose are kept as they are for the restart
            // lambda.
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls the card again with the same arguments and the original
            // flag words.
            endRestartGroup.block = new ScopeUpdateLambda(paywallType, product, style, enabled, onClick, onInfoClick, appliedModifier, closeAction, changedFlags, defaultFlags);
        }
    }
}
