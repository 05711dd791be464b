/*
 * Holds a single LayoutElement in a final field set at construction.
 */
package unnamed;

public final class ElementWrapper {
    public final LayoutElement element;

    public ElementWrapper(LayoutElement element) {
        this.element = element;
    }
}
