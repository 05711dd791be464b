/*
 * Holds one SharedInstance, created when the class loads and reached through a static field.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final SharedInstance holder = new SharedInstance();
}
