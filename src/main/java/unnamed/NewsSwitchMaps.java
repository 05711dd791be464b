/*
 * Builds, at class load, int tables indexed by ordinal that let switches over three news API enums
 * and ReportKind branch on small fixed case numbers. Each table is sized to the enum's run-time
 * values() and gets a 1-based case number for each listed constant, leaving 0 elsewhere, so 0
 * means no case of its own. Every assignment has its own try block catching NoSuchFieldError. A
 * constant missing from the enum at run time therefore leaves only its own slot at 0 instead of
 * failing class initialization.
 */
package unnamed;

import net.synevio.components.network.model.news.ApiFeedItemType;
import net.synevio.components.network.model.news.ApiNavigationType;
import net.synevio.components.network.model.news.ApiTeaserType;

/**
 * Ordinal lookup tables used by switches over the news API enums.
 */
public abstract class NewsSwitchMaps {
    /**
     * Indexed by ordinal(): whatever ordinal RESSORT_OVERVIEW has, the slot at that index holds 2,
     * and a switch reading the table branches on that 2.
     */
    public static final int[] $SwitchMap$net$faz$components$network$model$news$ApiNavigationType;
    public static final int[] $SwitchMap$net$faz$components$network$model$news$ApiFeedItemType;
    public static final int[] $SwitchMap$net$faz$components$network$model$news$ApiTeaserType;
    /**
     * Only ERROR_REPORT gets a case number; every other ReportKind constant reads 0 and takes the
     * default branch.
     */
    public static final int[] $SwitchMap$unnamed$ReportKind;

    static {
        // Sizing from values() at run time gives constants added later a slot holding 0 rather
        // than an out-of-bounds index.
        int[] navigationMap = new int[ApiNavigationType.values().length];
        try {
            // Any switch reading this table branches on these numbers, so changing a number here
            // without changing its case label would route a constant to the wrong case.
            navigationMap[ApiNavigationType.RESSORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A caught NoSuchFieldError is discarded without logging, so a renamed constant shows up
        // only as its slot staying 0.
        try {
            navigationMap[ApiNavigationType.RESSORT_OVERVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The table reaches its static field only after all of its slots are filled.
        $SwitchMap$net$faz$components$network$model$news$ApiNavigationType = navigationMap;
        // Feed item types get cases 1 through 23 in the order listed here, which need not match
        // the enum's declaration order, so ordinals and case numbers can differ.
        int[] feedItemMap = new int[ApiFeedItemType.values().length];
        try {
            feedItemMap[ApiFeedItemType.ADOBE_TARGET_WIDGET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.ADVERTISING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.ARTICLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.ARTICLE_BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.ARTICLE_WIDGET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.BETTER_LIFE_MODULE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.BETTER_LIFE_TEASER_BUNDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.COMMENTARY_WIDGET.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.INSET_WIDGET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.NEW_ARTICLES_WIDGET.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.PLUS_WIDGET.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.PREMIUM_RESSORT_MODULE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.PREMIUM_WIDGET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.PURCHASE_COMPASS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.RESSORT_INTRODUCTION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.SNACKS_CONTENT_WIDGET.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.SNACKS_DYNAMIC_WIDGET.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.SNACKS_FILTER_WIDGET.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.CALBEDEX_ME_WIDGET.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.SUB_RESSORT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.THEME_PACKAGE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            feedItemMap[ApiFeedItemType.VIDEO_WIDGET.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$faz$components$network$model$news$ApiFeedItemType = feedItemMap;
        // Teaser types get cases 1 through 20 the same way, and a teaser type not listed here
        // reads 0.
        int[] teaserMap = new int[ApiTeaserType.values().length];
        try {
            teaserMap[ApiTeaserType.BETTER_LIFE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.DEFAULT_SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.COMPACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.MISSED_TEASER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.COMPACT_AUTHOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.TOP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.TOP_PORTRAIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.BREAKING_NEWS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.TICKER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.COMMENTARY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.EXTENDED_COMMENTARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.INSET_SLIDER_TEASER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.TOP_1_BEGLEITARTIKEL_TEASER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.NEW_ARTICLE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.BILDPLATZ.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.BETTER_LIFE_BILDPLATZ.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.TOP_HTML.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            teaserMap[ApiTeaserType.MORE_CONTENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$faz$components$network$model$news$ApiTeaserType = teaserMap;
        int[] reportMap = new int[ReportKind.values().length];
        try {
            reportMap[ReportKind.ERROR_REPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // No table is written after this block, though the public fields leave the array elements
        // open to change.
        $SwitchMap$unnamed$ReportKind = reportMap;
    }
}
