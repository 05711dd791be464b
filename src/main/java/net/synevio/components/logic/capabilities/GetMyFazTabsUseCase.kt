/*
 * Returns the My FAZ tabs straight from the repository, called as a function through `operator
 * invoke`.
 */
package net.synevio.components.logic.capabilities

import net.synevio.components.logic.models.capabilities.MyFazTab

class GetMyFazTabsUseCase(private val appCapabilitiesRepository: AppCapabilitiesRepository) {
    operator fun invoke(): List<MyFazTab> {
        return appCapabilitiesRepository.getMyFazTabs()
    }
}
