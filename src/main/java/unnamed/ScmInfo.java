/*
 * Serializable record of three nullable strings. One constructor serves the serializer and checks
 * a bitmask of the fields it saw. The other is for direct use. equals, hashCode and toString each
 * cover all three fields.
 */
package unnamed;

@Serializable2
public final class ScmInfo {
  public static final ScmInfoCompanion Companion = new ScmInfoCompanion();
  public final String connection;
  public final String developerConnection;
  public final String url;

  public ScmInfo(int seen, String connection, String developerConnection, String url) {
    // all three fields must have been present
    if (7 != (seen & 7)) {
      // For example, seen 5 lacks bit 2, so the missing field is reported against the expected
      // mask 7. throw null raises NullPointerException if the report returns.
      MissingFieldReporter.report(seen, 7, ScmInfoSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.connection = connection;
    this.developerConnection = developerConnection;
    this.url = url;
  }

  public ScmInfo(String connection, String developerConnection, String url) {
    this.connection = connection;
    this.developerConnection = developerConnection;
    this.url = url;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScmInfo)) {
      return false;
    }
    ScmInfo scmInfo = (ScmInfo) other;
    return Objects2.equal(this.connection, scmInfo.connection) && Objects2.equal(this.developerConnection, scmInfo.developerConnection) && Objects2.equal(this.url, scmInfo.url);
  }

  @Override
  public final int hashCode() {
    String str = this.connection;
    // Null fields count as 0, and the running value is multiplied by 31 between fields, so records
    // that are equal field by field hash equal.
    int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.developerConnection;
    int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.url;
    return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return Formatter.wrap(Strings.concatToBuilder("Scm(connection=", this.connection, ", developerConnection=", this.developerConnection, ", url="), this.url, ")");
  }
}
