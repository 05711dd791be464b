/*
 * Creates ShareHelper from the scope's UserStateRepository, LocalyticsHelper and
 * AdobeTrackingHelper. Each is looked up by type in constructor order, and the ParametersHolder is
 * ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.ShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShareHelperDefinition : Function2<Scope, ParametersHolder, ShareHelper> {
    override fun invoke(single: Scope, it: ParametersHolder) = ShareHelper(
        single.get<UserStateRepository>(),
        single.get<LocalyticsHelper>(),
        single.get<AdobeTrackingHelper>()
    )
}
