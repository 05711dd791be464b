/*
 * Creates LoginHelper, the widest definition here, by resolving thirteen collaborators from one
 * Koin scope. These cover login, config, user state, news, settings, bookmarks, tracking, snacks,
 * cookies, Localytics, the API, Adjust and Adobe Target. Each get call resolves by type, and the
 * results are passed positionally in the constructor's order. The ParametersHolder is never read.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.LoginUseCase
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The class can be handed to Koin as a definition because Function2 of Scope and ParametersHolder
 * matches the definition function shape.
 */
class LoginHelperDefinition : Function2<Scope, ParametersHolder, LoginHelper> {
    /**
     * If any of the thirteen types lacks a Koin definition, get throws and no LoginHelper is
     * produced. Adding or reordering constructor parameters requires updating this list in step.
     */
    override fun invoke(single: Scope, it: ParametersHolder) = LoginHelper(
        single.get<LoginUseCase>(),
        single.get<AppConfigRepository>(),
        single.get<UserStateRepository>(),
        single.get<NewsRepository>(),
        single.get<SettingsRepository>(),
        single.get<BookmarksRepository>(),
        single.get<TrackingRepository>(),
        single.get<SnacksDataRepository>(),
        single.get<CookieHelper>(),
        single.get<LocalyticsHelper>(),
        single.get<ApiDataSource>(),
        single.get<AdjustTrackingHelper>(),
        single.get<AdobeTargetHelper>()
    )
}
