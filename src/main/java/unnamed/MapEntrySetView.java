/*
 * Presents the entries of a MapHolder as a mutable set. Size and membership are read from the
 * holder's delegate map. Removing an entry drops its key from the storage's TreeMap, clears the
 * removed value collection and subtracts its size from the shared total. removeAll and retainAll
 * try the inherited bulk operation first and fall back to per-element work when it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class MapEntrySetView extends AbstractSetBase<Map.Entry<Object, Object>> {
   public final MapHolder map;

   public MapEntrySetView(MapHolder map) {
      super((byte) 0);
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object objOfInterest) {
      // A NullPointerException or ClassCastException from the delegate's contains is reported as
      // false, not thrown.
      Collection delegateCollection = this.map.delegate.entrySet();
      Objects.requireNonNull(delegateCollection);

      boolean contained;
      try {
         contained = delegateCollection.contains(objOfInterest);
      } catch (NullPointerException | ClassCastException castedEx) {
         contained = false;
      }
      return contained;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator<Map.Entry<Object, Object>> iterator() {
      return new EntryIterator(this.map);
   }

   @Override
   public final boolean remove(Object objToRemove) {
      // The cast and key removal below are reached only after contains has found a matching entry.
      if (!this.contains(objToRemove)) {
         return false;
      }

      Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) objToRemove;
      Objects.requireNonNull(entry);
      MapStorage storage = (MapStorage) this.map.storage;
      Object key = entry.getKey();
      TreeMap backingMap = storage.backingMap;
      Objects.requireNonNull(backingMap);
      Object removedValue = null;
      try {
         removedValue = backingMap.remove(key);
      } catch (ClassCastException | NullPointerException castedEx) {
      }

      // Drop the removed values and keep the stored total in step
      Collection removedValues = (Collection) removedValue;
      if (removedValues != null) {
         int size = removedValues.size();
         removedValues.clear();
         // The size is read before clear, because clear empties the collection; subtracting it
         // keeps totalSize equal to the sum of the stored collections.
         storage.totalSize -= size;
      }

      return true;
   }

   @Override
   public final boolean removeAll(Collection collOfElements) {
      boolean modified = false;

      try {
         // A null argument throws a NullPointerException here, before either path runs.
         collOfElements.getClass();
         modified = super.removeAll(collOfElements);
      } catch (UnsupportedOperationException ignored) {
         for(Object elem : collOfElements) {
            modified |= this.remove(elem);
         }
      }

      return modified;
   }

   @Override
   public final boolean retainAll(Collection collOfElements) {
      boolean modified = false;

      try {
         collOfElements.getClass();
         modified = super.retainAll(collOfElements);
      } catch (UnsupportedOperationException ignored) {
         int size = collOfElements.size();

         // Sizes the key set so it does not need to grow: below 3 it uses size + 1; otherwise it
         // uses ceil(size / 0.75), for example 6 becomes 8; and from 2^30 up it uses
         // Integer.MAX_VALUE.
         if (size < 3) {
            ArgumentChecks.checkNonNegative(size, "expectedSize");
            size++;
         } else {
            if (size < 1073741824) {
               size = (int) Math.ceil((double)size / (double)0.75F);
            } else {
               size = Integer.MAX_VALUE;
            }
         }

         Set newKeys = new HashSet(size);

         for(Object element : collOfElements) {
            if (this.contains(element)) {
               // Only entries found in this set add their key, so anything else in the argument
               // leads to its key being dropped.
               if (element instanceof Map.Entry<?,?>) {
                  newKeys.add(((Map.Entry<Object, Object>)element).getKey());
               }
            }
         }

         // Retention works through the key set, which removes every key not collected above.
         modified = this.map.keySet().retainAll(newKeys);
      }

      return modified;
   }

   @Override
   public final int size() {
      return this.map.delegate.size();
   }
}
