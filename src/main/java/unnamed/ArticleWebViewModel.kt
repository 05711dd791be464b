/*
 * Turns the article held in articleState into web view content: either an article URL with extra
 * query parameters, published through urlState, or the header HTML wrapped in a bare page,
 * published through htmlContent. A caller must set articleState before calling loadArticleHtml,
 * because that method reads the value only once. loadArticleHtml picks the case by article type
 * and content, and hands URL building to buildArticleUrl. The loading, progress, error, font-size
 * and dark-mode flows are exposed for the screen to observe.
 */
package unnamed

import android.net.Uri
import android.webkit.URLUtil
import java.util.Locale
import net.synevio.faz.NetApplication

class ArticleWebViewModel(
    val url: String,
    tempMode: Boolean,
    val enabled: Boolean,
    errorEmailFactory: ErrorEmailFactory,
    val articleRepository: ArticleRepository,
    val dispatcher: SourceHolder2,
    ressortRepository: RessortRepository,
    readTracker: ReadTracker,
    tracker: AdobeAnalyticsTracker,
    val scope: DateFormatter
) : BaseViewModel() {

    val htmlState = Channel<Unit?>()

    val urlState = MutableStateFlow<String?>(null)
    val htmlContent = MutableStateFlow<String?>(null)

    val loadingState = MutableStateFlow(true)
    val progressState = MutableStateFlow(0.0f)

    val articleState = MutableStateFlow<Article?>(null)
    val errorState = MutableStateFlow<String?>(null)

    /**
     * Holds null until the repository flow for this URL emits, and stays shared within
     * viewModelScope.
     */
    val fontSizeState =
        ressortRepository.observeArticle(url).stateIn(viewModelScope, TimeRanges.zeroDuration, null)

    /**
     * Reports false until the repository's dark-mode flow emits.
     */
    val darkModeState = ressortRepository.api.darkMode
        .stateIn(viewModelScope, Dispatcher(0L, Long.MAX_VALUE), false)

    /**
     * A run can publish a URL, HTML or nothing. For example, a plain article with no
     * EmptyContentElementModel publishes nothing, but it still clears the loading flag.
     */
    suspend fun loadArticleHtml() {
        val article = articleState.value

        if (article == null) {
            loadingState.update { false }
            return
        }

        val header = article.header
        // deeplink is the header's HTML, and it is set only when the header is a
        // TextContentElementModel.
        val deeplink: String? = if (header is TextContentElementModel) header.html() else null

        // SCRIBBLE and STORYTELLING load the article URL only if the web content flag is set
        if ((article.type == ArticleType.SCRIBBLE || article.type == ArticleType.STORYTELLING) &&
            viewModelComponent().webContentEnabled().first()
        ) {
            // When the web content flag is off, these two types fall through to the later branches
            // and are handled like any other article.
            buildArticleUrl(article)
            // Interactive articles and Tickaroo always load the article URL
        } else if (article.type == ArticleType.INTERACTIVE || article.type == ArticleType.TICKAROO) {
            buildArticleUrl(article)
        } else {
            // External multimedia shows the header HTML directly
            if (article.type == ArticleType.EXTERNAL_MULTIMEDIA && deeplink != null && !deeplink.isBlank()) {
                // The header HTML is inserted verbatim as the format argument, so a percent sign
                // inside it is not treated as a format directive.
                htmlContent.update {
                    String.format(
                        Locale.ROOT,
                        "<html><body style=\"margin: 0; padding: 0; \">%s</body></html>", deeplink
                    )
                }
            } else {
                // Articles containing an empty content element are shown in the WebView
                val elements: MutableList<BaseElementModel>? = article.contentElements

                // A null list, or a list with no EmptyContentElementModel, leaves both urlState
                // and htmlContent untouched.
                if (elements != null && elements.any { it is EmptyContentElementModel }) {
                    val articleUrl = article.url
                    // Without an article URL, fall back to the header HTML
                    if (articleUrl == null || articleUrl.isBlank()) {
                        // If the header HTML is blank as well, nothing is published.
                        if (deeplink != null && !deeplink.isBlank()) {
                            htmlContent.update {
                                String.format(
                                    Locale.ROOT,
                                    "<html><body style=\"margin: 0; padding: 0; \">%s</body></html>", deeplink
                                )
                            }
                        }
                    } else {
                        buildArticleUrl(article)
                    }
                }
            }
        }
        // Loading is finished in every case
        loadingState.update { false }
    }

    /**
     * A null URL returns without publishing anything. A URL that URLUtil rejects is published
     * unchanged, without parameters.
     */
    suspend fun buildArticleUrl(article: Article) {
        val url = article.url ?: return
        if (!URLUtil.isValidUrl(url)) {
            urlState.update { url }
            return
        }
        val uriBuilder = Uri.parse(url).buildUpon()
        val appConfig = AppConfigHolder.instance
        val uconfig: UConfig = (AppContextProvider.getInstance() as NetApplication).consentConfig.userConfig

        // The app-name, darkmode and fontsize parameters are always appended, even when the URL
        // already has them. Only the premium and purchase parameters are checked against existing
        // names.
        uriBuilder.appendQueryParameter("app-name", "NEWSREADER")

        val conf = AppContextProvider.getInstance().resources.configuration
        // The value comes from the system configuration, not from darkModeState, and it is written
        // as "true" or "false".
        uriBuilder.appendQueryParameter(
            "darkmode",
            DarkModeUtils.isDarkMode(conf).toString())

        val fontSize = viewModelComponent().settings.fontSize.first()
        // The when must cover every FontSize, so a new enum value needs a branch here. For
        // example, MEDIUM gives fontsize=12.
        val preferenceFontSize = when (fontSize) {
            FontSize.TINY -> "10"
            FontSize.SMALL -> "11"
            FontSize.MEDIUM -> "12"
            FontSize.LARGE -> "13"
            FontSize.XL -> "14"
        }
        uriBuilder.appendQueryParameter("fontsize", preferenceFontSize)

        val uri: Uri = Uri.parse(url)
        // The names are read from the original URL, not from the builder, so the three parameters
        // just appended don't count as existing.
        val existingParams: Set<String> = uri.queryParameterNames

        // Each parameter is added only if the article URL doesn't already carry it
        val premiumValue = JvmClassUtils.checkPremiumPurchase(article, dispatcher)
        // A null result means no premium parameter is added.
        if (premiumValue != null && !existingParams.contains(premiumValue.name)) {
            uriBuilder.appendQueryParameter(premiumValue.name, premiumValue.value)
        }

        val purchaseValue = JvmClassUtils.checkPurchase(article, consentRepository())
        if (purchaseValue != null && !existingParams.contains(purchaseValue.name)) {
            uriBuilder.appendQueryParameter(purchaseValue.name, purchaseValue.value)
        }

        // The finished URL is published in one update, after all parameters have been appended.
        urlState.update { uriBuilder.build().toString() }
    }

    val eventHandler = EventHandler(this, 0)
}
