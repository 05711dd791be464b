/*
 * Routes uncaught coroutine failures from many unrelated owners through one
 * CoroutineExceptionHandler type. Each constructor overload stores its owner in target and a fixed
 * tag in kind, and handleException switches on that tag to cast target back and run the recovery
 * for that owner. Most branches log through AppLogger with a message naming the failed operation
 * and then record the throwable. Some branches also reset a StateFlow, clear a flag or call
 * reschedule, so the owner does not stay in its busy or loading state. Every instance is built
 * with ExceptionKey.INSTANCE as its context key, so it can be added to a coroutine context as an
 * element.
 */
package unnamed;

import android.content.Context;

import net.synevio.FAZ.R;
import net.synevio.faz.FazWearableListenerService;

/**
 * Each instance serves exactly one owner, because kind and target are final and are set together
 * by a single constructor.
 */
public final class CoroutineErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    // Selects which owner type "target" holds and how a failure is handled
    public final byte kind;
    /**
     * Typed Object so one field serves all sixteen overloads, and handleException casts it back to
     * the owner type that kind names.
     */
    public final Object target;

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (kind) {
            case 0: {
                PaywallViewModel paywallViewModel = (PaywallViewModel) target;
                AppLogger.logErrorWithThrowable(paywallViewModel, "onArticlesUpdated failed", th);
                AppLogger.INSTANCE.recordException(th);
                StateFlowImpl premiumState = paywallViewModel.isPremiumState;
                Object previous;
                // Retries compareAndSet until it wins, so isPremiumState ends at false even if
                // another writer changes it between the read and the set; previous is used only
                // for that comparison.
                do {
                    previous = premiumState.getValue();
                } while (!premiumState.compareAndSet(previous, Boolean.FALSE));
                break;
            }
            case 1:
                MediaSessionCallback mediaSessionCallback = (MediaSessionCallback) target;
                AppLogger.logErrorWithThrowable(mediaSessionCallback, "audio player search from voice error", th);
                AppLogger.INSTANCE.recordException(th);
                // Besides logging, shows the android_auto_no_data message through the player,
                // using the Context obtained from searchLazy.
                mediaSessionCallback.getPlayer().showMessage((Context) mediaSessionCallback.searchLazy.getValue(), R.string.android_auto_no_data);
                break;
            // Kinds 2 to 5 only log and record, and touch no state on their owner.
            case 2:
                DeepLinkHandler deepLinkHandler = (DeepLinkHandler) target;
                AppLogger.logErrorWithThrowable(deepLinkHandler, "navigateToLatestArticle failed", th);
                AppLogger.INSTANCE.recordException(th);
                break;
            case 3:
                FazWearableListenerService fazWearableListenerService = (FazWearableListenerService) target;
                AppLogger.logErrorWithThrowable(fazWearableListenerService, "Error in FazWearableListenerService coroutine", th);
                AppLogger.INSTANCE.recordException(th);
                break;
            case 4:
                WebUrlHandler webUrlHandler = (WebUrlHandler) target;
                AppLogger.logErrorWithThrowable(webUrlHandler, "Error while shouldOverrideUrlLoading", th);
                AppLogger.INSTANCE.recordException(th);
                break;
            case 5:
                EventChannel eventChannel = (EventChannel) target;
                AppLogger.logErrorWithThrowable(eventChannel, "triggerIap failed", th);
                AppLogger.INSTANCE.recordException(th);
                break;
            case 6: {
                ArticleLoader articleLoader = (ArticleLoader) target;
                AppLogger.logErrorWithThrowable(articleLoader, "loading article failed", th);
                AppLogger.INSTANCE.recordException(th);
                // Replaces whatever article state is current with a fresh
                // ArticleLoadingState(null), using the same retry loop as kind 0.
                StateFlowImpl articleState = articleLoader.articleState;
                Object previous;
                do {
                    previous = articleState.getValue();
                } while (!articleState.compareAndSet(previous, new ArticleLoadingState(null)));
                break;
            }
            case 7: {
                FeedViewModel feedViewModel = (FeedViewModel) target;
                AppLogger.logErrorWithThrowable(feedViewModel, "updating failed", th);
                AppLogger.INSTANCE.recordException(th);
                // Forces loadingFlag to false whatever value it held, so a failed update cannot
                // leave the flag set.
                StateFlowImpl loadingFlag = feedViewModel.loadingFlag;
                Object previous;
                do {
                    previous = loadingFlag.getValue();
                } while (!loadingFlag.compareAndSet(previous, Boolean.FALSE));
                break;
            }
            case 8:
                RessortRepository ressortRepository = (RessortRepository) target;
                AppLogger.logErrorWithThrowable(ressortRepository, "persistNews: Error while saving Ressorts and Articles", th);
                AppLogger.INSTANCE.recordException(th);
                // A failed save marks the repository as not initialized; no other state is reset.
                ressortRepository.initialized = false;
                break;
            case 9:
                NewsUpdateRunnable newsUpdateRunnable = (NewsUpdateRunnable) target;
                AppLogger.logErrorWithThrowable(newsUpdateRunnable, "Error while newsUpdateRunnable coroutine", th);
                AppLogger.INSTANCE.recordException(th);
                // Here recovery consists of calling reschedule on the owner instead of changing a
                // state value.
                newsUpdateRunnable.reschedule();
                break;
            case 10: {
                ReadingHistoryLoader readingHistoryLoader = (ReadingHistoryLoader) target;
                AppLogger.logErrorWithThrowable(readingHistoryLoader, "onRefresh: loading reading history failed", th);
                AppLogger.INSTANCE.recordException(th);
                // The same false-forcing loop as kind 7, applied to the reading history loader's
                // own flag.
                StateFlowImpl loadingFlag = readingHistoryLoader.loadingFlag;
                Object previous;
                do {
                    previous = loadingFlag.getValue();
                } while (!loadingFlag.compareAndSet(previous, Boolean.FALSE));
                break;
            }
            case 11: {
                SearchViewModel searchViewModel = (SearchViewModel) target;
                // Logs through LoggerHolder.logger tagged with the class's simple name instead of
                // AppLogger, and does not call recordException.
                LoggerHolder.logger.setThreadTag(SearchViewModel.class.getSimpleName());
                LoggerHolder.logger.logError(th, "Request failed");
                // Turns isSearchActive off after the failed request, with the usual retry loop.
                StateFlowImpl isSearchActive = searchViewModel.isSearchActive;
                Object previous;
                do {
                    previous = isSearchActive.getValue();
                } while (!isSearchActive.compareAndSet(previous, Boolean.FALSE));
                break;
            }
            case 12:
                ApiService apiService = (ApiService) target;
                AppLogger.logErrorWithThrowable(apiService, "loadUserSnacksFilter failed", th);
                AppLogger.INSTANCE.recordException(th);
                break;
            case 13: {
                SnacksLoader snacksLoader = (SnacksLoader) target;
                LoggerHolder.logger.setThreadTag(SnacksLoader.class.getSimpleName());
                LoggerHolder.logger.logError(th, "Snacks loading failed");
                // Like kind 11, this branch logs through LoggerHolder.logger only and does not
                // call recordException.
                StateFlowImpl filterErrorText = snacksLoader.filterErrorText;
                Object previous;
                do {
                    previous = filterErrorText.getValue();
                } while (!filterErrorText.compareAndSet(previous, ComposeAndRoomUtilsKt.getAppContext().getString(R.string.snacks_error_get_filters_text)));
                break;
            }
            // Kinds 12 and 14 only log and record.
            case 14:
                ErrorReporter errorReporter = (ErrorReporter) target;
                AppLogger.logErrorWithThrowable(errorReporter, "reportError failed", th);
                AppLogger.INSTANCE.recordException(th);
                break;
            // Reached only by kind 15, since the constructors set no value other than 0 to 15 and
            // 0 to 14 each have their own case.
            default:
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) target;
                AppLogger.logErrorWithThrowable(playlistViewModel, "Loading playlists failed", th);
                AppLogger.INSTANCE.recordException(th);
                // Clears the playlist loading state through the view model's setter rather than a
                // StateFlow loop.
                playlistViewModel.setLoading(false);
                break;
        }
    }

    /**
     * Each overload passes ExceptionKey.INSTANCE to ContextElement and pairs its owner with the
     * tag that selects its branch; this overload uses tag 0.
     */
    public CoroutineErrorHandler(PaywallViewModel paywallViewModel) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 0;
        this.target = paywallViewModel;
    }

    public CoroutineErrorHandler(MediaSessionCallback mediaSessionCallback) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 1;
        this.target = mediaSessionCallback;
    }

    public CoroutineErrorHandler(DeepLinkHandler deepLinkHandler) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 2;
        this.target = deepLinkHandler;
    }

    public CoroutineErrorHandler(FazWearableListenerService fazWearableListenerService) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 3;
        this.target = fazWearableListenerService;
    }

    public CoroutineErrorHandler(WebUrlHandler webUrlHandler) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 4;
        this.target = webUrlHandler;
    }

    public CoroutineErrorHandler(EventChannel eventChannel) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 5;
        this.target = eventChannel;
    }

    public CoroutineErrorHandler(ArticleLoader articleLoader) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 6;
        this.target = articleLoader;
    }

    public CoroutineErrorHandler(FeedViewModel feedViewModel) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 7;
        this.target = feedViewModel;
    }

    public CoroutineErrorHandler(RessortRepository ressortRepository) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 8;
        this.target = ressortRepository;
    }

    public CoroutineErrorHandler(NewsUpdateRunnable newsUpdateRunnable) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 9;
        this.target = newsUpdateRunnable;
    }

    public CoroutineErrorHandler(ReadingHistoryLoader readingHistoryLoader) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 10;
        this.target = readingHistoryLoader;
    }

    public CoroutineErrorHandler(SearchViewModel searchViewModel) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 11;
        this.target = searchViewModel;
    }

    public CoroutineErrorHandler(ApiService apiService) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 12;
        this.target = apiService;
    }

    public CoroutineErrorHandler(SnacksLoader snacksLoader) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 13;
        this.target = snacksLoader;
    }

    public CoroutineErrorHandler(ErrorReporter errorReporter) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 14;
        this.target = errorReporter;
    }

    /**
     * Tag 15 has no case of its own and is handled by the default branch.
     */
    public CoroutineErrorHandler(PlaylistViewModel playlistViewModel) {
        super(ExceptionKey.INSTANCE);
        this.kind = (byte) 15;
        this.target = playlistViewModel;
    }
}
