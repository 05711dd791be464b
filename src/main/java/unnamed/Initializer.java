/*
 * The static block builds one instance when the class first loads.
 */
package unnamed;

public final class Initializer extends BaseInitializer {
    static {
        new Initializer();
    }
}
