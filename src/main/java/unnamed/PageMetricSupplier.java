/*
 * Supplies one metric of a page node, picked by kind: 0 gives the current value, 1 the limit, and
 * any other value the span from start to end.
 */
package unnamed;

public final class PageMetricSupplier implements Supplier2 {
    public final byte kind;
    public final PageStateNode node;

    public PageMetricSupplier(PageStateNode pageStateNode, byte b) {
        this.kind = b;
        this.node = pageStateNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.node.metrics.getCurrent();
            case 1:
                return this.node.metrics.getLimit();
            default:
                // The span is end minus start, converted to float.
                return (float) (this.node.metrics.getEnd() - this.node.metrics.getStart());
        }
    }
}
