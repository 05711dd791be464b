package unnamed;

public abstract class DefaultKeys {
    public static final CoroutineContext3 defaultCodec;

    static {
        // Reading the field makes sure KeySpecs is initialised first.
        KeySpec keySpec = KeySpecs.DEFAULT;
        defaultCodec = DispatcherHolder.DEFAULT;
    }
}
