/*
 * Plain enum of three named states with no fields or behaviour of its own.
 */
package unnamed;

public enum CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;
}
