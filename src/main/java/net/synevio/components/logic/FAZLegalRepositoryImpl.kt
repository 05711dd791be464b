/*
 * Resolves a policy type to legal content and wraps it in a flow that emits exactly one success or
 * error result. Most policy types map to fixed URLs held in the private constants below. Only the
 * imprint is fetched, through the API data source, and converted from its HTML field. Any null
 * along that path ends as an error that names the policy type.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.screens.policy.PolicyType

class FAZLegalRepositoryImpl(
    private val apiDataSource: ApiDataSource,
) : LegalRepository {

    /**
     * The flow is cold, so each collection runs the lookup again and, for IMPRINT, makes a new
     * loadImprint call.
     */
    override fun getLegalContent(policyType: PolicyType): Flow<AppResult<LegalContent>> = flow {
        // This when has no else branch, so adding a PolicyType entry needs a matching branch here
        // before it compiles.
        val content: LegalContent? = when (policyType) {
            PolicyType.PRIVACY_ADOBE -> LegalContent.Url(PRIVACY_ADOBE_URL)
            PolicyType.PRIVACY -> LegalContent.Url(PRIVACY_URL)
            PolicyType.PRIVACY_AUTOMOTIVE -> LegalContent.Url(PRIVACY_AUTOMOTIVE_URL)
            PolicyType.TERMS_OF_USE -> LegalContent.Url(TERMS_URL)
            PolicyType.ACCESSIBILITY_DECLARATION -> LegalContent.Url(ACCESSIBILITY_DECLARATION_URL)
            // A null imprint or a null htmlContent both leave content null, and the check below
            // turns that into the error result.
            PolicyType.IMPRINT ->
                apiDataSource.loadImprint()?.let { imprintDto ->
                    imprintDto.htmlContent?.toDomainModel()
                }
        }
        if (content != null)
            this.emit(AppResult.Success(content))
        else
            emit(AppResult.Error("Could not retrieve legal content for policy type: $policyType"))
    }
}

private const val PRIVACY_URL = "https://privacy.publisher.example/newsapps"

private const val PRIVACY_ADOBE_URL = "https://www.adobe.com/de/privacy/policy.html"

private const val PRIVACY_AUTOMOTIVE_URL = "https://privacy.publisher.example/app_auto"

private const val TERMS_URL = "https://terms.publisher.example/agb"

private const val ACCESSIBILITY_DECLARATION_URL = "https://terms.publisher.example/barrierefreiheit"
