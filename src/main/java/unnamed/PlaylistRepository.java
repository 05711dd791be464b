/*
 * View model for an article's audio playlist. The constructor derives article state, headline,
 * items, availability, playback info and progress as view-model-scoped state flows from the
 * repository's observed article. It also creates mutable states for the play icon, play enabled,
 * error message and busy flag. It registers itself and a playback listener with the
 * AudioPlayerController, which onDetach removes again, so onDetach must run to stop receiving
 * callbacks. selectItem marks items and then calls updateControls, which sets the icon and enabled
 * state from the controller's current playlist id and playing flag. openArticle asks the
 * controller to start or pause this article's playlist.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;

import net.synevio.FAZ.R;

public final class PlaylistRepository extends BaseViewModel implements ArticleSelector {
    public final String articleId;
    public final boolean isLive;
    public final Analytics analytics;
    public final ArticleRepository repository;
    public final RessortRepository navigator;
    public final AudioPlayerController appState;
    public final PlaybackListener2 playbackListener;
    public final EventChannel subscriptions;
    public final vl9 errorMessage;
    public final vl9 isBusy;
    public final r68 isFavorite;
    public final r68 items;
    public final r68 headline;
    public final r68 canPlay;
    public final r68 playbackInfo;
    public final vl9 playIcon;
    public final r68 playIconState;
    public final vl9 isPlayEnabled;
    public final r68 playbackProgress;
    public final r68 articleState;
    public final vl9 playbackState;
    public boolean isFirstLoad;

    public PlaylistRepository(String articleId, boolean isLive, boolean isFirstLoad, AppComponent appComponent, AudioPlayerController appState, ArticleRepository repository, RessortRepository navigator2, AdobeAnalyticsTracker analyticsTracker, Analytics analytics2) {
        this.subscriptions = new EventChannel();
        // Throws NullPointerException at once when articleId is null.
        articleId.getClass();
        this.articleId = articleId;
        this.isLive = isLive;
        this.appState = appState;
        this.repository = repository;
        this.navigator = navigator2;
        this.analytics = analytics2;
        this.isFirstLoad = isFirstLoad;
        SharingStartedWhileSubscribed eagerly2 = TimeRanges.fullRange();
        FlowSource flow = appComponent.component.flow();
        // isFavorite reads false until the app component flow emits.
        this.isFavorite = NodeUpdater.stateIn(flow, ViewModelScopes.viewModelScope(this), eagerly2, (boolean) false);
        // articleState is null until the article loads. It must be assigned before the flows
        // below, because they read this field and would otherwise capture null.
        this.articleState = NodeUpdater.stateIn(new MappedFlow(repository.observeArticle(articleId), new LoadArticleFn(this, isFirstLoad, null), (byte) 1), ViewModelScopes.viewModelScope(this), TimeRanges.fullRange(), null);
        this.headline = NodeUpdater.stateIn(new StateMapper(this.articleState, (byte) 0), ViewModelScopes.viewModelScope(this), TimeRanges.fullRange(), null);
        this.items = NodeUpdater.stateIn(new MappedFlow(new AvailabilityMapper(this.articleState, this, (byte) 0), new PlayFn(this, null, (byte) 7), (byte) 1), ViewModelScopes.viewModelScope(this), TimeRanges.fullRange(), null);
        this.canPlay = NodeUpdater.stateIn(new AvailabilityMapper(this.articleState, this, (byte) 1), ViewModelScopes.viewModelScope(this), TimeRanges.fullRange(), null);
        this.playbackInfo = NodeUpdater.stateIn(new FlowOperator(this.articleState, this, analyticsTracker, (byte) 3), ViewModelScopes.viewModelScope(this), TimeRanges.fullRange(), null);
        // The icon starts as "play", and playIconState is a read-only view of the same state.
        this.playIcon = Lazy2.create(R.drawable.ic_play_black_filled);
        this.playIconState = NodeUpdater.asStateFlow(this.playIcon);
        this.isPlayEnabled = Lazy2.create(Boolean.TRUE);
        // Seeded with the controller's busy value at construction time.
        this.playbackState = Lazy2.create(appState.busyState.value);
        // Progress reads 0 until the combined flow emits.
        this.playbackProgress = NodeUpdater.stateIn(new FlowOperator(this.playbackState, appState.stateHolder, new ValueMapper(3, null, (byte) 0), (byte) 0), ViewModelScopes.viewModelScope(this), TimeRanges.fullRange(), 0);
        this.errorMessage = Lazy2.create(null);
        this.isBusy = Lazy2.create(Boolean.FALSE);
        this.playbackListener = new PlaybackListener2(this, (byte) 0);
        // Both registrations are undone only in onDetach.
        appState.stateListeners.add(this);
        appState.busyState.addListener(this.playbackListener);
    }

    @Override
    public void selectItem(String selectedId) {
        boolean newState;
        // In live mode, exactly the items whose id equals selectedId are selected and all others
        // are cleared.
        if (this.isLive) {
            // Before items emits, the list is null and no item changes, but the controls are still
            // refreshed.
            Iterable<SelectionItem> iterable = (List) this.items.flow.getValue();
            if (iterable != null) {
                for (SelectionItem item : iterable) {
                    item.setSelected(item.id.equals(selectedId));
                }
            }
        } else {
            Iterable<SelectionItem> iterable2 = (List) this.items.flow.getValue();
            if (iterable2 != null) {
                for (SelectionItem item2 : iterable2) {
                    // A matching item is selected only when tw4.S holds for the controller's
                    // playlist id and this article's id (null if not loaded). Otherwise every item
                    // ends up deselected.
                    if (item2.id.equals(selectedId)) {
                        String str = this.appState.currentPlaylistId;
                        ArticleState articleState2 = (ArticleState) this.articleState.flow.getValue();
                        newState = tw4.S(str, articleState2 != null ? articleState2.id : null);
                    } else {
                        newState = false;
                    }
                    item2.setSelected(newState);
                }
            }
        }
        updateControls();
    }

    @Override
    public void onDetach() {
        AudioPlayerController audioPlayerController = this.appState;
        audioPlayerController.stateListeners.remove(this);
        audioPlayerController.busyState.removeListener(this.playbackListener);
    }

    public final void openArticle(String openArticleId, boolean showErrorMessage) {
        // Does nothing in live mode.
        if (!this.isLive) {
            ArticleState articleState2 = (ArticleState) this.articleState.flow.getValue();
            if (articleState2 != null) {
                Reference reference = AppApplication.currentActivity;
                // The activity is held through a reference, so if it has been cleared the call is
                // skipped silently with no error.
                androidx.fragment.app.v activity = reference != null ? (androidx.fragment.app.v) reference.get() : null;
                if (activity != null) {
                    this.appState.startOrPausePlaylist(activity, articleState2.id, openArticleId);
                }
            } else if (showErrorMessage) {
                vl9 errorMessageState = this.errorMessage;
                // The loop repeats until j returns true for the value just read and the new
                // message id.
                do {
                } while (!errorMessageState.j(errorMessageState.getValue(), Integer.valueOf((int) R.string.error_message_article_missing)));
            }
        }
    }

    public final void updateControls() {
        String str;
        String str2 = this.appState.currentPlaylistId;
        ArticleState articleState2 = (ArticleState) this.articleState.flow.getValue();
        if (articleState2 != null) {
            str = articleState2.id;
        } else {
            str = null;
        }
        // The article id is null while loading, so the result then depends on tw4.S with a null
        // argument.
        if (tw4.S(str2, str)) {
            // Playing this playlist: show the pause icon and disable play. The return keeps the
            // branches below from overwriting that.
            if (this.appState.playingState.value) {
                vl9 playIconState2 = this.playIcon;
                do {
                } while (!playIconState2.j(playIconState2.getValue(), Integer.valueOf((int) R.drawable.ic_pause_black_filled)));
                vl9 isEnabledState = this.isPlayEnabled;
                Object disabledValue = Boolean.FALSE;
                do {
                } while (!isEnabledState.j(isEnabledState.getValue(), disabledValue));
                return;
            }
            // Current playlist but not playing: play icon, enabled.
            vl9 playIconState3 = this.playIcon;
            do {
            } while (!playIconState3.j(playIconState3.getValue(), Integer.valueOf((int) R.drawable.ic_play_black_filled)));
            vl9 isEnabledState2 = this.isPlayEnabled;
            Object enabledValue = Boolean.TRUE;
            do {
            } while (!isEnabledState2.j(isEnabledState2.getValue(), enabledValue));
            return;
        }
        // Another or no playlist is active, so the controls look the same as when paused.
        vl9 playIconState4 = this.playIcon;
        do {
        } while (!playIconState4.j(playIconState4.getValue(), Integer.valueOf((int) R.drawable.ic_play_black_filled)));
        vl9 isEnabledState3 = this.isPlayEnabled;
        Object enabledValue2 = Boolean.TRUE;
        do {
        } while (!isEnabledState3.j(isEnabledState3.getValue(), enabledValue2));
    }

    @Override
    public final void onRefresh(Event3 type) {
        // Throws NullPointerException for a null type; the type itself is not passed into the
        // launched block.
        type.getClass();
        // The coroutine runs in the view model scope.
        MiscUtils.launch(ViewModelScopes.viewModelScope(this), null, null, new CoroutineBlock(this, null, (byte) 20), 3);
    }
}
