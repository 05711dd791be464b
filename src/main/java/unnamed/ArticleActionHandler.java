/*
 * Handles menu callbacks for a MenuFragment, and the actionType byte fixed at construction picks
 * the branch. Type 0 takes an ArticleActionEvent and routes it to the search screen, an in-app
 * page, a web view, a paywall or the extended notifications screen, closing the menu view model
 * along the way. Any other type expects a Boolean and only closes the menu. The paywall branch
 * passes a new type 1 handler as its callback, so the paywall's result also closes the menu.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.screens.search.SearchActivity;

public final class ArticleActionHandler implements Callback {
    /**
     * Selects the branch in invoke: 0 handles menu events, and any other value handles a Boolean
     * result.
     */
    public final byte actionType;
    public final MenuFragment fragment;

    public ArticleActionHandler(MenuFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        byte actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        MenuFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                Lazy settingsLazy = fragment.settingsLazy;
                ArticleActionEvent event = (ArticleActionEvent) p;
                // Throws NullPointerException for a null event before any branch runs.
                event.getClass();
                MainActivity2 mainActivity2 = null;
                if (event instanceof SearchEvent) {
                    ArticleNavigator navigator = (ArticleNavigator) settingsLazy.getValue();
                    Activity activity = fragment.requireActivity();
                    navigator.getClass();
                    activity.startActivity(new Intent(activity, SearchActivity.class));
                    fragment.getMenuViewModel().closeMenu();
                } else if (event instanceof ArticleOpenedEvent) {
                    // getActivity may return null or another activity type, and then no page is
                    // shown, but the fragment is still dismissed and the menu closed.
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof MainActivity2) {
                        mainActivity2 = (MainActivity2) activity;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.showPage(((ArticleOpenedEvent) event).request, false);
                    }
                    fragment.dismiss();
                    fragment.getMenuViewModel().closeMenu();
                } else if (event instanceof OpenWebViewEvent) {
                    ArticleNavigator navigator = (ArticleNavigator) settingsLazy.getValue();
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    // 28 is the bit mask that leaves the remaining optional parameters at their defaults
                    ArticleNavigator.openWebView$default(navigator, activity, ((OpenWebViewEvent) event).url, 28);
                    fragment.dismiss();
                    fragment.getMenuViewModel().closeMenu();
                } else if (event instanceof PaywallEvent) {
                    MeteredPaywallManager paywallManager = (MeteredPaywallManager) fragment.lifecycleLazy.getValue();
                    paywallManager.getClass();
                    // This branch does not dismiss the fragment or close the menu now; the type 1
                    // handler given as callback closes the menu once the paywall reports back.
                    MeteredPaywallManager.showPaywall(fragment, fragment.getChildFragmentManager(), ((PaywallEvent) event).type, PaymentSource.MENU, new ArticleActionHandler(fragment, (byte) 1));
                } else if (event instanceof NotificationsEvent) {
                    Activity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, ExtendedNotificationsActivity.class);
                    intent.putExtra("initial.tab", 2);
                    activity.startActivity(intent);
                    fragment.getMenuViewModel().closeMenu();
                } else if (!(event instanceof IgnoredEvent)) {
                    SwitchedTinkHandler.throwUnsupported();
                    unit = null;
                }
                return unit;
            default:
                ((Boolean) p).getClass();
                fragment.getMenuViewModel().closeMenu();
                return unit;
        }
    }
}
