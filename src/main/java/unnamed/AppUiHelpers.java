/*
 * Collects static helpers together with an abstract block-processing contract. The helper groups
 * share no state: descriptor and inline-class reflection (class lookup by ClassId, unboxing
 * through the generated unbox-impl method, caller wrapping), index and range checks, a heap of
 * WatchdogTimeout deadlines fed by enterTimeout and drained by awaitNextTimeout, chunked stream
 * reading, packed color-space normalization, accessibility collection info, and several composable
 * UI functions. The composables follow one pattern: open a restart group, build a dirty mask from
 * the parameters, run or skip the body, then register a restart lambda that calls the function
 * again with the same arguments.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.ExtractedText;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.synevio.FAZ.R;

/**
 * Subclasses supply the three abstract operations. isSuccess treats a processBlock result of 0 as
 * success, and the two FunctionHolder methods give fixed answers: canHandle always reports false
 * and unsupported always throws IllegalStateException.
 */
public abstract class AppUiHelpers implements BlockProcessor {
    /**
     * These instances are created once when the class loads and are shared by every caller; the
     * int key and the byte tags are passed straight to the constructors.
     */
    public static final ComposableBlock defaultBorder = new ComposableBlock(-1131826196, new ScreenContentLambda2((byte) 11), false);
    public static final Scope2 emptyState = new Scope2();
    public static final ConsentDataProvider defaultColors = new ConsentDataProvider((byte) 24);
    /**
     * inverseOnSurfaceCopy holds the same enum constant as inverseOnSurfaceRole, so the two
     * compare equal with ==.
     */
    public static final ColorToken inversePrimaryRole = ColorToken.InversePrimary;
    public static final TypeToken labelLargeType = TypeToken.LabelLarge;
    public static final ColorToken inverseSurfaceRole = ColorToken.InverseSurface;
    /**
     * The spacing and size constants are plain floats; no unit conversion happens in this class.
     */
    public static final float smallPadding = 6.0F;
    public static final ShapeToken cornerExtraSmallShape = ShapeToken.CornerExtraSmall;
    public static final ColorToken inverseOnSurfaceRole = ColorToken.InverseOnSurface;
    public static final ColorToken inverseOnSurfaceCopy = inverseOnSurfaceRole;
    public static final TypeToken bodyMediumType = TypeToken.BodyMedium;
    public static final float minTouchSize = 48.0F;
    public static final float largeTouchSize = 68.0F;
    /**
     * These three holders have no initializer and nothing in this class assigns them, so they read
     * null until a caller sets them, and every reader must handle null.
     */
    public static SettingsHolder sharedSettings;
    public static CacheHolder sharedCache;
    public static StateHolder sharedState;
    /**
     * Each flag pairs a string key with an empty-string default, and the trailing 4 is passed
     * unchanged for every flag. The keys differ only in their suffix, so a misspelt key silently
     * becomes a separate flag.
     */
    public static final FlagValue afsCsaExperiment = new FlagValue("gads:afs:csa:experiment_id", "", 4);
    public static final FlagValue appIndexExperiment = new FlagValue("gads:app_index:experiment_id", "", 4);
    public static final FlagValue blockAutoclicksExperiment = new FlagValue("gads:block_autoclicks_experiment_id", "", 4);
    public static final FlagValue sdkCoreExperiment = new FlagValue("gads:sdk_core_experiment_id", "", 4);
    public static final FlagValue spamAppContextExperiment = new FlagValue("gads:spam_app_context:experiment_id", "", 4);
    public static final FlagValue temporaryExperiment1 = new FlagValue("gads:temporary_experiment_id:1", "", 4);
    public static final FlagValue temporaryExperiment10 = new FlagValue("gads:temporary_experiment_id:10", "", 4);
    public static final FlagValue temporaryExperiment11 = new FlagValue("gads:temporary_experiment_id:11", "", 4);
    public static final FlagValue temporaryExperiment12 = new FlagValue("gads:temporary_experiment_id:12", "", 4);
    public static final FlagValue temporaryExperiment13 = new FlagValue("gads:temporary_experiment_id:13", "", 4);
    public static final FlagValue temporaryExperiment14 = new FlagValue("gads:temporary_experiment_id:14", "", 4);
    public static final FlagValue temporaryExperiment15 = new FlagValue("gads:temporary_experiment_id:15", "", 4);
    public static final FlagValue temporaryExperiment2 = new FlagValue("gads:temporary_experiment_id:2", "", 4);
    public static final FlagValue temporaryExperiment3 = new FlagValue("gads:temporary_experiment_id:3", "", 4);
    public static final FlagValue temporaryExperiment4 = new FlagValue("gads:temporary_experiment_id:4", "", 4);
    public static final FlagValue temporaryExperiment5 = new FlagValue("gads:temporary_experiment_id:5", "", 4);
    public static final FlagValue temporaryExperiment6 = new FlagValue("gads:temporary_experiment_id:6", "", 4);
    public static final FlagValue temporaryExperiment7 = new FlagValue("gads:temporary_experiment_id:7", "", 4);
    public static final FlagValue temporaryExperiment8 = new FlagValue("gads:temporary_experiment_id:8", "", 4);
    public static final FlagValue temporaryExperiment9 = new FlagValue("gads:temporary_experiment_id:9", "", 4);
    public static final FlagValue corewebviewExperiment = new FlagValue("gads:corewebview:experiment_id", "", 4);

    public static final DefaultsHolder sharedDefaults = new DefaultsHolder((byte) 12);

    public Object unsupported(FunctionHolder p) {
        throw new IllegalStateException("");
    }

    public abstract int updateDigest(String p0, byte[] p1, int p2, int p3);

    public abstract int processBlock(int p0, byte[] p1, int p2);

    /**
     * Any result from processBlock other than 0, negative values included, counts as failure.
     */
    public boolean isSuccess(int i, byte[] data, int offset) {
        return this.processBlock(i, data, offset) == 0;
    }

    public boolean canHandle(FunctionHolder p) {
        return false;
    }

    public abstract String decodeString(int p0, byte[] p1, int p2);

    /**
     * Both comparisons use primitive ==, so they compare values; isSameLongValue behaves exactly
     * like isSameLong.
     */
    public static final boolean isSameLong(long a, long b) {
        return a == b;
    }

    public static final boolean isSameLongValue(long a, long b) {
        return a == b;
    }

    /**
     * Hands the walk to resolveDescriptorChain and narrows the result. A classifier that is not a
     * BaseDescriptor, which a single-segment match can return, yields null just as a failed lookup
     * does.
     */
    public static final BaseDescriptor findClassDescriptor(ModuleDescriptor gi, ClassId bj) {
        // The getClass calls serve only as null checks: a null argument throws
        // NullPointerException before any lookup starts.
        gi.getClass();
        bj.getClass();
        Classifier rj = resolveDescriptorChain(gi, bj);

        return rj instanceof BaseDescriptor ? (BaseDescriptor) rj : null;
    }

    /**
     * Resolves a ClassId one segment at a time. The first segment of the relative name is looked
     * up in the package's member scope, and each later segment in the inner scope of the class
     * found so far. For Outer.Inner it finds Outer in the package, then Inner inside Outer. A miss
     * at any step returns null.
     */
    public static final Classifier resolveDescriptorChain(ModuleDescriptor gi, ClassId bj) {
        gi.getClass();
        bj.getClass();

        // When the module exposes the resolution-anchor capability, the lookup stops here.
        // ErrorReporter2.fail is called and null is returned without consulting any scope.
        if (gi.getCapability(AnchorProviders.resolutionAnchorProvider) != null) {
            ErrorReporter2.fail();
            return null;
        }
        Subject av = bj.getPackageName();
        av.getClass();
        PackageData yl = gi.getPackage(av);
        List<NameSegment> list = bj.getRelativeName().fqName.pathSegments();
        DescriptorResolver h = yl.memberScope;
        Object first = ListUtils.first(list);
        first.getClass();
        NameSegment firstSegment = (NameSegment) first;
        // Every level, top-level and nested, uses the FROM_DESERIALIZATION origin.
        Classifier rj = h.findClassifier(firstSegment, DeclarationOrigin.FROM_DESERIALIZATION);
        if (rj == null) {
            return null;
        } else {
            // The sublist skips the segment that is already resolved. For a one-segment name it is
            // empty, so the top-level classifier is returned whatever its kind.
            Iterator segments = list.subList(1, list.size()).iterator();

            while (segments.hasNext()) {
                NameSegment yp = (NameSegment) segments.next();
                // Only class descriptors have an inner scope. Meeting any other classifier before
                // the last segment therefore ends the walk with null.
                if (!(rj instanceof BaseDescriptor)) {
                    return null;
                }

                ClassMemberScope hf = ((BaseDescriptor) rj).getInnerScope();
                yp.getClass();
                Classifier nested = hf.findClassifier(yp, DeclarationOrigin.FROM_DESERIALIZATION);

                // Nested matches that are not BaseDescriptor are discarded, so a nested match of
                // another kind, at an intermediate or the final step, also yields null.
                rj = nested instanceof BaseDescriptor ? (BaseDescriptor) nested : null;
                if (rj == null) {
                    return null;
                }
            }

            return rj;
        }
    }

    /**
     * Returns the resolved class when the module knows it. Otherwise it asks wy to get or create
     * one, so a failed lookup produces whatever the SourceList supplies instead of null.
     */
    public static final BaseDescriptor resolveClassOrDefault(ModuleDescriptor gi, ClassId bj, SourceList wy) {
        gi.getClass();
        bj.getClass();
        wy.getClass();
        BaseDescriptor found = findClassDescriptor(gi, bj);
        if (found != null) {
            return found;
        } else {
            // The sequence starts at bj and steps through ClassIdLambdas.outerClass. Each element
            // is mapped through IntMappers.toZero before the list is built, so the list holds one
            // mapped value per element of that chain.
            ValueSequence mx1 = SequenceUtils.generate(bj, ClassIdLambdas.outerClass);
            IntMappers step = IntMappers.toZero;
            return wy.getOrCreateClass(bj, SequenceUtils.toList(new MappedSequence(mx1, step)));
        }
    }

    /**
     * Picks the receiver type that an inline-class unboxing should use. An extension receiver
     * wins. With only a dispatch receiver, constructors use that receiver's type and other calls
     * use the default type of the containing class, or null when the container is not a class.
     * With no receiver the result is null.
     */
    public static final TypeValue getInlineOrBoxedType(ExpressionCall ha) {
        ReceiverParameter extensionReceiver = ha.getExtensionReceiver();
        ReceiverParameter dispatchReceiver = ha.getDispatchReceiver();

        Declaration ad;
        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        } else if (dispatchReceiver != null) {
            if (ha instanceof ConstructorCallable) {
                return dispatchReceiver.getType();
            } else {
                ad = ha
                        .getContainingDeclaration();

                return ad instanceof BaseDescriptor ? ((BaseDescriptor) ad).getDefaultType() : null;
            }
        } else {
            return null;
        }
    }

    /**
     * Packs the modifier keys into bits: Alt 1, Ctrl 2, Meta 4, Shift 8. Holding Ctrl and Shift
     * gives 2 | 8 = 10, and holding none gives 0.
     */
    public static final int getMetaState(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Looks up a declared no-argument method named unbox-impl. getDeclaredMethod does not search
     * superclasses, so the method must be declared on inlineClass itself.
     */
    public static final Method getUnboxMethod(Class inlineClass, ExpressionCall ha) {
        ha.getClass();

        try {
            Method unboxMethod = inlineClass.getDeclaredMethod("unbox-impl");
            unboxMethod.getClass();
            return unboxMethod;
        } catch (NoSuchMethodException e) {
            // failWith receives the class and the call for its message; the null return is reached
            // only if failWith returns normally.
            ErrorReporter2.failWith("No unbox method found in inline class: ", inlineClass, " (calling ", ha);
            return null;
        }
    }

    /**
     * The upper bound is exclusive: valid indexes run from 0 to size - 1, so index 3 with size 3
     * fails here.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            Checks.indexOutOfBounds(StringFormats.formatPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * The upper bound is inclusive, as for insert positions. Index 3 with size 3 passes, while
     * index 4 fails, as does any negative index.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (index < 0 || index > size) {
            Checks.indexOutOfBounds(StringFormats.formatPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * There are two separate failures. An out-of-range bound, meaning fromIndex below 0 or toIndex
     * above size, is reported with all three numbers, while an in-range but inverted pair is
     * reported as an illegal argument. For size 4, (2, 5) takes the first path and (3, 1) the
     * second; (2, 2) is a valid empty range.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex > toIndex) {
                Checks.illegalArgument(StringFormats.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            }
        } else {
            com.adjust.sdk.sig.r3.b(size, StringJoins.formatRange(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: "));
        }
    }

    /**
     * Schedules a timeout on the shared watchdog heap. The watchdog and its thread are created
     * lazily on first use, and the daemon flag keeps that thread from holding the JVM open at
     * exit. The deadline is computed next, then the timeout is inserted into the heap and the
     * waiting thread is signalled when needed.
     */
    public static void enterTimeout(WatchdogTimeout timeout) {
        // Creation happens only while watchdog is null. The signal call further down requires the
        // caller to hold the lock of WatchdogTimeout.condition, and holding that lock also
        // serializes this check.
        if (WatchdogTimeout.watchdog == null) {
            WatchdogTimeout.watchdog = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        // A timeout with neither a duration nor a deadline has nothing to schedule. Defaults.raise
        // is called instead and the heap is left untouched.
        if (timeoutNanos == (long) 0 && !hasDeadline) {
            Defaults.raise();
        } else {
            // remainingNanos() is treated as an absolute nanoTime here, so subtracting now gives
            // the time left, and the earlier of the two limits wins. For now 1000, timeoutNanos
            // 500 and remainingNanos() 1300, the deadline is 1000 + min(500, 300) = 1300.
            if (timeoutNanos != (long) 0 && hasDeadline) {
                timeout.deadlineNanoTime = now + Math.min(timeoutNanos, timeout.remainingNanos() - now);
            } else if (timeoutNanos != (long) 0) {
                timeout.deadlineNanoTime = now + timeoutNanos;
            } else if (hasDeadline) {
                // With only a deadline, the value from remainingNanos() is stored as is,
                // consistent with reading it as an absolute time above.
                timeout.deadlineNanoTime = timeout.remainingNanos();
            }

            // The heap lives in pool.payload and pool.state holds its size. The first element sits
            // at index 1, the slot awaitNextTimeout reads. The array doubles when the new size
            // reaches its length, because index size must still fit.
            MultiTypeHolder pool = WatchdogTimeout.pool;
            int size = pool.state + 1;
            pool.state = size;
            WatchdogTimeout[] heap = (WatchdogTimeout[]) pool.payload;
            WatchdogTimeout[] grown;
            if (size == heap.length) {
                grown = new WatchdogTimeout[size * 2];
                FeatureFlagUtils.copyInto(heap, 0, grown, 0, 14);
                pool.payload = grown;
            }

            // siftUp inserts the timeout starting from position size. The signal below runs when
            // the timeout's state is 1 afterwards, which wakes a thread waiting on the condition
            // so it can recompute its wait.
            pool.siftUp(size, timeout);
            if (timeout.state == 1) {
                WatchdogTimeout.condition.signal();
            }

        }
    }

    /**
     * Returns one of three results to the watchdog loop. The first is the expired head timeout,
     * removed from the heap with phase set to 2. The second is the watchdog itself, returned when
     * the heap stayed empty for the whole idle period. The third is null, returned when the wait
     * ended and the caller should call again. The caller must hold the condition's lock, as await
     * requires.
     */
    public static WatchdogTimeout awaitNextTimeout() throws InterruptedException {
        MultiTypeHolder pool = WatchdogTimeout.pool;
        WatchdogTimeout next = ((WatchdogTimeout[]) pool.payload)[1];
        if (next == null) {
            long start = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Both checks are needed: the heap must still be empty and the full idle time must
            // have passed, because await can return early on a signal or spuriously.
            if (((WatchdogTimeout[]) pool.payload)[1] == null && System.nanoTime() - start >= WatchdogTimeout.idleTimeoutNanos) {
                return WatchdogTimeout.watchdog;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = next.deadlineNanoTime - now;
        // A head that has not expired only causes a timed wait. null is returned even when that
        // wait ran to the end, so the head is read again on the next call in case a sooner timeout
        // was inserted meanwhile.
        if (waitNanos > 0L) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        pool.remove(next);
        next.phase = 2;
        return next;
    }

    /**
     * Turns an inline-class value into its underlying value by calling unbox-impl reflectively.
     * value is returned as passed in three cases: the call is an accessor of the underlying
     * property itself, there is no receiver type, or the type maps to no Java class.
     */
    public static final Object invokeUnboxed(Object value, ExpressionCall ha) {
        try {
            if (!(ha instanceof PropertyAccessor) || !InlineClassUtils.isUnderlyingProperty((InlineProperty) ha)) {
                TypeValue type = getInlineOrBoxedType(ha);
                if (type != null) {
                    Class javaClass = getJavaClassForType(type);
                    if (javaClass != null) {
                        value = getUnboxMethod(javaClass, ha).invoke(value, (Object[]) null);
                    }
                }
            }
            return value;
        } catch (Throwable thrown) {
            // Any failure is rethrown through rethrowUnchecked without further wrapping.
            // Exceptions raised inside the unbox method arrive here already wrapped by
            // Method.invoke in InvocationTargetException.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads the whole stream into one array. Bytes go into a queue of chunks of growing size, each
     * chunk filled completely before the next is allocated, and collectBytes joins them at the
     * end. The total is capped at c bytes; at that cap one extra read decides between a normal
     * return and OutOfMemoryError.
     */
    public static byte[] readAllBytes(InputSource m) throws IOException {
        // 2147483639 is Integer.MAX_VALUE - 8.
        int c = 2147483639;
        ArrayDeque<byte[]> b = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int t = 0;
        while (t < c) {
            // The chunk is trimmed when needed so that the running total t never passes c.
            int nread = Math.min(bufSize, c - t);
            byte[] allBytes = new byte[nread];
            b.add(allBytes);
            int pos = 0;

            while (pos < nread) {
                int n = m.read(allBytes, pos, nread - pos);
                // The end of the stream can arrive mid-chunk. t counts only the bytes actually
                // read, so collectBytes gets the true length even though the last chunk is partly
                // empty.
                if (n == -1) {
                    return collectBytes(t, b);
                }

                pos += n;
                t += n;
            }

            // Chunks grow fourfold below 4096 and twofold from there on: 128, 512, 2048, 8192,
            // 16384, and so on. The product is computed as a long and clamped to the int range, so
            // a large size cannot wrap into a negative length.
            long nextCapacity = (long) bufSize * (long) (bufSize < 4096 ? 4 : 2);
            bufSize = nextCapacity > (long) Integer.MAX_VALUE ? Integer.MAX_VALUE : (nextCapacity < (long) Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) nextCapacity);
        }
        // Exactly c bytes have been read at this point. One more byte means the data cannot fit in
        // an array, while end of stream means the input was exactly c bytes.
        if (m.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return collectBytes(c, b);
    }

    /**
     * Joins the queued chunks, in queue order, into one array of totalLength bytes. For 300 bytes
     * read as a full 128-byte chunk plus 172 bytes of a 512-byte chunk, the first chunk is
     * extended to 300 with Arrays.copyOf and 172 bytes of the second are copied at offset 128.
     */
    public static byte[] collectBytes(int totalLength, ArrayDeque<byte[]> b) {
        if (b.isEmpty()) {
            return new byte[0];
        }
        byte[] result = b.remove();
        // When everything fit in the first chunk exactly, that array is returned without copying.
        if (result.length == totalLength) {
            return result;
        }
        // For an empty stream the first chunk has 128 bytes and totalLength is 0. remaining is
        // then negative, copyOf truncates to an empty array, and the loop does not run.
        int remaining = totalLength - result.length;
        byte[] otherBuf = Arrays.copyOf(result, totalLength);

        while (remaining > 0) {
            byte[] chunk = b.remove();
            int length = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, otherBuf, totalLength - remaining, length);
            remaining -= length;
        }
        return otherBuf;
    }

    // Smallest power of two that is at least the given value, but never below 4.
    public static int roundUpToPowerOfTwo(int value) {
        // Worked values: 5 gives bits 4, which smears to 7 and returns 8; 8 gives 7, which stays 7
        // and returns 8; 3 gives 2, which is below 4, so the result is 4. For 0 or any negative
        // value bits stays negative, so 4 is returned. Inputs above 2^30 smear to
        // Integer.MAX_VALUE and the increment wraps to Integer.MIN_VALUE.
        int bits = value - 1;
        bits |= bits >>> 1;
        bits |= bits >>> 2;
        bits |= bits >>> 4;
        bits |= bits >>> 8;
        bits |= bits >>> 16;
        if (bits < 4) {
            return 4;
        }
        bits++;
        return bits;
    }

    /**
     * The low 6 bits of the packed value hold a color-space id from 0 to 63, and the other bits
     * pass through. Ids up to 15 are returned unchanged. Three kinds of id go to
     * ColorCompat.convertToFallback: legacyUnsupported always, the two sinceApi34 ids below SDK
     * 34, and sinceApi36 below SDK 36. Every other id is lowered by one, so id 20 becomes 19 with
     * the upper bits kept.
     */
    public static final long normalizeFlags(long fd0) {
        int base = (int) (fd0 & 63L);
        if (base <= 15) {
            return fd0;
        } else if (base == ColorSpaceEntry.legacyUnsupported.id) {
            return ColorCompat.convertToFallback(fd0);
        } else if ((base == ColorSpaceEntry.sinceApi34First.id || base == ColorSpaceEntry.sinceApi34Second.id) && Build.VERSION.SDK_INT < 34) {
            return ColorCompat.convertToFallback(fd0);
        } else {
            return base == ColorSpaceEntry.sinceApi36.id && Build.VERSION.SDK_INT < 36 ? ColorCompat.convertToFallback(fd0) : fd0 & -64L | (long) base - 1L;
        }
    }

    /**
     * Colors in sinceApi36 or in either convertible space are converted to conversionTarget first.
     * Every color then goes through normalizeFlags.
     */
    public static final long toSupportedColor(long color) {
        int space = (int) (0x3fL & color);
        if (space != ColorSpaceEntry.sinceApi36.id && space != ColorSpaceEntry.convertibleFirst.id && space != ColorSpaceEntry.convertibleSecond.id) {
            return normalizeFlags(color);
        }
        return normalizeFlags(ColorOps.convert(color, ColorSpaceEntry.conversionTarget));
    }

    /**
     * Builds the snapshot an input method asks for. It always reports the full text: startOffset
     * is 0, and partialStartOffset -1 means in ExtractedText that the whole text is given rather
     * than a changed range. Selection start and end are unpacked from the single long
     * editorValue.selection.
     */
    public static final ExtractedText toExtractedText(EditorValue editorValue) {
        ExtractedText ex = new ExtractedText();
        String text = editorValue.text.value;
        ex.text = text;
        ex.startOffset = 0;
        ex.partialEndOffset = text.length();
        ex.partialStartOffset = -1;
        long selection = editorValue.selection;
        ex.selectionStart = SelectionRange.startOf(selection);
        ex.selectionEnd = SelectionRange.endOf(selection);
        // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no newline.
        ex.flags = StringUtils.containsChar(editorValue.text.value, '\n') ? 0 : 1;
        return ex;
    }

    /**
     * Returns a Java class only for inline-class descriptors; any other declaration gives null. An
     * inline class whose Java class cannot be found is an error and throws ClassLookupException
     * with its name and class id.
     */
    public static final Class getJavaClass(Declaration ad) {
        if (ad instanceof BaseDescriptor && InlineClassUtils.isInlineClass(ad)) {
            BaseDescriptor descriptor = (BaseDescriptor) ad;
            Class javaClass = JavaClassResolver.toJavaClass(descriptor);
            if (javaClass == null) {
                throw new ClassLookupException("Class object for the class " + descriptor.getName() + " cannot be found (classId=" + ClassIds.classIdOf((Classifier) ad) + ")");
            } else {
                return javaClass;
            }
        } else {
            return null;
        }
    }

    /**
     * Maps a type to the inline class it boxes into, or to null. A non-null type maps directly to
     * its class. A nullable type keeps the class only when the underlying type is neither nullable
     * nor primitive. Otherwise null is returned, and invokeUnboxed then leaves values of that type
     * alone.
     */
    public static final Class getJavaClassForType(TypeValue be) {
        be.getClass();
        Class theClass = getJavaClass(be
                .getConstructor().getDescriptor());
        if (theClass == null) {
            return null;
        } else if (!TypeNullability.isNullable(be)) {
            return theClass;
        } else {
            ClassInfo underlying = InlineClassUtils.underlyingType(be);
            return (underlying != null && !TypeNullability.isNullable(underlying) && !TypeChecks.isPrimitive(underlying)) ? theClass : null;
        }
    }

    /**
     * Copies the four sides in left, top, right, bottom order.
     */
    public static final RectBounds convertRect(Insets3 insets) {
        return new RectBounds(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * The long packs two float bit patterns, x in the high 32 bits and y in the low 32. Equal
     * radii print in the circular form. Float == treats NaN as unequal to itself, so a NaN radius
     * always prints in the elliptical form.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        int yBits = (int) (packed & 4294967295L);
        if (Float.intBitsToFloat(xBits) == Float.intBitsToFloat(yBits)) {
            return StringJoins.join3("CornerRadius.circular(", FloatFormat.format(Float.intBitsToFloat(xBits)), ")");
        }
        return StringFormats.join5("CornerRadius.elliptical(", FloatFormat.format(Float.intBitsToFloat(xBits)), ", ",
                FloatFormat.format(Float.intBitsToFloat(yBits)), ")");
    }

    /**
     * The raw long is printed inside the PointerId(value=...) wrapper without any decoding.
     */
    public static String pointerIdToString(long packed) {
        return Strings.wrapLong(packed,
                "PointerId(value="
        ,
                ")"
        );
    }

    /**
     * Fills in the accessibility collection info of wrapper.info. An explicit collectionInfo
     * property wins, and its row and column counts are used as given. Otherwise, if the node
     * carries the group marker, its children that carry the item marker become the items, and a
     * non-empty item list is reported as one row or one column. The collection is never
     * hierarchical and uses selection mode 0, which is SELECTION_MODE_NONE.
     */
    public static final void setCollectionInfo(NodeInfoWrapper wrapper, SemanticsEntry node) {
        AccessibilityNodeInfo info = wrapper.info;
        SemanticsConfig config = node.getConfig();
        SemanticsKey infoKey = SemanticsKeys.collectionInfo;
        Object value = config.props.get(infoKey);
        CollectionSize size = (CollectionSize) value;
        if (size != null) {
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(size.rowCount, size.columnCount, false, 0));
            return;
        }
        ArrayList items = new ArrayList<>();
        SemanticsConfig groupConfig = node.getConfig();
        SemanticsKey groupKey = SemanticsKeys.groupMarker;
        Object groupValue = groupConfig.props.get(groupKey);
        if (groupValue != null) {
            // Only children with the item marker count, and other children of the group are
            // ignored. A group with no marked children therefore leaves the info unchanged.
            List children = SemanticsEntry.childrenOf(4, node);
            int count = children.size();
            for (int index = 0; index < count; index++) {
                SemanticsEntry child = (SemanticsEntry) children.get(index);
                SemanticsConfig childConfig = child.getConfig();
                SemanticsKey itemKey = SemanticsKeys.itemMarker;
                if (childConfig.props.containsKey(itemKey)) {
                    items.add(child);
                }
            }
        }
        if (!items.isEmpty()) {
            boolean horizontal = isHorizontalLayout(items);
            // Horizontal items give 1 row and n columns, and vertical ones give n rows and 1
            // column. Three items laid out side by side yield 1 by 3.
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : items.size(),
                    horizontal ? items.size() : 1, false, 0));
        }
    }

    // Sums the distances between neighbouring items and reports whether they are spread more horizontally than vertically.
    public static final boolean isHorizontalLayout(ArrayList list) {
        // Fewer than two items counts as horizontal, because there is no distance to compare.
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                ArrayList offsets = new ArrayList<>();
                Object previous = list.get(0);
                int last = list.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = list.get(index);
                    SemanticsEntry currentNode = (SemanticsEntry) current;
                    SemanticsEntry previousNode = (SemanticsEntry) previous;
                    // Each bounds center packs x in the high 32 bits and y in the low 32 bits as
                    // float bits. dx and dy are the absolute gaps between neighbouring centers and
                    // are packed back the same way. Centers (0,0) and (100,10) give the gap
                    // (100,10).
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().center() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.boundsInRoot().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.boundsInRoot().center() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    offsets.add(new PackedOffset(packed));
                    previous = current;
                }
                deltas = offsets;
            }
            long total;
            // With two items the single gap is used directly. With more items the gaps are folded
            // together with PackedOffset.add.
            if (deltas.size() == 1) {
                total = ((PackedOffset) ListUtils.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    Failures.unsupportedOperation("Empty collection can't be reduced.");
                }
                Object sum = ListUtils.first(deltas);
                int last = deltas.size() - 1;
                for (int index = 1; index <= last; index++) {
                    long next = ((PackedOffset) deltas.get(index)).packed;
                    sum = new PackedOffset(PackedOffset.add(((PackedOffset) sum).packed, next));
                }
                total = ((PackedOffset) sum).packed;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // The layout counts as horizontal only when the vertical total is strictly below the
            // horizontal one. A gap of (100,10) gives true, and equal totals give false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the caller in an InlineClassAwareCaller whenever inline-class values may cross the
     * call. That happens for an accessor of an underlying inline-class property, for any value
     * parameter of inline-class type, for an inline return type, or for an inline receiver type
     * when the caller is not a BoundCaller. The checks run in that order and the first match wins.
     * Otherwise the original caller is returned unchanged.
     */
    public static final CallerHandle wrapInlineClassCaller(ExpressionCall ha, CallerHandle caller, boolean isDefault) {
        ha.getClass();
        if (ha instanceof AccessorDescriptor) {
            if (InlineClassUtils.isUnderlyingProperty(((AccessorDescriptor) ha).property)) {
                return new InlineClassAwareCaller(ha, caller, isDefault);
            }
        } else {
            int marker = InlineClassUtils.marker;
        }
        List parameters = ha.getValueParameters();
        parameters.getClass();
        // An empty parameter list goes straight to the return-type and receiver checks.
        if (!parameters.isEmpty()) {
            Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                TypeValue type = ((TypedValueDescriptor) (ParameterDescriptor) iterator.next()).getType();
                type.getClass();
                if (InlineClassUtils.isInlineClassType(type)) {
                    return new InlineClassAwareCaller(ha, caller, isDefault);
                }
            }
        }
        TypeValue returnType = ha.getReturnType();
        TypeValue receiverType;
        if ((returnType == null || !InlineClassUtils.isInlineClassType(returnType))
                && (caller instanceof BoundCaller || (receiverType = getInlineOrBoxedType(ha)) == null
                        || !InlineClassUtils.isInlineClassType(receiverType))) {
            return caller;
        }
        return new InlineClassAwareCaller(ha, caller, isDefault);
    }

    /**
     * Deletes the named database file from the app cache directory. Nothing happens when the cache
     * directory is null or the name is null or empty. Any exception is caught and logged as a
     * warning, so callers never see a failure.
     */
    public static void deleteCacheDatabase(String name) {
        try {
            File cacheDir = ((AppContextProvider) ServiceLocator.instance.provider).getCacheDir();
            if (cacheDir != null && !CommonUtils.isNullOrEmpty(name)) {
                SQLiteDatabase.deleteDatabase(new File(cacheDir, name));
            }
        } catch (Exception e) {
            CoreLog.warn("MobileCore", "SQLiteUtils", "Failed to delete (%s) in cache folder.", name);
        }
    }

    /**
     * Stores a RememberedCallback in the current composition slot. A new instance replaces the
     * stored one when k1 changed since the last composition, or when the slot is still empty on
     * first composition. Otherwise the stored callback is kept even if callback is now a different
     * object, so a new callback takes effect only after a key changes.
     */
    public static final void rememberCallbackWithKey1(final Object k1, final EffectBlock callback, Composer composer) {
        ComposerImpl d = (ComposerImpl) composer;
        boolean changed = d.changed(k1);
        Object value = d.rememberedValue();
        if (changed || value == ComposerEmpty.EMPTY) {
            value = new RememberedCallback(callback);
            d.updateRememberedValue(value);
        }
    }

    public static final void rememberCallbackWithKey2(final Object k1, final Object k2, final EffectBlock callback, Composer composer) {
        ComposerImpl d = (ComposerImpl) composer;
        // The non-short-circuit | calls changed for both keys every time, so the number of calls
        // never depends on the first key's result.
        boolean changed = d.changed(k1) | d.changed(k2);
        Object value = d.rememberedValue();
        if (changed || value == ComposerEmpty.EMPTY) {
            value = new RememberedCallback(callback);
            d.updateRememberedValue(value);
        }
    }

    /**
     * Applies the same rule to any number of keys. The key count is checked first with changedInt,
     * so adding or dropping a key also counts as a change. The array is copied before the loop
     * reads it.
     */
    public static final void rememberCallbackWithKeys(Object[] keys, final EffectBlock callback, Composer composer) {
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        int length = keyCopy.length;
        ComposerImpl d = (ComposerImpl) composer;
        boolean changed = d.changedInt(length);

        for (Object obj : keyCopy) {
            changed |= d.changed(obj);
        }

        Object value = d.rememberedValue();
        if (!changed && value != ComposerEmpty.EMPTY) {
            return;
        }
        d.updateRememberedValue(new RememberedCallback(callback));
    }

    /**
     * Composable that renders text scaled by a size class. The size class is collected from
     * textStyle.sizeFlow(), starting at EXTRA_SMALL, and provided to a remembered content lambda
     * along with alignment, viewModel, textId, colorToken, line height and alpha. Bits in defaults
     * mark the parameters left at their default: 8 for lineHeight, 0x10 for textAlign and 0x20 for
     * alpha.
     */
    public static final void ScaledTextBlock(final SizeSource textStyle, final int textId, final Supplier2 colorToken, UiModifier modifier, UiModifier lineHeight, TwoArgBlock textAlign, float alpha, List spans, ComposableBlock viewModel, Composer composer, int changed, final int defaults) {
        textStyle.getClass();
        colorToken.getClass();
        ComposerImpl d = (ComposerImpl) composer;
        d.startRestartGroup(-55161620);
        // Each parameter owns a bit group in the dirty mask. The higher value (4, 32, 256 and so
        // on) means the parameter differs from the last composition, and the lower one (2, 16,
        // 128) means it is unchanged. Bits the caller already set in changed are kept.
        int base = changed | (d.changed(textStyle) ? 4 : 2) | (d.changedInt(textId) ? 32 : 16) | (d.changedInstance(colorToken) ? 256 : 128);
        int withModifier = base | 0xc00;
        int lineHeightDefault = defaults & 8;
        int dirty;
        UiModifier lineHeightValue;
        if (lineHeightDefault != 0) {
            dirty = base | 0x6c00;
            lineHeightValue = lineHeight;
        } else {
            lineHeightValue = lineHeight;
            dirty = withModifier | (d.changed(lineHeight) ? 16384 : 8192);
        }
        // A defaulted parameter gets its whole bit group set and is not compared. An explicit
        // parameter is compared only when changed carries no information for it yet.
        int alignDefault = defaults & 0x10;
        if (alignDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= d.changedInstance(textAlign) ? 131072 : 65536;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= d.changedFloat(alpha) ? 1048576 : 524288;
        }
        int fullDirty = dirty | 0x6c00000;
        UiModifier restartModifier;
        List restartSpans;
        TwoArgBlock align;
        // shouldExecute receives bit 0 and whether the masked bits differ from 306783378.
        // 306783378 is the value those bits take when bit 0 is clear and every group has its
        // unchanged bit set, and 0x12492493 keeps exactly bit 0 and each group's unchanged bit.
        if (d.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Defaults are applied only inside the executed body: lineHeight becomes the plain
            // ModifierCompanion, textAlign becomes the empty content block, and alpha becomes 4.0.
            if (lineHeightDefault != 0) {
                lineHeightValue = companion;
            }
            if (alignDefault != 0) {
                align = DefaultBlocks.emptyContent;
            } else {
                align = textAlign;
            }
            if (alphaDefault != 0) {
                alpha = 4.0F;
            }
            UiExtras.provideSizeClass((SizeClass) FlowStates.collectAsState(textStyle.sizeFlow(), SizeClass.EXTRA_SMALL, d).getValue(),
                    ComposableLambdas.remember(-95815628, new TextBlockContent(align, viewModel, textId, colorToken, lineHeightValue, alpha), d), d, 48);
            EmptyList emptySpans = EmptyList.INSTANCE;
            restartModifier = companion;
            restartSpans = emptySpans;
        } else {
            // When the body is skipped, the previous output stays in place and the restart lambda
            // receives the arguments as passed.
            d.skipToGroupEnd();
            restartModifier = modifier;
            align = textAlign;
            restartSpans = spans;
        }
        // A non-null scope receives a lambda that calls the function again with the captured
        // arguments and the original changed and defaults masks.
        ScopeUpdate updateScope = d.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new TextBlockRestart(textStyle, textId, colorToken, restartModifier, lineHeightValue, align, alpha, restartSpans, viewModel, changed, defaults);
        }
    }

    /**
     * Each call returns a new ContextScope wrapping the composer's parent context.
     */
    public static final ScopeHandle createRemoteScope(final Composer composer) {
        ParentContext remoteScope = ((ComposerImpl) composer).parentContext;
        return new ContextScope(remoteScope);
    }

    /**
     * Composable settings section for the API environment. It shows a heading, then a picker
     * section with every ApiEnvironment value, the current environment and the selection callback,
     * then one line each for the main and snacks URLs of the current environment. The items are
     * stacked in a column with 8 units of spacing.
     */
    public static final void ApiEnvironmentInfo(final ApiEnvironmentData apiEnvironment, final EffectBlock callback, final UiModifier modifier, Composer composer, final int changed) {
        ApiUrls urls = apiEnvironment.urls;
        callback.getClass();
        ComposerImpl d = (ComposerImpl) composer;
        d.startRestartGroup(-1535915693);
        int dirty = changed | (d.changed(apiEnvironment) ? 4 : 2) | (d.changedInstance(callback) ? 32 : 16) | 0x180;
        UiModifier restartModifier;
        if (d.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object value = d.rememberedValue();
            // The environment list is built once per composition slot and reused on recomposition,
            // since it is read from ApiEnvironment.ALL and uses no parameter.
            if (value == ComposerEmpty.EMPTY) {
                value = ListUtils.toList(ApiEnvironment.ALL);
                d.updateRememberedValue(value);
            }
            List environments = (List) value;
            ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 25)), Alignments.columnAlignment, d, 6);
            int hashCode = Long.hashCode(d.compoundKeyHash);
            ContextKeys localMap = d.currentLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(d, companion);
            UiNodeFactory.companion.getClass();
            d.startReusableNode();
            // A new layout node is created while the composer is inserting, and the existing node
            // is reused on recomposition. Every composable in this class then calls the setters in
            // the same order: measure policy, local map, key hash, finishSetup, then the modifier.
            if (d.inserting) {
                d.createNode(NodeConstructors.layoutNode);
            } else {
                d.useNode();
            }
            ComposeSetters.set(d, NodeSetters.measurePolicy, policy);
            ComposeSetters.set(d, NodeSetters.localMap, localMap);
            Integer hash = hashCode;
            ComposeSetters.set(d, NodeSetters.compositeKeyHash, hash);
            ComposeSetters.finishSetup(d);
            ComposeSetters.set(d, NodeSetters.modifier, materialized);
            LocalKey typographyKey = TypographyLocals.localTypography;
            TextAppearance heading = ((AppTypography) d.consume(typographyKey)).heading;
            LocalKey colorsKey = ColorLocals.localColors;
            long textColor = ((AppColors) d.consume(colorsKey)).content.primary;
            restartModifier = companion;
            // Typography and colors are read from composition locals at each use rather than
            // cached in locals.
            TextRenderer.render("API-Umgebung", null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, heading, d, 0, 0, 131066);
            SectionLayouts.section(null, 0.0F, ComposableLambdas.remember(-1052589912, new EnvironmentPickerContent(environments, apiEnvironment, callback, (byte) 3), d), d, 384);
            String mainApi = "Main API: ".concat(urls.mainApiUrl);
            TextAppearance mainStyle = ((AppTypography) d.consume(typographyKey)).body;
            TextRenderer.render(mainApi, null, ((AppColors) d.consume(colorsKey)).content.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, mainStyle, d, 0, 0, 131066);
            String snacksApi = "Snacks API: ".concat(urls.snacksApiUrl);
            TextAppearance snacksStyle = ((AppTypography) d.consume(typographyKey)).body;
            TextRenderer.render(snacksApi, null, ((AppColors) d.consume(colorsKey)).content.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, snacksStyle, d, 0, 0, 131066);
            // end(true) closes the node opened by startReusableNode.
            d.end(true);
        } else {
            d.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate updateScope = d.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new RecomposeLambda((byte) 19, changed, apiEnvironment, callback, restartModifier);
        }
    }

    /**
     * The host's target node gets the dirty flag before block is posted to it, so the flag is
     * already set when the block runs.
     */
    public static final void drawWithBackground(Supplier2 block, Composer composer) {
        HostNode target = ((ComposerImpl) composer).host.owner.target;
        target.markWith(HostFlags.dirtyFlag);
        HostCallbacks.post(target, 0, block);
    }

    /**
     * Composable that lays out sq inside a single node using the remembered placeholder policy and
     * the given modifier. sq is not compared here, so only bits the caller passes in changed
     * report a change to it.
     */
    public static final void IconPlaceholder(UiModifier modifier, final ComposableBlock sq, Composer composer, int changed) {
        ComposerImpl d = (ComposerImpl) composer;
        d.startRestartGroup(-1854833411);
        int dirty = (d.changed(modifier) ? 4 : 2) | changed;
        if (d.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = d.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = DefaultPolicies.placeholder;
                d.updateRememberedValue(value);
            }
            LayoutPolicy policy = (LayoutPolicy) value;
            int hashCode = Long.hashCode(d.compoundKeyHash);
            ContextKeys localMap = d.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(d, modifier);
            UiNodeFactory.companion.getClass();
            d.startReusableNode();
            if (d.inserting) {
                d.createNode(NodeConstructors.layoutNode);
            } else {
                d.useNode();
            }
            ComposeSetters.set(d, NodeSetters.measurePolicy, policy);
            ComposeSetters.set(d, NodeSetters.localMap, localMap);
            Integer hash = hashCode;
            ComposeSetters.set(d, NodeSetters.compositeKeyHash, hash);
            ComposeSetters.finishSetup(d);
            ComposeSetters.set(d, NodeSetters.modifier, materialized);
            Strings.renderAndEnd(6, sq, d, true);
        } else {
            d.skipToGroupEnd();
        }
        ScopeUpdate updateScope = d.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new PlaceholderRestart(modifier, sq, changed, (byte) 7);
        }
    }

    /**
     * Composable row with 10 units of spacing. It holds an optional access badge, then the title
     * text, which takes the remaining width, then metaText. Paid content shows an icon from
     * resources, premium briefings show an uppercase text badge on an accent background, and other
     * or null types show nothing. The title style switches between logo and regular typography.
     */
    public static final void PremiumBadgeRow(final String text, final ContentAccessType premiumBadgeType, final String metaText, final boolean logoTypographyEnabled, final UiModifier modifier, Composer composer, int changed) {
        ComposerImpl d = (ComposerImpl) composer;
        d.startRestartGroup(381644175);
        // A null premiumBadgeType is compared as ordinal -1, so switching between null and a real
        // type counts as a change.
        int dirty = changed | (d.changed(text) ? 4 : 2) | (d.changedInt(premiumBadgeType == null ? -1 : premiumBadgeType.ordinal()) ? 32 : 16) | (d.changed(metaText) ? 256 : 128)
                | (d.changedBoolean(logoTypographyEnabled) ? 2048 : 1024) | (d.changed(modifier) ? 16384 : 8192);
        if (d.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            RowPolicy policy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new AlignLambda((byte) 25)), Alignments.rowAlignment, d, 6);
            int hashCode = Long.hashCode(d.compoundKeyHash);
            ContextKeys localMap = d.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(d, modifier);
            UiNodeFactory.companion.getClass();
            d.startReusableNode();
            if (d.inserting) {
                d.createNode(NodeConstructors.layoutNode);
            } else {
                d.useNode();
            }
            ComposeSetters.set(d, NodeSetters.measurePolicy, policy);
            ComposeSetters.set(d, NodeSetters.localMap, localMap);
            Integer hash = hashCode;
            ComposeSetters.set(d, NodeSetters.compositeKeyHash, hash);
            ComposeSetters.finishSetup(d);
            ComposeSetters.set(d, NodeSetters.modifier, materialized);
            ContentAccessType paidContent = ContentAccessType.READ_PAID_CONTENT;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (premiumBadgeType == paidContent) {
                // Each branch opens a replace group with its own key, so the composer keeps the
                // slots of the icon branch and the badge branch apart when the type changes
                // between compositions.
                d.startReplaceGroup(1544543808);
                ((AccessState) d.consume(AccessLocals.localAccess)).getClass();
                d.end(false);
                d.startReplaceGroup(636255180);
                IconPainter painter = PainterResources.load(d, R.drawable.ic_fplus_black_on_grey_20dp);
                long tint = ColorOps.unspecified;
                IconView.draw(painter, null, SizeModifiers.size(companion, Dimens.dimension(d, R.dimen.tag_line_icon_size)), tint, d, 3120, 0);
                d.end(false);
            } else {
                d.startReplaceGroup(636219029);
                d.end(false);
                if (premiumBadgeType == ContentAccessType.PREMIUM_BRIEFINGS) {
                    d.startReplaceGroup(636634930);
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so
                    // letters such as i do not change form under locale-specific rules.
                    String badgeText = ResourceStrings.get(d, R.string.premium_badge_text).toUpperCase(Locale.ROOT);
                    badgeText.getClass();
                    TextAppearance badgeStyle = ((AppTypography) d.consume(TypographyLocals.localTypography)).badge;
                    LocalKey colorsKey = ColorLocals.localColors;
                    long badgeColor = ((AppColors) d.consume(colorsKey)).accent.secondary;
                    TextRenderer.render(badgeText, PaddingModifiers.padding(UiExtras.background(companion, ((AppColors) d.consume(colorsKey)).accent.primary, CornerShapes.rounded), 5.0F, 0.0F, 2), badgeColor, 0L, 0L, null, 0L, 0, false,
                            0, 0, null, badgeStyle, d, 0, 0, 131064);
                    d.end(false);
                } else {
                    d.startReplaceGroup(637010991);
                    d.end(false);
                }
            }
            TextAppearance textStyle;
            if (logoTypographyEnabled) {
                d.startReplaceGroup(1544571320);
                textStyle = ThemeAccess.typography(d).logoTitle;
            } else {
                d.startReplaceGroup(1544572312);
                textStyle = ThemeAccess.typography(d).title;
            }
            d.end(false);
            long textColor = ThemeAccess.colors(d).content.primary;
            // The weight of 1 makes the title fill the space the badge and metaText leave. dirty &
            // 0xe forwards the text parameter's change bits unchanged, and dirty >> 6 & 0xe moves
            // metaText's bits into the first slot for the second call.
            TextRenderer.render(text, new WeightElement(true, 1.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, d, dirty & 0xe, 0, 131064);
            TextRenderer.render(metaText, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, d, dirty >> 6 & 0xe, 0, 131066);
            d.end(true);
        } else {
            d.skipToGroupEnd();
        }
        ScopeUpdate updateScope = d.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new BadgeRowRestart(text, premiumBadgeType, metaText, logoTypographyEnabled, modifier, changed);
        }
    }

    /**
     * Composable that wraps an outlined icon button in a box. The label is the comments string,
     * followed by the count in parentheses when commentsCount holds a value. A count of 5 appends
     * " (5)", and a null count shows the label alone.
     */
    public static final void commentsButton(final Supplier2 onClick, final ValueState commentsCount, final UiModifier modifier, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl d = (ComposerImpl) composer;
        d.startRestartGroup(1775800413);
        int dirty = (d.changedInstance(onClick) ? 4 : 2) | changed | (d.changedInstance(commentsCount) ? 32 : 16) | (d.changed(modifier) ? 256 : 128);
        if (d.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(d.compoundKeyHash);
            ContextKeys localMap = d.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(d, modifier);
            UiNodeFactory.companion.getClass();
            d.startReusableNode();
            if (d.inserting) {
                d.createNode(NodeConstructors.layoutNode);
            } else {
                d.useNode();
            }
            ComposeSetters.set(d, NodeSetters.measurePolicy, policy);
            ComposeSetters.set(d, NodeSetters.localMap, localMap);
            Integer hash = hashCode;
            ComposeSetters.set(d, NodeSetters.compositeKeyHash, hash);
            ComposeSetters.finishSetup(d);
            ComposeSetters.set(d, NodeSetters.modifier, materialized);
            Integer icon = R.drawable.ic_comment;
            LocalKey colorsKey = ColorLocals.localColors;
            IconButtonSpec spec = new IconButtonSpec(((AppColors) d.consume(colorsKey)).accent.primary, ((AppColors) d.consume(colorsKey)).accent.secondary, icon, null, null);
            ButtonStyle style = ((AppStyles) d.consume(StyleLocals.localStyles)).buttons.outlined;
            String label = ResourceStrings.get(d, R.string.article_comments_discuss_button);
            Number count = (Integer) commentsCount.get();
            // dirty << 9 & 0x1c00 moves onClick's change bits from the first parameter slot to the
            // fourth, where the button receives its own onClick argument.
            AppButtons.button(spec, style, TextJoin.join(label, count != null ? Strings.wrapInt(count.intValue(), " (", ")") : ""), onClick, null, false, null, d,
                    dirty << 9 & 0x1c00, 112);
            d.end(true);
        } else {
            d.skipToGroupEnd();
        }
        ScopeUpdate updateScope = d.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new RecomposeLambda(onClick, commentsCount, modifier, changed);
        }
    }

    /**
     * Uses the same remember rule as the callback helpers, but the stored RetainedFunction also
     * captures the composer's parent context, read before the check. In this overload the composer
     * is the first parameter.
     */
    public static final void rememberRetainedValue1(Composer composer, final TwoArgBlock factory, final Object k1) {
        ParentContext retainedScope = ((ComposerImpl) composer).parentContext;
        ComposerImpl d = (ComposerImpl) composer;
        boolean changed = d.changed(k1);
        Object value = d.rememberedValue();
        if (changed || value == ComposerEmpty.EMPTY) {
            value = new RetainedFunction(retainedScope, factory);
            d.updateRememberedValue(value);
        }
    }

    public static final void rememberRetainedValue2(final Object k1, final Object k2, final TwoArgBlock factory, Composer composer) {
        ParentContext retainedScope = ((ComposerImpl) composer).parentContext;
        ComposerImpl d = (ComposerImpl) composer;
        boolean changed = d.changed(k1) | d.changed(k2);
        Object value = d.rememberedValue();
        if (changed || value == ComposerEmpty.EMPTY) {
            value = new RetainedFunction(retainedScope, factory);
            d.updateRememberedValue(value);
        }
    }

    /**
     * For any number of keys. The key count is part of the change check, so changing how many keys
     * there are recreates the value just as changing a key's value does.
     */
    public static final void rememberRetainedValues(Object[] keys, final TwoArgBlock factory, Composer composer) {
        ParentContext retainedScope = ((ComposerImpl) composer).parentContext;
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        int length = keyCopy.length;
        ComposerImpl d = (ComposerImpl) composer;
        boolean changed = d.changedInt(length);

        for (Object obj : keyCopy) {
            changed |= d.changed(obj);
        }

        Object value = d.rememberedValue();
        if (!changed && value != ComposerEmpty.EMPTY) {
            return;
        }
        d.updateRememberedValue(new RetainedFunction(retainedScope, factory));
    }

    /**
     * Composable that lays out teasers as rows in a column. The style picks a bundle kind, and
     * only COMPACT and DEFAULT are supported. CommonUtils.chunkTeasers splits the teasers into
     * rows for that kind, and each row is drawn full width with its index and the total row count.
     */
    public static final void TeaserBundle(final TeaserBundleData teasers, final String contentId, final EffectBlock callback, final UiModifier parentTracker, Composer composer, final int changed) {
        TeaserStyle teaserStyle = teasers.style;
        callback.getClass();
        ComposerImpl d = (ComposerImpl) composer;
        d.startRestartGroup(-362846148);
        int dirty = changed | (d.changedInstance(teasers) ? 4 : 2) | (d.changed(contentId) ? 32 : 16) | (d.changedInstance(callback) ? 256 : 128) | (d.changed(parentTracker) ? 2048 : 1024);
        ScopeUpdate updateScope;
        if (d.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The kind is remembered, keyed by the style ordinal, so the mapping, logging and
            // reporting run once per style rather than on every recomposition.
            boolean styleChanged = d.changedInt(teaserStyle.ordinal());
            Object value = d.rememberedValue();
            if (styleChanged || value == ComposerEmpty.EMPTY) {
                switch (teaserStyle) {
                    case COMPACT:
                        value = TeaserBundleKind.COMPACT_TEASER_BUNDLE;
                        break;
                    case DEFAULT:
                        value = TeaserBundleKind.DEFAULT_TEASER_BUNDLE;
                        break;
                    // Any other style is logged and recorded as an IllegalArgumentException
                    // without throwing, and null is remembered. The check below then skips the
                    // bundle entirely.
                    default: {
                        AppLogger3.warn(
                                null,
                                "TeaserBundle"
                            ,
                                "TeaserBundle only supports " +
                                "TeaserType.COMPACT and TeaserType.DEFAULT"
                        )
                        ;
                        IllegalArgumentException exception = new IllegalArgumentException("TeaserBundle only supports " +
                                "TeaserType.COMPACT and TeaserType.DEFAULT")
                        ;
                        AppLogger3.reporter.record(exception);
                        value = null;
                        break;
                    }
                }
                d.updateRememberedValue(value);
            }

            TeaserBundleKind kind = (TeaserBundleKind) value;
            // The restart group is closed and its restart lambda set before returning, so the
            // group stays balanced and can compose again when the inputs change; no node is
            // created. This lambda gets byte tag 0, while the one at the end gets 1.
            if (kind == null) {
                updateScope = d.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateBlock = new TeaserBundleRestart(teasers, contentId, callback, parentTracker, changed, (byte) 0);
                    return;
                }
                return;
            }

            float spacing = Dimens.dimension(d, R.dimen.common_vertical_margin_between_elements);
            ColumnPolicy policy = ColumnLayouts.columnPolicy(new SpacedArrangement(spacing, true, new AlignLambda((byte) 25)), Alignments.columnAlignment, d, 0);
            int hashCode = Long.hashCode(d.compoundKeyHash);
            ContextKeys localMap = d.currentLocalMap();
            UiModifier parent = ModifierMaterializer.materialize(d, parentTracker);
            UiNodeFactory.companion.getClass();
            d.startReusableNode();
            if (d.inserting) {
                d.createNode(NodeConstructors.layoutNode);
            } else {
                d.useNode();
            }

            ComposeSetters.set(d, NodeSetters.measurePolicy, policy);
            ComposeSetters.set(d, NodeSetters.localMap, localMap);
            Integer hash = hashCode;
            ComposeSetters.set(d, NodeSetters.compositeKeyHash, hash);
            ComposeSetters.finishSetup(d);
            ComposeSetters.set(d, NodeSetters.modifier, parent);
            List rows = CommonUtils.chunkTeasers(kind, teasers.teasers, d);

            d.startReplaceGroup(1120455892);
            Iterator iterator = rows.iterator();

            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after int overflow. CollectionErrors.indexOverflow
                // handles that case, and throw null ends the branch with a NullPointerException if
                // that call returns.
                if (index < 0) {
                    CollectionErrors.indexOverflow();
                    throw null;
                }

                List blocks = (List) next;
                int rowCount = rows.size();
                UiModifier rowModifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                int shifted = dirty << 6;
                // dirty << 6 moves contentId's bits into the fourth slot (0x1c00) and callback's
                // bits into the fifth (0xe000), matching their positions in TeaserRows.row.
                // 0x30000 fills the sixth slot, which belongs to the row modifier.
                TeaserRows.row(index, rowCount, blocks, contentId, callback, rowModifier, null, null, d, shifted & 0x1c00 | 0x30000 | shifted & 0xe000, 192);
                index = nextIndex;
            }

            d.end(false);
            d.end(true);
        } else {
            d.skipToGroupEnd();
        }

        updateScope = d.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        updateScope.updateBlock = new TeaserBundleRestart(teasers, contentId, callback, parentTracker, changed, (byte) 1);
    }

    /**
     * Throws thrown without wrapping. The cast to T is erased at runtime, so checked exceptions
     * pass through without the caller having to declare them. The RuntimeException return type
     * only lets callers write throw rethrowUnchecked(...) so that the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
