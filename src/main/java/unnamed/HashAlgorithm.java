/*
 * Names a fixed set of SHA hash algorithms as shared constants; each instance only stores its name
 * string and returns it unchanged from toString.
 */
package unnamed;

/**
 * Names a hash algorithm.
 */
public final class HashAlgorithm {

  public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");

  public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");

  public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");

  public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");

  public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
  
  public final String algorithmName;
  
  /**
   * The constructor is public, so other names can be created, and without an equals override
   * instances compare by identity.
   */
  public HashAlgorithm(String algorithmName) {
    this.algorithmName = algorithmName;
  }

  /**
   * Returns the standard name of the algorithm.
   */
  @Override
  public String toString() {
    return algorithmName;
  }
}
