/*
 * Abstract SharedComposeUtils subtype that declares no members of its own.
 */
package unnamed;

public abstract class LayoutBase extends SharedComposeUtils {
}
