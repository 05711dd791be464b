/*
 * Collects unrelated static helpers shared by a larger app. A set of color, shape and size tokens
 * is fixed once in the static initializer. Composable render functions draw article headers,
 * toggle and counter icons, a popup and a personal feed section, and transition-animation helpers
 * are built around Formatter2. The rest are HTTP header helpers (an Authorization header, merging
 * cached with network headers), layout constraint, type-building and SQLite schema-reading
 * utilities, and small argument checks. Most composables open a restart group, work out a dirty
 * bit set from the caller's changed flags, either emit their nodes or skip to the group end, and
 * then register a restart block holding their original arguments. Remembered objects come back
 * from the composer in call order, so each method must make its rememberedValue and changed calls
 * in the same sequence on every composition.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.synevio.FAZ.R;

/**
 * The class is abstract and implements ArticleStateSource, yet every member shown is static, so
 * callers use the class name and need no instance. All fields are final and are set once, when the
 * class loads.
 */
public abstract class CoroutineUtils implements ArticleStateSource {
    /**
     * Set to 32 in the static block. It and indicatorHeight (set to 8) are plain floats; this code
     * attaches no unit to either.
     */
    public static final float containerHeight;
    public static final Placeholder placeholder;
    public static final ComposableBlock content;
    public static final ColorToken onSurfaceVariant;
    public static final ColorToken primary;
    public static final ColorToken containerColor;
    public static final ShapeToken containerShape;
    public static final ColorToken disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorToken disabledInputColor;
    public static final float disabledInputOpacity;
    public static final ColorToken disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final ColorToken disabledLeadingIconColor;
    public static final float disabledLeadingIconOpacity;
    public static final ColorToken disabledSupportingColor;
    public static final float disabledSupportingOpacity;
    public static final ColorToken disabledTrailingIconColor;
    public static final float disabledTrailingIconOpacity;
    public static final ColorToken errorColor;
    public static final ColorToken errorIndicatorColor;
    public static final ColorToken disabledIndicatorColor;
    public static final ColorToken errorLabelColor;
    public static final ColorToken labelColor;
    public static final ColorToken errorLeadingIconColor;
    public static final ColorToken errorSupportingColor;
    public static final ColorToken focusIndicatorColor;
    public static final ColorToken disabledPrefixColor;
    public static final ColorToken focusLabelColor;
    public static final ColorToken leadingIconColor;
    public static final ColorToken supportingColor;
    public static final ColorToken trailingIconColor;
    public static final ColorToken disabledSuffixColor;
    public static final ColorToken hoverLabelColor;
    public static final ColorToken hoverLeadingIconColor;
    public static final ColorToken hoverSupportingColor;
    public static final ColorToken hoverTrailingIconColor;
    public static final ColorToken focusLeadingIconColor;
    public static final ColorToken focusSupportingColor;
    public static final ColorToken focusTrailingIconColor;
    public static final ColorToken disabledPlaceholderColor;
    public static final float disabledPlaceholderOpacity;
    public static final float indicatorHeight;
    public static final ColorToken placeholderColor;
    public static final FontType labelFont;
    public static final ColorToken disabledCounterColor;
    public static final float disabledCounterOpacity;
    public static final ColorToken focusCounterColor;
    public static final KeyFactoryLambda keyFactory;
    public static final ValueFactoryLambda valueFactory;

    static {
        // Many tokens below are assigned from the field set just before them, so each chain ends
        // at one base token. Changing a base token changes every field that aliases it.
        containerHeight = 32.0F;
        placeholder = new Placeholder((byte) 4);
        // The content block wraps a ContentLambda under a fixed integer key, with false as its
        // third argument. The key and the byte selector are passed exactly as given.
        ContentLambda contentLambda = new ContentLambda((byte) 15);
        content = new ComposableBlock(1705664926, contentLambda, false);
        onSurfaceVariant = ColorToken.OnSurfaceVariant;
        primary = ColorToken.Primary;
        containerColor = ColorToken.SurfaceContainerHighest;
        containerShape = ShapeToken.CornerExtraSmallTop;
        // Every disabled* color traces back to OnSurface through this chain: input, label, leading
        // icon, supporting and trailing icon colors, then the indicator, prefix, suffix,
        // placeholder and counter colors. Where a matching opacity field exists, it is 0.38.
        disabledContainerColor = ColorToken.OnSurface;
        disabledContainerOpacity = 0.38F;
        disabledInputColor = disabledContainerColor;
        disabledInputOpacity = 0.38F;
        disabledLabelColor = disabledInputColor;
        disabledLabelOpacity = 0.38F;
        disabledLeadingIconColor = disabledLabelColor;
        disabledLeadingIconOpacity = 0.38F;
        disabledSupportingColor = disabledLeadingIconColor;
        disabledSupportingOpacity = 0.38F;
        disabledTrailingIconColor = disabledSupportingColor;
        disabledTrailingIconOpacity = 0.38F;
        // errorIndicatorColor, errorLabelColor, errorLeadingIconColor and errorSupportingColor all
        // alias Error through the chain that starts here.
        errorColor = ColorToken.Error;
        errorIndicatorColor = errorColor;
        disabledIndicatorColor = disabledTrailingIconColor;
        errorLabelColor = errorIndicatorColor;
        // labelColor starts the longest chain. The leading, supporting and trailing icon colors,
        // the four hover colors, the three focus icon and supporting colors, and finally
        // placeholderColor all resolve to OnSurfaceVariant.
        labelColor = onSurfaceVariant;
        errorLeadingIconColor = errorLabelColor;
        errorSupportingColor = errorLeadingIconColor;
        // Only focusIndicatorColor, focusLabelColor and, through it, focusCounterColor resolve to
        // Primary. The other focus colors follow the OnSurfaceVariant chain instead.
        focusIndicatorColor = primary;
        disabledPrefixColor = disabledIndicatorColor;
        focusLabelColor = focusIndicatorColor;
        leadingIconColor = labelColor;
        supportingColor = leadingIconColor;
        trailingIconColor = supportingColor;
        disabledSuffixColor = disabledPrefixColor;
        hoverLabelColor = trailingIconColor;
        hoverLeadingIconColor = hoverLabelColor;
        hoverSupportingColor = hoverLeadingIconColor;
        hoverTrailingIconColor = hoverSupportingColor;
        focusLeadingIconColor = hoverTrailingIconColor;
        focusSupportingColor = focusLeadingIconColor;
        focusTrailingIconColor = focusSupportingColor;
        disabledPlaceholderColor = disabledSuffixColor;
        disabledPlaceholderOpacity = 0.38F;
        indicatorHeight = 8.0F;
        placeholderColor = focusTrailingIconColor;
        labelFont = FontType.LabelLarge;
        disabledCounterColor = disabledPlaceholderColor;
        disabledCounterOpacity = 0.38F;
        focusCounterColor = focusLabelColor;
        // The key and value factories are lambdas picked by a byte selector. The selector values
        // are kept as given.
        keyFactory = new KeyFactoryLambda((byte) 14);
        valueFactory = new ValueFactoryLambda((byte) 19);
    }

    // Cuts text to 5000 characters without splitting a surrogate pair.
    public static final CharSequence truncateText(CharSequence sequence) {
        // Text of length 5000 or less comes back as the same object, not a copy. A null sequence
        // throws NullPointerException at length().
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // Index 4999 is the last kept character. If it is a high surrogate and index 5000 is its
        // low half, a cut at 5000 would strand half a pair, so the cut moves back one. Example: a
        // 6000-char text with a pair at 4999-5000 yields 4999 chars.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return TextOps.take(4999, sequence);
        }
        return TextOps.take(5000, sequence);
    }

    /**
     * Remembers one Formatter2 per call site; targetState feeds its Holder only on first
     * composition, and later targets reach it through animateTo. When bit 1 of defaults is set,
     * the caller omitted label, so label becomes null.
     */
    public static final Formatter2 rememberTransition(Object targetState, String label, UiComposer composer, int changed,
            int defaults) {
        if ((defaults & 2) != 0) {
            label = null;
        }
        UiComposerImpl impl = (UiComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        EmptyValue empty = ComposerEmpty.value;
        // The empty sentinel marks a slot never written, so the Holder is built once. If
        // targetState changes later, the Holder keeps its first value and only animateTo sees the
        // new one.
        if (remembered == empty) {
            remembered = new Formatter2(new Holder(targetState), null, label);
            impl.updateRememberedValue(remembered);
        }
        Formatter2 formatter = (Formatter2) remembered;
        // The flags passed on keep targetState's slot bits (changed & 0xe; the & 8 part is already
        // inside it) and add 0x30 for the second slot. Example: changed = 4 makes the call receive
        // 0x34.
        formatter.animateTo(targetState, impl, changed & 8 | 0x30 | changed & 0xe);
        // A second remembered slot holds the FormatterEffect that Callback2.disposable attaches to
        // the formatter. Reading it after the formatter keeps the slot order the same on every
        // pass.
        Object disposer = impl.rememberedValue();
        if (disposer == empty) {
            disposer = new FormatterEffect(formatter, (byte) 1);
            impl.updateRememberedValue(disposer);
        }
        Callback2.disposable(formatter, (Callback3) disposer, impl);
        return formatter;
    }

    /**
     * Lays out an article header as one column: an optional partner logo, the title block, the
     * header media (video or stage image) and an optional introduction. viewModel supplies video
     * loading, stage URL and preview consent as collected state and receives the click actions.
     * The modifier parameter styles the column.
     */
    public static final void articleHeaderStacked(FullArticle article, Layout layout, Modifier2 viewModel,
            ContentFunction modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1399353748);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. If the caller left
        // article's bits at zero, the composer compares article itself: by equals, or by identity
        // when bit 3 is set. It then writes 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(article) : impl.changedInstance(article)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // layout holds slot 1 (bits 4-6) and is compared by identity only, giving 32 when changed
        // and 16 when the same.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(layout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(viewModel) : impl.changedInstance(viewModel)) ? 256 : 128;
        }
        // modifier holds slot 3 (bits 10-12), so the same rule gives 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the bit that encodes "same" in each slot. It equals 1170
        // (0x492) only when bit 0 is clear and all four slots read 2, so the body is skipped only
        // when nothing changed. One changed argument, such as article at 4, clears bit 1 and
        // forces execution.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The three collectAsState calls run before any branch, so they happen in the same
            // order on every pass. Their values are read further down to build the video and stage
            // states.
            ParamState videoLoadingState = RuntimeHelpers.collectAsState(viewModel.videoLoading, impl);
            ParamState stageUrlState = RuntimeHelpers.collectAsState(viewModel.stageUrl, impl);
            ParamState previewConsentState = RuntimeHelpers.collectAsState(viewModel.previewVideoConsent, impl);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnStart,
                    impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap localMap = impl.currentLocalMap();
            ContentFunction materialized = ModifierMaterializer.materialize(impl, modifier);
            // The column node is reused when the composer is not inserting; otherwise it is
            // created from the layout node factory. Measure policy, local map, key hash and
            // modifier are then written in that order, with afterKeyHash right after the key hash.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutTreeNode.factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeSetters.measurePolicy, columnPolicy);
            NodeUpdater.set(impl, NodeSetters.localMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(impl, NodeSetters.keyHash, keyHashValue);
            NodeUpdater.afterKeyHash(impl);
            NodeUpdater.set(impl, NodeSetters.modifier, materialized);
            // mediaPadding equals horizontalPadding when the article uses article padding;
            // otherwise it comes from the header image dimension. Each branch sits in its own
            // replace group, so switching branches does not mix their slots.
            float horizontalPadding = ResourceValues.dimension(impl, R.dimen.article_detail_horizontal_padding);
            float mediaPadding;
            if (article.usesArticlePadding()) {
                impl.startReplaceGroup(-1703585853);
                impl.end(false);
                mediaPadding = horizontalPadding;
            } else {
                impl.startReplaceGroup(-1703537493);
                mediaPadding = ResourceValues.dimension(impl, R.dimen.article_detail_header_image_horizontal_padding);
                impl.end(false);
            }
            // getTopLogo is called twice: once for the null test and once for the switch. Only one
            // enum value draws anything: a full-width partner logo with 20 of bottom padding. That
            // case closes both its own group and the outer logo group, which is why end is called
            // twice.
            ArticleTopLogo topLogo = article.getTopLogo();
            EmptyContentFunction base = EmptyContentFunction.instance;
            if (topLogo != null) {
                impl.startReplaceGroup(-1703372790);
                ArticleTopLogo logo = article.getTopLogo();
                switch (logo) {
                    case WSJ:
                        impl.startReplaceGroup(-1703305954);
                        PartnerLogo.render(true, true,
                                Paddings.sides(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7), impl, 438);
                        impl.end(false);
                        impl.end(false);
                        break;
                    default:
                        // Any other logo value reaches Unreachable.noWhenBranch inside a group of
                        // its own.
                        impl.startReplaceGroup(1469073144);
                        impl.end(false);
                        Unreachable.noWhenBranch();
                        return;
                }
            } else {
                impl.startReplaceGroup(-1702991924);
                impl.end(false);
            }
            ContentFunction titleModifier = SizeModifiers.fillWidth(Paddings.symmetric(base, horizontalPadding, 0.0F, 2),
                    1.0F);
            // articleFlags merges FullArticle's stability bits with article's slot bits. article
            // and layout hold the first two slots both here and in ArticleTitleBlock.render, so
            // dirty & 0x70 passes layout's bits through without shifting.
            int articleFlags = FullArticle.$stable | dirty & 0xe;
            ArticleTitleBlock.render(article, layout, titleModifier, impl, dirty & 0x70 | articleFlags);
            ArticleElement header = article.getHeader();
            // Only a VideoContentElementModel header carries video data. For any other header,
            // videoModel is null, which makes video, path and title null as well.
            boolean isVideo = header instanceof VideoContentElementModel;
            String missingTitle = null;
            VideoContentElementModel videoModel;
            if (isVideo) {
                videoModel = (VideoContentElementModel) header;
            } else {
                videoModel = null;
            }
            // Expanded screens keep the media's own aspect ratio; all other screens force 16:9.
            AspectRatio aspectRatio = ScreenClass.isExpanded(impl) ? AspectRatio.ORIGINAL_ASPECT_RATIO
                    : AspectRatio.SIXTEEN_BY_NINE;
            VideoData video = videoModel != null ? videoModel.getVideo() : null;
            String videoPath = videoModel != null ? videoModel.getVideoPath() : null;
            String videoTitle = videoModel != null ? videoModel.getVideoTitle() : missingTitle;
            boolean isLoading = (Boolean) videoLoadingState.getValue();
            // viewModelBits is viewModel's slot (bits 7-9). Each click lambda below is rebuilt
            // when that slot reads 4 (256), or when bit 9 (0x200) is set and changedInstance finds
            // a new viewModel. Otherwise the remembered lambda is reused; a slot of 128 (same),
            // for example, keeps the old one.
            int viewModelBits = dirty & 0x380;
            int videoClickChanged = viewModelBits != 256 && ((dirty & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object videoClick = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.value;
            if (videoClickChanged != 0 || videoClick == empty) {
                // The byte picks which viewModel action the lambda runs. Each remembered action in
                // this method has its own byte and its own slot.
                videoClick = new ViewModelAction(viewModel, (byte) 6);
                impl.updateRememberedValue(videoClick);
            }
            Supplier2 onVideoClick = (Supplier2) videoClick;
            int reloadChanged = viewModelBits != 256 && ((dirty & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object reloadClick = impl.rememberedValue();
            if (reloadChanged != 0 || reloadClick == empty) {
                reloadClick = new ViewModelAction(viewModel, (byte) 7);
                impl.updateRememberedValue(reloadClick);
            }
            Supplier2 onReloadButtonClicked = (Supplier2) reloadClick;
            int fullscreenChanged = viewModelBits != 256 && ((dirty & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object fullscreenClick = impl.rememberedValue();
            if (fullscreenChanged != 0 || fullscreenClick == empty) {
                fullscreenClick = new ViewModelAction(viewModel, (byte) 0);
                impl.updateRememberedValue(fullscreenClick);
            }
            Supplier2 onVideoFullscreenClicked = (Supplier2) fullscreenClick;
            // This callback also depends on videoModel. The non-short-circuit | makes
            // changedInstance(videoModel) run on every pass, so the composer's sequence of
            // comparisons does not depend on the first operand's result.
            boolean videoCallbackChanged = (viewModelBits == 256 || (dirty & 0x200) != 0 && impl.changedInstance(viewModel))
                    | impl.changedInstance(videoModel);
            Object videoCallback = impl.rememberedValue();
            if (videoCallbackChanged || videoCallback == empty) {
                videoCallback = new VideoHeaderCallback(viewModel, videoModel, (byte) 0);
                impl.updateRememberedValue(videoCallback);
            }
            Callback3 onVideoEvent = (Callback3) videoCallback;
            // VideoBlockState bundles the video fields, the loading flag and the four handlers for
            // the media renderer. It is rebuilt on each pass, while the handlers inside it come
            // from remembered slots.
            VideoBlockState videoBlockState = new VideoBlockState(video, videoPath, videoTitle, isLoading, onVideoClick,
                    onReloadButtonClicked, onVideoFullscreenClicked, onVideoEvent);
            String stageUrl = (String) stageUrlState.getValue();
            boolean hasPreviewVideoConsent = (Boolean) previewConsentState.getValue();
            int reloadImageChanged = viewModelBits != 256 && ((dirty & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object reloadImageClick = impl.rememberedValue();
            if (reloadImageChanged != 0 || reloadImageClick == empty) {
                reloadImageClick = new ViewModelAction(viewModel, (byte) 1);
                impl.updateRememberedValue(reloadImageClick);
            }
            Supplier2 onReloadImageButtonClicked = (Supplier2) reloadImageClick;
            // The stage image state gets the current stage URL, the preview video consent flag and
            // its own remembered reload handler.
            StageImageState stageImage = new StageImageState(stageUrl, hasPreviewVideoConsent, onReloadImageButtonClicked);
            int stageClickChanged = viewModelBits != 256 && ((dirty & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object stageClick = impl.rememberedValue();
            if (stageClickChanged != 0 || stageClick == empty) {
                stageClick = new ViewModelCallback(viewModel, (byte) 1);
                impl.updateRememberedValue(stageClick);
            }
            // The media gets mediaPadding on both sides and 20 on top. horizontalPadding -
            // mediaPadding is the extra inset: 24 and 0 give 24, and matching paddings give 0. The
            // defaults value 64 is bit 6, i.e. the seventh argument, which is passed as null.
            ArticleHeaderMedia.render(article, aspectRatio, videoBlockState, stageImage, (Callback3) stageClick,
                    Paddings.sides(base, mediaPadding, 20.0F, mediaPadding, 0.0F, 8), null, horizontalPadding - mediaPadding,
                    impl, articleFlags | VideoBlockState.stableMask << 6, 64);
            // A null introduction draws nothing but still opens and closes a group, with a key
            // different from the non-null branch's key.
            String introduction = article.getIntroduction();
            if (introduction == null) {
                impl.startReplaceGroup(-1701336091);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1701336090);
                IntroductionText.render(0, impl,
                        Paddings.sides(base, horizontalPadding,
                                ResourceValues.dimension(impl, R.dimen.article_detail_introduction_top_padding),
                                horizontalPadding, 0.0F, 8),
                        introduction, article.getIntroductionStyle());
                impl.end(false);
            }
            // end(true) closes the column node opened by startReusableNode, after all of its
            // children were emitted.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block captures the original arguments and the
        // caller's changed value, not dirty, so a restart works out dirty from scratch.
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArticleHeaderRestart(article, layout, viewModel, modifier, changed, (byte) 0);
        }
    }

    /**
     * Draws one icon whose drawable and tint depend on selected. Only icons and selected are
     * compared.
     */
    public static final void toggleIcon(ToggleIcons icons, boolean selected, ContentFunction modifier, UiComposer composer,
            int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1112203711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(icons) : impl.changedInstance(icons)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // OR-ing 0x180 sets both low bits of slot 2, so modifier never triggers execution. The
        // skip test (mask 0x93 against 146) then depends only on bit 0 and the first two slots.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (impl.changedBoolean(selected) ? 32 : 16) : dirty) | 0x180;
        ContentFunction usedModifier;
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // selected picks selectedIconRes; otherwise iconRes is used.
            int iconRes = !selected ? icons.iconRes : icons.selectedIconRes;
            long tint;
            // Tint rules: selected in a light theme uses the fixed selectedOnLight color. Selected
            // in a dark theme uses the theme's toggle.selected color. Unselected uses
            // toggle.unselected in both themes.
            if (!ThemeState.isDark(impl) && selected) {
                impl.startReplaceGroup(619101932);
                impl.end(false);
                tint = ColorValues.selectedOnLight;
            } else if (selected) {
                impl.startReplaceGroup(619103891);
                tint = ((AppColors) impl.consume(AppColorLocals.colors)).toggle.selected;
                impl.end(false);
            } else {
                impl.startReplaceGroup(619105877);
                tint = ((AppColors) impl.consume(AppColorLocals.colors)).toggle.unselected;
                impl.end(false);
            }
            PainterRef painter = MiscHelpers.painterResource(iconRes, 0, impl);
            EmptyContentFunction base = EmptyContentFunction.instance;
            // The icon is given the empty base modifier, and after a full pass the restart block
            // receives that same base. The modifier parameter reaches the restart block only when
            // the body was skipped.
            IconView.render(painter, null, base, tint, impl, 0x38 | dirtyAll & 0x380, 0);
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleIconRestart(icons, selected, usedModifier, changed, (byte) 0);
        }
    }

    /**
     * Shows popupContent inside a visibility animation driven by state's transitionState, cast to
     * Holder. No argument is compared here, so the animation call runs on every pass. anchor,
     * model, actions, changed and popupContent are captured in a content lambda remembered under a
     * fixed key.
     */
    public static final void animatedPopup(VisibleState state, PopupAnchor anchor, PopupModel model, PopupActions actions,
            PopupContent popupContent, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(687015214);
        VisibilityAnimations.animated((Holder) state.transitionState, null, EnterTransitions.defaultEnter(null, 3), null,
                null, ComposableLambdas.remember(impl, -771451050, new PopupBody(anchor, model, actions, changed, popupContent)),
                impl, 196992, 26);
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new PopupRestart(state, anchor, model, actions, popupContent, changed);
    }

    /**
     * Picks one of two header layouts for an article item. A large screen whose header image is
     * portrait gets articleHeaderSideBySide; every other case gets articleHeaderStacked. Both get
     * top padding from a dimension resource. stageImage and the four actions are compared and
     * handed to the restart block.
     */
    public static final void articleHeaderItem(androidx.compose.foundation.lazy.a itemScope, FullArticle article,
            Layout layout, Modifier2 viewModel, StageImageState stageImage, Supplier2 primaryAction,
            Supplier2 secondaryAction, Supplier2 tertiaryAction, Supplier2 extraAction, ContentFunction modifier,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(2048243974);
        int dirty;
        // itemScope is compared only by equals, never by identity, and fills slot 0.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(article) : impl.changedInstance(article)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(layout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.changed(viewModel) : impl.changedInstance(viewModel)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 is filled from a constant false, so its bits depend only on the composer's
            // comparison of that value.
            dirty |= impl.changedBoolean(false) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? impl.changed(stageImage) : impl.changedInstance(stageImage)) ? 131072
                    : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(primaryAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(secondaryAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(tertiaryAction) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= impl.changedInstance(extraAction) ? 536870912 : 268435456;
        }
        ContentFunction usedModifier;
        header: {
            // Ten slots are tested for value 2. The mask 0x12492493 keeps bit 0 and bits 1, 4, ...
            // 28, and it equals 306783378 (0x12492492) only when all ten arguments read unchanged
            // and bit 0 is clear.
            if (impl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
                boolean largeScreen = ScreenClass.isLarge(impl);
                usedModifier = EmptyContentFunction.instance;
                if (largeScreen) {
                    DisplayInfo displayInfo = article.getHeaderMedia();
                    ImageInfo imageInfo;
                    ImageOrientation orientation;
                    // A missing header media or image info leaves orientation null. That case,
                    // like any orientation other than PORTRAIT, falls through to the stacked
                    // layout.
                    if (displayInfo != null && (imageInfo = displayInfo.imageInfo()) != null) {
                        orientation = imageInfo.orientation();
                    } else {
                        orientation = null;
                    }
                    if (orientation == ImageOrientation.PORTRAIT) {
                        impl.startReplaceGroup(636844529);
                        ContentFunction paddedModifier = Paddings.symmetric(usedModifier, 0.0F,
                                ResourceValues.dimension(impl, R.dimen.article_detail_top_padding), 1);
                        int articleStable = FullArticle.$stable;
                        // Shifting dirty right by 3 moves article from slot 1 to slot 0, layout to
                        // slot 1 and viewModel to slot 2, matching the callee's parameter order.
                        // Example: a changed article is 0x20 here and becomes 4 after the shift.
                        // The 0x200 sets bit 9, which the callee reads to choose identity
                        // comparison for viewModel.
                        int shifted = dirty >> 3;
                        articleHeaderSideBySide(article, layout, viewModel, paddedModifier, impl,
                                shifted & 0x380 | (articleStable | shifted & 0xe | shifted & 0x70 | 0x200));
                        impl.end(false);
                        // break header leaves the labeled block, so the stacked branch below does
                        // not run as well.
                        break header;
                    }
                }
                // Reached on screens that are not large, and on large screens without a portrait
                // header image.
                impl.startReplaceGroup(637178492);
                ContentFunction paddedModifier = Paddings.symmetric(usedModifier, 0.0F,
                        ResourceValues.dimension(impl, R.dimen.article_detail_top_padding), 1);
                int articleStable = FullArticle.$stable;
                int shifted = dirty >> 3;
                articleHeaderStacked(article, layout, viewModel, paddedModifier, impl,
                        articleStable | shifted & 0xe | shifted & 0x70 | 0x200 | shifted & 0x380);
                impl.end(false);
            } else {
                impl.skipToGroupEnd();
                usedModifier = modifier;
            }
        }
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArticleItemRestart(itemScope, article, layout, viewModel, stageImage, primaryAction,
                    secondaryAction, tertiaryAction, extraAction, usedModifier, changed);
        }
    }

    /**
     * Draws the personal feed: a themed column with a header row (title plus settings icon) above
     * a paged list of the feed's item ids. onEvent receives settings clicks and page requests, and
     * is also passed to Callback2.launched together with a remembered FeedLaunchEffect.
     */
    public static final void personalFeedSection(PersonalFeed feed, Callback3 onEvent, ContentFunction modifier,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1207127919);
        // Unlike the other composables here, dirty ORs the comparison results into changed without
        // first testing the caller's bits. feed and onEvent are compared by identity, modifier by
        // equals.
        int dirty = changed | (impl.changedInstance(feed) ? 4 : 2) | (impl.changedInstance(onEvent) ? 32 : 16)
                | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int callbackBits = dirty & 0x70;
            // callbackBits holds onEvent's slot. Each remembered onEvent lambda below is rebuilt
            // only when that slot reads 32, meaning onEvent changed, or when its slot is still
            // empty.
            int effectChanged = callbackBits == 32 ? 1 : 0;
            Object effect = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.value;
            if (effectChanged != 0 || effect == empty) {
                effect = new FeedLaunchEffect(onEvent, null, (byte) 0);
                impl.updateRememberedValue(effect);
            }
            Callback2.launched(impl, (SuspendCallback) effect, onEvent);
            LocalKey colorsKey = AppColorLocals.colors;
            // The column has the theme's surface background in a rectangle shape, 28 of top and 40
            // of bottom padding, and children spaced 30 apart and centered horizontally.
            ContentFunction columnModifier = Paddings.sides(Backgrounds.background(modifier,
                    ((AppColors) impl.consume(colorsKey)).surface.background, ShapeValues.rectangle), 0.0F, 28.0F, 0.0F,
                    40.0F, 5);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(30.0F, true, new SpacingAlignment((byte) 25)), Alignments.columnCenter, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap localMap = impl.currentLocalMap();
            ContentFunction materialized = ModifierMaterializer.materialize(impl, columnModifier);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutTreeNode.factory;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureSetter = NodeSetters.measurePolicy;
            NodeUpdater.set(impl, measureSetter, columnPolicy);
            NodeSetter localMapSetter = NodeSetters.localMap;
            NodeUpdater.set(impl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.keyHash;
            NodeUpdater.set(impl, keyHashSetter, keyHashValue);
            NodeUpdater.afterKeyHash(impl);
            NodeSetter modifierSetter = NodeSetters.modifier;
            NodeUpdater.set(impl, modifierSetter, materialized);
            EmptyContentFunction base = EmptyContentFunction.instance;
            // The header row fills the width, with the teaser horizontal margin on both sides.
            ContentFunction rowModifier = Paddings.symmetric(SizeModifiers.fillWidth(base, 1.0F),
                    ResourceValues.dimension(impl, R.dimen.teaser_default_horizontal_margin), 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, Alignments.rowCenter, impl, 54);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap rowLocalMap = impl.currentLocalMap();
            ContentFunction rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, measureSetter, rowPolicy);
            NodeUpdater.set(impl, localMapSetter, rowLocalMap);
            KeyHashes.apply(rowKeyHash, impl, keyHashSetter, impl);
            NodeUpdater.set(impl, modifierSetter, rowMaterialized);
            RowDefault rowDefault = RowDefaults.value;
            RowScopeValue rowScope = RowScopeValue.instance;
            // The weighted spacer is the row's first child, placed before the title and the
            // settings icon.
            Spacers.weighted(impl, rowScope);
            String title = feed.title;
            // A null or blank feed title falls back to a string resource. The two branches open
            // groups with different keys and share the single end call after the if.
            if (title == null || TextOps.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                impl.startReplaceGroup(-700086922);
                title = StringResources.get(impl, R.string.my_faz);
            } else {
                impl.startReplaceGroup(-700088379);
            }
            impl.end(false);
            TextStyleSpec titleStyle;
            // Medium screens get the large title style; all others get the small one.
            if (ScreenClass.isMedium(impl)) {
                impl.startReplaceGroup(-700084001);
                titleStyle = ((AppTypography) impl.consume(TypographyLocals.typography)).largeTitle;
            } else {
                impl.startReplaceGroup(-700082912);
                titleStyle = ((AppTypography) impl.consume(TypographyLocals.typography)).smallTitle;
            }
            impl.end(false);
            long textColor = ((AppColors) impl.consume(colorsKey)).text.primary;
            TextView.render(title, Paddings.symmetric(base,
                    ResourceValues.dimension(impl, R.dimen.teaser_default_horizontal_margin), 0.0F, 2), textColor, 0L, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 130040);
            PainterRef settingsIcon = MiscHelpers.painterResource(R.drawable.ic_settings, 0, impl);
            RoleValue role = new RoleValue(0);
            // The settings click lambda follows the same rule: it is rebuilt only when onEvent's
            // slot reads 32 or its slot is empty.
            int settingsChanged = callbackBits == 32 ? 1 : 0;
            Object settingsClick = impl.rememberedValue();
            if (settingsChanged != 0 || settingsClick == empty) {
                settingsClick = new SettingsClickAction(onEvent, (byte) 19);
                impl.updateRememberedValue(settingsClick);
            }
            IconView.render(settingsIcon, null, NodeUpdater.clickable(rowScope, false, null, role, (Supplier2) settingsClick, 11),
                    ((AppColors) impl.consume(colorsKey)).text.primary, impl, 56, 0);
            impl.end(true);
            // Only item ids go to the paged list, collected in feed order. FeedItemContent
            // receives the whole feed and onEvent to draw each id.
            Iterable items = feed.items;
            ArrayList ids = new ArrayList<>(CollectionSizes.orDefault(items, 10));
            for (FeedItem item : (Iterable<FeedItem>) items) {
                ids.add(item.getId());
            }
            int pageChanged = callbackBits == 32 ? 1 : 0;
            Object pageRequest = impl.rememberedValue();
            if (pageChanged != 0 || pageRequest == empty) {
                pageRequest = new PageRequestAction(onEvent, (byte) 5);
                impl.updateRememberedValue(pageRequest);
            }
            // The page size is an integer resource passed by id. The page-request callback is the
            // remembered onEvent wrapper built just above.
            PagedList.render(ids, R.integer.feed_paging_teasers_per_page, null, (Callback3) pageRequest,
                    ComposableLambdas.rememberTracked(1670978175, new FeedItemContent(feed, onEvent, (byte) 1), impl), impl,
                    24576, 4);
            // This end closes the column; the row was already closed by the end(true) after the
            // settings icon.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PersonalFeedRestart((byte) 27, changed, feed, onEvent, modifier);
        }
    }

    /**
     * Lays out an article header as a row: a fixed 340 by 340 square media on the left, then a
     * full-width column with the title and an optional introduction. It takes the same inputs as
     * articleHeaderStacked and builds the same video and stage states, but with different action
     * selector bytes.
     */
    public static final void articleHeaderSideBySide(FullArticle article, Layout layout, Modifier2 viewModel,
            ContentFunction modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-120151684);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(article) : impl.changedInstance(article)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(layout) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(viewModel) : impl.changedInstance(viewModel)) ? 256 : 128;
        }
        // modifier fills slot 3; dirtyAll adds its comparison (2048 or 1024) only when the caller
        // left those bits at zero.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (impl.changed(modifier) ? 2048 : 1024) : dirty;
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            ParamState videoLoadingState = RuntimeHelpers.collectAsState(viewModel.videoLoading, impl);
            ParamState stageUrlState = RuntimeHelpers.collectAsState(viewModel.stageUrl, impl);
            ParamState previewConsentState = RuntimeHelpers.collectAsState(viewModel.previewVideoConsent, impl);
            // The row has 20 of horizontal padding, with children spaced 40 apart and aligned to
            // the top.
            ContentFunction rowModifier = Paddings.symmetric(modifier, 20.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(
                    new SpacedArrangement(40.0F, true, new SpacingAlignment((byte) 25)), Alignments.rowTop, impl, 6);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap localMap = impl.currentLocalMap();
            ContentFunction materialized = ModifierMaterializer.materialize(impl, rowModifier);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutTreeNode.factory;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureSetter = NodeSetters.measurePolicy;
            NodeUpdater.set(impl, measureSetter, rowPolicy);
            NodeSetter localMapSetter = NodeSetters.localMap;
            NodeUpdater.set(impl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.keyHash;
            NodeUpdater.set(impl, keyHashSetter, keyHashValue);
            NodeUpdater.afterKeyHash(impl);
            NodeSetter modifierSetter = NodeSetters.modifier;
            NodeUpdater.set(impl, modifierSetter, materialized);
            ArticleElement header = article.getHeader();
            boolean isVideo = header instanceof VideoContentElementModel;
            String missingTitle = null;
            VideoContentElementModel videoModel;
            if (isVideo) {
                videoModel = (VideoContentElementModel) header;
            } else {
                videoModel = null;
            }
            // The media is always square here, whatever the screen class.
            AspectRatio aspectRatio = AspectRatio.ONE_BY_ONE;
            VideoData video = videoModel != null ? videoModel.getVideo() : null;
            String videoPath = videoModel != null ? videoModel.getVideoPath() : null;
            String videoTitle = videoModel != null ? videoModel.getVideoTitle() : missingTitle;
            boolean isLoading = (Boolean) videoLoadingState.getValue();
            int viewModelBits = dirtyAll & 0x380;
            int videoClickChanged = viewModelBits != 256 && ((dirtyAll & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0
                    : 1;
            Object videoClick = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.value;
            if (videoClickChanged != 0 || videoClick == empty) {
                videoClick = new ViewModelAction(viewModel, (byte) 2);
                impl.updateRememberedValue(videoClick);
            }
            Supplier2 onVideoClick = (Supplier2) videoClick;
            int reloadChanged = viewModelBits != 256 && ((dirtyAll & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
            Object reloadClick = impl.rememberedValue();
            if (reloadChanged != 0 || reloadClick == empty) {
                reloadClick = new ViewModelAction(viewModel, (byte) 3);
                impl.updateRememberedValue(reloadClick);
            }
            Supplier2 onReloadButtonClicked = (Supplier2) reloadClick;
            int fullscreenChanged = viewModelBits != 256 && ((dirtyAll & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0
                    : 1;
            Object fullscreenClick = impl.rememberedValue();
            if (fullscreenChanged != 0 || fullscreenClick == empty) {
                fullscreenClick = new ViewModelAction(viewModel, (byte) 4);
                impl.updateRememberedValue(fullscreenClick);
            }
            Supplier2 onVideoFullscreenClicked = (Supplier2) fullscreenClick;
            boolean videoCallbackChanged = (viewModelBits == 256
                    || (dirtyAll & 0x200) != 0 && impl.changedInstance(viewModel)) | impl.changedInstance(videoModel);
            Object videoCallback = impl.rememberedValue();
            if (videoCallbackChanged || videoCallback == empty) {
                videoCallback = new VideoHeaderCallback(viewModel, videoModel, (byte) 1);
                impl.updateRememberedValue(videoCallback);
            }
            Callback3 onVideoEvent = (Callback3) videoCallback;
            VideoBlockState videoBlockState = new VideoBlockState(video, videoPath, videoTitle, isLoading, onVideoClick,
                    onReloadButtonClicked, onVideoFullscreenClicked, onVideoEvent);
            String stageUrl = (String) stageUrlState.getValue();
            boolean hasPreviewVideoConsent = (Boolean) previewConsentState.getValue();
            int reloadImageChanged = viewModelBits != 256 && ((dirtyAll & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0
                    : 1;
            Object reloadImageClick = impl.rememberedValue();
            if (reloadImageChanged != 0 || reloadImageClick == empty) {
                reloadImageClick = new ViewModelAction(viewModel, (byte) 5);
                impl.updateRememberedValue(reloadImageClick);
            }
            Supplier2 onReloadImageButtonClicked = (Supplier2) reloadImageClick;
            StageImageState stageImage = new StageImageState(stageUrl, hasPreviewVideoConsent, onReloadImageButtonClicked);
            int stageClickChanged = viewModelBits != 256 && ((dirtyAll & 0x200) == 0 || !impl.changedInstance(viewModel)) ? 0
                    : 1;
            Object stageClick = impl.rememberedValue();
            if (stageClickChanged != 0 || stageClick == empty) {
                stageClick = new ViewModelCallback(viewModel, (byte) 2);
                impl.updateRememberedValue(stageClick);
            }
            Callback3 onStageImageClick = (Callback3) stageClick;
            // SizePacking.pack puts width and height into one long, which FixedSize then carries.
            long mediaSize = SizePacking.pack(340.0F, 340.0F);
            FixedSize fixedSize = new FixedSize(mediaSize);
            int articleStable = FullArticle.$stable;
            int articleBits = dirtyAll & 0xe;
            // 0x30 sets both low bits of slot 1 (aspectRatio) and 0x180000 does the same for slot
            // 6 (fixedSize), so the callee compares neither. The defaults value 160 is bits 5 and
            // 7: the null padding and the 0.0F inset.
            ArticleHeaderMedia.render(article, aspectRatio, videoBlockState, stageImage, onStageImageClick, null, fixedSize,
                    0.0F, impl, VideoBlockState.stableMask << 6 | (0x180030 | articleStable | articleBits), 160);
            EmptyContentFunction base = EmptyContentFunction.instance;
            ContentFunction columnModifier = SizeModifiers.fillWidth(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnStart,
                    impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap columnLocalMap = impl.currentLocalMap();
            ContentFunction columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, measureSetter, columnPolicy);
            NodeUpdater.set(impl, localMapSetter, columnLocalMap);
            KeyHashes.apply(columnKeyHash, impl, keyHashSetter, impl);
            NodeUpdater.set(impl, modifierSetter, columnMaterialized);
            // 0x180 sets both low bits of slot 2, so the callee does not compare the fill-width
            // modifier.
            ArticleTitleBlock.render(article, layout, SizeModifiers.fillWidth(base, 1.0F), impl,
                    articleStable | 0x180 | articleBits | dirtyAll & 0x70);
            String introduction = article.getIntroduction();
            if (introduction == null) {
                impl.startReplaceGroup(-2063328723);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-2063328722);
                IntroductionText.render(48, impl, Paddings.sides(base, 0.0F, 20.0F, 0.0F, 0.0F, 13), introduction,
                        article.getIntroductionStyle());
                impl.end(false);
            }
            // The first end(true) closes the text column and the second closes the row, in reverse
            // order of opening.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArticleHeaderRestart(article, layout, viewModel, modifier, changed, (byte) 1);
        }
    }

    /**
     * Pushes new values into an existing FormatterAnimation. Five slots are compared, and the skip
     * mask 0x2493 against 9362 (0x2492) lets the body be skipped only when all five read unchanged
     * and bit 0 is clear.
     */
    public static final void animateTransitionValue(Formatter2 transition, FormatterAnimation animation,
            Object initialValue, Object targetValue, Spec spec, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(initialValue) : impl.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.changed(targetValue) : impl.changedInstance(targetValue)) ? 2048
                    : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? impl.changed(spec) : impl.changedInstance(spec)) ? 16384 : 8192;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // While the transition is seeking, both initial and target values are replaced along
            // with the spec. Otherwise only the target and the spec change, and the two extra
            // arguments are null.
            if (transition.isSeeking()) {
                animation.updateInitialAndTarget(initialValue, targetValue, spec);
            } else {
                animation.updateTargetValue(targetValue, spec, null, null);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TransitionValueRestart(transition, animation, initialValue, targetValue, spec,
                    changed, (byte) 7);
        }
    }

    /**
     * DropBox failures are logged and swallowed. Only Exception is caught, so an Error still
     * propagates to the caller.
     */
    public static void addExceptionToDropBox(Context context, Throwable error) {
        try {
            RuntimeHelpers.addToDropBox(context, error);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

    // Adds the authorization header to image requests unless running in preview mode.
    public static final Object authorizedImageRequest(Object data, UiComposer composer) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startReplaceGroup(-1327203952);
        // In inspection mode the data is returned untouched, and no authorization lookup happens.
        if ((Boolean) impl.consume(PreviewLocals.inspecting)) {
            impl.end(false);
            return data;
        }
        AuthHeaderProvider provider = AuthHeaderProvider.instance;
        Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
        // When the provider has no value for data, the original data comes back instead of a built
        // request.
        String authorization = provider.headerFor(data);
        if (authorization != null) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = data;
            HeaderBuilder headers = builder.headers = new HeaderBuilder((byte) 2);
            // The header name and value are checked before being added leniently to the request's
            // header builder.
            HeaderUtils.checkName("Authorization");
            HeaderUtils.checkValue(authorization, "Authorization");
            HeaderUtils.addLenient(headers, "Authorization", authorization);
            data = builder.build();
        }
        impl.end(false);
        return data;
    }

    /**
     * Wraps a String or Uri model in an AuthorizedUrl that carries an Authorization header, when
     * the provider has one for that URL. Any other model type, and any URL without a header, is
     * returned unchanged.
     */
    public static final Object authorizedUrlModel(Object model) {
        AuthHeaderProvider provider = AuthHeaderProvider.instance;
        boolean isString = model instanceof String;
        AuthorizedUrl authorizedUrl = null;
        String url;
        if (isString) {
            url = (String) model;
        } else if (model instanceof Uri) {
            url = ((Uri) model).toString();
        } else {
            url = null;
        }
        if (url != null) {
            String authorization = provider.headerFor(url);
            if (authorization != null) {
                HeaderMapBuilder builder = new HeaderMapBuilder();
                StaticHeader header = new StaticHeader(authorization);
                // The builder's map is replaced by a copy whose value lists are new ArrayLists, so
                // the append below changes only lists owned by this copy.
                int size = builder.headers.size();
                HashMap copy = new HashMap<>(size);
                for (Map.Entry entry : (Set<Map.Entry>) builder.headers.entrySet()) {
                    Collection values = (Collection) entry.getValue();
                    ArrayList valueList = new ArrayList<>(values);
                    copy.put((String) entry.getKey(), valueList);
                }
                builder.headers = copy;
                List authorizationValues = (List) builder.headers.get("Authorization");
                // The Authorization list is created on first use. The StaticHeader is appended, so
                // any entry already in the builder's map would stay beside it.
                if (authorizationValues == null) {
                    authorizationValues = new ArrayList<>();
                    builder.headers.put("Authorization", authorizationValues);
                }
                authorizationValues.add(header);
                Map headers = builder.headers;
                HeaderMap headerMap = new HeaderMap(headers);
                authorizedUrl = new AuthorizedUrl(url, headerMap);
            }
            if (authorizedUrl != null) {
                return authorizedUrl;
            }
        }
        return model;
    }

    /**
     * When condition is false, message is handed to Failures.illegalArgument; when true, the
     * method returns at once.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        Failures.illegalArgument(message);
    }

    public static void checkArgumentNotNull(Object value) {
        checkNotNull(value, "Argument must not be null");
    }

    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        NullFailures.fail(message);
    }

    // Merges cached response headers with those of a validating network response.
    public static HeaderSet combineHeaders(HeaderSet cached, HeaderSet network) {
        // Names and values are stored as alternating pairs (name, then trimmed value) and passed
        // as one array to HeaderSet. Capacity 20 holds ten pairs before the list grows.
        ArrayList list = new ArrayList<>(20);
        int size = cached.size();
        for (int index = 0; index < size; index++) {
            String name = HeaderUtils.nameAt(cached, index);
            String value = HeaderUtils.valueAt(cached, index);
            // A cached header is dropped if it is a Warning whose value starts with "1".
            // Otherwise, Content-Length, Content-Encoding, Content-Type and hop-by-hop headers
            // always come from the cache. Any other cached header is kept only when network has no
            // value for its name. Example: cached ETag a with network ETag b keeps only b.
            if ((!"Warning".equalsIgnoreCase(name) || !TextMatch.startsWith(value, "1", false))
                    && ("Content-Length".equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name)
                            || "Content-Type".equalsIgnoreCase(name) || !isEndToEnd(name) || network.get(name) == null)) {
                HeaderUtils.checkName(name);
                list.add(name);
                list.add(TextOps.trim(value).toString());
            }
        }
        int networkSize = network.size();
        // The network loop adds only end-to-end names other than the three content headers. The
        // cached content headers are therefore neither duplicated nor replaced.
        for (int index = 0; index < networkSize; index++) {
            String name = HeaderUtils.nameAt(network, index);
            if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name)
                    && !"Content-Type".equalsIgnoreCase(name) && isEndToEnd(name)) {
                String value = HeaderUtils.valueAt(network, index);
                HeaderUtils.checkName(name);
                list.add(name);
                list.add(TextOps.trim(value).toString());
            }
        }
        return new HeaderSet((String[]) list.toArray(new String[0]));
    }

    /**
     * Horizontal returns the same bounds; Vertical swaps width and height. Example: min width 10,
     * max width 100, min height 0, max height 50 become min width 0, max width 50, min height 10,
     * max height 100.
     */
    public static long forAxis(long constraints, Axis axis) {
        Axis horizontal = Axis.Horizontal;
        return ConstraintFactory.create(
                axis == horizontal ? ConstraintValues.minWidth(constraints) : ConstraintValues.minHeight(constraints),
                axis == horizontal ? ConstraintValues.maxWidth(constraints) : ConstraintValues.maxHeight(constraints),
                axis == horizontal ? ConstraintValues.minHeight(constraints) : ConstraintValues.minWidth(constraints),
                axis == horizontal ? ConstraintValues.maxHeight(constraints) : ConstraintValues.maxWidth(constraints));
    }

    /**
     * Min width always drops to 0, and min height survives only when bit 2 (value 4) of flags is
     * set. Both maximums are kept.
     */
    public static long withoutMinimums(int flags, long constraints) {
        return ConstraintFactory.create(0, ConstraintValues.maxWidth(constraints),
                (flags & 4) != 0 ? ConstraintValues.minHeight(constraints) : 0, ConstraintValues.maxHeight(constraints));
    }

    /**
     * Remembers a child Formatter2 labeled "<parent label> > <childLabel>" and rebuilds it when
     * the parent changes. The child starts from initialState. After that it follows targetState,
     * or seeks between both states while the parent is seeking.
     */
    public static final Formatter2 childTransition(Formatter2 parent, Object initialState, Object targetState,
            String childLabel, UiComposer composer, int changed) {
        // parentBits is parent's slot XOR 6. It exceeds 4 when the slot is 0 (uncertain, giving 6)
        // or has bit 3 set, and only then is the composer asked. A slot of 4 (different) forces a
        // rebuild, while 2 (same) gives 4 and fails both tests.
        int parentBits = changed & 0xe ^ 6;
        boolean changedResult = true;
        int parentChanged = parentBits > 4 && ((UiComposerImpl) composer).changed(parent) || (changed & 6) == 4 ? 1 : 0;
        UiComposerImpl impl = (UiComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        EmptyValue empty = ComposerEmpty.value;
        if (parentChanged != 0 || remembered == empty) {
            remembered = new Formatter2(new Holder(initialState), parent, StringJoin.concat(parent.label, " > ", childLabel));
            impl.updateRememberedValue(remembered);
        }
        Formatter2 child = (Formatter2) remembered;
        // The same test runs again, calling changed(parent) a second time. Its result joins
        // changed(child) to decide whether the cleanup callback is rebuilt.
        boolean parentChangedAgain = (parentBits <= 4 || !impl.changed(parent)) && (changed & 6) != 4 ? false
                : changedResult;
        boolean shouldUpdate = impl.changed(child) | parentChangedAgain;
        Object cleanup = impl.rememberedValue();
        if (shouldUpdate || cleanup == empty) {
            cleanup = new TransitionCleanup(parent, child, (byte) 9);
            impl.updateRememberedValue(cleanup);
        }
        Callback2.disposable(child, (Callback3) cleanup, impl);
        // A seeking parent moves the child to the initial/target pair. Otherwise the child gets
        // the new target and its seekingActive flag is set to false.
        if (parent.isSeeking()) {
            child.seekTo(initialState, targetState);
            return child;
        }
        child.updateTarget(targetState);
        child.seekingActive.setValue(Boolean.FALSE);
        return child;
    }

    /**
     * Remembers a DeferredValue that is rebuilt when the transition changes, plus a cleanup tied
     * to it. label becomes "DeferredAnimation" when bit 1 of defaults is set.
     */
    public static final DeferredValue deferredAnimation(Formatter2 transition, ValueConverterImpl converter,
            String label, UiComposer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = ((UiComposerImpl) composer).changed(transition);
        UiComposerImpl impl = (UiComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        EmptyValue empty = ComposerEmpty.value;
        if (transitionChanged || remembered == empty) {
            remembered = new DeferredValue(transition, converter, label);
            impl.updateRememberedValue(remembered);
        }
        DeferredValue deferred = (DeferredValue) remembered;
        boolean shouldUpdate = impl.changed(transition) | impl.changedInstance(deferred);
        Object cleanup = impl.rememberedValue();
        if (shouldUpdate || cleanup == empty) {
            cleanup = new TransitionCleanup(transition, deferred, (byte) 11);
            impl.updateRememberedValue(cleanup);
        }
        Callback2.disposable(deferred, (Callback3) cleanup, impl);
        // Only while seeking, and only once data exists, the animation is reset to the current
        // segment. Both segment states are mapped through targetMapper, and the spec comes from
        // specFactory for that segment. With no data yet, nothing is updated.
        if (transition.isSeeking()) {
            DeferredData data = (DeferredData) deferred.data.getValue();
            if (data != null) {
                Formatter2 owner = deferred.transition;
                data.animation.updateInitialAndTarget(data.targetMapper.invoke(owner.segment().initialState()),
                        data.targetMapper.invoke(owner.segment().targetState()),
                        (Spec) data.specFactory.invoke(owner.segment()));
            }
        }
        return deferred;
    }

    /**
     * Remembers one FormatterAnimation per transition. It then forwards the current values through
     * animateTransitionValue and registers a cleanup keyed on both the transition and the
     * animation.
     */
    public static final FormatterAnimation transitionAnimation(Formatter2 transition, Object initialValue,
            Object targetValue, Spec spec, ValueConverter converter, UiComposer composer, int changed) {
        boolean transitionChanged = ((UiComposerImpl) composer).changed(transition);
        UiComposerImpl impl = (UiComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        EmptyValue empty = ComposerEmpty.value;
        if (transitionChanged || remembered == empty) {
            // The animation is built inside enterNonObservable. The prior snapshot and its read
            // observer are restored in finally, so they come back even if the converter or
            // constructor throws.
            SnapshotRef snapshot = SnapshotOps.current();
            Callback3 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            SnapshotRef previous = SnapshotOps.enterNonObservable(snapshot);
            FormatterAnimation created;
            try {
                // targetValue is converted to a vector, which is reset and then given to the new
                // animation. initialValue is stored as given.
                VectorValue vector = (VectorValue) ((ValueConverterImpl) converter).toVector.invoke(targetValue);
                vector.reset();
                created = new FormatterAnimation(transition, initialValue, vector, converter);
            } finally {
                SnapshotOps.restore(snapshot, previous, readObserver);
            }
            impl.updateRememberedValue(created);
            remembered = created;
        }
        FormatterAnimation animation = (FormatterAnimation) remembered;
        // changed is passed as 0, so animateTransitionValue compares all of its arguments itself.
        animateTransitionValue(transition, animation, initialValue, targetValue, spec, impl, 0);
        boolean shouldUpdate = impl.changed(transition) | impl.changed(animation);
        Object cleanup = impl.rememberedValue();
        if (shouldUpdate || cleanup == empty) {
            cleanup = new TransitionCleanup(transition, animation, (byte) 10);
            impl.updateRememberedValue(cleanup);
        }
        Callback2.disposable(animation, (Callback3) cleanup, impl);
        return animation;
    }

    /**
     * Equal bounds collapse to the lower type; otherwise a FlexibleTypeRef keeps both.
     */
    public static final TypeRef flexibleType(SimpleTypeRef lower, SimpleTypeRef upper) {
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleTypeRef(lower, upper);
    }

    /**
     * Takes the root scope from the object's own Koin instance when it is KoinAware, and otherwise
     * from the globally started application. With neither, Failures.illegalState reports that no
     * application was started.
     */
    public static final KoinScope koinRootScope(ComponentCallbacks callbacks) {
        if (callbacks instanceof KoinAware) {
            return (KoinScope) KoinAware.koin().scopeRegistry.rootScope;
        }
        KoinApp application = KoinStarter.application;
        if (application != null) {
            return (KoinScope) application.scopeRegistry.rootScope;
        }
        Failures.illegalState("KoinApplication has not been started");
        return null;
    }

    /**
     * Walks up from the node behind coordinates. The loop stops when the parent is missing or has
     * no lookahead root. A virtual lookahead root is passed one parent at a time; a non-virtual
     * one lets the walk jump straight to the parent's lookahead root.
     */
    public static final PlacedCoordinates rootLookaheadCoordinates(PlacedCoordinates coordinates) {
        LayoutTreeNode node = coordinates.coordinator.layoutNode;
        while (true) {
            LayoutTreeNode parent = node.parentNode();
            LayoutTreeNode parentRoot = null;
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            LayoutTreeNode parentAgain = node.parentNode();
            if (parentAgain != null) {
                parentRoot = parentAgain.lookaheadRoot;
            }
            // The getClass() calls in this walk act as null checks, throwing NullPointerException
            // on a null reference.
            parentRoot.getClass();
            if (parentRoot.virtualRoot) {
                node = node.parentNode();
                node.getClass();
                continue;
            }
            LayoutTreeNode parentForRoot = node.parentNode();
            parentForRoot.getClass();
            node = parentForRoot.lookaheadRoot;
            node.getClass();
        }
        // The final node's outer coordinator is cast to LookaheadCoordinator, and its lookahead
        // coordinates are the result.
        PlacedCoordinates result = ((LookaheadCoordinator) node.nodeChain.outerCoordinator).lookaheadCoordinates();
        result.getClass();
        return result;
    }

    /**
     * Null values are skipped, so the bundle gets no key for them rather than a null entry.
     */
    public static final void putStringIfPresent(StateHolder stateSaver, String key, String value) {
        if (value != null) {
            stateSaver.bundle.putString(key, value.toString());
        }
    }

    // True for headers that are not hop-by-hop.
    public static boolean isEndToEnd(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * NaN counts as near zero. Otherwise the bound is strict: 0.49 and -0.49 pass, while 0.5 and
     * -0.5 do not.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    /**
     * A null initializer is rejected with an IllegalArgumentException that names the parameter.
     * initialValue is not checked.
     */
    public static SoftLazyValue lazySoft(SoftInitialValue initialValue, Supplier2 initializer) {
        if (initializer == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    "initializer", "kotlin/reflect/jvm/internal/ReflectProperties", "lazySoft");
            throw new IllegalArgumentException(message);
        }
        return new SoftLazyValue(initialValue, initializer);
    }

    /**
     * The callback wrapper is chained after the existing modifier, so it comes after everything
     * already in that chain.
     */
    public static ContentFunction withCallback(ContentFunction modifier, Callback3 callback) {
        return modifier.then(new StateHolderModifier(callback));
    }

    /**
     * value is turned into text with toString() before storing; a null value leaves no entry.
     */
    public static final void putParamIfPresent(ParamsWrapper wrapper, String key, Object value) {
        if (value != null) {
            wrapper.inner.params.putString(key, value.toString());
        }
    }

    /**
     * Reads the id, seq, from and to columns, found by name, from every row the statement yields.
     * Each row becomes a ForeignKeySequence, with id and seq narrowed from long to int, and
     * Lists.sorted orders the built list.
     */
    public static final List readForeignKeySequences(SqlStatement statement) {
        int idColumn = Columns.indexOf(statement, "id");
        int seqColumn = Columns.indexOf(statement, "seq");
        int fromColumn = Columns.indexOf(statement, "from");
        int toColumn = Columns.indexOf(statement, "to");
        ListBuilder builder = ListBuilders.create();
        while (statement.step()) {
            builder.add(new ForeignKeySequence((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn),
                    statement.getText(fromColumn), statement.getText(toColumn)));
        }
        return Lists.sorted(ListBuilders.build(builder));
    }

    public static final IndexDescription readIndex(SqlConnection connection, String name, boolean unique) {
        SqlStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        read: {
            IndexDescription index;
            try {
                int seqColumn = Columns.indexOf(statement, "seqno");
                int cidColumn = Columns.indexOf(statement, "cid");
                int nameColumn = Columns.indexOf(statement, "name");
                int descColumn = Columns.indexOf(statement, "desc");
                // indexOf gives -1 for an absent column. break read jumps to the null return,
                // which still closes the statement.
                if (seqColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    break read;
                }
                LinkedHashMap columnsBySeq = new LinkedHashMap<>();
                LinkedHashMap ordersBySeq = new LinkedHashMap<>();
                while (statement.step()) {
                    // Negative column ids are not table columns.
                    if ((int) statement.getLong(cidColumn) < 0) {
                        continue;
                    }
                    int seq = (int) statement.getLong(seqColumn);
                    String columnName = statement.getText(nameColumn);
                    // Any positive desc value gives "DESC"; zero gives "ASC".
                    String order = statement.getLong(descColumn) > 0L ? "DESC" : "ASC";
                    // A repeated seqno replaces the earlier name and order, so each map keeps one
                    // entry per seqno.
                    columnsBySeq.put(seq, columnName);
                    ordersBySeq.put(seq, order);
                }
                Iterable columnEntries = (Iterable) columnsBySeq.entrySet();
                Iterable sortedColumns = Lists.sortedWith(new EntryOrder((byte) 2), columnEntries);
                ArrayList columnNames = new ArrayList<>(CollectionSizes.orDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = Lists.toList(columnNames);
                Iterable orderEntries = (Iterable) ordersBySeq.entrySet();
                Iterable sortedOrders = Lists.sortedWith(new EntryOrder((byte) 3), orderEntries);
                ArrayList orderNames = new ArrayList<>(CollectionSizes.orDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = Lists.toList(orderNames);
                index = new IndexDescription(name, unique, columns, orders);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(statement, e);
                }
            }
            Closeables.closeFinally(statement, null);
            return index;
        }
        Closeables.closeFinally(statement, null);
        return null;
    }

    /**
     * Works like rememberTransition but is driven by an existing Holder. The Formatter2 wraps
     * state itself, is rebuilt when state changes, and animates toward state's current value on
     * each pass.
     */
    public static final Formatter2 rememberTransitionFromState(Holder state, String label, UiComposer composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = null;
        }
        // This is the same slot rule as in childTransition: the composer is asked only for an
        // uncertain slot or one with bit 3 set, and a slot of 4 forces a rebuild.
        int stateChanged = (changed & 0xe ^ 6) > 4 && ((UiComposerImpl) composer).changed(state) || (changed & 6) == 4 ? 1
                : 0;
        UiComposerImpl impl = (UiComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        EmptyValue empty = ComposerEmpty.value;
        if (stateChanged != 0 || remembered == empty) {
            SnapshotRef snapshot = SnapshotOps.current();
            Callback3 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            SnapshotRef previous = SnapshotOps.enterNonObservable(snapshot);
            Formatter2 created;
            try {
                created = new Formatter2(state, null, label);
            } finally {
                SnapshotOps.restore(snapshot, previous, readObserver);
            }
            impl.updateRememberedValue(created);
            remembered = created;
        }
        Formatter2 transition = (Formatter2) remembered;
        impl.startReplaceGroup(-1356407283);
        // animateTo reads currentState inside its own replace group and is given changed 0, so it
        // makes its own comparisons.
        transition.animateTo(state.currentState.getValue(), impl, 0);
        impl.end(false);
        boolean transitionChanged = impl.changed(transition);
        Object disposer = impl.rememberedValue();
        if (transitionChanged || disposer == empty) {
            disposer = new FormatterEffect(transition, (byte) 0);
            impl.updateRememberedValue(disposer);
        }
        Callback2.disposable(transition, (Callback3) disposer, impl);
        return transition;
    }

    /**
     * Builds a non-nullable simple type from the descriptor's type constructor and the given
     * arguments.
     */
    public static final SimpleTypeRef simpleType(TypeAttributes attributes, ClassDescriptorRef descriptor,
            List arguments) {
        TypeConstructorRef constructor = descriptor.typeConstructor();
        constructor.getClass();
        return simpleTypeOf(attributes, constructor, arguments, false);
    }

    /**
     * Draws an icon followed by count as decimal text, in a row spaced 8 apart and centered
     * vertically. Both use the theme's primary text color.
     */
    public static final void iconCounter(CountIcon icon, int count, ContentFunction modifier, UiComposer composer,
            int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1500841106);
        // Only count is compared (32 or 16 in slot 1). 0x180 fixes the modifier slot, and icon's
        // bits come only from the caller.
        int dirty = changed | (impl.changedInt(count) ? 32 : 16) | 0x180;
        ContentFunction usedModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RowPolicy rowPolicy = RowPolicies.measurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 25)), Alignments.rowCenter, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap localMap = impl.currentLocalMap();
            EmptyContentFunction base = EmptyContentFunction.instance;
            ContentFunction materialized = ModifierMaterializer.materialize(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutTreeNode.factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeSetters.measurePolicy, rowPolicy);
            NodeUpdater.set(impl, NodeSetters.localMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(impl, NodeSetters.keyHash, keyHashValue);
            NodeUpdater.afterKeyHash(impl);
            NodeUpdater.set(impl, NodeSetters.modifier, materialized);
            // Defaults value 4 is bit 2, meaning the third argument, which is passed as null.
            PainterRef painter = MiscHelpers.painterResource(icon.iconRes, 0, impl);
            LocalKey colorsKey = AppColorLocals.colors;
            IconView.render(painter, null, null, ((AppColors) impl.consume(colorsKey)).text.primary, impl, 56, 4);
            String countText = String.valueOf(count);
            TextStyleSpec countStyle = ((AppTypography) impl.consume(TypographyLocals.typography)).countLabel;
            TextView.render(countText, null, ((AppColors) impl.consume(colorsKey)).text.primary, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, countStyle, impl, 0, 0, 131066);
            impl.end(true);
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CounterRestart(icon, count, usedModifier, changed, (byte) 2);
        }
    }

    /**
     * Builds a simple type. On the fast path (no attributes, no arguments, not nullable, and a
     * declared classifier) it returns the classifier's default type. Otherwise it picks a member
     * scope by classifier kind and passes it, with a RefinedTypeFactory, to simpleTypeWithFactory.
     */
    public static SimpleTypeRef simpleTypeOf(TypeAttributes attributes, TypeConstructorRef constructor, List arguments,
            boolean nullable) {
        if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.declaration() != null) {
            ClassifierRef classifier = constructor.declaration();
            classifier.getClass();
            SimpleTypeRef type = classifier.defaultType();
            type.getClass();
            return type;
        }
        ClassifierRef classifier = constructor.declaration();
        MemberScopeRef scope;
        // A type parameter takes the member scope of its own default type.
        if (classifier instanceof TypeParameterRef) {
            scope = ((TypeParameterRef) classifier).defaultType().memberScope();
        } else {
            boolean isClass = classifier instanceof ClassDescriptorRef;
            ClassDescriptorRef descriptor = null;
            if (isClass) {
                // For a class, its module is verified first. With no arguments, the refined
                // unsubstituted scope is used when present, with the plain unsubstituted scope as
                // fallback. With arguments, a substitution built from constructor and arguments
                // selects the refined or plain member scope in the same way.
                int moduleMarker = ModuleChecks.marker;
                ModuleRef module = Descriptors.moduleOf(classifier);
                module.getClass();
                ModuleChecks.verify(module);
                boolean noArguments = arguments.isEmpty();
                DefaultRefiner refiner = DefaultRefiner.instance;
                if (noArguments) {
                    ClassDescriptorRef classDescriptor = (ClassDescriptorRef) classifier;
                    if (classDescriptor instanceof ClassDescriptorRef) {
                        descriptor = classDescriptor;
                    }
                    if (descriptor != null) {
                        scope = descriptor.refinedUnsubstitutedScope(refiner);
                        if (scope == null) {
                            scope = classDescriptor.unsubstitutedScope();
                            scope.getClass();
                        }
                    } else {
                        scope = classDescriptor.unsubstitutedScope();
                        scope.getClass();
                    }
                } else {
                    ClassDescriptorRef classDescriptor = (ClassDescriptorRef) classifier;
                    Substitution substitution = SubstitutionFactory.instance.create(constructor, arguments);
                    if (classDescriptor instanceof ClassDescriptorRef) {
                        descriptor = classDescriptor;
                    }
                    if (descriptor != null) {
                        scope = descriptor.refinedMemberScope(substitution, refiner);
                        if (scope == null) {
                            scope = classDescriptor.memberScope(substitution);
                            scope.getClass();
                        }
                    } else {
                        scope = classDescriptor.memberScope(substitution);
                        scope.getClass();
                    }
                }
            } else if (classifier instanceof TypeAliasRef) {
                // A type alias gets an error scope built from its identifier.
                String[] names = new String[1];
                names[0] = ((NamedDeclaration) (TypeAliasRef) classifier).getName().identifier;
                names[0].getClass();
                scope = ErrorScopes.create(4, true, names);
            } else {
                // An intersection constructor gets an error scope over its supertypes. Any other
                // classifier goes to ConcatFailures.fail along with the constructor.
                if (!(constructor instanceof IntersectionConstructor)) {
                    ConcatFailures.fail("Unsupported classifier: ", classifier, " for constructor: ", constructor);
                    return null;
                }
                scope = MiscHelpers.errorScope("member scope for intersection type",
                        ((IntersectionConstructor) constructor).supertypes);
            }
        }
        return simpleTypeWithFactory(attributes, constructor, arguments, nullable, scope,
                new RefinedTypeFactory(attributes, constructor, arguments, nullable));
    }

    /**
     * Unlike the factory built in simpleTypeOf, this RefinedTypeFactory also captures scope. The
     * type is wrapped in AttributedType only when attributes is non-empty.
     */
    public static final SimpleTypeRef simpleTypeWithScope(MemberScopeRef scope, TypeAttributes attributes,
            TypeConstructorRef constructor, List arguments, boolean nullable) {
        SimpleTypeImpl type = new SimpleTypeImpl(constructor, arguments, nullable, scope,
                new RefinedTypeFactory(scope, attributes, constructor, arguments, nullable));
        if (attributes.isEmpty()) {
            return type;
        }
        return new AttributedType(type, attributes);
    }

    /**
     * Uses the same wrapping rule as simpleTypeWithScope, but the caller supplies the refined type
     * factory.
     */
    public static final SimpleTypeRef simpleTypeWithFactory(TypeAttributes attributes, TypeConstructorRef constructor,
            List arguments, boolean nullable, MemberScopeRef scope, Callback3 refinedFactory) {
        SimpleTypeImpl type = new SimpleTypeImpl(constructor, arguments, nullable, scope, refinedFactory);
        if (attributes.isEmpty()) {
            return type;
        }
        return new AttributedType(type, attributes);
    }

    /**
     * Rebuilds constraints from their four parts unchanged, so the result has the same bounds as
     * the input.
     */
    public static final long copyConstraints(long constraints) {
        return ConstraintFactory.create(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints),
                ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
    }
}
