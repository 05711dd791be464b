/*
 * Turns the topics fragment's events into UI actions, with kind choosing the action. The actions
 * are: submit a topic list, start a refresh, clear the loading flag, launch login through either
 * of two launchers, open an article, or show an article's options sheet. Each branch returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class FragmentEventHandler implements Callback {

  public final byte kind;
  public final MyTopicsFragment fragment;

  public FragmentEventHandler(MyTopicsFragment myTopicsFragment, byte b) {
    this.kind = b;
    this.fragment = myTopicsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      // The list goes straight to the adapter, which replaces what it shows.
      case 0: {
        List list = (List) obj;
        ((TopicsAdapter) this.fragment.adapter.getValue()).submitList(list);
        return unit;
      }
      case 1:
        // Only true starts a refresh; false is ignored.
        if ((Boolean) obj) {
          this.fragment.getViewModel().setRefreshing(true);
        }
        return unit;
      case 2:
        if (!(Boolean) obj) {
          MutableStateFlow mutableStateFlow =
              ((TopicsDataViewModel) this.fragment.topicsDataViewModel.getValue()).loading;
          Object value;
          // compareAndSet retries if another writer changed the flow between read and write, so
          // loading reliably ends as false.
          do {
            value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
          } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
        }
        return unit;
      case 3:
        if ((Boolean) obj) {
          this.fragment.analyticsTracker.getValue();
          FragmentActivity activity = this.fragment.requireActivity();
          // Login opens from the explore source with a holder bound to this fragment, passing 60
          // as the last argument.
          LoginRequest2 request =
              new LoginRequest2(
                  LoginSource.EXPLORE,
                  new SharedStateHolder(this.fragment, (byte) 19),
                  null,
                  false,
                  null,
                  false,
                  60);
          int requestCode = LoginLauncher.REQUEST_CODE;
          LoginLauncher.launch(activity, request, null);
        }
        return unit;
      case 4:
        if ((Boolean) obj) {
          this.fragment.subscriptionState.getValue();
          FragmentActivity activity = this.fragment.requireActivity();
          // Same request shape as case 3, with a different bound helper, started through
          // AuthCoordinator.
          LoginRequest2 request =
              new LoginRequest2(
                  LoginSource.EXPLORE,
                  new TaggedAdapter(this.fragment, (byte) 20),
                  null,
                  false,
                  null,
                  false,
                  60);
          int requestCode = AuthCoordinator.REQUEST_CODE;
          AuthCoordinator.start(activity, request, null);
        }
        return unit;
      case 5: {
        String articleId = (String) obj;
        try {
          // requireActivity throws IllegalStateException once the fragment is detached; that case
          // is logged under the fragment's class name and no article opens.
          FragmentActivity requireActivity = this.fragment.requireActivity();
          ((ArticleNavigator) this.fragment.topicsPresenter.getValue())
              .getClass();
          ArticleNavigator.openSingleArticle(requireActivity, articleId, null);
        } catch (IllegalStateException e) {
          TaggedLogger logger = LoggerHolder.logger;
          logger.tag(MyTopicsFragment.class.getSimpleName());
          logger.error(e, "Fragment not attached to Activity when trying to open article.");
        }
        return unit;
      }
      default: {
        String articleId = (String) obj;
        try {
          FragmentActivity requireActivity = this.fragment.requireActivity();
          // The sheet offers bookmark, share, report and hide, and gets the article id and options
          // through its argument bundle.
          ArrayList moreOptions =
              ArrayUtils.arrayListOf(new MoreOption[]{BookmarkOption.INSTANCE, ShareOption.INSTANCE, ReportOption.INSTANCE, HideOption.INSTANCE});
          MoreBottomSheetFragment sheet = new MoreBottomSheetFragment();
          Bundle bundle = new Bundle();
          bundle.putString("arg.article.id", articleId);
          bundle.putParcelableArrayList("arg.more.options", moreOptions);
          sheet.setArguments(bundle);
          // Shown with the activity's fragment manager and no tag. A detached fragment ends in the
          // log below instead.
          sheet.show(requireActivity.getSupportFragmentManager(), null);
        } catch (IllegalStateException e) {
          TaggedLogger logger = LoggerHolder.logger;
          logger.tag(MyTopicsFragment.class.getSimpleName());
          logger.error(
              e,
              "Fragment not attached to Activity when"
                  + " trying to open bottom sheet.");
        }
        return unit;
      }
    }
  }
}
