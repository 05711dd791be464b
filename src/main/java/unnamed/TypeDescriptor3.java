/*
 * Type description that adds its source, return type, supertypes, nullability and parameters to
 * TypeDescriptor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor3 extends TypeDescriptor {

    SourceInfo getOriginalSource();

    Classifier getReturnType();

    Collection getSupertypes();

    boolean isNullable();

    List getParameters();

}
