/*
 * Holds the state for one named class mapping: the registry, a type descriptor fetched from it for
 * MappedClass at construction, and empty insertion-ordered maps of fields by name and by number,
 * plus lists of pending fields and extensions for other code to fill.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClassMappings {
    public final ArrayList extensions;
    public final LinkedHashMap fieldsByName;
    public final LinkedHashMap fieldsByNumber;
    public final String name;
    public final ArrayList pendingFields;
    public final DescriptorRegistry registry;
    public final BackStackNavigator typeDescriptor;

    public ClassMappings(DescriptorRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
        this.typeDescriptor = registry.b(DimensionUtils.z(MappedClass.class));
        this.fieldsByName = new LinkedHashMap();
        this.pendingFields = new ArrayList();
        this.fieldsByNumber = new LinkedHashMap();
        this.extensions = new ArrayList();
    }
}
