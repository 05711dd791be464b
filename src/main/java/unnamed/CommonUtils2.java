/*
 * Collects unrelated static helpers: file copying, reading, writing and recursive deletion;
 * collection-to-array conversion; a sniffer that walks the leading boxes of a container stream;
 * composable UI functions driven by a composer; GL texture setup and error checks; XML-to-JSON
 * conversion; inline-type unwrapping; and a lazily created lifecycle scope. The static fields are
 * shared constants: knownBoxTypes feeds parseBoxes, and EMPTY_ARRAY is what toObjectArray returns
 * for empty input. copyFile, checkGlError, requireCondition and xmlToJson pass any throwable they
 * catch to rethrowUnchecked, so checked exceptions escape without being declared. createTexture
 * calls requireCondition first and checkGlError after every GL call, and updateTimeState writes
 * the TimeStateHolder fields that getElapsedTime later reads. Each composable function opens a
 * restart group, folds parameter changes into flag bits, runs or skips its body, and registers a
 * lambda that can re-run it with the same arguments.
 */
package unnamed;

import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLU;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext$DefaultImpls;

import kotlinx.coroutines.Job$DefaultImpls;

import net.synevio.FAZ.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares only static members and no constructor; marking it abstract keeps it from being
 * instantiated directly.
 */
public abstract class CommonUtils2 {

    /**
     * One shared zero-length instance: toObjectArray hands it to every caller with an empty
     * collection, so callers cannot rely on getting a distinct array, and having no slots it
     * cannot be written through.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ColorRole outlineVariantColor = ColorRole.OutlineVariant;
    public static final float unitScale;
    public static final ShapeRole cornerExtraLargeTopShape;
    public static final float defaultWeight;
    /**
     * Holds 29 four-byte codes that parseBoxes compares against the major brand and each
     * compatible brand. The loops there are bounded by the literal 29 rather than by this array's
     * length, so entries can be replaced but the count must stay 29.
     */
    public static final int[] knownBoxTypes;
    public static final TaggedLambda byteSevenValue;

    static {
        unitScale = 1.0F;
        cornerExtraLargeTopShape = ShapeRole.CornerExtraLargeTop;
        defaultWeight = 1.0F;
        knownBoxTypes = new int[]{
                1769172845,
                1769172786,
                1769172787,
                1769172788,
                1769172789,
                1769172790,
                1769172793,
                1635148593,
                1752589105,
                1751479857,
                1635135537,
                1836069937,
                1836069938,
                862401121,
                862401122,
                862417462,
                862417718,
                862414134,
                862414646,
                1295275552,
                1295270176,
                1714714144,
                1801741417,
                1295275600,
                1903435808,
                1297305174,
                1684175153,
                1769172332,
                1885955686};
        byteSevenValue = new TaggedLambda((byte) 7);
    }

    /**
     * Copies a file to toFile and then deletes the source, so the net effect is a move. For a
     * directory source it only creates the target directory and then deletes the source, without
     * copying children. Every throwable, including IOException and the copy exceptions thrown
     * here, leaves through rethrowUnchecked unchanged.
     */
    public static final void copyFile(File file, File toFile) throws IOException {
        try {
            if (toFile.getParentFile() != null && !toFile.getParentFile().exists()) {
                toFile.getParentFile().mkdirs();
            }
            if (!toFile.exists()) {
                toFile.createNewFile();
            }
            // The source check runs after the destination's parent and the destination file have
            // been created, so a missing source still leaves those paths behind.
            if (!file.exists()) {
                throw new FileCopyException(file, null, "The source file doesn't exist.");
            }
            // An existing destination must be removable before the copy starts; if delete() fails,
            // FileCopyException is thrown with both files attached.
            if (toFile.exists() && !toFile.delete()) {
                throw new FileCopyException(file, toFile, "Tried to overwrite the destination, but failed to delete it.");
            }
            if (!file.isDirectory()) {
                File parentFile = toFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Both streams use nested try blocks. On failure the output stream is closed with
                // the error attached as suppressed, then the input stream, and the original
                // throwable is rethrown.
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(toFile);
                    try {
                        // Data moves through an 8192-byte buffer; writeStreamToFile uses 4096 for
                        // the same copy helper.
                        ParcelUtils.copyStream(fileInputStream, fileOutputStream, 8192);
                    } catch (Throwable th2) {
                        PointerUtils.closeWithSuppressed(fileOutputStream, th2);
                        throw th2;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    PointerUtils.closeWithSuppressed(fileInputStream, th);
                    throw th;
                }
                fileInputStream.close();
                // The boolean from delete() is ignored, so a source that cannot be removed still
                // returns normally after a successful copy.
                file.delete();
                return;
            }
            // mkdirs() returns false when the directory already exists. Because the destination
            // was created as a file and then deleted above, this call normally has to create it
            // afresh.
            if (!toFile.mkdirs()) {
                throw new DirectoryCreateException(file, toFile, "Failed to create target directory.");
            }
            file.delete();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Picks a uniform int in the inclusive range first..last. An empty range is reported through
     * Logger6 and yields 0 instead of throwing.
     */
    public static final int randomInt(RangeHolder range) {
        HashUtil2 builder = RandomRanges.INSTANCE;
        if (range.isEmpty()) {
            Logger6.reportEmptyRange(range, "Cannot get random in empty range: ");
            return 0;
        }
        // The usual case shifts the inclusive upper bound up by one to make it exclusive, e.g.
        // 3..7 becomes nextInt(3, 8).
        if (range.last < Integer.MAX_VALUE) {
            return RandomRanges.RANDOM.nextInt(range.first, range.last + 1);
        }
        // When last is Integer.MAX_VALUE, last + 1 would overflow, so the whole range is shifted
        // down by one instead and the result shifted back: 5..MAX calls nextInt(4, MAX) and adds
        // 1, giving 5..MAX.
        if (range.first > Integer.MIN_VALUE) {
            return RandomRanges.RANDOM.nextInt(range.first - 1, range.last) + 1;
        }
        // Only the full int range reaches this line, and any int is a valid result there.
        return RandomRanges.RANDOM.nextInt();
    }

    /**
     * Scans itemList for the first item whose key equals filter, and only that first match decides
     * the result. A null filter or no match returns null.
     */
    public static final CoordinatesHolder findMatchingItem(ItemList itemList, ItemFilter filter) {
        if (filter == null) {
            return null;
        }
        List items = itemList.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (Objects2.equalsSafe(((ItemHolder) items.get(i)).key, filter)) {
                // A disabled filter yields null and an invisible one yields its stored fallback;
                // only an enabled, visible filter gets coordinates computed from its bounds and
                // its layout node.
                if (!filter.enabled) {
                    return null;
                }
                if (!filter.visible) {
                    return filter.fallback;
                }
                return Internal.stopOf(DrawScope.toRoundRect(filter.getBounds(), NodeChainUtil.layoutNodeOf(filter), (long) 0, false, 6, null), MainDispatcherProvider.toColorStops(NodeChainUtil.layoutNodeOf(filter).coordinates));
            }
        }
        return null;
    }

    /**
     * Reads a whole text file as UTF-8. Returns null when the file is missing, unreadable or not a
     * regular file, when reading fails, or when a SecurityException is thrown. Each failure is
     * logged.
     */
    public static final String readFileToString(File file) {
        try {
            if (!file.exists() || !file.canRead() || !file.isFile()) {
                AssuranceLog2.log("MobileCore", "FileUtils", "File does not exist or doesn't have read permission " + file);
            } else {
                StringBuilder sb = new StringBuilder();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets2.UTF_8));
                    try {
                        // readLine() strips line terminators and nothing is appended between
                        // lines, so "a\nb" comes back as "ab".
                        for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                            sb.append(readLine);
                        }
                    } catch (Throwable th2) {
                        PointerUtils.closeWithSuppressed(bufferedReader, th2);
                        throw th2;
                    }
                    bufferedReader.close();
                    return sb.toString();
                } catch (Exception e) {
                    AssuranceLog2.log("MobileCore", "FileUtils", "Failed to read " + file + " contents. " + e);
                    return null;
                }
            }
        } catch (SecurityException e2) {
            AssuranceLog2.log("MobileCore", "FileUtils", "Failed to read file (" + e2 + ")");
        }
        AssuranceLog2.log("MobileCore", "FileUtils", "Failed to read file: (" + file + ")");
        return null;
    }

    /**
     * Overwrites file with the rest of inputStream (append is false) and returns true; any
     * exception is logged and turned into false. The input stream is read to its end but left open
     * for the caller. A null stream throws NullPointerException before the try, so it is not
     * turned into false.
     */
    public static final boolean writeStreamToFile(File file, InputStream inputStream) {
        inputStream.getClass();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            try {
                ParcelUtils.copyStream(inputStream, fileOutputStream, 4096);
            } catch (Throwable th) {
                PointerUtils.closeWithSuppressed(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            AssuranceLog2.log("MobileCore", "FileUtils", "Unexpected exception while attempting to write to file: " + file.getPath() + " (" + e + ")");
            return false;
        }
    }

    /**
     * Builds "<class>.<method>". When the descriptor's fully qualified name maps to a Java class
     * in ClassRegistry2, that class's internal name is used; otherwise the JVM class name of the
     * descriptor is used in FULL_NAME form.
     */
    public static final String buildQualifiedName(DescriptorBase descriptorBase, String methodName) {
        String className;
        String jetintent = ClassRegistry2.registry;
        ClassId2 classIdMapper = ClassIdMapper.fqNameOf(descriptorBase).toUnsafe();
        Scope2 scope2 = ClassRegistry2.mapToJavaClass(classIdMapper);
        if (scope2 != null) {
            className = ClassNameResolver.resolve(scope2).getInternalName();
            className.getClass();
        } else {
            className = MiscUtils.getJvmClassName(descriptorBase, JvmNameFormat.FULL_NAME);
        }
        return new StringBuilder(className).append('.').append(methodName).toString();
    }

    public static final void throwSqlError(int i, String str) {
        // The message is built as HashUtil's prefixed code followed by ", message: " and str. A
        // null str makes concat throw NullPointerException before SQLException is created.
        String str2 = HashUtil.formatWithPrefix(i, "Error code: ").concat(", message: ".concat(str));
        throw new SQLException(str2);
    }

    /**
     * Copies a collection into a fresh Object[] while tolerating a size() that disagrees with what
     * the iterator yields. The array starts at size() slots, grows if the iterator keeps going,
     * and is trimmed if it stops early.
     */
    public static final Object[] toObjectArray(Collection<?> map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return CommonUtils2.EMPTY_ARRAY;
        }
        Iterator<?> it = map.iterator();
        // A collection can report a non-zero size yet have nothing left to iterate; that case also
        // returns the shared empty array.
        if (!it.hasNext()) {
            return CommonUtils2.EMPTY_ARRAY;
        }
        Object[] objArr = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArr[i] = it.next();
            if (i2 >= objArr.length) {
                if (!it.hasNext()) {
                    return objArr;
                }
                // Grows by about half: with 4 slots full, (4*3+1)>>>1 = 6.
                int i3 = ((i2 * 3) + 1) >>> 1;
                // For very large arrays i2*3 overflows, and the unsigned shift can then give a
                // value no larger than i2. In that case the new length is pinned at 2147483645, or
                // OutOfMemoryError is thrown when even that would not grow the array.
                if (i3 <= i2) {
                    if (i2 < 2147483645) {
                        i3 = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                objArr = Arrays.copyOf(objArr, i3);
            } else if (!it.hasNext()) {
                return Arrays.copyOf(objArr, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills cleanups when it has room, otherwise a new array with the same component type. When
     * the passed array is used and has spare slots, the slot just after the last element is set to
     * null so a reader can find the end; for example, 2 elements in a 5-slot array leave index 2
     * null and indexes 3 and 4 untouched.
     */
    public static final Object[] toTypedArray(Collection<?> map, Object[] cleanups) {
        map.getClass();
        cleanups.getClass();
        int size = map.size();
        if (size == 0) {
            // On empty input the caller's array is returned, with only its first slot cleared.
            if (cleanups.length > 0) {
                cleanups[0] = null;
            }
            return cleanups;
        }
        Iterator<?> it = map.iterator();
        if (!it.hasNext()) {
            if (cleanups.length > 0) {
                cleanups[0] = null;
            }
            return cleanups;
        }
        Object[] result;
        if (size <= cleanups.length) {
            result = cleanups;
        } else {
            // Array.newInstance keeps the runtime component type, so a String[] argument yields a
            // String[] result and the cast to Object[] stays valid.
            Object cleanup = Array.newInstance(cleanups.getClass().getComponentType(), size);
            cleanup.getClass();
            result = (Object[]) cleanup;
        }
        int i = 0;
        while (true) {
            int i2 = i + 1;
            result[i] = it.next();
            if (i2 >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // Uses the same growth and overflow rule as toObjectArray when the iterator yields
                // more than size() promised.
                int i3 = ((i2 * 3) + 1) >>> 1;
                if (i3 <= i2) {
                    if (i2 < 2147483645) {
                        i3 = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, i3);
            } else if (!it.hasNext()) {
                // When the results sit in the caller's array, the tail is marked with null instead
                // of copying; a freshly allocated array is trimmed to length i2.
                if (result == cleanups) {
                    cleanups[i2] = null;
                    return cleanups;
                }
                return Arrays.copyOf(result, i2);
            }
            i = i2;
        }
    }

    /**
     * Stores j as the current time and j3 as the time whenever either value differs from the
     * stored one, or when z forces it. The duration state is rewritten on every call, changed or
     * not.
     */
    public static final void updateTimeState(TimeStateHolder timeStateHolder, long j, long j2, long j3, boolean z) {
        MutableState3 time24HrState = timeStateHolder.time24Hr;
        MutableState3 durationState = timeStateHolder.duration;
        MutableState3 currentTimeState = timeStateHolder.currentTime;
        MutableState3 timeState = timeStateHolder.time;
        // Both comparisons go through the value classes' equalsValue, so an unchanged pair with z
        // false skips the writes to currentTime, time and time24Hr.
        if (!TimeValue.equalsValue(((TimeValue) timeState.getValue()).value, j3) || !Id5Logging.equalsValue(((Id5Logging) currentTimeState.getValue()).value, j) || z) {
            currentTimeState.setValue(new Id5Logging(j));
            timeState.setValue(new TimeValue(j3));
            if (z) {
                long duration = TimeValue.minus(TimeValue.minus(j2, j3), TimeValue.minus(((TimeValue) durationState.getValue()).value, ((TimeValue) time24HrState.getValue()).value));
                time24HrState.setValue(new TimeValue(duration));
            }
        }
        // The duration is (j2 minus j3) as computed by TimeValue.minus, stored unconditionally.
        long duration = TimeValue.minus(j2, j3);
        durationState.setValue(new TimeValue(duration));
    }

    /**
     * Peeks at the leading boxes of the input. Returns null when the file type is accepted and the
     * fragmentation matches the requested one, otherwise the reason why it does not.
     */
    public static BoxHolder parseBoxes(ByteSource inputStream, boolean z) throws IOException {
        // The scan window is the stream length when that is known and at most 4096 bytes,
        // otherwise 4096; i is the window end and i2 counts bytes consumed.
        long length = inputStream.getLength();
        long searchLength = length != -1L && length <= 4096L ? length : 4096L;
        BufferHolder parsableByteArray = new BufferHolder(64);
        int i = (int) searchLength;
        boolean z2 = false;
        boolean z3 = false;
        int i2 = 0;
        while (i2 < i) {
            parsableByteArray.reset(8);
            // Each box starts with an 8-byte header: a 32-bit unsigned size and a 32-bit type. If
            // fewer than 8 bytes remain, the scan ends as if the window were exhausted.
            if (!inputStream.peekFully(parsableByteArray.data, 0, 8, true)) {
                break;
            }
            long j = parsableByteArray.readUnsignedInt();
            int b = parsableByteArray.readInt();
            int i3;
            // A size of 1 means a 64-bit size follows the type, so 8 more bytes are peeked into
            // the buffer and the header counts as 16 bytes.
            if (j == 1L) {
                inputStream.peekFullyAt(8, parsableByteArray.data, 8);
                i3 = 16;
                parsableByteArray.setLimit(16);
                j = parsableByteArray.readLong();
            } else {
                // A size of 0 means the box runs to the end of the stream. The peek position
                // already sits past the 8 header bytes, so adding 8 back measures from the header
                // start: stream length 1000 with the header at 200 gives 1000 - 208 + 8 = 800.
                // With an unknown length the size stays 0.
                if (j == 0L) {
                    long streamLength = inputStream.getLength();
                    if (streamLength != -1L) {
                        j = streamLength - inputStream.getPeekPosition() + 8L;
                    }
                }
                i3 = 8;
            }
            long j2 = i3;
            // A size smaller than its own header is invalid and is returned as a BoxHeader reason.
            // The one exception is type 1718773093 with an 8-byte header, which is treated as an
            // empty 8-byte box.
            if (j < j2) {
                if (b == 1718773093 && i3 == 8) {
                    j = 8L;
                } else {
                    return new BoxHeader(b, i3, j);
                }
            }
            i2 += i3;
            // These two types widen the window by their full size, capped at the stream length, so
            // their children can be reached. Only 1836019574 then moves straight on to its first
            // child.
            if (b == 1836019574 || b == 1970628964) {
                i += (int) j;
                if (length != -1L && i > length) {
                    i = (int) length;
                }
                if (b == 1836019574) {
                    continue;
                }
            }
            // These types are not skipped: the next pass reads the header of their first child.
            if (b == 1953653099 || b == 1835297121 || b == 1835626086) {
                continue;
            }
            // Either of these types marks the stream as fragmented and ends the scan.
            if (b == 1836019558 || b == 1836475768) {
                z2 = true;
                break;
            }
            // This type alone is enough to accept the file, without any brand check.
            if (b == 1835295092) {
                z3 = true;
            }
            // A box of this type larger than 1,000,000 bytes ends the scan instead of being
            // skipped over.
            if (b == 1937007212 && j > 1000000L) {
                break;
            }
            // Stops when the box body would reach the window end: with i = 4096, i2 = 4000, j =
            // 200 and an 8-byte header, 4000 + 192 >= 4096.
            if (i2 + j - j2 >= i) {
                break;
            }
            int i4 = (int) (j - j2);
            i2 += i4;
            // This type's body holds an int read as the major brand, four skipped bytes, then a
            // run of ints read as compatible brands; a body shorter than 8 bytes is returned as a
            // BoxHeader reason.
            if (b == 1718909296) {
                if (i4 < 8) {
                    return new BoxHeader(1718909296, 8, i4);
                }
                parsableByteArray.reset(i4);
                inputStream.peekFullyAt(0, parsableByteArray.data, i4);
                int majorBrand = parsableByteArray.readInt();
                // A brand whose top three bytes equal 3368816 is accepted whatever its low byte;
                // otherwise it must match one of the 29 knownBoxTypes entries.
                if (majorBrand >>> 8 == 3368816) {
                    z3 = true;
                } else {
                    for (int i5 = 0; i5 < 29; i5++) {
                        if (CommonUtils2.knownBoxTypes[i5] == majorBrand) {
                            z3 = true;
                            break;
                        }
                    }
                }
                parsableByteArray.skipBytes(4);
                // Every remaining whole int is a compatible brand; e.g. a 20-byte body leaves 12
                // bytes after the major brand and the skip, so 3 brands.
                int i6 = parsableByteArray.bytesLeft() / 4;
                int[] iArr2;
                // The compatible brands are read only when the major brand did not already accept
                // the file, and the scan of them stops at the first accepted one.
                if (!z3 && i6 > 0) {
                    iArr2 = new int[i6];
                    brands:
                    for (int i7 = 0; i7 < i6; i7++) {
                        int brand = parsableByteArray.readInt();
                        iArr2[i7] = brand;
                        if (brand >>> 8 == 3368816) {
                            z3 = true;
                            break;
                        }
                        for (int i8 = 0; i8 < 29; i8++) {
                            if (CommonUtils2.knownBoxTypes[i8] == brand) {
                                z3 = true;
                                break brands;
                            }
                        }
                    }
                } else {
                    iArr2 = null;
                }
                // With no accepted brand the scan ends early and reports the major brand with all
                // compatible brands that were read.
                if (!z3) {
                    return new FileTypeBox(iArr2, majorBrand);
                }
            } else if (i4 != 0) {
                // Other boxes are stepped over by moving the peek position past their body.
                inputStream.advancePeekPosition(i4);
            }
        }
        // Acceptance is checked before fragmentation, so an unaccepted stream reports NO_FILE_TYPE
        // even if a fragmentation box was seen.
        if (!z3) {
            return SniffResults.NO_FILE_TYPE;
        }
        // null means the fragmentation seen matches the requested z; otherwise the mismatch reason
        // names what the stream turned out to be.
        if (z == z2) {
            return null;
        }
        return z2 ? FragmentationMismatch.FRAGMENTED : FragmentationMismatch.UNFRAGMENTED;
    }

    /**
     * Writes all of bArr into a new ByteBuffer3 and wraps it as a source. A null array throws at
     * bArr.length, before the explicit null check runs.
     */
    public static ByteBufferSource bytesToBuffer(byte[] bArr) {
        int length = bArr.length;
        bArr.getClass();
        ByteBuffer3 byteBuffer = new ByteBuffer3();
        byteBuffer.write(length, bArr);
        return new ByteBufferSource(byteBuffer);
    }

    /**
     * Restartable composable that forwards state and slotContent to NodeUpdater.render.
     */
    public static final void ShowComponent(final ContentState state, final SlotContent slotContent, Composer composer, final int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2080741862);
        // Each parameter has its own flag bits. When the caller left them unset, the composer is
        // asked whether the argument changed: 4 means changed and 2 unchanged for the first
        // parameter, 32 and 16 for the second.
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(slotContent) ? 32 : 16;
        }
        // With both arguments unchanged and i = 0, i2 = 18 and 18 & 19 = 18, so the body may be
        // skipped. The i2 & 126 passed on keeps only the two parameters' flag bits.
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            NodeUpdater.render(state, slotContent, composer2, i2 & 126);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart block captures the original arguments and the caller's i, not the computed
        // i2, so a re-run recomputes the change flags.
        scopeUpdate.block = new ComponentUpdate(state, slotContent, i, (byte) 1);
    }

    /**
     * Renders each entry of a remembered, animated copy of the config's item list.
     */
    public static final void RenderItems(ItemsModel model, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(875187441);
        // With model unchanged and i = 0, (2 & 11) ^ 2 = 0, so the body is skipped when the
        // composer is skipping.
        if (((((composer2.changed(model) ? 4 : 2) | i) & 11) ^ 2) != 0 || !composer2.getSkipping()) {
            ScopeRef fg = ArrayUtils.rememberScope(composer2);
            // The remembered item list and the animated list are kept in step on every run, before
            // iterating, so the loop sees the current entries.
            StateRef fi = LayoutUtils.rememberItemsState(model.getConfig().items, composer2, 8);
            EventList gg = LayoutUtils.rememberAnimatedList((List) fi.getValue(), composer2);
            LayoutUtils.syncAnimatedList(gg, (List) fi.getValue(), composer2, 64);
            ListIterator fj = gg.listIterator();
            while (fj.hasNext()) {
                IndexedEntry indexedEntry = (IndexedEntry) fj.next();
                ItemSpec itemSpec = (ItemSpec) indexedEntry.value;
                // Each entry is rendered with its itemSpec.key and a content lambda that captures
                // the entry, the remembered scope, the spec and the model.
                AnimatedItem.render(new ItemLambda(model, indexedEntry, (byte) 6), itemSpec.key, ComposableLambdas.create(composer2, -819896195, new ItemContentLambda(indexedEntry, fg, itemSpec, model, (byte) 1)), composer2, 384);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate s = composer2.endRestartGroup();
        if (s == null) {
            return;
        }
        s.block = new SwitchLambda(model, i, (byte) 1);
    }

    /**
     * Draws a filled, backgrounded box with a clickable label view inside and a button aligned to
     * the end. The modifier2 argument is not used when the body runs; the default modifier is used
     * instead and handed to the restart block.
     */
    public static final void ShowLabelCard(String str, Callback2 callback2, Callback3 callback3, Modifier2 modifier2, Composer composer, int i) {
        Modifier2 modifier3;
        callback2.getClass();
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(1918303238);
        // The constant 3072 sets both flag bits of the fourth parameter, so modifier2 is never
        // compared; 3072 & 1171 = 1024, the same value it has in the all-unchanged pattern 1170.
        int i6 = i | (composer3.changed(str) ? 4 : 2) | (composer3.changedInstance(callback2) ? 32 : 16)
                | (composer3.changedInstance(callback3) ? 256 : 128) | 3072;
        if (composer3.shouldExecute(i6 & 1, (i6 & 1171) != 1170)) {
            FillModifier composed = ModifierFactory.fillModifier;
            Modifier2 settingsProvider = Backgrounds.background(composed, ((CompositionState) composer3.consume(LocalState.localKey)).settings.value, NodeChainUtil.defaultShape);
            MeasurePolicy rowColumnInfo = PaywallUtils2.boxMeasurePolicy(ContextHolder.boxAlignment, false);
            int hashCode = Long.hashCode(composer3.compoundKeyHash);
            AbstractSession fh = composer3.getCurrentLocals();
            Modifier2 boximage = PaywallUtils.materializeModifier(composer3, settingsProvider);
            Defaults2.companion.getClass();
            // A layout node is created on first insertion and reused afterwards. The measure
            // policy, composition locals, key hash and modifier are then set in this order, and
            // endGroup(true) further down closes the node once its children are emitted.
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer3.useNode();
            }
            ClassInfoFactory.set(composer3, NodeFlags.measurePolicySetter, rowColumnInfo);
            ClassInfoFactory.set(composer3, NodeFlags.localsSetter, fh);
            Integer boxed = hashCode;
            ClassInfoFactory.set(composer3, NodeFlags.keyHashSetter, boxed);
            ClassInfoFactory.finishNodeSetup(composer3);
            ClassInfoFactory.set(composer3, NodeFlags.modifierSetter, boximage);

            // Remembered click handlers are rebuilt when their inputs change.
            boolean callbackChanged = (i6 & 896) == 256;
            Object next = composer3.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (callbackChanged || next == empty) {
                next = new LabelClick(callback3, (byte) 2);
                composer3.updateRememberedValue(next);
            }
            Callback3 onClick = (Callback3) next;
            // The text flag reading 4 means str changed, so the second handler is rebuilt to
            // capture the new text.
            boolean textChanged = (i6 & 14) == 4;
            Object next2 = composer3.rememberedValue();
            if (textChanged || next2 == empty) {
                next2 = new LabelClick2(str, (byte) 14);
                composer3.updateRememberedValue(next2);
            }
            ViewDataFactory.show(onClick, composed, (Callback3) next2, composer3, 48, 0);

            AlignmentValue text = ContextHolder.endAlignment;
            ColorScheme colorScheme = ColorScheme.INSTANCE;
            EmptyModifier default2 = EmptyModifier.INSTANCE;
            // Shifting by 3 moves callback2's flag bits into the first parameter's position: a
            // changed callback2 sets 32, and 32 >> 3 & 14 = 4.
            Button.show(callback2, MainDispatcherProvider.padding(colorScheme.align(default2, text), 0.0F, 8.0F, 8.0F, 0.0F, 9), false, null, null, LayoutUtils.labelContent, composer3, i6 >> 3 & 14 | 1572864, 60);
            composer3.endGroup(true);
            modifier3 = default2;
        } else {
            composer3.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdate scopeUpdate = composer3.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new ShowLabelLambda((byte) 8, i, modifier3, str, callback2, callback3);
    }

    /**
     * Lays out a column: title with image, a 10-unit spacer, the summary body, a 20-unit spacer
     * and a footer.
     */
    public static final void ShowSummary(final SummaryConfig summaryConfig, final boolean z, final Callback2 msgHandler, final Callback2 navController, final Modifier2 modifier, Composer composer, final int i) {
        msgHandler.getClass();
        navController.getClass();
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(-133803835);
        int fh = i | (composer3.changed(summaryConfig) ? 4 : 2) | (composer3.changedFlag(z) ? 32 : 16)
                | (composer3.changedInstance(msgHandler) ? 256 : 128) | (composer3.changedInstance(navController) ? 2048 : 1024)
                | (composer3.changed(modifier) ? 16384 : 8192);
        // The five parameters' unchanged bits sum to 9362; any argument that changed makes the
        // masked value differ, so the body runs.
        if (composer3.shouldExecute(fh & 1, (fh & 9363) != 9362)) {
            ColumnMeasurePolicy sessionAwareEventTracker = RowColumnUtils.columnMeasurePolicy(RowColumn.top, ContextHolder.startAlignment, composer3, 0);
            int hashCode = Long.hashCode(composer3.compoundKeyHash);
            AbstractSession fh2 = composer3.getCurrentLocals();
            Modifier2 boximage2 = PaywallUtils.materializeModifier(composer3, modifier);
            Defaults2.companion.getClass();
            // Uses the same node creation and setup sequence as ShowLabelCard, with the column
            // measure policy and the caller's modifier.
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer3.useNode();
            }
            ClassInfoFactory.set(composer3, NodeFlags.measurePolicySetter, sessionAwareEventTracker);
            ClassInfoFactory.set(composer3, NodeFlags.localsSetter, fh2);
            Integer boximage = hashCode;
            ClassInfoFactory.set(composer3, NodeFlags.keyHashSetter, boximage);
            ClassInfoFactory.finishNodeSetup(composer3);
            ClassInfoFactory.set(composer3, NodeFlags.modifierSetter, boximage2);
            ImageSource image = summaryConfig.image;
            String title = summaryConfig.title;
            // A null title is shown as an empty string.
            ArrayUtils.showTitle(image, title == null ? "" : title, null, composer3, 0);
            EmptyModifier obj = EmptyModifier.INSTANCE;
            Objects2.addSpacer(composer3, ModifierFactory.height(obj, 10.0F));
            // fh & 8190 passes the flag bits of the first four parameters (bits 1 to 12) to
            // ShowSummaryBody; its fifth argument is null, so no modifier flags are passed.
            Internal.ShowSummaryBody(summaryConfig, z, msgHandler, navController, null, composer3, fh & 8190);
            Objects2.addSpacer(composer3, ModifierFactory.height(obj, 20.0F));
            CoreUtils.renderFooter(0, 1, composer3, null);
            composer3.endGroup(true);
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdate summaryLambda = composer3.endRestartGroup();
        if (summaryLambda == null) return;

        summaryLambda.block = new SummaryLambda(summaryConfig, z, msgHandler, navController, modifier, i);
    }

    public static final TokenHolder createTokenHolder(TokenSource tokenSource, String str) {
        tokenSource.getClass();
        str.getClass();
        TokenKey tokenKey = tokenSource.key;
        return new TokenHolder(str, tokenKey);
    }

    /**
     * Shows a teaser's article, then caller-supplied content, then rows of article groups, all in
     * one vertically spaced, horizontally padded column.
     */
    public static final void ShowWidgetList(
            final TopHtmlTeaser topHtmlTeaser,
            final List list,
            final SlotContent contentFunction,
            final String str,
            final Callback3 callback3,
            final Modifier2 modifier2,
            Composer composer,
            final int i
    ) {
        int i52;
        list.getClass();
        callback3.getClass();
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(1765685761);
        // Bit 8 of i chooses how topHtmlTeaser is compared: changed() when it is clear and
        // changedInstance() when it is set; bit 64 does the same for list.
        if ((i & 6) == 0) {
            i52 = (((i & 8) == 0 ? composer3.changed(topHtmlTeaser) : composer3.changedInstance(topHtmlTeaser)) ? 4 : 2) | i;
        } else {
            i52 = i;
        }
        if ((i & 48) == 0) {
            i52 |= ((i & 64) == 0 ? composer3.changed(list) : composer3.changedInstance(list)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i52 |= composer3.changedInstance(contentFunction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i52 |= composer3.changed(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i52 |= composer3.changedInstance(callback3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i52 |= composer3.changed(modifier2) ? 131072 : 65536;
        }
        // The six parameters' unchanged bits sum to 74898; any other masked value means something
        // changed and the body runs.
        if (composer3.shouldExecute(i52 & 1, (i52 & 74899) != 74898)) {
            float v = LayoutUtils.dimensionResource(composer3, R.dimen.common_vertical_margin_between_elements);
            SpacedByConfig activityScenario = new SpacedByConfig(v, true, new ArrangeSpec((byte) 25));
            Modifier2 covariantOf = MainDispatcherProvider.horizontalPadding(modifier2, LayoutUtils.dimensionResource(composer3, R.dimen.teaser_default_horizontal_margin));
            ColumnMeasurePolicy policyA = RowColumnUtils.columnMeasurePolicy(activityScenario, ContextHolder.startAlignment, composer3, 0);
            int factory5 = Long.hashCode(composer3.compoundKeyHash);
            AbstractSession abstractSession = composer3.getCurrentLocals();
            Modifier2 modifier24 = PaywallUtils.materializeModifier(composer3, covariantOf);
            Defaults2.companion.getClass();
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer3.useNode();
            }
            ClassInfoFactory.set(composer3, NodeFlags.measurePolicySetter, policyA);
            ClassInfoFactory.set(composer3, NodeFlags.localsSetter, abstractSession);
            Integer boxedHash = factory5;
            ClassInfoFactory.set(composer3, NodeFlags.keyHashSetter, boxedHash);
            ClassInfoFactory.finishNodeSetup(composer3);
            ClassInfoFactory.set(composer3, NodeFlags.modifierSetter, modifier24);

            // i52 >> 9 & 112 moves callback3's flag bits into the second-parameter position
            // expected here: a changed callback3 sets 16384, and 16384 >> 9 = 32.
            ArticleContentSet.show(topHtmlTeaser.article, callback3, null, composer3, FullArticle.$stable | i52 >> 9 & 112);
            // contentFunction's flag bits move down into the first-parameter position: 256 >> 6 &
            // 14 = 4 when it changed.
            contentFunction.invoke(composer3, Integer.valueOf(i52 >> 6 & 14));

            // The groups come from StringUtils2.groupForLayout for the TOP_WIDGET_WITH_HTML
            // layout; the replace group keeps their rows grouped together.
            final List listU = StringUtils2.groupForLayout(WidgetLayout.TOP_WIDGET_WITH_HTML, list, composer3);
            composer3.startReplaceGroup(378763564);
            Iterator iterator = listU.iterator();
            int i90 = 0;
            while (iterator.hasNext()) {
                Object group = iterator.next();
                int i91 = i90 + 1;
                // Raises an index-overflow error if the running index ever wraps to a negative
                // value.
                if (i90 < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                Iterable<FullArticle> list3 = (List) group;
                // Each article becomes a TeaserItem2 keyed by its id and shown with the
                // DEFAULT_NO_IMAGE mode.
                ArrayList listD = new ArrayList<>(CollectionUtils.sizeOrDefault(list3, 10));
                for (FullArticle articleDetailViewModel : list3) {
                    listD.add(new TeaserItem2(articleDetailViewModel.getId(), articleDetailViewModel, ImageMode.DEFAULT_NO_IMAGE));
                }
                // Each row gets its index and the group count. The flags keep str's bits (7168)
                // and callback3's bits (57344) in place and fix the modifier slot with 196608,
                // because a fresh full-width modifier is passed there.
                ScopeUpdate3.showRow(i90, listU.size(), listD, str, callback3, ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, null, composer3, i52 & 7168 | 196608 | 57344 & i52, 192);
                i90 = i91;
            }
            composer3.endGroup(false);
            composer3.endGroup(true);
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdate widgetListLambda = composer3.endRestartGroup();
        if (widgetListLambda == null) return;
        widgetListLambda.block = new WidgetListLambda(topHtmlTeaser, list, contentFunction, str, callback3, modifier2, i, (byte) 4);
    }

    /**
     * Shows an article's primary content as HTML, or else its secondary content as plain text;
     * both are capped at a height of 250.
     */
    public static final void ShowDescription(final FullArticle fullArticle, final Modifier2 modifier2, Composer composer, final int i) {
        String title;
        String subtitle = null;
        int i31;
        fullArticle.getClass();
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(-152162497);
        if ((i & 6) == 0) {
            i31 = (((i & 8) == 0 ? composer3.changed(fullArticle) : composer3.changedInstance(fullArticle)) ? 4 : 2) | i;
        } else {
            i31 = i;
        }
        if ((i & 48) == 0) {
            i31 |= composer3.changed(modifier2) ? 32 : 16;
        }
        if (composer3.shouldExecute(i31 & 1, (i31 & 19) != 18)) {
            ContentSource source = fullArticle.getContentSource();
            if (source != null) {
                title = source.getPrimaryContent();
            } else {
                title = null;
            }
            ContentSource c = fullArticle.getContentSource();
            if (c != null) {
                subtitle = c.getSecondaryContent();
            }
            // A blank primary string counts as absent and falls through to the secondary one.
            if (title != null && !StringUtils.isBlank(title)) {
                composer3.startReplaceGroup(-1882241037);
                HtmlView.show(title, ModifierFactory.heightIn(modifier2, 0.0F, 250.0F, 1), false, true, false, composer3, 3072, 20);
                composer3.endGroup(false);
            } else if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                composer3.startReplaceGroup(-1882025401);
                MiscUtils.renderText(subtitle, ModifierFactory.heightIn(modifier2, 0.0F, 250.0F, 1), null, true, null, false, null, false, composer3, 3072, 244);
                composer3.endGroup(false);
            } else {
                // Each outcome opens its own replace group with a distinct key, so switching
                // between HTML, text and nothing replaces the previous content; the empty group
                // marks the case where neither string is usable.
                composer3.startReplaceGroup(-1881869533);
                composer3.endGroup(false);
            }
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdate descriptionLambda = composer3.endRestartGroup();
        if (descriptionLambda == null) {
            return;
        }
        descriptionLambda.block = new DescriptionLambda(fullArticle, modifier2, i, (byte) 19);
    }

    public static final String randomRangeError(Number fromInclusive, Number untilExclusive) {
        // For example, (5, 5) gives "Random range is empty: [5, 5).".
        return "Random range is empty: [" + fromInclusive + ", " + untilExclusive + ").";
    }

    /**
     * Throws GlException listing every pending GL error, one per line, or returns quietly when
     * there are none.
     */
    public static void checkGlError() {
        try {
            boolean zI = false;
            StringBuilder sb = new StringBuilder();
            // glGetError reports one queued error per call, so the loop keeps draining until it
            // returns 0. This also clears the queue for the next check.
            while (true) {
                int error = GLES20.glGetError();
                if (error == 0) {
                    break;
                }
                if (zI) {
                    sb.append('\n');
                }
                sb.append("glError: ").append(GLU.gluErrorString(error));
                zI = true;
            }
            if (zI) {
                throw new GlException(sb.toString());
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws GlException carrying str when z is false.
     */
    public static void requireCondition(String str, boolean z) {
        try {
            if (!z) {
                throw new GlException(str);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Applies a graphics layer that clips to shape; the other layer arguments are left at their
     * defaults.
     */
    public static final Modifier2 applyShapeClip(Modifier2 modifier, ShapeHolder shape) {
        return NodeUpdater.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431);
    }

    /**
     * Same layer call with a null shape; its last argument differs from applyShapeClip's only by
     * 2048.
     */
    public static final Modifier2 clearShapeClip(Modifier2 modifier) {
        return NodeUpdater.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479);
    }

    /**
     * Replaces inline class types by their underlying types and type parameters by their
     * representative upper bounds, recursing until neither applies. The seen set carries visited
     * constructors across the recursion; meeting one again makes the whole result null, which
     * stops cycles.
     */
    public static final KotlinType unwrapInlineType(KotlinType kotlinType, HashSet<TypeConstructor> seen) {
        ContextHolder context = ContextHolder.INSTANCE;
        TypeConstructor originalConstructor = context.typeConstructor(kotlinType);
        if (!seen.add(originalConstructor)) {
            return null;
        }
        TypeParameter typeParameter = ClassicTypeSystemContext$DefaultImpls.getTypeParameterClassifier(context, originalConstructor);
        if (typeParameter == null) {
            // An inline class with no underlying type, or whose underlying type leads back into a
            // cycle, yields null.
            if (ClassicTypeSystemContext$DefaultImpls.isInlineClass(context, originalConstructor)) {
                KotlinType unsubstitutedUnderlyingType = ClassicTypeSystemContext$DefaultImpls.getUnsubstitutedUnderlyingType(context, kotlinType);
                if (unsubstitutedUnderlyingType == null) {
                    return null;
                }
                KotlinType unwrapInlineType = unwrapInlineType(unsubstitutedUnderlyingType, seen);
                if (unwrapInlineType == null) {
                    return null;
                }
                // A nullable inline type is kept as it is when its unwrapped type is already
                // nullable or primitive; otherwise the unwrapped type is made nullable so the
                // nullability is not lost.
                if (ClassicTypeSystemContext$DefaultImpls.isNullableType(context, kotlinType)) {
                    if (ClassicTypeSystemContext$DefaultImpls.isNullableType(context, unwrapInlineType) || (unwrapInlineType instanceof SimpleKotlinType) && ClassicTypeSystemContext$DefaultImpls.isPrimitiveType(context, (SimpleKotlinType) unwrapInlineType)) {
                        return kotlinType;
                    }
                    return context.makeNullable(unwrapInlineType);
                }
                return unwrapInlineType;
            }
            return kotlinType;
        }
        // Type parameters are resolved through their representative upper bound, whose own inline
        // or primitive status decides the nullability handling below.
        KotlinType representativeUpperBound = ClassicTypeSystemContext$DefaultImpls.getRepresentativeUpperBound(context, typeParameter);
        KotlinType unwrapInlineType2 = unwrapInlineType(representativeUpperBound, seen);
        if (unwrapInlineType2 == null) {
            return null;
        }
        boolean z = ClassicTypeSystemContext$DefaultImpls.isInlineClass(context, context.typeConstructor(representativeUpperBound)) || (representativeUpperBound instanceof SimpleKotlinType) && ClassicTypeSystemContext$DefaultImpls.isPrimitiveType(context, (SimpleKotlinType) representativeUpperBound);
        // A primitive result from a nullable parameter whose bound is inline or primitive is
        // mapped back to the nullable bound rather than to the primitive.
        if ((unwrapInlineType2 instanceof SimpleKotlinType) && ClassicTypeSystemContext$DefaultImpls.isPrimitiveType(context, (SimpleKotlinType) unwrapInlineType2) && ClassicTypeSystemContext$DefaultImpls.isNullableType(context, kotlinType) && z) {
            return context.makeNullable(representativeUpperBound);
        }
        // A parameter explicitly marked nullable makes a non-nullable result nullable.
        if (!ClassicTypeSystemContext$DefaultImpls.isNullableType(context, unwrapInlineType2) && (kotlinType instanceof SimpleKotlinType) && ClassicTypeSystemContext$DefaultImpls.isMarkedNullable(context, (SimpleKotlinType) kotlinType)) {
            return context.makeNullable(unwrapInlineType2);
        }
        return unwrapInlineType2;
    }

    /**
     * Converts the parser's XML into nested JSONObjects: each element becomes an object of its
     * attributes, stored in its parent under the element's name, with trimmed text under
     * "content". For example, <a x="1"><b/><b/></a> yields {"a":{"x":"1","b":[{},{}]}}.
     */
    public static JSONObject xmlToJson(XmlResourceParser xmlResourceParser) {
        try {
            Stack stack = new Stack<>();
            for (int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.getEventType()) {
                switch (eventType) {
                    // The document-start event pushes the root object, which collects the
                    // top-level element and is returned at the end.
                    case 0:
                        stack.add(new JSONObject());
                        xmlResourceParser.next();
                        continue;
                    // Opening an element pushes an object holding all its attributes as strings;
                    // it stays on the stack until the matching close.
                    case 2:
                        JSONObject jSONObject = new JSONObject();
                        int attributeCount = xmlResourceParser.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            jSONObject.put(xmlResourceParser.getAttributeName(i), xmlResourceParser.getAttributeValue(i));
                        }
                        stack.push(jSONObject);
                        xmlResourceParser.next();
                        break;
                    // Closing an element pops it and attaches it to the object below, now its
                    // parent. A first occurrence is stored directly; a second turns the entry into
                    // a JSONArray of both; later ones are appended to that array.
                    case 3:
                        JSONObject jSONObject2 = (JSONObject) stack.pop();
                        JSONObject jSONObject3 = (JSONObject) stack.peek();
                        if (jSONObject3.has(xmlResourceParser.getName())) {
                            if (jSONObject3.get(xmlResourceParser.getName()) instanceof JSONArray) {
                                ((JSONArray) jSONObject3.get(xmlResourceParser.getName())).put(jSONObject2);
                            } else {
                                jSONObject3.put(xmlResourceParser.getName(), new JSONArray().put((JSONObject) jSONObject3.get(xmlResourceParser.getName())).put(jSONObject2));
                            }
                        } else {
                            jSONObject3.put(xmlResourceParser.getName(), jSONObject2);
                        }
                        xmlResourceParser.next();
                        continue;
                    // Text is trimmed and stored on the innermost open element; if an element gets
                    // several non-empty text events, the last one wins.
                    case 4:
                        JSONObject jSONObject4 = (JSONObject) stack.peek();
                        String strTrim = xmlResourceParser.getText().trim();
                        if (!StringUtils2.isNullOrEmpty(strTrim)) {
                            jSONObject4.put("content", strTrim);
                        }
                        xmlResourceParser.next();
                        continue;
                }
            }
            return (JSONObject) stack.pop();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Requires a current EGL context, then creates one texture, binds it to target 36197, sets
     * four parameters on it and returns its name.
     */
    public static int createTexture() {
        requireCondition("No current context", !EqualityUtils.areEqual(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT));
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        // Checking after every GL call means a failure is reported at the call that caused it
        // rather than at a later one.
        checkGlError();
        int i = iArr[0];
        GLES20.glBindTexture(36197, i);
        checkGlError();
        GLES20.glTexParameteri(36197, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(36197, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(36197, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(36197, 10243, 33071);
        checkGlError();
        return i;
    }

    /**
     * Doubles a 16-byte block: shifts it left by one bit and folds the carried-out bit back in with 0x87.
     */
    public static byte[] doubleBlock(byte[] value) {
        // Any other length logs an error and returns null instead of throwing.
        if (value.length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; ++i) {
                // Each output byte is its input byte shifted left, with the top bit of the next
                // byte carried into its low bit.
                byte shifted = result[i] = (byte) (value[i] << 1 & 254);
                if (i < 15) {
                    result[i] = (byte) ((byte) (value[i + 1] >> 7 & 1) | shifted);
                }
            }
            byte last = result[15];
            // Sign extension makes value[0] >> 7 either -1 or 0, so the mask gives 135 when the
            // top bit of the first byte was set and 0 otherwise; e.g. 0x80 first leads to 135
            // being XORed into the last byte.
            result[15] = (byte) ((byte) (value[0] >> 7 & 135) ^ last);
            return result;
        } else {
            Logger3.error("value must be a block.");
            return null;
        }
    }

    /**
     * Copies a multi-value string map into an immutable one, passing every key and every value
     * through StringUtils3.encode with different final arguments (15 for keys, 11 for values).
     */
    public static final ImmutableMap buildStringListMap(StringListSource source) {
        AbstractCodedWriter mapBuilder = new StringListSource((byte) 1);
        for (String key : (Set<String>) ((Map) source.entries).keySet()) {
            Iterable values = source.getAll(key);
            // A key with no values still appears in the result, mapped to an empty list.
            if (values == null) {
                values = EmptyList.INSTANCE;
            }
            String normalizedKey = StringUtils3.encode(0, key, 0, 15);
            ArrayList normalizedValues = new ArrayList<>(CollectionUtils.sizeOrDefault(values, 10));
            for (String item : (Iterable<String>) values) {
                normalizedValues.add(StringUtils3.encode(0, item, 0, 11));
            }
            mapBuilder.appendAll(normalizedKey, normalizedValues);
        }
        return new ImmutableMapImpl(true, (Map) mapBuilder.entries);
    }

    /**
     * Returns true only if every visited path ended up deleted or absent. The walk continues after
     * a failure, so as much as possible is removed.
     */
    public static final boolean deleteRecursively(File file) {
        Iterator<File> iterator = new FileTreeIterator(new FileTreeWalk(file));
        boolean z = true;
        while (iterator.hasNext()) {
            File file2 = iterator.next();
            // delete() is evaluated before && z, so files are still deleted after an earlier
            // failure has already made the result false.
            z = (file2.delete() || !file2.exists()) && z;
        }
        return z;
    }

    /**
     * Compiles and runs one SQL statement, closing it on both success and failure.
     */
    public static final void executeStatement(SqlDatabase sQLiteDatabase, String str) {
        sQLiteDatabase.getClass();
        SqlStatement statement = sQLiteDatabase.compileStatement(str);
        try {
            statement.execute();
        } catch (Throwable th) {
            // On failure the statement is closed with the error passed along, and the original
            // throwable is rethrown.
            Closeable2.closeFinally(statement, th);
            throw th;
        }
        Closeable2.closeFinally(statement, null);
    }

    /**
     * Splits a query string into key/value pairs without any decoding; null or empty input returns
     * null, not an empty map.
     */
    public static HashMap parseQueryString(String str) {
        if (StringUtils2.isNullOrEmpty(str)) {
            return null;
        }
        HashMap map = new HashMap();
        for (String str2 : str.split("&")) {
            if (!StringUtils2.isNullOrEmpty(str2)) {
                // Only the first '=' separates key from value, so "c=x=y" maps c to "x=y".
                String[] strArrSplit = str2.split("=", 2);
                // Pairs with no '=' or with an empty key or value are dropped, and a repeated key
                // keeps its last value: "a=1&b=&a=2" gives {a=2}.
                if (strArrSplit.length == 2 && !strArrSplit[0].isEmpty() && !strArrSplit[1].isEmpty()) {
                    map.put(strArrSplit[0], strArrSplit[1]);
                }
            }
        }
        return map;
    }

    /**
     * Returns the lifecycle's scope, creating it at most once even when several threads ask at the
     * same time; the scope lives in the lifecycle's AtomicReference.
     */
    public static final LifecycleScope getOrCreateScope(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        LifecycleStateHolder lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.getClass();
        AtomicReference reference = (AtomicReference) lifecycle.stateFactory.reference;
        while (true) {
            LifecycleScope existing = (LifecycleScope) reference.get();
            if (existing != null) {
                return existing;
            }
            JobContext job = MainDispatcherProvider.supervisorJob();
            DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
            ContextElement context = Job$DefaultImpls.plus(job, DispatcherHolder.main.immediate);
            // The new scope runs on a supervisor job with the immediate main dispatcher, so one
            // failing child does not cancel the others.
            LifecycleScope scope = new LifecycleScope(lifecycle, context);
            // Only the scope that wins the race gets registered with the lifecycle.
            do {
                // Only a successful compareAndSet launches the registration coroutine. A losing
                // thread drops its scope unused and returns the stored one on the next outer pass.
                if (reference.compareAndSet(null, scope)) {
                    DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
                    MiscUtils.launch(scope, DispatcherHolder.main.immediate, null, new ScopeRegistrationLambda(scope, null, (byte) 14), 2);
                    return scope;
                }
            } while (reference.get() == null);
        }
    }

    public static final CoordinatesHolder getElapsedTime(TimeStateHolder timeStateHolder) {
        // Combines time24Hr plus time with the stored current time; both are written by
        // updateTimeState.
        return Internal.stopOf(TimeValue.plus(((TimeValue) timeStateHolder.time24Hr.getValue()).value, ((TimeValue) timeStateHolder.time.getValue()).value), ((Id5Logging) timeStateHolder.currentTime.getValue()).value);
    }

    public static TypeProjectionItem invariantOf(GaType type) {
        // A null type throws here instead of being wrapped.
        type.getClass();
        return new TypeProjectionItem(VarianceKind.INVARIANT, type);
    }

    /**
     * Checks if a [List] is null or empty.
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Checks if a [Map] is null or empty.
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged;
        // callers write throw rethrowUnchecked(...) so the compiler treats their code path as
        // ended.
        throw (T) thrown;
    }
}
