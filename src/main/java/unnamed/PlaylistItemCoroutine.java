/*
 * Suspend lambda with two jobs chosen by stateIndex, sharing Object-typed fields whose meaning
 * depends on that index. Index 0 records the playlist URI as the analytics section, then opens the
 * audio player for a podcast item. Index 1 launches a fetch block and a player action in the scope
 * handed to create. invoke builds a fresh copy through create and runs it with Unit.
 */
package unnamed;

import net.synevio.components.network.model.audio.ApiPlaylistItem;

public final class PlaylistItemCoroutine extends SuspendLambda implements Function2 {

    public PlaylistItemCoroutine(String playlistUri, AudioPlayerController repository, BaseActivity tracker, ApiPlaylistItem item, String sourceId, Continuation completion) {
        super(2, completion);
        this.stateIndex = 0;
        this.playlistUri = playlistUri;
        this.repository = repository;
        this.tracker = tracker;
        this.item = item;
        this.sourceId = sourceId;
    }

    public PlaylistItemCoroutine(ArticleSource source, FetchBlockState state, FetchBlockHost host, PlayerActionTarget target, Continuation completion) {
        super(2, completion);
        // Index 1 reuses the same fields for other types, and playlistUri stays null until create
        // stores the scope there.
        this.stateIndex = 1;
        this.sourceId = source;
        this.repository = state;
        this.tracker = host;
        this.item = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (stateIndex) {
            case 0:
                return new PlaylistItemCoroutine(
                        (String) this.playlistUri, (AudioPlayerController) this.repository, (BaseActivity) this.tracker, (ApiPlaylistItem) this.item, (String) this.sourceId, completion);
            default: {
                PlaylistItemCoroutine coroutine = new PlaylistItemCoroutine(
                        (ArticleSource) this.sourceId, (FetchBlockState) this.repository, (FetchBlockHost) this.tracker, (PlayerActionTarget) this.item, completion);
                // Only index 1 keeps the create argument; index 0 ignores it.
                coroutine.playlistUri = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaylistItemCoroutine) this.create((CoroutineScope3) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (stateIndex) {
            case 0:
                ResultChecks.throwOnFailure(result);
                AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
                String currentSection = (String) this.playlistUri;
                // Sets the shared current section before calling the controller, whose result
                // becomes this lambda's result.
                AnalyticsTracker.currentSection = currentSection;
                return ((AudioPlayerController) this.repository)
                        .showAudioPlayerForPodcast((BaseActivity) this.tracker, (ApiPlaylistItem) this.item, (String) this.sourceId, true, 0);
            default:
                ResultChecks.throwOnFailure(result);
                CoroutineScope3 scope = (CoroutineScope3) this.playlistUri;
                ArticleSource source = (ArticleSource) this.sourceId;
                // Both launches use the same scope and source; only the second launch's result is
                // returned.
                CoroutineBuilders.launch(scope, null, null,
                        new FetchBlock(source, (FetchBlockState) this.repository, (FetchBlockHost) this.tracker, null, (byte) 11), 3);
                return CoroutineBuilders.launch(scope, null, null,
                        new PlayerAction(source, (PlayerActionTarget) this.item, null, (byte) 27), 3);
        }
    }

    public Object playlistUri;
    public final Object repository;
    public final Object tracker;
    public final Object item;
    public final Object sourceId;
    public final byte stateIndex;

}
