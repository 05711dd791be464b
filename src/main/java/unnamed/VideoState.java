/*
 * Holds a VideoStatus and treats two states as equal only when they hold the same status object.
 */
package unnamed;

public final class VideoState implements MediaState {

    public VideoState(VideoStatus state) {
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof VideoState)) {
                return false;
            } else {
                VideoState otherState = (VideoState) other;
                // Uses == on state, which matches hashCode delegating to the same object; state
                // must be non-null for hashCode to work.
                return state == otherState.state;
            }
        }
    }

    public final int hashCode() {
        return state.hashCode();
    }

    public final String toString() {
        // Prints as "Video(state=…)", using the status's own toString.
        return "Video(state=" + state + ")";
    }

    public final VideoStatus state;
}
