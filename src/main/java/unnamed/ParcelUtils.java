/*
 * Reads length-prefixed fields from an Android Parcel and adds unrelated helpers alongside. Those
 * helpers are a compare-and-set update loop for a list-holding state record, a frame-header parser
 * with a CRC-8 check, stream copying, TLS handshake extraction, reflective lookups, rectangle
 * conversions, and Compose functions that draw an ad slot, a header list, a native-ad teaser and a
 * lazy item list. Every Parcel reader sizes its field through readSize and throws
 * ParcelReadException on a mismatch. readObjectHeader returns the end offset that enforceEnd later
 * checks once all fields are read. updateAndInvoke and compareAndSetState serialize record access
 * on the shared monitor. Subclasses supply decodeBuffer, decodeBytes and encodeBytes, and decode
 * checks the buffer's preconditions before delegating.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import net.synevio.FAZ.R;

public abstract class ParcelUtils implements ParcelableCodec {

    public static final KeyedLambda keyedLambda = new KeyedLambda(155330716, new ContentLambda((byte) 12), false);

    public static final BooleanOption disabledOption = new BooleanOption(false);

    public static final int[] typeCodes = {13, 15, 14};

    /**
     * Lock object shared by updateAndInvoke and compareAndSetState. The modification, list and
     * structuralChange fields of a StateHolder3 are read and written under it, so any other code
     * touching those fields must take this same lock.
     */
    public static final Object monitor = new Object();

    public static final FlagValue sdkCoreLoader = new FlagValue("gads:sdk_core_location", "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html", 4);

    public static final EmptyRecord byteCodec = new EmptyRecord((byte) 13);

    /**
     * Looks a template up by name in KeyRegistry.templates and never returns null: an unknown name
     * throws GeneralSecurityException, e.g. "cannot find key template: foo".
     */
    public static KeyTemplate getKeyTemplate(String name) throws GeneralSecurityException {
        AtomicReference registry = KeyRegistry.managerRegistry;
        Map map;
        // The read-only wrapper is created while holding the KeyRegistry class lock, but the get
        // below runs after the lock is released.
        synchronized (KeyRegistry.class) {
            map = Collections.unmodifiableMap(KeyRegistry.templates);
        }
        KeyTemplate template = (KeyTemplate) map.get(name);
        if (template == null) {
            throw new GeneralSecurityException("cannot find key template: ".concat(name));
        }
        return template;
    }

    /**
     * Asks the hidden SystemProperties.getBoolean for "debug.layout" with default false. The Class
     * and Method objects are looked up once and cached in ReflectionCache, so later calls skip the
     * lookup. Any reflective failure, such as a missing class or method, is caught and yields
     * false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method getBoolean = ReflectionCache.getBooleanMethod;
            Boolean none = null;
            if (getBoolean == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    getBoolean = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    getBoolean = null;
                }
                ReflectionCache.getBooleanMethod = getBoolean;
            }
            Object result;
            if (getBoolean != null) {
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A non-Boolean or null invocation result is turned into null before it is passed to
            // Class8.TopStories together with Boolean.TRUE.
            return Class8.TopStories(result instanceof Boolean ? (Boolean) result : none, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the head record of the list as resolved by Statics.readable, which receives the list
     * itself as its second argument. Contrast this with changeCount, which goes through
     * Statics.current.
     */
    public static final StateHolder3 currentValue(final EventList list) {
        final StateHolder3 head = list.firstRecord;
        return (StateHolder3) Statics.readable(head, list);
    }

    /**
     * Reads structuralChange, the counter that compareAndSetState increments only for structural
     * updates, from the record Statics.current resolves.
     */
    public static final int changeCount(final EventList list) {
        final StateHolder3 head = list.firstRecord;
        return ((StateHolder3) Statics.current(head)).structuralChange;
    }

    /**
     * Matches the seven punctuation categories of Character.getType: dash (20), start (21), end
     * (22), connector (23), other (24), initial quote (29) and final quote (30). Every other
     * category, including symbols and spaces, returns false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final TransformedFlow wrapFlow(Function2 block, Callback1 operator) {
        SuspendTaskContinuation continuation = new SuspendTaskContinuation(block);
        // The operator's arity is checked before the flow is built, so a wrong callback fails here
        // rather than when the flow runs.
        MiscUtils.checkArity(1, operator);
        return new TransformedFlow(continuation, operator, (byte) 5);
    }

    /**
     * Optimistic update loop. It reads the record's modification count and list under the monitor,
     * then runs operator on a builder outside any lock so the callback cannot block other writers.
     * It tries to commit only if the built list changed. If another writer bumped the count in
     * between, the whole pass repeats, so operator may run more than once and must tolerate being
     * re-invoked on a fresh builder. Returns the operator's last result cast to Boolean.
     */
    public static final boolean updateAndInvoke(final EventList eventList, final Callback1 operator) {
        while (true) {
            int modification;
            StateValue2 current;
            synchronized (ParcelUtils.monitor) {
                final StateHolder3 head = eventList.firstRecord;
                final StateHolder3 record = (StateHolder3) Statics.current(head);
                modification = record.modification;
                current = record.list;
            }
            final ListBuilder builder = current.builder();
            // The result must be a Boolean, or the final cast throws ClassCastException. When the
            // list is unchanged, the loop returns it without writing anything.
            final Object result = operator.invoke(builder);
            final StateValue2 updated = builder.build();
            // The commit path is entered only when Class8.TopStories(updated, current) is false.
            // Otherwise nothing is written and no notification is sent.
            if (!Class8.TopStories(updated, current)) {
                final StateHolder3 head = eventList.firstRecord;
                Snapshot snapshot;
                boolean applied;
                // The writable record is obtained and the compare-and-set is attempted while
                // holding Statics.lock. compareAndSetState additionally takes the monitor itself.
                synchronized (Statics.lock) {
                    snapshot = Statics.currentSnapshot();
                    applied = compareAndSetState((StateHolder3) Statics.writableRecord(head, eventList, snapshot), modification, updated, true);
                }
                // The write notification is sent after Statics.lock is released, and it is sent
                // even when the compare-and-set failed.
                Statics.notifyWrite(snapshot, eventList);
                // A failed compare-and-set means another writer committed since the count was
                // read. The loop restarts from a fresh read instead of overwriting that change.
                if (!applied) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    /**
     * Fixed-width field: enforceSize throws unless the header declares exactly 4 bytes. Any
     * non-zero int reads as true.
     */
    public static boolean readBoolean(int header, Parcel parcel) {
        enforceSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * The value is stored as a full 4-byte int and narrowed, so only its low 8 bits survive: a
     * stored 0x1FF becomes (byte) 0xFF, which is -1.
     */
    public static byte readByte(int header, Parcel parcel) {
        enforceSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    /**
     * The initial capacity is at least 8192 bytes, or larger when available() already reports
     * more. The stream is read to its end in 8192-byte chunks, and the caller still owns and
     * closes it.
     */
    public static final byte[] readAllBytes(final FileInputStream fileInputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
        copyStream(fileInputStream, byteArrayOutputStream, 8192);
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /**
     * Same 4-byte size check as readInt, then reads the float directly.
     */
    public static float readFloat(int header, Parcel parcel) {
        enforceSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /**
     * Maps a 4-bit size code to a field size. It returns -1 for code 0 and for any code outside
     * 1..15, and parseWithChecksum treats -1 as a reject.
     */
    public static int getFieldSize(int fieldId, ByteBuffer2 buff) {
        return switch (fieldId) {
            case 1 -> 192;
            // Doubles from 576 per step: code 2 gives 576, code 3 gives 576 << 1 = 1152, and code
            // 5 gives 576 << 3 = 4608.
            case 2, 3, 4, 5 -> 576 << fieldId - 2;
            // Codes 6 and 7 consume extra bytes from buffer, one or two, and store the size minus
            // one. A stored byte of 255 therefore gives 256. This is why the caller must invoke
            // this method at the exact point those bytes follow.
            case 6 -> buff.readUnsignedByte() + 1;
            case 7 -> buff.readUnsignedShort() + 1;
            // Doubles from 256 per step: code 8 gives 256, code 9 gives 512, and code 15 gives 256
            // << 7 = 32768.
            case 8, 9, 10, 11, 12, 13, 14, 15 -> 256 << fieldId - 8;
            default -> -1;
        };
    }

    /**
     * Readers of this shape share one pattern. They take the declared size, return null for size 0
     * without moving past the header, otherwise read the value and then jump to start + size. Any
     * bytes the writer placed after the value inside the field are skipped.
     */
    public static IBinder readBinder(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        IBinder binder = parcel.readStrongBinder();
        // Repositioning by the declared size rather than by what readStrongBinder consumed keeps
        // the cursor aligned with the next field header.
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static int readInt(int header, Parcel parcel) {
        enforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        enforceSize(parcel, header, 8);
        return parcel.readLong();
    }

    // The upper 16 bits hold the size; 0xffff there means the size follows as a separate int.
    public static int readSize(int header, Parcel parcel) {
        // Example: header 0x00040002 gives (char) 0x0004 = 4 with no extra read. Header 0xFFFF0002
        // makes the size come from the next int, and that int is consumed.
        if ((header & -65536) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Skips a field of any type by its declared size, consuming the extended size int first when
     * the header escapes to one.
     */
    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Copies the four int edges of PositionMeasureScope into an android.graphics.Rect. toRectF and
     * toComposeRect below convert field by field between RectF and GradientStop in both
     * directions.
     */
    public static final Rect toRect(final PositionMeasureScope bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final RectF toRectF(final GradientStop gradientStop) {
        return new RectF(gradientStop.left, gradientStop.top, gradientStop.right, gradientStop.bottom);
    }

    public static final GradientStop toComposeRect(final RectF rectF) {
        return new GradientStop(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Hands the shared MotionEvent to callback in local coordinates, then restores it. offset
     * packs two floats: the high 32 bits hold x and the low 32 bits hold y. For x = 10f and y =
     * 20f the event is shifted by (-10, -20) before the callback and by (+10, +20) after it. A
     * null MotionEvent is reported through Logger3.failRequire.
     */
    public static final void applyToMotionEvent(final PointerInputEvent pointerEvent, final long offset, final Callback1 callback, final boolean cancel) {
        final MotionEvent motionEvent = pointerEvent.getMotionEvent();
        if (motionEvent != null) {
            // The original action is saved so it can be put back after the callback, even when
            // cancel rewrote it.
            final int action = motionEvent.getAction();
            // Action 3 is MotionEvent.ACTION_CANCEL, so the callback sees a cancel instead of the
            // real action.
            if (cancel) {
                motionEvent.setAction(3);
            }
            motionEvent.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
            callback.invoke(motionEvent);
            // Undoes the shift and the action change, so other consumers of the same MotionEvent
            // see it unchanged. If callback throws, these restoring lines do not run.
            motionEvent.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
            motionEvent.setAction(action);
        }
        else {
            Logger3.failRequire("The PointerEvent receiver cannot have a null MotionEvent.");
        }
    }

    /**
     * null becomes the shared empty list. Otherwise the elements are copied into a new ArrayList
     * and wrapped read-only, so later changes to the source list are not visible in the result.
     */
    public static List immutableCopy(List list) {
        if (list == null) {
            return Collections.EMPTY_LIST;
        }
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static int readObjectHeader(Parcel parcel) {
        int headerSize = parcel.readInt();
        int size = readSize(headerSize, parcel);
        int start = parcel.dataPosition();
        if ((char) headerSize != '\u4f45') {
            String header = Integer.toHexString(headerSize);
            StringBuilder message = new StringBuilder(header.length() + 32);
            message.append("Expected object header. Got 0x");
            message.append(header);
            throw new ParcelReadException(message.toString(), parcel);
        }
        // Returns the absolute end offset for enforceEnd to check later. An int overflow in start
        // + size makes end < start and is rejected. Example: start 8, size 100 and dataSize 60
        // give end 108 > 60, which throws "Size read is invalid start=8 end=108".
        int end = start + size;
        if (end >= start && end <= parcel.dataSize()) {
            return end;
        }
        int capacity = String.valueOf(start).length() + 32 + String.valueOf(end).length();
        String error = MessageFormats.buildRange(start, end, "Size read is invalid start=", " end=", new StringBuilder(capacity));
        throw new ParcelReadException(error, parcel);
    }

    /**
     * Valid indices are 0 through size - 1. For size 0 every index fails. Example: index 3 with
     * size 3 reports "index (3) is out of bound of [0, 3)".
     */
    public static final void checkIndex(final int index, final int size) {
        if (index < 0 || index >= size) {
            Logger3.failIndex(AppIntervalSetting.formatRange(index, size, "index (", ") is out of bound of [0, ", ")"));
        }
    }

    public static final void launchInScope(final CoroutineScope3 coroutineScope3, final SignatureHolder signatureHolder, final Function2 function2) {
        MiscUtils.launch(coroutineScope3, null, new LaunchBlock(signatureHolder, function2, null, (byte) 27), 1);
    }

    public static final SubjectLangDb createDefault() {
        return new SubjectLangDb();
    }

    /**
     * Reads the size from header and throws unless it equals expected. Example: an int field whose
     * header declares 8 gives "Expected size 4 got 8 (0x8)". Call it only where the field's width
     * is fixed.
     */
    public static void enforceSize(Parcel parcel, int header, int expected) {
        int size = readSize(header, parcel);
        if (size == expected) return;
        String hexActual = Integer.toHexString(size);
        int capacity = String.valueOf(expected).length() + 19 + String.valueOf(size).length() + 4 + String.valueOf(hexActual).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        CacheKeyBuilder.appendPair(expected, size, "Expected size ", " got ", sb);
        String error = CacheKeyBuilder.appendAndBuild(sb, " (0x", hexActual, ")");
        throw new ParcelReadException(error, parcel);
    }

    /**
     * Compose function that draws an ad slot. It shows a column holding a label box with an
     * optional close button, then an embedded AdManagerAdView. Every exit path ends the restart
     * group and registers a ScopeUpdater carrying the same arguments, with a different byte tag
     * per exit (0 dismissed, 1 no view, 2 normal), so the function can be re-invoked with
     * identical inputs.
     */
    public static final void AdManagerView(final ArticleData articleData, final Supplier2 supplier, ContentFunction layer, final Composer composer, final int changed, final int defaults) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1286908685);
        // Each parameter has a 3-bit slot in the flags: articleData at 0xE, supplier at 0x380 and
        // layer at 0x1C00. The value chosen for each slot (4/2, 256/128, 2048/1024) depends on
        // composer2.h or composer2.f.
        final int flags = changed | (composer2.h(articleData) ? 4 : 2) | (composer2.h(supplier) ? 256 : 128);
        // Bit 0x8 in defaults marks layer as defaulted. Its slot is then forced to 0xC00, and
        // layer is replaced by EmptyModifier.INSTANCE inside the body.
        final int layerDefault = defaults & 0x8;
        int dirty;
        ContentFunction resolvedLayer;
        if (layerDefault != 0) {
            dirty = flags | 0xC00;
            resolvedLayer = layer;
        }
        else {
            resolvedLayer = layer;
            dirty = flags | (composer2.f(layer) ? 2048 : 1024);
        }
        ScopeUpdate scope;
        // The second argument is false only when the masked bits equal 0x492: the lower flag of
        // every slot (2, 0x80, 0x400) and 0x10 are set, and bit 0 is clear. Any higher flag (4,
        // 0x100, 0x800) makes it true. When composer2.Q returns false, the body is skipped through
        // skipToGroupEnd.
        if (composer2.Q(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            final ContentFunction empty = EmptyModifier.INSTANCE;
            if (layerDefault != 0) {
                resolvedLayer = empty;
            }
            // A dismissed article renders nothing. The group is closed at once, and the restart is
            // still registered so a later recomposition can run again.
            if (articleData.dismissed) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScopeUpdater(articleData, supplier, resolvedLayer, changed, defaults, (byte) 0);
                }
                return;
            }
            // The view comes from the article's factory, applied to a composition-local value. A
            // null view also ends the group early, with tag 1.
            final AdManagerAdView adManagerAdView = (AdManagerAdView) articleData.adViewFactory.invoke(composer2.consume(AndroidCompositionLocals_androidKt.b));
            if (adManagerAdView == null) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScopeUpdater(articleData, supplier, resolvedLayer, changed, defaults, (byte) 1);
                }
                return;
            }
            final EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            // Remembered slots are positional. The two SettingsStore2 states, the two
            // PositionCallbacks and the view factory must be read in this same order on every
            // composition, or they would swap values.
            Object remembered = composer2.rememberedValue();
            if (remembered == emptyMarker) {
                remembered = new SettingsStore2(0);
                composer2.updateRememberedValue(remembered);
            }
            final MutableIntValue outerState = (MutableIntValue) remembered;
            Object rememberedInner = composer2.rememberedValue();
            if (rememberedInner == emptyMarker) {
                rememberedInner = new SettingsStore2(0);
                composer2.updateRememberedValue(rememberedInner);
            }
            final MutableIntValue innerState = (MutableIntValue) rememberedInner;
            final ContentFunction chained = resolvedLayer.then(empty);
            final CompositionLocalKey colorsLocal = ColorLocals.LocalColors;
            // Appends a muted background in the shared shape, then padding of 2, 3, 2 and 20 on
            // the left, top, right and bottom, to the caller's layer.
            final ContentFunction styled = MainDispatcher.background(chained, ((ColorPalette) composer2.consume(colorsLocal)).background.muted, CoroutineUtils3.shape).then(MainDispatcherProvider.padding(empty, 2.0f, 3.0f, 2.0f, 20.0f));
            Object outerCallback = composer2.rememberedValue();
            if (outerCallback == emptyMarker) {
                outerCallback = new PositionCallback(outerState, (byte) 0);
                composer2.updateRememberedValue(outerCallback);
            }
            // The outer column reports its placement into outerState, and the inner box below
            // reports into innerState through a second PositionCallback.
            final ContentFunction columnModifier = LayoutCallbacks.onPlaced(styled, (Callback1) outerCallback);
            final ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(2.0f, true, new LogUtils((byte) 25)), CryptoAdHelper.centerHorizontally, composer2, 54);
            final int hashCode = Long.hashCode(composer2.T);
            final TextInputSession localMap = composer2.getCurrentCompositionLocalMap();
            final ContentFunction materialized = ModifierMaterializer.materialize(composer2, columnModifier);
            // Emits the column's layout node. It creates a node while inserting and reuses the
            // existing one otherwise, then sets the measure policy, local map, key hash and
            // modifier. The box below repeats the same steps.
            composer2.startReusableNode();
            final NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            final NodeSetter setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer2, setCompositionLocalMap, localMap);
            final Integer keyHash = hashCode;
            final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer2, setCompositeKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer2);
            final NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer2, setModifier, materialized);
            final ContentFunction fullWidth = Sizes.fillMaxWidth(empty, 1.0f);
            Object innerCallback = composer2.rememberedValue();
            if (innerCallback == emptyMarker) {
                innerCallback = new PositionCallback(innerState, (byte) 1);
                composer2.updateRememberedValue(innerCallback);
            }
            final ContentFunction boxModifier = LayoutCallbacks.onPlaced(fullWidth, (Callback1) innerCallback);
            final MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(CryptoAdHelper.topStart, false);
            final int hashCode2 = Long.hashCode(composer2.T);
            final TextInputSession localMap2 = composer2.getCurrentCompositionLocalMap();
            final ContentFunction materialized2 = ModifierMaterializer.materialize(composer2, boxModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer2, setCompositionLocalMap, localMap2);
            Formatter.setKeyHash(hashCode2, composer2, setCompositeKeyHash, composer2);
            NodeUpdater.set(composer2, setModifier, materialized2);
            // Builds the label text inside its own replace group. The nested group keys let the
            // slot table tell the branches apart, and the empty groups opened in the other
            // branches keep the group structure identical across recompositions.
            composer2.startReplaceGroup(1485808772);
            final AnnotatedTextBuilder nt = new AnnotatedTextBuilder();
            final CompositionLocalKey typographyLocal = TypographyLocals.LocalTypography;
            final SpanStyle labelStyle = ((AppTypography) composer2.consume(typographyLocal)).label.spanStyle;
            composer2.startReplaceGroup(1485812323);
            // The label style is pushed here and popped in the finally block, so the style stack
            // stays balanced even when an unknown label type throws.
            final int styleIndex = nt.pushStyle(labelStyle);
            try {
                // An AdEventHandler listener supplies the label as collected state. Any other
                // listener, or none at all, falls back to StandardAdLabel.INSTANCE.
                final AppEventListener appEventListener = adManagerAdView.getAppEventListener();
                final boolean isAdEventHandler = appEventListener instanceof AdEventHandler;
                final StandardAdLabel standardLabel = StandardAdLabel.INSTANCE;
                AdLabel adLabel;
                if (isAdEventHandler) {
                    composer2.startReplaceGroup(481594550);
                    adLabel = (AdLabel) LayoutRefresher.collectAsState(((AdEventHandler) appEventListener).scope, composer2).getValue();
                    composer2.end(false);
                }
                else {
                    composer2.startReplaceGroup(481595274);
                    composer2.end(false);
                    adLabel = standardLabel;
                }
                // The standard label shows the advertising title only. A PoliticalAdLabel shows
                // the political title, plus a " " and a link when infoUrl is present. Any other
                // label type throws ParcelReadException(0, 0) after closing its group.
                if (Class8.TopStories(adLabel, standardLabel)) {
                    composer2.startReplaceGroup(-1092213272);
                    nt.append(TaskLog.stringResource(composer2, R.string.advertising_title));
                    composer2.end(false);
                }
                else {
                    if (!(adLabel instanceof PoliticalAdLabel)) {
                        composer2.startReplaceGroup(-1092216059);
                        composer2.end(false);
                        throw new ParcelReadException(0, 0);
                    }
                    composer2.startReplaceGroup(501258967);
                    nt.append(TaskLog.stringResource(composer2, R.string.political_advertising_title));
                    final String infoUrl = ((PoliticalAdLabel) adLabel).infoUrl;
                    if (infoUrl == null) {
                        composer2.startReplaceGroup(501395583);
                        composer2.end(false);
                    }
                    else {
                        composer2.startReplaceGroup(501395584);
                        nt.append(" ");
                        final UrlLinkAnnotation urlLinkAnnotation = new UrlLinkAnnotation(infoUrl, new LinkStyles(labelStyle, null, null, null));
                        // The link annotation starts at the current text length, so it covers only
                        // the "read more" text appended next. Its index is taken from the style
                        // stack so the finally block pops exactly that entry.
                        final StyleRange range = new StyleRange(urlLinkAnnotation, nt.text.length(), 0, 12);
                        final ArrayList styleStack = nt.styleStack;
                        styleStack.add(range);
                        nt.annotations.add(range);
                        final int linkIndex = styleStack.size() - 1;
                        try {
                            nt.append(TaskLog.stringResource(composer2, R.string.advertising_read_more_title));
                        }
                        finally {
                            nt.pop(linkIndex);
                        }
                        composer2.end(false);
                    }
                    composer2.end(false);
                }
            }
            finally {
                nt.pop(styleIndex);
            }
            composer2.end(false);
            final AnnotatedText text = nt.build();
            composer2.end(false);
            final TextStyle textStyle = ((AppTypography) composer2.consume(typographyLocal)).label;
            final long textColor = ((ColorPalette) composer2.consume(colorsLocal)).label.primary;
            final BiasAlignment textAlignment = CryptoAdHelper.centerStart;
            final BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            TextComposables.annotatedText(text, boxScope.align(empty, textAlignment), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer2, 0, 0, 262136);
            // The close button is drawn only for closable articles that have a non-null supplier.
            // dirty >> 6 & 0xE moves supplier's slot (0x380) down to slot 0, because supplier is
            // iconButton's first argument.
            if (articleData.closable && supplier != null) {
                composer2.startReplaceGroup(-1183069410);
                MaterialComposables.iconButton(supplier, boxScope.align(Sizes.size(empty, 20.0f), CryptoAdHelper.topEnd), false, null, null, CloseButtonContent.icon, composer2, dirty >> 6 & 0xE | 0x180000, 60);
                composer2.end(false);
            }
            else {
                composer2.startReplaceGroup(-1182657141);
                composer2.end(false);
            }
            composer2.end(true);
            composer2.startReplaceGroup(-333388357);
            // The view factory is rebuilt when composer2.h reports the ad view changed or when
            // nothing has been remembered yet. Otherwise the remembered factory is reused.
            final boolean viewChanged = composer2.h(adManagerAdView);
            Object viewFactory = composer2.rememberedValue();
            if (viewChanged || viewFactory == emptyMarker) {
                viewFactory = new DispatchLambda2(adManagerAdView, (byte) 16);
                composer2.updateRememberedValue(viewFactory);
            }
            ViewDataFactory.androidView((Callback1) viewFactory, null, null, composer2, 0, 6);
            composer2.end(false);
            composer2.end(true);
        }
        else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new ScopeUpdater(articleData, supplier, resolvedLayer, changed, defaults, (byte) 2);
    }

    /**
     * Same message and exception as enforceSize, for callers that already hold the actual size.
     */
    public static void checkSize(Parcel parcel, int actual, int expected) {
        if (actual == expected) return;
        String hexActual = Integer.toHexString(actual);
        int capacity = String.valueOf(expected).length() + 19 + String.valueOf(actual).length() + 4 + String.valueOf(hexActual).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        CacheKeyBuilder.appendPair(expected, actual, "Expected size ", " got ", sb);
        String error = CacheKeyBuilder.appendAndBuild(sb, " (0x", hexActual, ")");
        throw new ParcelReadException(error, parcel);
    }

    public static final NamedEntry createNamed(String name, EntryFactory factory) {
        return new NamedEntry(name, new EntrySource(factory));
    }

    /**
     * Shows title followed by one body-text line per header entry, as "key: value", in the map's
     * iteration order. For example {"Accept": "text/html"} gives "Accept: text/html". The third
     * slot is forced to 0x180, so the skip test depends only on the title and headers slots.
     */
    public static final void ShowHeaders(final String title, final Map headers, final ContentFunction layer, final Composer composer, final int changed) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-878953276);
        final int dirty = changed | (composer2.f(title) ? 4 : 2) | (composer2.f(headers) ? 32 : 16) | 0x180;
        ContentFunction resolvedLayer;
        if (composer2.Q(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, CryptoAdHelper.start, composer2, 0);
            final int hashCode = Long.hashCode(composer2.T);
            final TextInputSession localMap = composer2.getCurrentCompositionLocalMap();
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            final ContentFunction materialized = ModifierMaterializer.materialize(composer2, empty);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.layoutNode);
            }
            else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer2, NodeSetters.setCompositionLocalMap, localMap);
            final Integer keyHash = hashCode;
            NodeUpdater.set(composer2, NodeSetters.setCompositeKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer2);
            NodeUpdater.set(composer2, NodeSetters.setModifier, materialized);
            final TextStyle titleStyle = ((AppTypography) composer2.consume(TypographyLocals.LocalTypography)).title;
            TextComposables.text(title, null, ((ColorPalette) composer2.consume(ColorLocals.LocalColors)).text.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, dirty & 0xE, 0, 131066);
            composer2.startReplaceGroup(-526878013);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                final String line = (String) entry.getKey() + ": " + entry.getValue();
                final TextStyle bodyStyle = ((AppTypography) composer2.consume(TypographyLocals.LocalTypography)).body;
                TextComposables.text(line, null, ((ColorPalette) composer2.consume(ColorLocals.LocalColors)).text.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 131066);
            }
            composer2.end(false);
            composer2.end(true);
            // After a full composition the restart receives EmptyModifier.INSTANCE, while a
            // skipped pass forwards the layer it was given.
            resolvedLayer = empty;
        }
        else {
            composer2.skipToGroupEnd();
            resolvedLayer = layer;
        }
        final ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadersRestart((byte) 20, changed, title, headers, resolvedLayer);
        }
    }

    /**
     * Shows a native-ad teaser as a column of image, title, teaser text and type label, laid out
     * with layer as its modifier.
     */
    public static final void ShowNativeAd(final FullArticle article, final Supplier2 supplier, final ContentFunction layer, final Composer composer, final int changed) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1967182567);
        int dirty;
        // Each slot is computed only when the caller left it empty in changed. A slot the caller
        // already set is trusted as is. Bit 0x8 chooses which composer2 check is applied to
        // article.
        if ((changed & 0x6) == 0) {
            dirty = (((changed & 0x8) == 0 ? composer2.f(article) : composer2.h(article)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer2.h(supplier) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer2.f(layer) ? 256 : 128);
        }
        // The mask 0x93 covers the article, supplier and layer slots' lower flags, plus bit 0.
        if (composer2.Q(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spaced, CryptoAdHelper.start, composer2, 6);
            final int hashCode = Long.hashCode(composer2.T);
            final TextInputSession localMap = composer2.getCurrentCompositionLocalMap();
            final ContentFunction materialized = ModifierMaterializer.materialize(composer2, layer);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.layoutNode);
            }
            else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer2, NodeSetters.setCompositionLocalMap, localMap);
            final Integer keyHash = hashCode;
            NodeUpdater.set(composer2, NodeSetters.setCompositeKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer2);
            NodeUpdater.set(composer2, NodeSetters.setModifier, materialized);
            // dirty << 6 & 0x1C00 moves supplier's slot (0x70) to 0x1C00, the slot of
            // teaserImage's fourth parameter, so supplier's change state is passed on.
            TeaserImages.teaserImage(article.getImageUrl(), article.getTag(), article.getImageCaption(), supplier, Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, false, true, null, composer2, dirty << 6 & 0x1C00 | 0xC06000, 352);
            final String title = article.getTitle();
            final HorizontalBias center = CryptoAdHelper.centerHorizontally;
            ImageMapper.TextLabel(title, new HorizontalAlignModifier(center), null, 3, 0L, composer2, 0, 20);
            Typographies.teaserText(article.getTeaserText(), article.getTeaserLabel(), MainDispatcherProvider.paddingDefault(new HorizontalAlignModifier(center), 0.0f, 10.0f, 0.0f, 0.0f, 13), null, 3, composer2, 0, 8);
            ArrayUtils.typeLabel(article.getLabel(), article.getType(), MainDispatcherProvider.paddingDefault(new HorizontalAlignModifier(center), 0.0f, 10.0f, 0.0f, 0.0f, 13), 0L, null, composer2, 0, 24);
            composer2.end(true);
        }
        else {
            composer2.skipToGroupEnd();
        }
        final ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new NativeAdRestart((byte) 25, changed, article, supplier, layer);
        }
    }

    /**
     * Shows the items in a lazy column whose content is an ItemListContent built from list, detail
     * and callback. The restart always receives the original three values.
     */
    public static final void ShowItemList(final List list, final String detail, final Callback1 callback, final ContentFunction layer, final Composer composer, final int changed) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1085118923);
        final int dirty = changed | (composer2.f(list) ? 4 : 2) | (composer2.f(detail) ? 32 : 16) | (composer2.h(callback) ? 256 : 128) | 0xC00;
        ContentFunction resolvedLayer;
        if (composer2.Q(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            // invalid is 1 when any of the first three slots holds its "changed" value (4, 32 or
            // 256). The content is then rebuilt, and otherwise the remembered instance is reused.
            final int invalid = ((dirty & 0xE) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object content = composer2.rememberedValue();
            if (invalid != 0 || content == ComposerConstants.EMPTY) {
                content = new ItemListContent(list, detail, callback);
                composer2.updateRememberedValue(content);
            }
            final Callback1 itemContent = (Callback1) content;
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            MaterialComposables.lazyColumn(empty, null, null, null, null, null, false, null, itemContent, composer2, 6, 510);
            resolvedLayer = empty;
        }
        else {
            composer2.skipToGroupEnd();
            resolvedLayer = layer;
        }
        final ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemListRestart((byte) 15, changed, resolvedLayer, list, detail, callback);
        }
    }

    public static final Context resolveContext(final ViewModelFactoryHolder viewModelFactoryHolder) {
        try {
            try {
                // Declares the checked exception so the catch below is allowed.
                if (false) {
                    throw (ResolutionException) null;
                }
                // Asks the holder for a Context by its Kotlin class, with no qualifier and no
                // parameters.
                return (Context) viewModelFactoryHolder.get(ClassLookup.INSTANCE.kotlinClass(Context.class), null, null);
            }
            catch (final ResolutionException resolutionException) {
                // A missing Context binding is reported as a TaggedException that tells the user
                // to configure the Android context.
                throw new TaggedException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", (byte) 3);
            }
        }
        catch (Throwable throwable) {
            // Catches everything, including the TaggedException just thrown, and rethrows it
            // unchanged without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Appends every list from the second subscriber's entries under the same key in the first
     * subscriber through appendAll, so existing values are extended rather than replaced.
     */
    public static final void copyHeaders(final TopicSubscriber topicSubscriber, final TopicSubscriber topicSubscriber2) {
        for (final Map.Entry entry : (Set<Map.Entry>) topicSubscriber2.entries()) {
            topicSubscriber.appendAll((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * Succeeds only if the record's modification count still equals expected. It then stores
     * update and advances the count by one, and for a structural update it also advances
     * structuralChange. Example: with expected 5 and count 5, the list is replaced and the count
     * becomes 6. A caller that had also read 5 then fails and must retry.
     */
    public static final boolean compareAndSetState(final StateHolder3 stateHolder3, final int expected, final StateValue2 update, final boolean structural) {
        synchronized (ParcelUtils.monitor) {
            final int modification = stateHolder3.modification;
            if (modification != expected) {
                return false;
            }
            stateHolder3.list = update;
            if (structural) {
                ++stateHolder3.structuralChange;
            }
            stateHolder3.modification = modification + 1;
            return true;
        }
    }

    /**
     * Validates one frame header at buffer.position against spec and fills result.sampleNumber.
     * Reads happen in stream order: a 4-byte header, a variable-length number, optional size and
     * rate bytes, then a 1-byte checksum. On any reject it returns false and leaves
     * buffer.position wherever reading stopped.
     */
    public static boolean parseWithChecksum(ByteBuffer2 buffer, SpecHolder spec, int expectedImei, ResultHolder result) {
        int initialPos = buffer.position;
        long header = buffer.readUnsignedInt();
        // The upper 16 bits must equal expectedImei. isNegative is taken from that value's low
        // bit, which is bit 16 of header.
        long imei = header >>> 16;
        if (imei != expectedImei) return false;
        boolean isNegative = (imei & 1L) == 1L;
        // The remaining layout is: bits 12-15 hold the size code, bits 8-11 the model code, bits
        // 4-7 the major version, bits 1-3 the minor version, and bit 0 the 64-bit flag.
        int sizeType = (int) ((header >> 12) & 0xFL);
        int modelCode = (int) ((header >> 8) & 0xFL);
        int majorVersion = (int) ((header >> 4) & 0xFL);
        int minorVersion = (int) ((header >> 1) & 0x7L);
        boolean is64Bit = (header & 1L) == 1L;
        // A major version of 0-7 must equal channels - 1. Versions 8-10 require exactly 2
        // channels, and anything above 10 is rejected.
        if (majorVersion <= 7 ? majorVersion != spec.channels - 1
                : majorVersion > 10 || spec.channels != 2) return false;
        // Minor version 0 is accepted for any spec. Otherwise it must equal
        // spec.bitsPerSampleLookupKey. A set bit 0 rejects the header.
        if (minorVersion != 0 && minorVersion != spec.bitsPerSampleLookupKey) return false;
        if (is64Bit) return false;
        long sizeValue;
        // A malformed variable-length number is treated as a reject rather than propagated.
        try {
            sizeValue = buffer.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // Used as is when isNegative is set, otherwise scaled. Example: with maxBlockSizeSamples
        // 4096, a value of 3 gives 12288.
        result.sampleNumber = isNegative ? sizeValue : spec.maxBlockSizeSamples * sizeValue;
        int fieldSize;
        // Must be called here, because size codes 6 and 7 read their extra bytes right after the
        // number. The resulting size may not exceed spec.maxBlockSizeSamples.
        if ((fieldSize = getFieldSize(sizeType, buffer)) == -1) return false;
        if (fieldSize > spec.maxBlockSizeSamples) return false;
        int expectedModel = spec.sampleRate;
        // Model code 0 skips the check. Codes 1-11 must match spec.sampleRateLookupKey. Code 12
        // reads one byte times 1000, code 13 one unsigned short, and code 14 one short times 10,
        // so 4410 gives 44100. Each result must equal spec.sampleRate, and code 15 is rejected.
        if (modelCode != 0) {
            if (modelCode <= 11) {
                if (modelCode != spec.sampleRateLookupKey) return false;
            } else if (modelCode == 12) {
                if (buffer.readUnsignedByte() * 0x3E8 != expectedModel) return false;
            } else if (modelCode <= 14) {
                int val = buffer.readUnsignedShort();
                if (modelCode == 14) val *= 10;
                if (val != expectedModel) return false;
            } else return false;
        }
        int expectedChecksum = buffer.readUnsignedByte();
        int endPos = buffer.position;
        byte[] data = buffer.data;
        // CRC-8 over every header byte except the stored checksum itself.
        int computedChecksum = 0;
        for (int j = initialPos; j < endPos - 1; j++) {
            // Table-driven update: each byte is XORed with the running value and the result
            // indexes crc8Table. The running value starts at 0.
            int tableIndex = (data[j] & 0xFF) ^ computedChecksum;
            computedChecksum = EqualityUtils.crc8Table[tableIndex];
        }
        int finalChecksum = EqualityUtils.sdkInt;
        if (expectedChecksum != computedChecksum) return false;
        return true;
    }

    /**
     * Copies until read returns a negative count. A zero-length read just loops again. Returns the
     * total bytes written, and neither stream is closed.
     */
    public static final long copyStream(final InputStream inputStream, final OutputStream outputStream, final int bufferSize) throws IOException {
        final byte[] buffer = new byte[bufferSize];
        int read = inputStream.read(buffer);
        long total = 0;
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // Same null-on-zero and jump-to-declared-end pattern as readBinder. This also holds for
        // the array, Parcelable, string and typed-list readers below, which differ only in the
        // Parcel call that reads the value.
        if (size == 0) return null;
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        byte[] array = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return array;
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        // creator reads from the current position. Whatever it leaves unread inside the field is
        // skipped by the repositioning below.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        String[] array = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return array;
    }

    public static ArrayList readStringArrayList(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList<String> strings = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return strings;
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return array;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList values = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return values;
    }

    /**
     * Call after all fields of an object are read, passing the end from readObjectHeader. Any
     * mismatch throws, whether too many or too few bytes were consumed.
     */
    public static void enforceEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            int capacity = String.valueOf(end).length() + 26;
            String error = AppIntervalSetting.formatWithInt(end, "Overread allowed size end=", new StringBuilder(capacity));
            throw new ParcelReadException(error, parcel);
        }
    }

    /**
     * Depth-first, pre-order search of the view tree for a view whose hidden accessibility id
     * equals accessibilityId. The Method is cached in ReflectionCache and made accessible once. On
     * API 29 and above nothing is searched and the result is always null.
     */
    public static View findViewByAccessibilityId(int accessibilityId, View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (Build.VERSION.SDK_INT < 29) {
            Method getAccessibilityViewId = ReflectionCache.getAccessibilityViewIdMethod;
            if (getAccessibilityViewId == null) {
                getAccessibilityViewId = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
                ReflectionCache.getAccessibilityViewIdMethod = getAccessibilityViewId;
                getAccessibilityViewId.setAccessible(true);
            }
            // The current view is checked before its children, and the first match in child order
            // wins, so a matching parent hides any matching descendants.
            if (Class8.TopStories(getAccessibilityViewId.invoke(view, null), accessibilityId)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View found = findViewByAccessibilityId(accessibilityId, group.getChildAt(index));
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a Handshake from a live session. It fails through Failures.raise or Logger3.failNull
     * when the cipher suite is null or one of the NULL_WITH_NULL_NULL suites, or when the protocol
     * is null or "NONE".
     */
    public static Handshake handshakeOf(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        TlsVersion tlsVersion = TlsVersionParser.forJavaName(protocol);
                        List peerCertificates;
                        // An unverified peer leaves the peer certificate list empty instead of
                        // failing. The list is wrapped in a CertificatesSupplier.
                        try {
                            peerCertificates = ImmutableLists.toImmutableList(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException e) {
                            peerCertificates = EmptyList.INSTANCE;
                        }
                        return new Handshake(tlsVersion, suite, ImmutableLists.toImmutableList(session.getLocalCertificates()), new CertificatesSupplier(peerCertificates, (byte) 2));
                    }
                    Failures.raise("tlsVersion == NONE");
                    return null;
                }
                Logger3.failNull("tlsVersion == null");
                return null;
            }
            Failures.raise("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        Logger3.failNull("cipherSuite == null");
        return null;
    }

    /**
     * radius = size * interpolation. After the reset, sin(90°) is 1 and sin(0°) is 0, so the line
     * goes to (radius, 0). Example: size 10 and interpolation 0.5 give radius 5 and lineTo(5, 0).
     */
    public void buildCornerPath(PathBuilder path, float interpolation, float size) {
        float radius = size * interpolation;
        path.reset(radius, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double distance = radius;
        path.lineTo((float) (sin * distance), (float) (Math.sin(Math.toRadians(0.0)) * distance));
    }

    /**
     * Requires an array-backed buffer at position 0 with array offset 0, so subclasses can index
     * buffer.array() directly. Input carrying the Integer.MIN_VALUE flag yields null without
     * decoding.
     */
    public Metadata decode(SelectableHelper2 input) {
        ByteBuffer buffer = input.data;
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        if (input.hasFlag(Integer.MIN_VALUE)) {
            return null;
        }
        return decodeBuffer(input, buffer);
    }

    /**
     * Called by decode only after its buffer checks pass and the flag test has not returned early.
     */
    public abstract Metadata decodeBuffer(SelectableHelper2 input, ByteBuffer buffer);

    public abstract String decodeBytes(final int type, final byte[] bytes, final int size) throws DecodeException;

    public abstract int encodeBytes(final String ctx, final byte[] data, final int offset, final int length);

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. The
     * declared return type lets callers write "throw rethrowUnchecked(t)", so the compiler treats
     * the call site as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
