package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * This marker interface can be used to mark list implementations as supporting efficient random
 * access.
 */
public interface RandomAccessList extends List, RandomAccess {}
