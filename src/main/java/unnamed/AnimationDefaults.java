/*
 * Builds shared animation defaults once in the static initializer: a SpringParams from
 * AnimationSpecs.spring, a new AnimationConfig and one shared instance.
 */
package unnamed;

public final class AnimationDefaults {
    public static final AnimationConfig defaultConfig;
    public static final AnimationDefaults defaultInstance = new AnimationDefaults();
    public static final SpringParams defaultSpec;

    static {
        float zero = 0.0f;
        defaultSpec = AnimationSpecs.spring(zero, zero, null, 7);

        defaultConfig = new AnimationConfig();
    }

}
