/*
 * Looks up a method on the target by name and signature, runs the subclass's invokeTarget, and
 * reports the elapsed time in microseconds to the target's reporter. The lookup result is stored
 * in the method field before invokeTarget runs, so subclasses read it from there. If the lookup
 * returns null, both the invocation and the report are skipped, and call always returns null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveCall implements Callable {
    /**
     * Written by call before invokeTarget runs; null until the first call, and null again after a
     * failed lookup.
     */
    public Method method;
    public final AdIdState target;
    public final String methodName;
    public final String signature;
    public final ResultHandler resultHandler;
    public final int eventId;
    public final byte logType;

    public ReflectiveCall(final AdIdState target, final String methodName, final String signature, final ResultHandler resultHandler, final int eventId, final int logType) {
        this.target = target;
        this.methodName = methodName;
        this.signature = signature;
        this.resultHandler = resultHandler;
        this.eventId = eventId;
        this.logType = (byte) logType;
    }

    @Override
    public final Object call() {
        try {
            long nanoTime = System.nanoTime();
            final AdIdState superCall = this.target;
            this.method = superCall.findMethod(this.methodName, this.signature);
            if (this.method != null) {
                invokeTarget();
                final AdShieldState log = superCall.reporter;
                // An eventId of Integer.MIN_VALUE turns reporting off; otherwise a run of
                // 2,500,000 ns, for example, is reported as 2500.
                if (log != null && this.eventId != Integer.MIN_VALUE) {
                    log.report(this.logType, this.eventId, (System.nanoTime() - nanoTime) / 1000L, null, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ex) {
            // Reflection failures are ignored
        }
        return null;
    }

    public abstract void invokeTarget() throws IllegalAccessException, InvocationTargetException;
}
