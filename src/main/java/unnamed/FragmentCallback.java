/*
 * Handles six kinds of callback on a single ParentRessortFragment, with the variant byte choosing
 * which one runs. Variants 0 and 4 reload the player view model when given true, and variant 1
 * applies a page navigation request. Variant 2 routes each SnackEvent subtype to navigation, a
 * bottom sheet, login, a paywall, settings or deep-link handling. Variant 3 copies a ScreenState
 * into the article view model's selection, title, flag and logo state. Any other variant opens a
 * URL string in a custom tab. Variant 2 creates new instances with variants 4 and 5, so paywall
 * and deep-link results come back into this same class.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.adobe.marketing.mobile.Identity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.synevio.components.screens.settings.SettingsActivity;

public final class FragmentCallback implements Callback {
    /**
     * Values 0 to 4 have their own cases. Any other value, including the 5 used by the deep-link
     * path, falls through to the URL-opening default.
     */
    public final byte variant;
    public final ParentRessortFragment fragment;

    public FragmentCallback(ParentRessortFragment parentRessortFragment, byte b) {
        this.variant = b;
        this.fragment = parentRessortFragment;
    }

    /**
     * The type of obj depends on the variant: Boolean for 0 and 4, PageNavigationRequest for 1,
     * SnackEvent for 2, ScreenAction for 3, and String otherwise. A mismatched argument fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Object match;
        switch (this.variant) {
            case 0:
                // A null Boolean throws when unboxed. Only true triggers a reload, and false just
                // returns zwa.a.
                if (((Boolean) obj).booleanValue()) {
                    // Variant 4 makes the same call but passes 3 instead of 2.
                    PlayerViewModel.reload(this.fragment.getPlayerViewModel(), null, 2);
                }
                return zwa.a;
            case 1:
                PageNavigationRequest pageNavigationRequest = (PageNavigationRequest) obj;
                // A null request is ignored, so the current ressort selection stays as it is.
                if (pageNavigationRequest != null) {
                    this.fragment.getPlayerViewModel().updateRessortSelection(pageNavigationRequest);
                }
                return zwa.a;
            case 2:
                SnackEvent snackEvent = (SnackEvent) obj;
                ParentRessortFragment parentRessortFragment = this.fragment;
                // Calling getClass makes a null event throw NullPointerException before any branch
                // runs.
                snackEvent.getClass();
                if (snackEvent instanceof OpenArticleEvent) {
                    String articleId = ((OpenArticleEvent) snackEvent).value;
                    androidx.fragment.app.FragmentActivity activity = parentRessortFragment.getActivity();
                    // getActivity is null while the fragment is detached, and the event is then
                    // dropped without any action.
                    if (activity != null) {
                        ((Navigator) parentRessortFragment.consentManager.getValue()).getClass();
                        Navigator.openSingleArticle(activity, articleId, null);
                    }
                } else if (snackEvent instanceof MoreOptionsEvent) {
                    String articleId2 = ((MoreOptionsEvent) snackEvent).value;
                    // The four options keep this order in the sheet list. The options and the
                    // article id go through the arguments bundle, so the sheet can recreate itself
                    // from them.
                    ArrayList moreOptions = ListUtils.listOf(new MoreOption[]{ShareMoreOption.INSTANCE, BookmarkMoreOption.INSTANCE, FontSizeMoreOption.INSTANCE, FeedbackMoreOption.INSTANCE});
                    MoreBottomSheetFragment moreBottomSheetFragment = new MoreBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("arg.article.id", articleId2);
                    bundle.putParcelableArrayList("arg.more.options", moreOptions);
                    moreBottomSheetFragment.setArguments(bundle);
                    // Using the child fragment manager ties the sheet to this fragment rather than
                    // to the activity.
                    moreBottomSheetFragment.show(parentRessortFragment.getChildFragmentManager(), null);
                } else if (snackEvent instanceof LoginEvent) {
                    LoginEvent loginEvent = (LoginEvent) snackEvent;
                    LoginSource loginSource = loginEvent.source;
                    String str = loginEvent.trackingLabel;
                    androidx.fragment.app.FragmentActivity activity2 = parentRessortFragment.getActivity();
                    if (activity2 != null) {
                        ((AuthCoordinator) parentRessortFragment.pageTracker.getValue()).getClass();
                        // Only the login source and the tracking label come from the event. Every
                        // other constructor argument is fixed.
                        AuthCoordinator.startLogin(activity2, new LoginRequest2(loginSource, null, null, false, str, false, 46), null);
                    }
                } else if (snackEvent instanceof HideAdsEvent) {
                    PaywallLauncher paywallLauncher = (PaywallLauncher) parentRessortFragment.paywallLauncher.getValue();
                    LifecycleHost viewLifecycleOwner = parentRessortFragment.getViewLifecycleOwner();
                    androidx.fragment.app.FragmentManager childFragmentManager = parentRessortFragment.getChildFragmentManager();
                    // The variant 4 callback receives the paywall's Boolean result and reloads the
                    // player when it is true.
                    FragmentCallback fragmentCallback = new FragmentCallback(parentRessortFragment, (byte) 4);
                    paywallLauncher.getClass();
                    PaywallLauncher.show(viewLifecycleOwner, childFragmentManager, PaywallType.PUR, PaywallSource.HIDE_ADS_OPTION, fragmentCallback);
                } else if (snackEvent instanceof OpenPageEvent) {
                    PageNavigationRequest pageNavigationRequest2 = ((OpenPageEvent) snackEvent).request;
                    // Unlike case 1, this path has no null check on the request.
                    parentRessortFragment.getPlayerViewModel().updateRessortSelection(pageNavigationRequest2);
                } else if (snackEvent instanceof SettingsEvent) {
                    Activity activity3 = parentRessortFragment.getActivity();
                    if (activity3 != null) {
                        ((Navigator) parentRessortFragment.consentManager.getValue()).getClass();
                        activity3.startActivity(new Intent(activity3, (Class<?>) SettingsActivity.class));
                    }
                } else if (snackEvent instanceof OpenNotificationSettingsEvent) {
                    androidx.fragment.app.FragmentActivity activity4 = parentRessortFragment.getActivity();
                    if (activity4 != null) {
                        ((Navigator) parentRessortFragment.consentManager.getValue()).getClass();
                        Navigator.showSettingsSheet(activity4);
                    }
                } else if (snackEvent instanceof SnacksFilterEvent) {
                    androidx.fragment.app.FragmentActivity activity5 = parentRessortFragment.getActivity();
                    if (activity5 != null) {
                        ((Navigator) parentRessortFragment.consentManager.getValue()).getClass();
                        SnacksFilterNavigator.open(activity5, 0, null);
                    }
                } else if (snackEvent instanceof DeepLinkEvent) {
                    String url = ((DeepLinkEvent) snackEvent).url;
                    // If the handler returns false, the URL is passed to Identity instead. Its
                    // result is wrapped in a UrlResultCallback around a variant 5 callback, and
                    // the default branch of that callback opens a String in a custom tab.
                    if (!((DeepLinkHandler) parentRessortFragment.settingsStore.getValue()).handleDeepLink(url, parentRessortFragment.requireActivity(), null)) {
                        AdobeAnalyticsTracker adobeAnalyticsTracker = (AdobeAnalyticsTracker) parentRessortFragment.adsRepository.getValue();
                        FragmentCallback fragmentCallback = new FragmentCallback(parentRessortFragment, (byte) 5);
                        adobeAnalyticsTracker.getClass();
                        UrlResultCallback urlResultCallback = new UrlResultCallback(fragmentCallback, (byte) 1);
                        AssuranceLog.trace("Identity", "Identity", "appendVisitorInfoForURL : Processing a request to append Adobe visitor data to a URL string.");
                        HashMap hashMap = new HashMap();
                        // The URL is the only entry in the request map, stored under the baseurl
                        // key.
                        hashMap.put("baseurl", url);
                        Identity.a(hashMap, urlResultCallback, new ViewCallback(urlResultCallback, (byte) 3));
                    }
                } else {
                    // Any other SnackEvent subtype goes to throwUnsupported. The return null after
                    // it is reached only if that call returns.
                    Unreachable.throwUnsupported();
                    return null;
                }
                return zwa.a;
            case 3:
                ScreenAction screenAction = (ScreenAction) obj;
                screenAction.getClass();
                // A ResetAction leaves every state unchanged.
                if (screenAction instanceof ResetAction) {
                    return zwa.a;
                }
                if (!(screenAction instanceof ScreenState)) {
                    Unreachable.throwUnsupported();
                    return null;
                }
                ScreenState screenState = (ScreenState) screenAction;
                String str2 = screenState.message;
                // A non-null, non-blank message is shown only when the host activity is a
                // MainActivity2. The error message state is then cleared to null whether or not a
                // snackbar was shown.
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    androidx.fragment.app.FragmentActivity activity6 = this.fragment.getActivity();
                    MainActivity2 mainActivity2 = activity6 instanceof MainActivity2 ? (MainActivity2) activity6 : null;
                    if (mainActivity2 != null) {
                        mainActivity2.showMessage(new SnackbarMessage(str2));
                    }
                    vl9 mutableStateFlow = this.fragment.getPlayerViewModel().errorMessageState;
                    Object value2;
                    // The loop re-reads the value and retries until j accepts the read value
                    // together with null. The new value never depends on the one that was read.
                    do {
                        value2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(value2, null));
                }
                MainNavigationViewModel articleViewModel = this.fragment.getArticleViewModel();
                PagerItem selectedItem = screenState.selectedPagerItem;
                // The selected pager item is stored in errorState using the same retry loop.
                vl9 mutableStateFlow2 = articleViewModel.errorState;
                Object value;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.j(value, selectedItem));
                Iterable iterable = screenState.pagerItems;
                // Only RessortItem entries are kept, and they keep their original order.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (obj2 instanceof RessortItem) {
                        arrayList.add(obj2);
                    }
                }
                // The loop finds the first ressort whose id equals the selected item's id. If the
                // selected item is not a RessortItem, the comparison is against null. For example,
                // with items A (id x) and B (id y), selecting B yields B. Selecting a non-ressort
                // item matches only a ressort with a null id, and otherwise falls back to A.
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (ObjectEquals.isEqual(((RessortItem) match).getId(), ((RessortItem) (!(selectedItem instanceof RessortItem) ? null : selectedItem)) != null ? ((RessortItem) selectedItem).getId() : null)) {
                        break;
                    }
                }
                RessortItem ressortItem = (RessortItem) match;
                if (ressortItem == null) {
                    // Without a match, the first ressort is used. An empty list leaves this null
                    // and skips every title and logo update below.
                    ressortItem = (RessortItem) CollectionUtils.firstOrNull(arrayList);
                }
                if (ressortItem != null) {
                    // A non-blank title sets the toolbar name and the flag to true. A blank title
                    // clears the title to null and sets the flag to false.
                    if (!StringUtils.isBlank(ressortItem.getTitle())) {
                        MainNavigationViewModel articleViewModel2 = this.fragment.getArticleViewModel();
                        String toolbarRessortName = screenState.toolbarRessortName;
                        vl9 mutableStateFlow3 = articleViewModel2.titleState;
                        Object value4;
                        do {
                            value4 = mutableStateFlow3.getValue();
                        } while (!mutableStateFlow3.j(value4, toolbarRessortName));
                        this.fragment.getArticleViewModel().setLoggedOutFlag(true);
                    } else {
                        vl9 mutableStateFlow4 = this.fragment.getArticleViewModel().titleState;
                        Object value3;
                        do {
                            value3 = mutableStateFlow4.getValue();
                        } while (!mutableStateFlow4.j(value3, null));
                        this.fragment.getArticleViewModel().setLoggedOutFlag(false);
                    }
                    // The first NewsTopic whose id equals the player view model's id wins. A topic
                    // with a null id would throw here.
                    Iterator it2 = NewsTopic.topics.iterator();
                    Object obj3;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it2.next();
                        if (((NewsTopic) obj3).id.equals(this.fragment.getPlayerViewModel().id)) {
                            break;
                        }
                    }
                    NewsTopic newsTopic = (NewsTopic) obj3;
                    Integer valueOf = newsTopic != null ? newsTopic.position : null;
                    MainNavigationViewModel articleViewModel3 = this.fragment.getArticleViewModel();
                    vl9 mutableStateFlow5 = articleViewModel3.logoState;
                    Object value5;
                    do {
                        value5 = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.j(value5, Integer.valueOf(valueOf != null ? valueOf.intValue() : articleViewModel3.logoResId)));
                }
                return zwa.a;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    PlayerViewModel.reload(this.fragment.getPlayerViewModel(), null, 3);
                }
                return zwa.a;
            default:
                // This default serves variant 5 and any other unlisted value. A null URL throws at
                // getClass.
                String url2 = (String) obj;
                url2.getClass();
                TabIntentBuilder tabIntentBuilder = new TabIntentBuilder();
                // The share state is set on the builder, and the share-menu extra is written
                // directly into its intent before build.
                tabIntentBuilder.shareState = 2;
                ((Intent) tabIntentBuilder.intent).putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
                SharedHelper2 build = tabIntentBuilder.build();
                androidx.fragment.app.FragmentActivity requireActivity = this.fragment.requireActivity();
                Uri parse = Uri.parse(url2);
                parse.getClass();
                // The tab opens from the fragment's activity. requireActivity throws
                // IllegalStateException if the fragment is detached.
                build.launchUri(parse, requireActivity);
                return zwa.a;
        }
    }
}
