/*
 * Multimap whose values are collections keyed in a TreeMap, with a total value count kept in size.
 * The map view is built once on request and cached; clearing empties each value collection before
 * the map itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.SortedMap;
import java.util.TreeMap;

public final class yl6 extends MapBackedMultimap implements Serializable {
    public transient TreeMap map;
    public transient int size;
    public transient MultimapAttachment attachment;

    // Lazily creates the map view and caches it in the base class.
    @Override
    public final MultimapMapView mapView() {
        MultimapMapView view = this.cachedMapView;
        if (view == null) {
            TreeMap treeMap = this.map;
            // A TreeMap is a NavigableMap, so this first branch is taken whenever the map is set.
            if (treeMap instanceof NavigableMap) {
                view = new NavigableMultimapMapView(this, treeMap);
            } else if (treeMap instanceof SortedMap) {
                view = new SortedMultimapMapView(this, treeMap);
            } else {
                view = new MultimapMapView(this, treeMap, (byte) 0);
            }
            // Cached in the base class field, so later calls return the same view.
            this.cachedMapView = view;
        }
        return view;
    }

    public final void clearEntries() {
        // Each value collection is cleared first, so any views still holding one see it empty.
        Iterator it = this.map.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        // The count is reset by hand because it is kept apart from the map.
        this.size = 0;
    }

    public yl6() {
        super(0);
    }
}
