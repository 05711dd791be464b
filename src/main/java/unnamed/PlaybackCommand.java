package unnamed;

/**
 * The two commands a player can be given: start or pause.
 */
public enum PlaybackCommand {
    START,
    PAUSE;

    private PlaybackCommand() {
    }
}
