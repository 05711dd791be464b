/*
 * Supplies fixed sample content: a ladder of filler strings of growing length, an HTML wrapper
 * around the longest one, one fully populated full article with German-language sample text, and a
 * short teaser article derived from it. Everything sits in one singleton object. The string
 * members are compile-time constants, while the two article values are built when the object is
 * initialized. The teaser comes from a private extension that copies the shared teaser fields of
 * the full article and adds a fixed origin, so it mirrors whatever the full article holds. For
 * that reason the full article must be initialized before the conversion runs.
 */
package net.synevio.components.screens

import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Footer
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.entities.article.ImageUrls
import net.synevio.components.entities.article.SnacksOrigin
import net.synevio.components.entities.article.TeaserBadge
import net.synevio.components.entities.article.TeaserIllustration
import net.synevio.components.entities.article.Tokens
import net.synevio.components.entities.article.TrackingData
import net.synevio.components.entities.article.UserComment
import net.synevio.components.entities.common.AdobeData
import net.synevio.components.entities.user.FazPermission

/**
 * As a Kotlin object, its non-const values are created once, on the first access to a member that
 * isn't const. Const members are inlined at their use sites, so reading them does not trigger
 * creation of the two article values.
 */
object PreviewData {
    /**
     * Holds the same text as the id passed literally as the first argument of article, but article
     * does not reference this constant. Changing one therefore leaves the other as it was.
     */
    const val ARTICLE_ID = "1.9207113"
    /**
     * Shortest rung of the filler ladder, at 11 characters. Each longer constant below starts with
     * the exact text of the one before it, so every rung is a prefix of the next.
     */
    const val LOREM_IPSUM_XXS = "Lorem ipsum"
    /**
     * Adds three words to the XXS text, giving 26 characters instead of 11.
     */
    const val LOREM_IPSUM_XS = "Lorem ipsum dolor sit amet"
    /**
     * Extends XS by ", consectetur adipisici elit", which is 28 characters, for a total of 54.
     */
    const val LOREM_IPSUM_S = "Lorem ipsum dolor sit amet, consectetur adipisici elit"
    /**
     * Extends S by ", sed eiusmod tempor incidunt", which is 29 characters, for a total of 83.
     */
    const val LOREM_IPSUM_M = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt"
    /**
     * Extends M by " ut labore et dolore magna aliqua." (34 characters), for a total of 117. It is
     * the last rung that is a single sentence.
     */
    const val LOREM_IPSUM_L =
        "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua."
    /**
     * Concatenating literals with + still yields a compile-time constant, so const is allowed
     * here. The trailing space inside the first literal is the only separator between the two
     * sentences; without it they would run together.
     */
    const val LOREM_IPSUM_XL =
        "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. " +
                "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat."
    /**
     * Repeats the XL text piece by piece rather than referencing XL, then appends a third
     * sentence. Again, the trailing spaces inside each piece keep the sentences apart.
     */
    const val LOREM_IPSUM_XXL =
        "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. " +
                "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. " +
                "Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur."
    /**
     * Longest rung: the four-sentence text that HTML wraps. The teaser illustration of article
     * also wraps this text, as its own inline literal.
     */
    const val LOREM_IPSUM_FULL =
        "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. " +
                "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. " +
                "Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. " +
                "Excepteur sint obcaecat cupiditat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum."

    /**
     * A const may embed another const through a string template, because the result is still known
     * at compile time. The value is the FULL text inside a single paragraph within html and body
     * tags.
     */
    const val HTML = "<html><body><p>$LOREM_IPSUM_FULL</p></body></html>"
    /**
     * Plain preformatted text in day.month.year, hour:minute order, not a parsed time value.
     * Nothing in this object derives it from the article's numeric arguments.
     */
    const val PUBLISH_TIME = "29.09.2023, 08:14"

    /**
     * Built entirely from positional arguments, so each value's meaning depends on its place in
     * the Article.Full constructor. If that constructor's parameter order changes, these values
     * shift without error wherever the types still match. The instance fills most optional parts:
     * two authors, text-to-speech audio info, a video element, three user comments, and six body
     * elements (text, paywall, related-articles marker, a four-image gallery, and two single
     * images that differ only in display type). It also has an HTML footer, three Article.Normal
     * entries with empty or zero fields, tokens and nested tracking data.
     */
    val article = Article.Full(
        "1.9207113",
        ArticleType.DEFAULT,
        "\"Wir sollten die Atom-Diskussion nochmal vernünftig führen\"",
        "Bosch-Chef im Interview",
        "Bosch-Chef Stefan Hartung erklärt, wie groß das geschäftliche Potential von Künstlicher Intelligenz ist, " +
                "warum er zu viel Angst vor neuen Technologien für gefährlich hält - und wie er Elon Musk findet.",
        FazPermission.READ_PAID_CONTENT,
        TeaserIllustration(
            Image(
                ImageUrls.createFromSingleUrl(
                    "https://media0.mz.example/ppmedia/aktuell/2309651727/1.9207112/16x9/warnt-vor-der-hybris-der.jpg",
                    Image.Ratio.SIXTEEN_BY_NINE
                ),
                null,
                "610d709c-5d14-11ee-8516-11b6f57228f1 / 1695907399",
                "Warnt vor der Hybris der Regulierer: Bosch-Chef Stefan Hartung hält Technologieoffenheit für unabdingbar, wenn die Energiewende gelingen soll.",
                null,
                "Max Lichtner",
                null,
                ImageDisplayType.DEFAULT
            ),
            "<html><body><p>$LOREM_IPSUM_FULL</p></body></html>",
            null
        ),
        listOf(
            Author(
                "Lukas Feldmann",
                "Verantwortlicher Redakteur für Wirtschaft Online.",
                Image(
                    ImageUrls.createFromSingleUrl(
                        "https://media1.mz.example/ppmedia/redaktion/2482044976/1.1123753/1x1/lukas-feldmann-luf.jpg",
                        Image.Ratio.ONE_BY_ONE
                    ),
                    null,
                    "Autorenporträt / Feldmann, Lukas (luf.)",
                    "Lukas Feldmann (luf.)",
                    "",
                    "M.Z.",
                    "",
                    ImageDisplayType.DEFAULT
                ),
                "1.1104025"
            ),
            Author(
                "Jan Weidner",
                "Verantwortlicher Redakteur für die Unternehmensberichterstattung. ",
                Image(
                    ImageUrls.createFromSingleUrl(
                        "https://media1.mz.example/ppmedia/aktuell/102405372/1.2907077/1x1/jan-weidner.jpg",
                        Image.Ratio.ONE_BY_ONE
                    ),
                    null,
                    "Jan Weidner - Portraitaufnahme für das Blaue Buch \"Die Redaktion stellt sich vor\" der Musterstädter Zeitung",
                    "",
                    "",
                    "M.Z.",
                    "",
                    ImageDisplayType.DEFAULT
                ),
                ""
            )
        ),
        1695968040359,
        AudioInfo.TTS(
            "BOSCH-CHEF IM INTERVIEW   „Wir sollten die Atom-Diskussion nochmal vernünftig führen“",
            "https://text2speech.mz.example/articlesaudio/1.9207113.mp3?sv=2022-11-02&st=2023-09-29T06%3A25%3A42Z&se=2073-09-29T06%3A30%3A42Z&sr=b&sp=r&sig=SIGNATURE_PLACEHOLDER",
            1121,
            "https://text2speech.mz.example/articlesteaseraudio/1.9207113.mp3?sv=2022-11-02&st=2023-09-29T06%3A25%3A42Z&se=2073-09-29T06%3A30%3A42Z&sr=b&sp=r&sig=SIGNATURE_PLACEHOLDER",
            19
        ),
        "https://m.mz.example/aktuell/wirtschaft/unternehmen/bosch-chef-hartung-sollten-die-atom-diskussion-nochmal-vernuenftig-fuehren-19207113.html",
        null,
        ContentElement.YoutubeVideo(
            false,
            null,
            "cuo_SvB6N3I",
            Image(
                ImageUrls.createFromSingleUrl(
                    "https://media1.mz.example/ppmedia/aktuell/736934874/1.9222713/16x9/das-klahoose-wilderness-resort.jpg",
                    Image.Ratio.SIXTEEN_BY_NINE
                ),
                null,
                "",
                "Das Klahoose Wilderness Resort am Desolation Sound: Für die Bärenbeobachtung wurden mehrere Aussichtsplattformen am Ufer errichtet.",
                LOREM_IPSUM_M,
                "Tom Reisberg",
                LOREM_IPSUM_XXS,
                ImageDisplayType.DEFAULT
            ),
            "Panzer in Position",
            "Anzeichen für bevorstehende Bodenoffensive mehren sich",
            "Reuters",
            null,
            null
        ),
        TeaserBadge.Interactive,
        null,
        "Peter Sommer und Clara Winter",
        true,
        listOf(
            UserComment(
                "Jonas Beispiel",
                1695975120000,
                "Eines haben Sie sicher nicht verstanden: was KI heute schon kann und was sie schon sehr bald können wird. \nEine Auswahl an Berufen, die zukünftig teilweise durch KI ersetzt werden: Trainer, Rechtsanwälte, Programmierer, Schauspieler, Drehbuchschreiber, Journalisten, Ingenieure, …",
                0,
                0,
                0
            ),
            UserComment(
                "Leserin_1000",
                1695974640000,
                "Ein sehr gutes Interview. Die Aussagen von Herrn Hartung kann man auch mit den Worten von Fr.A.Hayek zusammenfassen: Wettbewerb als Entdeckungsverfahren. \nWettbewerb hat uns reich gemacht, nicht dummes Politikergewäsch.\nLediglich zum Schluss, als Herr Hartung auf die Subventionen angesprochen wird, antwortet er nicht mehr konsequent.",
                1,
                0,
                0
            ),
            UserComment(
                "Leser1950",
                1695974580000,
                "Tja nachdem Deutschland die letzten kkws abgeschaltet hat und sich ns1+2 unter dem Bobbes hat wegsprengend lassen wird gejammert, weiter so…echt erbärmlich",
                0,
                3,
                0
            )
        ),
        true,
        1695968040359,
        "Wirtschaft",
        listOf(
            ContentElement.Text(
                false,
                "<p class=\"First\"><strong>Herr Hartung, im Fr&uuml;hjahr w&auml;re es noch ein lustiges Experiment gewesen, sich mit <a class=\"rtr-entity\" href=\"https://www.mz.example/aktuell/wirtschaft/thema/chatgpt\" title=\"ChatGPT\">ChatGPT</a>" +
                        " auf das Interview vorzubereiten. Der gro&szlig;e Hype ist aber erst mal durch, wir &uuml;berlegen wieder selbst. Wann haben Sie denn zuletzt mit dieser K&uuml;nstlichen Intelligenz gearbeitet?</strong></p>"
            ),
            ContentElement.Paywall,
            ContentElement.RelatedArticles(true),
            ContentElement.Gallery(
                true,
                listOf(
                    Image(
                        ImageUrls.createFromSingleUrl(
                            "https://media0.mz.example/ppmedia/aktuell/reise/3075425134/1.9226240/16x9/das-klahoose-wilderness-resort.jpg",
                            Image.Ratio.SIXTEEN_BY_NINE
                        ),
                        null,
                        "",
                        "Das Klahoose Wilderness Resort am Desolation Sound: Für die Bärenbeobachtung wurden mehrere Aussichtsplattformen am Ufer errichtet.",
                        LOREM_IPSUM_M,
                        "Tom Reisberg",
                        LOREM_IPSUM_XXS,
                        ImageDisplayType.DEFAULT
                    ),
                    Image(
                        ImageUrls.createFromSingleUrl(
                            "https://media1.mz.example/ppmedia/aktuell/reise/1046991069/1.9226241/16x9/die-imposante-landschaft-am.jpg",
                            Image.Ratio.SIXTEEN_BY_NINE
                        ),
                        null,
                        "",
                        "Die imposante Landschaft am Desolation Sound: Hier halten Gäste nach Robben und Walen Ausschau...",
                        LOREM_IPSUM_L,
                        "Tom Reisberg",
                        LOREM_IPSUM_XS,
                        ImageDisplayType.DEFAULT
                    ),
                    Image(
                        ImageUrls.createFromSingleUrl(
                            "https://media1.mz.example/ppmedia/aktuell/reise/1670506330/1.9226239/16x9/und-haben-gute-chancen.jpg",
                            Image.Ratio.SIXTEEN_BY_NINE
                        ),
                        null,
                        "",
                        "... und haben gute Chancen, springende Buckelwalen, Orcas und Delphinen zu sehen.",
                        LOREM_IPSUM_XL,
                        "Tom Reisberg",
                        LOREM_IPSUM_XXS,
                        ImageDisplayType.DEFAULT
                    ),
                    Image(
                        ImageUrls.createFromSingleUrl(
                            "https://media1.mz.example/ppmedia/aktuell/736934874/1.9222713/16x9/das-klahoose-wilderness-resort.jpg",
                            Image.Ratio.SIXTEEN_BY_NINE
                        ),
                        null,
                        "",
                        "Das Klahoose Wilderness Resort liegt an der Westküste Kanadas.",
                        LOREM_IPSUM_XXL,
                        "M.Z.-Karte mus.",
                        LOREM_IPSUM_XS,
                        ImageDisplayType.DEFAULT
                    )
                ),
                "Wildes Kanada",
                "Robben, Wale und Delphine"
            ),
            ContentElement.ImageElement(
                true,
                Image(
                    ImageUrls.createFromSingleUrl(
                        "https://media1.mz.example/ppmedia/aktuell/736934874/1.9222713/16x9/das-klahoose-wilderness-resort.jpg",
                        Image.Ratio.SIXTEEN_BY_NINE
                    ),
                    null,
                    "",
                    "Das Klahoose Wilderness Resort am Desolation Sound: Für die Bärenbeobachtung wurden mehrere Aussichtsplattformen am Ufer errichtet.",
                    LOREM_IPSUM_M,
                    "Tom Reisberg",
                    LOREM_IPSUM_XXS,
                    ImageDisplayType.PORTRAIT
                )
            ),
            ContentElement.ImageElement(
                true,
                Image(
                    ImageUrls.createFromSingleUrl(
                        "https://media1.mz.example/ppmedia/aktuell/736934874/1.9222713/16x9/das-klahoose-wilderness-resort.jpg",
                        Image.Ratio.SIXTEEN_BY_NINE
                    ),
                    null,
                    "",
                    "Das Klahoose Wilderness Resort am Desolation Sound: Für die Bärenbeobachtung wurden mehrere Aussichtsplattformen am Ufer errichtet.",
                    LOREM_IPSUM_M,
                    "Tom Reisberg",
                    LOREM_IPSUM_XXS,
                    ImageDisplayType.DEFAULT
                )
            )
        ),
        Footer(
            "Die Daten",
            "<h2>Renault Austral E-Tech Full Hybrid 200</h2><p><strong>Empfohlener Preis</strong> 44.950 Euro</p><p><strong>Preis des Testwagens </strong>49.550 Euro</p><p><strong>Dreizylinder-Benzinmotor,</strong> vier Ventile je Zylinder, Hubraum 1199 Kubikzentimeter</p><p><strong>Leistung</strong> 131 PS (96 kW) bei 4500/min plus zwei Elektromotoren mit zusammen 68 PS (50 kW), Systemleistung 200 PS (147 kW), höchstes System-Drehmoment 205 Nm</p><p><strong>Multi-Mode-Getriebe</strong> mit 15 Fahrstufen-Kombinationen</p><p><strong>Antrieb auf die Vorderachse</strong></p><p><strong>Länge/Breite/Höhe</strong> 4,51/1,83/1,62 Meter, Radstand 2,67, Wendekreis 11,40 Meter</p><p><strong>Leergewicht</strong> 1517, zulässiges Gesamtgewicht 2101 Kilogramm, Kofferraumvolumen 430 bis 1455 Liter, Anhängelast 1500 Kilogramm</p><p><strong>Reifengröße</strong> 235/45 R 20</p><p><strong>Höchstgeschwindigkeit</strong> 174 km/h</p><p><strong>Von 0 auf 100 km/h</strong> in 8,4 Sekunden</p><p><strong>Verbrauch</strong> von 5,7 bis 7,0 Liter, im Durchschnitt 6,0 Liter Super auf 100 Kilometer, 106 g/km CO2 bei Normverbrauch von 4,7 Liter, Tankinhalt 55 Liter<strong> </strong></p><p><strong>Komfort & Sicherheit</strong> Zweizonen-Klimaautomatik, Digitalinstrumente und 12-Zoll-Zentralmonitor mit Navigation und Google Services, adaptiver Tempomat mit Stauassistent, Head-up-Display, Rundumsichtkamera, verschiebbare Rücksitze, Sitzheizung vorn, elektrische Heckklappe, Matrix-LED-Scheinwerfer</p><h2>Die Anderen</h2><p><strong>Ford Kuga Hybrid</strong><br />Dritte Generation, 190 PS, ab 41.400 Euro</p><p><strong>Honda ZR-V Hybrid</strong><br />Brandneu, 184 PS, ab 43.900 Euro</p><p><strong>Kia Sportage Hybrid</strong><br />Mit Front- oder Allradantrieb, 230 PS, ab 39.590 Euro</p>",
            "<p>„Leben“-Redakteurin Sabine Koch teilt ihre Lieblings\u00adrezepte am jeweils letzten Wochenende im Monat. Ältere und andere Rezepte finden Sie unter mz.example/rezepte</p>"
        ),
        "M.Z.",
        arrayListOf(
            Article.Normal(
                "1.9193293",
                ArticleType.COMMENTARY,
                "Grüne Planwirtschaft kommt uns teuer zu stehen",
                "Großbritannien schwenkt um",
                null,
                FazPermission.READ_PAID_CONTENT,
                null,
                emptyList(),
                0L,
                null,
                "",
                null,
                null,
                null,
                0,
                "",
                false,
                emptyList(),
                false
            ),
            Article.Normal(
                "1.9197382",
                ArticleType.DEFAULT,
                "Deutschlands KI-Chance gegen Google & Co.",
                "Wettstreit mit Internet-Riesen",
                null,
                FazPermission.READ_PAID_CONTENT,
                null,
                emptyList(),
                0L,
                null,
                "",
                null,
                null,
                null,
                0,
                "",
                false,
                emptyList(),
                false
            ),
            Article.Normal(
                "1.9148064",
                ArticleType.DEFAULT,
                "Digitaler Kontrollverlust – wie wir unser Gehirn schützen können",
                "Smartphone und Social Media",
                null,
                FazPermission.READ_PAID_CONTENT,
                null,
                emptyList(),
                0L,
                null,
                "",
                null,
                null,
                null,
                0,
                "",
                false,
                emptyList(),
                false
            )
        ),
        null,
        false,
        true,
        Tokens(
            "1",
            "2",
            "0x646943845e2c93f086a96709592c98f73860e6c6fa66857807e91f8588162870"
        ),
        null,
        TrackingData(
            "Wirtschaft",
            null,
            "Artikel.Text",
            AdobeData(
                AdobeData.Article(
                    "Lukas Feldmann und Jan Weidner",
                    16584,
                    "29.09.2023 08:14",
                    "29.09.2023 08:14",
                    "kostenloser Artikel",
                    false
                ),
                AdobeData.Page(
                    "1.9207113",
                    "Wirtschaft",
                    "Unternehmen",
                    null,
                    "artikel.text",
                    "Bosch-Chef im Interview: „Wir sollten die Atom-Diskussion nochmal vernünftig führen“"
                )
            )
        ),
        false
    )

    /**
     * Must stay below article, because object properties initialize top to bottom. Moved above it,
     * the conversion would run while article is still null and throw a NullPointerException during
     * object initialization.
     */
    val snacksArticle = article.toSnacksArticle()

    /**
     * Builds a snacks teaser from the full article, marked as coming from the most-read collection.
     */
    private fun Article.Full.toSnacksArticle(): Article.Snacks {
        // The two label texts are fixed and the last two arguments are null, so every converted
        // article gets an identical origin.
        val origin = SnacksOrigin("Meist gelesen auf MZ.EXAMPLE", "Meistgelesen", null, null)
        // Passes 13 properties of the receiver, in the order the Snacks constructor takes them,
        // plus the origin as the 14th argument. Content elements, comments, footer, related
        // articles, tokens and tracking data are not passed, so the teaser carries only the
        // header-level data of the full article.
        return Article.Snacks(
            id,
            type,
            title,
            tag,
            introduction,
            requiredPermission,
            teaserIllustration,
            authors,
            publishedAt,
            audioInfo,
            url,
            newsTopic,
            updatedAt,
            origin
        )
    }
}
