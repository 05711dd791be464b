/*
 * Holds fixed sample data for previewing the ressort screens: single feed items, widgets built
 * from them, and two complete screen states. Articles come from the shared screens PreviewData,
 * and snack filters come from the snacks-filter PreviewData. Kotlin initializes an object's
 * properties from top to bottom. Each widget or state therefore has to be declared below every val
 * it references, or it would read that val before it is set. ressortScreenState sits at the end
 * and gathers most of the items into one feed list, while ressortPagerScreenState builds its
 * ressorts from a private template.
 */
package net.synevio.components.screens.ressorts.components.preview

import net.synevio.components.entities.common.Link
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.screens.PreviewData as ScreensPreviewData
import net.synevio.components.screens.ressorts.state.ArticleWithCommentCount
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.screens.ressorts.state.RessortScreenState
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.ressorts.state.ThemePackageItem
import net.synevio.components.screens.ressorts.state.TopWidgetItem
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.snacksfilter.components.PreviewData as SnacksFilterPreviewData

object PreviewData {

    /**
     * Every single teaser here shares the same id and the same article and differs only in
     * teaserType, so a preview shows each type's layout with identical content.
     */
    val bildplatzTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.BILDPLATZ,
    )

    val breakingNewsTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.BREAKING_NEWS,
    )
    val compactTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.COMPACT,
    )
    val defaultTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.DEFAULT,
    )
    val moreContentTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.MORE_CONTENT,
    )

    /**
     * Despite its name, this teaser uses the DEFAULT_NO_IMAGE type; newArticlesWidget below
     * repeats it as all of its children.
     */
    val newArticlesTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.DEFAULT_NO_IMAGE,
    )

    val webTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.WEB,
    )

    /**
     * The four purchase compass items each carry a distinct id, title, overline, teaser text,
     * image and target URL, and purchaseCompass below lists them in numeric order, so all four
     * must stay declared above it.
     */
    val purchaseCompassItem1 = UiFeedItem.PurchaseCompassItem(
        id = "purchaseCompassItem1",
        title = "Ein Genuss: Die schönsten Pendelleuchten für den Esstisch",
        overline = "Speisen im richtigen Licht",
        teaser = "Gutes Licht über dem Esstisch ist eines der wichtigsten Einrichtungsdetails im Zuhause. Die Form des Tischs, die Größe des Raums und viele weitere Faktoren bestimmen die Wahl. Wir stellen unsere Favoriten vor.",
        imageUrl = "https://media0.news.example/ext-img/c439/kaufkompass/wp-content/uploads/2025/08/haengelampen-esstisch-fh-clam-large-pendant-1024x576.jpg.webp",
        url = "https://www.news.example/kaufkompass/ratgeber/die-schoensten-haengelampen-fuer-den-esstisch",
    )

    val purchaseCompassItem2 = UiFeedItem.PurchaseCompassItem(
        id = "purchaseCompassItem2",
        title = "Die beste Eismaschine",
        overline = "Frisches Eis für Zuhause",
        teaser = "Eine Kugel Eis bei der Eisdiele ist zwar lecker, wird aber immer teurer. Da kann es sich direkt lohnen, die Sache selbst in die Hand zu nehmen: mit einer Eismaschine. Damit hat man zudem freie Geschmackswahl.",
        imageUrl = "https://media0.news.example/ext-img/c576/kaufkompass/wp-content/uploads/2022/05/eismaschinen-aufmacher1-e1651845696130-1024x576.jpg.webp",
        url = "https://www.news.example/kaufkompass/test/die-beste-eismaschine",
    )

    val purchaseCompassItem3 = UiFeedItem.PurchaseCompassItem(
        id = "purchaseCompassItem3",
        title = "Der beste Barttrimmer",
        overline = "Gepflegte Gesichter",
        teaser = "Wer schön sein will, muss stylen – so oder so ähnlich heißt es im Volksmund. Da bilden Bärte keine Ausnahme. Schließlich sind sie beliebt wie lange nicht mehr. Entsprechend groß ist das Angebot an Geräten zur Bartpflege.",
        imageUrl = "https://media0.news.example/ext-img/c576/kaufkompass/wp-content/uploads/2020/09/barttrimmer-aufmacher_0001-1024x576.jpg.webp",
        url = "https://www.news.example/kaufkompass/test/der-beste-barttrimmer"
    )

    val purchaseCompassItem4 = UiFeedItem.PurchaseCompassItem(
        id = "purchaseCompassItem4",
        title = "Die beste mobile Klimaanlage",
        overline = "Kühle Kisten",
        teaser = "Wenn die Sommerhitze in der Wohnung steht und das Blut kurz vor dem Siedepunkt ist, sehnt man sich nur noch nach erlösender Abkühlung. Linderung sollen mobile Klimaanlagen schaffen, doch welche kann das wirklich?",
        imageUrl = "https://media0.news.example/ext-img/c576/kaufkompass/wp-content/uploads/2022/07/mobile-klimagerat-aufmacher-002-1024x576.jpg.webp",
        url = "https://www.news.example/kaufkompass/test/die-beste-mobile-klimaanlage",
    )

    /**
     * Reused with the LOCAL_RESSORT_MODULE type as the four children of plusWidget,
     * premiumRessortModule and ressortWidget.
     */
    val ressortWidgetTeaser = UiFeedItem.Teaser(
        id = "1.9207113",
        article = ScreensPreviewData.article,
        teaserType = TeaserType.LOCAL_RESSORT_MODULE,
    )

    /**
     * The html field holds a complete static document with one lorem-ipsum paragraph;
     * premiumWidget repeats the same markup in its adobeTargetHtml field.
     */
    val adobeTargetWidget = UiFeedItem.AdobeTargetWidget(
        id = "adobeTarget1",
        html = "<html><body><p>Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint obcaecat cupiditat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.</p></body></html>",
    )

    /**
     * List(6) runs its lambda once per index, so this yields six separate ArticleWithCommentCount
     * objects, each wrapping the same article with a fixed count of 10.
     */
    val commentaryWidget = UiFeedItem.CommentaryWidget(
        id = "commentaryWidget1",
        articles = List(6) {
            ArticleWithCommentCount(
                article = ScreensPreviewData.article,
                commentCount = 10,
            )
        },
    )

    /**
     * Seven entries that all point to the same article reference, flagged with isEditorialContent
     * = false.
     */
    val insetWidget = UiFeedItem.InsetWidget(
        id = "insetWidget1",
        displayName = "Reisemarkt",
        isEditorialContent = false,
        articles = List(7) { ScreensPreviewData.article },
    )

    /**
     * The children list holds the same newArticlesTeaser instance four times, so this val depends
     * on newArticlesTeaser being initialized first.
     */
    val newArticlesWidget = UiFeedItem.RessortWidget(
        id = "newArticlesWidget1",
        type = RessortWidgetType.NewArticles(
            children = List(4) { newArticlesTeaser },
        ),
    )

    /**
     * The widget id and the ressortId passed to FPlus are the same string here.
     */
    val plusWidget = UiFeedItem.RessortWidget(
        id = "2.4113",
        type = RessortWidgetType.FPlus(
            children = List(4) { ressortWidgetTeaser },
            ressortId = "2.4113",
        ),
    )

    /**
     * The title string contains an embedded newline, so this module supplies a two-line title; it
     * is paired with the DIGITAL_ECONOMY news topic.
     */
    val premiumRessortModule = UiFeedItem.RessortWidget(
        id = "12345",
        type = RessortWidgetType.Premium(
            title = RessortWidgetType.Title.Text("M.Z. PRO Einspruch\nUnsere Partner"),
            children = List(4) { ressortWidgetTeaser },
            newsTopic = NewsTopic.DIGITAL_ECONOMY,
        ),
    )

    /**
     * Four ThemePackageItem children, all of the LOCAL_PREMIUM_WIDGET_TEASER type, are combined
     * with four topic links, each pairing a display name with a lowercase topicId, plus the same
     * HTML body that adobeTargetWidget uses.
     */
    val premiumWidget = UiFeedItem.PremiumWidget(
        id = "premiumWidget1",
        children = listOf(
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
            ),
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
            ),
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
            ),
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
            ),
        ),
        links = listOf(
            Link.Topic(
                displayName = "Digitalwirtschaft",
                topicId = "digitalwirtschaft",
            ),
            Link.Topic(
                displayName = "Finanzen",
                topicId = "finanzen",
            ),
            Link.Topic(
                displayName = "Einspruch",
                topicId = "einspruch",
            ),
            Link.Topic(
                displayName = "Weltwirtschaft",
                topicId = "weltwirtschaft",
            ),
        ),
        adobeTargetHtml = "<html><body><p>Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint obcaecat cupiditat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.</p></body></html>",
    )

    /**
     * Both the title and the subtitle are plain Title.Text values, and the children are the four
     * purchaseCompassItem vals from above in numeric order.
     */
    val purchaseCompass = UiFeedItem.RessortWidget(
        id = "purchaseCompass1",
        type = RessortWidgetType.PurchaseCompass(
            title = RessortWidgetType.Title.Text(text = "Kaufkompass"),
            subtitle = RessortWidgetType.Title.Text(text = "Das Kaufkompass-Team arbeitet unabhängig von der Redaktion der Muster-Zeitung."),
            children = listOf(
                purchaseCompassItem1,
                purchaseCompassItem2,
                purchaseCompassItem3,
                purchaseCompassItem4,
            ),
        ),
    )

    /**
     * The introduction supplies a short title, a one-line description and a longer HTML body, so
     * all three text slots have content.
     */
    val ressortIntroduction = UiFeedItem.RessortIntroduction(
        id = "ressortIntroduction1",
        title = "Lorem ipsum dolor sit amet",
        description = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
        html = "<html><body><p>Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint obcaecat cupiditat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.</p></body></html>",
    )

    /**
     * A Generic ressort widget with a text title and four copies of ressortWidgetTeaser.
     */
    val ressortWidget = UiFeedItem.RessortWidget(
        id = "1.2345",
        type = RessortWidgetType.Generic(
            title = RessortWidgetType.Title.Text("Karriere & Hochschule"),
            children = List(4) { ressortWidgetTeaser },
        ),
    )

    /**
     * Six copies of the shared snacks article, shown under the same title string that
     * snacksFilterWidget uses.
     */
    val snacksContentWidget = UiFeedItem.SnacksContentWidget(
        id = "snacksContentWidget1",
        title = "Meine M.Z.",
        articles = List(6) { ScreensPreviewData.snacksArticle },
    )

    /**
     * The selected set holds only the first filter's id. first() throws if
     * SnacksFilterPreviewData.filters is empty. Because filterId is nullable, a null id falls back
     * to 0, so a first filter without an id gives setOf(0).
     */
    val snacksFilterWidget = UiFeedItem.SnacksFilterWidget(
        id = "snacksFilterWidget1",
        title = "Meine M.Z.",
        subtitle = "Wählen Sie Ihre Lieblingsthemen und finden fortan passende Beiträge unter \"Meine M.Z.\"",
        filters = SnacksFilterPreviewData.filters,
        selectedFilterIds = setOf(SnacksFilterPreviewData.filters.first().filterId ?: 0)
    )

    /**
     * Both the phone and the tablet id are supplied, so the widget can be previewed with either
     * value.
     */
    val calbedexMeWidget = UiFeedItem.CalbedexMeWidget(
        id = "1.10569436",
        widgetIdPhone = 9978,
        widgetIdTablet = 10030,
        displayName = "Schon gesehen?",
    )

    /**
     * The bundle's teaserType matches the type of its children: four COMPACT teasers here and six
     * DEFAULT teasers in teaserBundleDefault below.
     */
    val teaserBundleCompact = UiFeedItem.TeaserBundle(
        id = "teaserBundle1",
        teasers = List(4) { compactTeaser },
        teaserType = TeaserType.COMPACT,
    )

    val teaserBundleDefault = UiFeedItem.TeaserBundle(
        id = "teaserBundle2",
        teasers = List(6) { defaultTeaser },
        teaserType = TeaserType.DEFAULT,
    )

    /**
     * Mixes two LOCAL_THEME_PACKAGE_TEASER items with one WEB item, so the package contains
     * children of two teaser types.
     */
    val themePackage = UiFeedItem.ThemePackage(
        id = "themePackage1",
        children = listOf(
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.LOCAL_THEME_PACKAGE_TEASER,
            ),
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.LOCAL_THEME_PACKAGE_TEASER,
            ),
            ThemePackageItem(
                article = ScreensPreviewData.article,
                teaserType = TeaserType.WEB,
            ),
        ),
        displayName = "Angriff auf die Ukraine",
        html = "<html><body><p>Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.</p></body></html>",
        url = "https://www.news.example",
    )

    /**
     * The children list starts with one TopTeaser and is followed by four CompanionTeaser entries,
     * all built from the same article.
     */
    val topWidget = UiFeedItem.TopWidget(
        id = "topWidget1",
        children = listOf(
            TopWidgetItem.TopTeaser(
                article = ScreensPreviewData.article,
            ),
            TopWidgetItem.CompanionTeaser(
                article = ScreensPreviewData.article,
            ),
            TopWidgetItem.CompanionTeaser(
                article = ScreensPreviewData.article,
            ),
            TopWidgetItem.CompanionTeaser(
                article = ScreensPreviewData.article,
            ),
            TopWidgetItem.CompanionTeaser(
                article = ScreensPreviewData.article,
            ),
        ),
    )

    /**
     * A video widget with a single article and a fixed display name.
     */
    val videoWidget = UiFeedItem.VideoWidget(
        id = "videoWidget1",
        displayName = "Videos",
        article = ScreensPreviewData.article,
    )

    /**
     * Eighteen feed entries in display order, passed positionally with null and false as the
     * remaining arguments. bildplatzTeaser appears twice in a row, so one instance fills two
     * positions. premiumRessortModule, premiumWidget, calbedexMeWidget, webTeaser and
     * moreContentTeaser are not in this list. Since this val reads most of the vals above, it must
     * stay below all of them.
     */
    val ressortScreenState = RessortScreenState.Data(
        listOf(
            breakingNewsTeaser,
            newArticlesWidget,
            ressortIntroduction,
            topWidget,
            teaserBundleDefault,
            adobeTargetWidget,
            commentaryWidget,
            teaserBundleCompact,
            themePackage,
            bildplatzTeaser,
            bildplatzTeaser,
            snacksFilterWidget,
            snacksContentWidget,
            plusWidget,
            videoWidget,
            ressortWidget,
            insetWidget,
            purchaseCompass,
        ),
        null,
        false,
    )

    /**
     * Template ressort built from positional arguments; it is private and is read only through
     * copy() in ressortPagerScreenState.
     */
    private val ressort = Ressort(
        "1",
        "Ressort 1",
        "https://www.news.example/aktuell/",
        true,
        null,
        emptyList(),
        "",
    )

    /**
     * The (1..8) range maps to eight ressorts. Each copy overrides only id and name, for example
     * it = 3 gives id "3" and name "Ressort 3", and takes every other field from the template. The
     * remaining constructor arguments are fixed at false, an empty string, three nulls and false.
     */
    val ressortPagerScreenState = RessortPagerScreenState.Data(
        false,
        (1..8).map { ressort.copy(id = "$it", name = "Ressort $it") },
        "",
        null,
        null,
        null,
        false,
    )
}
