/*
 * Immutable style node holding a name, a value, x/y scales and offsets, grid row and column, and a
 * child list; each bit of defaultsMask swaps one argument for its default. cachedChildren starts
 * as a new empty list, separate from children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyleSpec {
    public final ArrayList cachedChildren;
    public final List children;
    public final float gridColumn;
    public final float gridRow;
    public final String name;
    public final float value;
    public final float xOffset;
    public final float xScale;
    public final float yOffset;
    public final float yScale;

    public StyleSpec(String name, float value, float xScale, float yScale, float xOffset, float yOffset, float gridRow, float gridColumn, List children, int defaultsMask) {
        // Bits 1 name "", 2 value 0, 4 and 8 scales 0, 16 and 32 offsets 1, 64 and 128 grid row
        // and column 0, 256 children empty; e.g. mask 48 sets both offsets to 1.0 whatever was
        // passed.
        name = (defaultsMask & 1) != 0 ? "" : name;
        value = (defaultsMask & 2) != 0 ? 0.0f : value;
        xScale = (defaultsMask & 4) != 0 ? 0.0f : xScale;
        yScale = (defaultsMask & 8) != 0 ? 0.0f : yScale;
        xOffset = (defaultsMask & 16) != 0 ? 1.0f : xOffset;
        yOffset = (defaultsMask & 32) != 0 ? 1.0f : yOffset;
        gridRow = (defaultsMask & 64) != 0 ? 0.0f : gridRow;
        gridColumn = (defaultsMask & 128) != 0 ? 0.0f : gridColumn;
        if ((defaultsMask & 256) != 0) {
            // Reading the marker forces the defaults holder to initialize.
            int initMarker = VectorDefaults.initMarker;
            children = EmptyListHolder.instance;
        }
        this.name = name;
        this.value = value;
        this.xScale = xScale;
        this.yScale = yScale;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.gridRow = gridRow;
        this.gridColumn = gridColumn;
        this.children = children;
        this.cachedChildren = new ArrayList();
    }
}
