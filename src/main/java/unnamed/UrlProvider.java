/*
 * Single-method contract for anything that can supply a URL string.
 */
package unnamed;

public interface UrlProvider {
    String getUrl();
}
