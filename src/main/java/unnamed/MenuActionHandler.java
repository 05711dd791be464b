/*
 * Callback for MenuActivity with two behaviours chosen by kind. Kind 0 handles an
 * ArticleActionEvent by opening search, a page, a URL, a paywall or the notifications screen, and
 * after most actions tells the view model the action was handled. Any other kind expects a Boolean
 * and only makes that acknowledgement. The paywall branch passes a new kind 1 handler to the
 * dialog, so for a paywall action the acknowledgement arrives later through the default branch.
 * Both branches return Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import net.synevio.components.screens.menu.MenuActivity;
import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.screens.search.SearchActivity;

public final class MenuActionHandler implements Callback {
    /**
     * A value of 0 selects the article-action branch; every other value uses the default branch.
     */
    public final byte kind;
    public final MenuActivity activity;

    public MenuActionHandler(MenuActivity menuActivity, byte b) {
        this.kind = b;
        this.activity = menuActivity;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArticleActionEvent action = (ArticleActionEvent) obj;
                int flag = MenuActivity.DEFAULT_FLAG;
                // Dereferences action so that a null event fails here, before any branch runs.
                action.getClass();
                if (action instanceof OpenSearchAction) {
                    this.activity.getNavigator().getClass();
                    int i = SearchActivity.STABLE_FLAG;
                    MenuActivity context = this.activity;
                    context.startActivity(new Intent(context, (Class<?>) SearchActivity.class));
                    this.activity.getViewModel().onActionHandled();
                } else if (action instanceof OpenPageAction) {
                    OpenPageAction showTab = (OpenPageAction) action;
                    PageNavigationRequest value = showTab.request;
                    // A null request still closes the menu, only without storing a page request.
                    if (value != null) {
                        PageNavigationManager pageNavigationManager = (PageNavigationManager) this.activity.secondaryLazy.getValue();
                        pageNavigationManager.getClass();
                        // The request is stored on the navigation manager, which the activity
                        // obtains lazily.
                        pageNavigationManager.pendingRequest = value;
                    }
                    if (!this.activity.isFinishing()) {
                        // Result code -1 (RESULT_OK) reports to the launching screen, and the
                        // isFinishing check keeps finish from being called twice.
                        this.activity.setResult(-1);
                        this.activity.finish();
                    }
                    this.activity.getViewModel().onActionHandled();
                } else if (action instanceof OpenUrlAction) {
                    OpenUrlAction openUrl = (OpenUrlAction) action;
                    ArticleNavigator.openWebView(this.activity.getNavigator(), this.activity, openUrl.url, 28);
                    if (!this.activity.isFinishing()) {
                        this.activity.setResult(-1);
                        this.activity.finish();
                    }
                    this.activity.getViewModel().onActionHandled();
                } else if (action instanceof ShowPaywallAction) {
                    MeteredPaywallManager value2 = (MeteredPaywallManager) this.activity.viewModelLazy.getValue();
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    PaywallType paywallType = ((ShowPaywallAction) action).paywallType;
                    MenuActionHandler showNotPaid = new MenuActionHandler(this.activity, (byte) 1);
                    value2.getClass();
                    // There is no onActionHandled call here; the kind 1 handler passed in makes it
                    // when the dialog reports back.
                    MeteredPaywallManager.showPaywallDialog(this.activity, supportFragmentManager, paywallType, PaymentSource.MENU, showNotPaid);
                } else if (action instanceof OpenNotificationsAction) {
                    Intent intent = new Intent(this.activity, (Class<?>) ExtendedNotificationsActivity.class);
                    // The screen opens on tab 2 through the initial.tab extra.
                    intent.putExtra("initial.tab", 2);
                    this.activity.startActivity(intent);
                    this.activity.getViewModel().onActionHandled();
                } else if (!(action instanceof NoOpAction)) {
                    UnreachableException.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                // Only a null argument fails the cast-and-dereference above; the Boolean's value
                // is otherwise ignored.
                int i2 = MenuActivity.DEFAULT_FLAG;
                this.activity.getViewModel().onActionHandled();
                return Unit.INSTANCE;
        }
    }
}
