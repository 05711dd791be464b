/*
 * Registers the app's screen view models in one Koin module so screens can resolve them by class
 * and, where needed, pass their own parameters. Each entry is a Definition: a lambda run on the
 * Koin scope with the caller's ParametersHolder. Some come from package-level Definition objects
 * or Factory classes, and others are written inline here, mixing caller parameters with get()
 * lookups whose types follow the constructor's parameters. Building the module only stores these
 * lambdas. A wrong parameter order or a missing binding therefore surfaces when that view model is
 * first requested.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.articledetail.ArticleActivityViewModel
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.screens.articledetail.ArticleWebViewModel
import net.synevio.components.screens.articledetail.SummaryViewModel
import net.synevio.components.screens.articledetail.loading.LoadingViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel
import net.synevio.components.screens.games.GamesViewModel
import net.synevio.components.screens.paywall.AudioPaywallDialogViewModel
import net.synevio.components.screens.audiotab.AudioTabViewModel
import net.synevio.components.screens.audiotab.PlaylistDetailViewModel
import net.synevio.components.screens.audiotab.PodcastsViewModel
import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel
import net.synevio.components.screens.image.ImageViewModel
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogViewModel
import net.synevio.components.screens.logs.AdobeTrackingLogViewModel
import net.synevio.components.screens.logs.CookieLogViewModel
import net.synevio.components.screens.main.MainViewModel
import net.synevio.components.screens.menu.MenuViewModel
import net.synevio.components.screens.models.MoreOption
import net.synevio.components.screens.moresheet.MoreBottomSheetViewModel
import net.synevio.components.screens.moresheet.NavTarget
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.screens.notification.SimpleNotificationsViewModel
import net.synevio.components.screens.paywall.PaywallViewModel
import net.synevio.components.screens.policy.PolicyViewModel
import net.synevio.components.screens.profile.AutomotiveProfileViewModel
import net.synevio.components.screens.profile.ProfileViewModel
import net.synevio.components.screens.ressorts.RessortPagerViewModel
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.screens.search.SearchViewModel
import net.synevio.components.screens.settings.SettingsViewModel
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel
import net.synevio.components.screens.webview.WebViewViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.dsl.module

/*
 * The definitions that the module below names. Where a *Definition or *Factory in this package
 * builds the view model it is used; the others take the caller's parameters in the order that the
 * screens pass them to parametersOf.
 */
private val articleActivityViewModelDefinition: Definition<ArticleActivityViewModel> = { params ->
    ArticleActivityViewModel(params[0], get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.getOrNull())
}
/**
 * Assigning each shared Definition to a private val of type Definition<T> makes the compiler check
 * that it builds the named view model class. It also lets every registration below use the same
 * viewModel(definition = ...) form.
 */
private val articleDetailViewModelDefinition: Definition<ArticleDetailViewModel> = ArticleDetailViewModelDefinition
private val articleWebViewModelDefinition: Definition<ArticleWebViewModel> = ArticleWebViewModelDefinition
private val audioPlayerPodcastEpisodesViewModelDefinition: Definition<AudioPlayerPodcastEpisodesViewModel> = AudioPlayerPodcastEpisodesViewModelDefinition
private val audioPlayerPodcastViewModelDefinition: Definition<AudioPlayerPodcastViewModel> = AudioPlayerPodcastViewModelDefinition
private val audioTabViewModelDefinition: Definition<AudioTabViewModel> = AudioTabViewModelDefinition
/**
 * Destructuring the ParametersHolder takes the first caller parameter as the click callback, and
 * get() fills the six remaining constructor arguments by type. If a caller passes no parameters,
 * the destructuring fails when the view model is resolved.
 */
private val bookmarksContentViewModelDefinition: Definition<BookmarksContentViewModel> = { (onArticleClicked: (String) -> Unit) ->
    BookmarksContentViewModel(onArticleClicked, get(), get(), get(), get(), get(), get())
}
/**
 * A new factory is created on each resolution and invoked with the current scope and the caller's
 * parameters. Its result is then cast to the view model type, so any other returned class would
 * throw ClassCastException at resolution.
 */
private val mainViewModelDefinition: Definition<MainViewModel> = { MainViewModelFactory()(this, it) as MainViewModel }
/**
 * Uses the same factory pattern as MainViewModel: a fresh factory per request, called with this
 * scope and the parameters, then cast.
 */
private val automotiveProfileViewModelDefinition: Definition<AutomotiveProfileViewModel> = { AutomotiveProfileViewModelFactory()(this, it) as AutomotiveProfileViewModel }
private val gamesViewModelDefinition: Definition<GamesViewModel> = { GamesViewModelFactory()(this, it) as GamesViewModel }
private val imageViewModelDefinition: Definition<ImageViewModel> = { ImageViewModelFactory()(this, it) as ImageViewModel }
/**
 * Expects two caller parameters in this order: the article id or deeplink string, then a cancel
 * callback. Only the third constructor argument comes from the container.
 */
private val loadingViewModelDefinition: Definition<LoadingViewModel> = { (articleIdOrDeeplink: String, cancelLoading: () -> Unit) ->
    LoadingViewModel(articleIdOrDeeplink, cancelLoading, get())
}
/**
 * The caller supplies the login data and then the included-in-layout flag; swapping them fails the
 * typed destructuring. The nine remaining arguments are resolved with get().
 */
private val loginRegisterDialogViewModelDefinition: Definition<LoginRegisterDialogViewModel> = { (data: LoginRegisterData, usedAsIncludedInLayout: Boolean) ->
    LoginRegisterDialogViewModel(data, usedAsIncludedInLayout, get(), get(), get(), get(), get(), get(), get(), get(), get())
}
/**
 * The single caller parameter, a resource id, becomes the middle constructor argument, between two
 * container lookups. For example, parametersOf(someIconId) yields MenuViewModel(get(), someIconId,
 * get()).
 */
private val menuViewModelDefinition: Definition<MenuViewModel> = { (toolbarIconResourceId: Int) ->
    MenuViewModel(get(), toolbarIconResourceId, get())
}
/**
 * Expects three caller parameters in order: the article id, an optional option list and a
 * navigation callback. orEmpty turns a null list into an empty one, so the view model always
 * receives a non-null list, e.g. null becomes emptyList().
 */
private val moreBottomSheetViewModelDefinition: Definition<MoreBottomSheetViewModel> = { (articleId: String, moreOptions: List<MoreOption>?, navigateTo: (NavTarget) -> Unit) ->
    MoreBottomSheetViewModel(articleId, moreOptions.orEmpty(), navigateTo, get(), get(), get(), get(), get(), get(), get())
}
/**
 * Takes no caller parameters, so both arguments are resolved from the container by their
 * constructor types.
 */
private val myFazViewModelDefinition: Definition<MyFazViewModel> = { MyFazViewModel(get(), get()) }
/**
 * Likewise parameterless; all four constructor arguments are container lookups.
 */
private val myTopicsViewModelDefinition: Definition<MyTopicsViewModel> = { MyTopicsViewModel(get(), get(), get(), get()) }
private val paywallViewModelDefinition: Definition<PaywallViewModel> = PaywallViewModelDefinition
private val playlistDetailViewModelDefinition: Definition<PlaylistDetailViewModel> = PlaylistDetailViewModelDefinition
private val podcastsViewModelDefinition: Definition<PodcastsViewModel> = PodcastsViewModelDefinition
private val policyViewModelDefinition: Definition<PolicyViewModel> = PolicyViewModelDefinition
private val profileViewModelDefinition: Definition<ProfileViewModel> = ProfileViewModelDefinition
private val ressortViewModelDefinition: Definition<RessortViewModel> = RessortViewModelDefinition
private val searchViewModelDefinition: Definition<SearchViewModel> = SearchViewModelDefinition
private val snacksFiltersViewModelDefinition: Definition<SnacksFiltersViewModel> = SnacksFiltersViewModelDefinition
private val summaryViewModelDefinition: Definition<SummaryViewModel> = SummaryViewModelDefinition
private val ttsPlaylistsViewModelDefinition: Definition<TtsPlaylistsViewModel> = TtsPlaylistsViewModelDefinition
private val webViewViewModelDefinition: Definition<WebViewViewModel> = WebViewViewModelDefinition

object ViewModelModule {

    /**
     * ViewModel definitions for dependency injection.
     */
    @JvmField
    val viewModelModule = module {
        // Each viewModel call registers its definition keyed by the view model class. Koin runs
        // the definition whenever an owner requests that class, and the owner's Android
        // ViewModelStore keeps the instance for that owner's lifetime. Since every class here is
        // distinct, the order of registrations does not affect resolution.
        viewModel(definition = articleActivityViewModelDefinition)
        viewModel(definition = articleDetailViewModelDefinition)
        viewModel(definition = articleWebViewModelDefinition)
        viewModel(definition = audioPlayerPodcastEpisodesViewModelDefinition)
        viewModel(definition = audioPlayerPodcastViewModelDefinition)
        viewModel(definition = audioTabViewModelDefinition)
        viewModel(definition = automotiveProfileViewModelDefinition)
        viewModel(definition = bookmarksContentViewModelDefinition)
        viewModel(definition = mainViewModelDefinition)
        viewModel(definition = gamesViewModelDefinition)
        viewModel(definition = imageViewModelDefinition)
        viewModel(definition = loadingViewModelDefinition)
        viewModel(definition = loginRegisterDialogViewModelDefinition)
        viewModel(definition = menuViewModelDefinition)
        viewModel(definition = moreBottomSheetViewModelDefinition)
        viewModel(definition = myFazViewModelDefinition)
        viewModel(definition = myTopicsViewModelDefinition)
        viewModel(definition = paywallViewModelDefinition)
        viewModel(definition = playlistDetailViewModelDefinition)
        viewModel(definition = podcastsViewModelDefinition)
        viewModel(definition = policyViewModelDefinition)
        viewModel(definition = profileViewModelDefinition)
        viewModel(definition = ressortViewModelDefinition)
        viewModel(definition = searchViewModelDefinition)
        viewModel(definition = snacksFiltersViewModelDefinition)
        viewModel(definition = summaryViewModelDefinition)
        viewModel(definition = ttsPlaylistsViewModelDefinition)
        viewModel(definition = webViewViewModelDefinition)

        // viewModelOf takes a constructor reference and resolves each constructor argument with
        // get() by its type. Every argument type of these classes must therefore be bound in some
        // loaded module.
        viewModelOf(::ReadingHistoryContentViewModel)
        // Written as a lambda because its first argument is optional. params.getOrNull() returns
        // the first caller parameter whose type matches that argument, or null if none matches.
        // For example, a request with no parameters builds the view model with null there and
        // eight container lookups.
        viewModel { params -> RessortPagerViewModel(params.getOrNull(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModelOf(::SimpleNotificationsViewModel)
        viewModelOf(::ExtendedNotificationsViewModel)
        viewModelOf(::AudioPaywallDialogViewModel)
        viewModelOf(::AudioPlayerPodcastChaptersViewModel)
        // The mini, maxi and enhanced player view models are separate classes. Each requesting
        // owner therefore gets its own instance of whichever one it asks for, independent of the
        // other two.
        viewModelOf(::AudioPlayerMiniViewModel)
        viewModelOf(::AudioPlayerMaxiViewModel)
        viewModelOf(::AudioPlayerEnhancedViewModel)
        // Both log view models are built entirely from container lookups, like the rest of this
        // viewModelOf group.
        viewModelOf(::AdobeTrackingLogViewModel)
        viewModelOf(::CookieLogViewModel)
        viewModelOf(::SettingsViewModel)
    }
}
