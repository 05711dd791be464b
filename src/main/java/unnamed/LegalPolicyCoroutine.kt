/*
 * Emits exactly one state for a legal document type. Most types map to a fixed `LegalUrl`, and
 * `IMPRINT` loads HTML from `legalRepository`. Any content found is wrapped in `LoadSucceeded`;
 * otherwise an `ArticleLoadingState` message naming the type is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.network.model.redirect.LegalHtmlResponse

suspend fun FlowCollector<Any>.emitLegalPolicy(
    policyType: LegalDocumentType,
    legalRepository: LegalRepository
) {
    val content = when (policyType) {
        LegalDocumentType.ACCESSIBILITY_DECLARATION -> LegalUrl("https://terms.example/barrierefreiheit")
        // IMPRINT is the only type loaded from the repository. A null response, missing HTML or
        // blank text falls through to the failure state.
        LegalDocumentType.IMPRINT -> {
            val response: LegalHtmlResponse? = legalRepository.loadLegalHtml()
            val htmlContent = response?.htmlContent
            val html = htmlContent?.htmlText
            if (htmlContent != null && html != null && !html.isBlank()) {
                // The HTML text becomes the body and the response header becomes `titleId`.
                LegalHtml(
                    html = htmlContent.htmlText,
                    titleId = htmlContent.header
                )
            } else null
        }
        LegalDocumentType.PRIVACY -> LegalUrl("https://privacy.example/newsapps")
        LegalDocumentType.PRIVACY_AUTOMOTIVE -> LegalUrl("https://privacy.example/app_auto")
        LegalDocumentType.PRIVACY_ADOBE -> LegalUrl("https://www.adobe.com/de/privacy/policy.html")
        LegalDocumentType.TERMS_OF_USE -> LegalUrl("https://terms.example/agb")
        else -> Unreachable.throwUnsupported()
    }

    // Only `IMPRINT` can yield null content, so only that type can reach the failure message.
    if (content != null) emit(LoadSucceeded(content))
    else emit(ArticleLoadingState("Could not retrieve legal content for policy type: $policyType"))
}
