/*
 * Holds one PrimaryHelper and one SecondaryHelper, created once at class initialization and shared
 * by all callers.
 */
package unnamed;

public abstract class SharedHelpers {
    public static final PrimaryHelper primaryHelper = new PrimaryHelper();
    public static final SecondaryHelper secondaryHelper = new SecondaryHelper();
}
