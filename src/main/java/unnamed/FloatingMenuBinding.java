/*
 * Binds a floating article menu layout to an ArticleCommentsViewModel. The constructor looks up
 * the child views, makes one ClickHandler per clickable view, marks the binding dirty and asks for
 * a rebind. executeBindings then installs the listeners and sets the bookmark label's icon and
 * text from the view model's UI state flow. onFieldChange marks that part dirty again when the
 * flow reports a change. Clicks come back through handleClick with the handler's number, which
 * picks the view-model action, and dirtyFlags is read and changed only under the instance lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class FloatingMenuBinding extends BindingBase implements BindingContract {

    /**
     * Maps two view ids to their slots in the array returned by mapBindings; it is built once and
     * shared by all instances.
     */
    public static final SparseIntArray viewIdToIndex;
    public final CustomTextView downloadLabel;
    public final CustomTextView bookmarkLabel;
    public final LinearLayout closeLayout;
    public final CustomTextView notesLabel;
    public final ConstraintLayout rootLayout;
    public final LinearLayout floatingMenu;
    public final CustomTextView giftLabel;
    public final MaterialButton closeButton;
    public final CustomTextView fontLabel;
    public final CustomTextView shareLabel;
    public final CustomTextView copyLinkLabel;
    public final ClickHandler floatingMenuListener;
    public ArticleCommentsViewModel viewModel;
    /**
     * Bit set of pending binding work: bit 1 marks a change reported for the UI state flow and bit
     * 4 marks the one-time listener setup; executeBindings reads and clears it, and
     * hasPendingBindings tests it.
     */
    public long dirtyFlags;
    public final ClickHandler bookmarkListener;
    public final ClickHandler giftListener;
    public final ClickHandler copyListener;
    public final ClickHandler closeListener;
    public final ClickHandler downloadListener;
    public final ClickHandler notesListener;
    public final ClickHandler shareListener;

    static {
        SparseIntArray viewInclude = new SparseIntArray();
        viewIdToIndex = viewInclude;
        viewInclude.put(R.id.floatingMenu, 9);
        viewIdToIndex.put(R.id.closeButton, 10);
    }

    public FloatingMenuBinding(View root) {
        super(null, root, 1);
        
        // Collects 11 views from the inflated root into an array; each field below casts one slot
        // to its view type, so the layout must hold matching views or construction fails with a
        // ClassCastException.
        Object[] views = mapBindings(root, 11, null, viewIdToIndex);
        this.dirtyFlags = -1L;
        
        this.downloadLabel = (CustomTextView) views[6];
        this.downloadLabel.setTag(null);
        
        this.bookmarkLabel = (CustomTextView) views[5];
        this.bookmarkLabel.setTag(null);
        
        this.closeLayout = (LinearLayout) views[10];
        
        this.notesLabel = (CustomTextView) views[4];
        this.notesLabel.setTag(null);
        
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        
        this.floatingMenu = (LinearLayout) views[9];
        
        this.giftLabel = (CustomTextView) views[3];
        this.giftLabel.setTag(null);
        
        this.closeButton = (MaterialButton) views[8];
        this.closeButton.setTag(null);
        
        this.fontLabel = (CustomTextView) views[7];
        this.fontLabel.setTag(null);
        
        this.shareLabel = (CustomTextView) views[2];
        this.shareLabel.setTag(null);
        
        this.copyLinkLabel = (CustomTextView) views[1];
        this.copyLinkLabel.setTag(null);
        
        // Stores this binding as a tag on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        
        // Each handler carries the number that handleClick switches on: 1 copy link, 2 share, 3
        // gift, 4 notes, 5 bookmark, 6 download, 7 the font label and 8 the close button.
        this.floatingMenuListener = new ClickHandler(this, 7);
        this.bookmarkListener = new ClickHandler(this, 5);
        this.giftListener = new ClickHandler(this, 3);
        this.copyListener = new ClickHandler(this, 1);
        this.closeListener = new ClickHandler(this, 8);
        this.downloadListener = new ClickHandler(this, 6);
        this.notesListener = new ClickHandler(this, 4);
        this.shareListener = new ClickHandler(this, 2);
        
        // Setting only bit 4 still triggers the full first bind: 4 & 7 is non-zero, so
        // executeBindings both installs the listeners and computes the bookmark icon and text.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int viewId) {
        // Every case first reads the current viewModel field and does nothing when it is null, so
        // clicks made before a view model is set are ignored.
        switch (viewId) {
            case 1: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    // The loop reads the state, builds a copy with ArticleUiState.copy, and writes
                    // it only if the state still holds the value it read; if another update lands
                    // in between, compareAndSet fails and the copy is rebuilt from the newer
                    // value.
                    MutableValueFlow state = vm.mutableUiState;
                    Object current;
                    // retry until the state update succeeds
                    while (!state.compareAndSet(current = state.getValue(),
                            ArticleUiState.copy((ArticleUiState) current, false, false, false, false, false, null, false, 251))) {}
                    // The task is launched only when an article is loaded; with no article the
                    // click still updates the UI state.
                    ArticleInfo article = (ArticleInfo) vm.article.getValue();
                    if (article == null) {
                        break;
                    }
                    // Launches the article task with variant 3 in the view model's scope; share
                    // uses variant 2, gift 1 and bookmark 0 with the same constructor.
                    CoroutineUtils.launch(ViewModelScopes.get(vm), null, null, new ArticleTask(vm, article, null, (byte) 3), 3);
                }
                break;
            }
            case 2: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableValueFlow state = vm.mutableUiState;
                    Object current;
                    // retry until the state update succeeds
                    while (!state.compareAndSet(current = state.getValue(),
                            ArticleUiState.copy((ArticleUiState) current, false, false, false, false, false, null, false, 251))) {}
                    ArticleInfo article = (ArticleInfo) vm.article.getValue();
                    if (article != null) {
                        CoroutineUtils.launch(ViewModelScopes.get(vm), null, null, new ArticleTask(vm, article, null, (byte) 2), 3);
                        return;
                    }
                }
                break;
            }
            case 3: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableValueFlow articleFlow = vm.article;
                    // Gift goes ahead only when the giftAllowed flow holds true; otherwise
                    // onActionRestricted receives the current article, which may be null.
                    if ((Boolean) vm.giftAllowed.flow.getValue()) {
                        ArticleInfo article = (ArticleInfo) articleFlow.getValue();
                        if (article == null) {
                            break;
                        }
                        CoroutineUtils.launch(ViewModelScopes.get(vm), null, null, new ArticleTask(vm, article, null, (byte) 1), 3);
                        return;
                    }
                    ArticleInfo article = (ArticleInfo) articleFlow.getValue();
                    vm.onActionRestricted(RestrictedAction.GIFT, article);
                    return;
                }
                break;
            }
            case 4: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.trackOpinionButtonClick(true);
                    return;
                }
                break;
            }
            case 5: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableValueFlow articleFlow = vm.article;
                    MutableValueFlow state = vm.mutableUiState;
                    Object current;
                    // retry until the state update succeeds
                    while (!state.compareAndSet(current = state.getValue(),
                            ArticleUiState.copy((ArticleUiState) current, false, false, false, false, false, null, false, 251))) {}
                    // While a bookmark request is already pending, further clicks stop after the
                    // state update, so the task is not launched twice.
                    if (vm.bookmarkPending) {
                        break;
                    }
                    // When bookmarking is not allowed, the restriction handler is called instead,
                    // even if no article is loaded.
                    if (!(Boolean) vm.bookmarkAllowed.flow.getValue()) {
                        ArticleInfo article = (ArticleInfo) articleFlow.getValue();
                        vm.onActionRestricted(RestrictedAction.BOOKMARK, article);
                        return;
                    }
                    ArticleInfo article = (ArticleInfo) articleFlow.getValue();
                    if (article == null) {
                        break;
                    }
                    // The flag is set before the launch, so a second click arriving meanwhile sees
                    // it; the ViewModelHandler passed to launch is built from the view model with
                    // variant 0.
                    vm.bookmarkPending = true;
                    ViewModelHandler handler = new ViewModelHandler(vm, (byte) 0);
                    CoroutineUtils.launch(ViewModelScopes.get(vm), handler, null, new ArticleTask(vm, article, null, (byte) 0), 2);
                    return;
                }
                break;
            }
            case 6: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    MutableValueFlow state = vm.mutableUiState;
                    Object current;
                    // retry until the state update succeeds
                    while (!state.compareAndSet(current = state.getValue(),
                            ArticleUiState.copy((ArticleUiState) current, false, false, false, false, false, null, false, 251))) {}
                    // Download starts a ViewModelTask and, unlike the other actions, does not read
                    // the article.
                    CoroutineUtils.launch(ViewModelScopes.get(vm), null, null, new ViewModelTask(vm, null, (byte) 1), 3);
                    return;
                }
                break;
            }
            // The font label's handler and the close button's handler both toggle the expanded
            // state.
            case 7: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.toggleExpanded();
                    return;
                }
                break;
            }
            case 8: {
                ArticleCommentsViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.toggleExpanded();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change reported during binding
        // sets fresh bits that are kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        String bookmarkDesc = null;
        Drawable bookmarkIcon = null;
        ArticleCommentsViewModel vm = this.viewModel;
        
        // Bits 1, 2 and 4 all lead to recomputing the bookmark icon and text; with none set, both
        // stay null and the bookmark label is not touched below.
        if ((flags & 7) == 0) {
            // no-op
        } else {
            StateHolder uiStateFlow = null;
            ArticleUiState uiState = null;
            
            // Without a view model the flow is null; the registration under local id 0 is still
            // updated with that null, and the label falls back to the unbookmarked icon and text.
            if (vm != null) {
                uiStateFlow = vm.uiStateFlow;
            }
            
            // Registers this binding on the flow under local id 0, which is the id onFieldChange
            // checks.
            FlowBindings.updateRegistration(this, 0, uiStateFlow);
            
            if (uiStateFlow != null) {
                uiState = (ArticleUiState) uiStateFlow.flow.getValue();
            }
            
            boolean isBookmarked = false;
            if (uiState != null) {
                isBookmarked = uiState.bookmarked;
            }
            
            if ((flags & 7) != 0) {
                if (isBookmarked) {
                    flags |= 80;
                } else {
                    flags |= 40;
                }
            }
            
            // Example: a state with bookmarked true gives the filled icon and the unfavorite
            // string; false, or no state at all, gives the outline icon and the favorite string.
            bookmarkIcon = CommonUtils.getDrawable(this.bookmarkLabel.getContext(), 
                    isBookmarked ? R.drawable.ic_cm_bookmark_filled : R.drawable.ic_cm_bookmark);
            
            if (isBookmarked) {
                bookmarkDesc = this.bookmarkLabel.getResources().getString(R.string.article_unfavorite);
            } else {
                bookmarkDesc = this.bookmarkLabel.getResources().getString(R.string.article_favorite);
            }
        }
        
        // Listeners are installed only on a pass that includes bit 4, which the constructor sets
        // once.
        if ((flags & 4) != 0) {
            this.downloadLabel.setOnClickListener(this.downloadListener);
            this.bookmarkLabel.setOnClickListener(this.bookmarkListener);
            this.notesLabel.setOnClickListener(this.notesListener);
            this.giftLabel.setOnClickListener(this.giftListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.fontLabel.setOnClickListener(this.floatingMenuListener);
            this.shareLabel.setOnClickListener(this.shareListener);
            this.copyLinkLabel.setOnClickListener(this.copyListener);
        }
        
        if ((flags & 7) != 0) {
            CustomTextView textView = this.bookmarkLabel;
            if (bookmarkIcon != null) {
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so they
                // are set to its intrinsic size first.
                bookmarkIcon.setBounds(0, 0, bookmarkIcon.getIntrinsicWidth(), bookmarkIcon.getIntrinsicHeight());
            }
            // Keeps the existing top, end and bottom drawables and replaces only the start
            // drawable.
            Drawable[] drawables = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(bookmarkIcon, drawables[1], drawables[2], drawables[3]);
            TextViewBindings.setText(this.bookmarkLabel, bookmarkDesc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial 4 from the constructor, counts as pending work.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        // Only a change from the UI state flow registered under local id 0, with field id 0, is
        // handled; it sets bit 1 and returns true, and any other change is reported as not
        // handled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
