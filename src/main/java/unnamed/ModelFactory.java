/*
 * Supplies serializers for the network model classes, one choice per selector value fixed at
 * construction. invoke maps selectors 0 to 28 to a specific factory call. Any other value,
 * including 29 and negative bytes, falls through to the API icon type serializer. Most cases
 * return a class or enum serializer. Some return a serializer for a single property, such as an
 * article list or a menu item, and case 14 returns an instance instead.
 */
package unnamed;

import net.synevio.components.network.model.appconfig.ApiAudioPaywallConfig;
import net.synevio.components.network.model.appconfig.ApiMenuResponse;
import net.synevio.components.network.model.bookmark.ApiBookmarkChangeAction;
import net.synevio.components.network.model.bookmark.ApiBookmarkChangedArticle;
import net.synevio.components.network.model.bookmark.ApiBookmarkPatchRequest;
import net.synevio.components.network.model.bookmark.ApiBookmarkResponse;
import net.synevio.components.network.model.common.ApiLink;
import net.synevio.components.network.model.common.ApiLinkType;
import net.synevio.components.network.model.news.ApiArticleAccessType;
import net.synevio.components.network.model.news.ApiArticleTopLogo;
import net.synevio.components.network.model.news.ApiArticleType;
import net.synevio.components.network.model.news.ApiCommentPreview;
import net.synevio.components.network.model.news.ApiContentElement;
import net.synevio.components.network.model.news.ApiContentType;
import net.synevio.components.network.model.news.ApiDynamicNewsConfig;
import net.synevio.components.network.model.news.ApiFeedItem;
import net.synevio.components.network.model.news.ApiFeedItemType;
import net.synevio.components.network.model.news.ApiImage;
import net.synevio.components.network.model.news.ApiImageDisplayType;

public final class ModelFactory implements Callback2
{
    /**
     * Set once, so a given instance always returns the same kind of result; callers depend on the
     * numbering, so changing case numbers changes what they receive.
     */
    public final byte selector;

    public ModelFactory(final byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Cases 0 to 2 cover article models: access type, top logo and article type.
            case 0: {
                return ApiArticleAccessType.createSerializer();
            }
            case 1: {
                return ApiArticleTopLogo.createSerializer();
            }
            case 2: {
                return ApiArticleType.createSerializer();
            }
            case 3: {
                // Not a whole-class serializer: this one serves the bullets list property of the
                // audio paywall config.
                return ApiAudioPaywallConfig.bulletsListSerializer();
            }
            case 4: {
                // Cases 4 to 7 belong to the bookmark models: change action, changed article
                // action, and the article lists of the patch request and the response.
                return ApiBookmarkChangeAction.createSerializer();
            }
            case 5: {
                return ApiBookmarkChangedArticle.actionSerializer();
            }
            case 6: {
                return ApiBookmarkPatchRequest.articlesSerializer();
            }
            case 7: {
                return ApiBookmarkResponse.articlesSerializer();
            }
            case 8: {
                // Serves the newest top comments property of a comment preview.
                return ApiCommentPreview.newestTopCommentsSerializer();
            }
            case 9: {
                // Cases 9 and 10 both come from ApiContentElement, for its list and its content
                // type members.
                return ApiContentElement.listSerializer();
            }
            case 10: {
                return ApiContentElement.contentTypeSerializer();
            }
            case 11: {
                return ApiContentType.createSerializer();
            }
            case 12: {
                // Cases 12 and 13 differ only in that the second serves an optional slider item
                // list.
                return ApiDynamicNewsConfig.sliderItemListSerializer();
            }
            case 13: {
                return ApiDynamicNewsConfig.optionalSliderItemListSerializer();
            }
            case 14: {
                // Unlike its neighbours, case 14 calls newInstance rather than a serializer
                // method.
                return ApiFeedItem.newInstance();
            }
            case 15: {
                // Cases 15 to 18 give member-level serializers of ApiFeedItem: type, item list,
                // teaser type and purchase compass data.
                return ApiFeedItem.typeDeserializer();
            }
            case 16: {
                return ApiFeedItem.listOfFeedItemSerializer();
            }
            case 17: {
                return ApiFeedItem.teaserTypeSerializer();
            }
            case 18: {
                return ApiFeedItem.purchaseCompassDataSerializer();
            }
            case 19: {
                return ApiFeedItemType.createSerializer();
            }
            case 20: {
                // Cases 20 to 22 cover the image class and its nested Ratio and UrlSource types.
                return ApiImage.createSerializer();
            }
            case 21: {
                return ApiImage.Ratio.createSerializer();
            }
            case 22: {
                return ApiImage.UrlSource.createSerializer();
            }
            case 23: {
                return ApiImageDisplayType.createSerializer();
            }
            case 24: {
                return ApiLink.createSerializer();
            }
            case 25: {
                return ApiLinkType.createSerializer();
            }
            case 26: {
                // Cases 26 to 28 serve the menu response's ressorts, its static menu item and its
                // nested icon.
                return ApiMenuResponse.ressortsSerializer();
            }
            case 27: {
                return ApiMenuResponse.staticMenuItemSerializer();
            }
            case 28: {
                return ApiMenuResponse.ApiIcon.createSerializer();
            }
            default: {
                // Fallback for selector 29 and for any value outside 0 to 28.
                return ApiMenuResponse.ApiIconType.createSerializer();
            }
        }
    }
}
