/*
 * Marker interface that combines Set with MutableIteratorMarker and declares no methods of its
 * own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ObservableSet extends Set, Collection, MutableIteratorMarker {

}
