/*
 * Pairs two callbacks as a CallbackPair, storing them as first and second without invoking either.
 */
package unnamed;

public final class ChainedFunction implements CallbackPair {
  public final Callback first;
  public final Callback second;

  public ChainedFunction(Callback callback, Callback callback2) {
    this.first = callback;
    this.second = callback2;
  }
}
