/*
 * Collects unrelated static helpers. Protobuf metadata lookups resolve a return or parameter type
 * either inline or through a type table, and a pair of mutually recursive methods compare type
 * references structurally. A group of UI content functions drive a UiComposer through restart
 * groups, replace groups and layout nodes. Other helpers size channels and buffers, percent-encode
 * and decode URL parts with ByteQueue, compare and hash image cache keys, build SHA-256 hex
 * digests, and set up bitmaps and MediaFormat values. Each content function opens its own restart
 * group, runs its body only when shouldExecute allows it, and on close may register a block that
 * calls it again with the same arguments. The URL encoder and decoder share HEX_DIGITS and
 * isEncodedTripletAt, and equalsKey and hashKey split on the same CacheKey fields so that equal
 * keys hash alike.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.MediaFormat;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.synevio.FAZ.R;

/**
 * Abstract base whose only instance state is kind; hashCode and toString switch on it, and every
 * static helper below works without an instance.
 */
public abstract class CommonUtils3 {
    public static Method cachedMethod;
    public static boolean reflectionChecked;
    public static final float DEFAULT_FRACTION = 0.38f;
    public static final Object lockA = new Object();
    public static final Object lockB = new Object();
    /**
     * Uppercase hex digits indexed by a 4-bit nibble; encodeUrlComponent writes each escaped byte
     * as '%' followed by the digit for its high nibble and then the digit for its low nibble.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final TaggedValue SHARED_INSTANCE = new TaggedValue((byte) 21);
    /**
     * Set to 24 by the only constructor and never reassigned, since the field is final; hashCode
     * and toString branch on this value.
     */
    public final byte kind;

    public CommonUtils3() {
        kind = 24;
    }

    /**
     * Bit 8 of flags means the type is stored inline in returnType, and bit 16 means returnTypeId
     * indexes typeTable. The inline bit is tested first, so flags 24 (both bits set) returns
     * proto.returnType and never touches the table. With neither bit set, the error is reported
     * and null comes back, so callers must handle a null type.
     */
    public static final ProtoType propertyReturnType(ProtoPayloadMessage proto, MessageList typeTable) {
        int flags = proto.flags;
        if ((flags & 8) == 8) {
            ProtoType returnType = proto.returnType;
            return returnType;
        } else if ((flags & 16) == 16) {
            return typeTable.type(proto.returnTypeId);
        } else {
            Logger3.reportError("No returnType in ProtoBuf.Property");
            return null;
        }
    }

    /**
     * Stores the arrays under the keys csd-0, csd-1 and so on, in list order, so the list order
     * decides which buffer gets which index. ByteBuffer.wrap shares the array instead of copying
     * it, so the arrays must not be changed afterwards. Every element must be a byte[] or the cast
     * fails. An empty list sets nothing.
     */
    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            byte[] arr_b = (byte[])list.get(i);
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(arr_b));
        }
    }

    /**
     * Argument count, nullability, whether each side has a definitely-not-null form, and the type
     * constructors must all agree before any argument is looked at. Identical references then
     * return true at once. Otherwise the argument pairs are checked in order and the first
     * mismatch returns false. Argument types go through equalClassifiers, which calls back into
     * this method, so the nesting depth of the types bounds the recursion.
     */
    public static boolean equalTypes(TypeContext context, TypeRef first, TypeRef second) {
        if(context.argumentsCount(first) == context.argumentsCount(second) && context.isNullable(first) == context.isNullable(second) && (context.definitelyNotNull(first) == null ? 1 : 0) == (context.definitelyNotNull(second) == null ? 1 : 0) && context.constructorsEqual(context.typeConstructor(first), context.typeConstructor(second))) {
            if(!context.identical(first, second)) {
                int v = context.argumentsCount(first);
                // Both references were shown above to have the same argument count, so index i is
                // valid for second as well as first.
                for(int i = 0; i < v; ++i) {
                    TypeArgument firstArgument = context.argument(first, i);
                    TypeArgument secondArgument = context.argument(second, i);
                    // Star projections must match; otherwise variance and argument types must match
                    if(context.isStar(firstArgument) != context.isStar(secondArgument)
                            || !context.isStar(firstArgument) && (context.variance(firstArgument) != context.variance(secondArgument) || !equalClassifiers(context, context.argumentType(firstArgument), context.argumentType(secondArgument)))) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * The same object counts as equal. When both sides resolve to simple types, they are compared
     * with equalTypes. Otherwise both must resolve to flexible bounds, or the answer is false. Two
     * flexible types are equal only when their lower bounds match and their upper bounds also
     * match, each compared with equalTypes.
     */
    public static boolean equalClassifiers(TypeContext context, TypeElement first, TypeElement second) {
        if(first != second) {
            TypeRef firstSimple = context.asSimple(first);
            TypeRef secondSimple = context.asSimple(second);
            if(firstSimple != null && secondSimple != null) {
                return equalTypes(context, firstSimple, secondSimple);
            }
            TypeBound firstBound = context.asFlexible(first);
            TypeBound secondBound = context.asFlexible(second);
            if(firstBound == null || secondBound == null) {
                return false;
            }
            return equalTypes(context, context.lowerBound(firstBound), context.lowerBound(secondBound)) && equalTypes(context, context.upperBound(firstBound), context.upperBound(secondBound));
        }
        return true;
    }

    /**
     * Strips subject1 as a dotted prefix from subject0. Equal names give ROOT, and a root subject1
     * leaves subject0 as it is. When subject0 starts with subject1 followed by a dot, the prefix
     * and the dot are removed: a.b.C relative to a.b gives C. For a.bc relative to a.b, the
     * character after the prefix is c and not a dot, so a.bc comes back unchanged. A name that
     * does not start with subject1 is also returned unchanged.
     */
    public static final Subject relativeClassName(Subject subject0, Subject subject1) {
        if(subject0.equals(subject1) || subject1.isRoot()) {
            // Reached only for equal names or a root subject1; a root subject1 skips this branch
            // and returns subject0 itself.
            if(!subject1.isRoot()) {
                Subject subject2 = subject0.equals(subject1) ? Subject.ROOT : new Subject(subject0.asString().substring(subject1.asString().length() + 1));
                return subject2;
            }
            return subject0;
        }
        String s = subject0.asString();
        String s1 = subject1.asString();
        if(NumberParsingKt.startsWith(s, s1, false)) {
            if(s.charAt(s1.length()) != '.') {
                return subject0;
            }
            Subject subject3 = subject0.equals(subject1) ? Subject.ROOT : new Subject(subject0.asString().substring(subject1.asString().length() + 1));
            return subject3;
        }
        return subject0;
    }

    /**
     * Same lookup as the return-type helpers but on lower bits: bit 4 marks an inline type and bit
     * 8 a typeTable index, and the inline bit is checked first. With neither bit set, the error is
     * reported and null is returned.
     */
    public static final ProtoType valueParameterType(Message3 valueParameter, MessageList typeTable) {
        int v = valueParameter.flags;
        if((v & 4) == 4) {
            ProtoType type = valueParameter.type;
            return type;
        }
        if((v & 8) != 8) {
            Logger3.reportError("No type in ProtoBuf.ValueParameter");
            return null;
        }
        return typeTable.type(valueParameter.typeId);
    }

    /**
     * Media slot that shows one of three things: a still image with the title, a pre-roll ad
     * player, or the video player. The choice depends on the auto-play setting, the ad setting,
     * data.isAdFree() and the remembered per-media flag. changed carries two bits per parameter
     * from the caller. Bit 16 of changedDefault means the modifier was left at its default, in
     * which case EmptyModifier is used inside the body.
     */
    public static final void PlayerContent(VideoData data, String title, Callback2 imageContent, Callback videoPlayerContent, ContentFunction modifier, UiComposer composer, int changed, int changedDefault) {
        UiComposerImpl composer1 = (UiComposerImpl) composer;
        composer1.startRestartGroup(-1061276616);
        int i2;
        // When a parameter's bits in changed are zero, the composer is asked about it and the
        // higher bit (changed) or the lower bit (unchanged) is set. For data, bit 8 picks instance
        // comparison instead of equality. Example: a data value the composer reports as equal adds
        // 2, and a title reported changed adds 0x20.
        if((changed & 6) == 0) {
            i2 = (((changed & 8) == 0 ? composer1.changed(data) : composer1.changedInstance(data)) ? 4 : 2) | changed;
        }
        else {
            i2 = changed;
        }
        if((changed & 0x30) == 0) {
            i2 |= (composer1.changed(title) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            i2 |= (composer1.changedInstance(imageContent) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            i2 |= (composer1.changedInstance(videoPlayerContent) ? 0x800 : 0x400);
        }
        int defaultModifier = changedDefault & 16;
        ContentFunction modifier1;
        if(defaultModifier != 0) {
            // Setting both bits 0x6000 makes a defaulted modifier contribute only 0x2000 under the
            // mask 0x2493 below, the same as an unchanged value, so it alone never forces the body
            // to run.
            i2 |= 0x6000;
            modifier1 = modifier;
        }
        else if((changed & 0x6000) == 0) {
            modifier1 = modifier;
            i2 |= (composer1.changed(modifier) ? 0x4000 : 0x2000);
        }
        else {
            modifier1 = modifier;
        }
        // The second argument is false only when every slot holds exactly its unchanged bit:
        // 0x2492 is 0x2 + 0x10 + 0x80 + 0x400 + 0x2000 under the mask 0x2493. Any changed
        // parameter adds its higher bit and makes the second argument true. How this combines with
        // bit 0 is decided by shouldExecute.
        if(composer1.shouldExecute(i2 & 1, (i2 & 0x2493) != 0x2492)) {
            if(defaultModifier != 0) {
                modifier1 = EmptyModifier.INSTANCE;
            }
            // The 2:3 preset is used only on a compact layout for media that is not a
            // VideoSourceId. Every VideoSourceId, and every media on other layouts, gets 16:9. The
            // chosen ratio sizes all three branches below.
            AspectPreset aspectPreset0 = ContextUtils.isCompactLayout(composer1) && !(data.media() instanceof VideoSourceId) ? AspectPreset.TWO_BY_THREE : AspectPreset.SIXTEEN_BY_NINE;
            float f = aspectPreset0.ratio;
            boolean z = (Boolean)composer1.consume(AutoPlaySetting.LOCAL);
            boolean z1 = (Boolean)composer1.consume(AdSetting.LOCAL);
            DependencyScope scope = DependencyScopes.current(composer1);
            // The AdViewModel is looked up again from the dependency scope when the scope object
            // changes, and on first composition when the remembered slot still holds the EMPTY
            // marker.
            boolean scopeChanged = composer1.changed(null) | composer1.changed(scope);
            Object object0 = composer1.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if(scopeChanged || object0 == empty) {
                object0 = scope.get(ReflectionFactory.INSTANCE.kotlinClass(AdViewModel.class), null, null);
                composer1.updateRememberedValue(object0);
            }
            AdViewModel viewModel0 = (AdViewModel) object0;
            Object[] arr_object = {data.media()};
            // The initializer lambda is remembered once. rememberSaved gets the array holding
            // data.media() as its inputs, together with this lambda.
            Object stateInit = composer1.rememberedValue();
            if(stateInit == empty) {
                stateInit = new InitLambda((byte) 3);
                composer1.updateRememberedValue(stateInit);
            }
            FlowSource flowSource0 = (FlowSource) BitmapUtils.rememberSaved(arr_object, (Callback2) stateInit, composer1, 48);
            // The pre-roll is shown only once per media when ads are enabled
            boolean z2 = z1 && !data.isAdFree() && !(((Boolean)flowSource0.getValue())).booleanValue();
            // Three mutually exclusive branches, each in its own replace group. With auto-play
            // off, the image and title are shown at the computed ratio. A due pre-roll shows the
            // ad player. Otherwise the video renderer runs.
            if(!z) {
                composer1.startReplaceGroup(-1236578534);
                // i2 >> 3 & 0x7E moves the title bits 0x30 to 0x6 and the imageContent bits 0x180
                // to 0x30, which are renderLabel's first two parameter slots.
                ImageFloatProperty.renderLabel(title, imageContent, AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier1, 1.0f), f), composer1, i2 >> 3 & 0x7E, 0);
                composer1.endGroup(false);
            }
            else if(z2) {
                composer1.startReplaceGroup(-1236271510);
                ContentFunction overlayModifier = VideoViewer.adOverlay(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier1, 1.0f), f), viewModel0);
                boolean stateChanged = composer1.changed(flowSource0);
                Object object1 = composer1.rememberedValue();
                // The callback is rebuilt only when the saved-state object changes, so the ad
                // player receives the same callback across recompositions.
                if(stateChanged || object1 == empty) {
                    object1 = new StateAction2(flowSource0, (byte) 1);
                    composer1.updateRememberedValue(object1);
                }
                Callback2 callback2 = (Callback2)object1;
                AdPlayerView.render(aspectPreset0, PlaybackPhase.PRE_ROLL, callback2, overlayModifier, viewModel0, composer1, 0x30);
                composer1.endGroup(false);
            }
            else {
                composer1.startReplaceGroup(-1235844919);
                PlayerState previewState = ImageStateFactory.create(true, data.initialState(), composer1);
                // i2 >> 3 & 0x1C00 moves the modifier bits 0xE000 into the callee's 0x1C00 slot.
                // videoPlayerContent is invoked on each run of this branch to build the MediaHost
                // from a fresh player config for the current media and preset.
                VideoRenderer.render(data.media(), previewState, aspectPreset0, modifier1, false, (MediaHost)videoPlayerContent.invoke(PlayerConfigs.create(data.media(), aspectPreset0)), composer1, i2 >> 3 & 0x1C00 | 0x40000, 16);
                composer1.endGroup(false);
            }
        }
        else {
            composer1.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to call this function again with the same
        // arguments, using modifier1 as resolved above.
        ScopeUpdate scopeUpdate0 = composer1.endRestartGroup();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new VideoComposeLambda(data, title, imageContent, videoPlayerContent, modifier1, changed, changedDefault);
        }
    }

    /**
     * Teaser card. The article image fills a box, and a padded column over a gradient shows the
     * source and tag labels and up to three lines of title. A click handler over the whole card
     * passes onClick, the article and imageSize to ClickAction. The gradient reads a remembered
     * float state, and the same state is handed to the label's layout callback, which links the
     * gradient to the label layout.
     */
    public static final void NewsCardContent(FullArticle article, AspectRatio aspectRatio, ImageSize imageSize, Callback onClick, ContentFunction modifier, UiComposer composer, int changed) {
        int i1;
        UiComposerImpl composer1 = (UiComposerImpl)composer;
        composer1.startRestartGroup(150258303);
        if((changed & 6) == 0) {
            i1 = (((changed & 8) == 0 ? composer1.changed(article) : composer1.changedInstance(article)) ? 4 : 2) | changed;
        }
        else {
            i1 = changed;
        }
        if((changed & 0x30) == 0) {
            // aspectRatio is compared through its ordinal, so only a different enum constant
            // counts as a change. For imageSize, bit 0x200 picks instance comparison instead of
            // equality.
            i1 |= (composer1.changedInt(aspectRatio.ordinal()) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            i1 |= (((changed & 0x200) == 0 ? composer1.changed(imageSize) : composer1.changedInstance(imageSize)) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            i1 |= (composer1.changedInstance(onClick) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            i1 |= (composer1.changed(modifier) ? 0x4000 : 0x2000);
        }
        if(composer1.shouldExecute(i1 & 1, (i1 & 0x2493) != 0x2492)) {
            Object object0 = composer1.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if(object0 == empty) {
                // The starting gradient value 0.6666667 is used until the label layout callback is
                // involved; the state is created only when the slot is empty.
                object0 = new ComposeLambda3(0.6666667f);
                composer1.updateRememberedValue(object0);
            }
            FloatState labelHeight = (FloatState)object0;
            Float ratio = aspectRatio.ratio();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The aspect ratio is applied only when ratio() is non-null, and the insets from
            // LayoutInsetsLocal then pad the whole card.
            ContentFunction modifier1 = PaddingModifiers.withPadding(modifier.then(ratio != null ? AspectModifiers.aspectRatio(emptyModifier, aspectRatio.ratio().floatValue()) : emptyModifier), ((LayoutInsets)composer1.consume(LayoutInsetsLocal.LOCAL)).insets);
            int onClickChanged = (i1 & 0x1C00) == 0x800 ? 1 : 0;
            // A new ClickAction is built when article, onClick or imageSize changed. A change
            // shows either as the changed bit in its slot (4, 0x800, 0x100), or, for article and
            // imageSize when their instance bit is set, as a new instance reported by the
            // composer.
            int anyChanged = ((i1 & 14) != 4 && ((i1 & 8) == 0 || !composer1.changedInstance(article)) ? 0 : 1) | onClickChanged
                    | ((i1 & 0x380) != 0x100 && ((i1 & 0x200) == 0 || !composer1.changedInstance(imageSize)) ? 0 : 1);
            Object object1 = composer1.rememberedValue();
            if(anyChanged != 0 || object1 == empty) {
                object1 = new ClickAction(onClick, article, imageSize, (byte) 0);
                composer1.updateRememberedValue(object1);
            }
            ContentFunction modifier2 = CommonUtils2.clickable(modifier1, false, null, null, (Callback2)object1, 15);
            BoxMeasure rememberBox0 = BoxMeasures.rememberBox(Alignments.CONTENT_ALIGNMENT, false);
            int i2 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalScope compositionLocalScope0 = composer1.currentLocals();
            ContentFunction content$Modifier0 = BridgeFactory.materialize(composer1, modifier2);
            // Layout node order: start the node, create it while inserting or reuse the existing
            // one, then set the measure policy, the composition locals and the composite key, run
            // initNode, and set the modifier last. The matching endGroup(true) closes the node.
            // The inner column below repeats the same sequence with NodeUtils.setCompositeKey.
            composer1.startNode();
            boolean inserting = composer1.inserting;
            NodeFactory nodeFactory = LayoutNodes.FACTORY;
            if(inserting) {
                composer1.createNode(nodeFactory);
            }
            else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = BuilderKeys.SET_MEASURE_POLICY;
            CommonUtils2.set(composer1, setMeasurePolicy, rememberBox0);
            NodeSetter setLocals = BuilderKeys.SET_LOCALS;
            CommonUtils2.set(composer1, setLocals, compositionLocalScope0);
            Integer compositeKey = i2;
            NodeSetter setCompositeKey = BuilderKeys.SET_COMPOSITE_KEY;
            CommonUtils2.set(composer1, setCompositeKey, compositeKey);
            CommonUtils2.initNode(composer1);
            NodeSetter setModifier = BuilderKeys.SET_MODIFIER;
            CommonUtils2.set(composer1, setModifier, content$Modifier0);
            ArticleImageSet articleImageSet0 = article.imageSet();
            // An article without an image set passes a null image to renderImage.
            ImageResource imageResource0 = articleImageSet0 != null ? articleImageSet0.image() : null;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // i1 & 0x70 forwards the aspectRatio bits unchanged, because renderImage takes the
            // aspect ratio as its second parameter as well.
            ItemCardLabel.renderImage(imageResource0, aspectRatio, null, fillMaxSize, null, composer1, i1 & 0x70 | (ImageResource.$stable | 0xD80), 16);
            // Gradient height comes from labelHeight as read in this composition. The 10-unit
            // padding surrounds the label column, which fills the card.
            ContentFunction contentModifier0 = Paddings.all(BackgroundModifiers.withBrush(emptyModifier, TeaserStyles.gradient(labelHeight.floatValue(), composer1)).then(fillMaxSize), 10.0f);
            ColumnPolicy rememberColumn0 = ColumnPolicies.remember(new BoxOptions(6.0f, false, new LayoutLambda((byte) 26)), Alignments.START_ALIGNMENT, composer1, 54);
            int i4 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalScope compositionLocalScope1 = composer1.currentLocals();
            ContentFunction content$Modifier1 = BridgeFactory.materialize(composer1, contentModifier0);
            composer1.startNode();
            if(composer1.inserting) {
                composer1.createNode(nodeFactory);
            }
            else {
                composer1.useNode();
            }
            CommonUtils2.set(composer1, setMeasurePolicy, rememberColumn0);
            CommonUtils2.set(composer1, setLocals, compositionLocalScope1);
            NodeUtils.setCompositeKey(i4, composer1, setCompositeKey, composer1);
            CommonUtils2.set(composer1, setModifier, content$Modifier1);
            ArticleSource articleSource0 = article.source();
            // PREMIUM_BRIEFINGS and an absent source both result in no source label.
            ArticleSource shownSource = articleSource0 != null && articleSource0 != ArticleSource.PREMIUM_BRIEFINGS ? articleSource0 : null;
            String tag = article.getTag();
            CompositionKey typographyKey = TypographyLocals.LOCAL;
            AppTextStyle overline = ((AppTypography)composer1.consume(typographyKey)).overline;
            TextShadow shadow = TeaserStyles.SHADOW;
            // The overline and title styles are copies of the typography styles with
            // TeaserStyles.SHADOW as the shadow argument, and zeros or nulls for the other copy
            // arguments.
            AppTextStyle textStyle0 = AppTextStyle.copyOf(overline, 0L, 0L, null, null, 0L, shadow, 0L, null, null, 16769023);
            Object object2 = composer1.rememberedValue();
            if(object2 == empty) {
                object2 = new ComposeLambda4(labelHeight, (byte) 0);
                composer1.updateRememberedValue(object2);
            }
            Callback onLabelLayout = (Callback)object2;
            // observeLayout attaches the callback built from labelHeight to the labels, which ties
            // the labels' layout to the state the gradient reads.
            ArticleLabels.render(shownSource, tag, ComposeSupport.observeLayout(emptyModifier, new LayoutCallbackModifier(onLabelLayout, (byte) 0)), textStyle0, true, false, false, 3, 1, composer1, 100687872, 96);
            String title = article.getTitle();
            AppTextStyle textStyle1 = AppTextStyle.copyOf(((AppTypography)composer1.consume(typographyKey)).title, 0L, 0L, null, null, 0L, shadow, 0L, null, null, 16769023);
            long textColor = ((AppColors)composer1.consume(ColorLocals.LOCAL)).primary.text;
            TextRenderer.text(title, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), textStyle1, 3, textColor, composer1, 48, 0);
            // The first endGroup(true) closes the column node and the second closes the outer box
            // node; removing either would leave the composer's node groups unbalanced.
            composer1.endGroup(true);
            composer1.endGroup(true);
        }
        else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate0 = composer1.endRestartGroup();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new ComposeLambda5(article, aspectRatio, imageSize, onClick, modifier, changed, (byte) 0);
        }
    }

    /**
     * Badge with the breaking_news string in the primary text colour on the accent background,
     * using a rounded shape of 2. OR-ing 6 into changed sets the second bit, so (i1 & 3) != 2
     * comes down to whether bit 0 of changed is set.
     */
    public static final void BreakingNewsLabel(ContentFunction modifier, UiComposer composer, int changed) {
        ContentFunction modifier1;
        UiComposerImpl composer1 = (UiComposerImpl)composer;
        composer1.startRestartGroup(1127750878);
        int i1 = changed | 6;
        if(composer1.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            String s = StringResources.string(composer1, R.string.breaking_news);
            CompositionKey colorsKey = ColorLocals.LOCAL;
            long v = ((AppColors)composer1.consume(colorsKey)).accent.background;
            CornerShape shape = RoundedShapes.rounded(2.0f);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContentFunction contentModifier0 = Paddings.symmetric(BackgroundModifiers.withColor(emptyModifier, v, shape), 5.0f, 2.5f);
            AppTextStyle textStyle0 = ((AppTypography)composer1.consume(TypographyLocals.LOCAL)).badge;
            TextLabels.label(s, contentModifier0, ((AppColors)composer1.consume(colorsKey)).primary.text, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle0, composer1, 0, 0, 0x1FFF8);
            // After a run, the restart block receives EmptyModifier rather than the modifier
            // argument.
            modifier1 = emptyModifier;
        }
        else {
            composer1.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdate scopeUpdate0 = composer1.endRestartGroup();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new ComposeLambda6(modifier1, changed, (byte) 2);
        }
    }

    /**
     * Picks a queue implementation from a capacity code and an overflow policy. Bit 1 of
     * defaultsMask resets the capacity to 0, and bit 2 resets the policy to SUSPEND. With SUSPEND,
     * codes -2 and 0 and ordinary capacities give a BufferedQueue, and -2 uses
     * QueueDefaults.DEFAULT_CAPACITY. With any other policy, -2 and 0 give a one-slot
     * ConflatedQueue. Example: capacity 5 with DROP_OLDEST reaches the default case and returns
     * ConflatedQueue(5, DROP_OLDEST).
     */
    public static BufferedQueue createChannel(int capacity, int defaultsMask, OverflowPolicy onBufferOverflow) {
        if((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if((defaultsMask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        switch(capacity) {
            case -2: {
                if(onBufferOverflow == suspend) {
                    Object sentinel = BufferedQueue.SENTINEL;
                    return new BufferedQueue(QueueDefaults.DEFAULT_CAPACITY, null);
                }
                return new ConflatedQueue(1, onBufferOverflow, null);
            }
            case -1: {
                // Capacity -1 accepts only SUSPEND, which becomes a one-slot DROP_OLDEST queue.
                // Any other policy is reported and null is returned, so callers must expect null.
                if(onBufferOverflow == suspend) {
                    return new ConflatedQueue(1, OverflowPolicy.DROP_OLDEST, null);
                }
                Logger3.reportInvalid("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            }
            case 0: {
                if(onBufferOverflow == suspend) {
                    return new BufferedQueue(0, null);
                }
                return new ConflatedQueue(1, onBufferOverflow, null);
            }
            case 0x7FFFFFFF: {
                // Integer.MAX_VALUE ignores the policy entirely and gives a BufferedQueue of that
                // capacity.
                return new BufferedQueue(0x7FFFFFFF, null);
            }
            default: {
                if(onBufferOverflow == suspend) {
                    return new BufferedQueue(capacity, null);
                }
                return new ConflatedQueue(capacity, onBufferOverflow, null);
            }
        }
    }

    /**
     * A row with spacing 6. It holds a 35 by 25 icon box, containing the state icon and, for a
     * positive imageResource, a 16-unit badge aligned inside the box. After the box comes a label
     * with the infoState title string and the loading flag. Every parameter is compared with the
     * composer each time, whatever the caller's bits say, and the results are OR-ed into changed.
     */
    public static final void InfoSection(InfoState infoState, Integer imageResource, boolean loading, ContentFunction modifier, UiComposer composer, int changed) {
        UiComposerImpl composer1 = (UiComposerImpl)composer;
        composer1.startRestartGroup(-1455672002);
        int i1 = changed | (composer1.changedInstance(infoState) ? 4 : 2) | (composer1.changed(imageResource) ? 0x20 : 16) | (composer1.changedBoolean(loading) ? 0x100 : 0x80) | (composer1.changed(modifier) ? 0x800 : 0x400);
        if(composer1.shouldExecute(i1 & 1, (i1 & 0x493) != 0x492)) {
            VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
            RowPolicy rememberRow0 = RowPolicies.remember(new BoxOptions(6.0f, true, new LayoutLambda((byte) 25)), rowAlignment, composer1, 54);
            int i2 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalScope compositionLocalScope0 = composer1.currentLocals();
            ContentFunction rowModifier = BridgeFactory.materialize(composer1, modifier);
            composer1.startNode();
            boolean inserting = composer1.inserting;
            NodeFactory nodeFactory = LayoutNodes.FACTORY;
            if(inserting) {
                composer1.createNode(nodeFactory);
            }
            else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = BuilderKeys.SET_MEASURE_POLICY;
            CommonUtils2.set(composer1, setMeasurePolicy, rememberRow0);
            NodeSetter setLocals = BuilderKeys.SET_LOCALS;
            CommonUtils2.set(composer1, setLocals, compositionLocalScope0);
            Integer compositeKey = i2;
            NodeSetter setCompositeKey = BuilderKeys.SET_COMPOSITE_KEY;
            CommonUtils2.set(composer1, setCompositeKey, compositeKey);
            CommonUtils2.initNode(composer1);
            NodeSetter setModifier = BuilderKeys.SET_MODIFIER;
            CommonUtils2.set(composer1, setModifier, rowModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContentFunction contentModifier0 = SizeModifiers.sizeWithHeight(emptyModifier, 35.0f, 25.0f);
            BoxMeasure rememberIconBox0 = BoxMeasures.rememberBox(Alignments.ICON_ALIGNMENT, false);
            int i4 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalScope compositionLocalScope1 = composer1.currentLocals();
            ContentFunction content$Modifier0 = BridgeFactory.materialize(composer1, contentModifier0);
            composer1.startNode();
            if(composer1.inserting) {
                composer1.createNode(nodeFactory);
            }
            else {
                composer1.useNode();
            }
            CommonUtils2.set(composer1, setMeasurePolicy, rememberIconBox0);
            CommonUtils2.set(composer1, setLocals, compositionLocalScope1);
            NodeUtils.setCompositeKey(i4, composer1, setCompositeKey, composer1);
            CommonUtils2.set(composer1, setModifier, content$Modifier0);
            // Shifting by 3 moves each slot one parameter lower. Loading's 0x180 lands on 0x30 for
            // the icon's second argument and for the label, and imageResource's 0x30 lands on 0x6
            // for the badge.
            int i3 = i1 >> 3;
            int i5 = i3 & 0x70;
            InfoIcons.icon(infoState, loading, null, composer1, i1 & 14 | 8 | i5);
            // Null, zero or negative ids skip the badge. The empty replace group in the else
            // branch gives both branches a group in the same place.
            if(imageResource != null && imageResource.intValue() > 0) {
                composer1.startReplaceGroup(-40043037);
                ContentFunction badgeModifier = SizeModifiers.size(emptyModifier, 16.0f);
                BoxAlignment badgeAlignment = Alignments.BADGE_ALIGNMENT;
                ContentFunction alignedBadgeModifier = BoxScopes.INSTANCE.align(badgeModifier, badgeAlignment);
                ComposeSupport.badge(imageResource, i3 & 14, composer1, alignedBadgeModifier);
                composer1.endGroup(false);
            }
            else {
                composer1.startReplaceGroup(-39822534);
                composer1.endGroup(false);
            }
            // Closes the icon box node. The label is then added to the row, and the final
            // endGroup(true) closes the row.
            composer1.endGroup(true);
            ImageRow.label(i5, composer1, null, StringResources.string(composer1, infoState.titleRes), loading);
            composer1.endGroup(true);
        }
        else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate0 = composer1.endRestartGroup();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new ComposeLambda7(infoState, imageResource, loading, modifier, changed, (byte) 1);
        }
    }

    /**
     * Converts config through ColorSpaceHelper, picks a platform ColorSpace for the
     * ColorSpaceHolder, and creates a Bitmap of the given size with hasAlpha set to true, wrapped
     * in BitmapWrapper. With colorSpace set to ColorSpaceTable.SRGB, the first comparison matches
     * and the platform sRGB space is used.
     */
    public static BitmapWrapper createBitmap(int width, int height, int config) {
        ColorSpace androidColorSpace0;
        ColorSpaceHolder colorSpace = ColorSpaceTable.SRGB;
        ColorSpaceHelper.toBitmapConfig(config);
        Bitmap.Config bitmap$Config0 = ColorSpaceHelper.toBitmapConfig(config);
        if(Objects2.areEqual(colorSpace, colorSpace)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.ACES)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.ACES);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.ACESCG)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.ADOBE_RGB)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.BT2020)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.BT2020);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.BT709)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.BT709);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.CIE_LAB)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.CIE_XYZ)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.DCI_P3)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.DISPLAY_P3)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.EXTENDED_SRGB)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.LINEAR_EXTENDED_SRGB)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.LINEAR_SRGB)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.NTSC_1953)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.PRO_PHOTO_RGB)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        else if(Objects2.areEqual(colorSpace, ColorSpaceTable.SMPTE_C)) {
            androidColorSpace0 = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        else {
            int v = Build.VERSION.SDK_INT;
            // Newer platforms can convert the color space directly; otherwise build an Rgb space by hand
            if((v < 34 || (androidColorSpace0 = ColorSpaceApi34.convert(colorSpace)) == null) && (v < 36 || (androidColorSpace0 = ColorSpaceApi36.convert(colorSpace)) == null)) {
                // Builds a platform Rgb space by hand. With transfer parameters, it is built from
                // the primaries and white point. It is then replaced by one built from the stored
                // transform only when the first transform entry is not NaN and the computed
                // transform differs. Without transfer parameters, the OETF and EOTF are wrapped in
                // FloatDoubleAdapter and passed with the holder's min and max.
                if(colorSpace != null) {
                    String s = colorSpace.name;
                    float[] arr_f = colorSpace.whitePoint.toXyz();
                    ColorSpace.Rgb.TransferParameters transferParameters0;
                    TransferParams rgbTransferParameters0 = colorSpace.transferParams;
                    if(rgbTransferParameters0 != null) {
                        transferParameters0 = new ColorSpace.Rgb.TransferParameters(rgbTransferParameters0.coefA, rgbTransferParameters0.coefB, rgbTransferParameters0.coefC, rgbTransferParameters0.coefD, rgbTransferParameters0.coefE, rgbTransferParameters0.coefF, rgbTransferParameters0.gamma);
                    }
                    else {
                        transferParameters0 = null;
                    }
                    float[] arr_f1 = colorSpace.transform;
                    if(transferParameters0 != null) {
                        ColorSpace.Rgb rgb0 = new ColorSpace.Rgb(s, colorSpace.primaries, arr_f, transferParameters0);
                        androidColorSpace0 = Float.isNaN(arr_f1[0]) || Arrays.equals(rgb0.getTransform(), arr_f1) ? rgb0 : new ColorSpace.Rgb(s, arr_f1, transferParameters0);
                    }
                    else {
                        float[] arr_f2 = colorSpace.primaries;
                        TransferCurve oetf = colorSpace.oetf;
                        FloatDoubleAdapter floatRgbDoubleAdapter0 = new FloatDoubleAdapter(oetf, (byte) 0);
                        TransferCurve eotf = colorSpace.eotf;
                        FloatDoubleAdapter floatRgbDoubleAdapter1 = new FloatDoubleAdapter(eotf, (byte) 1);
                        float f = colorSpace.min;
                        float f1 = colorSpace.max;
                        androidColorSpace0 = new ColorSpace.Rgb(s, arr_f2, arr_f, floatRgbDoubleAdapter0, floatRgbDoubleAdapter1, f, f1);
                    }
                }
                else {
                    // A null holder falls back to sRGB.
                    androidColorSpace0 = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        Bitmap bitmap0 = Bitmap.createBitmap(null, width, height, bitmap$Config0, true, androidColorSpace0);
        return new BitmapWrapper(bitmap0);
    }

    /**
     * Copies the default JSON settings into a builder, lets builderAction change them, and then
     * builds a PrettyPrinter. The flags come from the builder. Indent, class discriminator, naming
     * policy, array polymorphism, case-insensitive enum decoding and the module come from the
     * defaults, so the action cannot change those. A printer is built only when the default indent
     * is four spaces; otherwise the problem is reported and null is returned.
     */
    public static PrettyPrinter createPrinter(Callback builderAction) {
        JsonConfigDefaults d = JsonConfigDefaults.DEFAULT;
        JsonConfigBuilder builder = new JsonConfigBuilder();
        JsonConfig jsonConfig0 = d.configuration;
        builder.encodeDefaults = jsonConfig0.encodeDefaults;
        builder.prettyPrint = jsonConfig0.prettyPrint;
        builder.ignoreUnknownKeys = jsonConfig0.ignoreUnknownKeys;
        builder.isLenient = jsonConfig0.isLenient;
        String indent = jsonConfig0.prettyPrintIndent;
        builder.explicitNulls = jsonConfig0.explicitNulls;
        String classDiscriminator = jsonConfig0.classDiscriminator;
        NamingPolicy namingPolicy = jsonConfig0.namingStrategy;
        boolean useArrayPolymorphism = jsonConfig0.useArrayPolymorphism;
        builder.allowSpecialFloatingPointValues = jsonConfig0.allowSpecialFloatingPointValues;
        builder.coerceInputValues = jsonConfig0.coerceInputValues;
        builder.allowStructuredMapKeys = jsonConfig0.allowStructuredMapKeys;
        ModuleRegistry module = d.module;
        boolean decodeEnumsCaseInsensitive = jsonConfig0.decodeEnumsCaseInsensitive;
        builderAction.invoke(builder);
        if(indent.equals("    ")) {
            JsonConfig jsonConfig1 = new JsonConfig(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, builder.allowStructuredMapKeys, builder.prettyPrint, indent, builder.explicitNulls, classDiscriminator, builder.coerceInputValues, useArrayPolymorphism, builder.allowSpecialFloatingPointValues, namingPolicy, decodeEnumsCaseInsensitive);
            return new PrettyPrinter(jsonConfig1, Objects.requireNonNull(module));
        }
        Logger3.reportInvalid("Indent should not be specified when default printing mode is used");
        return null;
    }

    /**
     * Renders a ButtonRowContainer whose content is a remembered lambda. The lambda holds the
     * leading content, the modifier, the trailing content and the state that rememberUpdated
     * builds from articleInfo, so articleInfo reaches the lambda through that state and not as a
     * direct capture. As in InfoSection, every parameter is compared with the composer on each
     * call.
     */
    public static final void ActionButtonBar(Callback2 articleInfo, ContentFunction modifier, LeadingContent leadingContent, TrailingContent trailingContent, UiComposer composer, int changed) {
        UiComposerImpl composer1 = (UiComposerImpl)composer;
        composer1.startRestartGroup(1055276397);
        int i1 = (composer1.changedInstance(articleInfo) ? 4 : 2) | changed | (composer1.changed(modifier) ? 0x20 : 16) | (composer1.changed(leadingContent) ? 0x100 : 0x80) | (composer1.changed(trailingContent) ? 0x800 : 0x400);
        if(composer1.shouldExecute(i1 & 1, (i1 & 0x493) != 0x492)) {
            FlowSource mutableState0 = BitmapUtils.rememberUpdated(articleInfo, composer1);
            ButtonRowContainer.render(ComposableLambdas.remember(-933153643, new ButtonRowLambda(leadingContent, modifier, trailingContent, mutableState0, (byte) 0), composer1), composer1, 6);
        }
        else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate0 = composer1.endRestartGroup();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new ButtonRowContent(articleInfo, modifier, leadingContent, trailingContent, changed);
        }
    }

    /**
     * Section widget. It shows the descriptor's icon, clickable only when byline data exists, then
     * the teasers split into rows, and then a link button when both a headline and a link exist.
     * The byline data is rebuilt when the descriptor changes. The teaser list is rebuilt when the
     * descriptor or either layout flag changes. Each click lambda is rebuilt when onClick or its
     * target changes.
     */
    public static final void ListItemContent(RessortWidget teaser, String topic, Callback onClick, ContentFunction modifier, UiComposer composer, int changed) {
        Object object0;
        String teaserTitle = teaser.title;
        ImageDescriptor imageDescriptor0 = teaser.content;
        UiComposerImpl composer1 = (UiComposerImpl)composer;
        composer1.startRestartGroup(1975890098);
        int i1 = changed | (composer1.changed(teaser) ? 4 : 2) | (composer1.changed(topic) ? 0x20 : 16) | (composer1.changedInstance(onClick) ? 0x100 : 0x80) | (composer1.changed(modifier) ? 0x800 : 0x400);
        if(composer1.shouldExecute(i1 & 1, (i1 & 0x493) != 0x492)) {
            boolean descriptorChanged = composer1.changed(imageDescriptor0);
            object0 = composer1.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if(descriptorChanged || object0 == empty) {
                // Byline data depends on the descriptor type. IdImage gives the title and the
                // subtitle, or NullValue when there is no subtitle. NameImage gives the title with
                // an empty subtitle. SourceImage gives an empty title with the topic name, or null
                // when there is no topic. EmptyImage and TextImage give null. Any other type
                // reaches Unreachable.fail and the function returns.
                if(imageDescriptor0 instanceof IdImage) {
                    TextValue titleValue = new TextValue(teaserTitle);
                    String s = teaser.subtitle;
                    TextValueOrNull subtitleValue = s != null ? new TextValue(s) : NullValue.INSTANCE;
                    object0 = new MessageItem(titleValue, subtitleValue, null, 12);
                }
                else if(imageDescriptor0 instanceof NameImage) {
                    object0 = new MessageItem(new TextValue(teaserTitle), new TextValue(""), null, 12);
                }
                else if(!(imageDescriptor0 instanceof EmptyImage) && !(imageDescriptor0 instanceof TextImage)) {
                    if(!(imageDescriptor0 instanceof SourceImage)) {
                        Unreachable.fail();
                        return;
                    }
                    NewsTopic newsSource0 = ((SourceImage)imageDescriptor0).topic;
                    if(newsSource0 != null) {
                        object0 = new MessageItem(new TextValue(""), new TextValue(newsSource0.name), null, 12);
                    }
                    else {
                        object0 = null;
                    }
                }
                else {
                    object0 = null;
                }
                composer1.updateRememberedValue(object0);
            }
            MessageItem bylineData0 = (MessageItem)object0;
            float f = DimensionResources.dimension(composer1, R.dimen.common_vertical_margin_between_elements);
            ColumnPolicy rememberColumn0 = ColumnPolicies.remember(new BoxOptions(f, true, new LayoutLambda((byte) 25)), Alignments.LIST_ALIGNMENT, composer1, 0);
            int i2 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalScope compositionLocalScope0 = composer1.currentLocals();
            ContentFunction columnModifier = BridgeFactory.materialize(composer1, modifier);
            composer1.startNode();
            if(composer1.inserting) {
                composer1.createNode(LayoutNodes.FACTORY);
            }
            else {
                composer1.useNode();
            }
            CommonUtils2.set(composer1, BuilderKeys.SET_MEASURE_POLICY, rememberColumn0);
            CommonUtils2.set(composer1, BuilderKeys.SET_LOCALS, compositionLocalScope0);
            Integer compositeKey = i2;
            CommonUtils2.set(composer1, BuilderKeys.SET_COMPOSITE_KEY, compositeKey);
            CommonUtils2.initNode(composer1);
            CommonUtils2.set(composer1, BuilderKeys.SET_MODIFIER, columnModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContentFunction iconModifier0 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            ContentFunction clickModifier;
            if(bylineData0 != null) {
                composer1.startReplaceGroup(13349810);
                // (i1 & 0x380) == 0x100 means onClick was reported changed; the lambda is also
                // rebuilt when the byline object is a new instance.
                boolean z = (i1 & 0x380) == 0x100 | composer1.changedInstance(bylineData0);
                Object object1 = composer1.rememberedValue();
                if(z || object1 == empty) {
                    object1 = new ComposeLambda8(onClick, bylineData0, (byte) 4);
                    composer1.updateRememberedValue(object1);
                }
                clickModifier = CommonUtils2.clickable(emptyModifier, false, null, null, (Callback2)object1, 15);
                composer1.endGroup(false);
            }
            else {
                composer1.startReplaceGroup(13488194);
                composer1.endGroup(false);
                clickModifier = emptyModifier;
            }
            NodeHelpers.teaserIcon(imageDescriptor0, iconModifier0.then(clickModifier), composer1, 0);
            boolean showVerticalTeasers = ContextUtils.isMediumLayout(composer1);
            boolean bottomLayout = ContextUtils.isExpandedLayout(composer1);
            boolean z1 = composer1.changed(imageDescriptor0) | composer1.changedBoolean(showVerticalTeasers) | composer1.changedBoolean(bottomLayout);
            Object teaserItems0 = composer1.rememberedValue();
            if(z1 || teaserItems0 == empty) {
                if(imageDescriptor0 instanceof IdImage) {
                    ArrayList orderedListOf0 = ((IdImage)imageDescriptor0).items;
                    int v1 = orderedListOf0.size();
                    // Items from this index on are shown without an image
                    int v2;
                    // The cutoff depends on the item count and layout. With 3 items, all keep
                    // their images on an expanded layout (cutoff 3), and only the first keeps it
                    // otherwise. With 4 items, two keep images on a medium, non-expanded layout,
                    // and one otherwise. Any other count keeps every image. Example: 4 items,
                    // medium, not expanded gives cutoff 2, so the items at index 2 and 3 lose
                    // their images.
                    if(v1 != 3) {
                        if(v1 != 4) {
                            v2 = Integer.MAX_VALUE;
                        }
                        else if(showVerticalTeasers && !bottomLayout) {
                            v2 = 2;
                        }
                        else {
                            v2 = 1;
                        }
                    }
                    else if(bottomLayout) {
                        v2 = 3;
                    }
                    else {
                        v2 = 1;
                    }
                    ArrayList cardItems = new ArrayList<>(CollectionMapper.sizeOrDefault(orderedListOf0, 10));
                    int v3 = 0;
                    for(Object object3: orderedListOf0) {
                        int next = v3 + 1;
                        // Guards against the running index wrapping negative once more than
                        // Integer.MAX_VALUE items have been seen.
                        if(v3 < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        MessageListItem messageListItem0 = (MessageListItem)object3;
                        // Only TeaserItem2 entries are rewritten: the article is copied with
                        // FullArticle.copyWith, and the item keeps its id but gets
                        // DEFAULT_NO_IMAGE. Other item types pass through unchanged.
                        if(v3 >= v2 && messageListItem0 instanceof TeaserItem2) {
                            TeaserItem2 teaserItem = (TeaserItem2)messageListItem0;
                            FullArticle article = FullArticle.copyWith(teaserItem.article, null, false, -4097, 3);
                            TeaserStyle style = TeaserStyle.DEFAULT_NO_IMAGE;
                            String s1 = teaserItem.id;
                            messageListItem0 = new TeaserItem2(s1, article, style);
                        }
                        cardItems.add(messageListItem0);
                        v3 = next;
                    }
                    teaserItems0 = cardItems;
                }
                else {
                    // Descriptors other than IdImage use their own item list as it is.
                    teaserItems0 = imageDescriptor0.items();
                }
                composer1.updateRememberedValue(teaserItems0);
            }
            List cardItems1 = (List)teaserItems0;
            // chunkForWidget splits the list into rows for RESSORT_WIDGET, and each row is drawn
            // with its index and the total row count.
            List cardItemsList0 = StringUtils2.chunkForWidget(WidgetType.RESSORT_WIDGET, cardItems1, composer1);
            composer1.startReplaceGroup(1108841238);
            int v5 = 0;
            for(Object object4: cardItemsList0) {
                int v6 = v5 + 1;
                if(v5 < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                List items = (List)object4;
                int v7 = cardItemsList0.size();
                ContentFunction modifier1 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                int shifted = i1 << 6;
                // i1 << 6 moves topic's bits 0x30 to 0xC00 and onClick's 0x180 to 0x6000, which
                // match topic's and onClick's parameter positions in teaserRow.
                ComposeSupport.teaserRow(v5, v7, items, topic, onClick, modifier1, null, null, composer1, shifted & 0x1C00 | 0x30000 | shifted & 0xE000, 0xC0);
                v5 = v6;
            }
            composer1.endGroup(false);
            ResourceValue headline0 = imageDescriptor0.headline();
            String s3;
            // A ResourceString headline is resolved through the string resources, and a
            // TextResource uses its text directly. Each case has its own replace group, so
            // switching headline types swaps the group.
            if(headline0 instanceof ResourceString) {
                composer1.startReplaceGroup(1108856809);
                s3 = StringResources.string(composer1, ((ResourceString)headline0).resId);
                composer1.endGroup(false);
            }
            else if(headline0 instanceof TextResource) {
                composer1.startReplaceGroup(1108859756);
                composer1.endGroup(false);
                s3 = ((TextResource)headline0).text;
            }
            else if(headline0 == null) {
                composer1.startReplaceGroup(14938869);
                composer1.endGroup(false);
                s3 = null;
            }
            else {
                composer1.startReplaceGroup(1108853684);
                composer1.endGroup(false);
                Unreachable.fail();
                return;
            }
            // A blank headline counts as absent, which also suppresses the link button below.
            String s4 = s3 == null || StringUtils.isBlank(s3) ? null : s3;
            TeaserLink teaserLink = imageDescriptor0.link();
            if(s4 == null || teaserLink == null) {
                composer1.startReplaceGroup(15522042);
                composer1.endGroup(false);
            }
            else {
                composer1.startReplaceGroup(15120034);
                CompositionKey colorsKey = ColorLocals.LOCAL;
                // The link button is coloured with the light and dark link values from AppColors.
                ComposeIntent composeIntent0 = new ComposeIntent(((AppColors)composer1.consume(colorsKey)).link.light, ((AppColors)composer1.consume(colorsKey)).link.dark, null, null, null);
                AppFont font = ((TypographyHolder)composer1.consume(TypographyKey.LOCAL)).fonts.regular;
                AppTextStyle textStyle0 = ((AppTypography)composer1.consume(TypographyLocals.LOCAL)).link;
                HorizontalAlignment linkAlignment = Alignments.START_ALIGNMENT;
                AlignedModifier alignedModifier = new AlignedModifier(linkAlignment);
                // The link's click lambda is rebuilt when onClick changed or the link is a new
                // instance.
                boolean z2 = (i1 & 0x380) == 0x100 | composer1.changedInstance(teaserLink);
                Object object6 = composer1.rememberedValue();
                if(z2 || object6 == empty) {
                    object6 = new ComposeLambda8(onClick, teaserLink, (byte) 5);
                    composer1.updateRememberedValue(object6);
                }
                LinkButtons.render(composeIntent0, font, s4, (Callback2)object6, alignedModifier, true, textStyle0, composer1, 0x30000, 0);
                composer1.endGroup(false);
            }
            // Closes the column node opened for the whole section.
            composer1.endGroup(true);
        }
        else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate0 = composer1.endRestartGroup();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new ButtonRowContent((byte) 12, changed, modifier, teaser, topic, onClick);
        }
    }

    public static String appendQueryParam(String url, String key, String value) {
        // Joins with '|' as the separator. Example: ("a=1", "b", "2") gives "a=1|b=2", and ("",
        // "b", "2") gives "b=2". An empty key or value returns url unchanged.
        return StringUtils2.isEmpty(key) || StringUtils2.isEmpty(value) ? url : (StringUtils2.isEmpty(url) ? key + "=" + value : url + "|" + key + "=" + value);
    }

    /**
     * Two null keys are equal, and a null key never equals a non-null one. When both key strings
     * are null, equality falls back to the model's string form, the signature, the width and the
     * height. Otherwise only the key strings are compared. hashKey splits on the same key field.
     */
    public static final boolean equalsKey(CacheKey cacheKey0, CacheKey cacheKey1) {
        if(cacheKey0 == null && cacheKey1 == null) {
            return true;
        }
        if(cacheKey0 != null && cacheKey1 != null) {
            String s = cacheKey0.key;
            String s1 = cacheKey1.key;
            if(s == null && s1 == null) {
                return Objects2.areEqual(Objects.toString(cacheKey0.model), Objects.toString(cacheKey1.model)) && Objects2.areEqual(cacheKey0.signature, cacheKey1.signature) && cacheKey0.width == cacheKey1.width && cacheKey0.height == cacheKey1.height;
            }
            return Objects2.areEqual(s, s1);
        }
        return false;
    }

    /**
     * Percent-encodes urlDecoded from pos to limitDefault. Bits of changed select defaults. Bit 1
     * resets pos to 0 and bit 2 sets the limit to the string length. Bit 8 clears encodeSet, 16
     * clears encodePercent, 32 clears encodePlus and 64 clears allowSpecial. The first loop only
     * scans, so input that needs no change comes back as a plain substring without building a
     * buffer.
     */
    public static String encodeUrlComponent(int pos, int limitDefault, int changed, String urlDecoded, String charset) {
        if((changed & 1) != 0) {
            pos = 0;
        }
        if((changed & 2) != 0) {
            limitDefault = urlDecoded.length();
        }
        boolean allowSpecial = true;
        boolean encodeSet = (changed & 8) != 0 ? false : true;
        boolean encodePercent = (changed & 16) != 0 ? false : true;
        boolean encodePlus = (changed & 0x20) != 0 ? false : true;
        if((changed & 64) != 0) {
            allowSpecial = false;
        }
        int v = pos;
        while(v < limitDefault) {
            int v1 = urlDecoded.codePointAt(v);
            // A code point needs work when it is one of the following: a control character or DEL;
            // non-ASCII while allowSpecial is false; listed in charset; a '+' while encodePlus is
            // set; or a '%' that is not kept. A '%' is always re-encoded when encodeSet is false,
            // and with encodePercent it is re-encoded unless it starts a valid %XX triplet.
            if(v1 < 0x20 || v1 == 0x7F || v1 >= 0x80 && (!allowSpecial) || StringUtils.contains(charset, ((char)v1)) || v1 == 37 && (!encodeSet || encodePercent && !CommonUtils3.isEncodedTripletAt(v, limitDefault, urlDecoded)) || v1 == 43 && encodePlus) {
                ByteQueue buffer0 = new ByteQueue();
                // Everything before the first code point needing work is copied unchanged; the
                // inner loop then handles the rest of the range.
                buffer0.writeRange(pos, v, urlDecoded);
                ByteQueue buffer1 = null;
                while(v < limitDefault) {
                    int v2 = urlDecoded.codePointAt(v);
                    // Tabs and line breaks are dropped from already encoded input
                    if(!encodeSet || v2 != 9 && v2 != 10 && v2 != 12 && v2 != 13) {
                        if(v2 == 32 && charset == " !\"#$&\'()+,/:;<=>?@[\\]^`{|}~") {
                            buffer0.writeText("+");
                        }
                        else if(v2 == 43 && encodePlus) {
                            // With encodePlus, a '+' stays a '+' when encodeSet is true and
                            // becomes %2B when encodeSet is false.
                            buffer0.writeText((encodeSet ? "+" : "%2B"));
                        }
                        else if(v2 < 0x20 || v2 == 0x7F || v2 >= 0x80 && (!allowSpecial) || StringUtils.contains(charset, ((char)v2)) || v2 == 37 && (!encodeSet || encodePercent && !CommonUtils3.isEncodedTripletAt(v, limitDefault, urlDecoded))) {
                            if(buffer1 == null) {
                                buffer1 = new ByteQueue();
                            }
                            // The code point's bytes go into the scratch buffer, and each byte
                            // comes out as '%' plus two hex digits. Example: a space (0x20) listed
                            // in charset becomes %20, from high nibble 2 and low nibble 0. buffer1
                            // is created once and drained each time, so it is reused for every
                            // escaped code point.
                            buffer1.writeCodePoint(v2);
                            while(!buffer1.isExhausted()) {
                                int v3 = buffer1.readByte() & 0xFF;
                                buffer0.writeByteValue(37);
                                buffer0.writeByteValue(CommonUtils3.HEX_DIGITS[v3 >> 4 & 15]);
                                buffer0.writeByteValue(CommonUtils3.HEX_DIGITS[v3 & 15]);
                            }
                        }
                        else {
                            buffer0.writeCodePoint(v2);
                        }
                    }
                    // Steps by Character.charCount, so a supplementary code point moves two chars.
                    v += Character.charCount(v2);
                }
                return buffer0.readText();
            }
            v += Character.charCount(v1);
        }
        return urlDecoded.substring(pos, limitDefault);
    }

    /**
     * Looks at the first length slots and reports only the first null index: for [a, b, null,
     * null] it reports index 2 and stops. length must not exceed array.length or the indexing
     * throws.
     */
    public static void checkNotNullElements(int length, Object[] array) {
        for(int i = 0; i < length; ++i) {
            if(array[i] == null) {
                ErrorLogger2.reportNull("at index " + i);
                break;
            }
        }
    }

    /**
     * One element is added per enum constant. Its name is names[index] when present and non-null,
     * or the constant's name() otherwise. Annotations from entryAnnotations[index] are added to
     * the list at the builder's current index, which is created lazily with capacity 1. getOrNull
     * lets names and entryAnnotations be shorter than values.
     */
    public static final EnumDescriptor createEnumDescriptor(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        EnumDescriptorBuilder descriptor = new EnumDescriptorBuilder(serialName, values.length);
        int index = 0;
        for(Object object0: values) {
            int index0 = index + 1;
            String s = (String)ArrayAccess.getOrNull(index, names);
            if(s == null) {
                s = ((Enum)object0).name();
            }
            descriptor.addElement(s, false);
            Annotation[] arr_annotation = (Annotation[])ArrayAccess.getOrNull(index, entryAnnotations);
            if(arr_annotation != null) {
                for(Object object1: arr_annotation) {
                    Annotation annotation0 = (Annotation)object1;
                    List list0 = descriptor.elementAnnotations[descriptor.currentIndex];
                    if(list0 == null) {
                        list0 = new ArrayList<>(1);
                        descriptor.elementAnnotations[descriptor.currentIndex] = list0;
                    }
                    list0.add(annotation0);
                }
            }
            index = index0;
        }
        EnumDescriptor serialDescriptorImpl0 = new EnumDescriptor(serialName, values);
        serialDescriptorImpl0.builder = descriptor;
        return serialDescriptorImpl0;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Clamps the context buffer size to 0x3FFFE, and the client buffer size likewise unless it is
     * Integer.MAX_VALUE. The client value decides the tier unless it is MAX_VALUE, in which case
     * the context value decides. Below 0x1FFF the cap is 0x3FFFE, below 0x7FFF it is 0xFFFE, below
     * 0xFFFF it is 0x7FFE, and otherwise 0x1FFE. Example: 10000 gives 0xFFFE (65534), and 100000
     * gives 0x1FFE (8190). The cap then limits both capacities, with MAX_VALUE left uncapped for
     * the client.
     */
    public static long computeChannelBufferSize(int coroutineContextCapacity, int clientCapacity, int coroutineContextBufferSize, int clientBufferSize) {
        int coroutineContextSizeLimit = Math.min(coroutineContextBufferSize, 0x3FFFE);
        int clientSizeLimit = clientBufferSize == 0x7FFFFFFF ? 0x7FFFFFFF : Math.min(clientBufferSize, 0x3FFFE);
        int combinedSizeLimit = clientSizeLimit == 0x7FFFFFFF ? coroutineContextSizeLimit : clientSizeLimit;
        int adjustedSizeLimit;
        if(combinedSizeLimit >= 0x1FFF) {
            if(combinedSizeLimit < 0x7FFF) {
                adjustedSizeLimit = 0xFFFE;
            }
            else if(combinedSizeLimit < 0xFFFF) {
                adjustedSizeLimit = 0x7FFE;
            }
            else {
                if(combinedSizeLimit >= 0x3FFFF) {
                    ChannelDefaults2.reportInvalidSize(combinedSizeLimit);
                    ErrorHelper.fail();
                    return 0L;
                }
                adjustedSizeLimit = 0x1FFE;
            }
        }
        else {
            adjustedSizeLimit = 0x3FFFE;
        }
        int effectiveClientCapacity = clientCapacity != 0x7FFFFFFF ? Math.min(adjustedSizeLimit, clientCapacity) : 0x7FFFFFFF;
        return ChannelDefaults2.pack(Math.min(adjustedSizeLimit, coroutineContextCapacity), effectiveClientCapacity, coroutineContextSizeLimit, clientSizeLimit);
    }

    /**
     * Uses the same tiers as computeChannelBufferSize with the roles swapped. The two sizes are
     * clamped to 0x3FFFE, and the combined size picks the cap. The cap then limits the two buffer
     * sizes, with Integer.MAX_VALUE for the client buffer left uncapped. Example: sizes 1000 and
     * MAX_VALUE pick tier 0x3FFFE. The packed order is context size, client size, context buffer,
     * client buffer.
     */
    public static long computeChannelBufferSizeSwapped(int coroutineContextSize, int clientSize, int coroutineContextBufferSize, int clientBufferSize) {
        int coroutineContextSizeClamped = Math.min(coroutineContextSize, 0x3FFFE);
        int effectiveClientSize = clientSize == 0x7FFFFFFF ? 0x7FFFFFFF : Math.min(clientSize, 0x3FFFE);
        int combinedSize = effectiveClientSize == 0x7FFFFFFF ? coroutineContextSizeClamped : effectiveClientSize;
        int clientExtraBuffer;
        if(combinedSize >= 0x1FFF) {
            if(combinedSize < 0x7FFF) {
                clientExtraBuffer = 0xFFFE;
            }
            else if(combinedSize < 0xFFFF) {
                clientExtraBuffer = 0x7FFE;
            }
            else {
                if(combinedSize >= 0x3FFFF) {
                    ChannelDefaults2.reportInvalidSize(combinedSize);
                    ErrorHelper.fail();
                    return 0L;
                }
                clientExtraBuffer = 0x1FFE;
            }
        }
        else {
            clientExtraBuffer = 0x3FFFE;
        }
        int effectiveClientBufferSize = clientBufferSize != 0x7FFFFFFF ? Math.min(clientExtraBuffer, clientBufferSize) : 0x7FFFFFFF;
        return ChannelDefaults2.pack(
                coroutineContextSizeClamped,
                effectiveClientSize,
                Math.min(clientExtraBuffer, coroutineContextBufferSize),
                effectiveClientBufferSize
        );
    }

    /**
     * Returns the real parent when there is one. Otherwise it returns the ViewParent stored under
     * the view_tree_disjoint_parent tag, or null when the tag is absent or holds something else.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent viewParent0 = view.getParent();
        if(viewParent0 != null) {
            return viewParent0;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        return tag instanceof ViewParent ? ((ViewParent)tag) : null;
    }

    /**
     * Hashes the toString text, which for kind 24 is the runtime class's simple name, so all
     * instances of one subclass share a hash code.
     */
    @Override
    public int hashCode() {
        switch(this.kind) {
            case 24: {
                return this.toString().hashCode();
            }
            default: {
                return super.hashCode();
            }
        }
    }

    /**
     * Null gives 0. A set key hashes its string, matching equalsKey's key comparison. Without a
     * key, model, signature, width and height are hashed together through Objects.hash, with the
     * ints boxed.
     */
    public static final int hashKey(CacheKey cacheKey0) {
        if(cacheKey0 == null) {
            return 0;
        }
        String s = cacheKey0.key;
        if(s == null) {
            return Objects.hash(cacheKey0.model, cacheKey0.signature, cacheKey0.width, cacheKey0.height);
        }
        return s.hashCode();
    }

    /**
     * getBytes() without an argument uses the platform's default charset, so the digest depends on
     * that charset for non-ASCII input.
     */
    public static String sha256Hex(String secret) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(secret.getBytes());
            byte[] arr_b = messageDigest.digest();
            StringBuilder hexString = new StringBuilder();
            int len = arr_b.length;
            for(int i = 0; i < len; ++i) {
                // Integer.toHexString gives lowercase digits without leading zeros, so 0x0A
                // becomes "a" and is padded to "0a". Each of the 32 digest bytes yields two
                // characters, 64 in total.
                String s = Integer.toHexString(arr_b[i] & 0xFF);
                while(s.length() < 2) {
                    s = "0" + s;
                }
                hexString.append(s);
            }
            return hexString.toString();
        }
        catch(NoSuchAlgorithmException noSuchAlgorithmException0) {
            // When SHA-256 is unavailable, the result is an empty string instead of 64 hex
            // characters.
            LoggerFactory4.logError(noSuchAlgorithmException0, "SecurityUtils", "NoSuchAlgorithmException: ");
            return "";
        }
    }

    /**
     * True when pos starts a %XX triplet whose two characters are hex digits inside the limit;
     * decodeHexDigit returning -1 marks a non-hex character. The pos + 2 < limit test keeps both
     * digit reads in range: "%4" at pos 0 with limit 2 returns false without reading further.
     */
    public static final boolean isEncodedTripletAt(int pos, int limit, String urlDecoded) {
        return pos + 2 < limit && urlDecoded.charAt(pos) == '%' && HexUtils.decodeHexDigit(urlDecoded.charAt(pos + 1)) != -1 && HexUtils.decodeHexDigit(urlDecoded.charAt(pos + 2)) != -1;
    }

    public static final ContentFunction withTransform(ContentFunction contentFunction0, DrawTransform drawTransform0) {
        // The transform is added after the existing chain, so it applies to what the earlier
        // elements produce.
        return contentFunction0.then(new TransformModifier(drawTransform0));
    }

    /**
     * -1 means not set and leaves the format untouched; any other value, 0 included, is stored
     * under key.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int columnIndex) {
        if(columnIndex != -1) {
            mediaFormat.setInteger(key, columnIndex);
        }
    }

    /**
     * Decodes %XX escapes and, unless bit 4 of changed is set, '+' as a space. Bits 1 and 2
     * default pos to 0 and the limit to the string length. As in the encoder, a first pass finds
     * the first '%' or decodable '+', and input without one comes back as a plain substring.
     */
    public static String decodeUrlComponent(int pos, String urlEncoded, int limitDefault, int changed) {
        if((changed & 1) != 0) {
            pos = 0;
        }
        if((changed & 2) != 0) {
            limitDefault = urlEncoded.length();
        }
        boolean encodePlus = (changed & 4) != 0 ? false : true;
        for(int v = pos; v < limitDefault; ++v) {
            char c = urlEncoded.charAt(v);
            if(c == 37 || c == 43 && encodePlus) {
                ByteQueue buffer0 = new ByteQueue();
                buffer0.writeRange(pos, v, urlEncoded);
                while(v < limitDefault) {
                    int v2 = urlEncoded.codePointAt(v);
                    // Only a '%' with two valid hex digits inside the limit is decoded, as (high
                    // << 4) + low: "%41" writes 0x41. A malformed '%', such as "%G1" or a '%' near
                    // the end, falls through and is copied as it is.
                    if(v2 == 37 && v + 2 < limitDefault) {
                        int v3 = HexUtils.decodeHexDigit(urlEncoded.charAt(v + 1));
                        int v4 = HexUtils.decodeHexDigit(urlEncoded.charAt(v + 2));
                        if(v3 != -1 && v4 != -1) {
                            buffer0.writeByteValue((v3 << 4) + v4);
                            v += Character.charCount(v2) + 2;
                            continue;
                        }
                    }
                    else if(v2 == 43 && encodePlus) {
                        buffer0.writeByteValue(0x20);
                        ++v;
                        continue;
                    }
                    // Ordinary code points are written back unchanged, stepping by their char
                    // count.
                    buffer0.writeCodePoint(v2);
                    v += Character.charCount(v2);
                }
                return buffer0.readText();
            }
        }
        return urlEncoded.substring(pos, limitDefault);
    }

    /**
     * An unattached node is reported as an illegal state before the layout node's View is looked
     * up; the result is cast to View.
     */
    public static final View getAndroidView(ModifierNode2 modifierNode2) {
        if(!((ModifierNodeBase)modifierNode2).node.isAttached) {
            ResultErrors.illegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View)ViewHelper.viewOf(NodeHelpers.requireLayoutNode(modifierNode2));
    }

    /**
     * Same bit layout as propertyReturnType: bit 8 inline, bit 16 a typeTable id, inline first,
     * and null after reporting when neither bit is set.
     */
    public static final ProtoType functionReturnType(SyncConfig syncConfig, MessageList typeTable) {
        int flags = syncConfig.flags;
        if ((flags & 8) == 8) {
            ProtoType returnType = syncConfig.returnType;
            return returnType;
        } else if ((flags & 16) == 16) {
            return typeTable.type(syncConfig.returnTypeId);
        } else {
            Logger3.reportError("No returnType in ProtoBuf.Function");
            return null;
        }
    }

    /**
     * For kind 24 this is the simple name of the runtime class taken from the reflection factory,
     * so subclasses each print their own name.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 24: {
                return ReflectionFactory.INSTANCE.kotlinClass(this.getClass()).simpleName();
            }
            default: {
                return super.toString();
            }
        }
    }
}
