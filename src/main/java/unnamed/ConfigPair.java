/*
 * Holds one primary config and one secondary config, each set once in the constructor.
 */
package unnamed;

public final class ConfigPair {
  public final PrimaryConfig selfReference;
  public final SecondaryConfig reference;

  public ConfigPair(PrimaryConfig selfReference, SecondaryConfig reference) {
    this.selfReference = selfReference;
    this.reference = reference;
  }
}
