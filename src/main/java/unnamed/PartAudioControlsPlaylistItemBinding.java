/*
 * Binds a playlist overview model to a layout that nests one included audio-controls layout. The
 * constructor maps five views from the root, links the included binding back to this one, and
 * marks both dirty so the first executeBindings pass fills everything. executeBindings pushes the
 * model's title and square image into the views and hands the same model to the included binding.
 * Clicks route through onClick to open the playlist screen. dirtyFlags is the shared state:
 * writers set bits under the object's lock, and executeBindings consumes them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.synevio.FAZ.R;
import net.synevio.components.screens.playlistdetail.PlaylistDetailActivity;
import net.synevio.components.util.views.CustomTextView;

public final class PartAudioControlsPlaylistItemBinding extends DataBindingBase implements BindingContract {
    /**
     * Describes the single nested layout for mapBindings; slot 4 of the resulting array is the one
     * cast to IncludedBinding in the constructor.
     */
    public static final BitReaderCursor INCLUDES;

    /**
     * Bit set of pending changes. -1 marks everything dirty until the constructor replaces it with
     * 4. Bit 1 comes from onFieldChange, and executeBindings tests the masks 6 and 4.
     */
    public long dirtyFlags = -1L;
    public final ClickListener button1;

    static {
        BitReaderCursor includes = new BitReaderCursor(5);
        INCLUDES = includes;
        includes.setIncludes(1, new int[]{4}, new int[]{R.layout.part_audio_controls_playlistitem}, new String[]{"part_audio_controls_playlistitem"});
    }

    public PartAudioControlsPlaylistItemBinding(View root) {
        this(root, BindingRoot.mapBindings(root, 5, INCLUDES, null));
    }

    private PartAudioControlsPlaylistItemBinding(View root, Object[] variableBindings) {
        super(null, root, (IncludedBinding) variableBindings[4], (ImageView) variableBindings[2], (CardView) variableBindings[1], (ConstraintLayout) variableBindings[0], (CustomTextView) variableBindings[3]);
        BindingRoot includedBinding = this.button5;
        if (includedBinding != null) {
            // Lets the included binding reach this one as its container.
            includedBinding.containingBinding = this;
        }
        this.button4.setTag(null);
        this.button.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        // The root keeps this binding under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 forwards clicks to onClick; it is attached in executeBindings, not here.
        this.button1 = new ClickListener(this, 1);
        synchronized (this) {
            // Flag 4 makes the first executeBindings pass run both the model branch (mask 6) and
            // the listener branch (mask 4).
            this.dirtyFlags = 4;
        }
        IncludedBinding includedBinding2 = this.button5;
        // Locks the included binding, not this one, because the dirtyFlags written here belongs to
        // that object.
        synchronized (includedBinding2) {
            includedBinding2.dirtyFlags = 16;
        }
        includedBinding2.requestRebind();
        requestRebind();
    }

    @Override
    public final void onClick(int index) {
        // The index argument is ignored. A null model or a context that is not an Activity makes
        // the click do nothing.
        PlaylistOverviewModel playlistOverviewModel = this.item;
        if (playlistOverviewModel != null) {
            Context context = this.rootView.getContext();
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                int companionState = PlaylistDetailActivity.companionState;
                // Navigation passes the model's subtitle, not its title, with both boolean options
                // off.
                PlaylistNavigator.openPlaylist(activity, playlistOverviewModel.subtitle, false, false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a change flagged while binding runs triggers
        // another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistOverviewModel item = this.item;
        String imageUrl = null;
        String str3;
        // Worked case: after construction j is 4, and 4 & 6 is 4, so this branch runs. With a null
        // model, both strings stay null and null is bound to the image and text views.
        if ((j & 6) != 0 && item != null) {
            str3 = item.title;
            float dimension = this.button4.getResources().getDimension(R.dimen.teaser_media_image_dimension);
            TeaserImage image = item.image;
            if (image != null) {
                // The dimension resource is truncated to whole pixels and requested as a
                // one-by-one image.
                imageUrl = image.getUrl(AspectRatio.ONE_BY_ONE, (int) dimension);
            }
        } else {
            str3 = null;
        }
        if ((j & 6) != 0) {
            IncludedBinding includedBinding = this.button5;
            // The same model goes to the included binding twice, as playlist and as item, each
            // with its own dirty bit and property id.
            includedBinding.playlist = item;
            synchronized (includedBinding) {
                includedBinding.dirtyFlags |= 8;
            }
            includedBinding.notifyPropertyChanged(2);
            includedBinding.requestRebind();
            IncludedBinding includedBinding2 = this.button5;
            includedBinding2.item = item;
            synchronized (includedBinding2) {
                includedBinding2.dirtyFlags |= 4;
            }
            includedBinding2.notifyPropertyChanged(4);
            includedBinding2.requestRebind();
            SharedHelper.loadImageUrl(this.button4, imageUrl);
            Logger4.bindText(this.button3, str3);
        }
        if ((j & 4) != 0) {
            // Only runs when bit 4 is set, as the constructor does, so the listener is attached on
            // that pass.
            this.button2.setOnClickListener(this.button1);
        }
        // Runs on every pass so the included layout applies whatever its own flags hold.
        this.button5.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.button5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                IncludedBinding includedBinding = (IncludedBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Only property id 0 of local field 0 marks this binding dirty; any other id
                    // returns false without changing flags.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(Event3 event3) {
        super.setLifecycleOwner(event3);
        // Forwarded so the included layout uses the same lifecycle owner.
        this.button5.setLifecycleOwner(event3);
    }
}
