/*
 * Parent-data modifier that reuses the incoming NodeParentData, or creates one when there is none,
 * then sets its alignment from source. A passed-in object is changed in place, replacing any
 * alignment it already held.
 */
package unnamed;

public final class WrapperFactory extends NodeBase implements ParentDataProvider {
    public AlignmentSpec source;

    @Override
    public final Object wrap(LayoutDensity density, Object obj) {
        NodeParentData parentData;
        if (obj instanceof NodeParentData) {
            parentData = (NodeParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new NodeParentData();
        }
        AlignmentSpec alignment = this.source;
        parentData.alignmentData = new AlignmentHolder(alignment);
        return parentData;
    }
}
