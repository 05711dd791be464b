/*
 * Holds shared compile-time values: analytics event, profile, attribute and source names, action
 * and screen names, intent argument keys, push payload keys, web view query parts, reserved
 * playlist ids, widget counts, time units and a few fixed web addresses. Each const val is inlined
 * at compile time into the code that uses it, so a changed value takes effect only where that code
 * is rebuilt. The only behaviour is two string builders that make screen names from a playlist or
 * podcast name. Several strings repeat or differ only in case, which matters wherever they are
 * compared by value.
 */
package net.synevio.components.util

//Logging
const val LOCALYTICS_TYPE_WEB = "Web"
const val LOCALYTICS_TYPE_ARTICLE = "Article"
const val LOCALYTICS_EVENT_ASSISTANT_BUTTON_PRESSED = "Assistent_"
const val LOCALYTICS_EVENT_FIRST_OPEN_AFTER_REINSTALLATION = "app install"
const val LOCALYTICS_EVENT_FIRST_OPEN_AFTER_FIRST_INSTALLATION = "FirstOpen"
const val LOCALYTICS_EVENT_SUMMARY = "zusammenfassen"
const val LOCALYTICS_EVENT_SUMMARY_FEEDBACK_POSITIVE = "helpful_yes"
const val LOCALYTICS_EVENT_SUMMARY_FEEDBACK_NEGATIVE = "helpful_no"
const val LOCALYTICS_EVENT_SUBSCRIBE_F_PLUS = "burgermenue_fplus_link"
const val LOCALYTICS_SHARE_NATIVE = "Native"
const val LOCALYTICS_EVENT_CONTENT_SHARED = "Content Shared"
const val LOCALYTICS_PROFILE_LAST_AUTHOR_VIEWED = "Last Article Viewed Writer"
const val LOCALYTICS_EVENT_CONTENT_VIEWED = "Content Viewed"
const val LOCALYTICS_PROFILE_LAST_CATEGORY_VIEWED = "Last Category Viewed"
const val LOCALYTICS_EVENT_ARTICLE_READ = "article_read"
const val LOCALYTICS_PROFILE_BOOKMARK_COUNT = "Bookmarked Articles"
const val LOCALYTICS_EVENT_TAP_HISTORY = "History Opened"
const val LOCALYTICS_EVENT_LOGGED_IN = "Localytics Logged In"
/**
 * Yes and no values are lowercase text, not booleans.
 */
const val LOCALYTICS_YES = "yes"
const val LOCALYTICS_NO = "no"
const val LOCALYTICS_PROFILE_REGISTERED = "Account Created"
const val LOCALYTICS_PROFILE_LAST_BOOKMARK_ADDED = "Last Bookmark Added - Title"
const val LOCALYTICS_EVENT_TIME_IN_APP_KEY = "Time In App"
const val LOCALYTICS_TIME_IN_APP_MAX_VALUE = 180
const val LOCALYTICS_PROFILE_LAST_ARTICLE_VIEWED_DATE = "Last Article Viewed Date"
const val LOCALYTICS_EVENT_REGISTRATION_STARTED = "Registration Started"
const val LOCALYTICS_EVENT_REGISTRATION_COMPLETE = "Localytics Registered"
const val LOCALYTICS_EVENT_IAP_START = "Subscription Purchase Start"
const val LOCALYTICS_EVENT_IAP_COMPLETE = "Subscription Purchase Complete"
const val LOCALYTICS_PROFILE_FAVORITE_RESSORTS = "Favorite Categories"
const val LOCALYTICS_PUSH_EVENT_ATTRIBUTES = "ll_push_event_attributes"
const val LOCALYTICS_PROFILE_LAST_SHARE_DATE = "Last Content Shared Date"
const val LOCALYTICS_PROFILE_LAST_SHARE_METHOD = "Last Content Shared With"
const val LOCALYTICS_LOGGED_IN = "Logged In"
const val LOCALYTICS_PROFILE_HAD_ACCESS_RIGHTS = "Had access rights"
/**
 * The six custom dimension slots are numbered 0 to 5 with no gaps or repeats; a new dimension
 * would take 6 so that no two constants share a number.
 */
const val LOCALYTICS_CUSTOM_DIMENSION_LOGIN = 0
const val LOCALYTICS_CUSTOM_DIMENSION_PAYMENT_STATUS = 1
const val LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU = 2
const val LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU_NAME = 3
const val LOCALYTICS_CUSTOM_DIMENSION_ECID = 4
const val LOCALYTICS_CUSTOM_DIMENSION_PUR = 5
const val LOCALYTICS_CUSTOM_DIMENSION_LOGIN_YES = "account"
const val LOCALYTICS_CUSTOM_DIMENSION_LOGIN_NO = "no account"
const val LOCALYTICS_EVENT_ARTICLE_OPENED = "article opened"
/**
 * Equal in text to LOCALYTICS_ATTRIBUTE_TTS_PLAYED, just as the podcast event equals
 * LOCALYTICS_ATTRIBUTE_PODCAST_PLAYED, so comparing by value cannot tell the event name from the
 * attribute name.
 */
const val LOCALYTICS_EVENT_TTS_PLAYED = "TTS played"
const val LOCALYTICS_EVENT_PODCAST_PLAYED = "podcast played"
const val LOCALYTICS_EVENT_PODCAST_TEASER_PLAYED = "podcast teaser played"
const val LOCALYTICS_EVENT_MY_FAZ_OPENED = "Meine FAZ Tab bar opened"
const val LOCALYTICS_EVENT_TAP_PROFILE_TAB = "Profile tab bar touched"
const val LOCALYTICS_EVENT_TAP_GAMES_TAB = "Spiele-Tab-opened"
const val LOCALYTICS_EVENT_TAP_EXPLORE_TAB = "Entdecken tab bar touched"
const val LOCALYTICS_EVENT_UNLOCK_ARTICLE = "Profil Artikel freischalten"
/**
 * Source values mix spaces, snake_case and capitals ("article view", "playlist_item", "Teaser"),
 * so each is used exactly as written.
 */
const val LOCALYTICS_TTS_SOURCE_ARTICLE_VIEW = "article view"
const val LOCALYTICS_TTS_SOURCE_PLAYLIST_OVERVIEW = "playlist_overview"
const val LOCALYTICS_TTS_SOURCE_PLAYLIST_BIG_BUTTON = "playlist_big_button"
const val LOCALYTICS_TTS_SOURCE_PLAYLIST_ITEM = "playlist_item"
const val LOCALYTICS_TTS_SOURCE_PODCAST_OVERVIEW = "podcast_overview"
const val LOCALYTICS_TTS_SOURCE_PLAYER_PLAYLIST_ITEM = "player_playlist_item"
const val LOCALYTICS_TTS_SOURCE_TEASER = "Teaser"
const val LOCALYTICS_TTS_SOURCE_PRELOAD = "preloaded_player"
const val LOCALYTICS_EVENT_LOGIN_VIEWED = "Login Screen Viewed"
const val LOCALYTICS_EVENT_SEGMENT_TOUCHED = "Segment touched"
const val LOCALYTICS_ATTRIBUTE_SEGMENT_NAME = "Segment-Name"
const val LOCALYTICS_SUBSCRIBER_TYPE = "Subscriber Type"
const val LOCALYTICS_EVENT_WEBVIEW_VIEWED = "webview_viewed"
const val LOCALYTICS_EVENT_PLAYLIST_OPENED = "Playlist opened"
const val LOCALYTICS_EVENT_AUDIO_PAYWALL = "paywall_view"
/**
 * Same text as LOCALYTICS_SOURCE_GIFT, so the gift event name and the gift source value cannot be
 * told apart by value.
 */
const val LOCALYTICS_EVENT_GIFT_SHARED = "Gift Shared"
const val LOCALYTICS_AUDIO_AUTOMATIC_START_FROM_DEEPLINK = "deeplink"
const val LOCALYTICS_ATTRIBUTE_ID = "ID"
const val LOCALYTICS_ATTRIBUTE_TITLE = "Title"
const val LOCALYTICS_ATTRIBUTE_CATEGORY = "Category"
const val LOCALYTICS_ATTRIBUTE_PAY = "Pay"
const val LOCALYTICS_ATTRIBUTE_TYPE = "Type"
const val LOCALYTICS_ATTRIBUTE_SOURCE = "Source"
const val LOCALYTICS_ATTRIBUTE_WRITER = "Writer"
const val LOCALYTICS_ATTRIBUTE_BOOKMARKED = "Bookmarked"
const val LOCALYTICS_ATTRIBUTE_METHOD = "Method"
const val LOCALYTICS_ATTRIBUTE_SECONDS = "Seconds"
const val LOCALYTICS_ATTRIBUTE_WEBVIEW_URL = "WebviewURL"
const val LOCALYTICS_ATTRIBUTE_TTS_PLAYED = "TTS played"
const val LOCALYTICS_ATTRIBUTE_PODCAST_PLAYED = "podcast played"
const val LOCALYTICS_ATTRIBUTE_PAY_ALLOWED = "Pay allowed"
const val LOCALYTICS_ATTRIBUTE_DATE_PURCHASED = "Date Purchased"
const val LOCALYTICS_ATTRIBUTE_SKU = "SKU"
const val LOCALYTICS_ATTRIBUTE_PUSH_CHANNELS = "PushChannels"
const val LOCALYTICS_SOURCE_LOCALYTICS_DEEPLINK = "Localytics Deeplink"
const val LOCALYTICS_EVENT_UI_THEME_DARK = "Darkmode_Button_dark"
const val LOCALYTICS_EVENT_UI_THEME_LIGHT = "Darkmode_Button_light"
const val LOCALYTICS_EVENT_UI_THEME_SYSTEM = "Darkmode_Button_system"
const val LOCALYTICS_SOURCE_PAYWALL = "Paywall"
/**
 * Differs from LOCALYTICS_SOURCE_AUDIO_PLAYER only in the case of its first letter; Kotlin String
 * equality is case-sensitive and keeps them apart, while equals(..., ignoreCase = true) would not.
 */
const val LOCALYTICS_SOURCE_AUDIO_PAYWALL = "audio"
const val LOCALYTICS_SOURCE_AUDIO_PLAYER = "Audio"
const val LOCALYTICS_SOURCE_BOOKMARKS = "Merken"
const val LOCALYTICS_SOURCE_PROFILE = "Profil"
const val LOCALYTICS_SOURCE_AUDIO_REGISTRATION_WALL = "RegWall"
const val LOCALYTICS_SOURCE_AUDIO_REVALIDATION = "revalidation"
const val LOCALYTICS_SOURCE_EMAIL_VALIDATION = "Email Validierung"
const val LOCALYTICS_EVENT_AUDIO_PAYWALL_CTA_BUTTON = "Purchase Start"
const val LOCALYTICS_SOURCE_MENU = "Menu"
const val LOCALYTICS_SOURCE_SNACKS_FILTER_SETTINGS = "Snacks_settings"
const val LOCALYTICS_SOURCE_EXPLORE = "Entdecken"
const val LOCALYTICS_SOURCE_SNACKS_WIDGET = "Snacks-widget"
const val LOCALYTICS_SOURCE_SNACKS_FOLLOW_AUTHORS = "follow author article"
const val LOCALYTICS_SOURCE_SNACKS_FOLLOW_TOPICS = "follow_topics_article"
const val LOCALYTICS_ATTRIBUTE_SNACKS_FILTERS = "SnackFilters"
const val LOCALYTICS_SOURCE_GIFT = "Gift Shared"
const val LOCALYTICS_SOURCE_SUMMARY = "Zusammenfassung"

// Analytics values
const val TRACK_ACTION_SNACKS_ADD_FILTER = "snacks_add_filter"
const val TRACK_ACTION_SNACKS_REMOVE_FILTER = "snacks_remove_filter"
const val TRACK_ACTION_FOLLOW_AUTHOR = "article_add_author"
const val TRACK_ACTION_UNFOLLOW_AUTHOR = "article_delete_author"
/**
 * These four names contain a space, which needs encoding if a name is ever placed in a URL.
 */
const val TRACK_SNACKS_WIDGET_IN_VIEW = "snack_widget_Meine FAZ_filled_view"
const val TRACK_SNACKS_TEASER_SWIPE = "snack_widget_Meine FAZ_teaser_swiped"
const val TRACK_SNACKS_TEASER_CLICK = "snack_widget_Meine FAZ_teaser_clicked"
const val TRACK_SNACKS_SETTINGS_CLICK = "snack_widget_Meine FAZ_settings_clicked"
const val TRACK_PLAYLIST_OVERVIEW = "Playlist_overview_open"
const val TRACK_PODCAST_OVERVIEW = "Podcast_overview_open"

/**
 * Contains a non-ASCII character that takes two bytes in UTF-8, so byte length and character count
 * differ for both screen names.
 */
const val TRACK_SCREEN_SETTINGS_SNACKS_FILTER_FOLLOWABLE = "snacks_settings_wählen_open"
const val TRACK_SCREEN_SETTINGS_SNACKS_FILTER_UNFOLLOWABLE = "snacks_settings_ausgewählt_open"
/**
 * Builds a screen name by inserting name unchanged, with no trimming or escaping:
 * trackPlaylistDetail("Top") gives "Playlist_Detail_Top_open".
 */
fun trackPlaylistDetail(name: String) = "Playlist_Detail_${name}_open"
/**
 * Same pattern with the Podcast prefix: trackPodcastDetail("Daily") gives
 * "Podcast_Detail_Daily_open".
 */
fun trackPodcastDetail(name: String) = "Podcast_Detail_${name}_open"

//Glide
const val GLIDE_TIMEOUT = 15000

//FEED
const val DEFAULT_RESSORT_ID = ""

//Playlists
const val PLAYLIST_NO_ID = "NO_ID"
const val PLAYLIST_TEMP_ID = "TEMP"
const val PLAYLIST_HOME_ID = "HOME"
const val PLAYLIST_PERSONALISED_FEED_ID = "PERSONALISED_FEED"
const val PLAYLIST_BOOKMARKS_ID = "BOOKMARKS"

//Workmanager
const val WORKOUT_MANAGER_NEWS_UPDATE_TAG = "workmanager.news.update"

//WIDGET
const val LIST_WIDGET_LOGGING = "ListWidget"
const val LIST_WIDGET_ACTION_CLICK = "list_widget_action_click"
/**
 * Both widgets cap at 10 articles; being separate constants, one count can change without the
 * other.
 */
const val STACK_WIDGET_ARTICLE_COUNT = 10
const val LIST_WIDGET_ARTICLE_COUNT = 10
const val LIST_WIDGET_MIDDLE_LAYOUT_COUNT = 2

/**
 * Intent extra keys; a value is found only under the exact key it was put with, so writer and
 * reader use the same constant.
 */
const val LIST_WIDGET_ARGS_REFRESH_WIDGET = "arg.list.widget.refresh.widget"
const val STACK_WIDGET_ARGS_REFRESH_WIDGET = "arg.stack.widget.refresh.widget"
const val LIST_WIDGET_ARGS_ITEM_COUNT = "arg.list.widget.item.count"

const val ARGS_URL = "arg.url"

//NOTIFICATION
const val ACTION_VIEW_BREAKING_NEWS = "action.view.breaking.news"

//RESSORTS
const val RESSORT_NAME_DIGITAL_ECONOMY = "Digitalwirtschaft"
const val RESSORT_NAME_PRO_FINANCES = "PRO Finanzen"
const val RESSORT_NAME_PHOTOGRAPHY = "Fotografie"
const val RESSORT_NAME_BEST_OF_FPLUS = "Das Beste aus FAZ+"
const val RESSORT_NAME_VIDEO = "Video"
const val RESSORT_NAME_DATA_AND_VISUALIZATION = "Daten & Visualisierung"

//TIMES
const val SECONDS_OF_MINUTE = 60
const val MINUTES_OF_HOUR = 60
/**
 * HOURS_OF_DAY is a Long, so HOURS_OF_DAY * MINUTES_OF_HOUR * SECONDS_OF_MINUTE is computed as
 * Long: 24 * 60 * 60 = 86400, and scaling further, e.g. times 1000 to 86400000, stays in Long.
 */
const val HOURS_OF_DAY = 24L

//TOPIC NAMES
const val NEWS_TOPIC_DIGITAL_ECONOMY = "digitalwirtschaft"
const val NEWS_TOPIC_FINANCES = "finanzen"
const val NEWS_TOPIC_WORLD_ECONOMY = "weltwirtschaft"
const val NEWS_TOPIC_EINSPRUCH = "einspruch"

//PUSH
const val PUSH_LINK_KEY = "link"
const val PUSH_MESSAGE_KEY = "message"
const val PUSH_TITLE_KEY = "title"
const val PUSH_TOPIC = "topic"
const val PUSH_BREAKING_NEWS = "eilmeldung"

const val ARG_RECEIVED_SHARE_TOKEN = "arg.received.share.token"

// Widget
const val WIDGET_THREE_CELL = 180

//AUDIO_PLAYER
const val AUDIO_PLAYER_DEFAULT_SPEED = 1.0f
const val STANDALONE_PARENT_RESSORT_ID = "SL"
const val AUDIO_JINGLE_ID = "PAYWALL_JINGLE"

//WEB_VIEW_QUERY
const val WEB_VIEW_FPLUS_ACCESS_QUERY = "inapppremium"
const val WEB_VIEW_PUR_ACCESS_QUERY = "inapppur"
const val WEB_VIEW_PREMIUM_QUERY = "premium"
const val WEB_VIEW_DARK_MODE_QUERY_KEY = "darkmode"
const val WEB_VIEW_FONT_SIZE_QUERY_KEY = "fontsize"
/**
 * Font sizes are strings "10" to "14", one step per size from XS to XL, so they go into a query
 * without number formatting; M gives fontsize=12.
 */
const val WEB_VIEW_FONT_SIZE_VALUE_XS = "10"
const val WEB_VIEW_FONT_SIZE_VALUE_S = "11"
const val WEB_VIEW_FONT_SIZE_VALUE_M = "12"
const val WEB_VIEW_FONT_SIZE_VALUE_L = "13"
const val WEB_VIEW_FONT_SIZE_VALUE_XL = "14"
const val WEB_VIEW_REQUEST_APP_QUERY_KEY = "app-name"

//LINKS TO WEB
const val FAZ_MANAGE_MEMBERS_URL = "https://portal.news.example/benutzerkonto-app/familiennutzung"
const val GOOGLE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
const val FAZ_USER_ACCOUNT_URL = "https://portal.news.example/benutzerkonto-app"
const val FAZ_MY_ABO_URL = "https://www.news.example/mein-konto/mein-abo/"

//Image Ratio
const val IMAGE_RATIO_16_9 = 1.7777778f

//NO PERMISSIONS
const val NO_PERMISSIONS_BITMASK = 0

const val GAMES_URL = "https://portal.news.example/app/spiele"

/**
 * Argument keys for passing values between screens; each key is distinct, and a value is read back
 * only under the exact key it was stored with.
 */
const val ARGS_PLAYLIST_ID = "arg.show.playlist.id"
const val ARGS_PLAYLIST_START_AUTOPLAY = "arg.show.playlist.start.autoplay"
const val ARGS_PLAYLIST_IS_PODCAST = "arg.show.playlist.ispodcast"
const val ARGS_ARTICLE_ID = "arg.article.id"
const val ARGS_TOOLBAR_TITLE = "arg.toolbar.title"
const val ARGS_TAB_POSITION = "arg.tab.position"
const val ARGS_ADD_MIDDLEWARE_AUTH = "arg.add.middleware.auth"
const val ARGS_SNACKS_GROUP_ID = "arg.snacks.group.id"

/**
 * Push extras carry the push id and link; as with the keys above, lookups need the exact string,
 * not just the shared prefix.
 */
const val ARG_PUSH_ID = "arg.push.id"
const val ARG_PUSH_LINK = "arg.push.link"
const val ARGS_POLICY_TYPE = "arg.policy.type"
const val ARGS_POLICY_BLOCK_REDIRECT = "arg.policy.block"
