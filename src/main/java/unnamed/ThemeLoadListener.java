/*
 * Marker interface extending BaseListener without adding any methods.
 */
package unnamed;

public interface ThemeLoadListener extends BaseListener {
}
