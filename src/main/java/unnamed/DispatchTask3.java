/*
 * Bundles many small actions into one Callback2 object. The byte kind picks a branch in invoke(),
 * and payload is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException when invoke() runs. The branches include setting up an ad SDK host, checking
 * a preferences file path, making a random id, saving and restoring UI state, and scanning
 * class-loader roots and jar files into directory trees. Others walk packed hash tables to notify
 * subscribers or to mark layout slots dirty. The object holds no mutable state of its own:
 * branches act on, or change, the payload. Any exception, checked or not, leaves invoke() through
 * rethrow$.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.synevio.components.screens.search.SearchActivity;

import org.prebid.mobile.Host;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.rendering.sdk.SdkInitializer;

/**
 * Each instance is fixed at construction, and every call to invoke() repeats its branch's effect
 * again.
 */
public final class DispatchTask3 implements Callback2 {
    /**
     * Argument for the branch that kind selects; its runtime class must match that branch's cast,
     * e.g. a Runnable for kind 11 or a Callable for kind 12.
     */
    public final Object payload;

    /**
     * Branch selector: values 0 through 28 reach explicit cases, and every other value, negatives
     * included, falls to the default StoryNode branch.
     */
    public final byte kind;

    /**
     * Stores both arguments without checking them, so a wrong payload type only shows up when
     * invoke() runs.
     */
    public DispatchTask3(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns UnitValue.INSTANCE from side-effect branches and Boolean.TRUE from a few others; the
     * rest return a computed value, which can be null, as in kinds 1, 13, 14 and 21.
     */
    @Override
    public Object invoke() {
        // Every branch sits inside this try, so checked exceptions can leave through rethrow$
        // although invoke() declares none. Examples are IOException and URISyntaxException from
        // the scan in kind 6, or whatever Callable.call throws in kind 12.
        try {
            final byte kind = this.kind;

            switch (kind) {
                case 0:
                    AdSizeApplier adSizeApplier = (AdSizeApplier) payload;
                    AppConfigHolder appConfig = AppConfigHolder.instance;
                    AppConfigHolder context = AppContextProvider.getInstance();
                    LogHelper prebidLogHelper = new LogHelper(adSizeApplier);
                    Host host = Host.b;
                    if (host.equals(host)) {
                        host.a = "https://auction-server.example/openrtb2/auction";
                    }
                    // Publishes the configured host before initialization starts, then hands the
                    // context and a LogHelper built around the payload to SdkInitializer.a.
                    PrebidMobile.e = host;
                    SdkInitializer.a(context, prebidLogHelper);
                    return UnitValue.INSTANCE;
                case 1:
                    Object o2 = this.payload;
                    FileSupplier fileSupplier = (FileSupplier) o2;

                    File file = (File) fileSupplier.invoke();
                    String name = file.getName();
                    File absoluteFile;
                    // Accepts only a file whose text after the last dot is exactly preferences_pb.
                    // For data.preferences_pb the absolute file is returned; for data.json, or a
                    // name with no dot (which yields the fallback), FailureHelper.fail is called
                    // and null is returned if it comes back.
                    if (StringUtils.substringAfterLast('.', name, "").equals("preferences_pb")) {
                        absoluteFile = file.getAbsoluteFile();
                    } else {
                        FailureHelper.fail("File extension for file: ", file,
                                " does not match required extension for Preferences file: preferences_pb");
                        absoluteFile = null;
                    }
                    return absoluteFile;
                case 2:
                    ((IdHolder) this.payload).getClass();
                    // Returns a new random UUID string on each call, in the standard 36-character
                    // 8-4-4-4-12 hex form. The getClass() calls throw NullPointerException if the
                    // payload or any value in between is null.
                    UUID uUID = UUID.randomUUID();
                    uUID.getClass();
                    String uuid = uUID.toString();
                    uuid.getClass();
                    return uuid;
                case 3:
                    // Maps the provided float to one of two values: 1.0 or more (e.g. 1.5) gives
                    // 1.0f, and anything smaller (e.g. 0.99 or a negative) gives 0.3f. NaN also
                    // gives 0.3f, because NaN >= 1.0f is false.
                    return ((FloatProvider) this.payload).invoke().floatValue() >= 1.0f ? Float.valueOf(1.0f) : Float.valueOf(0.3f);
                case 4:
                    Object o4 = this.payload;
                    ReadingHistoryFragment readingHistoryFragment2 = (ReadingHistoryFragment) o4;

                    // Wraps the fragment's view lifecycle owner; requireNonNull rejects a null
                    // owner with NullPointerException instead of storing it.
                    return new LifecycleHolder(Objects.requireNonNull(readingHistoryFragment2.getViewLifecycleOwner()));
                case 5:
                    PositionedNode adjacentNode = (PositionedNode) this.payload;
                    // The pending reference is cleared before dispatch() runs, so a dispatch
                    // scheduled during dispatch() is not wiped afterwards. The trace section
                    // closes in finally even if dispatch() throws.
                    adjacentNode.pendingDispatch = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        adjacentNode.dispatch();
                        return UnitValue.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                case 6:
                    // Collects two kinds of roots: plain directories on the class path, and jar
                    // files found through their manifests, each parsed from its central directory
                    // into a ZipFileTree.
                    ZipDirectoryScanner scanner = (ZipDirectoryScanner) this.payload;
                    // The empty resource name yields the class loader's root locations. Only file:
                    // URLs are kept, each paired with the opener and its filesystem path; jar: and
                    // other protocols give null and are dropped.
                    Enumeration<URL> resources = scanner.classLoader.getResources("");
                    Iterator<URL> it = Collections.list(resources).iterator();
                    ArrayList arrayList = new ArrayList();
                    while (it.hasNext()) {
                        URL url = it.next();
                        ValuePair pair = (EqualityUtils.areEqual(url.getProtocol(), "file") ? new ValuePair(scanner.opener, PathFactory.fromFile(new File(url.toURI()))) : null);
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Each manifest URL stands for one jar on the class path. URLs that do not
                    // start with jar:file:, or that have no '!', are skipped.
                    Enumeration<URL> resources2 = scanner.classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterator<URL> it2 = Collections.list(resources2).iterator();
                    ArrayList arrayList2 = new ArrayList();
                    while (it2.hasNext()) {
                        URL url2 = it2.next();
                        String url2string = url2.toString();
                        url2string.getClass();
                        ValuePair pair2 = null;
                        if (StringChecks.startsWith(url2string, "jar:file:", false)) {
                            // The search for '!' starts at index 6, inside the jar:file: prefix.
                            // For jar:file:/app/lib.jar!/META-INF/MANIFEST.MF, substring(4, bang)
                            // drops jar: and leaves file:/app/lib.jar, which URI.create and File
                            // turn into the jar's path.
                            int bangIndex = StringUtils.indexOf(6, url2string, "!");
                            if (bangIndex != -1) {
                                ZipPath jarPath = PathFactory.fromFile(new File(URI.create(url2string.substring(4, bangIndex))));
                                // This block owns the opened zip. On failure it closes the zip and
                                // adds any close error to the original as suppressed; after
                                // success it closes the zip and ignores close errors.
                                RandomAccessZip zip = scanner.opener.open(jarPath);
                                ZipFileTree tree;
                                try {
                                    long zipSize = zip.size();
                                    // The end record is at least 22 bytes long, so a shorter file
                                    // cannot hold one. The scan starts at size - 22, where a
                                    // record with no comment would begin.
                                    long position = zipSize - 22L;
                                    if (position < 0L) {
                                        throw new IOException("not a zip: size=" + zip.size());
                                    }
                                    // 65558 is 22 plus 65535, the largest 16-bit comment length,
                                    // so the signature cannot lie further back. E.g. a 100000-byte
                                    // jar is scanned from 99978 down to 34442, and a 1000-byte jar
                                    // down to 0.
                                    long minPosition = Math.max(zipSize - 65558L, 0L);
                                    // Search backwards for the end of central directory record.
                                    EndRecord record = null;
                                    int commentLength = 0;
                                    while (true) {
                                        // A new reader is made at each candidate position and
                                        // closed whether or not the signature matches. The loop
                                        // then steps back one byte until a record is built or
                                        // minPosition is passed.
                                        ByteReader reader = new ByteReader(zip.source(position));
                                        try {
                                            if (reader.readInt() == 101010256) {
                                                int diskNumber = reader.readShort() & 0xffff;
                                                int directoryDisk = reader.readShort() & 0xffff;
                                                long entryCount = reader.readShort() & 0xffff;
                                                // Rejects multi-disk archives: both disk numbers
                                                // must be 0, and the count of entries on this disk
                                                // must equal the total count, which is the one kept.
                                                if (entryCount != (reader.readShort() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size. The mask
                                                // reads the offset as unsigned, so offsets past 2^31
                                                // stay positive.
                                                reader.skip(4L);
                                                long directoryOffset = reader.readInt() & 0xffffffffL;
                                                // commentLength is declared outside the loop because
                                                // the 64-bit record built below reuses it.
                                                commentLength = reader.readShort() & 0xffff;
                                                record = new EndRecord(commentLength, entryCount, directoryOffset);
                                                reader.consume(commentLength);
                                            }
                                        } catch (Throwable readError) {
                                            reader.close();
                                            throw readError;
                                        }
                                        reader.close();
                                        if (record != null) {
                                            break;
                                        }
                                        position -= 1L;
                                        if (position < minPosition) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A locator right before the record points to a 64-bit record.
                                    long locatorPosition = position - 20L;
                                    // The locator is 20 bytes long, so it would start 20 bytes
                                    // before the end record. If the locator signature is absent,
                                    // the 32-bit record stays in use.
                                    if (locatorPosition > 0L) {
                                        ByteReader locatorReader = new ByteReader(zip.source(locatorPosition));
                                        try {
                                            if (locatorReader.readInt() == 117853008) {
                                                int recordDisk = locatorReader.readInt();
                                                long recordOffset = locatorReader.readLong();
                                                int diskCount = locatorReader.readInt();
                                                // Only a single-disk archive whose 64-bit record
                                                // sits on disk 0 is accepted.
                                                if (diskCount != 1 || recordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Reads the 64-bit end record at the absolute offset
                                                // the locator gives. A wrong signature there is a
                                                // hard error, not a fallback to the 32-bit record.
                                                ByteReader recordReader = new ByteReader(zip.source(recordOffset));
                                                try {
                                                    int signature = recordReader.readInt();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.toHex(101075792) + " but was " + ZipUtils.toHex(signature));
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields to reach the disk numbers.
                                                    recordReader.skip(12L);
                                                    int zip64DiskNumber = recordReader.readInt();
                                                    int zip64DirectoryDisk = recordReader.readInt();
                                                    long zip64EntryCount = recordReader.readLong();
                                                    if (zip64EntryCount != recordReader.readLong() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte central directory size to reach
                                                    // its 64-bit offset.
                                                    recordReader.skip(8L);
                                                    long zip64DirectoryOffset = recordReader.readLong();
                                                    // Replaces the 32-bit count and offset with their
                                                    // 64-bit values and keeps the comment length found
                                                    // earlier.
                                                    record = new EndRecord(commentLength, zip64EntryCount, zip64DirectoryOffset);
                                                } catch (Throwable recordError) {
                                                    // Closes the reader without letting a close failure
                                                    // hide the read failure; the close error is attached
                                                    // as suppressed instead.
                                                    try {
                                                        recordReader.close();
                                                    } catch (Throwable closeError) {
                                                        SetOperations.addSuppressed(recordError, closeError);
                                                    }
                                                    throw recordError;
                                                }
                                                recordReader.close();
                                            }
                                        } catch (Throwable locatorError) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable closeError) {
                                                SetOperations.addSuppressed(locatorError, closeError);
                                            }
                                            throw locatorError;
                                        }
                                        locatorReader.close();
                                    }
                                    ArrayList entries = new ArrayList<>();
                                    // Entries are read one after another from the start of the
                                    // central directory. Each must point to a local header before
                                    // the directory, or the archive is rejected.
                                    ByteReader directoryReader = new ByteReader(zip.source(record.centralDirectoryOffset));
                                    try {
                                        long totalEntries = record.entryCount;
                                        for (long index = 0L; index < totalEntries; index++) {
                                            ZipEntryRecord entry = ZipUtils.readEntry(directoryReader);
                                            if (entry.localHeaderOffset >= record.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries that LazyMeasureUtil.shouldKeep accepts
                                            // go into the index, but every entry is still read, so
                                            // the reader stays aligned for the next one.
                                            if (LazyMeasureUtil.shouldKeep(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable entryError) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            SetOperations.addSuppressed(entryError, closeError);
                                        }
                                        throw entryError;
                                    }
                                    directoryReader.close();
                                    LinkedHashMap entryMap = ZipUtils.buildIndex(entries);
                                    // The tree gets the jar path, the opener and the index; the
                                    // zip handle is not passed in, and it is closed just below.
                                    tree = new ZipFileTree(jarPath, scanner.opener, entryMap);
                                } catch (Throwable error) {
                                    if (zip != null) {
                                        try {
                                            zip.close();
                                        } catch (Throwable closeError) {
                                            SetOperations.addSuppressed(error, closeError);
                                        }
                                    }
                                    throw error;
                                }
                                try {
                                    // A close failure after a successful parse is swallowed, so a
                                    // tree that was built is kept.
                                    zip.close();
                                } catch (Throwable ignored) {
                                }
                                pair2 = new ValuePair(tree, ZipDirectoryScanner.ROOT_PATH);
                            }
                        }
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    // Joins the directory-root pairs with the jar-tree pairs into the single
                    // result.
                    return ListUtils.plus(arrayList, arrayList2);
                case 7:
                    DeferredQuery deferredQuery = (DeferredQuery) this.payload;
                    // Kinds 7, 9, 15 and 20 only forward the payload to a helper and return its
                    // result unchanged.
                    return DeferredQuery.execute(deferredQuery);
                case 8:
                    ItemSource itemSource = (ItemSource) this.payload;
                    // Builds a two-element list from the source's first and second items, in that
                    // order.
                    return LazyMeasureUtil.listOf(itemSource.firstItem(), itemSource.secondItem());
                case 9:
                    return ParentRessortFragment.reloadFeed((ParentRessortFragment) this.payload);
                case 10:
                    ((RessortViewModel) this.payload).onEvent(SnackEventHolder.INSTANCE);
                    return UnitValue.INSTANCE;
                case 11:
                    ((Runnable) this.payload).run();
                    return UnitValue.INSTANCE;
                case 12:
                    return ((Callable) this.payload).call();
                case 13:
                    SaveableHolder saveableHolder = (SaveableHolder) this.payload;
                    ValueSaver saver = saveableHolder.saver;
                    Object currentValue = saveableHolder.value;
                    Object saved = null;
                    // Saves through the holder's saver only when a value is present. A null value
                    // goes to StateChecks.fail, and null is returned if that call comes back.
                    if (currentValue != null) {
                        saved = saver.save(saveableHolder, currentValue);
                    } else {
                        StateChecks.fail("Value should be initialized");
                    }
                    return saved;
                case 14:
                    BundleWriter bundleWriter = ((BundleHolder) this.payload).writer;
                    Bundle savedBundle = null;
                    // Starts from a bundle with no pairs and lets the writer fill it. A null
                    // writer, or a writer that adds nothing, both give null, so a returned bundle
                    // always holds at least one entry.
                    if (bundleWriter != null) {
                        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        bundleWriter.writeTo(bundle);
                        if (!bundle.isEmpty()) {
                            savedBundle = bundle;
                        }
                    }
                    return savedBundle;
                case 15:
                    return ViewModelLookup.resolve((ModelStoreHolder) this.payload);
                case 16:
                    final LifecycleHost savedStateRegistryOwner = (RegistryHost) this.payload;

                    // Each call builds a new RegistryObserver around the owner and adds it to the
                    // owner's lifecycle.
                    savedStateRegistryOwner.getLifecycle().addObserver(new RegistryObserver(savedStateRegistryOwner, (byte) 0));
                    return UnitValue.INSTANCE;
                case 17:
                    final NavStateHolder navStateHolder = (NavStateHolder) this.payload;

                    // Both fields are rewritten on every call. A missing config sets currentConfig
                    // and currentChannel to null; otherwise the channel copies the config's left,
                    // top, right and bottom in that order.
                    DataSourceConfig config = (DataSourceConfig) StringFunctionKt.lookup(navStateHolder, LifecycleCheck.KEY);
                    navStateHolder.currentConfig = config;
                    ChannelInfo streamTypeConfig = null;
                    if (config != null) {
                        streamTypeConfig = new ChannelInfo(config.left, config.top, config.right, config.bottom);
                    }
                    navStateHolder.currentChannel = streamTypeConfig;
                    return UnitValue.INSTANCE;
                case 18:
                    ActivityHelper.finishScreen((SearchActivity) this.payload);
                    return UnitValue.INSTANCE;
                case 19:
                    // Returns the payload itself, untouched, like an identity supplier.
                    return this.payload;
                case 20:
                    ViewModelSource viewModelSource = (ViewModelSource) this.payload;
                    return ViewModelLazyFactory.create(viewModelSource, viewModelSource.settings);
                case 21:
                    ShaderTextSpan shaderTextSpan = (ShaderTextSpan) this.payload;

                    StateValue sizeState = shaderTextSpan.size;
                    // A shader is made only when the size's packed value differs from the fixed
                    // constant and ColorFunctions.isEmpty rejects it; otherwise null. The state is
                    // read up to three times, and createShader receives the value from the last
                    // read.
                    return ((ColorFunctions) sizeState.getValue()).packedValue != 9205357640488583168L
                            && !ColorFunctions.isEmpty(((ColorFunctions) sizeState.getValue()).packedValue)
                            ? shaderTextSpan.shaderSource.createShader(((ColorFunctions) sizeState.getValue()).packedValue) : null;
                case 22:
                    return ((ValueHolder) this.payload).value;
                case 23:
                    ((Boolean) ((FlowHolder) this.payload).flagState.getValue()).booleanValue();
                    return UnitValue.INSTANCE;
                case 24:
                    PendingContinuation cancellableContinuation = ((ContinuationHolder) this.payload).continuation;

                    // Resumes the continuation with DismissReason.Dismissed only when its state is
                    // a DismissedState; the branch returns TRUE either way.
                    if (cancellableContinuation.state() instanceof DismissedState) {
                        cancellableContinuation.resumeWith(DismissReason.Dismissed);
                    }
                    return Boolean.TRUE;
                case 25:
                    SerialDispatcher serialDispatcher = (SerialDispatcher) this.payload;
                    do {
                        // The dispatching flag is read and written under the lock, and
                        // synchronized is reentrant. So a nested call on the same thread does not
                        // start a second pass while one runs; it skips ahead to drain().
                        synchronized (serialDispatcher.lock) {
                            if (!serialDispatcher.dispatching) {
                                serialDispatcher.dispatching = true;
                                try {
                                    EntryList subscriptions = serialDispatcher.subscriptions;
                                    Object[] items = subscriptions.items;
                                    int count = subscriptions.size;
                                    for (int index = 0; index < count; index++) {
                                        // Each subscription's callback is applied to every element
                                        // of its pending set, one subscription after another in
                                        // list order.
                                        Subscription subscription = (Subscription) items[index];
                                        PendingSet pending = subscription.pending;
                                        ValueCallback callback = subscription.callback;
                                        Object[] elements = pending.elements;
                                        long[] metadata = pending.metadata;
                                        // Walks the packed control bytes and visits every occupied slot.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A group is skipped whole when all eight of its
                                                // control bytes have the top bit set and the lowest
                                                // bit clear. The right-hand constant is the same
                                                // 0x80 byte mask read as a signed long.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // ~(group - lastGroup) >>> 31 is 0 while group <
                                                    // lastGroup and 1 when they are equal. That gives 8
                                                    // slots for every group but the last, which gets 7,
                                                    // and the loop ends there.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A control byte below 128 marks a full slot. The
                                                        // element index is group * 8 + slot, so group 1,
                                                        // slot 2 reads elements[10]; the shift moves the
                                                        // next slot's byte into place.
                                                        if ((word & 0xffL) < 128L) {
                                                            callback.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The pending set is cleared only after all its callbacks
                                        // run. If a callback throws, that set stays uncleared,
                                        // though finally still resets the flag.
                                        pending.clear();
                                    }
                                } finally {
                                    serialDispatcher.dispatching = false;
                                }
                            }
                        }
                    } while (serialDispatcher.drain());
                    return UnitValue.INSTANCE;
                case 26:
                    LayoutState layoutState = ((NodeProvider) this.payload).layoutState();
                    TreeNode node = layoutState.node;
                    // The child count comes from the node's children list and is compared with the
                    // count the layout state recorded.
                    int childCount = ((EntryList) ((ChildrenView) node.children()).list).size;
                    // Nothing happens while the recorded child count still matches. On a mismatch,
                    // every occupied slot is marked dirty and the node is invalidated.
                    if (layoutState.knownChildCount != childCount) {
                        SlotMap slotMap = layoutState.slots;
                        Object[] slotValues = slotMap.values;
                        long[] slotMetadata = slotMap.metadata;
                        // Marks every occupied slot as dirty.
                        int lastSlotGroup = slotMetadata.length - 2;
                        if (lastSlotGroup >= 0) {
                            int slotGroup = 0;
                            while (true) {
                                long slotWord = slotMetadata[slotGroup];
                                if ((~slotWord << 7 & slotWord & 0x8080808080808080L) != -9187201950435737472L) {
                                    int groupSize = 8 - (~(slotGroup - lastSlotGroup) >>> 31);
                                    for (int slotIndex = 0; slotIndex < groupSize; slotIndex++) {
                                        if ((slotWord & 0xffL) < 128L) {
                                            ((SlotEntry) slotValues[(slotGroup << 3) + slotIndex]).dirty = true;
                                        }
                                        slotWord >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (slotGroup == lastSlotGroup) {
                                    break;
                                }
                                slotGroup++;
                            }
                        }
                        // A node with a lookahead is invalidated through the lookahead path unless
                        // its delegate is already pending; any other node uses the layout path
                        // unless it is already pending. So a pending node gets no second request.
                        if (node.lookahead != null) {
                            if (!node.delegate.pending) {
                                TreeNode.invalidateLookahead(node, false, 7);
                            }
                        } else if (!node.isPending()) {
                            TreeNode.invalidateLayout(node, false, 7);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 27:
                    Object obj = this.payload;
                    ViewModelHolder viewModelHolder = (ViewModelHolder) obj;

                    // Each argument comes from a new getArguments() call and is null when there is
                    // no bundle or no such key. The five-element list ends with a
                    // DispatchingFunction bound to the same holder.
                    Bundle arguments = viewModelHolder.getArguments();
                    String string = arguments != null ? arguments.getString("arg.article.id") : null;
                    Bundle arguments2 = viewModelHolder.getArguments();
                    String string2 = arguments2 != null ? arguments2.getString("arg.tag") : null;
                    Bundle arguments3 = viewModelHolder.getArguments();
                    String string3 = arguments3 != null ? arguments3.getString("arg.title") : null;
                    Bundle arguments4 = viewModelHolder.getArguments();
                    return LazyMeasureUtil.listOf(string, string2, string3, arguments4 != null ? arguments4.getString("arg.summary") : null, new DispatchingFunction(viewModelHolder, (byte) 28));
                case 28:
                    ErrorReporter errorReporter = (ErrorReporter) this.payload;
                    // Passes the reporter to the scope lookup, the error handler and the coroutine
                    // body. The launch result is not kept, and the branch returns UnitValue.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(errorReporter), new CoroutineErrorHandler(errorReporter), null, new TrackSummaryClickCoroutine(errorReporter, null, (byte) 1), 2);
                    return UnitValue.INSTANCE;
                default:
                    // Any kind not listed above lands here, e.g. 29 or -1. It clears the node's
                    // pending reference first, then refreshes measure, draw and semantics in that
                    // order.
                    StoryNode storyNode = (StoryNode) this.payload;
                    storyNode.pending = null;
                    LazyFactory.refreshMeasure(storyNode);
                    Config.refreshDraw(storyNode);
                    LayoutRefresher.refreshSemantics(storyNode);
                    return Boolean.TRUE;
            }
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable unchanged, neither wrapped nor logged, so callers
            // see the same exception class the branch threw.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked at runtime, so any throwable, including
     * checked ones, leaves here unchanged. The RuntimeException return type only lets callers
     * write throw rethrow$(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
