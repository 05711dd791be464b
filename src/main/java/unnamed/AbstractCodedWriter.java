/*
 * Holds one untyped storage slot whose contents are chosen by the byte kind at construction, plus
 * a set of abstract tag/varint/fixed-width write operations for subclasses. Each concrete method
 * casts storage to the one type it expects: a measure cache, a bounded deque, a
 * listener-to-executor map, a map of string lists, a log threshold, an annotation set, a typed
 * container or a state config. Calling a method on an instance whose storage holds a different
 * non-null type throws ClassCastException. The kind-only constructor and the overload without a
 * storage argument fix the slot at creation, so kind and storage must be chosen together.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Implements several unrelated interfaces over the same storage field, so an instance only
 * supports the methods matching what its constructor put there.
 */
public abstract class AbstractCodedWriter implements t78, SavedStateAware, MultiValueStore, ComponentFactory2, TopicSubscriber, TypeHolder {
    /**
     * Fixed at construction; toString treats kind 4 as list-backed storage, and the specialised
     * constructors set 1, 2, 15 and 16 themselves.
     */
    public final byte kind;
    /**
     * Not final, but assigned only by constructors in this class; the no-storage overload leaves
     * it null.
     */
    public Object storage;

    public AbstractCodedWriter(byte kind) {
        this.kind = kind;
        // The kind selects which backing storage is created.
        switch (kind) {
            // Kind 8 gets a fresh empty MeasureCache, the storage getOrComputeList expects.
            case 8: {
                MeasureCache emptyCache = MeasureCaches.empty;
                this.storage = new MeasureCache();
                return;
            }
            // Kind 10 gets a DefaultsHolder whose three fields are filled from the class's own
            // default constants before it is stored.
            case 10: {
                DefaultsHolder defaults = new DefaultsHolder();
                defaults.primary = DefaultsHolder.PRIMARY_DEFAULT;
                defaults.secondary = DefaultsHolder.SECONDARY_DEFAULT;
                defaults.tertiary = DefaultsHolder.TERTIARY_DEFAULT;
                this.storage = defaults;
                return;
            }
            // Kind 14 gets a ScanTask built around this instance, which buildSchema later
            // resolves.
            case 14:
                this.storage = new ScanTask(this, (byte) 18);
                return;
            case 17:
                this.storage = new HandlerTable();
                return;
            // Any other kind gets a deque with initial capacity 20, the same limit offerBounded
            // enforces.
            default:
                this.storage = new ArrayDeque<>(20);
                return;
        }
    }

    /**
     * The unsigned shift by 6 divides the combined value by 64, read as unsigned; for example a
     * combined value of 200 gives 3.
     */
    public static int wordIndexForInt(int value) {
        return NumberMath.combineInt(value, 9, 352) >>> 6;
    }

    /**
     * Same as the int variant: the combined result is read as unsigned and divided by 64.
     */
    public static int wordIndexForLong(long value) {
        return NumberMath.combineLong(9, 640, value) >>> 6;
    }

    /**
     * Memoises per item index: the first call measures every measurable for that index with the
     * given constraint; later calls return the cached list even if constraint differs.
     */
    public List getOrComputeList(LazyItemMeasurer itemMeasurer, int itemIndex, long constraint) {
        MeasureCache cache = (MeasureCache) this.storage;
        List cached = (List) cache.get(itemIndex);
        if (cached != null) {
            return cached;
        } else {
            List<LayoutMeasurable> measurables = (List<LayoutMeasurable>) itemMeasurer.measureItem(itemIndex);
            int count = measurables.size();
            ArrayList results = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);
                results.add(measurable.measure(constraint));
            }
            // Stored only after all measurables succeed, so an exception in measure leaves no
            // partial entry for the index.
            cache.put(itemIndex, results);
            return results;
        }
    }

    public Map createEmptyMap() {
        return Collections.emptyMap();
    }

    @Override
    public void onSaveState(Bundle bundle) {
        ((AdRequestConfig) this.storage).onSaveState(bundle);
    }

    @Override
    public ResourceDecoder2 createAdapter(ComponentScope adapterFactory) {
        return new DecoderAdapter((FileSerializer) this.storage, (byte) 2);
    }

    public void logAtLevel(LogLevel level, String message) {
        // Logs when the stored threshold orders at or before the requested level; with threshold
        // WARN-like value 2 and level 3, compareTo is negative and the message is logged.
        if (((LogLevel) this.storage).compareTo(level) <= 0) {
            logMessage(level, message);
        }
    }

    public void offerBounded(BitmapPoolItem requestData) {
        ArrayDeque<BitmapPoolItem> pending = (ArrayDeque<BitmapPoolItem>) this.storage;
        // Drops the item without error once 20 are pending, so the queue never grows past 20
        // through this method.
        if (pending.size() < 20) {
            pending.offer(requestData);
        }
    }

    @Override
    public void subscribe(String key, Iterable varargs) {
        // getClass is used only as a null check, throwing NullPointerException for a null key or
        // iterable.
        key.getClass();
        varargs.getClass();
        // The list is created and stored before entries are checked, so a null entry throws after
        // the key already maps to a list.
        List<String> list = getOrCreateList(key);
        for (String entry : (Iterable<String>) varargs) {
            requireNonNullValue(entry);
        }

        ListUtils.appendAll(list, varargs);
    }

    /**
     * Null check only, through getClass throwing NullPointerException.
     */
    public void requireNonNullKey(String key) {
        key.getClass();
    }

    public void requireNonNullValue(String value) {
        value.getClass();
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        ((AdRequestConfig) this.storage).onRestoreState(bundle);
    }

    /**
     * Uses spaceLeft2 so it needs a subclass override; zero is silent, a positive value (say 3)
     * logs an underwrite, and a negative value (say -2) logs an overwrite.
     */
    public void checkWrittenLength() {
        if (spaceLeft2() <= 0) {
            if (spaceLeft2() >= 0) {
                return;
            }
            Logger3.logError("Wrote more data than expected.");
            return;
        }
        Logger3.logError("Did not write as much data as expected.");
    }

    public DeferredValue buildSchema() {
        return ValueSources.shared.resolveTask((ScanTask) this.storage);
    }

    public abstract ChunkProcessor createReader(ReaderEntry entry) throws ReaderException;

    public abstract void setReader(ChunkProcessor chunkProcessor) throws InvalidAlgorithmParameterException;

    public abstract void flushBuffer();

    public abstract void writeBytes(int index, byte[] value, int offset);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeSInt32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeSInt64(int fieldNumber, long value);

    public abstract int bytesWritten();

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract int getPosition();

    public abstract void writeString(int tag, String value);

    public abstract void writeMessage(int fieldNumber, MessageValue value);

    public abstract void writeMessageNoTag(MessageValue value);

    public abstract boolean hasSpace();

    public abstract void writeByteArray(int fieldNumber, byte[] value);

    public abstract void flushAll();

    public abstract void setListener(WriteListener listener);

    public abstract void writeByteNoTag(byte fieldNumber);

    public abstract WriterAdapter getAdapter();

    public abstract void writeTag(int fieldNumber);

    public abstract void writeVarint32(int value);

    public abstract int getSize();

    public abstract void writeLength(int length);

    public abstract void writeVarint64(long value);

    public abstract void writeRawLong(long value);

    public abstract void writeRawString(String valueTag);

    /**
     * The base version always throws, so only subclasses that override it can use
     * checkWrittenLength.
     */
    public int spaceLeft2() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    public abstract ChunkProcessor wrap(ChunkProcessor other);

    public abstract void logMessage(LogLevel level, String message);

    public abstract BufferSlice createBuffer(int flags, int mode, int count, long count2);

    public abstract void finish();

    @Override
    public AnnotationSet getAnnotations() {
        // Storage is non-null whenever the AnnotationSet constructor was used, since that
        // constructor rejects null.
        AnnotationSet annotations = (AnnotationSet) this.storage;
        if (annotations == null) {
            // The helper always throws IllegalStateException for code 1; the throw null that
            // follows only ends the path for the compiler.
            throwNullAnnotationsError(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public TypedContainer getType() {
        TypedContainer type = (TypedContainer) this.storage;
        if (type == null) {
            // Code 1 makes the helper throw IllegalStateException with the method-return message.
            throwNullTypeError(1);
            throw null;
        }
        return type;
    }

    /**
     * Synchronized with dispatchToListeners so a registration cannot change the map during
     * iteration.
     */
    public synchronized void putExecutor(Object handler, Executor executor) {
        ((HashMap) this.storage).put(handler, executor);
    }

    @Override
    public List getList() {
        return (List) this.storage;
    }

    @Override
    public boolean isTrivial() {
        // Trivial means no elements, or exactly one element that reports itself as default.
        List list = (List) this.storage;
        if (list.isEmpty()) {
            return true;
        }
        if (list.size() == 1) {
            ListElement o = (ListElement) list.get(0);
            if (o.isDefault()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each registered executor receives its own ListenerTask for the same state change; when the
     * task runs depends on that executor.
     */
    public synchronized void dispatchToListeners(StateUpdate stateChange) {
        Map<?, ?> map = (Map<?, ?>) this.storage;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object handler = entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ListenerTask(stateChange, handler, (byte) 1));
        }
    }

    @Override
    public Set getTopics() {
        Map<?, ?> map = (Map<?, ?>) this.storage;
        Set<?> entries = map.entrySet();
        entries.getClass();

        // The result is a read-only view of the live entry set, so later puts and clears in the
        // map show through it.
        Set<?> unmodifiable = Collections.unmodifiableSet(entries);
        unmodifiable.getClass();

        return unmodifiable;
    }

    /**
     * Appends one value to the key's list, creating and storing the list first if the key is new.
     */
    public void putValue(String key, String value) {
        key.getClass();
        value.getClass();
        requireNonNullValue(value);

        List<String> list = getOrCreateList(key);
        list.add(value);
    }

    public void attachListener(ObservableStore store) {
        store.getClass();
        // The dispatcher wraps this instance, so the store's callbacks reach it.
        store.observe(new ComposeLambdaDispatcher(this, (byte) 18));
    }

    public void clearAll() {
        Map<?, ?> map = (Map<?, ?>) this.storage;
        map.clear();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                // Kind 4 prints its list only when non-empty: ["a", "b"] gives "values=[a, b]", an
                // empty list gives "".
                StringBuilder builder = new StringBuilder();
                List values = (List) this.storage;
                if (!values.isEmpty()) {
                    builder.append("values=").append(Arrays.toString(values.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public List getOrCreateList(String key) {
        // The list is put in the map on first use, so callers that append to the returned list
        // change the stored values directly.
        Map map = (Map) this.storage;
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            // The key is checked for null only on the path that creates a new entry.
            requireNonNullKey(key);
            map.put(key, list);
        }
        return list;
    }

    public String getFirstValue(String key) {
        // Returns null when the key has no list; otherwise the first element as chosen by
        // ListUtils.firstElement.
        List<String> list = getListOrNull(key);
        if (list != null) {
            return (String) ListUtils.firstElement(list);
        }
        return null;
    }

    public List getListOrNull(String key) {
        // Null check only; the lookup returns the stored list, not a copy.
        key.getClass();
        return (List) ((Map) this.storage).get(key);
    }

    @Override
    public void onPrepare(Bundle bundle) {
        ((AdRequestConfig) this.storage).onPrepare(bundle);
    }

    /**
     * Leaves storage null; the boolean only distinguishes this overload from the allocating one.
     */
    public AbstractCodedWriter(byte kind, boolean unused) {
        this.kind = kind;
    }

    public AbstractCodedWriter(Object storage, byte kind) {
        this.kind = kind;
        this.storage = storage;
    }

    /**
     * Kind 15 keeps the view through a WeakReference, so this object does not keep the view from
     * being garbage collected.
     */
    public AbstractCodedWriter(View view) {
        this.kind = 15;
        this.storage = new WeakReference<>(view);
    }

    /**
     * Kind 16 copies every registration into a new HashMap as listener-to-executor pairs, through
     * the same synchronized putExecutor used later.
     */
    public AbstractCodedWriter(Set registrations) {
        this.kind = 16;
        this.storage = new HashMap();
        synchronized (this) {
            for (ListenerRegistration registration : (Set<ListenerRegistration>) registrations) {
                synchronized (this) {
                    this.putExecutor(registration.listener, registration.executor);
                }
            }
        }
    }

    public AbstractCodedWriter(AnnotationSet annotations) {
        this.kind = 2;

        if (annotations == null) {
            // Code 0 makes the helper throw IllegalArgumentException naming the annotations
            // parameter; the throw null is never reached.
            throwNullAnnotationsError(0);
            throw null;
        }
        this.storage = annotations;
    }

    public AbstractCodedWriter(TypedContainer type) {
        this.kind = 1;

        if (type == null) {
            // Code 0 produces the parameter message naming receiverType and <init>, thrown as
            // IllegalArgumentException.
            throwNullTypeError(0);
            throw null;
        }
        this.storage = type;
    }

    /**
     * Always throws: codes 1 and 2 give an IllegalStateException with the two-argument return
     * message, and every other code an IllegalArgumentException with the three-argument parameter
     * message.
     */
    public static void throwNullTypeError(int code) {
        String line = code != 1 && code != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 && code != 2 ? 3 : 2];

        if (code != 1 && code != 2) {
            args[0] = "receiverType";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }

        // Only codes 1 and 2 name a method, getType or getOriginal; any other code repeats the
        // class path in the second slot.
        switch (code) {
            case 1: {
                args[1] = "getType";
                break;
            }
            case 2: {
                args[1] = "getOriginal";
                break;
            }
            default: {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            }
        }

        if (code != 1 && code != 2) {
            args[2] = "<init>";
        }

        String message = String.format(line, args);
        throw code != 1 && code != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Always throws: code 1 gives IllegalStateException naming getAnnotations, and any other code
     * IllegalArgumentException naming the annotations parameter of <init>.
     */
    public static void throwNullAnnotationsError(int code) {
        String line = code != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 ? 3 : 2];
        if (code != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }

        switch (code) {
            default -> {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            }
            case 1 -> {
                args[1] = "getAnnotations";
            }
        }

        if (code != 1) {
            args[2] = "<init>";
        }
        String message = String.format(line, args);
        throw code != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
