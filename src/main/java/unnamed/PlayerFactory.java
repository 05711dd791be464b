/*
 * Produces a CoroutineContext2 for a given player configuration.
 */
package unnamed;

public interface PlayerFactory {
    CoroutineContext2 createPlayer(PlayerConfig config);
}
