/*
 * Builds five parameter objects in a fixed order during class initialization and stores the first,
 * fourth and fifth results in the static fields. The first four use MacParamsBuilder with the
 * PREFIXED variant and differ in key size, tag size and hash algorithm; the fifth uses
 * ComponentScope with CmacVariant.PREFIXED. Each failure is passed to Defaults.reportException
 * before the block is left.
 */
package unnamed;

public abstract class KeyTemplates
{
	public static final HashMacParams aes128GcmTemplate;
	public static final HashMacParams aes256GcmTemplate;
	public static final CipherMacParams hmacSha256Template;

	static {
		HashAlgorithm HASH_SHA512 = HashAlgorithm.SHA512;
		HashAlgorithm HASH_SHA256 = HashAlgorithm.SHA256;
		KeyVariant prefix = KeyVariant.PREFIXED;

		// The locals start as null, so any template whose build threw or never ran leaves its
		// field null.
		HashMacParams firstTemplate = null;
		HashMacParams lastTemplate = null;
		CipherMacParams cipherTemplate = null;

		// Building stops at the first template that fails
		templates: {
			try {
				MacParamsBuilder b = new MacParamsBuilder((byte) 18);
				b.setKeySize(32);
				b.setTagSize(16);
				b.variant = prefix;
				b.hashAlgorithm = HASH_SHA256;
				firstTemplate = b.build();
			} catch (Exception e) {
				Defaults.reportException(e);
				break templates;
			}
			try {
				MacParamsBuilder b = new MacParamsBuilder((byte) 18);
				b.setKeySize(32);
				b.setTagSize(32);
				b.variant = prefix;
				b.hashAlgorithm = HASH_SHA256;
				b.build();
			} catch (Exception e) {
				Defaults.reportException(e);
				break templates;
			}
			try {
				MacParamsBuilder b = new MacParamsBuilder((byte) 18);
				b.setKeySize(64);
				b.setTagSize(32);
				b.variant = prefix;
				b.hashAlgorithm = HASH_SHA512;
				b.build();
			} catch (Exception e) {
				Defaults.reportException(e);
				break templates;
			}
			try {
				MacParamsBuilder b = new MacParamsBuilder((byte) 18);
				b.setKeySize(64);
				b.setTagSize(64);
				b.variant = prefix;
				b.hashAlgorithm = HASH_SHA512;
				lastTemplate = b.build();
			} catch (Exception e) {
				Defaults.reportException(e);
				break templates;
			}
			try {
				ComponentScope embeddedProviderAddress = new ComponentScope((byte)25);
				embeddedProviderAddress.setKeySize(32);
				embeddedProviderAddress.setTagSize(16);
				embeddedProviderAddress.variant = CmacVariant.PREFIXED;
				cipherTemplate = embeddedProviderAddress.build();
			} catch (Exception e) {
				Defaults.reportException(e);
				break templates;
			}
		}

		// Example: if the third build throws, aes128GcmTemplate gets the first result while
		// aes256GcmTemplate and hmacSha256Template stay null.
		aes128GcmTemplate = firstTemplate;
		aes256GcmTemplate = lastTemplate;
		hmacSha256Template = cipherTemplate;
	}
}
