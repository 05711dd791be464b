/*
 * Exposes headers as a Map, plus one shared HeaderMap built at interface initialization from a
 * fresh builder's entries.
 */
package unnamed;

import java.util.Map;

public interface HeaderSource {

  HeaderMap shared = createShared();

  /**
   * Returns the headers.
   *
   * @return The headers.
   */
  Map getHeaders();

  static HeaderMap createShared() {
    HeaderMapBuilder builder = new HeaderMapBuilder();
    return new HeaderMap(builder.entries);
  }
}
