/*
 * Keeps a state holder of episode items for the host player's current track. It registers itself
 * in the host's episode listeners on construction and removes itself in onDispose. loadEpisodes
 * hands qra.F an ExceptionLambda and a PushNotificationLambda carrying the track id.
 * onEpisodesChanged reloads only while the list is empty.
 */
package unnamed;

import java.util.List;

public final class EpisodeSelector extends BaseViewModel {
    public final EpisodeAdapter adapter;
    public final AudioPlayerController host;
    public final vl9 episodes;

    public EpisodeSelector(EpisodeAdapter adapter, AudioPlayerController host) {
        this.adapter = adapter;
        this.host = host;
        this.episodes = wl9.a(x23.a);
        host.episodeListeners.add(this);
    }

    @Override
    public final void onDispose() {
        AudioPlayerController audioPlayerController = this.host;
        audioPlayerController.episodeListeners.remove(this);
    }

    public final void loadEpisodes() {
        String trackId = this.host.currentTrackId;
        // Without a current track id nothing is requested.
        if (trackId != null) {
            ExceptionLambda exceptionLambda = new ExceptionLambda(this, (byte) 1);
            qra.F(oab.a(this), exceptionLambda, null, new PushNotificationLambda(this, trackId, null, (byte) 1), 2);
        }
    }

    public final boolean selectEpisode(String episodeId, SwitchFunction switchFunction) {
        boolean selected = false;
        // Every item is visited, so flags stay consistent. With ids a, b, c and episodeId b, only
        // b's flag becomes true and switchFunction receives b's id. Duplicate ids each get flagged
        // and each call switchFunction. If nothing matches, every flag is cleared and false is
        // returned.
        for (EpisodeItem episodeItem : (Iterable<EpisodeItem>) this.episodes.getValue()) {
            if (ObjectEquals.isSame(episodeItem.episode.getEpisodeId(), episodeId)) {
                selected = true;
                episodeItem.flag.set(true);
                if (switchFunction != null) {
                    switchFunction.invoke(episodeItem.episode.getEpisodeId());
                }
            } else {
                episodeItem.flag.set(false);
            }
        }
        return selected;
    }

    @Override
    public final void onEpisodesChanged(Event3 event3) {
        if (((List) this.episodes.getValue()).isEmpty()) {
            loadEpisodes();
        }
    }
}
