/*
 * Mutable holder of expanded and animating flags, plus an ExpandedFlag state.
 */
package unnamed;

public final class ExpandableState extends CommonUtils2 {
    public boolean animating;
    public boolean expanded;
    public ExpandedFlag state;
}
