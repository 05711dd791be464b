/*
 * Fixed set of fifteen teaser styles. $ENTRIES wraps values(), so it holds the constants in
 * declaration order.
 */
package unnamed;

public enum TeaserStyle {
    BETTER_LIFE,
    BILDPLATZ,
    BREAKING_NEWS,
    COMMENT,
    COMPACT,
    DEFAULT,
    DEFAULT_NO_IMAGE,
    INSET,
    MORE_CONTENT,
    TOP,
    TOP_HTML,
    WEB,
    LOCAL_THEME_PACKAGE_TEASER,
    LOCAL_RESSORT_MODULE,
    LOCAL_PREMIUM_WIDGET_TEASER;

    private static final EntryCollection $ENTRIES = new AdMap(values());

    TeaserStyle() {
    }
}
