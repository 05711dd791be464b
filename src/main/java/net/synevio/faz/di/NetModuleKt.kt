@file:JvmName("NetModuleKt")

package net.synevio.faz.di

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.screens.articledetail.ArticleActivityViewModel
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import org.koin.dsl.module

val netModule = module {
    // This is a factory, not a single, so every request builds a new view model. The article id
    // list is not in the container and must be passed as the first parameter, e.g.
    // parametersOf(ids); a pager passes its start article id second. The other arguments are
    // resolved by type and must keep constructor order.
    factory { params ->
        ArticleActivityViewModel(
            params[0],
            get<AppConfigRepository>(),
            get<NewsRepository>(),
            get<BookmarksRepository>(),
            get<ReadingHistoryRepository>(),
            get<AudioPlayerManager>(),
            get<ShareHelper>(),
            get<AdobeTrackingHelper>(),
            get<AdobeTargetHelper>(),
            get<NetworkHelper>(),
            get<AppRatingHelper>(),
            get<PaywallHelper>(),
            get<IAPManager>(),
            get<LoginHelper>(),
            get<NewsUpdateHelper>(),
            params.getOrNull<String>(),
        )
    }
}
