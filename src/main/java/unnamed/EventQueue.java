/*
 * A Queue backed by a LinkedList, where almost every method passes straight through to the list.
 * The exception is add: it inserts events of type 3 in order of descending priority, with ties
 * broken by ascending sequence. Events of any other type are appended. offer and addAll append
 * without that ordering. createValue hands out the backing list itself, so changes made through
 * either view are seen by both.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Queue;

public final class EventQueue extends LazyValueHolder implements Queue, Collection {
    public final LinkedList queue = new LinkedList();

    @Override
    public boolean add(Object item) {
        QueuedEvent event = (QueuedEvent) item;
        // The new event is carried along the list. Whenever an existing type-3 event ranks below
        // the carried one, they swap places and the displaced event is carried on. The last
        // carried event is appended. For example, priorities [5,2] plus a new 3 gives [5,3,2].
        // Other event types keep their slots.
        if (event.type == 3) {
            // Keep type-3 events ordered by priority, then by sequence.
            ListIterator iterator = this.queue.listIterator();

            while(iterator.hasNext()) {
                QueuedEvent current = (QueuedEvent) iterator.next();
                if (current.type == 3) {
                    double currentPriority = current.priority;
                    double newPriority = event.priority;
                    if (currentPriority < newPriority || currentPriority == newPriority && current.sequence() > event.sequence()) {
                        iterator.set(event);
                        event = current;
                    }
                }
            }

            this.queue.add(event);
        } else {
            this.queue.add(event);
        }

        return true;
    }

    @Override
    public boolean addAll(Collection items) {
        return this.queue.addAll(items);
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public final Object createValue() {
        // Returns the live backing list, not a copy.
        return this.queue;
    }

    @Override
    public boolean contains(Object item) {
        return this.queue.contains(item);
    }

    @Override
    public boolean containsAll(Collection items) {
        return this.queue.containsAll(items);
    }

    @Override
    public Object element() {
        return this.queue.element();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.queue.iterator();
    }

    @Override
    public boolean offer(Object item) {
        // Unlike add, offer appends at the tail even for type-3 events.
        return this.queue.offer(item);
    }

    @Override
    public Object peek() {
        return this.queue.peek();
    }

    @Override
    public Object poll() {
        return this.queue.poll();
    }

    @Override
    public Object remove() {
        return this.queue.remove();
    }

    @Override
    public boolean remove(Object item) {
        return this.queue.remove(item);
    }

    @Override
    public boolean removeAll(Collection items) {
        return this.queue.removeAll(items);
    }

    @Override
    public boolean retainAll(Collection items) {
        return this.queue.retainAll(items);
    }

    @Override
    public int size() {
        return this.queue.size();
    }

    @Override
    public Object[] toArray() {
        return this.queue.toArray();
    }

    @Override
    public Object[] toArray(Object[] target) {
        return this.queue.toArray(target);
    }
}
