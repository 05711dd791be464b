/*
 * Abstract base that passes 0 to the SdkFeature constructor for every subclass.
 */
package unnamed;

public abstract class BaseIntHolder extends SdkFeature {
  protected BaseIntHolder() {
    super(0);
  }
}
