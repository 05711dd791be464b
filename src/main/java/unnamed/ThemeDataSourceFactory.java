/*
 * Passes a step callback and context straight to ResumableStep, adding no behavior.
 */
package unnamed;

public final class ThemeDataSourceFactory extends ResumableStep {
   public ThemeDataSourceFactory(StepCallback callback, StepContext context) {
      super(callback, context);
   }
}
