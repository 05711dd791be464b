/*
 * Holds a mutable set of ids; the field stays null until assigned.
 */
package unnamed;

import java.util.HashSet;

public final class ThemeIdSet {
   public HashSet ids;
}
