/*
 * Holds a public untyped entries list and compiles a letters, digits and spaces pattern at class
 * load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AlphanumericValidator {

  public final ArrayList entries = new ArrayList();

  static {
    Pattern.compile("^[a-zA-Z0-9 ]+$");
  }
}
