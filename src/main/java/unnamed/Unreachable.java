/*
 * One class implements several unrelated callback interfaces, and the kind byte chooses the branch
 * inside each method. It rebuilds ad schedule and ad group objects from a Bundle, logs when an
 * Adobe callback fires, parses serialized AES key records into typed keys, wraps a CMAC key in a
 * primitive, and reacts to an analytics connector. In each switch, only the listed kinds get their
 * own branch; every other kind, including the 0 of DEFAULT_INSTANCE, falls into the default
 * branch. Because one instance answers every interface with the same byte, changing a kind value
 * means rechecking every switch.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

public final class Unreachable implements BundleEntityFactory, AdobeCallback, PrimitiveCreator, KeyParser, ProviderListener {
    /**
     * Kind 0 matches no case label, so this instance always takes the default branches.
     */
    public static final Unreachable DEFAULT_INSTANCE = new Unreachable((byte) 0);
    /**
     * Read by fromBundle, call and parseParameters; createCmac and onAnalyticsAvailable do not
     * look at it.
     */
    public final byte kind;

    public Unreachable(byte kind) {
        this.kind = kind;
    }

    /**
     * Always throws ParcelReadException(0, 0) and never returns normally.
     */
    public static void throwUnsupported() {
        throw new ParcelReadException(0, 0);
    }

    /**
     * Changes the caller's builder before throwing. For example, a builder holding "bad: " with
     * obj 7 produces the message "bad: 7".
     */
    public static void throwWithMessage(StringBuilder sb, Object obj) {
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    /**
     * The key must be a CmacKey. The primitive is built before the check, so constructor failures
     * surface even when null would be returned. The primitive is returned only when
     * isFipsCompatible(1) is true; otherwise a warning is logged and the result is null.
     */
    @Override
    public final Object createCmac(ParsedKey key) {
        CmacKey cmacKey = (CmacKey) key;
        CmacPrimitive primitive = new CmacPrimitive(cmacKey);
        if (HashUtil.isFipsCompatible(1)) {
            return primitive;
        }
        Logger6.warn("Can not use AES-CMAC in FIPS-mode.");
        return null;
    }

    /**
     * Kind 14 rebuilds an AdScheduleState and decodes each nested group bundle through
     * AdGroupEntry.CREATOR; every other kind rebuilds a single AdGroupEntry.
     */
    @Override
    public final BundleEntity fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 14:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdScheduleState.KEY_GROUPS);
                AdGroupEntry[] groups;
                // A missing list yields an empty array rather than null. Every element must be a
                // Bundle, or the cast throws.
                if (parcelableArrayList == null) {
                    groups = new AdGroupEntry[0];
                } else {
                    groups = new AdGroupEntry[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        groups[index] = (AdGroupEntry) AdGroupEntry.CREATOR.fromBundle((Bundle) parcelableArrayList.get(index));
                    }
                }
                // When keys are absent, position defaults to 0, duration to the large negative
                // default on the next line, and removed count to 0.
                long position = bundle.getLong(AdScheduleState.KEY_POSITION, 0L);
                long duration = bundle.getLong(AdScheduleState.KEY_DURATION, -9223372036854775807L);
                int removedCount = bundle.getInt(AdScheduleState.KEY_REMOVED_COUNT, 0);
                return new AdScheduleState(groups, position, duration, removedCount);
            default:
                // These getters pass no default, so Bundle returns 0 or false for any absent key,
                // including the resume offset and server-side flag below.
                long timeUs = bundle.getLong(AdGroupEntry.KEY_TIME);
                int count = bundle.getInt(AdGroupEntry.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroupEntry.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(AdGroupEntry.KEY_URIS);
                int[] intArray = bundle.getIntArray(AdGroupEntry.KEY_STATES);
                // Missing arrays become empty arrays, so the AdGroupEntry constructor never
                // receives null for states, URIs or durations.
                if (intArray == null) {
                    intArray = new int[0];
                }
                Uri[] uriArr;
                if (uriList == null) {
                    uriArr = new Uri[0];
                } else {
                    // toArray fails with ArrayStoreException if the list holds anything that is
                    // not a Uri.
                    uriArr = (Uri[]) uriList.toArray(new Uri[0]);
                }
                long[] longArray = bundle.getLongArray(AdGroupEntry.KEY_DURATIONS);
                if (longArray == null) {
                    longArray = new long[0];
                }
                return new AdGroupEntry(timeUs, count, originalCount, intArray, uriArr, longArray,
                        bundle.getLong(AdGroupEntry.KEY_RESUME_OFFSET), bundle.getBoolean(AdGroupEntry.KEY_SERVER_SIDE));
        }
    }

    /**
     * Sets the shared logger's thread tag immediately before each message, so the tag matches the
     * class named in that branch.
     */
    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 16:
                // For kind 16, obj must be a String or null, or this cast throws
                // ClassCastException.
                String str = (String) obj;
                String message = TextUtil.concat("receive data from adobeTarget for call ", TargetingDataProvider.paywallViewEvent);
                MultiRoleHandler multiRoleHandler = LoggerHolder.logger;
                multiRoleHandler.setThreadTag(TargetingDataProvider.class.getSimpleName());
                multiRoleHandler.logWarning(message);
                return;
            default:
                MultiRoleHandler multiRoleHandler2 = LoggerHolder.logger;
                multiRoleHandler2.setThreadTag(AdobeAnalyticsTracker.class.getSimpleName());
                multiRoleHandler2.logInfo("Adobe Experience Platform Mobile SDK initialized.");
                return;
        }
    }

    /**
     * All four branches follow one pattern. A record with a different type URL is logged and
     * returns null. Otherwise the protobuf is parsed, version 0 is required, sizes are checked,
     * the output prefix is mapped, and parameters plus a key are built from the raw key bytes and
     * the record's idRequirement. Validation failures throw GeneralSecurityException to the
     * caller; protobuf parse failures are logged and return null.
     */
    @Override
    public final ParsedKey parseParameters(SerializedData data) throws GeneralSecurityException {
        switch (this.kind) {
            case 19:
                ProtoKeyRecord cmacRecord = (ProtoKeyRecord) data;
                if (!cmacRecord.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    Logger3.info("Wrong type URL in call to AesCmacParameters.parseParameters");
                    return null;
                }
                try {
                    CmacKeyProto keyProto = CmacKeyProto.parseFrom(cmacRecord.value, ParseRegistry.empty());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The builder's fields are reset and its variant set to NO_PREFIX before the
                    // real values are assigned, so nothing set by the constructor survives.
                    ParamsBuilder paramsBuilder = new ParamsBuilder((byte) 2);
                    paramsBuilder.keySize = null;
                    paramsBuilder.tagSize = null;
                    paramsBuilder.variant = CmacVariant.NO_PREFIX;
                    // The key size comes from the length of the stored key bytes, not from a
                    // separate field.
                    paramsBuilder.setKeySize(keyProto.getKeyValue().size());
                    int tagSize = keyProto.getParams().getTagSize();
                    // Tag sizes from 10 through 16 inclusive pass; for example, 9 or 17 throws
                    // with the size in the message.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(HashUtil.joinNumber(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    paramsBuilder.tagSize = tagSize;
                    // Overwrites the NO_PREFIX default with whatever the mapper derives from the
                    // record's prefix.
                    paramsBuilder.variant = CmacVariantMapper.fromOutputPrefix(cmacRecord.outputPrefix);
                    CmacParameters parameters = paramsBuilder.build();
                    CmacKeyBuilder keyBuilder = new CmacKeyBuilder();
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = parameters;
                    byte[] keyBytes = keyProto.getKeyValue().toBytes();
                    keyBuilder.keyBytes = new SecretBytesHolder(ByteSequence.copyFrom(keyBytes), (byte) 26);
                    keyBuilder.idRequirement = cmacRecord.idRequirement;
                    return keyBuilder.build();
                } catch (ProtoParseException | IllegalArgumentException e) {
                    Logger6.warn("Parsing AesCmacKey failed");
                    return null;
                }
            case 20:
                ProtoKeyRecord eaxRecord = (ProtoKeyRecord) data;
                if (!eaxRecord.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    Logger3.info("Wrong type URL in call to AesEaxParameters.parseParameters");
                    return null;
                }
                try {
                    EaxKeyProto keyProto = EaxKeyProto.parseFrom(eaxRecord.value, ParseRegistry.empty());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    KeyPrefix keyPrefix = KeyPrefix.noPrefixV0;
                    int size = keyProto.getKeyValue().size();
                    // Only 16, 24 and 32 bytes pass; for example, a 20-byte key throws
                    // InvalidAlgorithmParameterException, which is a GeneralSecurityException.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    int ivSize = keyProto.getParams().getIvSize();
                    // Only 12- or 16-byte IVs pass; any other size throws.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    // Mapping by ordinal: 1 selects tinkV0, 2 and 4 select crunchyV0, 3 keeps the
                    // noPrefixV0 default, and any other value, such as 0, throws with the prefix's
                    // number.
                    int ordinal = eaxRecord.outputPrefix.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + eaxRecord.outputPrefix.getNumber());
                                }
                                keyPrefix = KeyPrefix.crunchyV0;
                            }
                        } else {
                            keyPrefix = KeyPrefix.crunchyV0;
                        }
                    } else {
                        keyPrefix = KeyPrefix.tinkV0;
                    }
                    // Built from the key size, the checked IV size, a fixed 16 and the mapped
                    // prefix. For example, a 32-byte key with a 12-byte IV gives EaxParameters(32,
                    // 12, 16, prefix).
                    EaxParameters parameters = new EaxParameters(size, ivSize, 16, keyPrefix);
                    EaxKeyBuilder keyBuilder = new EaxKeyBuilder((byte) 2);
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = parameters;
                    byte[] keyBytes = keyProto.getKeyValue().toBytes();
                    keyBuilder.keyBytes = new SecretBytesHolder(ByteSequence.copyFrom(keyBytes), (byte) 26);
                    keyBuilder.idRequirement = eaxRecord.idRequirement;
                    return keyBuilder.build();
                } catch (ProtoParseException e2) {
                    Logger6.warn("Parsing AesEaxcKey failed");
                    return null;
                }
            case 21:
                ProtoKeyRecord gcmRecord = (ProtoKeyRecord) data;
                if (!gcmRecord.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    Logger3.info("Wrong type URL in call to AesGcmParameters.parseParameters");
                    return null;
                }
                try {
                    GcmKeyProto keyProto = GcmKeyProto.parseFrom(gcmRecord.value, ParseRegistry.empty());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Kept for ordinal 3; ordinal 1 replaces it with TINK, and 2 or 4 replace it
                    // with CRUNCHY.
                    GcmVariant variant = GcmVariant.NO_PREFIX;
                    int size2 = keyProto.getKeyValue().size();
                    if (size2 != 16 && size2 != 24 && size2 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size2)));
                    }
                    int ordinal2 = gcmRecord.outputPrefix.ordinal();
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + gcmRecord.outputPrefix.getNumber());
                                }
                                variant = GcmVariant.CRUNCHY;
                            }
                        } else {
                            variant = GcmVariant.CRUNCHY;
                        }
                    } else {
                        variant = GcmVariant.TINK;
                    }
                    // The record's IV size is not read here; the parameters always use 12 and 16
                    // together with the key size and variant.
                    GcmParameters parameters = new GcmParameters(size2, 12, 16, variant);
                    GcmKeyBuilder keyBuilder = new GcmKeyBuilder((byte) 2, false);
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = parameters;
                    byte[] keyBytes = keyProto.getKeyValue().toBytes();
                    keyBuilder.keyBytes = new SecretBytesHolder(ByteSequence.copyFrom(keyBytes), (byte) 26);
                    keyBuilder.idRequirement = gcmRecord.idRequirement;
                    return keyBuilder.build();
                } catch (ProtoParseException e3) {
                    Logger6.warn("Parsing AesGcmKey failed");
                    return null;
                }
            default:
                ProtoKeyRecord gcmSivRecord = (ProtoKeyRecord) data;
                if (!gcmSivRecord.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    Logger3.info("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                    return null;
                }
                try {
                    GcmSivKeyProto keyProto = GcmSivKeyProto.parseFrom(gcmSivRecord.value, ParseRegistry.empty());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Prefix mapping matches the GCM branch: ordinal 1 gives TINK, 2 or 4 give
                    // CRUNCHY, 3 keeps NO_PREFIX, and any other ordinal throws.
                    GcmSivVariant variant = GcmSivVariant.NO_PREFIX;
                    int size3 = keyProto.getKeyValue().size();
                    // Unlike the GCM and EAX branches, 24-byte keys are rejected here.
                    if (size3 != 16 && size3 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size3)));
                    }
                    int ordinal3 = gcmSivRecord.outputPrefix.ordinal();
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            if (ordinal3 != 3) {
                                if (ordinal3 != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + gcmSivRecord.outputPrefix.getNumber());
                                }
                                variant = GcmSivVariant.CRUNCHY;
                            }
                        } else {
                            variant = GcmSivVariant.CRUNCHY;
                        }
                    } else {
                        variant = GcmSivVariant.TINK;
                    }
                    // Only the key size and variant go into these parameters.
                    GcmSivParameters parameters = new GcmSivParameters(size3, variant);
                    GcmSivKeyBuilder keyBuilder = new GcmSivKeyBuilder((byte) 3, false);
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = parameters;
                    byte[] keyBytes = keyProto.getKeyValue().toBytes();
                    keyBuilder.keyBytes = new SecretBytesHolder(ByteSequence.copyFrom(keyBytes), (byte) 26);
                    keyBuilder.idRequirement = gcmSivRecord.idRequirement;
                    return keyBuilder.build();
                } catch (ProtoParseException e4) {
                    Logger6.warn("Parsing AesGcmSivKey failed");
                    return null;
                }
        }
    }

    /**
     * Logs through Log.d only when the FirebaseCrashlytics tag is loggable at level 3.
     */
    @Override
    public final void onAnalyticsAvailable(ComponentProvider provider) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        // A null value from the provider throws NullPointerException here; any other value reaches
        // the throw below, so the method never returns normally.
        provider.get().getClass();
        // The provided value can never be cast to the expected type.
        throw new ClassCastException();
    }

    public Unreachable(Object owner, byte kind) {
        this.kind = kind;
    }
}
