/*
 * Wraps one TaskExecutor.dispatch call as a Callable so it can run later. The constructor captures
 * the data type, name, data map and event, and call passes them on unchanged and returns
 * dispatch's result.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;

import java.util.Map;
import java.util.concurrent.Callable;

public final class DeferredEventTask implements Callable {
    public final TaskExecutor owner;
    public final DataType type;
    public final String name;
    public final Map data;
    public final Event event;

    public DeferredEventTask(TaskExecutor owner, DataType type, String name, Map data, Event event) {
        this.owner = owner;
        this.type = type;
        this.name = name;
        this.data = data;
        this.event = event;
    }

    @Override
    public final Object call() {
        TaskExecutor owner = this.owner;
        // getClass on owner and on name throws NullPointerException before dispatch if either is
        // null; data and event get no such check.
        owner.getClass();
        this.name.getClass();
        return owner.dispatch(this.type, this.name, this.data, this.event);
    }
}
