/*
 * Holds a copy-on-write listener list and a static check that a list is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public CopyOnWriteArrayList listeners;

    /**
     * Throws the exception that Strings.unexpectedElementException builds from the iterator as
     * soon as the list has an element; an empty list returns normally.
     */
    public static void assertEmpty(final List c) {
        final Iterator iterator = c.iterator();
        if (iterator.hasNext()) {
            throw Strings.unexpectedElementException(iterator);
        }
    }
}
