/*
 * Shows playlist entries in a RecyclerView: the base adapter compares items with the
 * playlist-track diff callback, onCreateViewHolder inflates a track row binding, and
 * onBindViewHolder gives each row its entry and the shared callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import net.synevio.FAZ.R;

public final class PlaylistTrackAdapter extends DiffListAdapter {
    public final PlaylistTrackCallback callback;

    public PlaylistTrackAdapter(PlaylistTrackCallback callback) {
        super(DiffCallbacks.PLAYLIST_TRACK);
        this.callback = callback;
    }

    /**
     * Marks the track field dirty under the binding's lock before notifying and requesting a
     * rebind, so the pending rebind sees the new entry; the callback is set again on every bind
     * because holders are recycled.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlaylistTrackViewHolder viewHolder = (PlaylistTrackViewHolder) holder;
        PlaylistEntry playlistEntry = (PlaylistEntry) getItem(i);
        ItemPlaylistDetailTrackBindingImpl binding = (ItemPlaylistDetailTrackBindingImpl) viewHolder.binding;
        binding.track = playlistEntry;
        synchronized (binding) {
            binding.dirtyFlags |= 8;
        }
        binding.notifyPropertyChanged(4);
        binding.requestRebind();
        viewHolder.binding.setCallback(this.callback);
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches the row itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int flags = ItemPlaylistDetailTrackBinding.FLAGS;
        ItemPlaylistDetailTrackBinding binding = (ItemPlaylistDetailTrackBinding) ViewBindingInflater.inflate(layoutInflater, R.layout.item_playlist_detail_track, viewGroup, false);
        return new PlaylistTrackViewHolder(Objects.requireNonNull(binding));
    }
}
