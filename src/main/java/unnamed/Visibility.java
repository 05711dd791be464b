/*
 * Visibility value whose PRIVATE constant has the name "private" and isVisible set to false.
 */
package unnamed;

public final class Visibility extends BaseVisibility {
    public static final Visibility PRIVATE = new Visibility("private", false);

    public Visibility(String name, boolean isVisible) {
        super(name, isVisible);
    }
}
