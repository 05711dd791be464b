/*
 * Immutable record of a name, a version number, a description and a set of values; the set
 * reference is kept exactly as the caller passed it.
 */
package unnamed;

import java.util.Set;

public final class ResourceEntry {
   public final int version;
   public final String name;
   public final String description;
   public final Set values;

   public ResourceEntry(String name, int version, String description, Set values) {
      this.version = version;
      this.name = name;
      this.description = description;
      this.values = values;
   }
}
