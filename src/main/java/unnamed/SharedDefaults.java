/*
 * Provides EmitReference.EMITTER as a shared default, first passing it to qra.n when the class
 * loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final kz3 defaultInstance;

    static {
        EmitReference instance = EmitReference.EMITTER;
        qra.n(3, instance);
        defaultInstance = instance;
    }
}
