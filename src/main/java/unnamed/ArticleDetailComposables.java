/*
 * Renders the blocks of an article detail screen as composable functions that share one paywall
 * view model: ad slots, gallery, image and media previews, HTML or text paragraphs, labels, lists,
 * video teasers, a paywall section and the scrolling article body. Each function opens a restart
 * group and folds the caller's change bits with its own parameter comparisons into one flag word.
 * It then either runs its body or skips to the group end. A body collects view-model flows into
 * state, caches click actions in remembered slots keyed on the inputs they capture, and hands them
 * to lower-level drawing helpers. Every exit path, early returns included, ends the restart group
 * and attaches a block rebuilt from the original arguments, so the scope can be run again.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.synevio.FAZ.R;
import net.synevio.components.entities.appconfig.PaywallConfig;

/**
 * Holds only static composables and no instance state, so all shared data arrives through
 * parameters or through the view model's flows.
 */
public abstract class ArticleDetailComposables {
    /**
     * Shows one ad for adItem, or nothing, depending on four view-model flows. In changed, bit 1
     * is forwarded to shouldExecute, bits 2 to 8 describe adItem and bits 16 to 64 describe
     * viewModel, as far as the caller already knows them.
     */
    public static final void AdSlot(AdItem adItem, PaywallViewModel2 viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-348544591);
        // adItem is compared here only when the caller left its state bits (mask 6) empty: 4 means
        // changed and 2 means unchanged. Bit 8 selects changedInstance over changed, and the OR
        // keeps the caller's own bits.
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(adItem) : composerImpl.changedInstance(adItem)) ? 4 : 2) | changed : changed;
        // Same scheme for viewModel one slot higher: 32 means changed, 16 means unchanged, and 64
        // selects the instance comparison.
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        // (changedFlags & 19) equals 18 only when both parameters report unchanged (2 and 16) and
        // bit 1 is clear. Only then is the second argument false, and the body may be skipped.
        // Example: equal inputs with changed = 0 give 2 | 16 = 18.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // All four flows are collected before any check reads them, so the collection calls
            // take place in the same order on every executed pass.
            State showAds = LayoutRefresher.collectState(viewModel.showAds, composerImpl);
            State isTileAdAllowed = LayoutRefresher.collectState(viewModel.isTileAdAllowed, composerImpl);
            State adConfigMap = LayoutRefresher.collectState(viewModel.adConfigMap, composerImpl);
            State adsRequired = LayoutRefresher.collectState(viewModel.adsRequired, composerImpl);
            // With ads switched off nothing is drawn. The restart group opened at the top must
            // still be ended here before returning, or the group would stay open.
            if (!((Boolean) showAds.getValue()).booleanValue()) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    // The block is built from the original changed value, not from the computed
                    // flags, so a re-run derives its own flags again.
                    endRestartGroup.block = new AdSlotFallback(adItem, viewModel, changed, (byte) 0);
                    return;
                }
                return;
            }
            // A null adItem and an item without a type are treated alike: both take the no-ad exit
            // below.
            AdItemType adType = adItem != null ? adItem.getAdType() : null;
            if (adType == null) {
                ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new AdSlotFallback(adItem, viewModel, changed, (byte) 1);
                    return;
                }
                return;
            }
            // Only the first and eighth tile ads are shown when the view model limits ads to tiles
            if (((Boolean) isTileAdAllowed.getValue()).booleanValue() && adType != AdItemType.IQ_AD_TILE_1 && adType != AdItemType.IQ_AD_TILE_8) {
                ScopeUpdate endRestartGroup3 = composerImpl.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.block = new AdSlotFallback(adItem, viewModel, changed, (byte) 2);
                    return;
                }
                return;
            }
            // Ad configuration is looked up by type, and a type missing from the map draws
            // nothing.
            ArticleData articleData = (ArticleData) ((Map) adConfigMap.getValue()).get(adType);
            if (articleData == null) {
                ScopeUpdate endRestartGroup4 = composerImpl.endRestartGroup();
                if (endRestartGroup4 != null) {
                    endRestartGroup4.block = new AdSlotFallback(adItem, viewModel, changed, (byte) 3);
                    return;
                }
                return;
            }
            // When ads are required, a configured entry that is not available is skipped. When
            // they are not required, availability is not checked and the view is drawn anyway.
            if (((Boolean) adsRequired.getValue()).booleanValue() && !articleData.available) {
                ScopeUpdate endRestartGroup5 = composerImpl.endRestartGroup();
                if (endRestartGroup5 != null) {
                    endRestartGroup5.block = new AdSlotFallback(adItem, viewModel, changed, (byte) 4);
                    return;
                }
                return;
            }
            // (changedFlags & 112) == 32 means viewModel is already known as changed. Otherwise,
            // if bit 64 is set, the instance comparison is made again here instead of trusting the
            // bits.
            boolean viewModelChanged = (changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(viewModel));
            // The non-short-circuit | makes the ordinal comparison run on every pass, so the
            // composer records it each time. The action is rebuilt when either the ad type or the
            // view model changed.
            boolean anyChanged = composerImpl.changed(adType.ordinal()) | viewModelChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // EMPTY marks a slot that has never been written, so the first composition always
            // creates the action.
            if (anyChanged || rememberedValue == empty) {
                rememberedValue = new AdSlotAction(viewModel, adType, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The ad is drawn at full width on the theme background, padded horizontally by the
            // ad-specific dimension, with a vertical padding of 0.
            ParcelUtils.AdManagerView(articleData, (Supplier2) rememberedValue, PaddingModifiers.paddingWithDefaults(MainDispatcher.background(SizeModifiers.fillWidth(ModifierCompanion.Default, 1.0f), ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding_for_ad), 0.0f, 2), composerImpl, 56, 0);
        } else {
            // Reached when the flag test allowed skipping; the output of the previous composition
            // stays in place.
            composerImpl.skipToGroupEnd();
        }
        // Normal exit. As in each early return, the re-run block is attached only when the
        // composer hands back a scope.
        ScopeUpdate endRestartGroup6 = composerImpl.endRestartGroup();
        if (endRestartGroup6 != null) {
            endRestartGroup6.block = new AdSlotFallback(adItem, viewModel, changed, (byte) 5);
        }
    }

    /**
     * Shows the first image of a gallery as a clickable preview, and a gallery with no images
     * draws nothing. Parameter bits use the same layout as AdSlot.
     */
    public static final void ImageGallery(GalleryElement galleryElement, PaywallViewModel2 viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(597877234);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(galleryElement) : composerImpl.changedInstance(galleryElement)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // firstOrNull yields null for an empty list. galleryElement itself is dereferenced
            // here without a null check.
            ImageModel imageModel = (ImageModel) ListUtils.firstOrNull(galleryElement.getImages());
            if (imageModel == null) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new GalleryCountAction(galleryElement, viewModel, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The gallery click action is rebuilt when either the view model (bits 112/64) or the
            // gallery element (bits 14/8) changed. The | between the two halves makes both
            // comparisons run.
            boolean anyChanged = ((changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(viewModel))) | ((changedFlags & 14) == 4 || ((changedFlags & 8) != 0 && composerImpl.changedInstance(galleryElement)));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (anyChanged || rememberedValue == empty) {
                rememberedValue = new GalleryAction(viewModel, galleryElement, (byte) 18);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Supplier2 supplier2 = (Supplier2) rememberedValue;
            // The image size comes from the element's declared width and height, not from the
            // image model.
            ImageSize imageSize = new ImageSize(new ImageDimensions(galleryElement.getWidth(), galleryElement.getHeight()));
            ContentFunction padded = PaddingModifiers.paddingWithDefaults(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 2);
            // The wrapper action is keyed on supplier2, so it is rebuilt exactly when the gallery
            // action above has been replaced.
            boolean supplierChanged = composerImpl.changed(supplier2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (supplierChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SupplierAction(supplier2, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The click modifier gets the wrapped action. ImageAction gets the raw action and the
            // image count, for example 5 for a five-image gallery.
            ImageLoader.LoadImage(imageModel, imageSize, ImageLoader.clickableModifier(padded, false, null, null, (Supplier2) rememberedValue2, 15), null, null, new ImageAction(galleryElement.getImages().size(), supplier2), composerImpl, ImageModel.$stable | 64, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Same restart-block pattern as the early exit; only the byte passed to
            // GalleryCountAction differs.
            endRestartGroup2.block = new GalleryCountAction(galleryElement, viewModel, changed, (byte) 1);
        }
    }

    /**
     * Renders a content element either as clickable plain text or as an HTML block. The plain-text
     * path is taken only for a TextContentElement with non-null text while isHtmlHidden is false;
     * every other case falls through to the HTML path.
     */
    public static final void HtmlOrTextBlock(ContentElement contentElement, PaywallViewModel2 viewModel, Composer composer, int changed) {
        String content;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1340061367);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(contentElement) : composerImpl.changedInstance(contentElement)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Collected before branching, so the flow is read whether the text path or the HTML
            // path follows.
            State hideHtml = LayoutRefresher.collectState(viewModel.isHtmlHidden, composerImpl);
            if (contentElement instanceof TextContentElement) {
                TextContentElement textContentElement = (TextContentElement) contentElement;
                if (textContentElement.getText() != null && !((Boolean) hideHtml.getValue()).booleanValue()) {
                    // Each branch is wrapped in a replaceable group with its own key. This lets
                    // the composer tell which branch produced the stored slots when the branch
                    // flips between passes.
                    composerImpl.startReplaceableGroup(-46850473);
                    String text = textContentElement.getText();
                    boolean viewModelChanged = (changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(viewModel));
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The click action is keyed only on the view model; the text itself is not
                    // part of its key.
                    if (viewModelChanged || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new ShareAction(viewModel, (byte) 15);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Supplier2 supplier2 = (Supplier2) rememberedValue;
                    FloatProperty2.clickableText(text, supplier2, PaddingModifiers.paddingWithDefaults(MainDispatcher.background(SizeModifiers.fullWidth, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 2), composerImpl, 0, 0);
                    // The replaceable group is closed before the restart group. The reverse order
                    // would close the wrong group.
                    composerImpl.end(false);
                    ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.block = new TextBlockAction(contentElement, viewModel, changed, (byte) 0);
                        return;
                    }
                    return;
                }
            }
            // This group opens and closes at once, which keeps the group structure parallel to the
            // text branch, so a switch between the two paths shows up as a change of group.
            composerImpl.startReplaceableGroup(-46448775);
            composerImpl.end(false);
            if (contentElement instanceof HtmlVendorElement) {
                String gdprVendor = ((HtmlVendorElement) contentElement).getGdprVendor();
                // Wraps the vendor name in a bare HTML document whose body has zero margin and
                // padding. Locale.ROOT keeps the formatting independent of the device locale,
                // Arrays.copyOf just copies the one-element argument array, and a null vendor is
                // formatted as the text null.
                content = String.format(Locale.ROOT, "<html><body style=\"margin: 0; padding: 0; \">%s</body></html>", Arrays.copyOf(new Object[]{gdprVendor}, 1));
            } else {
                // Any other element, including a TextContentElement that failed the checks above,
                // uses its raw content string.
                content = contentElement.getContent();
            }
            ContentFunction padded = PaddingModifiers.paddingWithDefaults(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 2);
            // Same TextBlock call shape as LabelBlock and the paywall title, with the padded
            // theme-background modifier.
            PaywallUtils.TextBlock(content, padded, true, true, false, composerImpl, 3456, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new TextBlockAction(contentElement, viewModel, changed, (byte) 1);
        }
    }

    /**
     * Draws a single article image with a click action. Unlike the gallery and media blocks, it
     * pads with the fixed values 20 and 30 instead of the dimension-based padding helper.
     */
    public static final void ImageBlock(ImageElement imageElement, PaywallViewModel2 viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1386083462);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(imageElement) : composerImpl.changedInstance(imageElement)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            float dimensionResource = ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding);
            ImageModel imageModel = imageElement.getImage();
            // The size takes the horizontal padding dimension minus 20 as its second argument; for
            // example, a dimension of 24 gives 4.
            ImageSize imageSize = new ImageSize(new ImageDimensionsFloat(imageElement.getImage().getCaption(), imageElement.getImage().getSource()), dimensionResource - 20.0f);
            ContentFunction padded = PaddingModifiers.padding(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), 20.0f, 30.0f);
            boolean anyChanged = ((changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(viewModel))) | ((changedFlags & 14) == 4 || ((changedFlags & 8) != 0 && composerImpl.changedInstance(imageElement)));
            Object rememberedValue = composerImpl.rememberedValue();
            if (anyChanged || rememberedValue == ComposerEmpty.EMPTY) {
                // The click action is keyed on both the view model and the image element, in the
                // same way as the gallery action.
                rememberedValue = new GalleryAction(viewModel, imageElement, (byte) 17);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // DisplayType.DEFAULT keeps the image's own aspect ratio; any other display type is
            // drawn one by one.
            ImageLoader.LoadImage(imageModel, imageSize, ImageLoader.clickableModifier(padded, false, null, null, (Supplier2) rememberedValue, 15), imageElement.getImage().getDisplayType() == DisplayType.DEFAULT ? AspectRatio.ORIGINAL_ASPECT_RATIO : AspectRatio.ONE_BY_ONE, null, null, composerImpl, ImageModel.$stable | 64, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ElementAction tags 12, 13 and 14 are used by MediaBlock, ImageBlock and LabelBlock
            // for their restart blocks.
            endRestartGroup.block = new ElementAction(imageElement, viewModel, changed, (byte) 13);
        }
    }

    /**
     * Shows the preview image of an interactive element, sized by the element's width and height.
     * The loader's click modifier gets a wrapper around the action, while ImageOnClick gets the
     * action itself.
     */
    public static final void MediaBlock(InteractiveElement interactiveElement, PaywallViewModel2 viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-430703342);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(interactiveElement) : composerImpl.changedInstance(interactiveElement)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Keyed on the element (bits 14/8) and the view model (bits 112/64). Here
            // GalleryAction receives the element first and the view model second, the reverse of
            // the other blocks.
            boolean anyChanged = ((changedFlags & 14) == 4 || ((changedFlags & 8) != 0 && composerImpl.changedInstance(interactiveElement))) | ((changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(viewModel)));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (anyChanged || rememberedValue == empty) {
                rememberedValue = new GalleryAction(interactiveElement, viewModel, (byte) 16);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Supplier2 supplier2 = (Supplier2) rememberedValue;
            ImageModel imageModel = interactiveElement.getImage();
            ImageSize imageSize = new ImageSize(new ImageDimensions(interactiveElement.getWidth(), interactiveElement.getHeight()));
            ContentFunction padded = PaddingModifiers.paddingWithDefaults(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 2);
            // The wrapper (tag 3) is rebuilt only when supplier2 changes, and supplier2 changes
            // only when the element or the view model changed.
            boolean supplierChanged = composerImpl.changed(supplier2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (supplierChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SupplierAction(supplier2, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ImageLoader.LoadImage(imageModel, imageSize, ImageLoader.clickableModifier(padded, false, null, null, (Supplier2) rememberedValue2, 15), null, null, new ImageOnClick(supplier2), composerImpl, ImageModel.$stable | 64, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElementAction(interactiveElement, viewModel, changed, (byte) 12);
        }
    }

    /**
     * Looks up a text by the widget's id in the view model's text map and shows it as a text
     * block. A missing id, a null value or an empty string draws nothing.
     */
    public static final void LabelBlock(NewsletterWidgetElement newsletterWidgetElement, PaywallViewModel2 viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-596496450);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(newsletterWidgetElement) : composerImpl.changedInstance(newsletterWidgetElement)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // The map flow is collected on every executed pass. An id that is absent from the map
            // yields null.
            String text = (String) ((Map) LayoutRefresher.collectState(viewModel.textsByKey, composerImpl).getValue()).get(newsletterWidgetElement.getWidgetId());
            if (text == null) {
                // Each outcome (missing, empty, non-empty) opens its own replaceable group with a
                // distinct key, so the composer treats a switch between them as a structural
                // change.
                composerImpl.startReplaceableGroup(-1945766217);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1945766216);
                if (text.length() > 0) {
                    composerImpl.startReplaceableGroup(-290220905);
                    PaywallUtils.TextBlock(text, PaddingModifiers.paddingWithDefaults(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 2), true, true, false, composerImpl, 3456, 16);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-289862142);
                    composerImpl.end(false);
                }
                // Closes the outer group of the non-null case, after the inner branch group has
                // ended.
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Attached on both paths, so the block is still registered when the label draws nothing.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElementAction(newsletterWidgetElement, viewModel, changed, (byte) 14);
        }
    }

    /**
     * Picks one paywall presentation by precedence: the session wall when a session state exists,
     * otherwise the product title when it is non-blank, otherwise the product card when a selected
     * product and a paywall type both exist, otherwise nothing. Example: no session, a title of
     * two spaces, and a product with a type give the product card.
     */
    public static final void PaywallSection(PaywallViewModel2 viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(57776140);
        // viewModel's bits (2/4) are always computed from an instance comparison and ORed with the
        // caller's bits. The body is skipped only when the flags report unchanged with bit 1
        // clear.
        int changedFlags = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ResourceLookup resources = (ResourceLookup) composerImpl.consume(LocalStuff.LocalResources);
            PaywallSessionState paywallSessionState = (PaywallSessionState) LayoutRefresher.collectState(viewModel.sessionState, composerImpl).getValue();
            boolean isPremium = ((Boolean) LayoutRefresher.collectState(viewModel.isPremium, composerImpl).getValue()).booleanValue();
            String productTitle = (String) LayoutRefresher.collectState(viewModel.productTitle, composerImpl).getValue();
            PaywallConfig.Product product = (PaywallConfig.Product) LayoutRefresher.collectState(viewModel.selectedProduct, composerImpl).getValue();
            PaywallType paywallType = (PaywallType) LayoutRefresher.collectState(viewModel.productType, composerImpl).getValue();
            boolean hasSession = paywallSessionState != null;
            // showTitle is forced false when a session exists. showProduct can be true alongside a
            // session, but the if-else chain below gives the session wall precedence.
            boolean showTitle = !hasSession ? !(productTitle == null || StringUtils.isBlank(productTitle)) : false;
            boolean showProduct = !showTitle ? (product == null || paywallType == null) ? false : true : false;
            long background = ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background;
            ContentFunction p = MainDispatcher.background(ModifierCompanion.Default, background, NodeChainUtil.defaultShape);
            boolean viewModelChanged = (changedFlags & 14) == 4 || composerImpl.changedInstance(viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (viewModelChanged || rememberedValue == empty) {
                rememberedValue = new PaywallAction(viewModel, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The same clickable modifier, built on action tag 5, wraps all three presentations.
            ContentFunction withClick = CoroutineUtils.withClickable(p, (Callback) rememberedValue);
            if (hasSession) {
                composerImpl.startReplaceableGroup(-1071724085);
                // Three separate actions (tags 6, 7 and 8), each in its own remembered slot keyed
                // on the view model, are passed to the session wall in this order.
                boolean viewModelChanged2 = (changedFlags & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (viewModelChanged2 || rememberedValue2 == empty) {
                    rememberedValue2 = new PaywallAction(viewModel, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Callback onAction = (Callback) rememberedValue2;
                boolean viewModelChanged3 = (changedFlags & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (viewModelChanged3 || rememberedValue3 == empty) {
                    rememberedValue3 = new PaywallAction(viewModel, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Callback onAction2 = (Callback) rememberedValue3;
                boolean viewModelChanged4 = (changedFlags & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (viewModelChanged4 || rememberedValue4 == empty) {
                    rememberedValue4 = new PaywallAction(viewModel, (byte) 8);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Callback onAction3 = (Callback) rememberedValue4;
                // The default icon is used unless the user is premium and PREMIUM defines an icon
                // resource.
                int iconRes = R.drawable.ic_fplus_big;
                if (isPremium) {
                    Integer premiumIcon = PaywallType.PREMIUM.iconRes;
                    if (premiumIcon != null) {
                        iconRes = premiumIcon;
                    } else {
                        resources.getClass();
                    }
                } else {
                    resources.getClass();
                }
                // The background is applied again on top of the clickable modifier, at full width.
                ImageMapper.PaywallSessionWall(paywallSessionState, onAction, onAction2, onAction3, iconRes, isPremium, MainDispatcher.background(SizeModifiers.fillWidth(withClick, 1.0f), ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), composerImpl, 0);
                composerImpl.end(false);
            } else if (showTitle) {
                composerImpl.startReplaceableGroup(-1070963128);
                PaywallUtils.TextBlock(productTitle, withClick, true, true, false, composerImpl, 3456, 16);
                composerImpl.end(false);
            } else if (showProduct) {
                composerImpl.startReplaceableGroup(-1070710757);
                // These two flows are collected only inside the product branch, so they are part
                // of the composition only while the card is shown.
                State productState = LayoutRefresher.collectState(viewModel.productState, composerImpl);
                State isProcessing = LayoutRefresher.collectState(viewModel.isProcessing, composerImpl);
                ProductState productState2 = (ProductState) productState.getValue();
                resources.getClass();
                // The card is disabled while the view model reports processing.
                boolean enabled = !((Boolean) isProcessing.getValue()).booleanValue();
                boolean viewModelChanged5 = (changedFlags & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (viewModelChanged5 || rememberedValue5 == empty) {
                    rememberedValue5 = new PaywallAction(viewModel, (byte) 9);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                Callback onAction4 = (Callback) rememberedValue5;
                boolean viewModelChanged6 = (changedFlags & 14) == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (viewModelChanged6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ShareAction(viewModel, (byte) 9);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Supplier2 supplier2 = (Supplier2) rememberedValue6;
                // Product.$stable << 3 moves the product's stability bits into the second
                // parameter's 3-bit slot, which matches the product's position in the call.
                PaywallProductCard.PaywallProductCard(paywallType, product, productState2, enabled, onAction4, supplier2, SizeModifiers.fillWidth(withClick, 1.0f), null, composerImpl, PaywallConfig.Product.$stable << 3, 256);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1070100522);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda(viewModel, changed, (byte) 26);
        }
    }

    /**
     * Draws a list whose expanded state is kept across recompositions, and a null or empty list
     * exits early. The bits of both parameters are always recomputed here and ORed with the
     * caller's bits.
     */
    public static final void TextList(final List list, final Callback callback, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1547099540);
        int changedFlags = (composerImpl.changed(list) ? 4 : 2) | changed | (composerImpl.changedInstance(callback) ? 32 : 16);
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            if (list == null || list.isEmpty()) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ListAction(list, callback, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The initializer for the expanded state is remembered without keys, so it is created
            // once for this slot.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new ConsentDataProvider((byte) 23);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // No keys are passed (an empty array), so nothing in this call forces a new state
            // holder.
            FlowSource expanded = (FlowSource) BitmapUtils.rememberState(new Object[0], (Supplier2) rememberedValue, composerImpl, 48);
            boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
            boolean expandedChanged = composerImpl.changed(expanded);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The action built on the state holder is rebuilt only when a different holder is
            // returned.
            if (expandedChanged || rememberedValue2 == empty) {
                rememberedValue2 = new StateAction2(expanded, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Supplier2 supplier2 = (Supplier2) rememberedValue2;
            // changedFlags & 14 forwards the list's bits as the first parameter. (changedFlags <<
            // 6) & 7168 moves the callback's bits from 16 to 112 up to 1024 to 7168, the fourth
            // parameter; for example, a changed callback (32) becomes 2048. The padding uses the
            // horizontal dimension and 40.
            PaywallUtils.ListBlock(list, isExpanded, supplier2, callback, PaddingModifiers.padding(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 40.0f), composerImpl, changedFlags & 14 | ((changedFlags << 6) & 7168));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ListAction(list, callback, changed, (byte) 1);
        }
    }

    /**
     * Draws an HTML paragraph together with a view-model action. enabled is optional: bit 4 of
     * defaults marks it as omitted, and it then becomes false.
     */
    public static final void ParagraphBlock(HtmlTextContent htmlTextContent, PaywallViewModel2 viewModel, boolean enabled, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-885610142);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(htmlTextContent) : composerImpl.changedInstance(htmlTextContent)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= ((changed & 64) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16;
        }
        // An omitted enabled gets both of its state bits (128 and 256) without being compared.
        boolean enabledIsDefault = (defaults & 4) != 0;
        if (enabledIsDefault) {
            changedFlags |= 384;
        } else if ((changed & 384) == 0) {
            // Otherwise enabled is compared only when the caller left its bits (mask 384) empty:
            // 256 means changed, 128 means unchanged.
            changedFlags |= composerImpl.changed(enabled) ? 256 : 128;
        }
        boolean viewModelChanged = false;
        // 147 covers bit 1 and the unchanged bits 2, 16 and 128. The masked value equals 146 only
        // when all three parameters are unchanged and bit 1 is clear.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            // The default is applied only inside the executed body; a skipped pass keeps what the
            // previous composition drew.
            if (enabledIsDefault) {
                enabled = false;
            }
            float dimensionResource = ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding);
            String html = htmlTextContent.getHtml();
            if ((changedFlags & 112) == 32 || ((changedFlags & 64) != 0 && composerImpl.changedInstance(viewModel))) {
                viewModelChanged = true;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new PaywallAction(viewModel, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Start and end padding use the horizontal dimension, top padding is 20 and bottom
            // padding 0. (changedFlags << 3) & 7168 moves enabled's bits 128 to 896 into the
            // fourth parameter slot; for example, 256 becomes 2048.
            TextLoader.HtmlText(html, (Callback) rememberedValue, PaddingModifiers.paddingSidesWithDefaults(MainDispatcher.background(SizeModifiers.fillWidth(ModifierCompanion.Default, 1.0f), ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), dimensionResource, 20.0f, dimensionResource, 0.0f, 8), enabled, composerImpl, (changedFlags << 3) & 7168, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures enabled after defaulting along with the original defaults mask,
            // so a re-run treats enabled as omitted again and applies false once more.
            endRestartGroup.block = new ParagraphAction(htmlTextContent, viewModel, enabled, changed, defaults);
        }
    }

    /**
     * Shows a video teaser card at position index, marked selected when the view model's selected
     * index equals index. The video uses bits 2 to 8, index uses 16/32 and is compared by value
     * only, and the view model uses 128/256, with 512 selecting the instance comparison.
     */
    public static final void TeaserItem(final YoutubeVideo youtubeVideo, final int index, final PaywallViewModel2 viewModel, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1213034496);
        int changedFlags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(youtubeVideo) : composerImpl.changedInstance(youtubeVideo)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changedFlags |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= ((changed & 512) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            State selectedIndex = LayoutRefresher.collectState(viewModel.selectedIndex, composerImpl);
            ImageModel imageModel = youtubeVideo.getImage();
            ImageSize imageSize = new ImageSize(new ImageDimensions(youtubeVideo.getWidth(), youtubeVideo.getHeight()));
            VideoData videoData = youtubeVideo.getVideoData();
            String source = youtubeVideo.getSource();
            String gdprVendorName = youtubeVideo.getGdprVendorName();
            // Example: a selectedIndex of 2 with index 2 gives a selected teaser; any other value
            // leaves it unselected.
            boolean isSelected = ((Number) selectedIndex.getValue()).intValue() == index;
            boolean viewModelChanged = (changedFlags & 896) == 256 || ((changedFlags & 512) != 0 && composerImpl.changedInstance(viewModel));
            // The select action captures index, so it is also rebuilt when index changed, that is
            // when bits 112 equal 32.
            boolean selectChanged = viewModelChanged | (changedFlags & 112) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (selectChanged || rememberedValue == empty) {
                rememberedValue = new SelectAction(viewModel, index, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Supplier2 supplier2 = (Supplier2) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Remembered without keys, so this provider is created once and reused.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ConsentDataProvider((byte) 22);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Supplier2 supplier22 = (Supplier2) rememberedValue2;
            boolean viewModelChanged2 = (changedFlags & 896) == 256 || ((changedFlags & 512) != 0 && composerImpl.changedInstance(viewModel));
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (viewModelChanged2 || rememberedValue3 == empty) {
                rememberedValue3 = new ShareAction(viewModel, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Supplier2 supplier23 = (Supplier2) rememberedValue3;
            // The video action is keyed on the view model (bits 896/512) and the video (bits
            // 14/8), and both comparisons run because of the |.
            boolean videoChanged = ((changedFlags & 896) == 256 || ((changedFlags & 512) != 0 && composerImpl.changedInstance(viewModel))) | ((changedFlags & 14) == 4 || ((changedFlags & 8) != 0 && composerImpl.changedInstance(youtubeVideo)));
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (videoChanged || rememberedValue4 == empty) {
                rememberedValue4 = new VideoAction(viewModel, youtubeVideo, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // TeaserParams is built anew on every executed pass, while the four actions inside it
            // come from remembered slots.
            TeaserParams teaserParams = new TeaserParams(videoData, source, gdprVendorName, isSelected, supplier2, supplier22, supplier23, (Callback) rememberedValue4);
            ContentFunction modifier = PaddingModifiers.paddingWithDefaults(MainDispatcher.background(ModifierCompanion.Default, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape), ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0f, 2);
            // The card's click action (tag 19) uses the same two keys as the video action,
            // computed separately for its own slot.
            boolean clickChanged = ((changedFlags & 896) == 256 || ((changedFlags & 512) != 0 && composerImpl.changedInstance(viewModel))) | ((changedFlags & 14) == 4 || ((changedFlags & 8) != 0 && composerImpl.changedInstance(youtubeVideo)));
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (clickChanged || rememberedValue5 == empty) {
                rememberedValue5 = new GalleryAction(viewModel, youtubeVideo, (byte) 19);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Supplier2 supplier24 = (Supplier2) rememberedValue5;
            // TeaserParams.stableFlags << 6 places its stability bits in the third parameter slot,
            // where teaserParams sits in the call.
            DimensionUtils.TeaserCard(imageModel, imageSize, teaserParams, ImageLoader.clickableModifier(modifier, false, null, null, supplier24, 15), null, null, composerImpl, ImageModel.$stable | 64 | (TeaserParams.stableFlags << 6), 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries index, so a re-run compares the selection against the same
            // position.
            endRestartGroup.block = new TeaserAction(youtubeVideo, index, viewModel, changed);
        }
    }

    /**
     * Fills the available width and height with the theme background, makes the whole area
     * clickable through an action built around supplier2, and passes that modifier to
     * Divider.draw.
     */
    public static final void FillBox(Supplier2 supplier2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(851965403);
        int changedFlags = (composerImpl.changedInstance(supplier2) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ContentFunction p = MainDispatcher.background(SizeModifiers.fillHeight(SizeModifiers.fillWidth(ModifierCompanion.Default, 1.0f), 1.0f), ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.background, NodeChainUtil.defaultShape);
            // Only the bits are tested here, because the flag word above always compares supplier2
            // directly.
            boolean supplierChanged = (changedFlags & 14) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            if (supplierChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new FieldAction(supplier2, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Divider.draw(composerImpl, CoroutineUtils.withClickable(p, (Callback) rememberedValue));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FillBoxAction(changed, supplier2);
        }
    }

    public static final void SubscriptionContent(PaywallViewModel2 viewModel, int index, SubscriptionArrangement scrollArrangement, Supplier2 onClose, Supplier2 onRetry, Callback onLogin, Supplier2 onRestore, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-741613188);
        // Each parameter has a 3-bit slot: viewModel 2/4, a constant false 16/32, index 128/256,
        // scrollArrangement 1024/2048 and onClose 8192/16384. These are always compared, whatever
        // bits the caller passed.
        int changedFlags = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(false) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128) | (composerImpl.changed(scrollArrangement) ? 2048 : 1024) | (composerImpl.changedInstance(onClose) ? 16384 : 8192);
        // onRetry (65536/131072) and onRestore (4194304/8388608) are compared only when the caller
        // left their bits empty. onLogin (524288/1048576) is always compared.
        int flags = ((changed & 196608) == 0 ? changedFlags | (composerImpl.changedInstance(onRetry) ? 131072 : 65536) : changedFlags) | (composerImpl.changedInstance(onLogin) ? 1048576 : 524288);
        if ((changed & 12582912) == 0) {
            flags |= composerImpl.changedInstance(onRestore) ? 8388608 : 4194304;
        }
        // 4793491 is bit 1 plus each unchanged bit: 1+2+16+128+1024+8192+65536+524288+4194304. The
        // body is skipped only when the masked value equals 4793490, meaning all eight parameters
        // are unchanged and bit 1 is clear.
        if (composerImpl.shouldExecute(flags & 1, (flags & 4793491) != 4793490)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                // The coroutine scope is created once for this slot and then handed to the content
                // lambda.
                rememberedValue = CompositionScopes.createScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope3 scopeOwner = (CoroutineScope3) rememberedValue;
            FullArticle fullArticle = (FullArticle) LayoutRefresher.collectState(viewModel.article, composerImpl).getValue();
            // Without a loaded article nothing is drawn, but the restart block is still
            // registered.
            if (fullArticle == null) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SubscriptionAction(viewModel, index, scrollArrangement, onClose, onRetry, onLogin, onRestore, changed, (byte) 0);
                    return;
                }
                return;
            }
            TeaserIllustration teaserIllustration = fullArticle.getTeaserIllustration();
            // imageModel is null when the article has no teaser illustration, and it is passed to
            // the lambda as null.
            ImageModel imageModel = teaserIllustration != null ? teaserIllustration.getImage() : null;
            FlowSource titleState = LayoutRefresher.collectState(viewModel.titleState, composerImpl);
            FlowSource subtitleState = LayoutRefresher.collectState(viewModel.subtitleState, composerImpl);
            FlowSource shareState = LayoutRefresher.collectState(viewModel.shareState, composerImpl);
            FlowSource footerState = LayoutRefresher.collectState(viewModel.footerState, composerImpl);
            // adsAllowed is read directly from a field rather than collected from a flow, so it is
            // seen anew only when this function re-runs.
            boolean adsAllowed = viewModel.adsAllowed;
            FlowSource bookmarkState = LayoutRefresher.collectState(viewModel.bookmarkState, composerImpl);
            FlowSource commentsState = LayoutRefresher.collectState(viewModel.commentsState, composerImpl);
            FlowSource ratingState = LayoutRefresher.collectState(viewModel.ratingState, composerImpl);
            FlowSource summaryState = LayoutRefresher.collectState(viewModel.summaryState, composerImpl);
            FlowSource ratingState2 = LayoutRefresher.collectState(viewModel.ratingState2, composerImpl);
            float dimensionResource = ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_padding);
            float dimensionResource2 = ResourceDimens.dimensionResource(composerImpl, R.dimen.article_detail_horizontal_taboola_padding);
            boolean tileAdAllowed = ((Boolean) LayoutRefresher.collectState(viewModel.isTileAdAllowed, composerImpl).getValue()).booleanValue();
            boolean isVisualMode = ((Boolean) LayoutRefresher.collectState(viewModel.isVisualMode, composerImpl).getValue()).booleanValue();
            FlowSource isHtmlHidden = LayoutRefresher.collectState(viewModel.isHtmlHidden, composerImpl);
            String summaryText = (String) LayoutRefresher.collectState(viewModel.summaryText, composerImpl).getValue();
            // Half-alpha version of the primary content colour, computed on each pass and included
            // in the lambda's keys.
            long copyAlpha = Dimens.copyAlpha(0.5f, ((AppTheme) composerImpl.consume(AppThemeLocals.AppThemeLocal)).palette.contentPrimary);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // A scroll state starting at 0, created once and never re-keyed.
                rememberedValue2 = new SettingsStore2(0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ScrollOffsetState scrollState = (ScrollOffsetState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // Created once, with no keys, from a lambda over scrollArrangement.
                rememberedValue3 = StateHolders.create(new DerivedStateLambda(scrollArrangement, (byte) 3));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            State hasIndex = (State) rememberedValue3;
            ContentFunction modifier = SizeModifiers.fillSize(ModifierCompanion.Default, 1.0f);
            // The content lambda is rebuilt whenever any captured input changes. Bit tests cover
            // the parameters, for example (flags & 7168) == 2048 for scrollArrangement, and
            // changed or changedInstance covers the collected states and the computed values.
            // Using | instead of || makes every comparison run on each pass.
            boolean anyChanged = ((flags & 112) == 32) | (composerImpl.changedInstance(fullArticle) | composerImpl.changed(shareState) | ((flags & 14) == 4 || composerImpl.changedInstance(viewModel))) | composerImpl.changed(summaryState) | composerImpl.changed(ratingState2) | composerImpl.changedInstance(scopeOwner) | ((flags & 7168) == 2048) | composerImpl.changed(tileAdAllowed) | ((flags & 29360128) == 8388608) | composerImpl.changed(copyAlpha) | composerImpl.changed(titleState) | composerImpl.changed(subtitleState) | ((flags & 458752) == 131072) | ((flags & 896) == 256) | ((flags & 57344) == 16384) | composerImpl.changedInstance(imageModel) | ((flags & 3670016) == 1048576) | composerImpl.changed(isHtmlHidden) | composerImpl.changed(isVisualMode) | composerImpl.changed(dimensionResource) | composerImpl.changed(adsAllowed) | composerImpl.changed(footerState) | composerImpl.changed(bookmarkState) | composerImpl.changed(commentsState) | composerImpl.changed(ratingState) | composerImpl.changed(dimensionResource2) | composerImpl.changed(summaryText);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (anyChanged || rememberedValue4 == empty) {
                // Most states are passed as holders. tileAdAllowed, isVisualMode and summaryText
                // are passed as the values read on this pass.
                rememberedValue4 = new SubscriptionLambda(tileAdAllowed, imageModel, fullArticle, isHtmlHidden, bookmarkState, ratingState, shareState, viewModel, summaryState, ratingState2, scopeOwner, scrollArrangement, onRestore, hasIndex, scrollState, copyAlpha, titleState, subtitleState, onRetry, index, onClose, onLogin, isVisualMode, dimensionResource, adsAllowed, footerState, commentsState, dimensionResource2, summaryText);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // (flags >> 6) & 112 moves scrollArrangement's bits from 1024 to 7168 down into the
            // second parameter slot; for example, 2048 becomes 32. The 6 sets both state bits of
            // the modifier slot.
            HtmlCards.Card(modifier, scrollArrangement, null, null, null, null, false, null, (Callback) rememberedValue4, composerImpl, (flags >> 6) & 112 | 6, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Same arguments as the early-exit block; only the trailing byte differs.
            endRestartGroup2.block = new SubscriptionAction(viewModel, index, scrollArrangement, onClose, onRetry, onLogin, onRestore, changed, (byte) 1);
        }
    }
}
