/*
 * Builds the list of action-menu entries for one article and publishes it through `menuItems` and
 * `isLoading`. Creating the view model starts the build in `viewModelScope`. The build walks
 * `menuItemKinds` in order and turns each kind into zero, one or several `MenuEntry` values.
 * `fetchArticle` keeps the loaded article in `currentArticle`, so the build and
 * `buildAuthorFilters` share one repository lookup.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.FAZ.R
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.faz.NetApplication

class ActionMenuViewModel(
    articleId: String,
    val menuItemKinds: List<MenuItemKind>,
    callback: Callback3,
    followRepository: FollowRepository,
    analytics: Tracker,
    settings: Settings2,
    shareHelper: ContentShareHelper,
    audioPlayer: AudioPlayerController,
    articleRepository: RessortRepository,
    snackRepository: ApiService
) : BaseViewModel() {

    /**
     * Cache used by `fetchArticle`. Once it is non-null, every later fetch returns it without
     * calling the repository. A null result is never stored, so the next call tries again.
     */
    var currentArticle: Article? = null

    val articleId: String = articleId
    val callback: Callback3 = callback
    val analytics: Tracker = analytics
    val settings: Settings2 = settings
    val shareHelper: ContentShareHelper = shareHelper
    val audioPlayer: AudioPlayerController = audioPlayer
    val articleRepository: RessortRepository = articleRepository
    val followRepository: FollowRepository = followRepository
    val snackRepository: ApiService = snackRepository

    val menuItems = MutableStateFlow<List<MenuEntry>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val isFavorite = MutableStateFlow(false)
    val isFollowing = MutableStateFlow(false)
    val selectedAuthor = MutableStateFlow<AuthorModel?>(null)

    val menuState: StateFlow<Any?> =
        Config.stateIn(userRepository().statusFlow(), viewModelScope, TimeRanges.zeroSpan, false)


    /**
     * Returns the cached article if there is one, whatever id is passed. Otherwise it asks
     * `fetchRessorts` with `false` as the third argument and caches only a non-null result.
     */
    suspend fun fetchArticle(articleId: String): Article? {
        currentArticle?.let { return it }
        val article = fetchRessorts(articleRepository, articleId, false)
        if (article != null) {
            currentArticle = article
            return article
        }
        return null
    }

    init {
        // Runs in `viewModelScope`, so the build is cancelled together with the view model.
        viewModelScope.launch {
            buildMenuItems()
        }
    }

    /**
     * Entries keep the order of `menuItemKinds`. The finished list replaces `menuItems` in one
     * assignment, so observers never see a partly built menu.
     */
    suspend fun buildMenuItems() {
        val list = mutableListOf<MenuEntry>()

        // Set loading to true
        do {
            // Compare-and-set loop that marks loading as true whatever the previous value was.
            val current = isLoading.value
        } while (!isLoading.compareAndSet(current, true))

        // May be null. `ListenItem` then adds nothing, and `buildAuthorFilters` returns an empty
        // list.
        val articleModel: Article? = fetchArticle(articleId)

        menuItemKinds.forEach { kind ->
            when (kind) {
                is ListenItem -> {
                    // The listen entry appears only when the article loaded and has audio info.
                    if (articleModel?.audioInfo != null) {
                        list.add(MenuEntry(
                            kind = kind,
                            iconRes = R.drawable.ic_cm_headphones,
                            title = AppContextProvider.getInstance().getString(R.string.common_listen)
                        ))
                    }
                }

                is ShareItem -> {
                    list.add(MenuEntry(
                        kind = kind,
                        iconRes = R.drawable.ic_cm_share,
                        title = AppContextProvider.getInstance().getString(R.string.common_share)
                    ))
                }

                is FollowAuthorsItem -> {
                    val consentState = (AppContextProvider.getInstance() as NetApplication).consentConfig.state
                    // One entry per author from `buildAuthorFilters`. For example, two authors
                    // where only the first is followed give an unfollow entry and then a follow
                    // entry, each titled with that author's name. `params` carries the
                    // `AuthorFilter` so the entry identifies its author.
                    val authorFilters = buildAuthorFilters()
                    authorFilters.forEach { author ->
                        val icon = if (author.isFollowed) R.drawable.ic_cm_unfollow else R.drawable.ic_cm_follow
                        val title = if (author.isFollowed) AppContextProvider.getInstance().getString(R.string.snacks_unfollow_specific_author, author.name)
                        else AppContextProvider.getInstance().getString(R.string.snacks_follow_specific_author, author.name)

                        list.add(MenuEntry(
                            kind = kind,
                            iconRes = icon,
                            title = title,
                            params = author
                        ))
                    }
                }

                is FavoriteItem -> {
                    // Takes only the current favorite value. The icon and title do not follow
                    // later changes unless `buildMenuItems` runs again.
                    val changeState = followRepository.favoriteFlow(articleId).first()
                    val iconRes: Int
                    val titleRes: Int
                    if (changeState) {
                        iconRes = R.drawable.ic_cm_bookmark_filled
                        titleRes = R.string.article_unfavorite
                    } else {
                        iconRes = R.drawable.ic_cm_bookmark
                        titleRes = R.string.article_favorite
                    }
                    list.add(MenuEntry(
                        kind = kind,
                        iconRes = iconRes,
                        title = AppContextProvider.getInstance().getString(titleRes)
                    ))
                }

                is AllEpisodesItem -> {
                    list.add(MenuEntry(
                        kind = kind,
                        iconRes = R.drawable.ic_all_episodes,
                        title = AppContextProvider.getInstance().getString(R.string.podcasts_all_episodes)
                    ))
                }

                is ToArticleItem -> {
                    list.add(MenuEntry(
                        kind = kind,
                        iconRes = R.drawable.ic_to_article,
                        title = AppContextProvider.getInstance().getString(R.string.podcasts_to_article)
                    ))
                }

                else -> Unreachable.throwUnsupported()
            }
        }

        // Update StateFlow
        menuItems.value = list
        // Loading is cleared only after the new list has been stored.
        isLoading.value = false
    }

    /**
     * Returns one `AuthorFilter` per article author that has an object id, in author order.
     * Authors whose `objectId()` is null are skipped.
     */
    suspend fun buildAuthorFilters(): List<AuthorFilter> {
        val followedAuthors = mutableListOf<AuthorFilter>()
        val articleModel: Article? = fetchArticle(articleId)

        articleModel?.authors?.forEach { author ->
            val shortName = author.objectId() ?: return@forEach

            // Snack filters are only requested while the user flow reports a logged-in state
            val followingObjectId = if (userRepository().isLoggedInFlow().first()) {
                // Called once per author inside the loop. An author counts as followed when any
                // snack filter's `fazObjectId` equals that author's object id. A null response or
                // null filter list means not followed.
                val response: SnackFilterResponse? = snackRepository.isFollowingAuthor()
                val snacksFilters = response?.snacksFilters
                snacksFilters?.any { it.fazObjectId == shortName } ?: false
            } else {
                false
            }

            followedAuthors.add(AuthorFilter(author.name(), shortName, followingObjectId))
        }

        return followedAuthors
    }
}
