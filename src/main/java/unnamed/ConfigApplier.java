/*
 * Applies a frame size in one of two ways chosen by kind: kind 0 patches a PlaybackSession's
 * pending format, and kind 1 notifies a PlayerListener of the new size.
 */
package unnamed;

public final class ConfigApplier implements ObjectHandler {
    public final byte kind;
    public final FrameSize settings;

    /**
     * The EventSource argument only selects kind 0 and is not stored.
     */
    public ConfigApplier(EventSource eventSource, FrameSize settings) {
        this.kind = 0;
        this.settings = settings;
    }

    public ConfigApplier(FrameSize settings) {
        this.kind = 1;
        this.settings = settings;
    }

    @Override // unnamed.ObjectHandler
    public final void invoke(Object obj) {
        byte kind = this.kind;
        FrameSize frameSize = this.settings;
        switch (kind) {
            case 0:
                PlaybackSession playbackSession = (PlaybackSession) ((PlaybackEvents) obj);
                SharedHelper2 sharedHelper2 = playbackSession.pendingFormat;
                if (sharedHelper2 != null) {
                    TrackFormat trackFormat = (TrackFormat) sharedHelper2.primary;
                    // Only a pending format whose sizeHint is -1 is rebuilt, with the frame's
                    // width and height and the same secondary string; formats with any other
                    // sizeHint, or no pending format, stay unchanged.
                    if (trackFormat.sizeHint == -1) {
                        TrackFormatBuilder builder = trackFormat.toBuilder();
                        builder.width = frameSize.width;
                        builder.height = frameSize.height;
                        playbackSession.pendingFormat = new SharedHelper2(new TrackFormat(builder), (String) sharedHelper2.secondary);
                    }
                }
                int width = frameSize.width;
                break;
            default:
                ((PlayerListener) obj).onSizeChanged(frameSize);
                break;
        }
    }
}
