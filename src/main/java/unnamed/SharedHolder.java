/*
 * Single shared instance, created at class initialization, holding one CacheMap.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();
    public final CacheMap cache = new CacheMap();
}
