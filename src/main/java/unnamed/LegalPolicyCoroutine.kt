package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.network.model.redirect.LegalHtmlResponse

/**
 * Emits exactly one state: LoadSucceeded with either a URL or an HTML document, or
 * ArticleLoadingState naming the policy type when no content was found.
 */
suspend fun FlowCollector<Any>.emitLegalPolicy(
    policyType: LegalDocumentType,
    legalRepository: LegalRepository
) {
    val content = when (policyType) {
        LegalDocumentType.Accessibility -> LegalUrl("https://terms.example/barrierefreiheit")
        // Contact is the only type loaded from the repository. A null response, missing HTML or
        // blank text falls through to the failure state.
        LegalDocumentType.Contact -> {
            val response: LegalHtmlResponse? = legalRepository.loadLegalHtml()
            val htmlContent = response?.htmlContent
            val html = htmlContent?.htmlText
            if (htmlContent != null && html != null && !html.isBlank()) {
                LegalHtml(
                    html = htmlContent.htmlText,
                    titleId = htmlContent.header
                )
            } else null
        }
        LegalDocumentType.PrivacyApp -> LegalUrl("https://privacy.example/newsapps")
        LegalDocumentType.PrivacyWebsite -> LegalUrl("https://privacy.example/app_auto")
        LegalDocumentType.Cookie -> LegalUrl("https://www.adobe.com/de/privacy/policy.html")
        LegalDocumentType.Agb -> LegalUrl("https://terms.example/agb")
        else -> Unreachable.throwUnsupported()
    }

    if (content != null) emit(LoadSucceeded(content))
    else emit(ArticleLoadingState("Could not retrieve legal content for policy type: $policyType"))
}
