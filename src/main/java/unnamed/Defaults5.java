/*
 * Holds one shared SerializerScope, built with kind 26, as DEFAULT_SPEC.
 */
package unnamed;

public abstract class Defaults5 {

    public static final SerializerScope DEFAULT_SPEC =
            new SerializerScope((byte) 26);

}
