/*
 * Any type that can report a Classifier through getDescriptor.
 */
package unnamed;

public interface DescriptorProvider {

    Classifier getDescriptor();
}
