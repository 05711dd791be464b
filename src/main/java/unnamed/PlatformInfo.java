/*
 * Immutable platform description copied field by field from a PlatformInfoBuilder. Equality and
 * hashing use identifier and type only, so two instances that differ only in label are equal and
 * share a hash.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class PlatformInfo {
  public final String identifier;

  public final PlatformType type;

  public final String label;

  public PlatformInfo(PlatformInfoBuilder builder) {
    identifier = (String) builder.identifier;
    type = (PlatformType) builder.type;
    label = (String) builder.label;
  }

  public final String getTypeName() {
    // Locale.ENGLISH keeps the lowercased enum name independent of the device locale, and a null
    // type yields "unknown".
    return this.type == null ? "unknown" : this.type.name().toLowerCase(Locale.ENGLISH);
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof PlatformInfo)) {
      return false;
    }
    PlatformInfo other = (PlatformInfo) obj;
    boolean result = false;
    if (this.identifier.equals(other.identifier)) {
      result = Objects.equals(this.type, other.type);
    }
    return result;
  }

  public int hashCode() {
    return Objects.hash(this.identifier, this.type);
  }
}
