/*
 * Fills a MenuState's item list from app configuration. addRessortItems fetches the configured
 * menu and appends start-page, ressort, expandable-ressort and subressort entries; addStaticItems
 * turns configured static links into entries according to the link's runtime type;
 * addSubscriptionLink appends one paywall entry for supported paywall types. All three append to
 * menuState.items in place, so the final menu order follows the order in which a caller invokes
 * them and the order of the configured lists. The shared icon table resolves configured icon names
 * to drawable resources for static entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.synevio.FAZ.R;
import net.synevio.components.entities.appconfig.AppConfigMenu;
import net.synevio.faz.NetApplication;

public abstract class AppMenuBuilder {
    /**
     * Static items look up their drawable here by the icon name from the configuration; a name
     * absent from the table yields a null icon id, per the Map contract.
     */
    public static final Map<String, Integer> iconResIdByName = MapFactory.fromPairs(new KeyValue[]{new KeyValue("pro-digitalwirtschaft", Integer.valueOf(R.drawable.ic_pro_digital_economy)), new KeyValue("pro-weltwirtschaft", Integer.valueOf(R.drawable.ic_pro_world_economy)), new KeyValue("pro-einspruch", Integer.valueOf(R.drawable.ic_pro_einspruch)), new KeyValue("pro-finanzen", Integer.valueOf(R.drawable.ic_pro_finances)), new KeyValue("newsletter", Integer.valueOf(R.drawable.ic_brief)), new KeyValue("", Integer.valueOf(R.drawable.ic_fplus_black_on_grey_24dp)), new KeyValue("data-visualization", Integer.valueOf(R.drawable.ic_media_badge_interactive_outlined)), new KeyValue("video", Integer.valueOf(R.drawable.ic_play_black_outline)), new KeyValue("fotografie", Integer.valueOf(R.drawable.ic_image_button_gallery)), new KeyValue("games", Integer.valueOf(R.drawable.ic_game)), new KeyValue("wall-street-journal", Integer.valueOf(R.drawable.ic_wall_street_journal))});

    /**
     * Walks the configured ressorts in order and appends one or more entries per ressort; z
     * decides whether the start page appears at all, and map holds the expanded state per ressort
     * id.
     */
    public static final void addRessortItems(MenuState menuState, AppConfigSource configSource, Map<String, Boolean> map, boolean z) {
        // Throws a NullPointerException on a null menuState before any loading starts; the same
        // holds for map below.
        menuState.getClass();
        ArrayList arrayList = menuState.items;
        map.getClass();
        // The menu is fetched through CommonUtils.runBlockingWithContext on
        // AppDispatchers.background; a null menu or a null ressort list adds nothing.
        AppConfigMenu appConfigMenu = (AppConfigMenu) CommonUtils.runBlockingWithContext(AppDispatchers.background, new MenuLoadBlock(configSource, null, (byte) 1));
        if (appConfigMenu != null) {
            List<AppConfigMenu.RessortMenuItem> ressorts = appConfigMenu.getRessorts();
            if (ressorts != null) {
                for (AppConfigMenu.RessortMenuItem ressortMenuItem : ressorts) {
                    // The start page becomes a home entry with the ic_home icon and empty
                    // navigation titles, but only when z is true; otherwise it is skipped
                    // entirely.
                    if (ressortMenuItem.isStartPage()) {
                        if (z) {
                            arrayList.add(new MenuEntry(new AdapterMethod(new PageNavigationRequest(new StringTitle(""), new StringTitle(""), null, 12)), null, ressortMenuItem.getTitle(), Integer.valueOf(R.drawable.ic_home), true));
                        }
                    } else if (ressortMenuItem.getSubressorts().isEmpty()) {
                        // A ressort without subressorts becomes a plain entry that navigates by
                        // its own id.
                        arrayList.add(new RessortEntry(new AdapterMethod(new PageNavigationRequest(new StringTitle(ressortMenuItem.getId()), new StringTitle(""), null, 12)), ressortMenuItem.getId(), ressortMenuItem.getTitle()));
                    } else {
                        // Expansion state comes from the caller's map keyed by ressort id; an id
                        // missing from the map counts as collapsed.
                        boolean booleanValue = map.getOrDefault(ressortMenuItem.getId(), Boolean.FALSE).booleanValue();
                        arrayList.add(new ExpandableRessortEntry(new AdapterMethod(new PageNavigationRequest(new StringTitle(ressortMenuItem.getId()), new StringTitle(""), null, 12)), ressortMenuItem.getId(), ressortMenuItem.getTitle(), booleanValue));
                        // Children are emitted only for expanded ressorts and sit directly after
                        // their parent. Example: with map {"a"→true} and ressort a having two
                        // subressorts, the output is the expandable a entry followed by two
                        // SubressortEntry items; with a missing from the map, only the expandable
                        // entry is added.
                        if (booleanValue) {
                            List<AppConfigMenu.RessortMenuItem> subressorts = ressortMenuItem.getSubressorts();
                            ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(subressorts, 10));
                            for (AppConfigMenu.RessortMenuItem subressortMenuItem : subressorts) {
                                // Each child navigates with its own id as the first title and the
                                // parent's id and title as the second, and also records the parent
                                // id.
                                arrayList2.add(new SubressortEntry(new AdapterMethod(new PageNavigationRequest(new StringTitle(subressortMenuItem.getId()), new StringTitle(ressortMenuItem.getId()), ressortMenuItem.getTitle(), 8)), subressortMenuItem.getId(), ressortMenuItem.getId(), subressortMenuItem.getTitle()));
                            }
                            // The children are collected first and then added in one call, keeping
                            // them contiguous right after the parent.
                            arrayList.addAll(arrayList2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one entry per static item in list order, picking the target by the runtime type of
     * the item's link; an item whose link is null adds nothing.
     */
    public static final void addStaticItems(MenuState menuState, List<AppConfigMenu.StaticMenuItem> list) {
        ArrayList arrayList = menuState.items;
        // Throws on a null list before any entry is added.
        list.getClass();
        for (AppConfigMenu.StaticMenuItem staticMenuItem : list) {
            if (staticMenuItem.getLink() instanceof DeeplinkItem) {
                Object link = staticMenuItem.getLink();
                String str = null;
                DeeplinkItem deeplinkItem = link instanceof DeeplinkItem ? (DeeplinkItem) link : null;
                if (deeplinkItem != null) {
                    UrlTarget urlTarget = new UrlTarget(deeplinkItem.getUrl());
                    String name = staticMenuItem.getName();
                    AppConfigMenu.Icon icon = staticMenuItem.getIcon();
                    if (icon != null) {
                        str = icon.getName();
                    }
                    // The icon name, or null when the item has no icon, is looked up in
                    // iconResIdByName.
                    arrayList.add(new MenuEntry(urlTarget, null, name, iconResIdByName.get(str), true));
                }
            } else if (staticMenuItem.getLink() instanceof SpecialMenuLink) {
                Object link2 = staticMenuItem.getLink();
                SpecialMenuLink specialMenuLink = link2 instanceof SpecialMenuLink ? (SpecialMenuLink) link2 : null;
                if (specialMenuLink != null) {
                    String key = specialMenuLink.getKey();
                    // DefaultMenuTarget.INSTANCE stays the target when the key is null or matches
                    // no SpecialLink.
                    ArticleActionEvent articleActionEvent = DefaultMenuTarget.INSTANCE;
                    if (key != null) {
                        SpecialLink.Companion.getClass();
                        // Linear search over SpecialLink.all for the first link whose key equals
                        // this key.
                        Iterator it = SpecialLink.all.iterator();
                        Object candidate;
                        while (true) {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            } else {
                                candidate = it.next();
                                if (((SpecialLink) candidate).key.equals(key)) {
                                    break;
                                }
                            }
                        }
                        SpecialLink specialLink = (SpecialLink) candidate;
                        if (specialLink != null) {
                            // Ordinal 0 maps to SpecialTarget.INSTANCE and ordinal 1 to a fixed
                            // URL target; any other ordinal goes to Unreachable.throwUnsupported.
                            int ordinal = specialLink.ordinal();
                            if (ordinal == 0) {
                                articleActionEvent = SpecialTarget.INSTANCE;
                            } else if (ordinal != 1) {
                                Unreachable.throwUnsupported();
                                return;
                            } else {
                                articleActionEvent = new UrlTarget("https://mein.news.example/app/spiele");
                            }
                        }
                    }
                    String name2 = staticMenuItem.getName();
                    AppConfigMenu.Icon icon2 = staticMenuItem.getIcon();
                    arrayList.add(new MenuEntry(articleActionEvent, null, name2, iconResIdByName.get(icon2 != null ? icon2.getName() : null), true));
                }
            } else if (staticMenuItem.getLink() instanceof RessortMenuLink) {
                Object link3 = staticMenuItem.getLink();
                RessortMenuLink ressortMenuLink = link3 instanceof RessortMenuLink ? (RessortMenuLink) link3 : null;
                if (ressortMenuLink != null) {
                    // Ressort links navigate by ressort id; the last constructor flag is false
                    // only when the item's name is empty.
                    AdapterMethod adapterMethod = new AdapterMethod(new PageNavigationRequest(new StringTitle(ressortMenuLink.getRessortId()), new StringTitle(""), null, 4));
                    String name3 = staticMenuItem.getName();
                    AppConfigMenu.Icon icon3 = staticMenuItem.getIcon();
                    Map<String, Integer> map = iconResIdByName;
                    arrayList.add(new MenuEntry(adapterMethod, null, name3, map.get(icon3 != null ? icon3.getName() : null), !Objects2.isEqual(staticMenuItem.getName(), "")));
                }
            } else if (staticMenuItem.getLink() instanceof SectionMenuLink) {
                Object link4 = staticMenuItem.getLink();
                SectionMenuLink sectionMenuLink = link4 instanceof SectionMenuLink ? (SectionMenuLink) link4 : null;
                if (sectionMenuLink != null) {
                    // Section links leave the first title empty and put the section id in the
                    // second, and always pass false as the last flag.
                    AdapterMethod adapterMethod2 = new AdapterMethod(new PageNavigationRequest(new StringTitle(""), new StringTitle(sectionMenuLink.getSectionId()), null, 12));
                    String name4 = staticMenuItem.getName();
                    AppConfigMenu.Icon icon4 = staticMenuItem.getIcon();
                    Map<String, Integer> map2 = iconResIdByName;
                    arrayList.add(new MenuEntry(adapterMethod2, null, name4, map2.get(icon4 != null ? icon4.getName() : null), false));
                }
            } else if (staticMenuItem.getLink() != null) {
                // A non-null link of any other type is rejected through
                // Unreachable.throwUnsupported.
                Unreachable.throwUnsupported();
                return;
            }
        }
    }

    /**
     * Adds one subscription entry whose label is a string resource chosen by paywall ordinal: 0
     * selects menu_subscribe_fplus and 3 selects menu_subscribe_premium.
     */
    public static final void addSubscriptionLink(MenuState menuState, PaywallType paywallType) {
        int i;
        int ordinal = paywallType.ordinal();
        if (ordinal == 0) {
            i = R.string.menu_subscribe_fplus;
        } else if (ordinal != 3) {
            String message = "Unsupported PaywallType for subscription link: " + paywallType;
            Logger2 logger = LoggerHolder.logger;
            logger.tag(MenuState.class.getSimpleName());
            logger.log(null, message);
            return;
        } else {
            i = R.string.menu_subscribe_premium;
        }
        PaywallTarget paywallTarget = new PaywallTarget(paywallType);
        Integer valueOf = Integer.valueOf(i);
        MenuStyle menuStyle = MenuStyle.DEFAULT;
        SubscriptionState subscriptionState = ((NetApplication) AppContext.get()).appComponent.subscriptionState;
        // Unlike the static entries, the label goes into the resource-id slot with a null name,
        // and the icon is fixed regardless of paywall type.
        menuState.items.add(new MenuEntry(paywallTarget, valueOf, null, Integer.valueOf(R.drawable.ic_fplus_black_on_grey_24dp), false));
    }
}
