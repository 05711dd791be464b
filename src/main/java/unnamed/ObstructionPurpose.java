/*
 * Enumerates four obstruction purposes: video controls, closing an ad, not visible, and other.
 */
package unnamed;

public enum ObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
