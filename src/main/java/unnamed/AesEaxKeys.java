/*
 * Holds shared key-manager and key-template objects for Tink's AES-EAX key type, built once in a
 * static initializer.
 */
package unnamed;

public abstract class AesEaxKeys {

  public static final KeyManagerWrapper keyManager;
  public static final KeyTemplateWrapper keyTemplateType;
  public static final LegacyKeyManager legacyKeyManager;
  public static final KeyTemplateHolder keyTemplate;

  static {
    // One type URL is shared by the template wrapper and the template holder, so both refer to the
    // same key type.
    TypeUrl typeUrl = TypeUrls.of("type.googleapis.com/google.crypto.tink.AesEaxKey");
    keyManager = new KeyManagerWrapper(AesEaxKeyProvider.class);
    keyTemplateType = new KeyTemplateWrapper(typeUrl);
    legacyKeyManager = new LegacyKeyManager(AesEaxLegacyKeyProvider.class);
    SwitchedTinkHandler handler = new SwitchedTinkHandler((byte) 20);
    keyTemplate = new KeyTemplateHolder(typeUrl, handler);
  }
}
