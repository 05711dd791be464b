/*
 * Read-only view of a callable: its parameters, type parameters, receivers, return type,
 * overridden callables, original, suspend flag and keyed extra data, combining three descriptor
 * interfaces.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends BaseDescriptor, ChildDescriptor, SourceDescriptor {
    List getContextParameters();

    Collection getOverridden();

    Object getData(DataKey key);

    List getValueParameters();

    CallableDescriptor getOriginal();

    TypeReference getReturnType();

    List getTypeParameters();

    ReceiverParameter getDispatchReceiverParameter();

    boolean isSuspend();

    ReceiverParameter getExtensionReceiverParameter();
}
