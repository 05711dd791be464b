/*
 * Wraps a ParamDescriptor so it can be exposed as Copyable; clone hands back whatever copy
 * produces.
 */
package unnamed;

public final class DescriptorCopy extends DescriptorBase implements Copyable {
    public DescriptorCopy(ParamDescriptor originalDescriptor) {
        super(originalDescriptor);
    }

    @Override
    public final ParamDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
