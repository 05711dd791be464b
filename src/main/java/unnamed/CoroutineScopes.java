/*
 * Provides static helpers in several independent groups that share only the constant tables and
 * objects set up in the static block. The Compose functions (teaser items and rows, byline,
 * snackbar host, cards, carousel, tabs and a fragment-hosting route) all follow one pattern. Each
 * opens a restart group, builds a dirty bit set from the caller's changed flags and the composer's
 * comparisons, skips or runs its body, reads remembered values in a fixed order, and leaves a
 * restart block that calls the function again. The other helpers cover AAC header parsing,
 * column-major 3x3 matrix math for white-point adaptation, device checks, resource lookups,
 * coroutine job helpers, reflection accessors, and hex and SHA-1 formatting. No helper writes
 * static state; multiplyMatrixVector writes into its vector argument.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import net.synevio.FAZ.R;

public abstract class CoroutineScopes {
    /**
     * Lowercase digits indexed by nibble value 0-15. toHexString looks up each half-byte here, so
     * its output is always lowercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f'};
    // AAC sampling frequencies, indexed by the sampling frequency index.
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350};
    // Channel counts by AAC channel configuration; -1 marks unsupported configurations.
    public static final int[] CHANNEL_CONFIG_MAP = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    /**
     * This field and every static final below it are assigned only in the static initializer at
     * the end of the class, in declaration order.
     */
    public static final ComposableLambda EMPTY_COMPOSABLE_LAMBDA;
    public static final BuiltinAdapters DEFAULT_SPEC;
    /**
     * Nine DispatchKey constants, each built in the static block from a distinct byte from 0
     * through 8. That byte is the only input that sets them apart in this class.
     */
    public static final DispatchKey DISPATCH_1;
    public static final DispatchKey DISPATCH_2;
    public static final DispatchKey DISPATCH_3;
    public static final DispatchKey DISPATCH_4;
    public static final DispatchKey DISPATCH_5;
    public static final DispatchKey DISPATCH_6;
    public static final DispatchKey DISPATCH_7;
    public static final DispatchKey DISPATCH_8;
    public static final DispatchKey DISPATCH_0;
    public static final Codec SIZE_SPEC;
    public static final EmptyRecord LAYOUT_SPEC;

    /**
     * The getClass() calls on scope and options only force an early NullPointerException for a
     * null argument. A null hub from holder.loadClass yields null. Otherwise the hub's delegate
     * field is cast to ResolvedValue, so a delegate of another type throws ClassCastException
     * here.
     */
    public static final ResolvedValue resolveValue(TaggedServiceHolder holder, Scope2 scope, ResolveOptions options) {
        scope.getClass();
        options.getClass();
        ServiceHub hub = holder.loadClass(scope, options);
        if (hub != null) {
            return (ResolvedValue) hub.delegate;
        }
        return null;
    }

    /**
     * Maps the style's ordinal 0-5 onto TypographyHolder's first through sixth static styles, in
     * that order. For example, ordinal 3 returns fourthStyle. The styles are static, so the holder
     * argument and each chosen spec are only null-checked through getClass(). Any other ordinal
     * goes to Unreachable.noWhenBranchMatched() and then returns null.
     */
    public static final TypographySpec selectTypography(TypographyHolder holder, TypographyStyle style) {
        int ordinal = style.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                holder.getClass();
                                TypographySpec spec = TypographyHolder.sixthStyle;
                                spec.getClass();
                                return spec;
                            }
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                        holder.getClass();
                        TypographySpec spec = TypographyHolder.fifthStyle;
                        spec.getClass();
                        return spec;
                    }
                    holder.getClass();
                    TypographySpec spec = TypographyHolder.fourthStyle;
                    spec.getClass();
                    return spec;
                }
                holder.getClass();
                TypographySpec spec = TypographyHolder.thirdStyle;
                spec.getClass();
                return spec;
            }
            holder.getClass();
            TypographySpec spec = TypographyHolder.secondStyle;
            spec.getClass();
            return spec;
        }
        holder.getClass();
        TypographySpec spec = TypographyHolder.firstStyle;
        spec.getClass();
        return spec;
    }

    /**
     * Returns defaultValue for a null context, null resources, or a name with neither form
     * defined. A bool resource wins over a string resource of the same name. The string form goes
     * through Boolean.parseBoolean, so only a case-insensitive "true" gives true; any other text
     * gives false rather than the default.
     */
    public static boolean getBooleanResource(Context context, String name, boolean defaultValue) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // getResourceId returns 0 when nothing matches, which is why both lookups test for
                // a positive id before reading.
                int boolId = getResourceId(context, name, "bool");
                if (boolId > 0) {
                    return resources.getBoolean(boolId);
                }
                int stringId = getResourceId(context, name, "string");
                if (stringId > 0) {
                    return Boolean.parseBoolean(context.getString(stringId));
                }
            }
        }
        return defaultValue;
    }

    /**
     * Packs three environment checks into bits: 1 for isEmulator, 2 for isRooted, and 4 when a
     * debugger is attached or awaited. For example, an emulator waiting for a debugger gives 1 | 4
     * = 5, and a device with none of these gives 0.
     */
    public static int getDebugFlags() {
        int flags = isEmulator() ? 1 : 0;
        if (isRooted()) {
            flags |= 2;
        }
        // The method returns without bit 4 only when both debugger checks are false.
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            return flags;
        }
        return flags | 4;
    }

    /**
     * Returns null when ReflectHelper.asPropertyImpl does not recognise the property. Otherwise it
     * casts the value held in the impl's javaField to Field, and that value may itself be null.
     */
    public static final Field getJavaField(SessionHost property) {
        property.getClass();
        PropertyImpl impl = ReflectHelper.asPropertyImpl(property);
        if (impl != null) {
            return (Field) impl.javaField.getValue();
        }
        return null;
    }

    /**
     * Follows function, then impl, then caller, then member. A null at any step, or a member that
     * is not a Method (for example a constructor), gives null.
     */
    public static final Method getJavaMethod(JavaMethodRef function) {
        function.getClass();
        FunctionImpl impl = ReflectHelper.asFunctionImpl(function);
        MemberHolder caller;
        Member member;
        if (impl != null && (caller = impl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Asks the projection's javaTypeSupplier first and returns its non-null result. Otherwise it
     * falls back to JvmClassUtils.computeJavaType(projection, false). The first statement casts to
     * TypeProjectionImpl unconditionally, so any other KTypeProjection implementation throws
     * ClassCastException before reaching the fallback.
     */
    public static final Type getJavaType(KTypeProjection projection) {
        projection.getClass();
        TypeSupplier supplier = ((TypeProjectionImpl) projection).javaTypeSupplier;
        Type customJavaType = null;
        Type javaType;
        if (supplier != null) {
            javaType = (Type) supplier.invoke();
        } else {
            javaType = null;
        }
        if (javaType == null) {
            if (projection instanceof TypeProjectionImpl) {
                TypeSupplier fallbackSupplier = ((TypeProjectionImpl) projection).javaTypeSupplier;
                if (fallbackSupplier != null) {
                    customJavaType = (Type) fallbackSupplier.invoke();
                }
                if (customJavaType != null) {
                    return customJavaType;
                }
            }
            return JvmClassUtils.computeJavaType(projection, false);
        }
        return javaType;
    }

    /**
     * Creates the holder on first use and stores it under the
     * pooling_container_listener_holder_tag id, then returns that same instance on later calls.
     * Calling this has a side effect: a view that had no holder ends up with an empty one stored
     * on it.
     */
    public static final PoolingContainerListenerHolder getPoolingContainerListener(View view) {
        PoolingContainerListenerHolder tag = (PoolingContainerListenerHolder) view
                .getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new PoolingContainerListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return tag;
    }

    /**
     * Resolves an id by name and type in the package that owns the application icon, not simply
     * the context's package. Three cases fall back to context.getPackageName(): there is no icon
     * (id 0), the icon lookup throws Resources.NotFoundException, or the icon belongs to the
     * framework package "android". Resources.getIdentifier returns 0 when nothing matches.
     */
    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String packageName;
        if (icon > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(icon);
                if ("android".equals(packageName)) {
                    packageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * Reads the 4-bit sampling frequency index of an AAC header. Index 15 is an escape: the next
     * 24 bits hold the rate itself, and fewer than 24 remaining bits is treated as malformed.
     * Indices 0-12 look up SAMPLE_RATES; for example, index 4 gives 44100 and index 11 gives 8000.
     */
    public static int readSamplingFrequency(BitReader bitReader) throws MalformedContentException {
        int frequencyIndex = bitReader.readBits(4);
        if (frequencyIndex == 15) {
            if (bitReader.bitsLeft() < 24) {
                throw MalformedContentException.createForMalformedContainer(null, "AAC header insufficient data");
            }
            return bitReader.readBits(24);
        }
        // Only 13 and 14 can reach this test: four bits give 0-15, and 15 was handled above.
        // Neither has a table entry, so both are rejected.
        if (frequencyIndex >= 13) {
            throw MalformedContentException.createForMalformedContainer(null,
                    "AAC header wrong Sampling Frequency Index");
        }
        return SAMPLE_RATES[frequencyIndex];
    }

    /**
     * Reads a string resource through the Context held in composition local b. The value consumed
     * from a is discarded, but the consume call still registers this composition as a reader of
     * that local, so a change to it recomposes the caller and fetches the string again.
     */
    public static final String stringResource(ComposerHolder composer, int resId) {
        CodecSerializer localConfiguration = AndroidCompositionLocals_androidKt.a;
        ComposerImpl c = (ComposerImpl) composer;
        c.consume(localConfiguration);
        return ((Context) c.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(resId);
    }

    /**
     * Writes two lowercase hex characters per byte, high nibble first, so the output is exactly
     * twice the input length. For example, byte -85 (0xAB) gives 0xAB >>> 4 = 10, which is 'a',
     * and 0xAB & 0xf = 11, which is 'b', producing "ab". An empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            // The 0xff mask before shifting is needed. A negative byte sign-extends to a negative
            // int, and >>> 4 of that would give an index far outside the 16-entry table.
            chars[index] = digits[(b & 0xff) >>> 4];
            chars[index + 1] = digits[b & 0xf];
        }
        return new String(chars);
    }

    /**
     * Uses only the sign of value: any negative input returns NEG_INFINITE, and zero or positive
     * returns INFINITE. subtractDuration uses it to clamp a difference that overflowed.
     */
    public static final long selectTimeSource(long value) {
        if (value < 0L) {
            DurationCompanion companion = DurationMath.COMPANION;
            return DurationMath.NEG_INFINITE;
        }
        DurationCompanion companion = DurationMath.COMPANION;
        return DurationMath.INFINITE;
    }

    /**
     * Inverts a 3x3 matrix stored column-major (m[0..2] is the first column) with the cofactor
     * method. For example, diag(2, 4, 5), stored as {2,0,0,0,4,0,0,0,5}, has determinant 40 and
     * inverts to diag(0.5, 0.25, 0.2). The determinant is not tested, so a zero value gives
     * infinite or NaN entries through float division. The result has m.length slots; any slot past
     * index 8 stays 0.
     */
    public static final float[] invertMatrix3x3(float[] m) {
        float a = m[0];
        float b = m[3];
        float c = m[6];
        float d = m[1];
        float e = m[4];
        float f = m[7];
        float g = m[2];
        float h = m[5];
        float k = m[8];
        // a, b and c form the first row and d, e, f the second; the three cofactors computed here
        // belong to that first row.
        float cofactor0 = e * k - f * h;
        float cofactor1 = f * g - d * k;
        float cofactor2 = d * h - e * g;
        // Expands along the first row: det = a·cofactor0 + b·cofactor1 + c·cofactor2. The same
        // cofactors, divided by det, fill the first column of the inverse at indices 0-2.
        float determinant = c * cofactor2 + (b * cofactor1 + a * cofactor0);
        float[] inverse = new float[m.length];
        inverse[0] = cofactor0 / determinant;
        inverse[1] = cofactor1 / determinant;
        inverse[2] = cofactor2 / determinant;
        inverse[3] = (c * h - b * k) / determinant;
        inverse[4] = (k * a - c * g) / determinant;
        inverse[5] = (g * b - h * a) / determinant;
        inverse[6] = (b * f - c * e) / determinant;
        inverse[7] = (c * d - f * a) / determinant;
        inverse[8] = (a * e - b * d) / determinant;
        return inverse;
    }

    /**
     * Looks up the context element under SharedHelper.VARIANT_8 and casts it to Job. A context
     * without such an element counts as active and returns true; otherwise the answer is the job's
     * isActive().
     */
    public static final boolean isJobActive(CoroutineScope4 scope) {
        Job job = (Job) scope.getCoroutineContext().get(SharedHelper.VARIANT_8);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Returns true when Build.PRODUCT contains "sdk", or otherwise when Build.HARDWARE contains
     * either listed hardware name. These are substring tests, so any product name containing "sdk"
     * matches.
     */
    public static boolean isEmulator() {
        if (!Build.PRODUCT.contains("sdk")) {
            String hardware = Build.HARDWARE;
            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                return false;
            }
        }
        return true;
    }

    // Returns false for hop-by-hop HTTP headers.
    public static boolean isNotHopByHopHeader(String name) {
        // The comparison ignores case, so "keep-alive" is rejected too. A null name returns true,
        // because each equalsIgnoreCase(null) call returns false.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    // Test-keys builds and the su binary only count outside the emulator.
    public static boolean isRooted() {
        // isEmulator is read once so that the test-keys and su checks below use the same answer.
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        // Unlike the two surrounding checks, the Superuser.apk path is checked on emulators too. A
        // null Build.TAGS skips the test-keys branch above instead of throwing.
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !emulator && file.exists();
    }

    /**
     * Computes lhs × rhs for column-major 3x3 matrices, where row i, column j sits at index 3j +
     * i. If either array is shorter than 9, it returns a fresh all-zero matrix instead of
     * throwing. For example, result[0] = lhs[0]·rhs[0] + lhs[3]·rhs[1] + lhs[6]·rhs[2], which is
     * row 0 of lhs times column 0 of rhs. Neither input is modified.
     */
    public static final float[] multiplyMatrices(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        float f = lhs[0] * rhs[0];
        float f1 = lhs[3];
        float f2 = rhs[1];
        float f3 = lhs[6];
        float f4 = rhs[2];
        result[0] = f3 * f4 + (f1 * f2 + f);
        float f5 = lhs[1];
        float f6 = rhs[0];
        float f7 = lhs[4];
        float f8 = lhs[7];
        result[1] = f8 * f4 + (f2 * f7 + f5 * f6);
        float f9 = lhs[2] * f6;
        float f10 = lhs[5];
        float f11 = rhs[1] * f10 + f9;
        float f12 = lhs[8];
        result[2] = f4 * f12 + f11;
        float f13 = lhs[0];
        float f14 = rhs[3] * f13;
        float f15 = rhs[4];
        float f16 = rhs[5];
        result[3] = f3 * f16 + (f1 * f15 + f14);
        float f17 = lhs[1];
        float f18 = rhs[3];
        result[4] = f8 * f16 + (f7 * f15 + f17 * f18);
        float f19 = lhs[2];
        result[5] = f16 * f12 + (f10 * rhs[4] + f18 * f19);
        float f20 = f13 * rhs[6];
        float f21 = lhs[3];
        float f22 = rhs[7];
        float f23 = rhs[8];
        result[6] = f3 * f23 + (f21 * f22 + f20);
        float f24 = rhs[6];
        result[7] = f8 * f23 + (lhs[4] * f22 + f17 * f24);
        result[8] = f12 * f23 + (lhs[5] * rhs[7] + f19 * f24);
        return result;
    }

    /**
     * Multiplies a column-major 3x3 matrix by a 3-vector in place: the result overwrites vector,
     * and that same array is returned. If either array is too short, vector comes back untouched.
     * For example, diag(2, 3, 4) times {1, 1, 1} leaves {2, 3, 4} in vector.
     */
    public static final float[] multiplyMatrixVector(float[] matrix, float[] vector) {
        if (matrix.length < 9 || vector.length < 3) {
            return vector;
        }
        // x, y and z are copied first because vector[0] and vector[1] are overwritten before the
        // later rows are computed. Reading from the array instead would mix new and old
        // components.
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        float f3 = matrix[0] * x;
        float f4 = matrix[3] * y + f3;
        vector[0] = matrix[6] * z + f4;
        float f5 = matrix[1] * x;
        float f6 = matrix[4] * y + f5;
        vector[1] = matrix[7] * z + f6;
        float f7 = matrix[2] * x;
        float f8 = matrix[5] * y + f7;
        vector[2] = matrix[8] * z + f8;
        return vector;
    }

    /**
     * Appends an ActionNode wrapping callback after everything already in modifier, so it sits
     * later in the chain than those elements.
     */
    public static final Modifier2 applyModifier(Modifier2 modifier, Callback3 callback) {
        return modifier.then(new ActionNode(callback));
    }

    /**
     * Calls MapCloner.deepCopy with the fixed arguments 2 and 0. If it throws
     * CloneFailedException, the failure is logged under the "Consent" and "Utils" tags and
     * fallback is used. A null copy also yields fallback, so the result is null only when fallback
     * is null.
     */
    public static Map deepCopyMap(Map map, HashMap fallback) {
        Map copy;
        try {
            copy = MapCloner.deepCopy(map, 2, 0);
        } catch (CloneFailedException cloneFailedException) {
            AssuranceLog.log("Consent", "Utils", "Unable to deep copy map. CloneFailedException: %s",
                    cloneFailedException.getLocalizedMessage());
            copy = null;
        }
        return copy != null ? copy : fallback;
    }

    /**
     * Parses an AAC AudioSpecificConfig bit stream into a sample rate, channel count and codec
     * string. The object type uses 5 bits, with 31 as an escape to 6 more bits plus 32; for
     * example, 31 followed by 3 gives type 35. When forceReadToEnd is false, only these leading
     * fields are read. When it is true, the rest of the config is walked, checked and possibly
     * rejected.
     */
    public static AudioConfig parseAudioSpecificConfig(BitReader bitReader, boolean forceReadToEnd)
            throws MalformedContentException {
        int audioObjectType = bitReader.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = bitReader.readBits(6) + 32;
        }
        int sampleRate = readSamplingFrequency(bitReader);
        int channelConfiguration = bitReader.readBits(4);
        // The codec string is built from the first object type read. The branch below may replace
        // audioObjectType afterwards, but that does not change the codec.
        String codec = HashCombiner.appendNumber(audioObjectType, "mp4a.40.");
        // For outer types 5 and 29, the frequency just read is replaced by a second frequency
        // field, and an inner object type follows using the same escape. A new 4-bit channel
        // configuration is read only when that inner type is 22.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = readSamplingFrequency(bitReader);
            int extendedType = bitReader.readBits(5);
            audioObjectType = extendedType == 31 ? bitReader.readBits(6) + 32 : extendedType;
            if (audioObjectType == 22) {
                channelConfiguration = bitReader.readBits(4);
            }
        }
        if (forceReadToEnd) {
            // The accepted types are 1-4, 6, 7, 17 and 19-23. Any other type, such as 8 or 12,
            // fails as an unsupported container feature.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw MalformedContentException
                                .createForUnsupportedContainerFeature("Unsupported audio object type: " + audioObjectType);
                }
            }
            // These three single-bit reads must stay in this order, because each one consumes the
            // next header bit. A set first bit only logs a warning, a set second bit skips a
            // 14-bit field, and the third bit is kept as the extension flag.
            if (bitReader.readBit()) {
                SerializerFactory.warn("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            if (bitReader.readBit()) {
                bitReader.skipBits(14);
            }
            boolean extensionFlag = bitReader.readBit();
            // With forceReadToEnd, a channel configuration of 0 stops here and returns null after
            // the log call. Without forceReadToEnd, it reaches the table lookup below, whose entry
            // 0 gives a config with 0 channels.
            if (channelConfiguration == 0) {
                RetryLogger.logZeroFrequency();
                return null;
            }
            // Types 6 and 20 have 3 extra bits after the extension flag that are skipped unread.
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitReader.skipBits(3);
            }
            // When the extension flag is set, the skip depends on type: 16 bits for type 22, 3
            // bits for types 17, 19, 20 and 23, and then one more bit for every type.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitReader.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bitReader.skipBits(3);
                }
                bitReader.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // Types 17 and 19-23 carry a 2-bit epConfig. Values 0 and 1 pass; 2 and 3 are
                    // rejected as unsupported.
                    int epConfig = bitReader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw MalformedContentException
                                .createForUnsupportedContainerFeature("Unsupported epConfig: " + epConfig);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // The 4-bit configuration always falls inside the 16-entry table. An entry of -1
        // (configurations 8-10, 13 and 15) throws a malformed-container error with no message. For
        // example, configuration 2 gives 2 channels, 7 gives 8 and 11 gives 7.
        int channelCount = CHANNEL_CONFIG_MAP[channelConfiguration];
        if (channelCount == -1) {
            throw MalformedContentException.createForMalformedContainer(null, null);
        }
        return new AudioConfig(sampleRate, channelCount, codec);
    }

    /**
     * Reads the next JSON integer and accepts it only within the inclusive range [min, max]. For
     * example, min 0 and max 255 accept both 0 and 255 but reject 256. The error message names the
     * expected field and the reader's current path.
     */
    public static int readBoundedInt(JsonReader jsonReader, String name, int min, int max) {
        int value = jsonReader.nextInt();
        if (value < min || value > max) {
            throw new UninitializedMessageException(
                    "Expected " + name + " but was " + value + " at path " + jsonReader.getPath());
        }
        return value;
    }

    // Overflow-safe difference of two nanosecond readings.
    public static final long subtractDuration(long x, long other) {
        // The subtraction overflowed exactly when x and other have opposite signs and the wrapped
        // difference has a different sign from x; only then is the masked expression negative. For
        // example, x = Long.MAX_VALUE and other = -1 wrap to Long.MIN_VALUE, and the test fires.
        long difference = x - other;
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        if (((difference ^ x) & ~(difference ^ other)) < 0L) {
            DurationUnit milliseconds = DurationUnit.MILLISECONDS;
            // In this branch the exact difference is rebuilt as a millisecond part plus a
            // nanosecond remainder, and neither part overflows. For example, x = Long.MAX_VALUE
            // and other = -1 give 9223372036854 - 0 ms and 775807 - (-1) = 775808 ns, because
            // Java's / and % truncate toward zero.
            if (nanoseconds.compareTo(milliseconds) < 0) {
                long millisPart = x / 1000000L - other / 1000000L;
                long nanosPart = x % 1000000L - other % 1000000L;
                DurationCompanion companion = DurationMath.COMPANION;
                return DurationMath.plus(CoreUtils.toDuration(millisPart, milliseconds),
                        CoreUtils.toDuration(nanosPart, nanoseconds));
            }
            // This is the clamping path. A wrapped difference has the opposite sign of the true
            // one, so the infinity chosen from its sign is negated to match the true sign.
            return DurationMath.negate(selectTimeSource(difference));
        }
        return CoreUtils.toDuration(difference, nanoseconds);
    }

    /**
     * Hashes the string's bytes, encoded in the platform default charset, with SHA-1 and returns
     * the digest as lowercase hex through toHexString. If the runtime lacks SHA-1, it logs an
     * error and returns an empty string instead of throwing.
     */
    public static String sha1Hex(String s) {
        byte[] bytes = s.getBytes();
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
        instance.update(bytes);
        return toHexString(instance.digest());
    }

    /**
     * Hosts a ContentFragment in a fragment container and ties its setup and teardown to
     * composition through two disposable effects. The dirty value has one 3-bit slot per input:
     * ContentFragment.class in bits 1-3, routeArgs in 7-9, arguments in 10-12, kind in 13-15 and
     * onUpdate in 16-18. Each slot holds 2·8^n when unchanged and 4·8^n when changed; for example,
     * a changed routeArgs adds 256. Bits 4-6 come only from the caller's changed value.
     */
    public static final void ContentRoute(Modifier2 modifier, RouteArgs routeArgs, Bundle arguments, ContentKind kind,
            Callback3 onUpdate, ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1148251591);
        int dirty = changed | (c.changedInstance(ContentFragment.class) ? 4 : 2) | (c.changed(routeArgs) ? 256 : 128)
                | (c.changedInstance(arguments) ? 2048 : 1024)
                | (c.changedInt(kind == null ? -1 : kind.ordinal()) ? 16384 : 8192)
                | (c.changedInstance(onUpdate) ? 131072 : 65536);
        // The body is skipped only when bit 0 is clear and the value masked by 0x12493 equals
        // 0x12492 (74898), meaning every slot reads unchanged. A slot reporting a change lacks its
        // low bit in that mask, so the body runs.
        if (c.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            c.startDefaults();
            // When the caller sets bit 0 and the defaults are still valid, the defaults group is
            // skipped. This function computes no defaults in either case.
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
            }
            c.endDefaults();
            UpdatedState updatedOnUpdate = StateHelpers.rememberUpdatedState(onUpdate, c);
            int keyHash = CompositionKeys.currentCompositeKeyHash(c);
            View view = (View) c.consume(AndroidCompositionLocals_androidKt.f);
            boolean viewChanged = c.changed(view);
            // The a0.G(view) result is remembered. It is recomputed only when the consumed view
            // instance changes or nothing is stored yet.
            Object fragmentManagerValue = c.rememberedValue();
            SharedHelper empty = ComposerEmpty.EMPTY;
            if (viewChanged || fragmentManagerValue == empty) {
                fragmentManagerValue = androidx.fragment.app.a0.G(view);
                c.updateRememberedValue(fragmentManagerValue);
            }
            androidx.fragment.app.a0 fragmentManager = (androidx.fragment.app.a0) fragmentManagerValue;
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
            // The FragmentContainerHolder is created once, with this call site's composite key
            // hash, and is never replaced, so it survives recomposition.
            Object holderValue = c.rememberedValue();
            if (holderValue == empty) {
                holderValue = new FragmentContainerHolder(keyHash);
                c.updateRememberedValue(holderValue);
            }
            // These four keys drive disposableEffectKeys. A change in any of them disposes the old
            // effect and runs the current one.
            Object[] keys = new Object[4];
            FragmentContainerHolder holder = (FragmentContainerHolder) holderValue;
            keys[0] = fragmentManager;
            keys[1] = holder;
            keys[2] = ContentFragment.class;
            keys[3] = routeArgs;
            ViewDataFactory.FragmentContainer(holder, modifier, null, c, 48, 4);
            boolean instancesChanged = c.changedInstance(fragmentManager) | c.changedInstance(holder)
                    | c.changedInstance(context);
            // Each input counts as changed either when its dirty slot already says so or, for an
            // uncertain slot, when the composer's comparison reports a difference. The routeArgs
            // term shows the pattern: (slot ^ 0x180) > 256 holds only when the slot is neither 128
            // nor 0x180, and only then is changed(routeArgs) asked.
            boolean inputsChanged = c.changedInstance(ContentFragment.class) | instancesChanged
                    | ((dirty & 0x380 ^ 0x180) > 256 && c.changed(routeArgs) || (dirty & 0x180) == 256)
                    | c.changedInstance(arguments) | c.changedInt(keyHash);
            int kindBits = 0xe000 & dirty ^ 0x6000;
            boolean effectChanged = inputsChanged
                    | (kindBits > 16384 && c.changedInt(kind.ordinal()) || (dirty & 0x6000) == 16384)
                    | c.changed(updatedOnUpdate);
            Object effect = c.rememberedValue();
            // A new FragmentEffect is built only when some input changed. Otherwise the remembered
            // instance is reused, so the effect callback stays identical across recompositions.
            if (effectChanged || effect == empty) {
                effect = new FragmentEffect(fragmentManager, holder, context, updatedOnUpdate, routeArgs, arguments,
                        keyHash, kind);
                c.updateRememberedValue(effect);
            }
            Effects.disposableEffectKeys(keys, (Callback3) effect, c);
            // The dispose effect is rebuilt only for a new fragment manager, a new holder or a
            // changed kind. Effects.disposableEffect below is keyed by kind alone.
            boolean disposeChanged = c.changedInstance(fragmentManager) | c.changedInstance(holder)
                    | ((kindBits <= 16384 || !c.changedInt(kind.ordinal())) && (dirty & 0x6000) != 16384 ? false
                            : true);
            Object disposeEffect = c.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new FragmentDisposeEffect(fragmentManager, holder, kind, (byte) 2);
                c.updateRememberedValue(disposeEffect);
            }
            Effects.disposableEffect(kind, (Callback3) disposeEffect, c);
        } else {
            c.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // stored block calls ContentRoute again with the same arguments and the original changed
        // flags.
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRouteBlock(modifier, routeArgs, arguments, kind, onUpdate, changed);
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so the first token is the whole stream,
     * and an empty stream gives "". Closing the Scanner through try-with-resources also closes the
     * stream. Bytes are decoded with the platform default charset.
     */
    public static String readStreamToString(FileInputStream stream) {
        try (Scanner scanner = new Scanner(stream).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * Renders one article teaser in a row, choosing the composable from style's ordinal and the
     * device class reported by LayoutDetector. Every branch gives its child a row weight of 1, so
     * items in one row split the width evenly. The dirty slots run scope, rowIndex, rowCount,
     * itemsInRow, style, article, sectionId, articleIds, onClick, 3 bits each from bit 1. A slot
     * is filled from the composer only when the caller left that slot 0.
     */
    public static final void TeaserItem(int rowIndex, int rowCount, int itemsInRow, TeaserStyle style, Article article,
            String sectionId, List articleIds, Callback3 onClick, ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(909447430);
        RowScopeInstance scope = RowScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changedInt(rowIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInt(rowCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changedInt(itemsInRow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.changedInt(style.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // For article and articleIds, the slot's extra caller bit (0x40000 and 0x1000000)
            // chooses an identity check (changedInstance) over an equality check (changed).
            dirty |= ((0x40000 & changed) == 0 ? c.changed(article) : c.changedInstance(article)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= c.changed(sectionId) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ((0x1000000 & changed) == 0 ? c.changed(articleIds) : c.changedInstance(articleIds)) ? 8388608
                    : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= c.changedInstance(onClick) ? 67108864 : 33554432;
        }
        body: {
            // The value masked by 0x2492493 equals 38347922 (0x2492492) only when all nine slots
            // read unchanged and bit 0 is clear. Only then is the body skipped.
            if (c.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
                EmptyModifier base = EmptyModifier.INSTANCE;
                // A null article produces a weight-1 spacer, so the row keeps its column. The
                // method then closes the restart group and returns. This early exit installs its
                // own restart block (tag 0), because the shared one at the end is never reached.
                if (article == null) {
                    c.startReplaceGroup(695036930);
                    UiHelpers.spacer(c, SizeModifiers.weight(scope, base, 1.0F, false, 2, null));
                    c.end(false);
                    ScopeUpdate emptyScopeUpdate = c.endRestartGroup();
                    if (emptyScopeUpdate != null) {
                        emptyScopeUpdate.block = new TeaserItemBlock(rowIndex, rowCount, itemsInRow, style, article,
                                sectionId, articleIds, onClick, changed, (byte) 0);
                    }
                    return;
                }
                c.startReplaceGroup(695092668);
                c.end(false);
                // The position is 1-based among articleIds. An id at index 2 of a 5-element list
                // gives (3, 5); an id that is absent gives (0, size).
                ArticleWithPosition position = new ArticleWithPosition(articleIds.indexOf(article.getId()) + 1,
                        articleIds.size());
                int ordinal = style.ordinal();
                // Ordinal 0 on an expanded tablet with more than one item goes to a 2:3 GridTeaser
                // and leaves through break body, skipping the switch. Each branch uses a different
                // replace-group key, so switching layouts discards the previous branch's content.
                if (ordinal == 0 && LayoutDetector.isExpandedTablet(c) && itemsInRow > 1) {
                    c.startReplaceGroup(2100643501);
                    ImageRatio ratio = ImageRatio.TWO_BY_THREE;
                    Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                    int stableFlags = Article.$stable | 0x30;
                    // dirty >> 15 moves the article slot (bits 16-18) down to bits 1-3, the
                    // callee's first slot; for example, a changed article (131072) becomes 4. The
                    // same shift moves onClick's slot from bits 25-27 to bits 10-12, kept by &
                    // 0x1c00.
                    int shifted = dirty >> 15;
                    GridTeaserKt.GridTeaser(article, ratio, position, onClick, weighted, c,
                            shifted & 0x1c00 | (stableFlags | shifted & 0xe));
                    c.end(false);
                    break body;
                }
                String imageUrl = null;
                switch (ordinal) {
                    case 0: {
                        c.startReplaceGroup(695840977);
                        c.startReplaceGroup(2100656410);
                        ImageRatio ratio;
                        // The image ratio for ordinal 0 is chosen as follows. A medium tablet
                        // gives 20:9 for one item, 1:1 for two and 2:3 otherwise. Another tablet
                        // gives 2:3 for several items and 20:9 for one. Anything else gets 2:3.
                        // The medium-tablet test comes first, so isTablet is consulted only when
                        // it is false.
                        if (LayoutDetector.isMediumTablet(c)) {
                            if (itemsInRow != 1) {
                                if (itemsInRow != 2) {
                                    ratio = ImageRatio.TWO_BY_THREE;
                                } else {
                                    ratio = ImageRatio.ONE_BY_ONE;
                                }
                            } else {
                                ratio = ImageRatio.TWENTY_BY_NINE;
                            }
                        } else if (LayoutDetector.isTablet(c)) {
                            if (itemsInRow > 1) {
                                ratio = ImageRatio.TWO_BY_THREE;
                            } else {
                                ratio = ImageRatio.TWENTY_BY_NINE;
                            }
                        } else {
                            ratio = ImageRatio.TWO_BY_THREE;
                        }
                        c.end(false);
                        // imageUrl stays null when the article has no images or no image. A null
                        // or blank URL selects TextTeaser at the same ratio instead of
                        // ImageTeaser.
                        TeaserImages images = article.getImages();
                        if (images != null) {
                            ImageModel image = images.getImage();
                            if (image != null) {
                                imageUrl = image.urlFor(ratio, null);
                            }
                        }
                        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                            c.startReplaceGroup(696709411);
                            Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                            // The article slot is shifted down to bits 1-3 as above. dirty >> 12
                            // then brings sectionId (19-21) to bits 7-9 and onClick (25-27) to
                            // bits 13-15, matching the callee's third and sixth parameters.
                            int stableFlags = Article.$stable | dirty >> 15 & 0xe;
                            int shifted = dirty >> 12;
                            ImageTeaserKt.ImageTeaser(article, ratio, sectionId, position, onClick, weighted, c,
                                    stableFlags | shifted & 0x380 | 0xe000 & shifted, 0);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(696327553);
                            Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                            int stableFlags = Article.$stable | dirty >> 15 & 0xe;
                            int shifted = dirty >> 12;
                            TeaserLayouts.TextTeaser(article, ratio, sectionId, position, onClick, weighted, c,
                                    stableFlags | shifted & 0x380 | 0xe000 & shifted);
                            c.end(false);
                        }
                        c.end(false);
                        break;
                    }
                    case 1: {
                        c.startReplaceGroup(697211084);
                        TeaserAspect aspect;
                        // Ordinal 1 picks a multi-item or single-item aspect from itemsInRow. The
                        // aspect's ratio is evaluated during composition to build the image URL,
                        // and only when an image exists. Separate replace groups keep the two
                        // paths' slots apart.
                        if (itemsInRow > 1) {
                            aspect = new MultiTeaserAspect(position);
                        } else {
                            aspect = new SingleTeaserAspect(position);
                        }
                        TeaserImages images = article.getImages();
                        ImageModel image;
                        if (images != null) {
                            image = images.getImage();
                        } else {
                            image = null;
                        }
                        if (image == null) {
                            c.startReplaceGroup(697472537);
                        } else {
                            c.startReplaceGroup(2100709096);
                            imageUrl = image.urlFor((ImageRatio) aspect.getImageRatio().invoke(c, 0), null);
                        }
                        c.end(false);
                        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                            c.startReplaceGroup(697958432);
                            Modifier2 weighted = Sizing
                                    .fillMaxHeight(SizeModifiers.weight(scope, base, 1.0F, false, 2, null), 1.0F);
                            int stableFlags = Article.$stable;
                            int shifted = dirty >> 15;
                            VideoTitleHolder.SquareTeaser(article, sectionId, aspect, onClick, weighted, c,
                                    stableFlags | shifted & 0xe | shifted & 0x70 | shifted & 0x1c00);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(697536181);
                            // Without a usable URL, this style falls back to TextTeaser at the
                            // original aspect ratio and fills the row's height.
                            ImageRatio ratio = ImageRatio.ORIGINAL_ASPECT_RATIO;
                            Modifier2 weighted = Sizing
                                    .fillMaxHeight(SizeModifiers.weight(scope, base, 1.0F, false, 2, null), 1.0F);
                            int stableFlags = Article.$stable | 0x30 | dirty >> 15 & 0xe;
                            int shifted = dirty >> 12;
                            TeaserLayouts.TextTeaser(article, ratio, sectionId, position, onClick, weighted, c,
                                    stableFlags | shifted & 0x380 | 0xe000 & shifted);
                            c.end(false);
                        }
                        c.end(false);
                        break;
                    }
                    case 4:
                        c.startReplaceGroup(2100736587);
                        // The fourth argument is true on any tablet and, on other devices, only in
                        // the first row. dirty >> 21 & 0x70 moves onClick's slot from bits 25-27
                        // to bits 4-6.
                        TeaserPhoto.PhotoTeaser(article, onClick, SizeModifiers.weight(scope, base, 1.0F, false, 2, null),
                                LayoutDetector.isTablet(c) || rowIndex == 0, c,
                                Article.$stable | dirty >> 15 & 0xe | dirty >> 21 & 0x70, 0);
                        c.end(false);
                        break;
                    case 5: {
                        c.startReplaceGroup(2100747285);
                        Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                        int stableFlags = Article.$stable;
                        int shifted = dirty >> 15;
                        // sectionId's slot reaches bits 4-6 through the shift by 15, and onClick's
                        // reaches bits 7-9 through dirty >> 18 & 0x380, matching WideTeaser's
                        // second and third parameters.
                        WideTeaserKt.WideTeaser(article, sectionId, onClick, weighted, null, 0.0F, false, c,
                                stableFlags | shifted & 0xe | shifted & 0x70 | dirty >> 18 & 0x380, 112);
                        c.end(false);
                        break;
                    }
                    case 6: {
                        c.startReplaceGroup(2100755612);
                        Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                        int stableFlags = Article.$stable;
                        int shifted = dirty >> 15;
                        CompactTeaserKt.CompactTeaser(article, sectionId, onClick, weighted, false, false, c,
                                stableFlags | shifted & 0xe | shifted & 0x70 | dirty >> 18 & 0x380, 48);
                        c.end(false);
                        break;
                    }
                    case 13: {
                        c.startReplaceGroup(699207081);
                        // Ordinal 13 uses 21:9 when a tablet shows a single item in a block of
                        // more than one row, and 16:9 otherwise. Expanded tablets shrink rows
                        // after the first to two thirds of the height (0.6666667).
                        ImageRatio ratio = LayoutDetector.isTablet(c) && itemsInRow == 1 && rowCount > 1
                                ? ImageRatio.TWENTY_ONE_BY_NINE
                                : ImageRatio.SIXTEEN_BY_NINE;
                        float heightFraction = LayoutDetector.isExpandedTablet(c) && rowIndex != 0 ? 0.6666667F : 1.0F;
                        boolean singleOnTablet = LayoutDetector.isTablet(c) && itemsInRow == 1;
                        Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                        int stableFlags = Article.$stable;
                        int shifted = dirty >> 15;
                        WideTeaserKt.WideTeaser(article, sectionId, onClick, weighted, ratio, heightFraction,
                                singleOnTablet, c, stableFlags | shifted & 0xe | shifted & 0x70 | dirty >> 18 & 0x380,
                                0);
                        c.end(false);
                        break;
                    }
                    case 12:
                    case 14: {
                        c.startReplaceGroup(2100799209);
                        // Ordinals 12 and 14 share one widget teaser. The localPremium flag tells
                        // LOCAL_PREMIUM_WIDGET_TEASER apart. dirty >> 9 & 0x70000 moves onClick's
                        // slot to bits 16-18, the callee's sixth parameter.
                        boolean reducedHeight = LayoutDetector.isExpandedTablet(c) && rowIndex != 0;
                        boolean singleOnTablet = LayoutDetector.isTablet(c) && itemsInRow == 1;
                        boolean localPremium = style == TeaserStyle.LOCAL_PREMIUM_WIDGET_TEASER;
                        Modifier2 weighted = SizeModifiers.weight(scope, base, 1.0F, false, 2, null);
                        int stableFlags = Article.$stable;
                        int shifted = dirty >> 15;
                        NodeChainUtil.WidgetTeaser(article, sectionId, reducedHeight, singleOnTablet, localPremium,
                                onClick, weighted, c,
                                stableFlags | shifted & 0xe | shifted & 0x70 | dirty >> 9 & 0x70000);
                        c.end(false);
                        break;
                    }
                    case 11:
                        c.startReplaceGroup(2100816561);
                        CommonUtils2.BannerTeaser(article, SizeModifiers.weight(scope, base, 1.0F, false, 2, null), c,
                                dirty >> 15 & 0xe | Article.$stable);
                        c.end(false);
                        break;
                    // Any other ordinal renders nothing and logs an error naming the style. The
                    // empty replace group still keeps the group structure balanced.
                    default: {
                        c.startReplaceGroup(2100820959);
                        c.end(false);
                        String message = "Unsupported teaser type: " + style;
                        Logger logger = Logs.LOGGER;
                        logger.setThreadTag("ThemePackage");
                        logger.logError(null, message);
                        break;
                    }
                }
            } else {
                c.skipToGroupEnd();
            }
        }
        // The normal exit installs a restart block tagged 1. Both exits capture the caller's
        // changed value, not dirty.
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new TeaserItemBlock(rowIndex, rowCount, itemsInRow, style, article, sectionId, articleIds,
                onClick, changed, (byte) 1);
    }

    /**
     * Reads the TypographyHolder provided through TypographyLocal.CURRENT and passes it to
     * selectTypography, so the result follows whichever holder the enclosing composition provides.
     */
    public static final TypographySpec selectTypographyFor(TypographyStyle style, ComposerHolder composer) {
        CodecSerializer localTypography = TypographyLocal.CURRENT;
        return selectTypography((TypographyHolder) ((ComposerImpl) composer).consume(localTypography), style);
    }

    /**
     * Shows an optional author icon and the text "<prefix> <author>" in a row spaced 8 apart and
     * centered vertically. defaults marks omitted parameters: 2 for modifier, 4 for prefixRes, 8
     * for showIcon and 16 for highlighted. These get EmptyModifier, R.string.article_by, false and
     * false. A defaulted parameter's slot is filled with a constant (0x30, 128, 0xc00, 0x6000)
     * instead of a comparison.
     */
    public static final void ByLineText(String authorName, Modifier2 modifier, int prefixRes, boolean showIcon,
            boolean highlighted, ComposerHolder composer, int changed, int defaults) {
        authorName.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-990832313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changed(authorName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= c.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int prefixBits;
            if ((defaults & 4) == 0 && c.changedInt(prefixRes)) {
                prefixBits = 256;
            } else {
                prefixBits = 128;
            }
            dirty |= prefixBits;
        }
        int showIconDefault = defaults & 8;
        if (showIconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= c.changedBoolean(showIcon) ? 2048 : 1024;
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= c.changedBoolean(highlighted) ? 16384 : 8192;
        }
        // The body runs unless the value masked by 0x2493 equals 9362 (0x2492), which means all
        // five slots read unchanged, and bit 0 is clear.
        if (c.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            c.startDefaults();
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    prefixRes = R.string.article_by;
                }
                showIcon = showIconDefault != 0 ? false : showIcon;
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
            }
            c.endDefaults();
            // An empty author name emits nothing. The restart group is closed with its own block
            // (tag 0), and the method returns before any layout node is created.
            if (authorName.length() == 0) {
                ScopeUpdate emptyScopeUpdate = c.endRestartGroup();
                if (emptyScopeUpdate != null) {
                    emptyScopeUpdate.block = new ByLineTextBlock(authorName, actualModifier, prefixRes, showIcon,
                            highlighted, changed, defaults, (byte) 0);
                }
                return;
            }
            RowMeasurePolicy policy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambdas((byte) 25)), Alignments.CENTER_VERTICALLY,
                    c, 6);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = Materialize.materializeModifier(c, actualModifier);
            UiNodes.COMPANION.getClass();
            // Node emission order: create a node when inserting, otherwise reuse the existing one.
            // Then set the measure policy, locals, composite key hash and modifier, in that order,
            // before composing children; c.end(true) closes the node. The later layouts in this
            // class repeat this sequence.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(c, NodeSetters.SET_LOCALS, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.updateCompositeKeyHash(c);
            NodeUpdater.set(c, NodeSetters.SET_MODIFIER, materialized);
            if (showIcon) {
                c.startReplaceGroup(1415732059);
                AuthorIcons.AuthorIcon(null, c, 0);
                c.end(false);
            } else {
                c.startReplaceGroup(1415766655);
                c.end(false);
            }
            // The displayed text is the prefix resource's text, one space, then the author name.
            String text = HashCombiner.joinThree(ResourceHelpers.stringResource(c, prefixRes), " ", authorName);
            TextStyleSpec textStyle = ((AppTypography) c.consume(AppTypographyLocal.CURRENT)).byLine;
            long color;
            // highlighted selects the primary palette's accent color, and otherwise its main
            // color. Each consume sits in its own replace group, so toggling the flag replaces
            // that group.
            if (highlighted) {
                c.startReplaceGroup(-1062703158);
                color = ((AppColors) c.consume(AppColorsLocal.CURRENT)).primary.accent;
            } else {
                c.startReplaceGroup(-1062702070);
                color = ((AppColors) c.consume(AppColorsLocal.CURRENT)).primary.main;
            }
            c.end(false);
            TextComponents.text(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, c, 0, 0, 131066);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new ByLineTextBlock(authorName, actualModifier, prefixRes, showIcon, highlighted, changed,
                defaults, (byte) 1);
    }

    /**
     * Keeps the context unchanged when it already has an element under SharedHelper.VARIANT_8, the
     * key other helpers here read as a Job. Otherwise it adds a fresh job from
     * ContextKeys.createJob() before wrapping the context in CoroutineScope2.
     */
    public static final CoroutineScope2 createCoroutineScope(CoroutineContext coroutineContext) {
        return new CoroutineScope2(coroutineContext.get(SharedHelper.VARIANT_8) == null
                ? coroutineContext.plus(ContextKeys.createJob())
                : coroutineContext);
    }

    /**
     * Keeps one entry per distinct non-null state seen since the last rebuild and renders each
     * entry in its own movable group. This lets an entry keep its composition when newer states
     * are added. One remembered holder stores the last state, the entry list and this function's
     * recompose scope. The transition lambda built per entry receives that holder.
     */
    public static final void SnackbarHost(SnackbarState state, Modifier2 modifier, ComposableLambda content,
            ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-977568115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInstance(content) ? 256 : 128;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String paneTitle = stringResource(c, R.string.m3c_snackbar_pane_title);
            Object holderValue = c.rememberedValue();
            // current starts as a fresh Object that no state equals, so the first composition
            // always builds the entry list, even for a null state.
            if (holderValue == ComposerEmpty.EMPTY) {
                SnackbarStateHolder newHolder = new SnackbarStateHolder();
                holderValue = newHolder;
                newHolder.current = new Object();
                newHolder.items = new ArrayList<>();
                c.updateRememberedValue(holderValue);
            }
            SnackbarStateHolder holder = (SnackbarStateHolder) holderValue;
            Object current = holder.current;
            ArrayList items = holder.items;
            // A new state rebuilds the list. Existing keys keep their order, the new state is
            // appended if absent, nulls are dropped, and each entry gets a newly remembered
            // transition lambda. For example, entries [A] with new state B become [A, B], and a
            // null new state leaves [A].
            if (!UiHelpers.areEqual(state, current)) {
                c.startReplaceGroup(1154891761);
                holder.current = state;
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    keys.add((SnackbarState) ((SnackbarEntry) items.get(i)).key);
                }
                ArrayList keysWithCurrent = new ArrayList<>(keys);
                if (!keysWithCurrent.contains(state)) {
                    keysWithCurrent.add(state);
                }
                items.clear();
                ArrayList nonNullKeys = new ArrayList<>(keysWithCurrent.size());
                int size1 = keysWithCurrent.size();
                for (int i = 0; i < size1; i++) {
                    Object key = keysWithCurrent.get(i);
                    if (key != null) {
                        nonNullKeys.add(key);
                    }
                }
                int size2 = nonNullKeys.size();
                for (int i = 0; i < size2; i++) {
                    SnackbarState key = (SnackbarState) nonNullKeys.get(i);
                    items.add(new SnackbarEntry(key, ComposableLambdas.rememberComposableLambda(-1952400805,
                            new SnackbarTransition(key, state, holder, paneTitle), c)));
                }
                c.end(false);
            } else {
                c.startReplaceGroup(1443908949);
                c.end(false);
            }
            BoxMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = CompositionKeys.currentCompositeKeyHash(c);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = Materialize.materializeModifier(c, modifier);
            UiNodes.COMPANION.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(c, NodeSetters.SET_LOCALS, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the stored value
            // differs. The other layouts in this class set it unconditionally.
            if (c.inserting || !UiHelpers.areEqual(c.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, c, keyHash, setKeyHash);
            }
            NodeUpdater.set(c, NodeSetters.SET_MODIFIER, materialized);
            // Without a recompose scope, the method fails through Errors.fail and returns.
            // Otherwise bit 0 of the scope's flags is set and the scope is stored in the holder,
            // where the transition lambdas can reach it.
            ScopeUpdate recomposeScope = c.getRecomposeScope();
            if (recomposeScope == null) {
                Errors.fail("no recompose scope found");
                return;
            }
            recomposeScope.flags |= 1;
            holder.scope = recomposeScope;
            c.startReplaceGroup(-1888182177);
            int size = items.size();
            for (int i = 0; i < size; i++) {
                SnackbarEntry entry = (SnackbarEntry) items.get(i);
                SnackbarState key = (SnackbarState) entry.key;
                ComposableLambda entryContent = entry.content;
                // Each entry sits in a movable group keyed by its state, so composition state
                // follows the entry rather than its index when the list changes.
                c.startMovableGroup(1325010085, key);
                entryContent.invoke(ComposableLambdas.rememberComposableLambda(-1893791890,
                        new ContentLambdas(content, key, (byte) 4), c), c, Integer.valueOf(6));
                c.end(false);
            }
            c.end(false);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HostRestartBlock(state, modifier, content, changed, (byte) 20);
        }
    }

    /**
     * Draws number as text, centered in a box with a bordered background drawn behind the given
     * modifier. The slots are number in bits 1-3 and modifier in bits 4-6, and the body is skipped
     * when dirty & 0x13 equals 18. For example, 12 renders the text "12" through String.valueOf.
     */
    public static final void NumberLabel(int number, int changed, ComposerHolder composer, Modifier2 modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-672926626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changedInt(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(modifier) ? 32 : 16;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CodecSerializer colorsLocal = AppColorsLocal.CURRENT;
            long background = ((AppColors) c.consume(colorsLocal)).secondary.background;
            // The border is 1.25 wide and uses the secondary palette's main color, the same color
            // used for the text below.
            BorderSpec border = GraphicsHelpers.border(1.25F, ((AppColors) c.consume(colorsLocal)).secondary.main);
            // The drawer is rebuilt only when the border or the background color changes;
            // otherwise the remembered instance is reused.
            boolean drawChanged = c.changed(border) | c.changedLong(background);
            Object drawer = c.rememberedValue();
            if (drawChanged || drawer == ComposerEmpty.EMPTY) {
                drawer = new BadgeDrawer(border, background, (byte) 0);
                c.updateRememberedValue(drawer);
            }
            Modifier2 decorated = ResourceHelpers.drawBehind(modifier, (Callback3) drawer);
            BoxMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = Materialize.materializeModifier(c, decorated);
            UiNodes.COMPANION.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(c, NodeSetters.SET_LOCALS, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.updateCompositeKeyHash(c);
            NodeUpdater.set(c, NodeSetters.SET_MODIFIER, materialized);
            String text = String.valueOf(number);
            TextStyleSpec textStyle = ((AppTypography) c.consume(AppTypographyLocal.CURRENT)).badge;
            TextComponents.text(text, null, ((AppColors) c.consume(colorsLocal)).secondary.main, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, textStyle, c, 0, 0, 131066);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new NumberLabelBlock(number, changed, modifier);
        }
    }

    /**
     * Fills the available size with a box and centers a loading indicator in it. The incoming
     * modifier comes before the fill. Only the modifier slot decides skipping: the body is skipped
     * when dirty & 3 equals 2.
     */
    public static final void PlaceholderIcon(Modifier2 modifier, ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(694453132);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 filled = modifier.then(Sizing.FILL_MAX_SIZE);
            BoxMeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = Materialize.materializeModifier(c, filled);
            UiNodes.COMPANION.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(c, NodeSetters.SET_LOCALS, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.updateCompositeKeyHash(c);
            NodeUpdater.set(c, NodeSetters.SET_MODIFIER, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            AlignmentValue center = Alignments.CENTER;
            TeaserPhoto.LoadingIndicator(0, 0, c, BoxScopes.INSTANCE.align(base, center));
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlaceholderIconBlock(modifier, changed, (byte) 2);
        }
    }

    /**
     * Draws a clickable surface whose elevation animates with press interactions. Some dirty slots
     * are fixed constants (0x180, 0x10000) rather than comparisons. On every pass that does not
     * skip defaults, contentColor is taken from contentColorFor(containerColor). The surface reads
     * the animator's current value as its elevation.
     */
    public static final void ItemCard(Callback2 onClick, Modifier2 modifier, ItemShape shape, long containerColor,
            long contentColor, ItemStyle style, ComposableLambda content, ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-482679837);
        int dirty = changed | (c.changedInstance(onClick) ? 4 : 2) | (c.changed(modifier) ? 32 : 16) | 0x180
                | (c.changed(shape) ? 2048 : 1024) | 0x10000 | (c.changed(style) ? 1048576 : 524288);
        if (c.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            c.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70000;
            } else {
                contentColor = ContentColors.contentColorFor(containerColor, c);
                dirtyAfterDefaults = dirty & ~0x70000;
            }
            c.endDefaults();
            c.startReplaceGroup(36032728);
            Object trackerValue = c.rememberedValue();
            SharedHelper empty = ComposerEmpty.EMPTY;
            // The tracker comes from the remembered slot, or from rememberInteractionTracker when
            // that slot is empty. The surrounding replace group isolates whatever that call
            // stores.
            InteractionTracker interactions = (InteractionTracker) (trackerValue == empty
                    ? Interactions.rememberInteractionTracker(c)
                    : trackerValue);
            c.end(false);
            Object semanticsBlock = c.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambdas((byte) 2);
                c.updateRememberedValue(semanticsBlock);
            }
            Modifier2 semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Callback3) semanticsBlock);
            int styleShift = dirtyAfterDefaults >> 15;
            int styleBits = styleShift & 0x70;
            style.getClass();
            c.startReplaceGroup(-478475335);
            boolean interactionsChanged = c.changed(interactions);
            Object animatorValue = c.rememberedValue();
            if (interactionsChanged || animatorValue == empty) {
                // The animator is remembered per interaction tracker and starts from the style's
                // default and pressed elevations.
                animatorValue = new ElevationAnimator(style.defaultElevation, style.pressedElevation);
                c.updateRememberedValue(animatorValue);
            }
            ElevationAnimator animator = (ElevationAnimator) animatorValue;
            // The elevation effect is rebuilt when the animator instance changed or the style slot
            // reads changed, so restyling restarts it with the new elevations.
            boolean styleChanged = c.changedInstance(animator)
                    | ((styleBits ^ 0x30) > 32 && c.changed(style) || (styleShift & 0x30) == 32);
            Object elevationEffect = c.rememberedValue();
            if (styleChanged || elevationEffect == empty) {
                elevationEffect = new ElevationEffects(animator, style, null, (byte) 13);
                c.updateRememberedValue(elevationEffect);
            }
            // Two launched effects feed the animator: this one is keyed by style and pushes style
            // updates, and the next, keyed by the tracker, forwards interactions.
            Effects.launchedEffect(c, (Callback4) elevationEffect, style);
            boolean collectorChanged = c.changed(interactions) | c.changedInstance(animator);
            Object collector = c.rememberedValue();
            if (collectorChanged || collector == empty) {
                collector = new InteractionCollector(interactions, animator, null);
                c.updateRememberedValue(collector);
            }
            Effects.launchedEffect(c, (Callback4) collector, interactions);
            AnimationState animationState = animator.animatable.animationState;
            c.end(false);
            CoreUtils.surface(((DpValue) animationState.current.getValue()).value,
                    0x30000000 | dirtyAfterDefaults & 0xe | dirtyAfterDefaults & 0x1c00 | 0x6000, 68, containerColor,
                    contentColor, null,
                    ComposableLambdas.rememberComposableLambda(-1823447062,
                            new ContentColorLambdas(contentColor, (Object) content, (byte) 1), c),
                    c, onClick, semanticsModifier, interactions, shape, false);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemCardBlock(onClick, modifier, shape, containerColor, contentColor, style,
                    content, changed);
        }
    }

    /**
     * Chooses one of three headers. Articles needing the premium-briefing permission get
     * BriefingHeader, commentary articles get CommentaryHeader, and all others get ArticleHeader.
     * The briefing check comes first, so a commentary article with that permission gets
     * BriefingHeader with its commentary flag set. Only replace groups are opened, so this
     * function has no restart scope and recomposes with its caller.
     */
    public static final void ArticleContent(Article article, ArticleCallbacks callbacks, Modifier2 modifier,
            ComposerHolder composer, int changed) {
        // A flag for one specific top-logo value, passed only to the briefing header.
        boolean isWsj = article.getArticleTopLogo() == ArticleTopLogo.WSJ;
        if (article.getRequiredPermission() == AccessType.PREMIUM_BRIEFINGS) {
            ComposerImpl c = (ComposerImpl) composer;
            c.startReplaceGroup(313140108);
            NewsTopic newsTopic = article.getNewsTopic();
            String tag = article.getTag();
            String title = article.getTitle();
            List authors = article.getAuthors();
            // The author passed is ListHelpers.firstOrNull of the list, or null for a null list.
            // changed << 9 & 0xe000 moves the callbacks slot (bits 4-6) to bits 13-15, the
            // callee's fifth slot. changed << 18 & 0xe000000 moves the modifier slot (bits 7-9) to
            // bits 25-27, its ninth.
            CacheSizing.BriefingHeader(newsTopic, tag, title,
                    authors != null ? (Author) ListHelpers.firstOrNull(authors) : null, callbacks,
                    article.isGuestArticle(), article.getType() == ArticleType.COMMENTARY,
                    article.getReadingTimeInSeconds(), modifier, isWsj, c,
                    Author.$stable << 9 | 0xe000 & changed << 9 | changed << 18 & 0xe000000);
            c.end(false);
            return;
        }
        if (article.getType() == ArticleType.COMMENTARY) {
            ComposerImpl c = (ComposerImpl) composer;
            c.startReplaceGroup(287214684);
            AccessType accessType = article.getRequiredPermission();
            String tag = article.getTag();
            String title = article.getTitle();
            List authors = article.getAuthors();
            CommentsButton.CommentaryHeader(accessType, tag, title,
                    authors != null ? (Author) ListHelpers.firstOrNull(authors) : null, callbacks,
                    article.isGuestArticle(), article.getReadingTimeInSeconds(), modifier, c,
                    Author.$stable << 9 | 0xe000 & changed << 9 | changed << 15 & 0x1c00000);
            c.end(false);
            return;
        }
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(287229521);
        // ArticleHeader gets the article's author line rather than a first author.
        ArticleLabels.ArticleHeader(article.getRequiredPermission(), article.getTag(), article.getTitle(),
                article.getAuthorLine(), callbacks, article.isGuestArticle(), article.getReadingTimeInSeconds(),
                modifier, c, changed << 9 & 0xe000 | changed << 15 & 0x1c00000);
        c.end(false);
    }

    /**
     * Builds a clickable column: an image header with an overlay, a 15-unit spacer, a footer and
     * the title. Three click lambdas and a title state are remembered separately, and each is
     * rebuilt only when the inputs it captures change. For example, the image click depends on
     * onClick alone, so a new video reuses it. Bit 3 of the caller's video slot (value 8) switches
     * the video comparison from equality to identity.
     */
    public static final void VideoCard(VideoItem video, String sectionId, Callback3 onClick, Modifier2 modifier,
            ComposerHolder composer, int changed) {
        video.getClass();
        onClick.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1360297582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? c.changed(video) : c.changedInstance(video)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(sectionId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changed(modifier) ? 2048 : 1024;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A videoBits value of 4 means the video slot already reads changed. Otherwise the
            // composer is asked only when the caller set bit 8.
            int videoBits = dirty & 0xe;
            int titleChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (videoBits != 4 && ((dirty & 8) == 0 || !c.changed(video)) ? 0 : 1);
            Object titleValue = c.rememberedValue();
            SharedHelper empty = ComposerEmpty.EMPTY;
            // The title state depends on sectionId (slot value 32) and video, and its click lambda
            // captures both onClick and video.
            if (titleChanged != 0 || titleValue == empty) {
                titleValue = VideoTitleHolder.createTitleState(video, sectionId,
                        new VideoClickLambdas(onClick, video, (byte) 0));
                c.updateRememberedValue(titleValue);
            }
            VideoTitleState titleState = (VideoTitleState) titleValue;
            int onClickBits = dirty & 0x380;
            int clickChanged = (onClickBits == 256 ? 1 : 0)
                    | (videoBits != 4 && ((dirty & 8) == 0 || !c.changedInstance(video)) ? 0 : 1);
            Object cardClick = c.rememberedValue();
            if (clickChanged != 0 || cardClick == empty) {
                cardClick = new VideoClickLambdas(onClick, video, (byte) 1);
                c.updateRememberedValue(cardClick);
            }
            Modifier2 clickableModifier = NodeUpdater.clickable(modifier, false, null, null, (Callback2) cardClick, 15);
            ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, c, 0);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = Materialize.materializeModifier(c, clickableModifier);
            UiNodes.COMPANION.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(c, NodeSetters.SET_LOCALS, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.updateCompositeKeyHash(c);
            NodeUpdater.set(c, NodeSetters.SET_MODIFIER, materialized);
            TeaserImages images = video.getImages();
            ImageModel image = images != null ? images.getImage() : null;
            ImageRatio ratio = ImageRatio.SIXTEEN_BY_NINE;
            int imageClickChanged = onClickBits == 256 ? 1 : 0;
            Object imageClickValue = c.rememberedValue();
            if (imageClickChanged != 0 || imageClickValue == empty) {
                imageClickValue = new ClickLambdas(onClick, (byte) 13);
                c.updateRememberedValue(imageClickValue);
            }
            Callback2 onImageClick = (Callback2) imageClickValue;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The header fills the width at 16:9. Its overlay lambda captures the video and the
            // remembered title state.
            VideoTitleRow.ImageHeader(video, image, ratio, onImageClick, Sizing.fillMaxWidth(base, 1.0F),
                    ComposableLambdas.rememberComposableLambda(1241640603,
                            new VideoOverlayLambdas(video, titleState, (byte) 24), c),
                    c, 0x36180 | videoBits | ImageModel.$stable << 3);
            UiHelpers.spacer(c, Sizing.height(base, 15.0F));
            AccessType accessType = video.getRequiredPermission();
            String tag = video.getTag();
            boolean highlighted = video.isHighlighted();
            int footerChanged = (onClickBits == 256 ? 1 : 0)
                    | (videoBits == 4 || (dirty & 8) != 0 && c.changedInstance(video) ? 1 : 0);
            Object footerClick = c.rememberedValue();
            if (footerChanged != 0 || footerClick == empty) {
                footerClick = new VideoClickLambdas(onClick, video, (byte) 2);
                c.updateRememberedValue(footerClick);
            }
            RowCardFooter.Footer(accessType, tag, highlighted, (Callback2) footerClick, Sizing.fillMaxWidth(base, 1.0F),
                    false, false, false, null, c, 24576, 480);
            TextLabelHelper.TitleText(video.getTitle(), null, null, 0, 0L, c, 0, 30);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new VideoCardBlock(video, sectionId, onClick, modifier, changed, (byte) 8);
        }
    }

    /**
     * Renders list in a lazy list whose item content is a remembered lambda capturing list and
     * onItemClick. The lambda is rebuilt only when either slot reads changed (4 for list, 32 for
     * onItemClick), so otherwise the same instance is passed again.
     */
    public static final void ListSection(List list, Callback3 onItemClick, Modifier2 modifier, ComposerHolder composer,
            int changed) {
        list.getClass();
        onItemClick.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-2012281596);
        int dirty = changed | (c.changed(list) ? 4 : 2) | (c.changedInstance(onItemClick) ? 32 : 16);
        if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int contentChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object listContent = c.rememberedValue();
            if (contentChanged != 0 || listContent == ComposerEmpty.EMPTY) {
                listContent = new ListContentLambdas(list, onItemClick, (byte) 1);
                c.updateRememberedValue(listContent);
            }
            TeaserLayouts.LazyList(modifier, null, null, null, null, null, false, null, (Callback3) listContent, c, 6,
                    510);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ListSectionBlock(list, onItemClick, modifier, changed, (byte) 1);
        }
    }

    /**
     * Shows carousel content with a title, three slots and window insets. When defaults are
     * computed, the leading and trailing slots come from CarouselDefaults, the insets become the
     * union of the current primary and secondary insets, and layoutMode becomes 2. The passed
     * values of those four are replaced. The restart block receives the values actually in effect
     * after this pass.
     */
    public static final void BannerCarousel(Modifier2 modifier, ComposableLambda title, Callback4 leadingSlot,
            Callback4 middleSlot, Callback4 trailingSlot, int layoutMode, long containerColor, long contentColor,
            InsetsSource insets, ComposableLambda content, ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1211482744);
        int dirty = changed | (c.changed(modifier) ? 4 : 2) | 0x180 | (c.changedInstance(middleSlot) ? 2048 : 1024)
                | 0x36000 | (c.changedLong(containerColor) ? 1048576 : 524288)
                | (c.changedLong(contentColor) ? 8388608 : 4194304) | 0x2000000
                | (c.changedInstance(content) ? 536870912 : 268435456);
        InsetsSource actualInsets;
        Callback4 actualLeading;
        Callback4 actualTrailing;
        if (c.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            c.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                actualLeading = leadingSlot;
                actualTrailing = trailingSlot;
                // 0xf1ffffff clears bits 25-27 of dirty once the defaults are settled, on both
                // paths.
                dirtyAfterDefaults = dirty & 0xf1ffffff;
                actualInsets = insets;
            } else {
                ComposableLambda defaultLeading = CarouselDefaults.DEFAULT_INDICATOR;
                ComposableLambda defaultTrailing = CarouselDefaults.DEFAULT_CONTROLS;
                WeakHashMap insetsCache = WindowInsetsHolder.INSTANCES;
                InsetsValue primary = InsetsHolders.current(c).primaryInsets;
                InsetsValue secondary = InsetsHolders.current(c).secondaryInsets;
                UnionInsets union = new UnionInsets(primary, secondary);
                layoutMode = 2;
                actualTrailing = defaultTrailing;
                dirtyAfterDefaults = dirty & 0xf1ffffff;
                actualInsets = union;
                actualLeading = defaultLeading;
            }
            c.endDefaults();
            // An InsetsConsumer is remembered per insets value. The insets modifier lambda is
            // remembered per consumer and insets, so new insets rebuild both.
            boolean insetsChanged = c.changed(actualInsets);
            Object consumerValue = c.rememberedValue();
            SharedHelper empty = ComposerEmpty.EMPTY;
            if (insetsChanged || consumerValue == empty) {
                consumerValue = new InsetsConsumer(actualInsets);
                c.updateRememberedValue(consumerValue);
            }
            InsetsConsumer consumer = (InsetsConsumer) consumerValue;
            boolean consumerChanged = c.changed(consumer) | c.changed(actualInsets);
            Object insetsBlock = c.rememberedValue();
            if (consumerChanged || insetsBlock == empty) {
                insetsBlock = new InsetsLambdas(consumer, actualInsets, (byte) 20);
                c.updateRememberedValue(insetsBlock);
            }
            Modifier2 insetsModifier = ContextKeys.consumeInsets(modifier, (Callback3) insetsBlock);
            ComposableLambda carouselContent = ComposableLambdas.rememberComposableLambda(848889571,
                    new CarouselContent(layoutMode, title, content, middleSlot, actualTrailing, consumer, actualLeading),
                    c);
            // dirty >> 12 moves containerColor (bits 19-21) to bits 7-9 and contentColor (22-24)
            // to bits 10-12 for the Container call.
            int shifted = dirtyAfterDefaults >> 12;
            ContainerKt.Container(insetsModifier, null, containerColor, contentColor, 0.0F, 0.0F, carouselContent, c,
                    shifted & 0x1c00 | (shifted & 0x380 | 0xc00000), 114);
        } else {
            c.skipToGroupEnd();
            actualLeading = leadingSlot;
            actualTrailing = trailingSlot;
            actualInsets = insets;
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new BannerCarouselBlock(modifier, title, actualLeading, middleSlot, actualTrailing,
                    layoutMode, containerColor, contentColor, actualInsets, content, changed);
        }
    }

    /**
     * Lays out tab content through a subcompose layout whose policy captures index, insets, the
     * measure state and five wrapped slots. TabMeasureState is created once and shared by the
     * second content wrapper and the policy. Each slot gets its own ComposableLambda wrapper,
     * rebuilt only when that slot's dirty bits read changed. For example, firstContent is rebuilt
     * when bits 4-6 equal 32.
     */
    public static final void TabContent(int index, ComposableLambda firstContent, ComposableLambda secondContent,
            Callback4 leadingSlot, Callback4 middleSlot, InsetsSource insets, Callback4 trailingSlot,
            ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-280287501);
        int dirty = changed | (c.changedInt(index) ? 4 : 2) | (c.changedInstance(firstContent) ? 32 : 16)
                | (c.changedInstance(secondContent) ? 256 : 128) | (c.changedInstance(leadingSlot) ? 2048 : 1024)
                | (c.changedInstance(middleSlot) ? 16384 : 8192) | (c.changed(insets) ? 131072 : 65536)
                | (c.changedInstance(trailingSlot) ? 1048576 : 524288);
        if (c.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object stateValue = c.rememberedValue();
            SharedHelper empty = ComposerEmpty.EMPTY;
            if (stateValue == empty) {
                stateValue = new TabMeasureState();
                c.updateRememberedValue(stateValue);
            }
            TabMeasureState measureState = (TabMeasureState) stateValue;
            int firstChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object firstValue = c.rememberedValue();
            if (firstChanged != 0 || firstValue == empty) {
                TabLambdas firstBody = new TabLambdas(firstContent, (byte) 1);
                firstValue = new ComposableLambda(605195056, firstBody, true);
                c.updateRememberedValue(firstValue);
            }
            Callback4 firstSlot = (Callback4) firstValue;
            int leadingChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object leadingValue = c.rememberedValue();
            if (leadingChanged != 0 || leadingValue == empty) {
                SlotLambdas leadingBody = new SlotLambdas(leadingSlot, (byte) 4);
                leadingValue = new ComposableLambda(418899191, leadingBody, true);
                c.updateRememberedValue(leadingValue);
            }
            Callback4 leading = (Callback4) leadingValue;
            int middleChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object middleValue = c.rememberedValue();
            if (middleChanged != 0 || middleValue == empty) {
                SlotLambdas middleBody = new SlotLambdas(middleSlot, (byte) 3);
                middleValue = new ComposableLambda(338600263, middleBody, true);
                c.updateRememberedValue(middleValue);
            }
            Callback4 middle = (Callback4) middleValue;
            int secondChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object secondValue = c.rememberedValue();
            if (secondChanged != 0 || secondValue == empty) {
                ContentLambdas secondBody = new ContentLambdas(secondContent, measureState, (byte) 3);
                secondValue = new ComposableLambda(-1776388365, secondBody, true);
                c.updateRememberedValue(secondValue);
            }
            Callback4 second = (Callback4) secondValue;
            int trailingChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object trailingValue = c.rememberedValue();
            if (trailingChanged != 0 || trailingValue == empty) {
                SlotLambdas trailingBody = new SlotLambdas(trailingSlot, (byte) 2);
                ComposableLambda trailingLambda = new ComposableLambda(-1731662488, trailingBody, true);
                c.updateRememberedValue(trailingLambda);
                trailingValue = trailingLambda;
            }
            Callback4 trailing = (Callback4) trailingValue;
            boolean insetsChanged = (dirty & 0x70000) == 131072;
            // The policy is rebuilt when any wrapper instance changes, when index reads changed
            // ((dirty & 0xe) == 4), or when insets reads changed (bits 16-18 equal 131072).
            boolean policyChanged = c.changed(firstSlot) | insetsChanged | c.changed(leading) | c.changed(middle)
                    | (dirty & 0xe) == 4 | c.changed(trailing) | c.changed(second);
            Object policy = c.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new TabLayoutPolicy(insets, firstSlot, leading, middle, index, trailing, measureState, second);
                c.updateRememberedValue(policy);
            }
            SubcomposeLayouts.layout(null, (Callback4) policy, c, 0, 1);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TabContentBlock(index, firstContent, secondContent, leadingSlot, middleSlot, insets,
                    trailingSlot, changed);
        }
    }

    /**
     * Launches a timeout effect keyed by the current state, rebuilt when that state or the
     * accessibility info changes, and then hosts the state in SnackbarHost. The state is read
     * twice from stateHolder.current, once for the effect and once for the host. The host gets
     * EmptyModifier and fixed changed bits 432 (0x1b0), which fill its modifier and content slots
     * with 0b11.
     */
    public static final void SelectedItemView(MutexStateHolder stateHolder, Modifier2 modifier,
            ComposableLambda content, ComposerHolder composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1077081618);
        int dirty = changed | 0x30;
        Modifier2 actualModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SnackbarState current = (SnackbarState) stateHolder.current.getValue();
            AccessibilityInfo accessibility = (AccessibilityInfo) c.consume(AccessibilityLocal.CURRENT);
            boolean effectChanged = c.changed(current) | c.changedInstance(accessibility);
            Object timeoutEffect = c.rememberedValue();
            if (effectChanged || timeoutEffect == ComposerEmpty.EMPTY) {
                timeoutEffect = new SnackbarTimeoutEffect(current, accessibility, null, (byte) 25);
                c.updateRememberedValue(timeoutEffect);
            }
            Effects.launchedEffect(c, (Callback4) timeoutEffect, current);
            SnackbarState shown = (SnackbarState) stateHolder.current.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            SnackbarHost(shown, base, content, c, 432);
            actualModifier = base;
        } else {
            c.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SelectedStoryBlock((byte) 26, changed, stateHolder, actualModifier, content);
        }
    }

    /**
     * Lays out one row of teasers at the maximum intrinsic height, so every child is measured
     * against the tallest one. Defaults: 0x20 gives EmptyModifier, 0x40 gives spacing from
     * common_horizontal_margin_between_elements, and 0x80 gives EmptyLists.EMPTY for the ids.
     * Video items go to WidgetVideoTeaser and article items to TeaserItem with the row's item
     * count; anything else is logged and skipped.
     */
    public static final void TeaserRow(int rowIndex, int rowCount, List items, String sectionId, Callback3 onClick,
            Modifier2 modifier, HorizontalArrangement arrangement, List articleIds, ComposerHolder composer, int changed,
            int defaults) {
        List actualIds = articleIds;
        items.getClass();
        onClick.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1205342360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (c.changedInt(rowIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changedInt(rowCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? c.changed(items) : c.changedInstance(items)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changed(sectionId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= c.changed(modifier) ? 131072 : 65536;
        }
        HorizontalArrangement actualArrangement = arrangement;
        if ((0x180000 & changed) == 0) {
            int arrangementBits;
            if ((defaults & 0x40) == 0) {
                if (c.changed(arrangement)) {
                    arrangementBits = 1048576;
                } else {
                    arrangementBits = 524288;
                }
            } else {
                arrangementBits = 524288;
            }
            dirty |= arrangementBits;
        }
        int idsDefault = defaults & 0x80;
        if (idsDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                dirty |= ((0x1000000 & changed) == 0 ? c.changed(articleIds) : c.changedInstance(articleIds)) ? 8388608
                        : 4194304;
            }
        } else {
            dirty |= 12582912;
        }
        if (c.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            c.startDefaults();
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    float spacing = TeaserPhoto.dimensionResource(c, R.dimen.common_horizontal_margin_between_elements);
                    actualArrangement = new SpacedArrangement(spacing, true, new AlignmentLambdas((byte) 25));
                    dirty &= ~0x380000;
                }
                if (idsDefault != 0) {
                    actualIds = EmptyLists.EMPTY;
                }
            }
            c.endDefaults();
            // rowIndex must be below rowCount; for example, rowIndex 2 with rowCount 2 fails
            // through Errors.requireFailed. The check runs after the defaults are settled.
            if (rowIndex >= rowCount) {
                Errors.requireFailed(
                        MessageFormats.formatRange(rowIndex, rowCount, "rowIndex (", ") must be < rowCount (", ")"));
                return;
            }
            Modifier2 rowModifier = ModifierSizing.height(actualModifier, IntrinsicSize.Max);
            RowMeasurePolicy policy = RowLayouts.rowMeasurePolicy(actualArrangement, Alignments.CENTER_VERTICALLY, c,
                    (dirty >> 15 & 0x70) >> 3 & 0xe);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = Materialize.materializeModifier(c, rowModifier);
            UiNodes.COMPANION.getClass();
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(c, NodeSetters.SET_LOCALS, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.updateCompositeKeyHash(c);
            NodeUpdater.set(c, NodeSetters.SET_MODIFIER, materialized);
            c.startReplaceGroup(227705368);
            for (FeedItem item : (List<FeedItem>) items) {
                if (item instanceof VideoFeedItem) {
                    c.startReplaceGroup(1474550673);
                    VideoFeedItem videoItem = (VideoFeedItem) item;
                    // A single video on a tablet, in a block of more than one row, gets 21:9;
                    // otherwise it gets 16:9. Expanded tablets shrink rows after the first to two
                    // thirds of the height.
                    ImageRatio ratio = LayoutDetector.isTablet(c) && items.size() == 1 && rowCount > 1
                            ? ImageRatio.TWENTY_ONE_BY_NINE
                            : ImageRatio.SIXTEEN_BY_NINE;
                    float heightFraction = LayoutDetector.isExpandedTablet(c) && rowIndex != 0 ? 0.6666667F : 1.0F;
                    boolean singleOnTablet = LayoutDetector.isTablet(c) && items.size() == 1;
                    boolean fill = true;
                    float weight = 1.0F;
                    // The weight is the constant 1, so the check passes and the clamp to
                    // Float.MAX_VALUE leaves it at 1. Each video takes an equal, filled share of
                    // the row.
                    if (!(weight > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WidgetTeasers.WidgetVideoTeaser(videoItem, onClick,
                            new LayoutWeight(fill, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight), ratio,
                            heightFraction, singleOnTablet, c, dirty >> 9 & 0x70);
                    c.end(false);
                } else if (item instanceof ArticleFeedItem) {
                    c.startReplaceGroup(-1753513493);
                    int size = items.size();
                    ArticleFeedItem articleItem = (ArticleFeedItem) item;
                    TeaserStyle style = articleItem.style;
                    Article article = articleItem.article;
                    // Remaps bits for TeaserItem. 6 fills the scope slot, and << 3 moves rowIndex
                    // and rowCount to bits 4-9; for example, a changed rowIndex (4) becomes 32. <<
                    // 9 moves sectionId from bits 10-12 to 19-21, articleIds stays at 22-24, and
                    // << 12 moves onClick from bits 13-15 to 25-27.
                    int shifted = dirty << 3;
                    TeaserItem(rowIndex, rowCount, size, style, article, sectionId, actualIds, onClick, c,
                            shifted & 0x380 | (shifted & 0x70 | 6) | Article.$stable << 15 | 0x380000 & dirty << 9
                                    | dirty & 0x1c00000 | dirty << 12 & 0xe000000);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-1753497914);
                    c.end(false);
                    String message = "Unsupported feed item in TeaserRowInWidget: " + item;
                    Logger logger = Logs.LOGGER;
                    logger.setThreadTag("ThemePackage");
                    logger.logError(null, message);
                }
            }
            c.end(false);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TeaserRowBlock(rowIndex, rowCount, items, sectionId, onClick, actualModifier,
                    actualArrangement, actualIds, changed, defaults);
        }
    }

    /**
     * Packs two floats into one long by their raw IEEE bits: f in the high 32 bits and f2 in the
     * low 32. For example, (1.0f, 2.0f) gives 0x3F80000040000000. The 0xffffffffL mask keeps a
     * negative low word, such as -1.0f (0xBF800000), from sign-extending over the high half.
     * isPointInBounds unpacks the same layout.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
        int invalid = OffsetValues.INVALID;
        return packed;
    }

    /**
     * Returns colorSpace unchanged unless its model matches the fixed value tested by isSameModel
     * and its white point is at least 0.001 from the reference white in x or y. In that case it
     * builds a new RgbColorSpace with the same name, primaries, transfer functions, range and
     * parameters, plus the reference white. Its transform is the adaptation matrix times the
     * original transform.
     */
    public static ColorSpace2 toSrgbColor(ColorSpace2 colorSpace) {
        XyPoint referenceWhite = DateTimeFormatHelper.REFERENCE_WHITE;
        ChromaticAdaptation bradford = ChromaticAdaptation.BRADFORD;
        if (ArticleLabels.isSameModel(colorSpace.model, 12884901888L)) {
            RgbColorSpace rgbColorSpace = (RgbColorSpace) colorSpace;
            XyPoint whitePoint = rgbColorSpace.whitePoint;
            if (!isNearlyEqual(whitePoint, referenceWhite)) {
                float[] referenceXyz = referenceWhite.toXyz();
                // The adaptation comes from the Bradford matrix through adaptChromaticity and is
                // the left factor, so it applies after rgbColorSpace.transform. The arrays from
                // toXyz are overwritten in place by adaptChromaticity.
                float[] transform = multiplyMatrices(
                        adaptChromaticity((float[]) bradford.transform, whitePoint.toXyz(), referenceXyz),
                        rgbColorSpace.transform);
                return new RgbColorSpace(rgbColorSpace.name, rgbColorSpace.primaries, referenceWhite, transform,
                        rgbColorSpace.oetf, rgbColorSpace.eotf, rgbColorSpace.min, rgbColorSpace.max,
                        rgbColorSpace.transferParameters, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Queries the "activity" system service and returns MemoryInfo.totalMem, the device's total
     * memory in bytes. The method is synchronized on the class object, so concurrent callers run
     * it one at a time.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Walks the views yielded by the ViewTraversal starting at view and releases every registered
     * pooling listener. Each view's listeners are released last-registered first, from index size
     * - 1 down to 0. A visited view without a holder gets an empty one attached through
     * getPoolingContainerListener.
     */
    public static final void disposePoolingContainers(View view) {
        view.getClass();
        SequenceIterator views = GraphicsHelpers.iteratorOf(new ViewTraversal(view, null, (byte) 2));
        while (views.hasNext()) {
            ArrayList listeners = getPoolingContainerListener((View) views.next()).listeners;
            for (int i = listeners.size() - 1; -1 < i; i--) {
                ((PoolingListenerEntry) listeners.get(i)).listener.onRelease();
            }
        }
    }

    /**
     * Cancels the job found under SharedHelper.VARIANT_8, with e as the cause. A scope without a
     * job is reported through DispatchAdapter.failWithScope instead of being ignored.
     */
    public static final void cancelScope(CoroutineScope4 scope, CancellationException e) {
        Job job = (Job) scope.getCoroutineContext().get(SharedHelper.VARIANT_8);
        if (job != null) {
            job.cancel(e);
            return;
        }
        DispatchAdapter.failWithScope(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Builds a von Kries style adaptation M⁻¹·diag(r)·M, where M is matrix and r is the
     * per-component ratio of the two white points after M transforms both. For example, with M the
     * identity and white points (0.95, 1, 1.09) to (0.96, 1, 0.82), r is about (1.0105, 1, 0.7523)
     * and the result is diag(r). multiplyMatrixVector overwrites both white-point arrays in place.
     */
    public static final float[] adaptChromaticity(float[] matrix, float[] sourceWhitePoint, float[] targetWhitePoint) {
        multiplyMatrixVector(matrix, sourceWhitePoint);
        multiplyMatrixVector(matrix, targetWhitePoint);
        float[] ratio = {targetWhitePoint[0] / sourceWhitePoint[0], targetWhitePoint[1] / sourceWhitePoint[1],
                targetWhitePoint[2] / sourceWhitePoint[2]};
        float[] inverse = invertMatrix3x3(matrix);
        float r0 = ratio[0];
        float m0 = matrix[0] * r0;
        float r1 = ratio[1];
        float m1 = matrix[1] * r1;
        float r2 = ratio[2];
        // The literal array is diag(r)·M in column-major order: row i of matrix is scaled by r[i],
        // so index 3j + i receives the factor r[i].
        return multiplyMatrices(inverse, new float[]{m0, m1, matrix[2] * r2, matrix[3] * r0, matrix[4] * r1,
                matrix[5] * r2, r0 * matrix[6], r1 * matrix[7], r2 * matrix[8]});
    }

    /**
     * Ignores a null closeable. An IOException from close is logged with message and swallowed,
     * while unchecked exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /**
     * The same instance returns true at once. Otherwise x and y must each differ by strictly less
     * than 0.001, so a difference of 0.001 or more in either one counts as unequal.
     */
    public static final boolean isNearlyEqual(XyPoint xyPoint, XyPoint otherXyPoint) {
        if (xyPoint == otherXyPoint) {
            return true;
        }
        return Math.abs(xyPoint.x - otherXyPoint.x) < 0.001F && Math.abs(xyPoint.y - otherXyPoint.y) < 0.001F;
    }

    /**
     * Tests position, packed as two floats in the packFloats layout, against the node's box in
     * root coordinates. A detached node or a detached coordinator tail gives false. The top-left
     * corner comes from localToRoot(0L), and size holds two packed ints with width high and height
     * low. The bounds are inclusive: origin (10, 20) and size 100 × 50 accept x in [10, 110] and y
     * in [20, 70].
     */
    public static final boolean isPointInBounds(PointerInputNode pointerNode, long position) {
        if (pointerNode.node.isAttached) {
            NodeCoordinator coordinator = (NodeCoordinator) NodeChainUtil.requireLayoutNode(pointerNode).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                long origin = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = pointerNode.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Wraps continuation in a ScopeCoroutine that shares its context, then hands the coroutine and
     * block to JvmClassUtils.startUndispatched and returns its result unchanged.
     */
    public static final Object runComposeInView(Callback4 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.getContext());
        return JvmClassUtils.startUndispatched(coroutine, true, coroutine, block);
    }

    /**
     * The same instance for both spaces gives an IdentityTransition. Two spaces whose models both
     * match the fixed value tested by isSameModel are cast to RgbColorSpace and get a
     * ColorAdaptationSpace. Any other pair gets a plain ColorTransition. The identity test
     * compares references, so two equal but distinct spaces skip the first case.
     */
    public static final ColorTransition createColorTransition(ColorSpace2 sourceColorSpace,
            ColorSpace2 destinationColorSpace) {
        if (sourceColorSpace == destinationColorSpace) {
            return new IdentityTransition(sourceColorSpace, sourceColorSpace, 1);
        }
        if (ArticleLabels.isSameModel(sourceColorSpace.model, 12884901888L)
                && ArticleLabels.isSameModel(destinationColorSpace.model, 12884901888L)) {
            return new ColorAdaptationSpace((RgbColorSpace) sourceColorSpace, (RgbColorSpace) destinationColorSpace);
        }
        return new ColorTransition(sourceColorSpace, destinationColorSpace, 0);
    }

    static {
        // Initialises every static final declared above, in declaration order. The byte passed to
        // each constructor is the only distinguishing input visible here.
        ComposableContentLambda emptyContent = new ComposableContentLambda((byte) 8);
        EMPTY_COMPOSABLE_LAMBDA = new ComposableLambda(2003981093, emptyContent, false);
        DEFAULT_SPEC = new BuiltinAdapters((byte) 6);
        DISPATCH_1 = new DispatchKey((byte) 1);
        DISPATCH_2 = new DispatchKey((byte) 2);
        DISPATCH_3 = new DispatchKey((byte) 3);
        DISPATCH_4 = new DispatchKey((byte) 4);
        DISPATCH_5 = new DispatchKey((byte) 5);
        DISPATCH_6 = new DispatchKey((byte) 6);
        DISPATCH_7 = new DispatchKey((byte) 7);
        DISPATCH_8 = new DispatchKey((byte) 8);
        DISPATCH_0 = new DispatchKey((byte) 0);
        SIZE_SPEC = new Codec((byte) 12);
        LAYOUT_SPEC = new EmptyRecord((byte) 17);
    }
}
