/*
 * Routes ad player events to a StateDispatcher and hands the other event groups to the superclass.
 * Close and finish both stop the dispatcher and start starts it. Reset clears its state with null,
 * and each reward sets its state to a reward item.
 */
package unnamed;

public class PlayerEventAdapter extends AdEventRouter {
  public final StateDispatcher information;

  public PlayerEventAdapter(
      ClickEvents clickEvents,
      OverlayEvents overlayEvents,
      ImpressionEvents impressionEvents,
      LoadEvents loadEvents,
      OpenEvents openEvents,
      CloseEvents closeEvents,
      RewardEvents rewardEvents,
      MetadataEvents metadataEvents,
      AppEvents appEvents,
      StateDispatcher statePresenter,
      FailureEvents failureEvents) {
    // The superclass takes rewards, app, metadata, failure and close events in a different order
    // than this constructor lists them.
    super(
        clickEvents,
        overlayEvents,
        impressionEvents,
        loadEvents,
        openEvents,
        rewardEvents,
        appEvents,
        metadataEvents,
        failureEvents,
        closeEvents);
    this.information = statePresenter;
  }

  @Override
  public final void onClosed() {
    information.onStop();
  }

  @Override
  public final void onFinished() {
    information.onStop();
  }

  @Override
  public final void onReset() {
    information.onStateChanged(null);
  }

  @Override
  public final void onRewarded(RewardSource rewardSource) {
    // A fresh RewardItem is built from the source's type and amount, so the dispatcher never holds
    // the source itself.
    RewardItem statePresentation =
        new RewardItem(rewardSource.type(), rewardSource.amount());
    information.onStateChanged(statePresentation);
  }

  @Override
  public final void onRewardItem(RewardItem progressEvent) {
    information.onStateChanged(progressEvent);
  }

  @Override
  public final void onStarted() {
    information.onStart();
  }
}
