/*
 * Binds a share floating action button and two included layouts, a toolbar and a display-settings
 * panel, to a DetailWrapperPresenter. Each change to the presenter or to an observable it exposes
 * ORs one bit into mDirtyFlags, through setPresenter or onFieldChange, and then asks for a rebind.
 * executeBindings takes and clears those bits and recomputes only the button properties whose
 * masks they hit. The button is hidden while the inner presenter's article is null, tinted dark or
 * light from night mode or the inner dark theme, and given a bottom margin from an observable int.
 * The presenter is also pushed into both included bindings, and invalidation, pending checks,
 * lifecycle owner and execution all cascade to them.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.Article;
import net.synevio.components.screens.articledetail.DetailPresenter;
import net.synevio.components.screens.articledetail.DetailWrapperPresenter;
import net.synevio.components.util.databinding.FloatingActionButtonBindings;
import net.synevio.components.util.databinding.ViewBindings;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in total. Slot 0 is the root, and it includes the toolbar layout in
        // slot 2 and the display-settings layout in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"part_toolbar_detail", "part_detail_display_settings"},
                new int[] {2, 3},
                new int[] {R.layout.part_toolbar_detail, R.layout.part_detail_display_settings});
        // Slot 4 is found by view id instead of by binding tag. Slot 1, the share button, is only
        // cast in the constructor, so it is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_content_container, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final PartDetailDisplaySettingsBinding displaySettingsBinding;

    /**
     * mapBindings walks the view tree once and fills the five-slot array that the private
     * constructor unpacks.
     */
    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids, 0 to 7, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[4]
                , (FloatingActionButton) bindings[1]
                , (PartToolbarDetailBinding) bindings[2]
        );
        // Clears the binding tags left on the mapped views once they have been resolved into
        // fields.
        this.fabShare.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displaySettingsBinding = (PartDetailDisplaySettingsBinding) bindings[3];
        // Registers the display-settings binding as a child binding of this one.
        setContainedBinding(this.displaySettingsBinding);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets every button property and
        // pushes the presenter into the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100. Every mask tested in executeBindings
                // contains 0x100, so every branch runs.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        displaySettingsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this binding, not
        // only this binding's own bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (displaySettingsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller knows this layout does not use it.
        if (BR.presenter == variableId) {
            setPresenter((DetailWrapperPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DetailWrapperPresenter Presenter) {
        // Observes the presenter as local field 5. A later whole-object change on it then reaches
        // onChangePresenter and sets the same 0x20 bit again.
        updateRegistration(5, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new presenter recomputes
            // visibility, tints, margin, and the included presenters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        displaySettingsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case maps one registered
        // object to its own dirty bit, as listed in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDetailPresenter((ObservableField<DetailPresenter>) object, fieldId);
            case 1 :
                return onChangePresenterNightMode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterBottomMarginSharingIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbar((PartToolbarDetailBinding) object, fieldId);
            case 4 :
                return onChangePresenterDetailPresenterDarkTheme((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenter((DetailWrapperPresenter) object, fieldId);
            case 6 :
                return onChangePresenterDetailPresenterArticle((ObservableField<Article>) object, fieldId);
            case 7 :
                return onChangePresenterDetailPresenterGet((DetailPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, it marks its bit only for a whole-object notification (BR._all).
     * Any other property id returns false, and no rebind is triggered.
     */
    private boolean onChangePresenterDetailPresenter(ObservableField<DetailPresenter> PresenterDetailPresenter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterNightMode(ObservableBoolean PresenterNightMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterBottomMarginSharingIcon(ObservableInt PresenterBottomMarginSharingIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(PartToolbarDetailBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterDetailPresenterDarkTheme(ObservableBoolean PresenterDetailPresenterDarkTheme, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(DetailWrapperPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterDetailPresenterArticle(ObservableField<Article> PresenterDetailPresenterArticle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterDetailPresenterGet(DetailPresenter PresenterDetailPresenterGet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while binding is in
        // progress sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailWrapperPresenter presenter = mPresenter;
        ObservableField<DetailPresenter> presenterDetailPresenter = null;
        DetailPresenter presenterDetailPresenterGet = null;
        // These defaults stand when the presenter or a link in its chain is null. The result is a
        // GONE button, white background, black icon and a zero margin.
        int articleVisibility = 0;
        boolean presenterNightModeGet = false;
        int presenterBottomMarginSharingIconGet = 0;
        boolean presenterDarkThemeGet = false;
        int iconTint = 0;
        int backgroundTint = 0;

        // 0x1f7 is every source bit except the toolbar's 0x8. A toolbar-only change skips all
        // reads and just re-executes the includes.
        if ((dirtyFlags & 0x1f7L) != 0) {
            // Covers invalidate-all, the presenter, its detailPresenter field, that field's value
            // and its article. For example, an article change sets 0x40 and reaches this block,
            // but it reaches neither the night-mode block nor the margin block.
            if ((dirtyFlags & 0x1e1L) != 0) {
                if (presenter != null) {
                    // read presenter.detailPresenter
                    presenterDetailPresenter = presenter.getDetailPresenter();
                }
                // Each link of the chain is re-registered on every pass. If the presenter now
                // returns a different object, observation moves to the new one.
                updateRegistration(0, presenterDetailPresenter);

                if (presenterDetailPresenter != null) {
                    // read presenter.detailPresenter.get()
                    presenterDetailPresenterGet = presenterDetailPresenter.get();
                }
                updateRegistration(7, presenterDetailPresenterGet);

                ObservableField<Article> presenterDetailPresenterGetArticle = null;
                if (presenterDetailPresenterGet != null) {
                    // read presenter.detailPresenter.get().article
                    presenterDetailPresenterGetArticle = presenterDetailPresenterGet.getArticle();
                }
                updateRegistration(6, presenterDetailPresenterGetArticle);

                // read presenter.detailPresenter.get().article.get() == null
                boolean articleGetNull = (presenterDetailPresenterGetArticle != null
                        ? presenterDetailPresenterGetArticle.get() : null) == null;
                // These two bits are only written to the local copy and nothing below reads them.
                // Visibility comes straight from articleGetNull.
                if (articleGetNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read presenter.detailPresenter.get().article.get() == null ? View.GONE : View.VISIBLE
                articleVisibility = articleGetNull ? View.GONE : View.VISIBLE;
            }
            // 0x1b3 holds everything the colour choice depends on: presenter, night mode, the
            // detailPresenter chain and its dark theme, plus invalidate-all.
            if ((dirtyFlags & 0x1b3L) != 0) {
                ObservableBoolean presenterNightMode = null;
                if (presenter != null) {
                    // read presenter.nightMode
                    presenterNightMode = presenter.getNightMode();
                }
                updateRegistration(1, presenterNightMode);

                if (presenterNightMode != null) {
                    presenterNightModeGet = presenterNightMode.get();
                }
                // A false night mode sets the local 0x800 bit, which is the only trigger for
                // reading the inner dark theme below.
                if (presenterNightModeGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The margin depends only on the presenter and its bottomMarginSharingIcon, plus
            // invalidate-all.
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableInt presenterBottomMarginSharingIcon = null;
                if (presenter != null) {
                    // read presenter.bottomMarginSharingIcon
                    presenterBottomMarginSharingIcon = presenter.getBottomMarginSharingIcon();
                }
                updateRegistration(2, presenterBottomMarginSharingIcon);

                if (presenterBottomMarginSharingIcon != null) {
                    presenterBottomMarginSharingIconGet = presenterBottomMarginSharingIcon.get();
                }
            }
        }
        // the dark theme is only read when night mode is off
        if ((dirtyFlags & 0x800L) != 0) {
            // The chain is read again here because the block above may not have run. For example,
            // a night-mode-only change leaves presenterDetailPresenterGet null until this point.
            if (presenter != null) {
                presenterDetailPresenter = presenter.getDetailPresenter();
            }
            updateRegistration(0, presenterDetailPresenter);
            if (presenterDetailPresenter != null) {
                presenterDetailPresenterGet = presenterDetailPresenter.get();
            }
            updateRegistration(7, presenterDetailPresenterGet);

            // read presenter.detailPresenter.get().darkTheme
            ObservableBoolean presenterDetailPresenterDarkTheme =
                    presenterDetailPresenterGet != null ? presenterDetailPresenterGet.getDarkTheme() : null;
            // When night mode is on, this registration is not refreshed, and presenterDarkThemeGet
            // stays false. That value does not matter then, because darkColors is already true.
            updateRegistration(4, presenterDetailPresenterDarkTheme);
            if (presenterDetailPresenterDarkTheme != null) {
                presenterDarkThemeGet = presenterDetailPresenterDarkTheme.get();
            }
        }
        if ((dirtyFlags & 0x1b3L) != 0) {
            // read presenter.nightMode ? true : presenter.detailPresenter.get().darkTheme
            boolean darkColors = presenterNightModeGet ? true : presenterDarkThemeGet;
            // These local bits are never read afterwards. The two tints are computed directly from
            // darkColors.
            if (darkColors) {
                    dirtyFlags |= 0x4000L | 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L | 0x8000L;
            }

            // With dark colours the button gets the h04 background and a white icon; otherwise it
            // gets a white background and a black icon.
            backgroundTint = darkColors ? getColorFromResource(this.fabShare, R.color.h04)
                    : getColorFromResource(this.fabShare, android.R.color.white);
            iconTint = darkColors ? getColorFromResource(this.fabShare, android.R.color.white)
                    : getColorFromResource(this.fabShare, android.R.color.black);
        }
        // Visibility is written under the same mask it was computed under, so a stale default is
        // never applied.
        if ((dirtyFlags & 0x1e1L) != 0) {
            this.fabShare.setVisibility(articleVisibility);
        }
        // Tints are applied under the 0x1b3 mask, so both values come from the block that computed
        // them in this pass.
        if ((dirtyFlags & 0x1b3L) != 0) {
            FloatingActionButtonBindings.setIconTint(this.fabShare, iconTint);
            FloatingActionButtonBindings.setBackgroundTint(this.fabShare, backgroundTint);
        }
        // The margin is handed to ViewBindings.setMarginBottom as the raw int from the observable.
        if ((dirtyFlags & 0x124L) != 0) {
            ViewBindings.setMarginBottom(this.fabShare, presenterBottomMarginSharingIconGet);
        }
        // Only a new presenter or invalidate-all pushes the presenter down. Changes inside the
        // presenter are left to the included bindings' own observation.
        if ((dirtyFlags & 0x120L) != 0) {
            this.displaySettingsBinding.setPresenter(presenter);
            this.toolbar.setPresenter(presenter);
        }
        // Runs any pending work in the included bindings now, after their presenter may have just
        // been replaced.
        executeBindingsOn(toolbar);
        executeBindingsOn(displaySettingsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.detailPresenter
        flag 1 (0x2L): presenter.nightMode
        flag 2 (0x4L): presenter.bottomMarginSharingIcon
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): presenter.detailPresenter.get().darkTheme
        flag 5 (0x20L): presenter
        flag 6 (0x40L): presenter.detailPresenter.get().article
        flag 7 (0x80L): presenter.detailPresenter.get()
        flag 8 (0x100L): null
        flag 9 (0x200L): presenter.detailPresenter.get().article.get() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): presenter.detailPresenter.get().article.get() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): presenter.nightMode ? true : presenter.detailPresenter.get().darkTheme
        flag 12 (0x1000L): presenter.nightMode ? true : presenter.detailPresenter.get().darkTheme
        flag 13 (0x2000L): background tint of fabShare
        flag 14 (0x4000L): background tint of fabShare
        flag 15 (0x8000L): icon tint of fabShare
        flag 16 (0x10000L): icon tint of fabShare
    flag mapping end*/
}
