/*
 * List view that applies the transform to a source element each time that element is read, without
 * caching results. Size, emptiness and ranges come from the source, and removals write through to
 * it. set and add fall back to AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList
  extends AbstractList
  implements RandomAccess, Serializable
{
  public final List source;
  public final ValueMapper transform;

  public TransformedList(List source, ValueMapper transform) {
    source.getClass();
    this.source = source;
    this.transform = transform;
  }

  @Override
  public final Object get(int index) {
    return this.transform.apply(this.source.get(index));
  }

  @Override
  public final boolean isEmpty() {
    return this.source.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new TransformedListIterator(this, this.source.listIterator(index), (byte)0);
  }

  @Override
  public final Object remove(int index) {
    // Removes the element from the source, then returns it after transforming it.
    return this.transform.apply(this.source.remove(index));
  }

  @Override
  public final void removeRange(int from, int to) {
    this.source.subList(from, to).clear();
  }

  @Override
  public final int size() {
    return this.source.size();
  }
}
