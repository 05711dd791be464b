package unnamed;

public abstract class ClientConfigKeys {
    public static final ContextKey CALL_CONTEXT = new ContextKey("call-context");
    public static final NamedKey CLIENT_CONFIG;

    static {
        ClassRef classRef = KClassRegistryAccess.registry.classFor(ClientConfiguration.class);
        TypeRef typeRef = null;
        try {
            typeRef = KClassRegistryAccess.typeFor(ClientConfiguration.class, TypeArgs.NONE);
        } catch (Throwable th) {
            // Full type information is optional; the key falls back to the class alone.
        }
        CLIENT_CONFIG = new NamedKey("client-config", new TypeDescriptor(classRef, typeRef));
    }
}
