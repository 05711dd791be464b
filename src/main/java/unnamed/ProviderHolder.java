/*
 * Holds one shared FunctionHolder, built at class load around LazySingletonFactory.INSTANCE.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final FunctionHolder defaultProvider;
    static {
        LazySingletonFactory factory = LazySingletonFactory.INSTANCE;
        defaultProvider = new FunctionHolder(factory);
    }
}
