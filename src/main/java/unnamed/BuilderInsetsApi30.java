/*
 * Builds window insets by wrapping a platform WindowInsets.Builder. The builder starts empty, or
 * is seeded from an existing snapshot's window insets when the snapshot can supply them. Each
 * setter converts the VisibilityState to its platform form and forwards it. build() then wraps the
 * platform result in a new snapshot and copies the base class's override and state values onto it.
 */
package unnamed;

import android.view.WindowInsets;

public class BuilderInsetsApi30 extends InsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public BuilderInsetsApi30() {
        this.builder = InsetsBuilders.create();
    }

    @Override
    public void setMandatorySystemGestureInsets(VisibilityState visibilityState) {
        this.builder.setMandatorySystemGestureInsets(visibilityState.toPlatform());
    }

    @Override
    public void setStableInsets(VisibilityState visibilityState) {
        this.builder.setStableInsets(visibilityState.toPlatform());
    }

    @Override
    public void setSystemGestureInsets(VisibilityState visibilityState) {
        this.builder.setSystemGestureInsets(visibilityState.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(VisibilityState visibilityState) {
        this.builder.setSystemWindowInsets(visibilityState.toPlatform());
    }

    @Override
    public void setTappableElementInsets(VisibilityState visibilityState) {
        this.builder.setTappableElementInsets(visibilityState.toPlatform());
    }

    public BuilderInsetsApi30(InsetsSnapshot insetsSnapshot) {
        super(insetsSnapshot);
        WindowInsets.Builder i;
        WindowInsets f = insetsSnapshot.toWindowInsets();
        if (f != null) {
            // A snapshot that yields no platform insets falls back to an empty builder, the same
            // as the no-argument constructor.
            i = InsetsBuilders.copyOf(f);
        } else {
            i = InsetsBuilders.create();
        }
        this.builder = i;
    }

    @Override
    public InsetsSnapshot build() {
        // The base class's prepare step runs before the platform builder produces its result.
        prepare();
        InsetsSnapshot g = InsetsSnapshot.of(this.builder.build(), null);
        g.impl.setOverriddenInsets(this.overriddenInsets);
        // Root insets are always cleared on the result, while the overridden insets and both
        // states are copied from this builder.
        g.impl.setRootInsets(null);
        g.impl.setPrimaryState(this.primaryState);
        g.impl.setSecondaryState(this.secondaryState);
        return g;
    }
}
