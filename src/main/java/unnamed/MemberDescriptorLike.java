/*
 * Descriptor contract adding expect, actual and external flags, visibility and a raw flag value.
 */
package unnamed;

public interface MemberDescriptorLike extends NamedElement, DescriptorElement {

    boolean isActual();

    boolean isExpect();

    boolean isExternal();

    @Override
    VisibilityInfo getVisibility();

    int getFlags();
}
