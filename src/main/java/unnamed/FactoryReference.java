/*
 * Function reference whose invoke builds a new FactoryImpl on each call; INSTANCE is the shared
 * reference, with arity 0 and FactoryImpl's no-argument constructor as its target.
 */
package unnamed;

public final class FactoryReference extends FunctionReferenceBase implements Supplier2 {
    public static final FactoryReference INSTANCE = new FactoryReference(0, FactoryImpl.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new FactoryImpl();
    }

    public FactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
