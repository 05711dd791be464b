/*
 * Gathers several unrelated services in one final class whose instances differ only by a byte tag:
 * AES/CBC encryption and decryption of Base64 text, building an ad request configuration,
 * type-system queries, HTTP pipeline plugin installation, and small helpers for files, bitmaps,
 * byte arrays and component lists. The encrypt and decrypt paths share one lazily created Cipher,
 * obtained through getCipher under cipherLock and then initialised and run under keyLock, so one
 * thread's init and doFinal are not interleaved with another's. Most type-system methods forward
 * to ClassicTypeSystemContext$DefaultImpls with this instance passed as the context, so they keep
 * no state of their own. The tag is fixed at construction and read only by install, and the static
 * tagN fields hold prebuilt instances for several tag values.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext$DefaultImpls;

public final class CryptoAdHelper implements TypeSystemContext, ExtendedTypeContext, TypeCheckerPolicy, TypeSystemHelper, TypeCapturer, TypeRefiner, TypeSubstitutor, TypeAnalyzer, TypeDiagnostics {
    /**
     * Set once by the constructor and read only by install, where 13 and 15 pick their own
     * branches and every other value takes the send-pipeline branch.
     */
    public final byte tag;

    /**
     * Across these nine constants the first argument follows the START/CENTER/END part of each
     * name and the second follows the TOP/CENTER/BOTTOM part, with -1 and 1 at the two ends and 0
     * in the middle.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    /**
     * Single-axis counterparts that use the same -1, 0 and 1 values as the paired constants above.
     */
    public static final VerticalBias horizontalStart = new VerticalBias(-1.0f);
    public static final VerticalBias horizontalCenter = new VerticalBias(0.0f);
    public static final VerticalBias horizontalEnd = new VerticalBias(1.0f);
    public static final Alignment verticalStart = new Alignment(-1.0f);
    public static final Alignment verticalCenter = new Alignment(0.0f);
    public static final Alignment verticalEnd = new Alignment(1.0f);
    /**
     * Unlike the neighbouring tag fields, this one is a Logger3 built from byte 8, not an instance
     * of this class.
     */
    public static final Logger3 tag8 = new Logger3((byte) 8);
    /**
     * Prebuilt instances keyed by tag; within install only tags 13 and 15 have branches of their
     * own, and the rest share the default branch.
     */
    public static final CryptoAdHelper tag3 = new CryptoAdHelper((byte) 3);
    public static final CryptoAdHelper tag4 = new CryptoAdHelper((byte) 4);
    public static final CryptoAdHelper tag5 = new CryptoAdHelper((byte) 5);
    public static final CryptoAdHelper tag6 = new CryptoAdHelper((byte) 6);
    public static final CryptoAdHelper tag7 = new CryptoAdHelper((byte) 7);
    public static final CryptoAdHelper tag9 = new CryptoAdHelper((byte) 9);
    public static final CryptoAdHelper tag10 = new CryptoAdHelper((byte) 10);
    public static final CryptoAdHelper tag11 = new CryptoAdHelper((byte) 11);
    public static final CryptoAdHelper tag12 = new CryptoAdHelper((byte) 12);
    public static final CryptoAdHelper tag13 = new CryptoAdHelper((byte) 13);
    public static final CryptoAdHelper tag14 = new CryptoAdHelper((byte) 14);
    public static final CryptoAdHelper tag15 = new CryptoAdHelper((byte) 15);
    public static final CryptoAdHelper tag16 = new CryptoAdHelper((byte) 16);
    public static final CryptoAdHelper tag17 = new CryptoAdHelper((byte) 17);
    public static final CryptoAdHelper tag18 = new CryptoAdHelper((byte) 18);
    public static final CryptoAdHelper tag19 = new CryptoAdHelper((byte) 19);
    /**
     * Held around each init-then-doFinal sequence on the shared cipher, so one thread cannot
     * re-key or re-IV the cipher while another is part-way through its operation.
     */
    public static final Object keyLock = new Object();
    /**
     * Guards only the lazy creation in getCipher, so two threads calling it for the first time
     * still end up storing and using a single Cipher.
     */
    public static final Object cipherLock = new Object();
    public static final CryptoAdHelper tag21 = new CryptoAdHelper((byte) 21);
    /**
     * Null until the first getCipher call, then reused for every later encrypt and decrypt;
     * nothing in this class resets it.
     */
    public static Cipher cipher;

    public CryptoAdHelper(byte tag) {
        this.tag = tag;
    }


    // Input is Base64 of a 16-byte IV followed by the AES/CBC ciphertext.
    public static byte[] decrypt(byte[] secretKeyBytes, String base64Input) throws CryptoException {
        int decryptedDataLength = secretKeyBytes.length;
        try {
            // Flag 2 is Base64.NO_WRAP, the same flag encrypt uses when producing the text, so the
            // two methods round-trip.
            byte[] hash = Base64.decode(base64Input, 2);

            // Empty output from non-empty input counts as a decode failure; the
            // IllegalArgumentException is caught below and rewrapped as CryptoException.
            if (hash.length == 0 && base64Input.length() > 0) {
                throw new IllegalArgumentException(("Unable to decode ").concat(base64Input));
            }
            int length = hash.length;

            // At least one byte must follow the 16-byte IV. For example, a 16-byte payload holds
            // only an IV and is rejected, while a 32-byte payload splits into a 16-byte IV and one
            // 16-byte ciphertext block.
            if (length <= 16)
                throw new CryptoException();
            // Copying the payload into a buffer and flipping it lets the IV and the ciphertext be
            // read out in order with two sequential get calls.
            ByteBuffer buffer = ByteBuffer.allocate(length);
            buffer.put(hash);
            ((Buffer) buffer).flip();
            byte[] iv = new byte[16];
            byte[] data = new byte[length - 16];
            buffer.get(iv);
            buffer.get(data);
            // The key length selects AES-128, -192 or -256; a length AES does not accept is
            // reported at init as InvalidKeyException.
            Key secretKey = new SecretKeySpec(secretKeyBytes, "AES");
            byte[] decryptedData;

            synchronized (keyLock) {
                // Mode 2 is Cipher.DECRYPT_MODE. Because the cipher is shared, init and doFinal
                // must happen together under keyLock, otherwise another thread's init could
                // replace this key and IV between the two calls.
                getCipher().init(2, secretKey, new IvParameterSpec(iv));
                // PKCS5 padding is stripped here; a wrong key or corrupted data usually shows up
                // as BadPaddingException at this point.
                decryptedData = getCipher().doFinal(data);
            }

            return decryptedData;
        } catch (NoSuchAlgorithmException e) {
            // Every checked crypto failure, and the Base64 IllegalArgumentException, leaves this
            // method as CryptoException, so callers only have to handle one exception type.
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e);
        } catch (IllegalArgumentException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Returns the single shared AES/CBC/PKCS5Padding Cipher, creating it on first use. The
     * instance is stateful, so callers still need keyLock while they initialise and use it.
     */
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        synchronized (cipherLock) {
            cipher = CryptoAdHelper.cipher;

            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                CryptoAdHelper.cipher = cipher;
            }
        }

        return cipher;
    }

    /**
     * Looks up the mutable counterpart of a read-only collection class through
     * ClassRegistry2.readOnlyToMutable, keyed by the class id. When no mapping exists it reports
     * the class through LogHelper.reportInvalid and then returns null.
     */
    public static ClassReference toMutableClass(ClassReference kClass) {
        ClassId classId = ClassIdResolver.classIdOf(kClass);
        Subject mapped = (Subject) ClassRegistry2.readOnlyToMutable.get(classId);
        if (mapped != null) {
            return ClassMappers.builtInsOf(kClass).classFor(mapped);
        } else {
            LogHelper.reportInvalid("Given class ", kClass, " is not a read-only collection");
            return null;
        }
    }

    /**
     * Hands an ActionRouter built from the dialog fragment, the dismiss listener and tag 3 to
     * SharedComposeUtils.launchInScope, together with the fragment and dataStore.
     */
    public static void showDismissDialog(androidx.fragment.app.v fragment, androidx.fragment.app.v dialogFragment, DataStore dataStore, DialogInterface.OnDismissListener listener) {
        SharedComposeUtils.launchInScope(fragment, dataStore, new ActionRouter(dialogFragment, listener, (byte) 3));
    }

    // Returns Base64 of the generated IV followed by the AES/CBC ciphertext.
    public static String encrypt(byte[] secretKeyBytes, byte[] encryptedData) throws CryptoException {
        int secretKeyBytesLength = secretKeyBytes.length;
        try {
            Key secretKey = (Key) new SecretKeySpec(secretKeyBytes, "AES");
            byte[] encryptedData2;
            byte[] iv;
            synchronized (keyLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE. Because no IV is supplied, the cipher generates a
                // fresh random IV on each init, and getIV reads that IV back below.
                getCipher().init(1, secretKey, (SecureRandom) null);
                encryptedData2 = getCipher().doFinal(encryptedData);
                // The IV has to be read inside the lock, before another thread can re-initialise
                // the shared cipher with a different IV.
                iv = getCipher().getIV();
            }
            // For example, 20 bytes of plain text pad to 32 bytes of ciphertext, so the joined
            // array is 16 + 32 = 48 bytes, with the IV first as decrypt expects.
            int encryptionLength = encryptedData2.length + iv.length;
            ByteBuffer buffer = ByteBuffer.allocate(encryptionLength);
            buffer.put(iv).put(encryptedData2);
            ((Buffer) buffer).flip();
            byte[] encryptedDataEnd = new byte[encryptionLength];
            buffer.get(encryptedDataEnd);
            // NO_WRAP (flag 2) keeps the output on one line without line breaks, which is the form
            // decrypt decodes.
            return Base64.encodeToString(encryptedDataEnd, 2);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Flattens an AdRequestInfo into a RequestConfiguration. Along the way it works out whether
     * the current device is a test device and which class outside the app's package called a known
     * loadAd method, found by walking the stack.
     */
    public static RequestConfiguration createAdRequest(Context context, AdRequestInfo adRequestInfo) {
        String adUnitId = adRequestInfo.adUnitId;
        Bundle extras = adRequestInfo.extras;
        Set deviceIds = adRequestInfo.deviceIds;
        List testDeviceIds = null;
        // An empty device set leaves testDeviceIds null rather than passing an empty list.
        if (!deviceIds.isEmpty()) {
            testDeviceIds = Collections.unmodifiableList(new ArrayList(deviceIds));
        }
        boolean mediationTestMode = adRequestInfo.isTestDevice(context);
        // Bundle.getBundle returns null when no extras are stored under the AdMob adapter's class
        // name, so adMobExtras may be null.
        Bundle adMobExtras = extras.getBundle(AdMobAdapter.class.getName());
        String recommendedContentUrl = adRequestInfo.recommendedContentUrl;
        String callerPackageName = null;
        String appPackageName;
        String callerClassName;

        // Without an application context no package name is known, so no caller is recorded in
        // that case.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            appPackageName = applicationContext.getPackageName();

            AdClassNames adClassNames = AdsClient.shared.classNames;
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            int j = 0;

            // Finds the class that called one of the known loadAd entry points.
            while (true) {
                // The loop stops one element before the end, so after a match
                // stackTraceElements[i] always exists. Index i is the frame that called the
                // matching loadAd frame at index j.
                int i = j + 1;
                if (i < stackTraceElements.length) {
                    StackTraceElement stackTraceElement = stackTraceElements[j];
                    String className = stackTraceElement.getClassName();
                    String methodName = stackTraceElement.getMethodName();

                    // Method names are compared ignoring case, and a match also needs the frame's
                    // class to be one of the five known ad class names.
                    if ("loadAd".equalsIgnoreCase(methodName)) {
                        if (AdClassNames.adViewClass.equalsIgnoreCase(className) || AdClassNames.interstitialAdClass.equalsIgnoreCase(className) || AdClassNames.rewardedAdClass.equalsIgnoreCase(className) || AdClassNames.rewardedInterstitialAdClass.equalsIgnoreCase(className) || AdClassNames.adLoaderClass.equalsIgnoreCase(className)) {
                            callerClassName = stackTraceElements[i].getClassName();
                            break;
                        }
                    }

                    j = i;
                } else {
                    // Reaching the end of the stack without a match leaves no caller name.
                    callerClassName = null;
                    break;
                }
            }

            if (appPackageName != null) {
                // Shortens the package name to at most its first three segments.
                StringTokenizer st = new StringTokenizer(appPackageName, ".");
                StringBuilder packageName = new StringBuilder();
                if (st.hasMoreElements()) {
                    packageName.append(st.nextToken());
                    int depth = 2;
                    while (true) {
                        if (depth > 0 && st.hasMoreElements()) {
                            packageName.append(".");
                            packageName.append(st.nextToken());
                            --depth;
                        } else {
                            appPackageName = packageName.toString();
                            break;
                        }
                    }
                }

                // Only a caller outside the app's own package is reported.
                if (!(callerClassName != null && !callerClassName.contains(appPackageName))) {
                    callerClassName = null;
                }
                callerPackageName = callerClassName;
            } else {
                callerPackageName = null;
            }
        } else {
            callerPackageName = null;
        }
        boolean isDesignedForFamilies = adRequestInfo.isDesignedForFamilies;
        MobileAdsManager.getInstance();
        // Any version below -1 is clamped to -1; larger values pass through unchanged.
        int version = Math.max(adRequestInfo.version, -1);
        String maxAdContentRating = Collections.max(Arrays.asList(null, ""), StringOrder.natural);
        // Copying into a new ArrayList means later changes to the info's keyword collection do not
        // reach the request.
        List keywords = new ArrayList(adRequestInfo.keywords);

        // Slots not filled from adRequestInfo receive fixed literal values. categoryExclusions is
        // copied into an unmodifiable list, the same way as the test device ids.
        RequestConfiguration request = new RequestConfiguration(8, -1L, adMobExtras, -1, testDeviceIds, mediationTestMode, version, false,
                recommendedContentUrl, null, null, adUnitId, extras, adRequestInfo.customTargeting,
                Collections.unmodifiableList(new ArrayList(adRequestInfo.categoryExclusions)), adRequestInfo.requestAgent, callerPackageName, isDesignedForFamilies, null, -1,
                maxAdContentRating, keywords, adRequestInfo.isSameAppKey, adRequestInfo.adString, 0, adRequestInfo.consentMode,
                adRequestInfo.requestOrigin, -1);
        return request;
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeMarker captuerStatus) {
        return ClassicTypeSystemContext$DefaultImpls.captureStatus(this, captuerStatus);
    }

    @Override
    public void reportIncompleteHierarchy(ClassReference clazz, ArrayList unresolved) {
        // Fails at once: an incomplete hierarchy ends the current operation with an exception that
        // names the class and the unresolved classes.
        throw new IllegalStateException("Incomplete hierarchy for class " + clazz.getName() + ", unresolved classes " + unresolved);
    }

    @Override
    public boolean isDefinitelyNotNull(RigidType type) {
        // Only a simple type can be definitely-not-null, so any other type returns false without
        // further checks.
        SimpleType kSimpleType = asSimpleType(type);
        if (kSimpleType != null) {
            return ClassicTypeSystemContext$DefaultImpls.asDefinitelyNotNullType(this, kSimpleType) != null;
        }
        return false;
    }

    @Override
    public boolean isStubType(SimpleType kSimpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isStubType(this, kSimpleType);
    }

    @Override
    public SubtypePolicy substitutionSupertypePolicy(SimpleType type) {
        return ClassicTypeSystemContext$DefaultImpls.substitutionSupertypePolicy(this, type);
    }

    @Override
    public void cannotInferVisibility(ExpressionCall callableMemberDescriptor) {
        // Like reportIncompleteHierarchy, this turns the callback into an exception instead of
        // recording the problem.
        throw new IllegalStateException("Cannot infer visibility for " + callableMemberDescriptor);
    }

    @Override
    public SimpleType withNullability(SimpleType simpleType, boolean nullable) {
        return ClassicTypeSystemContext$DefaultImpls.withNullability(this, simpleType, nullable);
    }

    @Override
    public boolean isIntegerLiteralType(SimpleType simpleType) {
        // The getClass call acts as a null check, so a null input throws NullPointerException
        // before anything is delegated.
        simpleType.getClass();
        return ClassicTypeSystemContext$DefaultImpls.isIntegerLiteralTypeConstructor(this, ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, simpleType));
    }

    @Override
    public RigidType makeDefinitelyNotNullOrNotNull(RigidType type) {
        return ClassicTypeSystemContext$DefaultImpls.makeDefinitelyNotNullOrNotNull(this, type);
    }

    @Override
    public SimpleType captureFromArguments(SimpleType type) {
        // Capture always uses FOR_SUBTYPING status here; callers cannot pick another status
        // through this method.
        return ClassicTypeSystemContext$DefaultImpls.captureFromArguments(this, type, CaptureStatus.FOR_SUBTYPING);
    }

    @Override
    public int parametersCount(TypeConstructorMarker typeConstructor) {
        return ClassicTypeSystemContext$DefaultImpls.parametersCount(this, typeConstructor);
    }

    /**
     * Returns the upper bound of a flexible type. Otherwise it returns the type itself as a simple
     * type, and the getClass call makes an input that is neither flexible nor simple fail with
     * NullPointerException.
     */
    @Override
    public SimpleType upperBoundIfFlexible(RigidType kotlinType) {
        SimpleType rt;
        FlexibleTypeMarker flexibleType = ClassicTypeSystemContext$DefaultImpls.asFlexibleType(this, kotlinType);
        if (flexibleType != null) {
            rt = ClassicTypeSystemContext$DefaultImpls.upperBound(this, flexibleType);
            if (rt != null) {
                return rt;
            }
        }

        rt = ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, kotlinType);
        rt.getClass();
        return rt;
    }

    @Override
    public TypeConstructorMarker typeConstructor(SimpleType simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, simpleType);
    }

    @Override
    public boolean isCapturedStubType(SimpleType type) {
        // True only when the type is simple and also a captured type; a non-simple type gives
        // false.
        SimpleType lower = ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, type);
        return (lower != null ? ClassicTypeSystemContext$DefaultImpls.asCapturedType(this, lower) : null) != null;
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleType simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.asCapturedType(this, simpleType);
    }

    @Override
    public boolean isNullableNothing(SimpleType simpleType) {
        boolean Z = false;
        simpleType.getClass();
        // True only for the Nothing constructor when the type is nullable.
        if (ClassicTypeSystemContext$DefaultImpls.isNothingConstructor(this, getTypeConstructor(simpleType)) && ClassicTypeSystemContext$DefaultImpls.isNullableType(this, simpleType)) {
            Z = true;
        }
        return Z;
    }

    @Override
    public boolean isSingleClassifierType(SingleClassifierMarker singleClassifierMarker) {
        return ClassicTypeSystemContext$DefaultImpls.isSingleClassifierType(this, singleClassifierMarker);
    }

    @Override
    public RigidType intersectTypes(ArrayList types) {
        return ClassicTypeSystemContext$DefaultImpls.intersectTypes(this, types);
    }

    @Override
    public TypeArgumentMarker asTypeArgument(RigidType type) {
        return ClassicTypeSystemContext$DefaultImpls.asTypeArgument(this, type);
    }

    @Override
    public TypeArgumentMarker projection(TypeProjection typeProjection) {
        return ClassicTypeSystemContext$DefaultImpls.projection(this, typeProjection);
    }

    @Override
    public SimpleType upperBound(FlexibleTypeMarker flexibleTypeMarker) {
        return ClassicTypeSystemContext$DefaultImpls.upperBound(this, flexibleTypeMarker);
    }

    @Override
    public TypeParameterMarker getParameter(TypeConstructorMarker typeConstructorMarker, int i) {
        return ClassicTypeSystemContext$DefaultImpls.getParameter(this, typeConstructorMarker, i);
    }

    @Override
    public boolean writeByteBuffer(Object obj, File file, ResourceOptions resourceOptions) {
        // The object must be a ByteBuffer or the cast throws. A write failure returns false
        // instead of throwing, and it is logged at debug level (3) only when that tag is loggable.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferFiles.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public boolean areEqualTypeConstructors(TypeConstructorMarker c1, TypeConstructorMarker c2) {
        return ClassicTypeSystemContext$DefaultImpls.areEqualTypeConstructors(this, c1, c2);
    }

    @Override
    public boolean identicalArguments(SimpleType a, SimpleType b) {
        return ClassicTypeSystemContext$DefaultImpls.identicalArguments(this, a, b);
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterMarker typeParameterMarker, TypeConstructorMarker typeConstructorMarker) {
        return ClassicTypeSystemContext$DefaultImpls.hasRecursiveBounds(this, typeParameterMarker, typeConstructorMarker);
    }

    @Override
    public boolean isNotNullTypeParameter(RigidType type) {
        return ClassicTypeSystemContext$DefaultImpls.isNotNullTypeParameter(this, type);
    }

    /**
     * Copies n bytes starting at offset i into a new array. For example, i = 2 and n = 3 on a
     * 6-byte array return its bytes at indexes 2, 3 and 4; out-of-range bounds throw from
     * System.arraycopy.
     */
    @Override
    public byte[] copyBytes(int i, byte[] newArray, int n) {
        byte[] arr = new byte[n];
        System.arraycopy(newArray, i, arr, 0, n);
        return arr;
    }

    @Override
    public boolean isMarkedNullable(SimpleType simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isMarkedNullable(this, simpleType);
    }

    @Override
    public int argumentsCount(RigidType type) {
        return ClassicTypeSystemContext$DefaultImpls.argumentsCount(this, type);
    }

    @Override
    public TypeArgumentMarker getArgumentOrNull(SimpleType kSimpleType, int i) {
        kSimpleType.getClass();
        // Negative or too-large indexes return null instead of throwing; for example, index 2 on a
        // type with two arguments gives null.
        if (i >= 0 && i < ClassicTypeSystemContext$DefaultImpls.argumentsCount(this, kSimpleType)) {
            return ClassicTypeSystemContext$DefaultImpls.getArgument(this, kSimpleType, i);
        }
        return null;
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeMarker capturedType) {
        return ClassicTypeSystemContext$DefaultImpls.isOldCapturedType(this, capturedType);
    }

    @Override
    public FlexibleTypeMarker asFlexibleType(RigidType kotlinType) {
        return ClassicTypeSystemContext$DefaultImpls.asFlexibleType(this, kotlinType);
    }

    @Override
    public TypeConstructorMarker getTypeConstructor(RigidType type) {
        // A type that is not simple falls back to its flexible lower bound, and that bound's
        // constructor is returned.
        type.getClass();
        SimpleType simpleType = ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, type);
        if (simpleType == null) {
            simpleType = lowerBoundIfFlexible(type);
        }
        return ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, simpleType);
    }

    @Override
    public boolean isStarProjection(TypeArgumentMarker typeArgumentMarker) {
        return ClassicTypeSystemContext$DefaultImpls.isStarProjection(this, typeArgumentMarker);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorMarker integerLiteralType) {
        return ClassicTypeSystemContext$DefaultImpls.isIntegerLiteralTypeConstructor(this, integerLiteralType);
    }

    @Override
    public int argumentsListSize(TypeArgumentListMarker typeArgumentListMarker) {
        typeArgumentListMarker.getClass();
        // A simple type counts its own arguments and a TypeArgumentList counts its elements. Any
        // other kind is reported through LogHelper.reportUnknown and then counts as 0.
        if (typeArgumentListMarker instanceof SimpleType) {
            return ClassicTypeSystemContext$DefaultImpls.argumentsCount(this, (RigidType) typeArgumentListMarker);
        }
        if (typeArgumentListMarker instanceof TypeArgumentList) {
            return ((TypeArgumentList) typeArgumentListMarker).size();
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ");
        sb.append(typeArgumentListMarker);
        Class<?> cls = typeArgumentListMarker.getClass();
        LogHelper.reportUnknown(sb, KClassRegistryAccess.factory.kotlinClass(cls));
        return 0;
    }

    @Override
    public void install(PipelineContext pipelineContext, SuspendLambda hook) throws PluginException {
        // Tag 13 hooks a BeforeReceive phase of the receive pipeline, tag 15 appends an
        // interceptor to an HttpClientPlugin that must already be installed, and every other tag
        // intercepts the send phase of the send pipeline.
        switch (this.tag) {
            case 13:
                Function3 function3 = (Function3) hook;
                PhaseKey reference = new PhaseKey("BeforeReceive", (byte) 4);
                PhasedPipeline pipeline = pipelineContext.receivePipeline;
                PhaseKey phase = HttpSendPipeline.receivePhase;
                pipeline.getClass();
                phase.getClass();
                // Registers the phase right before the receive phase if it is not there yet.
                if (!pipeline.hasPhase(reference)) {
                    // indexOfPhase returns -1 when the anchor phase is absent, which stops
                    // installation with PluginException. Otherwise inserting at that index places
                    // the new phase just before the anchor.
                    int phaseIndex = pipeline.indexOfPhase(phase);
                    if (phaseIndex == -1) {
                        throw new PluginException(("Phase " + phase + " was not registered for this pipeline"), (byte) 2);
                    }
                    pipeline.phases.add(phaseIndex, new PhaseHandler(reference, new PhaseBody()));
                }
                // The hook is intercepted whether the phase was added just now or already existed.
                pipeline.intercept(reference, new PluginHandler((byte) 0, null, function3));
                break;
            case 15:
                Function3 block = (Function3) hook;
                MultiTypeHandler2 key = HttpClientPlugin.pluginId;
                AttributeKey attributeKey = PluginKeys.installedPlugins;
                // The plugin has to be installed in the client attributes first. A missing
                // attribute map or a missing plugin both end in the IllegalStateException below.
                Attributes installedPlugins = (Attributes) pipelineContext.attributes.getOrNull(PluginKeys.installedPlugins);
                Object plugin = null;

                if (installedPlugins != null) {
                    AttributeKey key2 = HttpClientPlugin.pluginKey;
                    plugin = ((AttributeImpl) installedPlugins).getOrNull(key2);
                }
                if (plugin == null) {
                    throw new IllegalStateException("Plugin " + key + " is not installed. Consider using `install(" + HttpClientPlugin.pluginKey + ")` in client config first.");
                }
                HttpClientPlugin interceptor = (HttpClientPlugin) plugin;
                InterceptorBlock modifiedConfig = new InterceptorBlock(block, pipelineContext, null);

                // Appending means each install call adds one more interceptor block to the
                // plugin's list.
                interceptor.interceptors.add(modifiedConfig);
                break;
            default:
                SuspendFunction5 scope = (SuspendFunction5) hook;
                // PluginHandler is built with tag 2 here and tag 0 in the receive branch, with the
                // hook cast to SuspendFunction5 in this branch.
                pipelineContext.sendPipeline.intercept(HttpSendPipeline.sendPhase, new PluginHandler((byte) 2, null, scope));
                break;
        }
    }

    @Override
    public VarianceKind getVariance(TypeArgumentMarker typeArgumentMarker) {
        return ClassicTypeSystemContext$DefaultImpls.getVariance(this, typeArgumentMarker);
    }

    @Override
    public SimpleType originalType(DefinitelyNotNullMarker definitelyNotNullMarker) {
        return ClassicTypeSystemContext$DefaultImpls.original(this, definitelyNotNullMarker);
    }

    @Override
    public TypedSupplier encodeBitmapToJpeg(TypedSupplier toCompress, ResourceOptions resourceOptions) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Bitmap) toCompress.get()).compress(Bitmap.CompressFormat.JPEG, 100, os);
        toCompress.recycle();
        return new BitmapResource(os.toByteArray());
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorMarker typeConstructorMarker) {
        return ClassicTypeSystemContext$DefaultImpls.isAnyConstructor(this, typeConstructorMarker);
    }

    @Override
    public TypeArgumentListMarker asArgumentList(SimpleType simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.asArgumentList(this, simpleType);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeMarker capturedType) {
        return ClassicTypeSystemContext$DefaultImpls.isProjectionNotNull(this, capturedType);
    }

    @Override
    public void checkDynamicType(RigidType kotlinType) {
        kotlinType.getClass();
        // Only a flexible type is passed on to asDynamicType; any other type does nothing beyond
        // the null check.
        FlexibleTypeMarker flexible = ClassicTypeSystemContext$DefaultImpls.asFlexibleType(this, kotlinType);
        if (flexible != null) {
            ClassicTypeSystemContext$DefaultImpls.asDynamicType(this, flexible);
        }
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorMarker typeConstructor) {
        return ClassicTypeSystemContext$DefaultImpls.isNothingConstructor(this, typeConstructor);
    }

    @Override
    public RigidType getType(TypeArgumentMarker typeArgumentMarker) {
        return ClassicTypeSystemContext$DefaultImpls.getType(this, typeArgumentMarker);
    }

    @Override
    public TypeArgumentMarker getArgumentAt(TypeArgumentListMarker typeArgumentListMarker, int index) {
        // Elements of a TypeArgumentList are null-checked before the cast. An unknown list kind is
        // reported through LogHelper.reportUnknown and then gives null.
        typeArgumentListMarker.getClass();
        if (typeArgumentListMarker instanceof SimpleType) {
            return ClassicTypeSystemContext$DefaultImpls.getArgument(this, (RigidType) typeArgumentListMarker, index);
        }
        if (typeArgumentListMarker instanceof TypeArgumentList) {
            Object obj = ((TypeArgumentList) typeArgumentListMarker).get(index);
            obj.getClass();
            return (TypeArgumentMarker) obj;
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ");
        sb.append(typeArgumentListMarker);
        Class<?> cls = typeArgumentListMarker.getClass();
        LogHelper.reportUnknown(sb, KClassRegistryAccess.factory.kotlinClass(cls));
        return null;
    }

    @Override
    public boolean isIntersection(TypeConstructorMarker typeConstructor) {
        return ClassicTypeSystemContext$DefaultImpls.isIntersection(this, typeConstructor);
    }

    @Override
    public boolean isCommonFinalClassConstructor(TypeConstructorMarker typeConstructor) {
        return ClassicTypeSystemContext$DefaultImpls.isCommonFinalClassConstructor(this, typeConstructor);
    }

    @Override
    public boolean isStubTypeForBuilderInference(SimpleType simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isStubTypeForBuilderInference(this, simpleType);
    }

    @Override
    public Object multiplyByScale(Size2 size, float scale) {
        // Scales the magnitude of the size and boxes the result; for example, magnitude 5 with
        // scale 2 gives 10.0f.
        return Float.valueOf(MathUtils.magnitude(size) * scale);
    }

    @Override
    public TypeProjection typeConstructorOfCaptured(CapturedTypeMarker capturedTypeMarker) {
        return ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, capturedTypeMarker);
    }

    @Override
    public SimpleType withoutDefinitelyNotNull(SimpleType simpleType) {
        simpleType.getClass();
        // Unwraps a definitely-not-null type to its original. Any other type, or a missing
        // original, returns the input unchanged.
        DefinitelyNotNullMarker definitelyNotNullMarker = ClassicTypeSystemContext$DefaultImpls.asDefinitelyNotNullType(this, simpleType);
        if (definitelyNotNullMarker != null) {
            SimpleType original = ClassicTypeSystemContext$DefaultImpls.original(this, definitelyNotNullMarker);
            if (original != null) {
                return original;
            }
        }
        return simpleType;
    }

    @Override
    public boolean isClassType(SimpleType simpleType) {
        simpleType.getClass();
        return ClassicTypeSystemContext$DefaultImpls.isClassTypeConstructor(this, ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, simpleType));
    }

    @Override
    public TypeArgumentMarker getTypeArgument(RigidType type, int index) {
        return ClassicTypeSystemContext$DefaultImpls.getArgument(this, type, index);
    }

    @Override
    public SimpleType asSimpleType(RigidType kotlinType) {
        return ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, kotlinType);
    }

    @Override
    public SimpleType lowerBound(FlexibleTypeMarker flexibleTypeMarker) {
        return ClassicTypeSystemContext$DefaultImpls.lowerBound(this, flexibleTypeMarker);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorMarker typeConstructorMarker) {
        return ClassicTypeSystemContext$DefaultImpls.isClassTypeConstructor(this, typeConstructorMarker);
    }

    @Override
    public void onTypeConstructorSeen(SimpleType simpleType, TypeConstructorMarker typeConstructorMarker) {
    }

    @Override
    public boolean differsInNullability(ClassLike type) {
        // Compares the marked nullability of the two bounds. A flexible type with a non-null lower
        // bound and a nullable upper bound gives true, while a simple type serves as both of its
        // own bounds and gives false.
        type.getClass();
        return ClassicTypeSystemContext$DefaultImpls.isMarkedNullable(this, lowerBoundIfFlexible(type)) != ClassicTypeSystemContext$DefaultImpls.isMarkedNullable(this, upperBoundIfFlexible(type));
    }

    @Override
    public RigidType createFlexibleType(SimpleType simpleType, SimpleType simpleType1) {
        return ClassicTypeSystemContext$DefaultImpls.createFlexibleType(this, simpleType, simpleType1);
    }

    @Override
    public VarianceKind getVarianceOfParameter(TypeParameterMarker typeParameterMarker) {
        return ClassicTypeSystemContext$DefaultImpls.getVariance(this, typeParameterMarker);
    }

    @Override
    public RigidType makeNullable(RigidType kotlinType) {
        return ClassicTypeSystemContext$DefaultImpls.withNullability(this, kotlinType, true);
    }

    @Override
    public SimpleType lowerBoundIfFlexible(RigidType type) {
        SimpleType rigidType;
        // Mirrors upperBoundIfFlexible using the lower bound: a flexible type yields its lower
        // bound, and a type that is neither flexible nor simple fails with NullPointerException at
        // getClass.
        FlexibleTypeMarker flexibleTypeMarker = ClassicTypeSystemContext$DefaultImpls.asFlexibleType(this, type);
        if (flexibleTypeMarker != null) {
            rigidType = ClassicTypeSystemContext$DefaultImpls.lowerBound(this, flexibleTypeMarker);
            if (rigidType != null) {
                return rigidType;
            }
        }
        rigidType = ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, type);
        rigidType.getClass();
        return rigidType;
    }

    @Override
    public DefinitelyNotNullMarker asDefinitelyNotNull(SimpleType simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.asDefinitelyNotNullType(this, simpleType);
    }

    @Override
    public RigidType lowerType(CapturedTypeMarker capturedTypeMarker) {
        return ClassicTypeSystemContext$DefaultImpls.lowerType(this, capturedTypeMarker);
    }

    /**
     * Returns a nullable copy of a simple type. Any other type, or a null result from
     * withNullability, returns the input unchanged.
     */
    public RigidType makeNullableIfSimple(RigidType kotlinType) {
        kotlinType.getClass();
        SimpleType simpleType = ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, kotlinType);
        if (simpleType != null) {
            SimpleType rigidType = ClassicTypeSystemContext$DefaultImpls.withNullability(this, simpleType, true);
            if (rigidType != null) {
                return rigidType;
            }
        }
        return kotlinType;
    }

    @Override
    public Collection getSupertypes(TypeConstructorMarker typeConstructorMarker) {
        return ClassicTypeSystemContext$DefaultImpls.supertypes(this, typeConstructorMarker);
    }

    @Override
    public boolean isDenotable(TypeConstructorMarker typeConstructorMarker) {
        return ClassicTypeSystemContext$DefaultImpls.isDenotable(this, typeConstructorMarker);
    }

    // Rebuilds every named component with its factory wrapped.
    public List wrapComponents(ComponentRegistrar registrar) {
        ComponentInfo component;

        List components = registrar.getComponents();
        List<ComponentInfo> finalComponentList = new ArrayList();

        for (Object obj : components) {
            component = (ComponentInfo) obj;
            String str = component.name;
            // A component without a name is added as it is. A named one is rebuilt with a
            // TaskWrapper made from its name and the original component, while its other fields
            // carry over and the boolean multiBinding is passed as 1 or 0.
            if (str != null) {
                TaskWrapper accountManager = new TaskWrapper(str, component, (byte) 7);
                component = new ComponentInfo(str, component.providedInterfaces, component.dependencies, component.instantiation, component.multiBinding ? 1 : 0, accountManager, component.publishedEvents);
            }

            finalComponentList.add(component);
        }

        // The registrar's order is kept, and each input component gives exactly one output entry.
        return finalComponentList;
    }

    @Override
    public Collection possibleIntegerTypes(SimpleType kSimpleType) {
        return ClassicTypeSystemContext$DefaultImpls.possibleIntegerTypes(this, kSimpleType);
    }

    @Override
    public boolean isError(SimpleType kSimpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isError(this, kSimpleType);
    }
}
