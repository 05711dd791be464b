/*
 * Main screen activity. onCreate inflates the main layout into a binding and wires it to the
 * navigation view model, then installs an insets handler, two Compose surfaces, the back-press
 * callback and the close button. The binding field stays null until onCreate, so every later
 * access checks it first. onResume opens an article passed as an extra, and openDeepLink handles
 * ressort and discover paths before deferring to the parent. updateStatusBarStyle runs two
 * fragment transactions over the attached fragments, then recolors the toolbar widgets from theme
 * colors.
 */
package net.synevio.faz;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.synevio.FAZ.R;

import unnamed.ActivityMainBinding;
import unnamed.AdobeAnalyticsTracker;
import unnamed.Callback;
import unnamed.CampaignInfo;
import unnamed.CloseClickListener;
import unnamed.ComposeContent;
import unnamed.DiscoverSection;
import unnamed.FragmentTask;
import unnamed.LazyInitializer;
import unnamed.LoggerHolder;
import unnamed.MainActivity2;
import unnamed.MainActivityHandler;
import unnamed.MainNavigationViewModel;
import unnamed.MultiRoleHandler;
import unnamed.PageNavigationRequest;
import unnamed.ParcelableMarker;
import unnamed.ReadingHistoryAction;
import unnamed.RulesLoader;
import unnamed.StateHolder;
import unnamed.StringTitle;
import unnamed.TransformingFlow3;
import unnamed.ViewModelStoreOwner;
import unnamed.gh5;
import unnamed.j82;
import unnamed.km5;
import unnamed.lm1;
import unnamed.q56;
import unnamed.sq1;
import unnamed.tw4;
import unnamed.uo9;
import unnamed.y9b;

public final class MainActivity extends MainActivity2 implements ViewModelStoreOwner {

    @Override
    public final TransformingFlow3 getState() {
        // Returns the holder's state, cast to TransformingFlow3.
        return (TransformingFlow3) this.stateHolder.state;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        y9b contentViewBinding = j82.d(this, R.layout.activity_main);
        contentViewBinding.getClass();
        // The inflated result must be an ActivityMainBinding; otherwise the cast throws
        // ClassCastException.
        ActivityMainBinding mainBinding = (ActivityMainBinding) contentViewBinding;
        this.binding = mainBinding;
        // The view model comes from the holder's getValue. It is assigned before the dirty bit is
        // set and the binding is refreshed.
        mainBinding.viewModel = (MainNavigationViewModel) this.viewModel.getValue();
        // Bit 16 is set under the binding's own monitor, so the write does not interleave with
        // other code synchronized on the same binding.
        synchronized (mainBinding) {
            mainBinding.dirtyFlags |= 16;
        }
        mainBinding.c(9);
        mainBinding.o();

        y9b baseBinding = this.binding;
        // binding is null only if onCreate never assigned it. In that case tw4.x0 is called with
        // the field name, and if it returns, throw null raises a NullPointerException. Every check
        // below follows the same pattern.
        if (baseBinding == null) {
            tw4.x0("binding");
            throw null;
        }
        baseBinding.r(this);

        y9b baseBinding2 = this.binding;
        if (baseBinding2 == null) {
            tw4.x0("binding");
            throw null;
        }
        View view = baseBinding2.e;
        view.getClass();
        MainActivityHandler handler = new MainActivityHandler(this, (byte) 1);
        handler.getClass();
        RulesLoader.detachInsetsListener(view, handler);
        // setNavigationBarContrastEnforced exists from API 29, the first level above 28.
        if (Build.VERSION.SDK_INT > 28) {
            getWindow().setNavigationBarContrastEnforced(true);
        }

        ActivityMainBinding mainBinding2 = this.binding;
        if (mainBinding2 == null) {
            tw4.x0("binding");
            throw null;
        }
        // Records the content container's id in the inherited holder, which can only happen once
        // the binding exists.
        this.containerIdHolder.value = Integer.valueOf(mainBinding2.contentContainer.getId());

        ActivityMainBinding mainBinding3 = this.binding;
        if (mainBinding3 == null) {
            tw4.x0("binding");
            throw null;
        }
        ComposeView composeView = mainBinding3.primaryComposeView;
        // Both Compose views get a ComposeContent bound to this activity. They are told apart by
        // the byte argument and by distinct sq1 keys.
        composeView.setContent(new sq1(-1811510955, new ComposeContent(this, (byte) 1), true));

        ActivityMainBinding mainBinding4 = this.binding;
        if (mainBinding4 == null) {
            tw4.x0("binding");
            throw null;
        }
        ComposeView composeView2 = mainBinding4.secondaryComposeView;
        composeView2.setContent(new sq1(-1806341222, new ComposeContent(this, (byte) 0), true));

        // The callback is registered with this activity only after all views are set up.
        getOnBackPressedDispatcher().a(this, this.backPressCallback);
        this.backPressCallback.f(true);
        ActivityMainBinding mainBinding5 = this.binding;
        if (mainBinding5 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding5.iconButton.setOnClickListener(new CloseClickListener(this, (byte) 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The extra is removed once read, so the article opens only on the first resume.
        if (getIntent().hasExtra("extra.article.id")) {
            String stringExtra = getIntent().getStringExtra("extra.article.id");
            getIntent().removeExtra("extra.article.id");
            // hasExtra is also true when the value is null. In that case the key is still removed
            // and nothing opens.
            if (stringExtra != null) {
                getNavigator().openArticle(this, stringExtra, null);
            }
        }
    }

    @Override
    public final boolean openDeepLink(String deepLink) {
        // Throws a NullPointerException at once for a null link.
        deepLink.getClass();
        Uri uri = Uri.parse(deepLink);
        uri.getClass();
        List<String> pathSegments = uri.getPathSegments();
        pathSegments.getClass();
        // Reads the first and second path segments by index through lm1.o0. For example, a link
        // with path /ressort/politik gives "ressort" and "politik".
        String str = (String) lm1.o0(0, pathSegments);
        List<String> pathSegments2 = uri.getPathSegments();
        pathSegments2.getClass();
        String str2 = (String) lm1.o0(1, pathSegments2);
        // A ressort link needs a non-null second segment that fails the uo9.E0 test; otherwise
        // control moves on to the discover check.
        if (tw4.S(str, "ressort") && str2 != null && !uo9.E0(str2)) {
            String queryParameter = uri.getQueryParameter("campID");
            // If campID passes the same test, the tracker's affiliate info is replaced with that
            // campaign id and the first segment before the page opens.
            if (queryParameter != null && !uo9.E0(queryParameter)) {
                AdobeAnalyticsTracker adobeAnalyticsTracker = getAnalyticsTracker();
                adobeAnalyticsTracker.getClass();
                str.getClass();
                adobeAnalyticsTracker.affiliateInfo = new CampaignInfo(queryParameter, str);
            }
            MultiRoleHandler multiRoleHandler = LoggerHolder.logger;
            multiRoleHandler.setThreadTag("MainActivity");
            multiRoleHandler.logInfo("opening deeplink to ressort ".concat(str2));
            // The page title is the second segment and the subtitle is empty. For example,
            // /ressort/politik opens a page titled politik.
            showPage(new PageNavigationRequest(new StringTitle(str2), new StringTitle(""), null, 12), false);
            return true;
        }
        // Any discover link, whatever follows the first segment, opens the discover tab on the
        // MY_TOPICS section.
        if (tw4.S(str, "discover")) {
            onDiscoverTabTouched(new ReadingHistoryAction(DiscoverSection.MY_TOPICS));
            return true;
        }
        // Unmatched links go to the parent, including ressort links without a usable second
        // segment.
        return super.openDeepLink(deepLink);
    }

    @Override
    public final void updateStatusBarStyle() {
        super.updateStatusBarStyle();
        // Only fragments that are added and not detached are collected, so both transactions below
        // work on the same list.
        Iterable fragments = getSupportFragmentManager().c.f();
        fragments.getClass();
        ArrayList destination = new ArrayList();
        Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Fragment fragment = (Fragment) element;
            if (fragment.isAdded() && !fragment.isDetached()) {
                destination.add(element);
            }
        }
        // Each non-empty pass builds its own BackStackRecord and hands it to l. The first pass
        // calls m on every fragment. The second pass, run after the first is handed off, adds a
        // FragmentTask with code 7 per fragment instead.
        if (!destination.isEmpty()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            Iterator iterator2 = destination.iterator();
            while (iterator2.hasNext()) {
                Fragment fragment2 = (Fragment) iterator2.next();
                transaction.m(fragment2);
            }
            transaction.l();
        }
        if (!destination.isEmpty()) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            supportFragmentManager2.getClass();
            BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager2);
            Iterator iterator3 = destination.iterator();
            while (iterator3.hasNext()) {
                Fragment fragment3 = (Fragment) iterator3.next();
                FragmentTask fragmentTask = new FragmentTask(fragment3, 7);
                transaction2.c(fragmentTask);
            }
            transaction2.l();
        }

        // Colors are re-read on every call, so the toolbar follows whatever resources apply at
        // that moment. textPrimary, wrapped as a single-state list, colors the title text and
        // tints all four icons.
        ColorStateList list = ColorStateList.valueOf(getColor(R.color.textPrimary));
        list.getClass();
        int color = getColor(R.color.backgroundPrimary);
        int color2 = getColor(R.color.backgroundTertiary);
        ActivityMainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding.toolbarBackground.setBackgroundColor(color);
        ActivityMainBinding mainBinding2 = this.binding;
        if (mainBinding2 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding2.titleText.setTextColor(list.getDefaultColor());
        ActivityMainBinding mainBinding3 = this.binding;
        if (mainBinding3 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding3.separator.setBackgroundColor(color2);
        ActivityMainBinding mainBinding4 = this.binding;
        if (mainBinding4 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding4.startIcon.setImageTintList(list);
        ActivityMainBinding mainBinding5 = this.binding;
        if (mainBinding5 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding5.centerIcon.setImageTintList(list);
        ActivityMainBinding mainBinding6 = this.binding;
        if (mainBinding6 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding6.iconButton.setImageTintList(list);
        ActivityMainBinding mainBinding7 = this.binding;
        if (mainBinding7 == null) {
            tw4.x0("binding");
            throw null;
        }
        mainBinding7.endIcon.setImageTintList(list);
    }

    public static final int defaultTab = 0;
    /**
     * Holds the state that getState casts and returns.
     */
    public final StateHolder stateHolder = new StateHolder((byte) 1);

    /**
     * Read through getValue in onCreate, when the binding is wired.
     */
    public final gh5 viewModel = q56.o0(km5.NONE, new LazyInitializer(this, (byte) 12));
    public final Callback backPressCallback = new Callback(this, (byte) 1);

    /**
     * Null until onCreate assigns it, which is why each use is preceded by a check.
     */
    public ActivityMainBinding binding;
    public ParcelableMarker navigator2;
}
