/*
 * Holds two shared ComposableBlock instances that the static initializer builds once, each from a
 * fixed integer, a ScreenButtonAction value and false.
 */
package unnamed;

public abstract class AnimationSpecs {

    static {
        ComposableBlock spec = new ComposableBlock(-345203938, ScreenButtonAction.pinCancelAlt, false);
        defaultSpec = spec;
        spec = new ComposableBlock(1083392291, ScreenButtonAction.pinConnect, false);
        alternateSpec = spec;
    }

    public static final ComposableBlock defaultSpec;
    public static final ComposableBlock alternateSpec;
}
