/*
 * Gathers many unrelated key, parameter and helper operations into one class, and the kind byte
 * set at construction picks the branch each method takes. serializeKey writes EAX, HMAC, Ed25519
 * public or RSA-SSA-PSS private keys into containers holding proto bytes, a type URL, a material
 * kind, an output prefix and an id requirement. createKey reads AES-GCM-SIV or ECDSA parameters
 * back from a template, and parseKey reads XChaCha20-Poly1305 or RSA-SSA-PKCS1 public keys, each
 * checking the type URL first. serializeParameters and createCipher ignore kind. Every switch
 * sends kinds it does not list to its default branch, so an instance used outside its kind's
 * method meets a cast that throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

/**
 * Keeps no state except kind, so the shared static instances below carry no per-call data.
 */
public final class TinkKeySerializer implements KeySerializer, KeyFactory2, ParametersSerializer, ParametersParser, KeyParser, CipherFactory, ObjectConsumer {

    /**
     * Cases tested are 0, 5 and 8 in serializeKey, 1 in createKey, 3 in parseKey, 4 in
     * createPrimitive, and 13 and 15 to 19 in configure; every other value takes the default
     * branch of each switch.
     */
    public final byte kind;

    public TinkKeySerializer(byte kind) {
        this.kind = kind;
    }

    // Both arguments are ignored; this variant always uses kind 13.
    public TinkKeySerializer(int first, int second) {
        this.kind = 13;
    }
    /**
     * One shared instance per kind value. For example, hmacKind (5) reaches the HMAC branch of
     * serializeKey, and kindFour (4) reaches the HMAC branch of createPrimitive.
     */
    public static final TinkKeySerializer aesEaxKind = new TinkKeySerializer((byte) 0);
    public static final TinkKeySerializer aesGcmSivKind = new TinkKeySerializer((byte) 1);
    public static final TinkKeySerializer kindTwo = new TinkKeySerializer((byte) 2);
    public static final TinkKeySerializer kindThree = new TinkKeySerializer((byte) 3);
    public static final TinkKeySerializer kindFour = new TinkKeySerializer((byte) 4);
    public static final TinkKeySerializer hmacKind = new TinkKeySerializer((byte) 5);
    public static final TinkKeySerializer kindSix = new TinkKeySerializer((byte) 6);
    public static final TinkKeySerializer kindSeven = new TinkKeySerializer((byte) 7);
    public static final TinkKeySerializer ed25519Kind = new TinkKeySerializer((byte) 8);
    public static final TinkKeySerializer kindNine = new TinkKeySerializer((byte) 9);
    public static final TinkKeySerializer kindTen = new TinkKeySerializer((byte) 10);
    public static final TinkKeySerializer kindTwentyOne = new TinkKeySerializer((byte) 21);

    /**
     * Ignores kind and returns a JCA Mac for the algorithm named by typeUrl; a name that no
     * provider supports throws NoSuchAlgorithmException.
     */
    @Override
    public Object createCipher(String typeUrl, Provider provider)
            throws NoSuchAlgorithmException {
        Mac mac;
        // A null provider makes Mac.getInstance search the installed providers in preference
        // order; otherwise only the given provider is asked.
        if (provider == null) {
            mac = Mac.getInstance(typeUrl);
        } else {
            mac = Mac.getInstance(typeUrl, provider);
        }
        return mac;
    }

    /**
     * Each case builds a key proto, serializes it to bytes and wraps those bytes with a type URL,
     * a material kind, the output prefix for the key's variant and the key's id requirement. The
     * cast at the top of each case throws ClassCastException for a key of another type.
     */
    @Override
    public ComponentContainer2 serializeKey(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                {
                    EaxKey eaxKey = (EaxKey) key;
                    TypeUrlBytes typeUrlBytes = EaxSerialization.typeUrlBytes;
                    ProtoBuilder keyBuilder = EaxKeyProto.newBuilder();
                    EaxParameters parameters = eaxKey.parameters;
                    ProtoBuilder paramsBuilder = EaxParamsProto.newBuilder();
                    int ivSize = parameters.ivSize;
                    // Each write to builder.instance is preceded by copyOnWrite, following the
                    // protobuf-lite builder pattern; keep that call before every set that is
                    // added.
                    paramsBuilder.copyOnWrite();
                    ((EaxParamsProto) paramsBuilder.instance).setIvSize(ivSize);
                    EaxParamsProto params = (EaxParamsProto) paramsBuilder.build();
                    keyBuilder.copyOnWrite();
                    ((EaxKeyProto) keyBuilder.instance).setParams(params);
                    // The raw key bytes go into the proto as the range from offset 0 over their
                    // full length, so a 16-byte key yields 16 bytes of key value.
                    byte[] keyValue = ((ByteArrayValue) eaxKey.keyBytes.value).toByteArray();
                    LiteralProtoBytes keyValueBytes = ProtoBytes.copyFrom(0, keyValue, keyValue.length);
                    keyBuilder.copyOnWrite();
                    ((EaxKeyProto) keyBuilder.instance).setKeyValue(keyValueBytes);
                    // The material kind is symmetric, and the prefix and id requirement come from
                    // the key, so a key with an id keeps that id when serialized.
                    return ComponentContainer2.create("type.googleapis.com/google.crypto.tink.AesEaxKey",
                            ((EaxKeyProto) keyBuilder.build()).toByteString(), KeyMaterialKind.symmetric,
                            EaxSerialization.toOutputPrefix(eaxKey.parameters.variant), eaxKey.idRequirement);
                }
            case 5:
                {
                    HmacKeyValue hmacKey = (HmacKeyValue) key;
                    EnumMapper hashTypeMapper = HmacSerialization.hashTypeMapper;
                    ProtoBuilder keyBuilder = HmacKeyProto.newBuilder();
                    HmacParameters parameters = hmacKey.parameters;
                    ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
                    int tagSize = parameters.tagSize;
                    paramsBuilder.copyOnWrite();
                    ((HmacParamsProto) paramsBuilder.instance).setTagSize(tagSize);
                    // The parameters' hash type is turned into its proto enum by the shared
                    // hashTypeMapper before it is set next to the tag size.
                    HashTypeProto hashType = (HashTypeProto) HmacSerialization.hashTypeMapper.toProto(parameters.hashType);
                    paramsBuilder.copyOnWrite();
                    ((HmacParamsProto) paramsBuilder.instance).setHash(hashType);
                    HmacParamsProto params = (HmacParamsProto) paramsBuilder.build();
                    keyBuilder.copyOnWrite();
                    ((HmacKeyProto) keyBuilder.instance).setParams(params);
                    byte[] keyValue = ((ByteArrayValue) hmacKey.keyBytes.value).toByteArray();
                    LiteralProtoBytes keyValueBytes = ProtoBytes.copyFrom(0, keyValue, keyValue.length);
                    keyBuilder.copyOnWrite();
                    ((HmacKeyProto) keyBuilder.instance).setKeyValue(keyValueBytes);
                    // Same shape as the EAX branch, but with the HMAC type URL and the prefix for
                    // the HMAC variant.
                    return ComponentContainer2.create("type.googleapis.com/google.crypto.tink.HmacKey",
                            ((HmacKeyProto) keyBuilder.build()).toByteString(), KeyMaterialKind.symmetric,
                            HmacSerialization.toOutputPrefix(hmacKey.parameters.variant), hmacKey.idRequirement);
                }
            case 8:
                {
                    EdPublicKey publicKey = (EdPublicKey) key;
                    // EdSerialization builds the whole Ed25519 proto; this branch adds only the
                    // public material kind, the prefix and the id requirement.
                    return ComponentContainer2.create("type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
                            EdSerialization.toProto(publicKey).toByteString(), KeyMaterialKind.asymmetricPublic,
                            EdSerialization.toOutputPrefix(publicKey.parameters.variant), publicKey.idRequirement);
                }
            default:
                {
                    // Any kind other than 0, 5 and 8 lands here and treats the key as an
                    // RSA-SSA-PSS private key.
                    PssPrivateKey privateKey = (PssPrivateKey) key;
                    TypeUrlBytes typeUrlBytes = PssSerialization.typeUrlBytes;
                    ProtoBuilder keyBuilder = PssPrivateKeyProto.newBuilder();
                    // The version is set first, then the public half is nested as its own proto
                    // built by PssSerialization.
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setDefaultVersion();
                    PssPublicKeyProto publicKeyProto = PssSerialization.toPublicKeyProto(privateKey.publicKey);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setPublicKey(publicKeyProto);
                    // Each of the six private numbers (exponent, P, Q, both prime exponents and
                    // the CRT coefficient) is read from its holder, encoded with
                    // BigIntegerCodec.toUnsignedBytes and stored over its full length.
                    byte[] privateExponent = BigIntegerCodec.toUnsignedBytes((BigInteger) privateKey.privateExponent.value);
                    LiteralProtoBytes emptyBytes = ProtoBytes.empty;
                    LiteralProtoBytes privateExponentBytes = ProtoBytes.copyFrom(0, privateExponent, privateExponent.length);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setPrivateExponent(privateExponentBytes);
                    byte[] primeP = BigIntegerCodec.toUnsignedBytes((BigInteger) privateKey.primeP.value);
                    LiteralProtoBytes primePBytes = ProtoBytes.copyFrom(0, primeP, primeP.length);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setPrimeP(primePBytes);
                    byte[] primeQ = BigIntegerCodec.toUnsignedBytes((BigInteger) privateKey.primeQ.value);
                    LiteralProtoBytes primeQBytes = ProtoBytes.copyFrom(0, primeQ, primeQ.length);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setPrimeQ(primeQBytes);
                    byte[] primeExponentP = BigIntegerCodec.toUnsignedBytes((BigInteger) privateKey.primeExponentP.value);
                    LiteralProtoBytes primeExponentPBytes = ProtoBytes.copyFrom(0, primeExponentP, primeExponentP.length);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setPrimeExponentP(primeExponentPBytes);
                    byte[] primeExponentQ = BigIntegerCodec.toUnsignedBytes((BigInteger) privateKey.primeExponentQ.value);
                    LiteralProtoBytes primeExponentQBytes = ProtoBytes.copyFrom(0, primeExponentQ, primeExponentQ.length);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setPrimeExponentQ(primeExponentQBytes);
                    byte[] crtCoefficient = BigIntegerCodec.toUnsignedBytes((BigInteger) privateKey.crtCoefficient.value);
                    LiteralProtoBytes crtCoefficientBytes = ProtoBytes.copyFrom(0, crtCoefficient, crtCoefficient.length);
                    keyBuilder.copyOnWrite();
                    ((PssPrivateKeyProto) keyBuilder.instance).setCrtCoefficient(crtCoefficientBytes);
                    LiteralProtoBytes serialized = ((PssPrivateKeyProto) keyBuilder.build()).toByteString();
                    KeyMaterialKind materialKind = KeyMaterialKind.asymmetricPrivate;
                    PssPublicKey publicKey = privateKey.publicKey;
                    // Both the prefix and the id requirement are read from the nested public key,
                    // not from the private key object.
                    return ComponentContainer2.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", serialized,
                            materialKind, PssSerialization.toOutputPrefix(publicKey.parameters.variant), publicKey.idRequirement);
                }
        }
    }

    /**
     * Ignores kind and always treats parameters as ChaCha20-Poly1305. The format proto is the
     * default instance, so the variant, written as the output prefix, is the only thing taken from
     * parameters.
     */
    @Override
    public KeyFormat serializeParameters(FeatureGate parameters) throws GeneralSecurityException {
        ChaChaParameters chaChaParameters = (ChaChaParameters) parameters;
        TypeUrlBytes typeUrlBytes = ChaChaSerialization.typeUrlBytes;
        return KeyFormat.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                ChaChaSerialization.toOutputPrefix(chaChaParameters.variant), ChaChaKeyFormatProto.getDefaultInstance().toByteString());
    }

    /**
     * Turns a key template into parameters. A matching type URL and a clean parse are needed
     * before any parameters object is built; on the failure-helper paths null remains the value to
     * return.
     */
    @Override
    public FeatureGate createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        byte kind = this.kind;
        FeatureGate parameters = null;
        switch (kind) {
            case 1:
                {
                    TypeUrlBytes typeUrlBytes = GcmSivSerialization.typeUrlBytes;
                    // The template must carry exactly the expected type URL before its value is
                    // parsed.
                    KeyTemplateProto template = (KeyTemplateProto) keyFormat.template;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                        GcmSivKeyFormatProto format;
                        try {
                            if (false) {
                                throw (InvalidProtocolException) null;
                            }
                            ProtoBytes value = template.getValue();
                            ExtensionRegistry shared = ExtensionRegistry.shared;
                            int marker = ProtoRuntime.marker;
                            // The value is parsed with the empty extension registry.
                            format = GcmSivKeyFormatProto.parseFrom(value, ExtensionRegistry.empty);
                        } catch (InvalidProtocolException e) {
                            // A malformed value becomes GeneralSecurityException, with the parse
                            // error kept as its cause.
                            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
                        }
                        // Only version 0 is accepted; any other version calls the failure helper
                        // and leaves parameters null.
                        if (format.getVersion() == 0) {
                            int keySize = format.getKeySize();
                            // The key size is in bytes: 16 and 32 pass, while 24, for example,
                            // throws InvalidAlgorithmParameterException with the message 'Invalid
                            // key size 24; ...'.
                            if (keySize != 16 && keySize != 32) {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                        Integer.valueOf(keySize)));
                            }
                            // The variant comes from the template's output prefix type, not from
                            // the proto value.
                            GcmSivVariant variant = GcmSivSerialization.toVariant((KeyPrefix) keyFormat.outputPrefixType);
                            parameters = new GcmSivParameters(keySize, variant);
                        } else {
                            RetryLogger.fail("Only version 0 parameters are accepted");
                        }
                    } else {
                        // A wrong type URL is reported through the failure helper, and parameters
                        // is still null at the return below.
                        Logger3.fail("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: "
                                .concat(String.valueOf(template.getTypeUrl())));
                    }
                    return parameters;
                }
            default:
                {
                    // Every kind except 1 reads ECDSA parameters here.
                    TypeUrlBytes typeUrlBytes = EcdsaSerialization.typeUrlBytes;
                    KeyTemplateProto template = (KeyTemplateProto) keyFormat.template;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
                        EcdsaKeyFormatProto format;
                        try {
                            if (false) {
                                throw (InvalidProtocolException) null;
                            }
                            ProtoBytes value = template.getValue();
                            ExtensionRegistry shared = ExtensionRegistry.shared;
                            int marker = ProtoRuntime.marker;
                            format = EcdsaKeyFormatProto.parseFrom(value, ExtensionRegistry.empty);
                        } catch (InvalidProtocolException e) {
                            throw new GeneralSecurityException("Parsing EcdsaParameters failed: ", e);
                        }
                        // Hash type, curve and signature encoding are each mapped from the parsed
                        // proto params, and the variant from the template's prefix, before build
                        // assembles them.
                        ParametersBuilder builder = new ParametersBuilder((byte) 19);
                        builder.hashType = EcdsaSerialization.toHashType(format.getParams().getHashType());
                        builder.curveType = EcdsaSerialization.toCurveType(format.getParams().getCurve());
                        builder.signatureEncoding = EcdsaSerialization.toSignatureEncoding(format.getParams().getEncoding());
                        builder.variant = EcdsaSerialization.toVariant((KeyPrefix) keyFormat.outputPrefixType);
                        parameters = builder.build();
                    } else {
                        Logger3.fail("Wrong type URL in call to EcdsaProtoSerialization.parseParameters: "
                                .concat(String.valueOf(template.getTypeUrl())));
                    }
                    return parameters;
                }
        }
    }

    /**
     * Reads a serialized key back into a key object. The type URL is checked first, and a proto
     * parse failure calls the failure helper instead of throwing here, so parsed stays null.
     */
    @Override
    public CryptoKey parseKey(ComponentContainer2 serialization) throws GeneralSecurityException {
        byte kind = this.kind;
        CryptoKey parsed = null;
        switch (kind) {
            case 3:
                {
                    TypeUrlBytes typeUrlBytes = XChaChaSerialization.typeUrlBytes;
                    if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                        try {
                            if (false) {
                                throw (InvalidProtocolException) null;
                            }
                            ProtoBytes value = (ProtoBytes) serialization.value;
                            ExtensionRegistry shared = ExtensionRegistry.shared;
                            int marker = ProtoRuntime.marker;
                            XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(value, ExtensionRegistry.empty);
                            // A nonzero version throws GeneralSecurityException, which escapes the
                            // method because the catch below handles only
                            // InvalidProtocolException.
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            XChaChaVariant variant = XChaChaSerialization.toVariant((KeyPrefix) serialization.outputPrefixType);
                            byte[] keyValue = keyProto.getKeyValue().toByteArray();
                            // The key bytes are wrapped in a ValueHolder, and the id requirement
                            // passes through from the serialization unchanged.
                            parsed = XChaChaKey.create(variant, new ValueHolder(ByteArrayValue.copyFrom(keyValue), (byte) 18),
                                    (Integer) serialization.idRequirement);
                        } catch (InvalidProtocolException e) {
                            RetryLogger.fail("Parsing XChaCha20Poly1305Key failed");
                        }
                    } else {
                        Logger3.fail("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                    }
                    return parsed;
                }
            default:
                {
                    // Any kind other than 3 reads an RSA-SSA-PKCS1 public key.
                    TypeUrlBytes typeUrlBytes = PkcsSerialization.typeUrlBytes;
                    String typeUrl = (String) serialization.typeUrl;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey")) {
                        try {
                            if (false) {
                                throw (InvalidProtocolException) null;
                            }
                            ProtoBytes value = (ProtoBytes) serialization.value;
                            ExtensionRegistry shared = ExtensionRegistry.shared;
                            int marker = ProtoRuntime.marker;
                            PkcsPublicKeyProto keyProto = PkcsPublicKeyProto.parseFrom(value, ExtensionRegistry.empty);
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            byte[] modulusBytes = keyProto.getModulus().toByteArray();
                            // Signum 1 reads the bytes as a positive magnitude, so bytes 0x80 0x00
                            // give 32768 with bit length 16 rather than a negative number.
                            BigInteger modulus = new BigInteger(1, modulusBytes);
                            int bitLength = modulus.bitLength();
                            BigInteger defaultExponent = PkcsParameters.defaultPublicExponent;
                            PkcsParametersBuilder parametersBuilder = new PkcsParametersBuilder();
                            // The hash type goes back through the same mapper that HMAC-style
                            // serialization uses in the other direction, here with fromProto.
                            parametersBuilder.hashType = (PkcsHashType) PkcsSerialization.hashTypeMapper.fromProto(keyProto.getParams().getHashType());
                            byte[] exponentBytes = keyProto.getPublicExponent().toByteArray();
                            // The public exponent is read as a positive magnitude for the same
                            // reason as the modulus.
                            parametersBuilder.publicExponent = new BigInteger(1, exponentBytes);
                            // The modulus size is derived from the modulus itself; for example, a
                            // 2048-bit modulus sets 2048.
                            parametersBuilder.setModulusSize(bitLength);
                            // As in the other parsers, the variant comes from the serialization's
                            // output prefix type.
                            parametersBuilder.variant = PkcsSerialization.toVariant((KeyPrefix) serialization.outputPrefixType);
                            PkcsParameters parameters = parametersBuilder.build();
                            // The public key gets the built parameters, the modulus and the
                            // serialization's id requirement.
                            PublicKeyBuilder keyBuilder = new PublicKeyBuilder(false);
                            keyBuilder.parameters = parameters;
                            keyBuilder.modulus = modulus;
                            keyBuilder.idRequirement = (Integer) serialization.idRequirement;
                            parsed = keyBuilder.build();
                        } catch (InvalidProtocolException | IllegalArgumentException e) {
                            RetryLogger.fail("Parsing RsaSsaPkcs1PublicKey failed");
                        }
                    } else {
                        Logger3.fail("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePublicKey: "
                                .concat(String.valueOf(typeUrl)));
                    }
                    return parsed;
                }
        }
    }

    /**
     * The action taken depends only on kind; each branch casts config to the type it expects.
     */
    @Override
    public void configure(Object config) {
        switch (this.kind) {
            case 13:
                {
                    // The two-int constructor produces this kind, and this branch applies the
                    // pending update.
                    PendingUpdate update = (PendingUpdate) config;
                    int flag = SharedFlags.value;
                    update.apply();
                    return;
                }
            case 15:
                {
                    EventPayload payload = (EventPayload) config;
                    return;
                }
            case 16:
                {
                    EventPayload payload = (EventPayload) config;
                    return;
                }
            case 17:
                {
                    EventPayload payload = (EventPayload) config;
                    return;
                }
            case 18:
                {
                    EventPayload payload = (EventPayload) config;
                    return;
                }
            case 19:
                {
                    EventPayload payload = (EventPayload) config;
                    return;
                }
            default:
                {
                    // Any unlisted kind expects a ClientHolder; a null connection holder ends the
                    // call with nothing done.
                    ValueHolder holder = ((ClientHolder) config).client.connectionHolder;
                    if (holder != null) {
                        ServiceConnectionBase connection = (ServiceConnectionImpl) holder.value;
                        ActiveSession session;
                        // The session is read under the connection's lock, and that lock is
                        // released before the session's lock is taken, so the two locks are never
                        // held at once.
                        synchronized (connection.lock) {
                            session = connection.session;
                        }
                        if (session != null) {
                            Object lock = session.lock;
                            synchronized (lock) {
                                // getClass throws NullPointerException if the callback is null,
                                // and that check happens while the session's lock is held.
                                session.callback.getClass();
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 4 builds an HMAC primitive, and every other kind builds an Ed25519 verifier from the
     * public key.
     */
    @Override
    public Object createPrimitive(CryptoKey key) {
        switch (this.kind) {
            case 4:
                {
                    HmacKeyValue hmacKey = (HmacKeyValue) key;
                    return new HmacPrimitive(hmacKey);
                }
            default:
                {
                    EdPublicKey publicKey = (EdPublicKey) key;
                    Object verifier;
                    // The Ed25519 verifier is built only when the FIPS compatibility check passes.
                    if (FipsPolicy.isCompatible(1)) {
                        try {
                            // The factory's verifier is tried first.
                            verifier = EdVerifierFactory.create(publicKey);
                        } catch (GeneralSecurityException e) {
                            // If the factory throws GeneralSecurityException, a verifier is built
                            // directly from the key's bytes and prefix. Its third argument is one
                            // zero byte for the legacy variant and empty for every other variant.
                            verifier = new EdVerifier(publicKey.publicKeyBytes.toByteArray(), publicKey.outputPrefix.toByteArray(),
                                    publicKey.parameters.variant != SignatureVariant.legacy ? new byte[0] : new byte[]{0});
                        }
                    } else {
                        // In FIPS mode the failure helper is called and the verifier is null,
                        // which is what gets returned if the helper returns.
                        RetryLogger.fail("Can not use Ed25519 in FIPS-mode.");
                        verifier = null;
                    }
                    return verifier;
                }
        }
    }
}
