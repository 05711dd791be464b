/*
 * Subtype of BaseComponent that declares no members of its own.
 */
package unnamed;

public interface ViewComponent extends BaseComponent {
}
