/*
 * Supplies one value chosen by a fixed kind each time invoke is called, so a single class can
 * stand in for many zero-argument suppliers. Kinds 0 to 26 each call one static getter on a
 * network model class or its nested type, and 27 and 28 return one of two color palettes. Any
 * other kind reaches the final throw. The kind never changes after construction, so each instance
 * always yields the same getter's result.
 */
package unnamed;

import net.synevio.components.network.model.appconfig.ApiMenuResponse;
import net.synevio.components.network.model.appconfig.ApiPaywallConfig;
import net.synevio.components.network.model.appconfig.ApiPremiumPaywallConfig;
import net.synevio.components.network.model.audio.ApiPlaylistItem;
import net.synevio.components.network.model.common.ApiPaymentData;
import net.synevio.components.network.model.common.ApiUserStatus;
import net.synevio.components.network.model.news.ApiNavigationSliderItem;
import net.synevio.components.network.model.news.ApiNews;
import net.synevio.components.network.model.news.ApiNewsTopic;
import net.synevio.components.network.model.news.ApiRessort;
import net.synevio.components.network.model.news.ApiTeaser;
import net.synevio.components.network.model.news.ApiTeaserType;
import net.synevio.components.network.model.news.ApiTeaserVisualization;
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse;
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse;
import net.synevio.components.network.model.snacks.ApiSnacksTeaser;

/**
 * Used where a Supplier2 is expected; callers pick the getter only through the byte passed to the
 * constructor.
 */
public final class ApiModelFactory implements Supplier2 {
    /**
     * Selects the branch in invoke; values outside 0 to 28 make invoke throw.
     */
    public final byte kind;

    public ApiModelFactory(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call runs the getter again rather than storing its result in this object.
        switch (this.kind) {
            case 0:
                return ApiMenuResponse.ApiLink.linkTypeSerializer();
            case 1:
                return ApiMenuResponse.ApiRessortMenuItem.childrenSerializer();
            case 2:
                return ApiNavigationSliderItem.navigationTypeSerializer();
            case 3:
                return ApiNews.articlesSerializer();
            case 4:
                return ApiNews.ressortsSerializer();
            case 5:
                return ApiNews.articlesToKeepSerializer();
            case 6:
                return ApiNews.sliderItemsSerializer();
            case 7:
                return ApiNewsTopic.serializer2();
            case 8:
                return ApiPaymentData.childSerializers2();
            case 9:
                return ApiPaywallConfig.createOffersSerializer();
            case 10:
                return ApiPaywallConfig.ApiProduct.createBulletPointsSerializer();
            case 11:
                return ApiPaywallConfig.ApiProduct.createUserStatusSerializer();
            case 12:
                return ApiPlaylistItem.accessTypeSerializer();
            case 13:
                return ApiPremiumPaywallConfig.stringListSerializer();
            case 14:
                return ApiPremiumPaywallConfig.productListSerializer();
            case 15:
                return ApiReadingHistoryResponse.articlesSerializer();
            case 16:
                return ApiReadingHistoryResponse.ApiReadingHistoryItem.accessTypeSerializer();
            case 17:
                return ApiRessort.feedItemsSerializer();
            case 18:
                return ApiSessionResponse.ApiFailureData.sessionsSerializer();
            case 19:
                return ApiSessionResponse.ApiFailureData.ApiPaywall.bulletsSerializer();
            case 20:
                return ApiSnacksTeaser.articleTypeSerializer();
            case 21:
                return ApiSnacksTeaser.newsTopicSerializer();
            case 22:
                return ApiSnacksTeaser.accessTypeSerializer();
            case 23:
                return ApiTeaser.displayTypeImageSerializer();
            case 24:
                return ApiTeaserType.typeSerializer();
            case 25:
                return ApiTeaserVisualization.buildSerializer();
            case 26:
                return ApiUserStatus.enumSerializer();
            // Kind 27 returns the default palette instance and kind 28 the alternate palette.
            case 27: {
                ColorsLocal colorsLocal = AppColorDefinitions.localColors;
                return DefaultColorPalette.INSTANCE;
            }
            case 28: {
                ColorsLocal colorsLocal = AppColorDefinitions.localColors;
                return AlternateColorPalette.palette;
            }
            default:
        }
        // Reached only by the default branch, so any kind outside 0 to 28 ends here, with a
        // message about colors even when the caller expected a model getter.
        throw new IllegalStateException("No AppColors definition provided");
    }
}
