/*
 * Callback that always returns UnitValue.INSTANCE, with kind picking the action on the view model.
 * Only kind 1 does work, launching a coroutine for the current article in the view model's scope;
 * every other kind only null-checks the view model.
 */
package unnamed;

public final class ViewModelAction2 implements Callback2 {
    public final byte kind;
    public final ArticleCommentsViewModel viewModel;

    public ViewModelAction2(ArticleCommentsViewModel articleCommentsViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = articleCommentsViewModel;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ArticleCommentsViewModel articleCommentsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                articleCommentsViewModel.getClass();
                return unit;
            case 1:
                Article article = (Article) articleCommentsViewModel.currentArticleState.getValue();
                // No current article means nothing to load, so the callback returns without
                // launching.
                if (article == null) {
                    return unit;
                }
                // The article is read once and passed to the coroutine, so later changes to
                // currentArticleState do not affect this launch.
                MiscUtils.launch(ViewModelScopes.scopeOf(articleCommentsViewModel), null, null, new ResumableCoroutine(articleCommentsViewModel, article, null, (byte) 3), 3);
                return unit;
            case 2:
                articleCommentsViewModel.getClass();
                return unit;
            case 3:
                articleCommentsViewModel.getClass();
                return unit;
            case 4:
                articleCommentsViewModel.getClass();
                return unit;
            case 5:
                articleCommentsViewModel.getClass();
                return unit;
            default:
                articleCommentsViewModel.getClass();
                return unit;
        }
    }
}
