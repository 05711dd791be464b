/*
 * Combines SessionHost and Function2 and adds access to the session state.
 */
package unnamed;

public interface SessionController extends SessionHost, Function2 {

    SessionState2 getSession();
}
