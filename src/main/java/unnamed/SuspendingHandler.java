/*
 * Declares a suspending enabled check and a coroutine-launching execute hook.
 */
package unnamed;

public interface SuspendingHandler extends Handler3 {

    Boolean isEnabled(Continuation continuation);

    Object execute(CoroutineStart coroutineStart, Function2 function2, SuspendLambda suspendLambda);
}
