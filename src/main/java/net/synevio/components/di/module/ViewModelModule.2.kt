package net.synevio.components.di.module

import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogViewModel
import net.synevio.components.screens.articledetail.ArticleActivityViewModel
import net.synevio.components.screens.articledetail.loading.LoadingViewModel
import net.synevio.components.screens.image.ImageViewModel
import net.synevio.components.screens.main.MainViewModel
import net.synevio.components.screens.menu.MenuViewModel
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModule {

    /**
     * Each viewModel entry yields one instance per ViewModelStoreOwner, kept across configuration
     * changes. Every get() must be defined in some loaded module, or resolution throws on first
     * request.
     */
    val viewModelModule = module {
        viewModel { MainViewModel() }

        viewModel { IntroViewModel(get()) }

        // Parameters are read by position, so callers must pass all 22 values to parametersOf in
        // exactly this order. A missing index or a value of the wrong type fails only when the
        // view model is created, never at compile time.
        viewModel { params ->
            TeaserViewModel(
                screenId = params[0],
                motherScreenId = params[1],
                articleNameForManager = params[2],
                teaserClickUrl = params[3],
                showMore = params[4],
                overscrollEnabled = params[5],
                teaserViewType = params[6],
                currentArticleSourcePage = params[7],
                isForArticleList = params[8],
                isPushNotification = params[9],
                isTeaser = params[10],
                itemWidth = params[11],
                createListJobOnEveryInit = params[12],
                headline = params[13],
                subHeadline = params[14],
                sspDigitalTrackingTypeGroup = params[15],
                chapterName = params[16],
                checkForErrorPage = params[17],
                isWebView = params[18],
                hasSubHeadline = params[19],
                isArticleList = params[20],
                isSharedToHomeScreen = params[21],
                newsRepository = get(),
                readingHistoryRepository = get(),
                loginRepository = get(),
                infonlineTracker = get(),
                adobeTrackingHelper = get(),
                appRatingHelper = get(),
                appConfigRepository = get(),
                brazeTracker = get(),
                tabsRepository = get(),
                apiDataSource = get(),
                adobeTargetHelper = get(),
                snacksDataRepository = get(),
                shareHelper = get(),
                bookmarksRepository = get(),
                commentsRepository = get(),
                audioPlayerManager = get()
            )
        }

        // Destructured parameters match by position, not by name: parametersOf must supply the
        // list of pairs first and the teaser type second.
        viewModel { (openToParts: List<Pair<String, String>>, openToTeaserType: String) ->
            ArticleActivityViewModel(
                openToParts = openToParts,
                openToTeaserType = openToTeaserType,
                appConfigRepository = get(),
                newsRepository = get(),
                bookmarksRepository = get(),
                readingHistoryRepository = get(),
                audioPlayerManager = get(),
                shareHelper = get(),
                adobeTrackingHelper = get(),
                infonlineTracker = get(),
                networkHelper = get(),
                appRatingHelper = get(),
                paywallHelper = get(),
                iapManager = get()
            )
        }

        // The position string comes first and the mutable image list second; swapping them fails
        // at creation.
        viewModel { (openToPosition: String, images: MutableList<Pair<String, String>>) ->
            ImageViewModel(
                openToPosition = openToPosition,
                images = images,
                infonlineTracker = get()
            )
        }

        // Only the article id is supplied by the caller. Calling without parameters makes
        // params[0] fail at creation.
        viewModel { params ->
            BookmarksBottomSheetViewModel(
                articleId = params[0],
                bookmarksRepository = get(),
                newsRepository = get(),
                infonlineTracker = get(),
                adobeTracker = get(),
            )
        }

        // The caller supplies both callbacks in this order. The first returns a nullable id, the
        // second takes an id to retry with.
        viewModel { (articleIdToDelete: () -> String?, retryLoadArticleDetail: (String) -> Unit) ->
            BookmarksContentViewModel(
                newsRepository = get(),
                bookmarksRepository = get(),
                audioPlayerManager = get(),
                articleIdToDelete = articleIdToDelete,
                retryLoadArticleDetail = retryLoadArticleDetail
            )
        }

        // The login data must come before the flag, since both are matched by position.
        viewModel { (loginRegisterData: LoginRegisterData, includeDefaultJavascriptCode: Boolean) ->
            LoginRegisterDialogViewModel(
                loginRegisterData = loginRegisterData,
                includeDefaultJavascriptCode = includeDefaultJavascriptCode,
                htmlTagHandler = get(),
                apiDataSource = get(),
                newsRepository = get(),
                appConfigRepository = get(),
                loginHelper = get(),
                registerHelper = get(),
                adobeTrackingHelper = get()
            )
        }

        // Both parameters are callbacks, and the one taking a pair comes first.
        viewModel { (topicNameAndHeadline: (Pair<String, String>) -> Unit, onArticleClicked: (String) -> Unit) ->
            MyTopicsViewModel(
                topicNameAndHeadline = topicNameAndHeadline,
                onArticleClicked = onArticleClicked,
                articleRepository = get(),
                snacksDataRepository = get(),
                adobeTagging = get(),
                adobeTargetHelper = get(),
                infonlineTracker = get(),
            )
        }

        viewModel { (idToShare: String) ->
            MoreBottomSheetViewModel(
                idToShare = idToShare,
                shareHelper = get(),
                audioPlayerManager = get(),
                newsRepository = get(),
                bookmarksRepository = get(),
                snacksDataRepository = get(),
            )
        }

        // The caller supplies the index, so the view model starts from it rather than from a
        // default.
        viewModel { (lastClickedItemIndex: Int) ->
            MenuViewModel(
                infonlineTracker = get(),
                adobeTrackingHelper = get(),
                newsRepository = get(),
                lastClickedItemIndex = lastClickedItemIndex,
            )
        }

        viewModel { (currentOpenedFragment: Int) ->
            MyFazViewModel(
                currentOpenedFragment = currentOpenedFragment,
                adobeTrackingHelper = get(),
            )
        }

        // The URL string comes first and the refresh callback second.
        viewModel { (articleUrl: String, updateArticles: () -> Unit) ->
            LoadingViewModel(
                articleUrl = articleUrl,
                updateArticles = updateArticles,
                newsRepository = get(),
            )
        }

    }
}
