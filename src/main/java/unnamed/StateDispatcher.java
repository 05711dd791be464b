/*
 * Forwards playback callbacks to the inherited dispatchToListeners: start sends
 * TaggedValue.TAG_22, a state change sends the state wrapped in a SignatureHolder with tag 12, and
 * stop sends PlaybackEventType.STOPPED. Only onStart is synchronized.
 */
package unnamed;

import java.util.Set;

public final class StateDispatcher extends AbstractCodedWriter implements PlaybackListener {
    public StateDispatcher(Set set) {
        super(set);
    }

    @Override // unnamed.PlaybackListener
    public final synchronized void onStart() {
        dispatchToListeners(TaggedValue.TAG_22);
    }

    @Override // unnamed.PlaybackListener
    public final void onStateChanged(PlaybackState state) {
        dispatchToListeners(new SignatureHolder(state, (byte) 12));
    }

    @Override // unnamed.PlaybackListener
    public final void onStop() {
        dispatchToListeners(PlaybackEventType.STOPPED);
    }
}
