/*
 * Suspendable step that takes a state, raw and target floats, a done callback and a completion.
 */
package unnamed;

public interface SuspendProcessor {

    Object process(ProcessState state, Float raw, Float target, Callback done, Completion cont);
}
