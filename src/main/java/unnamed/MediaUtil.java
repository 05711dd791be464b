/*
 * Collects unrelated static helpers: type erasure and method descriptors for reflected Kotlin
 * declarations, SQLite row counts, numeric coercion and progressions, WAV header probing, packed
 * float offsets for selection handles, styled-text clipboard encoding, and a cached AudioManager
 * lookup. Several Compose UI functions render gallery items, buttons and a three-item row, and
 * resolve action intents into routes. Each of these functions opens a restart group, builds a
 * dirty bit mask from its arguments, and either runs its body or skips it. Before returning, each
 * one stores a block that can rerun the call with the same arguments. The abstract part builds
 * neighbour-offset navigation on prevOffset and nextOffset and leaves the layout queries to
 * subclasses.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import net.synevio.FAZ.R;

/**
 * The static helpers need no instance; only the four navigation methods and the abstract members
 * at the end depend on a subclass.
 */
public abstract class MediaUtil implements OffsetNavigator {
    /**
     * Identity object used as the object key of the replaceable group opened in
     * rememberUpdatedLambda, so that group matches on this object as well as on its integer key.
     */
    public static final Object lambdaGroupKey = new Object();
    public static final Dimensions unitDimensions = new Dimensions(1.0f, 1.0f);
    public static final ComponentScope defaultScope;
    /**
     * One zero-length array shared by every reader of this field.
     */
    public static final long[] emptyLongs;
    /**
     * Both suffix arrays are 14 bytes long and shared by every reader, so nothing may write into
     * them.
     */
    public static final byte[] subformatGuidSuffix;
    public static final byte[] ambisonicGuidSuffix;
    /**
     * Unlike defaultScope this field is not final, and no method in this class assigns it.
     */
    public static ComponentScope activeScope;
    public static final TypeHolder typeHolder;
    /**
     * Cache filled by getAudioManager while it holds the class lock. On the background path the
     * value is read back after the latch opens, so the fetch task has to store it before it
     * releases the latch, or a NullPointerException follows.
     */
    public static AudioManager audioManager;

    static {

        defaultScope = new ComponentScope(null, null, null, (byte) 11);

        emptyLongs = new long[0];
        subformatGuidSuffix = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
        ambisonicGuidSuffix = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

        typeHolder = new TypeHolder((byte) 8);
    }

    /**
     * A class classifier is already erased and is returned as is. A type parameter erases to one
     * of its upper bounds, which is picked below. Any other classifier is reported and yields
     * null.
     */
    public static final Annotated2 jvmErasure(Classifier classifier) {
        if (classifier instanceof Annotated2) {
            return (Annotated2) classifier;
        }
        if (classifier instanceof KTypeParameter) {
            List upperBounds = ((KTypeParameter) classifier).getUpperBounds();
            Object obj = null;
            Iterator it = upperBounds.iterator();
            // Walks the bounds in declaration order and stops at the first one whose classifier is
            // a BaseDescriptor with flags other than 2 and 5. Bounds whose classifier is some
            // other kind are passed over.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                ClassifierDescriptor classifier2 = ((KTypeImpl) ((KTypeProjection) next)).type.getConstructor().getClassifier();
                BaseDescriptor baseDescriptor = classifier2 instanceof BaseDescriptor ? (BaseDescriptor) classifier2 : null;
                if (baseDescriptor != null && baseDescriptor.getFlags() != 2 && baseDescriptor.getFlags() != 5) {
                    obj = next;
                    break;
                }
            }
            KTypeProjection kTypeProjection = (KTypeProjection) obj;
            // If no bound qualifies, the last bound is used. If that is also null, the result
            // falls back to Object's class.
            if (kTypeProjection == null) {
                kTypeProjection = (KTypeProjection) ListUtils.last(upperBounds);
            }
            if (kTypeProjection != null) {
                // Recurses through erasureOfBound, which calls jvmErasure again on the bound's
                // classifier, so a bound that is itself a type parameter is erased through its own
                // bounds.
                return erasureOfBound(kTypeProjection);
            }
            return ReflectionFactory.instance.kotlinClass(Object.class);
        }
        ErrorReporter.report(classifier, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * A projection with no classifier cannot be erased; it is reported and yields null instead of
     * recursing.
     */
    public static final Annotated2 erasureOfBound(KTypeProjection kTypeProjection) {
        Classifier upperBound = kTypeProjection.getClassifier();
        if (upperBound != null) {
            return jvmErasure(upperBound);
        }
        ErrorReporter.report(kTypeProjection, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Returns how many rows the last data-changing statement on this connection touched, using
     * SQLite's changes() function.
     */
    public static final int getChangedRowCount(SqlDatabase sqlDatabase) {
        SqlStatement statement = sqlDatabase.prepare("SELECT changes()");
        long changes;
        try {
            // One step is enough because changes() always produces exactly one row with one
            // column.
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // emptyWriter gets the statement with the caught error here, and with null at the
                // normal exit below, so both paths end with the same call.
                CharArrayBuffer.emptyWriter(statement, e);
            }
        }
        CharArrayBuffer.emptyWriter(statement, null);
        // The count is read as a long and narrowed; a value above Integer.MAX_VALUE would wrap
        // when cast.
        return (int) changes;
    }

    /**
     * Null in gives null out. Any other NameHolder must be a LockHandle, or the cast throws
     * ClassCastException.
     */
    public static String formatNameWithSuffix(NameHolder nameHolder) {
        if (nameHolder == null) {
            return null;
        }
        LockHandle lockHandle = (LockHandle) nameHolder;
        String name = lockHandle.getName();
        String suffix = lockHandle.getSuffix();
        // Each part is added only when StringUtils2.isEmpty rejects it as empty. Name "Alpha" with
        // suffix "B" gives "Alpha" followed by IntHashUtil.concat(" (", "B", ")"). An empty name
        // leaves only the suffix part, and two empty parts give "".
        return (!StringUtils2.isEmpty(name) ? "" + name : "")
                .concat(!StringUtils2.isEmpty(suffix) ? IntHashUtil.concat(" (", suffix, ")") : "");
    }

    /**
     * Maps a single-bit flag from 1 to 512 to its bit position. For example 16 (binary 10000)
     * gives 4 and 512 gives 9. Values that are not one of these ten powers of two, such as 0, 3 or
     * 1024, go to Checks.fail with the value appended to the message.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                Checks.fail(HashUtil.buildMessage(type, "type needs to be >= FIRST and <= LAST, type="));
                // This 0 is returned only if Checks.fail returns normally.
                return 0;
        }
    }

    /**
     * Checks that the function takes two arguments before calling it with the composer and the
     * changed flag 1.
     */
    public static final void invokeWithScope(ComposerImpl composerImpl, Function2 function2) {
        MiscUtils.checkFunctionType(2, function2);
        function2.invoke(composerImpl, 1);
    }

    /**
     * Checks syntax only. java.net.URL accepts any string whose protocol has a handler and opens
     * no connection. A string with no scheme, such as "page", throws MalformedURLException and
     * gives false, as does any string StringUtils2.isEmpty rejects.
     */
    public static boolean isValidUrl(String str) {
        if (!StringUtils2.isEmpty(str)) {
            try {
                new URL(str);
                return true;
            } catch (MalformedURLException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Wires a RequestBuilder to a default factory and to an ErrorHandler that points back at the
     * same builder, then hands the work to the executor as a RequestTask. The task carries the
     * callback, which starts from Result.EMPTY.
     */
    public static final Result enqueueRequest(CryptoAdHelper cryptoAhHelper, String str, Executor executor, Supplier2 supplier2) {
        Unit unit = Unit.INSTANCE;
        Result result = Result.EMPTY;
        ResultCallback resultCallback = new ResultCallback(result);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.factory = new DefaultFactory();
        ErrorHandler errorHandler = new ErrorHandler(requestBuilder);
        requestBuilder.handler = errorHandler;
        requestBuilder.type = DispatchUtil.class;
        try {
            // type becomes Unit only after execute accepts the task. If the executor throws
            // instead, type stays DispatchUtil.class and the exception goes to the error handler.
            executor.execute(new RequestTask(cryptoAhHelper, str, supplier2, resultCallback, requestBuilder));
            requestBuilder.type = unit;
        } catch (Exception e) {
            errorHandler.handle(e);
        }
        // The returned Result is built here and does not carry anything the queued task produces.
        return new Result((byte) 11);
    }

    /**
     * Alternates characters starting with str: "ace" and "bd" give "abcde", and "ab" and "cd" give
     * "acbd".
     */
    public static String interleave(String str, String str2) {
        // str must be as long as str2 or exactly one character longer. "abc" with "de" passes
        // (difference 1), while "ab" with "cde" (difference -1) goes to Checks.fail.
        if (str.length() - str2.length() >= 0 && str.length() - str2.length() <= 1) {
            StringBuilder sb = new StringBuilder(str2.length() + str.length());
            for (int index = 0; index < str.length(); index++) {
                sb.append(str.charAt(index));
                // When str is one character longer, its last character has no partner and is
                // appended alone.
                if (str2.length() > index) {
                    sb.append(str2.charAt(index));
                }
            }
            return sb.toString();
        }
        Checks.fail("Invalid input received");
        return null;
    }

    /**
     * Projects the handle's packed offset onto the element's axis, adds it to the projected
     * position from computeOffset, and returns 0 for a collapsed handle unless z is true.
     */
    public static final long adjustedOffset(HandleState handleState, ElementModel elementModel, AxisInfo axisInfo, boolean z) {
        long offset = handleState.packedOffset;
        if (elementModel != null) {
            int axis = axisInfo.axis;
            // With no model, or an axis other than 1 or 2, the offset is used unprojected.
            if (axis == 1 || axis == 2) {
                float value;
                if (axis == 1) {
                    // The long holds two floats: the first in the high 32 bits and the second in
                    // the low 32 bits. Axis 1 reads the first and axis 2 the second.
                    value = Float.intBitsToFloat((int) (offset >> 32));
                } else {
                    value = Float.intBitsToFloat((int) (offset & 4294967295L));
                }
                long x;
                long y;
                // A Horizontal model keeps the value in the first slot and zeroes the second. Any
                // other model puts it in the second slot. For example, offset (3.0, 5.0) on axis 2
                // with a vertical model becomes (0.0, 5.0).
                if (elementModel == ElementModel.Horizontal) {
                    x = Float.floatToRawIntBits(value);
                    y = Float.floatToRawIntBits(0.0f);
                } else {
                    x = Float.floatToRawIntBits(0.0f);
                    y = Float.floatToRawIntBits(value);
                }
                // floatToRawIntBits returns an int that is sign-extended when widened to long. The
                // shift pushes x's extension out of the top, and the mask strips y's so that a
                // negative y such as -1.0f cannot overwrite the high word.
                offset = (x << 32) | (y & 4294967295L);
            }
        }
        // TimeValue.plus combines the projected position with the projected offset.
        long computeOffset = TimeValue.plus(computeOffset(handleState, elementModel, axisInfo), offset);
        return (z || !handleState.collapsed) ? computeOffset : 0L;
    }

    public static final void CommentaryAllCommentsButton(Supplier2 onClick, ContentFunction modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(677250417);
        // When the caller has not settled onClick's slot (bits 1-2 clear), it is compared by
        // identity: 4 if changed, 2 if not. The fixed 48 fills the modifier's slot (bits 4-6), so
        // the modifier is never compared.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInstance(onClick) ? 4 : 2) | changed : changed) | 48;
        ContentFunction appliedModifier;
        // The mask 19 covers bits 0, 1 and 4. The body is skipped only when bit 0 is clear and
        // bits 1 and 4 are set, that is, when onClick reports unchanged. Bit 4 is always set by
        // the 48 above.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The theme's primary colour is used both for the text and for the 1.0-wide solid
            // border.
            long primary = ((ThemeData) composerImpl.consume(ThemeLocal.instance)).colors.primary;
            TextStyleParams textStyleParams = new TextStyleParams(Dimens.bodySize, primary, null, SharedUtils.createSolidBorder(1.0f, primary), null);
            ColorRole onSurface = ((ThemeColors) composerImpl.consume(LocalColorsKey.instance)).scheme.onSurface;
            String label = TaskLog.stringResource(composerImpl, R.string.commentary_all_comments);
            appliedModifier = ModifierCompanion.INSTANCE;
            // Shifting left by 9 moves onClick's slot (bits 1-3) and the modifier's slot (bits
            // 4-6) to bits 10-15. The mask 64512 keeps exactly those bits, which are the slots of
            // textButton's fourth and fifth parameters.
            TextButtons.textButton(textStyleParams, onSurface, label, onClick, appliedModifier, false, null, composerImpl, (dirty << 9) & 64512, 96);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is kept for the restart block. When the body runs,
            // the companion modifier was applied and is what the block receives.
            appliedModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block holds the arguments needed to call this function again on its own.
            scope.block = new CommentaryAllCommentsButtonBlock(onClick, appliedModifier, changed, (byte) 0);
        }
    }

    /**
     * Same projection as in adjustedOffset, applied to packedPosition. With no model, or an axis
     * other than 1 or 2, the position comes back unchanged.
     */
    public static final long computeOffset(HandleState handleState, ElementModel elementModel, AxisInfo axisInfo) {
        if (elementModel == null) {
            return handleState.packedPosition;
        }
        int axis = axisInfo.axis;
        float value;
        if (axis == 1) {
            value = Float.intBitsToFloat((int) (handleState.packedPosition >> 32));
        } else if (axis != 2) {
            return handleState.packedPosition;
        } else {
            value = Float.intBitsToFloat((int) (handleState.packedPosition & 4294967295L));
        }
        long x;
        long y;
        if (elementModel == ElementModel.Horizontal) {
            x = Float.floatToRawIntBits(value);
            y = Float.floatToRawIntBits(0.0f);
        } else {
            x = Float.floatToRawIntBits(0.0f);
            y = Float.floatToRawIntBits(value);
        }
        return (x << 32) | (4294967295L & y);
    }

    public static final void ResolveActionIntent(ActionSink actionSink, ActionIntent actionIntent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1764799326);
        // The boolean from changed is discarded, and no shouldExecute check guards the body below.
        composerImpl.changed(actionIntent);
        composerImpl.startDefaults();
        // With bit 0 of changed set and valid defaults, the defaults group is skipped. There are
        // no default expressions between startDefaults and endDefaults.
        if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
        }
        composerImpl.endDefaults();
        // The composition local's value is kept only if it is an Activity; any other value leaves
        // activity null for the route lambda.
        Object consume = composerImpl.consume(AndroidCompositionLocals_androidKt.b);
        Activity activity = null;
        if (consume instanceof Activity) {
            activity = (Activity) consume;
        }
        AbstractCodedWriter route;
        if (actionIntent instanceof UrlIntent) {
            UrlIntent urlIntent = (UrlIntent) actionIntent;

            // A loading URL intent maps to a no-op route even when its url is set. Otherwise a
            // non-null url gives UrlRoute and a null url gives NullRoute.
            route = urlIntent.loading ? NoopRoute.INSTANCE : (urlIntent.url != null ? new UrlRoute(urlIntent) : NullRoute.INSTANCE);
        } else if (actionIntent instanceof ShareIntent) {
            ClassIntentPayload classIntentPayload = ((ShareIntent) actionIntent).payload;
            if (classIntentPayload instanceof ContentPayload) {
                ContentPayload openPayload = (ContentPayload) classIntentPayload;

                // A fresh ContentPayload is built from the intent's text and kind, so the intent's
                // own payload object is not passed on.
                route = new ContentIntent(new ContentPayload(openPayload.text, openPayload.kind));
            } else if (classIntentPayload instanceof EmptyPayload) {
                // Reading the registry makes sure the payload kinds are loaded.
                LinkedHashMap registry = PayloadKind.registry;
                route = new EmptyIntent(new EmptyPayload());
            } else {
                // Payload types other than ContentPayload and EmptyPayload are handed to
                // throwUnsupported.
                SwitchedTinkHandler.throwUnsupported();
                return;
            }
        } else if (actionIntent.equals(NoneIntent.INSTANCE)) {
            route = NoopRoute.INSTANCE;
        } else {
            SwitchedTinkHandler.throwUnsupported();
            return;
        }
        // The launcher is taken from the chosen route's destination, and RouteLambda carries the
        // route and the possibly null activity.
        ActionRouterKt.dispatch(actionSink, ((RouteInfo) route.destination).launcher, new RouteLambda(route, activity, (byte) 2), composerImpl, 8);
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionCallback(actionSink, actionIntent, changed, (byte) 1);
        }
    }

    /**
     * Keeps one Modifier2 per call site across compositions, inside a replaceable group of its
     * own.
     */
    public static final Modifier2 rememberUpdatedLambda(Composer composer, int key, LambdaFunction lambda) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is the caller's key rotated left one bit, so 5 becomes 10 and 0x80000000
        // becomes 1. lambdaGroupKey is the object key.
        composerImpl.startReplaceableGroup(Integer.rotateLeft(key, 1), MediaUtil.lambdaGroupKey);
        Object rememberedValue = composerImpl.rememberedValue();
        Modifier2 lambdaImpl;
        if (rememberedValue == ComposerEmpty.EMPTY) {
            // On first composition the slot is empty, so a new Modifier2 is created and stored.
            lambdaImpl = new Modifier2(key, lambda, true);
            composerImpl.updateRememberedValue(lambdaImpl);
        } else {
            lambdaImpl = (Modifier2) rememberedValue;
            // Later compositions keep the same instance and only swap in the new lambda, so
            // anything holding the instance sees the current lambda.
            lambdaImpl.update(lambda);
        }
        composerImpl.endGroup(false);
        return lambdaImpl;
    }

    /**
     * Builds a JVM-style descriptor of the form name(receiver params)return. Flag bit 0 adds the
     * return type and bit 1 adds the name. Flags 2 give "name(...)" with no return type, flags 1
     * give "(...)" followed by the return type, and flags 3 give both.
     */
    public static String methodDescriptor(MethodRef method, int flags) {
        ScreenButtonAction mode = ScreenButtonAction.unusedEleven;
        boolean includeReturnType = (flags & 1) != 0;
        boolean includeName = (flags & 2) != 0;
        StringBuilder sb = new StringBuilder();
        if (includeName) {
            // An ErrorType member is named "<init>" here and always gets return type "V".
            sb.append(!(method instanceof ErrorType) ? ((NamedDeclaration) method).getName().asString() : "<init>");
        }
        sb.append("(");
        // The receiver parameter, when present, is mapped first, ahead of the value parameters, as
        // the first argument.
        ReceiverParameter receiver = method.getReceiverParameter();
        if (receiver != null) {
            sb.append((TypeDescriptor) MiscUtils.mapTypeToDescriptor(receiver.getType(), TypeMappingModes.DEFAULT, mode));
        }
        for (ValueParameter valueParameter : (List<ValueParameter>) method.getValueParameters()) {
            TypedContainer type2 = ((TypedParameter) valueParameter).getType();
            sb.append((TypeDescriptor) MiscUtils.mapTypeToDescriptor(type2, TypeMappingModes.DEFAULT, mode));
        }
        sb.append(")");
        if (includeReturnType) {
            if (!(method instanceof ErrorType)) {
                TypedContainer returnType = method.getReturnType();
                ParsedValue unitName = BuiltInNames.UNIT_FQ;
                // A Unit return normally becomes "V". It is mapped like any other type only when
                // it is an inline class or the method is a SyntheticMember.
                if (BuiltInNames.isUnitType(returnType, UnitTypes.DEFAULT)) {
                    TypedContainer returnType2 = method.getReturnType();
                    if (InlineClasses.isInlineClass(returnType2) || (method instanceof SyntheticMember)) {
                        TypedContainer returnType3 = method.getReturnType();
                        sb.append((TypeDescriptor) MiscUtils.mapTypeToDescriptor(returnType3, TypeMappingModes.DEFAULT, mode));
                    } else {
                        sb.append("V");
                    }
                } else {
                    TypedContainer returnType4 = method.getReturnType();
                    sb.append((TypeDescriptor) MiscUtils.mapTypeToDescriptor(returnType4, TypeMappingModes.DEFAULT, mode));
                }
            } else {
                sb.append("V");
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for local callables, for callables whose container is not a BaseDescriptor or
     * has a special name, and when substitute() does not produce a TypeVisitor.
     */
    public static final String getMethodSignature(CallableDescriptor callableDescriptor) {
        if (ClassIdResolver.isLocal(callableDescriptor)) {
            return null;
        }
        Declaration declaration = callableDescriptor.getContainingDeclaration();
        BaseDescriptor baseDescriptor = declaration instanceof BaseDescriptor ? (BaseDescriptor) declaration : null;

        if (baseDescriptor == null || baseDescriptor.getName().isSpecial) {
            return null;
        }

        CallableDescriptor substituted = callableDescriptor.substitute();
        TypeVisitor typeVisitor = substituted instanceof TypeVisitor ? (TypeVisitor) substituted : null;

        // Flags 3 request both the name and the return type, so the container is qualified with a
        // full "name(...)return" descriptor.
        return typeVisitor != null ? CommonUtils2.buildQualifiedName(baseDescriptor, methodDescriptor(typeVisitor, 3)) : null;
    }

    /**
     * Starts a job that runs CollectionBlock over the channel, collector and deferred in the
     * default context, using the start mode from Defaults2.
     */
    public static final void collectInScope(ByteChannel channel, FlowCollector collector, CompletableDeferred completableDeferred) {
        CoroutineStart coroutineStart = Defaults2.defaultType;

        Job job = MiscUtils.launch(DefaultContextProvider.INSTANCE, coroutineStart, null, new CollectionBlock(channel, collector, completableDeferred, null), 2);

        // invokeOnCompletion runs the handler when the job completes, fails or is cancelled, and
        // runs it at once if the job has already finished.
        job.invokeOnCompletion(new ActionRouter(collector, completableDeferred, (byte) 23));
    }

    /**
     * Returns the next offset only if another one follows it. With offsets 0, 5 and 9,
     * nextIfNotLast(0) is 5, but nextIfNotLast(5) is -1 because nextOffset(9) is -1.
     */
    @Override
    public int nextIfNotLast(int offset) {
        int next = nextOffset(offset);
        if (next == -1 || nextOffset(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * Mirror of nextIfNotLast. With offsets 0, 5 and 9, previousIfNotFirst(9) is 5, and
     * previousIfNotFirst(5) is -1 because prevOffset(0) is -1.
     */
    @Override
    public int previousIfNotFirst(int offset) {
        int previous = prevOffset(offset);
        if (previous == -1 || prevOffset(previous) == -1) {
            return -1;
        }
        return previous;
    }

    /**
     * Plain delegations, passing -1 through unchanged when there is no neighbour.
     */
    @Override
    public int previous(int offset) {
        return prevOffset(offset);
    }

    @Override
    public int next(int offset) {
        return nextOffset(offset);
    }

    /**
     * Creates two deferreds that the launched task is given to complete, and registers a
     * completion handler that receives the same two.
     */
    public static final Pair2 createDeferredPair(ByteChannel channel, CoroutineScope3 coroutineScope) {
        CompletableDeferred first = new CompletableDeferred(true);
        CompletableDeferred second = new CompletableDeferred(true);

        Job job = MiscUtils.launch(coroutineScope, null, null, new SuspendTaskLambda3(channel, first, second, null, (byte) 2), 3);

        job.invokeOnCompletion(new ActionRouter(first, second, (byte) 24));

        // The pair is returned straight after launch, so either deferred may still be incomplete.
        return new Pair2(first, second);
    }

    public static final void ItemContent(GalleryItem galleryItem, Callback callback, ContentFunction modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(189524907);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects changedInstance (identity) over changed (equality) for the
            // item. The result sets 4 in its slot when the item changed and 2 when it did not.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(galleryItem) : composerImpl.changedInstance(galleryItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots the caller left at zero are compared here: the callback by identity into bits 4-6,
        // and the modifier by equality into bits 7-9.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // The mask 147 covers bits 0, 1, 4 and 7. The body is skipped only when bit 0 is clear and
        // all three parameters report unchanged, giving 146.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Adds horizontal padding of 5 to the caller's modifier before it becomes the row's
            // modifier.
            ContentFunction padded = MainDispatcherProvider.padding(modifier, 5.0f, 0.0f, 2);
            RowMeasurePolicy rowPolicy = BoxPolicies.rememberPolicy(Alignments.CENTER, CryptoAdHelper.horizontalCenter, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.compositionId);
            TextInputSession session = composerImpl.currentSession();
            ContentFunction materialized = LazyFactory.materialize(composerImpl, padded);

            composerImpl.startNode();
            // A fresh node is created while inserting; otherwise the existing node at this
            // position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeSetters.SetMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, ComposeSetters.SetDensity, session);
            Updater.set(composerImpl, ComposeSetters.SetCompositeKeyHash, compositeKeyHash);
            Updater.endNode(composerImpl);
            Updater.set(composerImpl, ComposeSetters.SetModifier, materialized);
            int callbackBits = dirty & 112;
            int itemBits = dirty & 14;

            // Rebuilt when the callback slot reads 32 (changed), when the item slot reads 4
            // (changed), or when the item is compared by identity and its instance differs.
            boolean invalid = (callbackBits == 32) | (itemBits == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(galleryItem)));

            Object rememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmpty.EMPTY;

            if (invalid || rememberedValue == composerEmpty) {
                // Codes 1, 2 and 3 give the three clicks on this row their own GalleryClick
                // variants, so each child gets its own handler.
                rememberedValue = new GalleryClick(callback, galleryItem, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            BoxLayout.ClickableBox((Supplier2) rememberedValue, null, false, null, null, rememberComposableLambda(-462971091, new ItemLambda(galleryItem, (byte) 2), composerImpl), composerImpl, 1572864, 62);
            String caption = galleryItem.caption;
            boolean expanded = galleryItem.expanded;

            // Each remembered click occupies its own slot in call order. These checks must keep
            // the same sequence in every composition, or a slot would hand back another child's
            // handler.
            boolean invalid2 = (callbackBits == 32) | (itemBits == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(galleryItem)));

            Object rememberedValue2 = composerImpl.rememberedValue();
            if (invalid2 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new GalleryClick(callback, galleryItem, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            GalleryWidgets.ExpandableCaption(caption, expanded, (Supplier2) rememberedValue2, null, null, composerImpl, 0, 24);

            boolean invalid3 = (callbackBits == 32) | (itemBits == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(galleryItem)));

            Object rememberedValue3 = composerImpl.rememberedValue();
            if (invalid3 || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new GalleryClick(callback, galleryItem, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            ActionButtons.ShareButton((Supplier2) rememberedValue3, null, composerImpl, 0);

            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Unlike ItemCard, the restart block here always gets the caller's modifier, because
            // this function applies it in both branches.
            scope.block = new GalleryItemBlock(galleryItem, callback, modifier, changed, (byte) 1);
        }
    }

    /**
     * The new step must be positive, and the direction of the source progression is kept. For
     * example, 10 down to 0 with step -1 and stepBy 3 gives step -3. Step 0 or below is reported
     * as an error.
     */
    public static SteppedProgression stepBy(IntProgression progression, int step) {
        if (step > 0) {
            return new SteppedProgression(progression.first, progression.last, progression.step > 0 ? step : -step);
        }
        ReverseProxy.reportError("Step must be positive, was: ", 46, step);
        return null;
    }

    public static final void ItemCard(GalleryItem galleryItem, Callback callback, ContentFunction modifier, Composer composer, int changed) {
        ImageInfo image = galleryItem.image;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-205946676);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(galleryItem) : composerImpl.changedInstance(galleryItem)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The 384 fills the modifier's slot (bits 7-8), so the skip check never compares the
        // modifier.
        int dirty2 = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(callback) ? 32 : 16) : dirty) | 384;
        ContentFunction appliedModifier;
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            // The show-image flag is recreated as true whenever the image changes, so a new image
            // is always tried again.
            boolean imageChanged = composerImpl.changed(image);
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmpty.EMPTY;

            if (imageChanged || rememberedValue == composerEmpty) {
                rememberedValue = StateFactory.create(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            FlowSource showImage = (FlowSource) rememberedValue;
            // 120 units converted with the current density; at density 2.0 this gives 240 pixels,
            // which is used to pick a square URL.
            int sizePx = (int) ((Density) composerImpl.consume(CompositionLocals.LocalDensity)).toPx(120.0f);

            String urlForRatio = null;

            if (image != null) {
                // A null, empty or blank URL leaves urlForRatio null.
                String urlForRatio2 = image.getUrlForRatio(AspectRatio.ONE_BY_ONE, sizePx);

                if (urlForRatio2 != null && !StringUtils.isBlankOrEmpty(urlForRatio2)) {
                    urlForRatio = urlForRatio2;
                }
            }

            long surface = ((ThemeData) composerImpl.consume(ThemeLocal.instance)).spacing.surface;
            ContentFunction background = Backgrounds.background(ModifierCompanion.INSTANCE, surface, NodeChainUtil.rectangle);
            int callbackBits = dirty2 & 112;
            int itemBits = dirty2 & 14;
            // Same rebuild rule as in ItemContent; code 0 marks the click on the whole card.
            boolean invalid = (callbackBits == 32) | (itemBits == 4 || ((dirty2 & 8) != 0 && composerImpl.changedInstance(galleryItem)));
            Object rememberedClick = composerImpl.rememberedValue();
            if (invalid || rememberedClick == composerEmpty) {
                rememberedClick = new GalleryClick(callback, galleryItem, (byte) 0);
                composerImpl.updateRememberedValue(rememberedClick);
            }

            // The card background is made clickable first and then padded by 15 vertically, so the
            // padding is inside the clickable area.
            ContentFunction b = MainDispatcherProvider.padding(Updater.clickable(background, false, null, null, (Supplier2) rememberedClick, 15), 0.0f, 15.0f, 1);
            // A column whose children are spaced 15 apart.
            ChainPolicy columnPolicy = ColumnPolicy.rememberPolicy(new SpacedBy(15.0f, true, new LogUtils((byte) 25)), CryptoAdHelper.verticalCenter, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.compositionId);
            TextInputSession session = composerImpl.currentSession();
            ContentFunction materialized = LazyFactory.materialize(composerImpl, b);

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeSetters.SetMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, ComposeSetters.SetDensity, session);
            Updater.set(composerImpl, ComposeSetters.SetCompositeKeyHash, compositeKeyHash);
            Updater.endNode(composerImpl);
            Updater.set(composerImpl, ComposeSetters.SetModifier, materialized);

            if (((Boolean) showImage.getValue()).booleanValue()) {
                // Each branch opens a replace group with its own key, so the two layouts never
                // share slots when showImage flips.
                composerImpl.startReplaceGroup(1478792233);

                Object item = ImageModels.rememberModel(urlForRatio, composerImpl);

                ContentFunction b2 = CommonUtils2.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 120.0f), Insets.all(4.0f));
                Painter placeholder = ResourceLoader.painterResource(composerImpl, R.drawable.dummy_1x1);

                // The callback is rebuilt whenever the state object changes, so it always refers
                // to the current showImage state.
                boolean stateChanged = composerImpl.changed(showImage);

                Object rememberedValue2 = composerImpl.rememberedValue();
                if (stateChanged || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new VisibilityCallback(showImage, (byte) 10);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }

                GalleryWidgets.RemoteImage(item, b2, placeholder, (Callback) rememberedValue2, ContentScale.Crop, composerImpl, 805310512, 63728);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1479225644);
                composerImpl.endGroup(false);
            }

            String title = galleryItem.title;
            ContentFunction titleModifier = MainDispatcherProvider.padding(ModifierCompanion.INSTANCE, 15.0f, 0.0f, 2);
            TextStyleSpec body2 = ((AppTypography) composerImpl.consume(TypographyLocal.instance)).body2;
            TextStyleBuilder.text(title, titleModifier, ((ThemeData) composerImpl.consume(ThemeLocal.instance)).shapes.small, 0L, 0L, new TextRangeLocator(3), 0L, 0, false, 0, 0, null, body2, composerImpl, 48, 0, 130040);
            // itemBits and callbackBits are passed in place because ItemContent uses the same slot
            // positions for its first two parameters. 384 fills its modifier slot, and
            // GalleryItem.stability is added as well.
            ItemContent(galleryItem, callback, SizeModifiers.weight(ModifierCompanion.INSTANCE, 1.0f), composerImpl, GalleryItem.stability | 384 | itemBits | callbackBits);
            composerImpl.endGroup(true);
            // Only the companion modifier goes to the restart block; the caller's modifier is not
            // applied anywhere in this body.
            appliedModifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new GalleryItemBlock(galleryItem, callback, appliedModifier, changed, (byte) 0);
        }
    }

    /**
     * Copies text to a plain-text ClipData. Each styled span is attached as an Annotation whose
     * value is a Base64 string of a Parcel holding that span's style attributes.
     */
    public static final ClipWrapper toClipData(StoryKey text) {
        List spans = text.spans;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Null spans count as empty, and with no spans the original text goes to the clip without
        // a SpannableString.
        List list = spans == null ? emptyList : spans;
        CharSequence str = text.text;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(str);
            // The encoder's target is the Parcel that each attribute is written into.
            SharedStateHolder encoder = new SharedStateHolder((byte) 12, false);
            encoder.target = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                SpanRange range = (SpanRange) spans.get(index);
                SpanAttributes style = (SpanAttributes) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.target).recycle();
                // Each span gets a fresh Parcel: the previous one is recycled and replaced, so
                // bytes from one span never carry into the next.
                encoder.target = Parcel.obtain();
                ColorHolder color = style.color;
                long letterSpacing = style.letterSpacing;
                long baselineShift = style.baselineShift;
                long fontSize = style.fontSize;
                long colorValue = color.value();
                long unset = Dimens.unset;
                // Each attribute is written as a tag byte from 1 to 12 followed by its value, and
                // only when it is set. Colour and letterSpacing are checked against Dimens.unset,
                // while fontSize and baselineShift are checked against TextUnits.UNSPECIFIED.
                if (!ColorUtils.equal(colorValue, unset)) {
                    encoder.encodeByte((byte) 1);
                    long value = style.color.value();
                    ((Parcel) encoder.target).writeLong(value);
                }
                long unspecified = TextUnits.UNSPECIFIED;
                boolean sizeUnspecified = TextUnits.equal(fontSize, unspecified);
                int synthesisCode = 2;
                if (!sizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int value = fontWeight.value;
                    ((Parcel) encoder.target).writeInt(value);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Only value 1 is written as 1; 0 and every other value are written as 0.
                    encoder.encodeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    // Value 0 gives code 0, 65535 gives 1, 1 keeps the initial 2, 2 gives 3, and
                    // any other value falls back to 0.
                    int value = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisCode = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.encodeByte((byte) synthesisCode);
                }
                String fontFamily = style.fontFamily;
                if (fontFamily != null) {
                    encoder.encodeByte((byte) 6);
                    ((Parcel) encoder.target).writeString(fontFamily);
                }
                if (!TextUnits.equal(baselineShift, unspecified)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(baselineShift);
                }
                // A non-null scale is written as tag 8 followed by a single float.
                ScaleValue scale = style.scale;
                if (scale != null) {
                    float value = scale.value;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(value);
                }
                TextTransform transform = style.transform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scale);
                    encoder.encodeFloat(transform.skew);
                }
                if (!ColorUtils.equal(letterSpacing, unset)) {
                    encoder.encodeByte((byte) 10);
                    ((Parcel) encoder.target).writeLong(letterSpacing);
                }
                TextAlign textAlign = style.textAlign;
                if (textAlign != null) {
                    encoder.encodeByte((byte) 11);
                    int value = textAlign.value;
                    ((Parcel) encoder.target).writeInt(value);
                }
                TextIndent textIndent = style.textIndent;
                if (textIndent != null) {
                    encoder.encodeByte((byte) 12);
                    // A text indent is written as its packed long, then the two floats unpacked
                    // from packedOffset (high word first), then the amount.
                    long packedValue = textIndent.packedValue;
                    ((Parcel) encoder.target).writeLong(packedValue);
                    long packedOffset = textIndent.packedOffset;
                    encoder.encodeFloat(Float.intBitsToFloat((int) (packedOffset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
                    encoder.encodeFloat(textIndent.amount);
                }
                // Flag 0 is Base64.DEFAULT, which adds line breaks to long output.
                String encodeToString = Base64.encodeToString(((Parcel) encoder.target).marshall(), 0);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span
                // stays outside it.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            str = spannableString;
        }
        // "plain text" is the clip's label; the styled sequence is the clip's text.
        ClipData data = ClipData.newPlainText("plain text", str);
        return new ClipWrapper(data);
    }

    /**
     * Builds the range from start up to, but not including, endExclusive: rangeUntil(2, 5) is 2..4
     * with step 1. Integer.MIN_VALUE as the end would underflow when reduced by one, so it returns
     * EMPTY instead.
     */
    public static IntProgression rangeUntil(int start, int endExclusive) {
        if (endExclusive > Integer.MIN_VALUE) {
            return new IntProgression(start, endExclusive - 1, 1);
        }
        IntProgression intProgression = IntProgression.EMPTY;
        return IntProgression.EMPTY;
    }

    /**
     * The whole lookup runs under the class lock, because the method is static and synchronized.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        AudioManager audioManager2;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            audioManager = null;
        }
        audioManager2 = audioManager;
        if (audioManager2 == null) {
            Looper myLooper = Looper.myLooper();
            // A thread with its own Looper that is not the main one hands the fetch to the
            // background executor and blocks on the latch. The main thread, or a thread with no
            // Looper, calls getSystemService directly.
            if (myLooper != null && myLooper != Looper.getMainLooper()) {
                Latch latch = new Latch();
                TaskLog.backgroundExecutor().execute(new AudioFetchTask((byte) 19, applicationContext, latch, false));
                latch.await();
                audioManager2 = audioManager;
                if (audioManager2 == null) {
                    throw new NullPointerException();
                }
            } else {
                // "audio" is the value of Context.AUDIO_SERVICE.
                AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
                audioManager = systemService;
                if (systemService == null) {
                    throw new NullPointerException();
                }
                audioManager2 = systemService;
            }
        }
        return audioManager2;
    }

    /**
     * Reads the first chunk header and the 4-byte form type after it, and returns true only when
     * both match the expected values. The input stays advanced past everything it has read.
     */
    public static boolean isWavFile(ExtractorInput input) throws IOException {
        // Eight bytes hold a chunk header, which is a 4-byte id followed by a 4-byte size.
        ParsableBytes scratch = new ParsableBytes(8);
        int id = ChunkHeader.read(input, scratch).id;
        // Accept RIFF and RF64 chunk ids.
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        // The 4 bytes after the chunk header are read into the front of scratch and decoded
        // big-endian as the form type.
        input.readFully(0, scratch.data, 4);
        scratch.setPosition(0);
        // Reading bytes b0 to b3 as a little-endian int and reversing them gives b0 as the most
        // significant byte, which matches a big-endian read.
        int formType = Integer.reverseBytes(scratch.readLittleEndianInt());
        if (formType != 1463899717) {
            // The length of the value's decimal text sizes the StringBuilder for the warning
            // message.
            int length = String.valueOf(formType).length();
            Logs.warn("WavHeaderReader",
                    new StringBuilder(length + 23).append("Unsupported form type: ").append(formType).toString());
            return false;
        }
        return true;
    }

    public static final int shiftByMod(int i2, int i3) {
        return (i2 << (((i3 % 10) * 3) + 1));
    }

    /**
     * Skips chunks until one with the requested id is found and returns its header, leaving the
     * input just past that header.
     */
    public static ChunkHeader findWavChunk(int id, ExtractorInput input, ParsableBytes scratch) throws IOException {
        ChunkHeader header = ChunkHeader.read(input, scratch);
        while (true) {
            int chunkId = header.id;
            if (chunkId != id) {
                int length = String.valueOf(chunkId).length();
                LogMessages.warnWithId(new StringBuilder(length + 28), "Ignoring unknown WAV chunk: ", chunkId, "WavHeaderReader");
                long size = header.size;
                long bytesToSkip = 8 + size;
                // Odd-sized chunks are followed by a padding byte.
                if (((size + 8) & 1) != 0) {
                    // The skip covers the 8-byte header plus the body. Size 12 skips 20 bytes,
                    // while size 13 is odd, so it skips 22 to include the padding byte.
                    bytesToSkip = 9 + size;
                }
                // skipFully takes an int, so a skip larger than Integer.MAX_VALUE raises a
                // ParserException instead of being truncated.
                if (bytesToSkip > 2147483647L) {
                    int idLength = String.valueOf(chunkId).length();
                    throw ParserException.create(new StringBuilder(idLength + 40)
                            .append("Chunk is too large (~2GB+) to skip; id: ").append(chunkId).toString());
                }
                input.skipFully((int) bytesToSkip);
                header = ChunkHeader.read(input, scratch);
            } else {
                return header;
            }
        }
    }

    /**
     * True only when the start handle is shown and the end handle is not.
     */
    public static final boolean isStartHandleOnly(HandleState visibilityState) {
        return !visibilityState.endHandle && visibilityState.startHandle;
    }

    /**
     * True only when the end handle is shown and the start handle is not.
     */
    public static final boolean isEndHandleOnly(HandleState visibilityState) {
        return visibilityState.endHandle && !visibilityState.startHandle;
    }

    /**
     * coerceInDouble(15, 0, 10) gives 10 and coerceInDouble(-3, 0, 10) gives 0. A minimum above
     * the maximum throws. A NaN value fails both comparisons and comes back as NaN.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
        } else if (d < d2) {
            return d2;
        } else {
            return d > d3 ? d3 : d;
        }
    }

    /**
     * Same rule for floats: a NaN value passes through unchanged, and min greater than max throws.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        } else if (f < f2) {
            return f2;
        } else {
            return f > f3 ? f3 : f;
        }
    }

    /**
     * coerceInInt(7, 0, 10) gives 7, and coerceInInt(5, 5, 5) gives 5 because an equal minimum and
     * maximum is allowed.
     */
    public static int coerceInInt(int i2, int i3, int i4) {
        if (i3 > i4) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i4 + " is less than minimum " + i3 + '.');
        } else if (i2 < i3) {
            return i3;
        } else {
            return i2 > i4 ? i4 : i2;
        }
    }

    /**
     * Same as coerceInInt for longs; only the message for a reversed range is built through
     * HashUtil.
     */
    public static long coerceInLong(long j2, long j3, long j4) {
        if (j3 > j4) {
            throw new IllegalArgumentException(HashUtil.buildRangeMessage(j4, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(j3).append('.').toString());
        } else if (j2 < j3) {
            return j3;
        } else {
            return j2 > j4 ? j4 : j2;
        }
    }

    /**
     * A value strictly below start gives start and a value strictly above the end gives the end.
     * Anything the range's own lessThanOrEqual cannot order against either bound, or that lies
     * inside, is returned as is. A reversed range is reported and gives null.
     */
    public static Comparable coerceInRange(ClosedRange closedRange, Comparable comparable) {
        ClosedFloatRange closedFloatRange = (ClosedFloatRange) closedRange;
        float f = closedFloatRange.endInclusive;
        float f2 = closedFloatRange.start;
        if (f2 <= f) {
            return closedFloatRange.lessThanOrEqual(comparable, f2) ? !closedFloatRange.lessThanOrEqual(f2, comparable) ? f2 : comparable : closedFloatRange.lessThanOrEqual(f, comparable) ? !closedFloatRange.lessThanOrEqual(comparable, f) ? f : comparable : comparable;
        }
        ReverseProxy.reportError("Cannot coerce value to an empty range: ", 46, closedRange);
        return null;
    }

    /**
     * Unlike rememberUpdatedLambda, no group is opened here, so it uses the caller's current slot.
     * The stored instance is updated on every call, including the first.
     */
    public static final Modifier2 rememberComposableLambda(int key, LambdaBase lambda, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == ComposerEmpty.EMPTY) {
            Modifier2 lambdaImpl = new Modifier2(key, lambda, true);
            composerImpl.updateRememberedValue(lambdaImpl);
            rememberedValue = lambdaImpl;
        }
        Modifier2 lambdaImpl2 = (Modifier2) rememberedValue;
        lambdaImpl2.update(lambda);
        return lambdaImpl2;
    }

    public static final void ThreeItemRow(boolean item1Checked, Supplier2 onItem1Click, boolean item2Checked, Supplier2 onItem2Click, boolean item3Checked, Supplier2 onItem3Click, ContentFunction modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1992861239);
        // Each of the seven parameters gets a 3-bit slot starting at bit 1: 4 or 2 for the first,
        // 32 or 16 for the second, and so on up to bit 20 for the modifier. Every one is compared
        // on each call, whatever the caller passed in changed.
        int dirty = changed | (composerImpl.changed(item1Checked) ? 4 : 2) | (composerImpl.changedInstance(onItem1Click) ? 32 : 16)
                | (composerImpl.changed(item2Checked) ? 256 : 128) | (composerImpl.changedInstance(onItem2Click) ? 2048 : 1024)
                | (composerImpl.changed(item3Checked) ? 16384 : 8192) | (composerImpl.changedInstance(onItem3Click) ? 131072 : 65536)
                | (composerImpl.changed(modifier) ? 1048576 : 524288);
        // 599187 is bit 0 plus the low bit of each of the seven slots, and 599186 is the same
        // without bit 0. The body is skipped only when every parameter reports unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            ChainPolicy columnPolicy = ColumnPolicy.rememberPolicy(new SpacedBy(6.0f, true, new LogUtils((byte) 25)), CryptoAdHelper.horizontalStart, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositionId);
            TextInputSession session = composerImpl.currentSession();
            ContentFunction materialized = LazyFactory.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeSetters.SetMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, ComposeSetters.SetDensity, session);
            Updater.set(composerImpl, ComposeSetters.SetCompositeKeyHash, compositeKeyHash);
            Updater.endNode(composerImpl);
            Updater.set(composerImpl, ComposeSetters.SetModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The shifts move each onClick's slot into bits 7-9, which is the third parameter slot
            // of Box. For example, onItem2Click at bits 10-12 moves down by 3, and onItem3Click at
            // bits 16-18 moves down by 9. The constant 3078 fills Box's first and fourth slots
            // with fixed bits.
            BoxLayout.Box(SizeModifiers.size(companion, 32.0f), null, onItem1Click, rememberComposableLambda(-1044345031, new ItemLambda2((byte) 0, item1Checked), composerImpl), composerImpl, ((dirty << 3) & 896) | 3078, 2);
            BoxLayout.Box(SizeModifiers.size(companion, 32.0f), null, onItem2Click, rememberComposableLambda(25212770, new ItemLambda2((byte) 1, item2Checked), composerImpl), composerImpl, ((dirty >> 3) & 896) | 3078, 2);
            BoxLayout.Box(SizeModifiers.size(companion, 32.0f), null, onItem3Click, rememberComposableLambda(-862824767, new ItemLambda2((byte) 2, item3Checked), composerImpl), composerImpl, ((dirty >> 9) & 896) | 3078, 2);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeItemRowBlock(item1Checked, onItem1Click, item2Checked, onItem2Click, item3Checked, onItem3Click, modifier, changed);
        }
    }

    /**
     * Default does nothing; subclasses may override it.
     */
    public void onRangeChanged(int i2, int i3) {
    }

    public abstract int getItemCount();

    public abstract int getPageCount();

    public abstract int getChildOffset(View view);

    public abstract int getAnchorOffset(CoordinatorLayout coordinatorLayout);

    public abstract int getFirstVisibleIndex();
    public abstract int getCurrentIndex();

    public abstract int getLastVisibleIndex();
    public abstract int getVisibleCount();

    public abstract int getScrollRange();

    public abstract int getHorizontalMargin(ViewGroup.MarginLayoutParams marginLayoutParams);
    public abstract void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i2);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i2, int i3);
    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract boolean isViewDismissed(View view, float f);
    public abstract boolean isViewDraggable(View view);
    public abstract boolean isOutOfBounds(int i2, int i3);
    public abstract boolean isWithinBounds(int i2, int i3);
    public abstract boolean shouldFling(float f);

    public abstract boolean shouldSettle(float f, float f2);
    public abstract float getOffsetFraction(int i2);
    /**
     * Implementations return -1 when there is no neighbour; nextIfNotLast and previousIfNotFirst
     * rely on that value.
     */
    public abstract int prevOffset(int i2);
    public abstract int nextOffset(int i2);
    /**
     * Takes a Continuation as its last parameter, which is how a Kotlin suspend function appears
     * to Java callers.
     */
    public abstract Object awaitSnapTarget(Request request, Continuation continuation);
}
