/*
 * Acts as a one-argument callback that passes its argument, cast to ResultEntry, to sink.onResult
 * and returns Unit. Type 0 and every other type take identical steps.
 */
package unnamed;

public final class ResultHandler extends AbstractFunctionLambda implements Callback3 {
    public final byte type;
    public final ResultSink sink;

    public ResultHandler(ResultSink sink, byte type) {
        super(1);
        this.type = type;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        ResultSink sink = this.sink;
        switch (type) {
            case 0:
                ResultEntry entry = (ResultEntry) obj;
                // getClass throws NullPointerException for a null entry, so the sink is never
                // called with null.
                entry.getClass();
                sink.onResult(entry);
                return unit;
            default:
                ResultEntry entry2 = (ResultEntry) obj;
                entry2.getClass();
                sink.onResult(entry2);
                return unit;
        }
    }
}
