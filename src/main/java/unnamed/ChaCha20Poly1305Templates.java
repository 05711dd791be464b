/*
 * Creates, once when the class loads, the key managers and template objects for the
 * ChaCha20-Poly1305 key type; keyTemplate and keyTemplateWrapper share one type-URL value built by
 * s4b.b.
 */
package unnamed;

public abstract class ChaCha20Poly1305Templates {
    public static final nb7 keyManager;
    public static final mb7 keyTemplate;
    public static final nb5 keyManagerV2;
    public static final ib5 keyTemplateWrapper;
    
    static {
        c91 typeUrlBytes = s4b.b("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        nb7 manager = new nb7(oe1.class);
        keyManager = manager;
        keyTemplate = new mb7(typeUrlBytes);
        nb5 managerV2 = new nb5(ke1.class);
        keyManagerV2 = managerV2;
        gr0 parser = new gr0((byte) 9);
        keyTemplateWrapper = new ib5(typeUrlBytes, parser);
    }
}
