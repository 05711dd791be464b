/*
 * Converts network news models into the app's own feed, ressort and navigation-slider types, and
 * drops entries that lack required fields instead of failing. mapNews is the top-level entry
 * point: it maps articles, maps ressorts through mapRessort and builds ressort-scoped slider
 * items. mapRessort hands each ressort's feed items to mapFeedItems. mapFeedItems calls itself on
 * the children of container items and passes the container's type down, so a container can fix the
 * teaser style of its children. mapSliderItems maps a dynamic config's two slider lists through
 * mapNavigationSliderItem and joins them. All methods are static and keep no shared state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import net.synevio.FAZ.R;
import net.synevio.components.network.model.common.ApiLink;
import net.synevio.components.network.model.common.ApiLinkType;
import net.synevio.components.network.model.news.ApiAdItem;
import net.synevio.components.network.model.news.ApiAdobeData;
import net.synevio.components.network.model.news.ApiArticle;
import net.synevio.components.network.model.news.ApiDynamicNewsConfig;
import net.synevio.components.network.model.news.ApiFeedItem;
import net.synevio.components.network.model.news.ApiFeedItemDetails;
import net.synevio.components.network.model.news.ApiFeedItemType;
import net.synevio.components.network.model.news.ApiNavigationSliderItem;
import net.synevio.components.network.model.news.ApiNavigationType;
import net.synevio.components.network.model.news.ApiNews;
import net.synevio.components.network.model.news.ApiPurchaseCompassItem;
import net.synevio.components.network.model.news.ApiRessort;
import net.synevio.components.network.model.news.ApiCalbedexMeDeviceTypeWidgetIds;
import net.synevio.components.network.model.news.ApiCalbedexMePlatformWidgetIds;
import net.synevio.components.network.model.news.ApiCalbedexMeWidgetIds;
import net.synevio.components.network.model.news.ApiTeaserType;

/**
 * Holds only static mapping functions. Each method creates new lists for its results and does not
 * modify its inputs.
 */
public abstract class NewsMapper {
    /**
     * Maps one slider entry to a link item, a page item or null. A missing or blank display name
     * gives null before the type is checked. The type then picks the subtype through a switch-map
     * table that turns the enum ordinal into a case number. Unsupported and null types are logged
     * and give null, so callers must filter out nulls, as mapSliderItems does.
     */
    public static final NavSliderItem mapNavigationSliderItem(ApiNavigationSliderItem apiNavigationSliderItem) {
        String displayName = apiNavigationSliderItem.getDisplayName();
        NavSliderLinkItem linkItem = null;
        // A blank display name ends mapping silently. linkItem stays null and is returned at the
        // end with no warning logged.
        if (displayName != null && !StringChecks.isBlank(displayName)) {
            Boolean isLocked = apiNavigationSliderItem.isLocked();
            boolean locked;
            // Absent lock and default flags count as false, so an item with neither flag is
            // unlocked and not the default.
            if (isLocked != null) {
                locked = isLocked;
            } else {
                locked = false;
            }
            Boolean isDefault = apiNavigationSliderItem.isDefault();
            boolean defaultItem;
            if (isDefault != null) {
                defaultItem = isDefault;
            } else {
                defaultItem = false;
            }
            ApiNavigationType type = apiNavigationSliderItem.getType();
            int typeIndex;
            // -1 stands for a null type. No table entry uses it, so a null type goes to the
            // unsupported-type warning below.
            if (type == null) {
                typeIndex = -1;
            } else {
                typeIndex = WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiNavigationType[type.ordinal()];
            }
            // Case 1 needs an id and builds a link item. Case 2 needs only the display name and
            // builds a page item. Any other value, -1 included, is logged and dropped.
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    String message = "Unsupported navigation slider type " + apiNavigationSliderItem.getType() + " won't be mapped";
                    AppLogger logger = AppLog.logger;
                    logger.tag("NewsMapper");
                    logger.warn(null, message);
                    // Returns null straight away, so the id check below is reached only for case
                    // 1.
                    return null;
                }
                // A page item carries no id, so an entry of this type is kept even when its id is
                // missing.
                return new NavSliderPageItem(apiNavigationSliderItem.getDisplayName(), locked, defaultItem);
            }
            String id = apiNavigationSliderItem.getId();
            // A link item is built only when the id is present and not blank. Otherwise linkItem
            // stays null and the entry is dropped.
            if (id != null && !StringChecks.isBlank(id)) {
                linkItem = new NavSliderLinkItem(apiNavigationSliderItem.getDisplayName(), apiNavigationSliderItem.getId(), locked, defaultItem);
            }
        }
        return linkItem;
    }

    /**
     * Builds a NewsResponse from an ApiNews. Missing lists become empty lists and missing numbers
     * become 0. Entries that cannot be mapped are left out, so each result list can be shorter
     * than its source. ressortId is passed down to every mapped ressort and to link-type slider
     * items so they can be tied back to the requested ressort.
     */
    public static final NewsResponse mapNews(ApiNews apiNews, String ressortId) {
        Long serverTimestamp = apiNews.getServerTimestamp();
        // A missing server timestamp is stored as 0, not null. Code that reads it cannot tell a
        // real 0 from an absent value.
        long serverTimestamp2 = serverTimestamp != null ? serverTimestamp.longValue() : 0L;
        Iterable articles = apiNews.getArticles();
        ArrayList sliderList = null;
        ArrayList mappedArticles;
        if (articles != null) {
            mappedArticles = new ArrayList<>();
            // Each article goes through the article mapper, and null results are skipped. For
            // example, 5 source articles with 2 unmappable ones give a list of 3 in the same
            // order.
            for (ApiArticle.Full full : (Iterable<ApiArticle.Full>) articles) {
                Article article = ArticleMapper2.mapArticle(full);
                if (article != null) {
                    mappedArticles.add(article);
                }
            }
        } else {
            mappedArticles = null;
        }
        // One empty list stands in for articles, ressorts and slider items whenever the source
        // list is null.
        List emptyList = CollectionsKt.emptyList();
        List articleList = mappedArticles == null ? emptyList : mappedArticles;
        Iterable ressorts = apiNews.getRessorts();
        List ressortList;
        if (ressorts != null) {
            ArrayList mappedRessorts = new ArrayList<>();
            ressortList = mappedRessorts;
            // Ressorts that mapRessort rejects (no id, blank name or no usable feed items) are
            // dropped here.
            for (ApiRessort apiRessort : (Iterable<ApiRessort>) ressorts) {
                FeedItemList feedItemList = mapRessort(apiRessort, ressortId);
                if (feedItemList != null) {
                    mappedRessorts.add(feedItemList);
                }
            }
        } else {
            ressortList = null;
        }
        // A null ressorts field and a field whose ressorts were all rejected both end up as an
        // empty list.
        if (ressortList == null) {
            ressortList = emptyList;
        }
        String clob = apiNews.getClob();
        // clob and articlesToKeep are passed on unchanged and may be null. Unlike the other lists,
        // articlesToKeep gets no empty-list fallback.
        List<String> articlesToKeep = apiNews.getArticlesToKeep();
        Integer updatedArticlesCount = apiNews.getUpdatedArticlesCount();
        // A missing updated-articles count becomes 0.
        int intValue = updatedArticlesCount != null ? updatedArticlesCount.intValue() : 0;
        Iterable sliderItems = apiNews.getSliderItems();
        if (sliderItems != null) {
            sliderList = new ArrayList<>();
            // Uses the same type rules as mapNavigationSliderItem but builds the ressort variants:
            // case 1 gives a ressort item that also carries ressortId, and case 2 gives a ressort
            // page item. The lock and default flags are not read on this path.
            for (ApiNavigationSliderItem sliderItem : (Iterable<ApiNavigationSliderItem>) sliderItems) {
                String displayName = sliderItem.getDisplayName();
                Object ressortSliderItem;
                // A blank or missing display name drops the entry without a log entry, as in
                // mapNavigationSliderItem.
                if (displayName != null && !StringChecks.isBlank(displayName)) {
                    ApiNavigationType type = sliderItem.getType();
                    int typeIndex;
                    if (type == null) {
                        typeIndex = -1;
                    } else {
                        typeIndex = WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiNavigationType[type.ordinal()];
                    }
                    if (typeIndex != 1) {
                        // Any value other than 1 or 2, including -1 for a null type, logs a
                        // warning and drops only this entry; the loop continues.
                        if (typeIndex == 2) {
                            ressortSliderItem = new NavSliderRessortPageItem(sliderItem.getDisplayName());
                        } else {
                            String message = "Unsupported navigation slider type " + sliderItem.getType() + " won't be mapped";
                            AppLogger logger = AppLog.logger;
                            logger.tag("NewsMapper");
                            logger.warn(null, message);
                            ressortSliderItem = null;
                        }
                    } else {
                        String id = sliderItem.getId();
                        // As with link items, a missing or blank id drops a case-1 entry.
                        if (id != null && !StringChecks.isBlank(id)) {
                            ressortSliderItem = new NavSliderRessortItem(sliderItem.getId(), ressortId, sliderItem.getDisplayName());
                        } else {
                            ressortSliderItem = null;
                        }
                    }
                } else {
                    ressortSliderItem = null;
                }
                if (ressortSliderItem != null) {
                    sliderList.add(ressortSliderItem);
                }
            }
        }
        // When the source had no slider items, the shared empty list is used, so NewsResponse
        // always gets a non-null slider list.
        List sliderResult = sliderList == null ? emptyList : sliderList;
        return new NewsResponse(serverTimestamp2, articleList, ressortList, clob, articlesToKeep, intValue, sliderResult);
    }

    /**
     * Returns a FeedItemList only when three conditions hold: the id is non-null, the name is
     * neither null nor blank, and at least one feed item survives mapping. Otherwise it returns
     * null. The id does not have to be non-blank, only non-null.
     */
    public static final FeedItemList mapRessort(ApiRessort apiRessort, String ressortId) {
        String id = apiRessort.getId();
        if (id != null) {
            String name = apiRessort.getName();
            // A blank name is treated like a missing one, so the ressort is rejected.
            if (name == null || StringChecks.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                ArrayList<ApiFeedItem> feedItems = apiRessort.getFeedItems();
                ArrayList mapFeedItems;
                if (feedItems != null) {
                    // null is passed as the parent type because these are top-level items. Teaser
                    // children at this level take their style from their own teaser type.
                    mapFeedItems = mapFeedItems(feedItems, null);
                } else {
                    mapFeedItems = null;
                }
                // An empty mapped list is turned into null, so a ressort whose items all fail to
                // map is rejected, not returned with no content.
                if (mapFeedItems == null || mapFeedItems.isEmpty()) {
                    mapFeedItems = null;
                }
                if (mapFeedItems != null) {
                    String url = apiRessort.getUrl();
                    Boolean navigationElement = apiRessort.getNavigationElement();
                    boolean booleanValue;
                    // A missing navigation flag becomes false.
                    if (navigationElement != null) {
                        booleanValue = navigationElement;
                    } else {
                        booleanValue = false;
                    }
                    ApiAdobeData adobeData = apiRessort.getAdobeData();
                    AdobeDataModel adobeDataModel;
                    // The optional data object is mapped only when present. Otherwise null goes
                    // into the FeedItemList.
                    if (adobeData != null) {
                        adobeDataModel = AdobeDataMapper.mapAdobeData(adobeData);
                    } else {
                        adobeDataModel = null;
                    }
                    // ressortId is the caller's value, passed through unchanged, and is separate
                    // from the ressort's own id.
                    return new FeedItemList(id, name, url, booleanValue, adobeDataModel, mapFeedItems, ressortId);
                }
            }
        }
        return null;
    }

    /**
     * Maps a list of feed items in order and leaves out items that cannot be built. The second
     * argument is the type of the enclosing container, or null at top level. It only affects the
     * teaser style chosen for plain teaser children. Container types call this method on their
     * children and pass their own type, so nesting of any depth is handled by recursion.
     */
    public static final ArrayList mapFeedItems(List<ApiFeedItem> list, ApiFeedItemType apiFeedItemType) {
        ArrayList arrayList = new ArrayList<>();
        for (ApiFeedItem apiFeedItem : list) {
            ApiFeedItemType itemType = apiFeedItem.getType();
            // An item with a null type skips the switch. mappedItem stays null and the item is
            // dropped.
            Object mappedItem = null;
            if (itemType != null) {
                int[] typeSwitchMap = WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiFeedItemType;
                // The case numbers come from a switch-map table indexed by enum ordinal. The same
                // table is used below to classify the parent type, so parentIndex and this switch
                // use the same numbering.
                switch (typeSwitchMap[itemType.ordinal()]) {
                    case 1:
                        // Case 1 is kept only when a widget name is present. Its id may be null.
                        if (apiFeedItem.getAdobeTargetWidgetName() != null) {
                            String id = apiFeedItem.getId();
                            String adobeTargetWidgetName = apiFeedItem.getAdobeTargetWidgetName();
                            mappedItem = new AdobeTargetItem(id, adobeTargetWidgetName);
                        }
                        break;
                    case 2:
                        {
                            ApiAdItem adItem = apiFeedItem.getAdItem();
                            // The item is dropped when it has no ad payload or when the ad mapper
                            // returns null. The resulting ArticleItem wraps the mapped ad model.
                            if (adItem != null) {
                                AdModel mapAd = AdMapper.mapAd(adItem);
                                if (mapAd != null) {
                                    String id = apiFeedItem.getId();
                                    mappedItem = new ArticleItem(id, mapAd);
                                }
                            }
                            break;
                        }
                    case 3:
                        {
                            // Case 3 is the plain teaser leaf. It needs a non-blank id, and its
                            // style is chosen from the parent type first and then from its own
                            // teaser type.
                            String id = apiFeedItem.getId();
                            if (id != null) {
                                if (StringChecks.isBlank(id)) {
                                    id = null;
                                }
                                if (id == null) {
                                    break;
                                }
                                ApiTeaserType teaserType = apiFeedItem.getTeaserType();
                                Boolean forceWideImagePhone = apiFeedItem.getForceWideImagePhone();
                                int teaserIndex = -1;
                                int parentIndex;
                                // A null parent (a top-level call) gives -1. -1 falls through to
                                // the default branch, where the teaser type decides.
                                if (apiFeedItemType == null) {
                                    parentIndex = -1;
                                } else {
                                    parentIndex = typeSwitchMap[apiFeedItemType.ordinal()];
                                }
                                // The parent container type decides first; only otherwise the teaser type does
                                TeaserStyle teaserStyle;
                                // Parent 21 forces LOCAL_RESSORT_MODULE for all of its teaser
                                // children, whatever their teaser type.
                                if (parentIndex != 21) {
                                    if (parentIndex == 22) {
                                        // Under parent 22, a TICKER teaser is shown as WEB and
                                        // every other teaser type, null included, as
                                        // LOCAL_THEME_PACKAGE_TEASER.
                                        teaserStyle = teaserType == ApiTeaserType.TICKER ? TeaserStyle.WEB
                                                : TeaserStyle.LOCAL_THEME_PACKAGE_TEASER;
                                    } else {
                                        // The parent cases follow the container cases of the outer
                                        // switch. For example, a teaser inside a case-8 container
                                        // (CommentaryWidget) gets COMMENT, and one inside a case-9
                                        // or case-10 container (InsetItem) gets INSET.
                                        switch (parentIndex) {
                                            case 8:
                                                teaserStyle = TeaserStyle.COMMENT;
                                                break;
                                            case 9:
                                            case 10:
                                                teaserStyle = TeaserStyle.INSET;
                                                break;
                                            case 11:
                                                teaserStyle = TeaserStyle.DEFAULT_NO_IMAGE;
                                                break;
                                            case 12:
                                            case 13:
                                                teaserStyle = TeaserStyle.LOCAL_RESSORT_MODULE;
                                                break;
                                            case 14:
                                                teaserStyle = TeaserStyle.LOCAL_PREMIUM_WIDGET_TEASER;
                                                break;
                                            default:
                                                // teaserIndex was set to -1 above. When the teaser
                                                // type is null it stays -1 and is handled like the
                                                // explicit default cases.
                                                if (teaserType != null) {
                                                    teaserIndex = WhenMappings.$SwitchMap$net$faz$components$network$model$news$ApiTeaserType[teaserType.ordinal()];
                                                }
                                                // Several teaser types share a style. For example,
                                                // table values 8 and 9 both give TOP, and -1, 2, 3
                                                // and 4 give DEFAULT.
                                                switch (teaserIndex) {
                                                    case -1:
                                                    case 2:
                                                    case 3:
                                                    case 4:
                                                        teaserStyle = TeaserStyle.DEFAULT;
                                                        break;
                                                    case 1:
                                                        teaserStyle = TeaserStyle.BETTER_LIFE;
                                                        break;
                                                    case 5:
                                                    case 6:
                                                    case 7:
                                                        {
                                                            AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
                                                            // Reads the tablet flag from the app resources at
                                                            // mapping time. On a phone with forceWideImagePhone
                                                            // TRUE the style is DEFAULT. On a phone with the
                                                            // flag false or null it is COMPACT, and on a tablet
                                                            // it is always COMPACT. A phone and a tablet can
                                                            // therefore map the same feed differently.
                                                            teaserStyle = !ContextHolder.getContext().getResources().getBoolean(R.bool.tablet)
                                                                    && ObjectEquals.areEqual(forceWideImagePhone, Boolean.TRUE)
                                                                    ? TeaserStyle.DEFAULT : TeaserStyle.COMPACT;
                                                            break;
                                                        }
                                                    case 8:
                                                    case 9:
                                                        teaserStyle = TeaserStyle.TOP;
                                                        break;
                                                    case 10:
                                                        teaserStyle = TeaserStyle.BREAKING_NEWS;
                                                        break;
                                                    case 11:
                                                        teaserStyle = TeaserStyle.WEB;
                                                        break;
                                                    case 12:
                                                    case 13:
                                                        teaserStyle = TeaserStyle.COMMENT;
                                                        break;
                                                    case 14:
                                                        teaserStyle = TeaserStyle.INSET;
                                                        break;
                                                    case 15:
                                                    case 16:
                                                        teaserStyle = TeaserStyle.DEFAULT_NO_IMAGE;
                                                        break;
                                                    case 17:
                                                    case 18:
                                                        teaserStyle = TeaserStyle.BILDPLATZ;
                                                        break;
                                                    case 19:
                                                        teaserStyle = TeaserStyle.TOP_HTML;
                                                        break;
                                                    case 20:
                                                        teaserStyle = TeaserStyle.MORE_CONTENT;
                                                        break;
                                                    default:
                                                        WhenBranches.noBranchMatched();
                                                        return null;
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    teaserStyle = TeaserStyle.LOCAL_RESSORT_MODULE;
                                }
                                // The teaser becomes a ChildItem. That is the type the container
                                // branches below keep when they filter their mapped children.
                                mappedItem = new ChildItem(id, teaserStyle);
                            }
                            break;
                        }
                    case 4:
                        {
                            // Case 4 keeps the full mapped child list. Unlike most containers it
                            // does not filter to ChildItem, so nested widgets of any kind stay.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                mappedItem = new TopItem(id, mapFeedItems);
                            }
                            break;
                        }
                    case 5:
                        {
                            // Children are mapped before the display name is checked. A missing or
                            // blank name then drops the whole container, and the mapped children
                            // are discarded.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String displayName = apiFeedItem.getDisplayName();
                                if (displayName != null) {
                                    if (StringChecks.isBlank(displayName)) {
                                        displayName = null;
                                    }
                                    if (displayName == null) {
                                        break;
                                    }
                                    String id = apiFeedItem.getId();
                                    ArrayList childList = new ArrayList<>();
                                    // Only ChildItem entries are kept. Other mapped children, such
                                    // as nested containers or ads, are dropped from this
                                    // container.
                                    for (Object obj : mapFeedItems) {
                                        if (obj instanceof ChildItem) {
                                            childList.add(obj);
                                        }
                                    }
                                    mappedItem = new ArticlesItem(id, displayName, childList);
                                }
                            }
                            break;
                        }
                    case 6:
                    case 7:
                        {
                            // Cases 6 and 7 both build a BetterLifeItem. The display name is
                            // passed through even when it is null or blank.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                String displayName = apiFeedItem.getDisplayName();
                                mappedItem = new BetterLifeItem(id, displayName, childList);
                            }
                            break;
                        }
                    case 8:
                        {
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                mappedItem = new CommentaryWidget(id, childList);
                            }
                            break;
                        }
                    case 9:
                    case 10:
                        {
                            // Cases 9 and 10 both build an InsetItem, and a missing editorial flag
                            // becomes false.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                String displayName = apiFeedItem.getDisplayName();
                                Boolean isEditorialContent = apiFeedItem.isEditorialContent();
                                boolean editorialContent = isEditorialContent != null ? isEditorialContent.booleanValue() : false;
                                mappedItem = new InsetItem(id, displayName, childList, editorialContent);
                            }
                            break;
                        }
                    case 11:
                        {
                            // Like the other list containers, a null child list drops the item,
                            // while an empty child list still gives an item with no children.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                mappedItem = new NewArticlesItem(id, childList);
                            }
                            break;
                        }
                    case 12:
                        {
                            // The slideshow needs both a non-blank id and a child list. The
                            // children are filtered to teasers.
                            String id = apiFeedItem.getId();
                            if (id != null) {
                                if (StringChecks.isBlank(id)) {
                                    id = null;
                                }
                                if (id == null) {
                                    break;
                                }
                                List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                                if (childItems != null) {
                                    ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                    ArrayList childList = new ArrayList<>();
                                    for (Object obj : mapFeedItems) {
                                        if (obj instanceof ChildItem) {
                                            childList.add(obj);
                                        }
                                    }
                                    mappedItem = new SlideshowItem(id, childList);
                                }
                            }
                            break;
                        }
                    case 13:
                        {
                            // The titled group checks three things in order: the id must be
                            // non-blank, children must be present, and the display name must be
                            // non-blank. The first failure drops the item.
                            String id = apiFeedItem.getId();
                            if (id != null) {
                                if (StringChecks.isBlank(id)) {
                                    id = null;
                                }
                                if (id == null) {
                                    break;
                                }
                                List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                                if (childItems != null) {
                                    ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                    String displayName = apiFeedItem.getDisplayName();
                                    if (displayName != null) {
                                        if (StringChecks.isBlank(displayName)) {
                                            displayName = null;
                                        }
                                        if (displayName == null) {
                                            break;
                                        }
                                        ArrayList childList = new ArrayList<>();
                                        for (Object obj : mapFeedItems) {
                                            if (obj instanceof ChildItem) {
                                                childList.add(obj);
                                            }
                                        }
                                        mappedItem = new TitledTeaserGroupItem(id, displayName, childList);
                                    }
                                }
                            }
                            break;
                        }
                    case 14:
                        {
                            // Case 14 combines the teaser children with a list of typed links and
                            // an optional widget name.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                // A null links field becomes an empty list, so ThemePackageItem2
                                // always gets a non-null link list.
                                Iterable links = apiFeedItem.getLinks();
                                List linkList;
                                if (links != null) {
                                    ArrayList mappedLinks = new ArrayList<>();
                                    for (ApiLink apiLink : (Iterable<ApiLink>) links) {
                                        Object linkItem;
                                        // A link is built only when its display name, type and
                                        // value are all present. Otherwise that single link is
                                        // skipped.
                                        if (apiLink.getDisplayName() != null && apiLink.getType() != null
                                                && apiLink.getValue() != null) {
                                            ApiLinkType linkType = apiLink.getType();
                                            // Link case numbers come from a separate switch-map
                                            // table for link types and pick the page, mail, phone
                                            // or deep-link item.
                                            switch (LinkWhenMappings.$SwitchMap$net$faz$components$network$model$common$ApiLinkType[linkType.ordinal()]) {
                                                case 1:
                                                    linkItem = new PageLinkItem(apiLink.getDisplayName(), apiLink.getValue());
                                                    break;
                                                case 2:
                                                    linkItem = new MailLinkItem(apiLink.getDisplayName(), apiLink.getValue());
                                                    break;
                                                case 3:
                                                    linkItem = new PhoneLinkItem(apiLink.getDisplayName(), apiLink.getValue());
                                                    break;
                                                case 4:
                                                    linkItem = new DeeplinkItem(apiLink.getDisplayName(), apiLink.getValue());
                                                    break;
                                                default:
                                                    WhenBranches.noBranchMatched();
                                                    return null;
                                            }
                                        } else {
                                            linkItem = null;
                                        }
                                        if (linkItem != null) {
                                            mappedLinks.add(linkItem);
                                        }
                                    }
                                    linkList = mappedLinks;
                                } else {
                                    linkList = CollectionsKt.emptyList();
                                }
                                String adobeTargetWidgetName = apiFeedItem.getAdobeTargetWidgetName();
                                mappedItem = new ThemePackageItem2(id, childList, linkList, adobeTargetWidgetName);
                            }
                            break;
                        }
                    case 15:
                        {
                            // Case 15 reads its own entry list instead of child items, so it does
                            // not recurse.
                            Iterable purchaseCompassData = apiFeedItem.getPurchaseCompassData();
                            if (purchaseCompassData != null) {
                                ArrayList topicEntries = new ArrayList<>();
                                for (ApiPurchaseCompassItem apiPurchaseCompassItem : (Iterable<ApiPurchaseCompassItem>) purchaseCompassData) {
                                    String title = apiPurchaseCompassItem.getTitle();
                                    TopicEntry topicEntry;
                                    String url;
                                    // Each entry needs a title and a URL. The URL is read only
                                    // once the title is known to be present. Id, overline, teaser
                                    // text and image may be null.
                                    if (title != null && (url = apiPurchaseCompassItem.getUrl()) != null) {
                                        String id = apiPurchaseCompassItem.getId();
                                        String overline = apiPurchaseCompassItem.getOverline();
                                        String teaser = apiPurchaseCompassItem.getTeaser();
                                        String largeImage = apiPurchaseCompassItem.getLargeImage();
                                        topicEntry = new TopicEntry(id, title, overline, teaser, largeImage, url);
                                    } else {
                                        topicEntry = null;
                                    }
                                    if (topicEntry != null) {
                                        topicEntries.add(topicEntry);
                                    }
                                }
                                // The topic item is built even when every entry was dropped, so
                                // its entry list may be empty.
                                String id = apiFeedItem.getId();
                                String title = apiFeedItem.getTitle();
                                String subtitle = apiFeedItem.getSubtitle();
                                mappedItem = new TopicItem(id, title, subtitle, topicEntries);
                            }
                            break;
                        }
                    case 16:
                        {
                            // Case 16 is always built, even with no details. Title, description
                            // and HTML are each null when details is missing.
                            String id = apiFeedItem.getId();
                            ApiFeedItemDetails details = apiFeedItem.getDetails();
                            String title = details != null ? details.getTitle() : null;
                            ApiFeedItemDetails details1 = apiFeedItem.getDetails();
                            String description = details1 != null ? details1.getDescription() : null;
                            ApiFeedItemDetails details2 = apiFeedItem.getDetails();
                            String html = details2 != null ? details2.getHtml() : null;
                            mappedItem = new RessortIntroductionItem(id, title, description, html);
                            break;
                        }
                    case 17:
                        {
                            // The request data object is turned into a string with toString, and
                            // that string is what the search item carries.
                            DynamicContentRequestData dynamicContentRequestData = apiFeedItem.getDynamicContentRequestData();
                            if (dynamicContentRequestData != null) {
                                String requestData = dynamicContentRequestData.toString();
                                if (requestData != null) {
                                    String id = apiFeedItem.getId();
                                    String displayName = apiFeedItem.getDisplayName();
                                    String subtitle = apiFeedItem.getSubtitle();
                                    String searchTag = apiFeedItem.getSearchTag();
                                    mappedItem = new SearchItem(id, displayName, subtitle, searchTag, requestData);
                                }
                            }
                            break;
                        }
                    case 18:
                        {
                            // Case 18 keeps only the id and the request-data string.
                            DynamicContentRequestData dynamicContentRequestData = apiFeedItem.getDynamicContentRequestData();
                            if (dynamicContentRequestData != null) {
                                String requestData = dynamicContentRequestData.toString();
                                if (requestData != null) {
                                    String id = apiFeedItem.getId();
                                    mappedItem = new FeedItemMarker(id, requestData);
                                }
                            }
                            break;
                        }
                    case 19:
                        {
                            // Case 19 is always built. Id, display name and search tag may all be
                            // null.
                            String id = apiFeedItem.getId();
                            String displayName = apiFeedItem.getDisplayName();
                            String searchTag = apiFeedItem.getSearchTag();
                            mappedItem = new SnacksFilterItem(id, displayName, searchTag);
                            break;
                        }
                    case 20:
                        {
                            // The whole widget is dropped when the id container is missing.
                            // Missing platform or device parts only leave the matching field null.
                            ApiCalbedexMeWidgetIds calbedexMeWidgetIds = apiFeedItem.getCalbedexMeWidgetIds();
                            if (calbedexMeWidgetIds != null) {
                                ApiCalbedexMePlatformWidgetIds android1 = calbedexMeWidgetIds.getAndroid();
                                ApiCalbedexMeDeviceTypeWidgetIds phone;
                                DeviceWidgetIds phoneWidgetIds;
                                // The phone ids are read from the Android platform part. withAds
                                // and noAds may be null individually.
                                if (android1 != null && (phone = android1.getPhone()) != null) {
                                    Integer withAds = phone.getWithAds();
                                    Integer noAds = phone.getNoAds();
                                    phoneWidgetIds = new DeviceWidgetIds(withAds, noAds);
                                } else {
                                    phoneWidgetIds = null;
                                }
                                // The tablet ids are read from the same platform part separately,
                                // so a config can give phone ids, tablet ids, both or neither.
                                DeviceWidgetIds tabletWidgetIds = null;
                                ApiCalbedexMePlatformWidgetIds android2 = calbedexMeWidgetIds.getAndroid();
                                if (android2 != null) {
                                    ApiCalbedexMeDeviceTypeWidgetIds tablet = android2.getTablet();
                                    if (tablet != null) {
                                        Integer withAds = tablet.getWithAds();
                                        Integer noAds = tablet.getNoAds();
                                        tabletWidgetIds = new DeviceWidgetIds(withAds, noAds);
                                    }
                                }
                                // The platform object is always created here, even when both
                                // device entries are null.
                                PlatformWidgetIds platformWidgetIds = new PlatformWidgetIds(phoneWidgetIds, tabletWidgetIds);
                                String id = apiFeedItem.getId();
                                String displayName = apiFeedItem.getDisplayName();
                                mappedItem = new CalbedexWidget(id, platformWidgetIds, displayName);
                            }
                            break;
                        }
                    case 21:
                        {
                            // Case 21 has the same id, children and display-name rules as case 13
                            // and also carries the parent ressort id. Its teaser children are
                            // styled LOCAL_RESSORT_MODULE because of the parent check above.
                            String id = apiFeedItem.getId();
                            if (id != null) {
                                if (StringChecks.isBlank(id)) {
                                    id = null;
                                }
                                if (id == null) {
                                    break;
                                }
                                List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                                if (childItems != null) {
                                    ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                    String displayName = apiFeedItem.getDisplayName();
                                    if (displayName != null) {
                                        if (StringChecks.isBlank(displayName)) {
                                            displayName = null;
                                        }
                                        if (displayName == null) {
                                            break;
                                        }
                                        ArrayList childList = new ArrayList<>();
                                        for (Object obj : mapFeedItems) {
                                            if (obj instanceof ChildItem) {
                                                childList.add(obj);
                                            }
                                        }
                                        String parentRessortId = apiFeedItem.getParentRessortId();
                                        mappedItem = new RessortWidgetItem(id, displayName, parentRessortId, childList);
                                    }
                                }
                            }
                            break;
                        }
                    case 22:
                        {
                            // Case 22 is built whenever children are present. Teaser children
                            // under it become LOCAL_THEME_PACKAGE_TEASER, or WEB for TICKER
                            // teasers.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                String displayName = apiFeedItem.getDisplayName();
                                // The HTML is taken from details when details is present, and the
                                // URL from the item itself.
                                ApiFeedItemDetails details = apiFeedItem.getDetails();
                                String html = details != null ? details.getHtml() : null;
                                String url = apiFeedItem.getUrl();
                                mappedItem = new ThemeItem(id, childList, displayName, html, url);
                            }
                            break;
                        }
                    case 23:
                        {
                            // Case 23 keeps only teaser children, with the id and display name
                            // passed through unchanged.
                            List<ApiFeedItem> childItems = apiFeedItem.getChildItems();
                            if (childItems != null) {
                                ArrayList mapFeedItems = mapFeedItems(childItems, itemType);
                                String id = apiFeedItem.getId();
                                ArrayList childList = new ArrayList<>();
                                for (Object obj : mapFeedItems) {
                                    if (obj instanceof ChildItem) {
                                        childList.add(obj);
                                    }
                                }
                                String displayName = apiFeedItem.getDisplayName();
                                mappedItem = new VideoItem(id, displayName, childList);
                            }
                            break;
                        }
                    default:
                        WhenBranches.noBranchMatched();
                        return null;
                }
            }
            // Every branch that could not build an item leaves mappedItem null, so only successful
            // mappings are added, in source order.
            if (mappedItem != null) {
                arrayList.add(mappedItem);
            }
        }
        return arrayList;
    }

    /**
     * Maps the config's main slider list, then its optional list, through mapNavigationSliderItem
     * and returns them joined in that order. A null list counts as empty. For example, 3 main
     * items with one rejected and 2 optional items give 4 items: the 2 main ones first, then the 2
     * optional ones.
     */
    public static final ArrayList mapSliderItems(ApiDynamicNewsConfig apiDynamicNewsConfig) {
        Iterable sliderItems = apiDynamicNewsConfig.getSliderItems();
        ArrayList list = null;
        Collection collection;
        // Entries for which mapNavigationSliderItem returns null (unsupported type, or missing
        // name or id) are dropped.
        if (sliderItems != null) {
            ArrayList arrayList = new ArrayList<>();
            collection = arrayList;
            for (ApiNavigationSliderItem item : (Iterable<ApiNavigationSliderItem>) sliderItems) {
                NavSliderItem mapNavigationSliderItem = mapNavigationSliderItem(item);
                if (mapNavigationSliderItem != null) {
                    arrayList.add(mapNavigationSliderItem);
                }
            }
        } else {
            collection = null;
        }
        // A null main list is replaced by the empty list, so the join below always has a left
        // operand.
        Collection emptyList = CollectionsKt.emptyList();
        if (collection == null) {
            collection = emptyList;
        }
        // The optional list goes through the same mapper and filters as the main list.
        Iterable optionalSliderItems = apiDynamicNewsConfig.getOptionalSliderItems();
        if (optionalSliderItems != null) {
            list = new ArrayList<>();
            for (ApiNavigationSliderItem item : (Iterable<ApiNavigationSliderItem>) optionalSliderItems) {
                NavSliderItem mapNavigationSliderItem = mapNavigationSliderItem(item);
                if (mapNavigationSliderItem != null) {
                    list.add(mapNavigationSliderItem);
                }
            }
        }
        // The join returns a new list, and neither the collection nor list is modified.
        return (ArrayList) CollectionsKt.plus(collection, list != null ? list : emptyList);
    }
}
