/*
 * Data binding for an audio player layout that includes a controls sub-layout and a Compose view.
 * Static tables map the include to slot 1 and the Compose view id to slot 2. The constructor links
 * the included binding back to this one and marks everything dirty. executeBindings passes the
 * presenter down to the included controls binding and then runs that binding's pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import net.synevio.FAZ.R;

public final class AudioPlayerControlsBinding extends AudioPlayerControlsBindingBase {
   public static final BitReaderCursor includedLayouts = new BitReaderCursor(3);
   public static final SparseIntArray viewIds;
   public long dirtyFlags = -1L;

   static {
      String[] layoutNames = {"part_audio_player_controls"};
      includedLayouts.setIncludes(0, new int[]{1}, new int[]{R.layout.part_audio_player_controls}, layoutNames);
      viewIds = new SparseIntArray();
      viewIds.put(R.id.tracksComposeView, 2);
   }

   public AudioPlayerControlsBinding(View view) {
      // mapBindings fills three slots from the view tree: slot 0 a LinearLayout, slot 1 the
      // included controls binding, slot 2 the Compose view.
      this(view, BaseDataBinding.mapBindings(view, 3, includedLayouts, viewIds));
   }

   private AudioPlayerControlsBinding(View view, Object[] bindings) {
      super(null, view, (MiniPlayerBinding2) bindings[1], (ComposeView) bindings[2]);
      BaseDataBinding controls = this.controls;
      if (controls != null) {
         controls.containingBinding = this;
      }
      ((LinearLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Mark every binding as dirty so the first pass binds all views
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.controls.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Flags are read and cleared under the lock, so a change flagged during binding stays set
         // for the next pass. Example: flags 4 gives 4&6=4 and pushes the presenter; flags 1 from
         // onFieldChange gives 1&6=0, so only the included binding's pending work runs.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AudioPlaylistPresenter presenter = this.presenter;
      if ((flags & 6L) != 0L) {
         this.controls.setPresenter(presenter);
      }

      this.controls.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.controls.hasPendingBindings() ? true : false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         MiniPlayerBinding2 binding = (MiniPlayerBinding2) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(Event3 owner) {
      super.setLifecycleOwner(owner);
      this.controls.setLifecycleOwner(owner);
   }
}
