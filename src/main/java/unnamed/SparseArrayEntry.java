/*
 * Immutable holder that ties a SparseArray of values to an index and a generation number.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayEntry
{
    public final int index;
    
    public final int generation;
    
    public final SparseArray values;
    
    public SparseArrayEntry(final int index, final int generation, final SparseArray values) {
        this.index = index;
        this.generation = generation;
        this.values = values;
    }
}
