/*
 * Builds four static serialization helpers for XChaCha20Poly1305 keys and parameters once, in the
 * static initializer, around a single type URL. It also maps between the variant enum and the key
 * prefix enum. TINK and NO_PREFIX map to TINK and RAW in both directions. CRUNCHY serializes to
 * CRUNCHY, while both CRUNCHY and LEGACY parse back to CRUNCHY, so a round trip of LEGACY does not
 * return LEGACY. Any other value throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Registry {
    public static final ParamsParser keySerializer;
    public static final KeyDataSerializer keyManager;
    public static final KeyDataParser keyFactory;
    public static final ParamsSerializer legacyKeyManager;

    static {
        // The parameter parser and the key-data parser are both keyed on this same type URL.
        KeyTypeBytes typeUrl = AsciiKeys.parseAsciiKey("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        legacyKeyManager = new ParamsSerializer(XChaCha20Poly1305Params.class, DispatchConstants.INSTANCE);
        keySerializer = new ParamsParser(typeUrl, ParamsParseFunction.INSTANCE);
        keyManager = new KeyDataSerializer(XChaCha20Poly1305KeyData.class, KeySerializeFunction.INSTANCE);
        keyFactory = new KeyDataParser(typeUrl, TinkKeySerializer.INSTANCE);
    }

    public static KeyPrefix toProtoOutputPrefixType(ResolutionAnchorProvider variant) throws GeneralSecurityException {
        if (variant == ResolutionAnchorProvider.TINK) {
            return KeyPrefix.TINK;
        } else if (variant == ResolutionAnchorProvider.CRUNCHY) {
            return KeyPrefix.CRUNCHY;
        } else if (variant == ResolutionAnchorProvider.NO_PREFIX) {
            return KeyPrefix.RAW;
        } else {
            // The variant's label is put into the message, which identifies the unsupported
            // variant.
            String label = variant.label;
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(label));
        }
    }

    public static ResolutionAnchorProvider fromProtoOutputPrefixType(KeyPrefix prefixType) throws GeneralSecurityException {
        if (prefixType == KeyPrefix.TINK) {
            return ResolutionAnchorProvider.TINK;
        } else if (prefixType != KeyPrefix.CRUNCHY && prefixType != KeyPrefix.LEGACY) {
            if (prefixType == KeyPrefix.RAW) {
                return ResolutionAnchorProvider.NO_PREFIX;
            } else {
                // Any other prefix type, including unrecognised ones, is reported by its value.
                String value = prefixType.value;
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(value));
            }
        } else {
            return ResolutionAnchorProvider.CRUNCHY;
        }
    }
}
