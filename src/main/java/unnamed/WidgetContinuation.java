/*
 * Keeps the suspended state of FloatProperty2.loadWidget: a label, the result and a widget.
 * Resuming stores the result, sets the top bit of label, and re-enters loadWidget.
 */
package unnamed;

public final class WidgetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public WidgetSource widget;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FloatProperty2.loadWidget(null, this);
    }

    public WidgetContinuation(Continuation continuation) {
        super(continuation);
    }
}
