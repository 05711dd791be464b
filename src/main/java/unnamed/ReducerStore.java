/*
 * Holds the given tree, a state created from a zero LongValue, and a new ToolbarTextState, and
 * getStore returns the tree.
 */
package unnamed;

public final class ReducerStore implements Store {
  public final ToolbarTheme store;
  public final StateHolder state;
  public final ToolbarTextState history;

  public ReducerStore(ToolbarTheme tree) {
    this.store = tree;
    this.state = BitmapUtils.createState(new LongValue(0L));
    this.history = new ToolbarTextState();
  }

  @Override
  public final ToolbarTheme getStore() {
    return this.store;
  }
}
