/*
 * A value object for one rollout assignment, holding a variant, a parameter key, a parameter value
 * and a template version. equals and hashCode are computed field by field, and toString lists each
 * field.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
  public final RolloutVariant rolloutVariant;

  public final String parameterKey;

  public final String parameterValue;

  public final long templateVersion;

  public RolloutAssignment(
      RolloutVariantImpl rolloutVariant,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutVariant = rolloutVariant;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutAssignmentBase) {
      RolloutAssignment that = (RolloutAssignment) o;
      // The object fields are compared with equals, so this instance's fields must be non-null;
      // the long version is compared with ==.
      return (this.rolloutVariant.equals(that.rolloutVariant))
           && (this.parameterKey.equals(that.parameterKey))
           && (this.parameterValue.equals(that.parameterValue))
           && (this.templateVersion == that.templateVersion);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying the running hash by the prime 1000003 and XOR-ing in
    // the field's hash, so the order of the fields affects the result.
    h$ *= 1000003;
    h$ ^= this.rolloutVariant.hashCode();
    h$ *= 1000003;
    h$ ^= this.parameterKey.hashCode();
    h$ *= 1000003;
    h$ ^= this.parameterValue.hashCode();
    h$ *= 1000003;
    // The long is folded by XOR-ing its high 32 bits into its low bits, and the compound
    // assignment then narrows the result to int.
    h$ ^= (this.templateVersion >>> 32) ^ this.templateVersion;
    return h$;
  }

  @Override
  public String toString() {
    return "RolloutAssignment{"
        + "rolloutVariant=" + rolloutVariant + ", "
        + "parameterKey=" + parameterKey + ", "
        + "parameterValue=" + parameterValue + ", "
        + "templateVersion=" + templateVersion
        + "}";
  }

}
