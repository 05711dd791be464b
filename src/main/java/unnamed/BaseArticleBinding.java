/*
 * Abstract view binding for an article screen that holds one final reference per view in the
 * layout: text views, image, web view, Compose hosts, progress bar and toolbar. The constructor
 * stores them once and never reassigns them. Subclasses implement bindState to push a
 * SubscriptionContactViewModel into those views. The mutable viewModel field is the only state
 * that can change after construction.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import net.synevio.components.util.views.CustomTextView;

public abstract class BaseArticleBinding extends DataBindingBase {
    /**
     * Constant set to 0 in the static block below; nothing else in the class reads it.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Public and mutable, unlike the final view fields, so it can be replaced at any time; nothing
     * shown here keeps it in step with what bindState last received.
     */
    public SubscriptionContactViewModel viewModel;
    public final CustomTextView authorView;
    public final CustomTextView badgeView;
    public final CustomTextView brandView;
    public final CustomTextView bylineView;
    public final CustomTextView captionView;
    public final CustomTextView categoryView;
    public final CustomTextView creditView;
    public final CustomTextView dateView;
    public final CustomTextView footerView;
    public final FrameLayout contentFrame;
    public final ImageView imageView;
    public final CustomTextView kickerView;
    public final CustomTextView headlineView;
    public final CustomTextView leadView;
    public final CustomTextView linkView;
    public final CustomTextView menuView;
    public final CustomTextView promoView;
    public final CustomTextView searchView;
    public final CustomTextView sectionView;
    public final CustomTextView timeView;
    public final CustomTextView shareView;
    public final CustomTextView summaryView;
    public final CustomTextView tagView;
    public final ComposeView composeBannerView;
    public final ComposeView composeBottomView;
    public final ComposeView composeTopView;
    public final ProgressBar progressView;
    public final Toolbar toolbar;
    public final WebView webView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The parameter order differs from the field declaration order, and most parameters share the
     * CustomTextView type. An argument passed in the wrong position still compiles and silently
     * binds the wrong view, so callers must follow this signature exactly.
     */
    public BaseArticleBinding(BindingComponent dataBindingComponent, View root, CustomTextView headlineView, WebView webView, CustomTextView kickerView,
                              ImageView imageView, CustomTextView leadView, CustomTextView dateView, CustomTextView authorView,
                              CustomTextView bylineView, ComposeView composeTopView, CustomTextView summaryView, CustomTextView shareView,
                              ComposeView composeBottomView, FrameLayout contentFrame, CustomTextView captionView, CustomTextView creditView,
                              CustomTextView tagView, CustomTextView linkView, CustomTextView footerView, CustomTextView timeView,
                              CustomTextView badgeView, ComposeView composeBannerView, ProgressBar progressView, CustomTextView menuView,
                              CustomTextView searchView, CustomTextView categoryView, CustomTextView sectionView, CustomTextView brandView,
                              CustomTextView promoView, Toolbar toolbar) {
        // The base class receives the binding component, the root view and the value 1 before any
        // view field is assigned.
        super(dataBindingComponent, root, 1);
        this.headlineView = headlineView;
        this.webView = webView;
        this.kickerView = kickerView;
        this.imageView = imageView;
        this.leadView = leadView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.bylineView = bylineView;
        this.composeTopView = composeTopView;
        this.summaryView = summaryView;
        this.shareView = shareView;
        this.composeBottomView = composeBottomView;
        this.contentFrame = contentFrame;
        this.captionView = captionView;
        this.creditView = creditView;
        this.tagView = tagView;
        this.linkView = linkView;
        this.footerView = footerView;
        this.timeView = timeView;
        this.badgeView = badgeView;
        this.composeBannerView = composeBannerView;
        this.progressView = progressView;
        this.menuView = menuView;
        this.searchView = searchView;
        this.categoryView = categoryView;
        this.sectionView = sectionView;
        this.brandView = brandView;
        this.promoView = promoView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations map the given state onto the view fields above; the parameter is typed like
     * viewModel, but this declaration does not require them to store it there.
     */
    public abstract void bindState(SubscriptionContactViewModel viewState);
}
