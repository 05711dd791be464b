package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.policy.PolicyType

/**
 * Repository for the retrieval of the legal content
 */
interface LegalRepository {

    /**
     * This function returns the legal content based on the PolicyType
     *
     * @param policyType
     * @return flow of AppResult with the legal content
     */
    fun getLegalContent(
        policyType: PolicyType,
    ): Flow<AppResult<LegalContent>>
}
