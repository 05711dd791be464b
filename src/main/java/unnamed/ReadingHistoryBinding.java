/*
 * Data-binding class for a reading-history screen that binds a view model's logged-in and
 * refreshing observables to a SwipeRefreshLayout and fills an included logged-out part.
 * onObservableChanged records changes as bits in dirtyFlags under the object lock. applyBindings
 * takes and clears those bits in one locked step, then updates only the views whose bits are set,
 * and finally runs the included binding's pending work. hasPendingChanges and setOwner also pass
 * through to the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.FAZ.R;

public final class ReadingHistoryBinding extends BindingBase {
   public static final BitReaderCursor INCLUDES = new BitReaderCursor(5);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;
   public final FrameLayout rootLayout;
   public final RecyclerView recyclerView;
   public final LoggedOutPartBinding loggedOutBinding;
   public final SwipeRefreshLayout swipeRefreshLayout;
   public ReadingHistoryLoader2 viewModel;

   static {
      String[] layouts = new String[]{"part_my_faz_logged_out"};
      // The included part lands at view index 2, which the constructor reads back as the
      // LoggedOutPartBinding.
      INCLUDES.setIncludes(0, new int[]{2}, new int[]{R.layout.part_my_faz_logged_out}, layouts);
      VIEWS_WITH_IDS = new SparseIntArray();
      // Views with ids are mapped to slots 3 and 4 of the array that collectViews returns.
      VIEWS_WITH_IDS.put(R.id.loggedInHint, 3);
      VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
   }

   public ReadingHistoryBinding(View view) {
      super((Event4)null, view, 3);
      Object[] views = BindingBase.collectViews(view, 5, INCLUDES, VIEWS_WITH_IDS);
      TextView loggedInHint = (TextView)views[3];
      LoggedOutPartBinding loggedOut = (LoggedOutPartBinding)views[2];
      RecyclerView list = (RecyclerView)views[4];
      this.loggedOutBinding = loggedOut;
      this.recyclerView = list;
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)views[0];
      this.rootLayout.setTag((Object)null);
      this.swipeRefreshLayout = (SwipeRefreshLayout)views[1];
      this.swipeRefreshLayout.setTag((Object)null);
      if(this.loggedOutBinding != null) {
         this.loggedOutBinding.parentBinding = this;
      }

      view.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 16 marks the first bind, so the first applyBindings also sets the logged-out icon,
         // message and title.
         this.dirtyFlags = 16L;
      }

      this.loggedOutBinding.invalidateAll();
      this.scheduleRebind();
   }

   @Override
   public final void applyBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReadingHistoryLoader2 viewModel = this.viewModel;
      int visibility;
      int refreshing = 0;
      // Mask 29 is bits 1, 4, 8 and 16. Mask 25 (bits 1, 8, 16) gates the logged-in work and mask
      // 28 (bits 4, 8, 16) the refreshing work, so bits 8 and 16 refresh both.
      if((29L & dirty) != 0L) {
         long loggedInDirty = dirty & 25L;
         int layoutVisibility;
         if(loggedInDirty != 0L) {
            ObservableHolder loggedInState;
            if(viewModel != null) {
               loggedInState = viewModel.loggedInState;
            } else {
               loggedInState = null;
            }

            // Re-registers the current observable under local id 0, the id that
            // onObservableChanged maps to bit 1.
            ObservableRegistry.track(this, 0, loggedInState);
            boolean loggedIn = BindingBase.isTrue(loggedInState != null ? (Boolean)loggedInState.source.getValue() : null);
            if(loggedInDirty != 0L) {
               if(loggedIn) {
                  dirty |= 64L;
               } else {
                  dirty |= 32L;
               }
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so the layout is hidden while logged out.
            // Example: dirty = 1 with a logged-out state gives visibility 8, the refreshing branch
            // is skipped since 1 & 28 is 0, and only setVisibility runs below.
            if(!loggedIn) {
               layoutVisibility = 8;
            } else {
               layoutVisibility = 0;
            }
         } else {
            layoutVisibility = 0;
         }

         if((dirty & 28L) != 0L) {
            MutableObservable refreshingState;
            if(viewModel != null) {
               refreshingState = viewModel.refreshingState;
            } else {
               refreshingState = null;
            }

            ObservableRegistry.track(this, 2, refreshingState);
            refreshing = BindingBase.isTrue(refreshingState != null ? (Boolean)refreshingState.getValue() : null) ? 1 : 0;
         }

         visibility = layoutVisibility;
      } else {
         visibility = 0;
      }

      if((25L & dirty) != 0L) {
         this.swipeRefreshLayout.setVisibility(visibility);
      }

      // The view model must be set whenever bit 8 or 16 is present, because it is dereferenced
      // here before being installed as the refresh listener and handed to the included binding.
      if((dirty & 24L) != 0L) {
         SwipeRefreshLayout layout = this.swipeRefreshLayout;
         layout.getClass();
         viewModel.getClass();
         layout.setOnRefreshListener(viewModel);
         this.loggedOutBinding.setViewModel(viewModel);
      }

      if((dirty & 28L) != 0L) {
         SwipeRefreshLayout layout = this.swipeRefreshLayout;
         layout.getClass();
         layout.setRefreshing(refreshing != 0);
      }

      if((dirty & 16L) != 0L) {
         this.loggedOutBinding.setIcon(Objects2.getDrawable(this.rootView.getContext(), R.drawable.ic_reading_history_logged_out));
         this.loggedOutBinding.setMessage(this.rootView.getResources().getString(R.string.reading_history_logged_out_msg));
         this.loggedOutBinding.setTitle(this.rootView.getResources().getString(R.string.reading_history_logged_out_title));
      }

      // Runs even when nothing here was dirty, so the included binding still applies its own
      // pending changes.
      this.loggedOutBinding.runPendingBindings();
   }

   @Override
   public final boolean hasPendingChanges() {
      // The lock keeps this read consistent with writes from onObservableChanged on other threads.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.loggedOutBinding.hasPendingChanges()) {
         return true;
      }

      return false;
   }

   @Override
   public final boolean onObservableChanged(int localFieldId, int fieldId, Object object) {
      // Local id 0 is the logged-in observable (bit 1), 1 the included binding (bit 2) and 2 the
      // refreshing observable (bit 4). Only field id 0 marks a change; anything else returns
      // false.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId == 2) {
               ObservableSource refreshingSource = (ObservableSource)object;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            LoggedOutPartBinding loggedOut = (LoggedOutPartBinding)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         ObservableSource loggedInSource = (ObservableSource)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setOwner(Event3 owner) {
      super.setOwner(owner);
      this.loggedOutBinding.setOwner(owner);
   }
}
