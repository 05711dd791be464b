/*
 * Holds one process-wide RegistryBuilder. It is built once during class initialization with a
 * fresh holder object in each of its eight slots, then published through the REGISTRY constant.
 */
package unnamed;

public abstract class SerializerRegistry {
    public static final RegistryBuilder REGISTRY;

    static {
        RegistryBuilder builder = new RegistryBuilder();
        builder.objectHolder = new ObjectHolder((byte) 20);
        builder.taggedService = new TaggedServiceHolder();
        builder.converter = new ConverterHolder((byte) 0);
        builder.chain = new ChainHolder((byte) 16);
        builder.lock = new LockHandle((byte) 2);
        builder.typeHolder = new TypeHolder((byte) 23);
        builder.cacheService = new CacheServiceHelper((byte) 10);
        builder.factory = new FactoryHolder((byte) 2);
        REGISTRY = builder;
    }
}
