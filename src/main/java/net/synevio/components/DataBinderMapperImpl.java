/*
 * Resolves a layout resource id, plus the tag on an inflated root view, to a binding object, and
 * answers the reverse lookups the data binding library asks of a mapper. getDataBinder turns the
 * layout id into a dense index 1..98 through INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and builds
 * the binding class whose exact tag string equals the view's tag. getLayoutId maps a tag back to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names
 * through InnerBrLookup. All tables are filled in static initializers and only read afterwards.
 */
package net.synevio.components;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.synevio.FAZ.R;

/**
 * Maps layout ids to the data binding classes generated for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Log tag for the missing-tag and invalid-tag errors below; those paths log under it and
     * return null instead of throwing.
     */
    private static final String TAG = "DataBinderMapperImpl";
    /**
     * Dense indices 1..98, one per layout this mapper knows; they are the values stored in
     * INTERNAL_LAYOUT_ID_LOOKUP and the case labels in getDataBinder. Each value must stay unique,
     * because two equal case labels do not compile. None may be 0 or negative, since the lookup
     * returns 0 for an unknown layout and getDataBinder treats any value <= 0 as unmapped. Beyond
     * uniqueness the numbering carries no meaning.
     */
    private static final int LAYOUT_ACTIVITYBOOKMARKS = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYMENU = 3;
    private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 4;
    private static final int LAYOUT_ACTIVITYPROFILE = 5;
    private static final int LAYOUT_ACTIVITYREADINGHISTORY = 6;
    private static final int LAYOUT_ACTIVITYSEARCH = 7;
    private static final int LAYOUT_FRAGMENTADOBETRACKINGLOG = 8;
    private static final int LAYOUT_FRAGMENTAUDIOPAYWALL = 9;
    private static final int LAYOUT_FRAGMENTAUDIOPLAYERMAXI = 10;
    private static final int LAYOUT_FRAGMENTAUDIOPLAYERMINI = 11;
    private static final int LAYOUT_FRAGMENTAUDIOPLAYERPODCASTCHAPTERS = 12;
    private static final int LAYOUT_FRAGMENTAUDIOPLAYERPODCASTEPISODES = 13;
    private static final int LAYOUT_FRAGMENTAUDIOTAB = 14;
    private static final int LAYOUT_FRAGMENTCOOKIELOG = 15;
    private static final int LAYOUT_FRAGMENTLOGINREGISTERDIALOG = 16;
    private static final int LAYOUT_FRAGMENTMOREBOTTOMSHEET = 17;
    private static final int LAYOUT_FRAGMENTMYFAZ = 18;
    private static final int LAYOUT_FRAGMENTMYTOPICS = 19;
    private static final int LAYOUT_FRAGMENTPAYWALL = 20;
    private static final int LAYOUT_FRAGMENTPLAYLISTS = 21;
    private static final int LAYOUT_FRAGMENTREADINGHISTORYCONTENT = 22;
    /**
     * Indices 23..72 are item layouts, in runs for assistant, audio, gallery, menu, more sheet,
     * playlist, snacks and teaser entries; a number only has to agree between the constant, its
     * put and its case.
     */
    private static final int LAYOUT_ITEMASSISTANT = 23;
    private static final int LAYOUT_ITEMASSISTANTBUTTON = 24;
    private static final int LAYOUT_ITEMAUDIOCHAPTER = 25;
    private static final int LAYOUT_ITEMAUDIOEPISODE = 26;
    private static final int LAYOUT_ITEMAUDIOPLAYLISTTRACK = 27;
    private static final int LAYOUT_ITEMGALLERYIMAGE = 28;
    private static final int LAYOUT_ITEMMENUCATEGORY = 29;
    private static final int LAYOUT_ITEMMENUDIVIDER = 30;
    private static final int LAYOUT_ITEMMENUEXPANDABLERESSORT = 31;
    private static final int LAYOUT_ITEMMENUGENERALLINK = 32;
    private static final int LAYOUT_ITEMMENUNONEXPANDABLERESSORT = 33;
    private static final int LAYOUT_ITEMMENUSEARCH = 34;
    private static final int LAYOUT_ITEMMENUSUBRESSORT = 35;
    private static final int LAYOUT_ITEMMOREBOTTOMSHEET = 36;
    private static final int LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR = 37;
    private static final int LAYOUT_ITEMNOTIFICATIONSWITCH = 38;
    private static final int LAYOUT_ITEMPLAYLIST = 39;
    private static final int LAYOUT_ITEMPLAYLISTDETAILTRACK = 40;
    private static final int LAYOUT_ITEMPURCHASECOMPASS = 41;
    private static final int LAYOUT_ITEMREADINGHISTORY = 42;
    private static final int LAYOUT_ITEMRESSORTINTRODUCTION = 43;
    private static final int LAYOUT_ITEMSNACKSADDCARD = 44;
    private static final int LAYOUT_ITEMSNACKSGROUPTEXT = 45;
    private static final int LAYOUT_ITEMSNACKSREMOVECARD = 46;
    private static final int LAYOUT_ITEMSNACKSWIDGETFILTER = 47;
    private static final int LAYOUT_ITEMSUBSECTION = 48;
    private static final int LAYOUT_ITEMTEASERAD = 49;
    private static final int LAYOUT_ITEMTEASERBILDPLATZ = 50;
    private static final int LAYOUT_ITEMTEASERBREAKINGNEWS = 51;
    private static final int LAYOUT_ITEMTEASERBUNDLE = 52;
    private static final int LAYOUT_ITEMTEASERCOMMENT = 53;
    private static final int LAYOUT_ITEMTEASERCOMMENTSLIDER = 54;
    private static final int LAYOUT_ITEMTEASERCOMPACT = 55;
    private static final int LAYOUT_ITEMTEASERDEFAULT = 56;
    private static final int LAYOUT_ITEMTEASERHTML = 57;
    private static final int LAYOUT_ITEMTEASERINSET = 58;
    private static final int LAYOUT_ITEMTEASERINSETSLIDER = 59;
    private static final int LAYOUT_ITEMTEASERMORECONTENT = 60;
    private static final int LAYOUT_ITEMTEASERMYTOPICS = 61;
    private static final int LAYOUT_ITEMTEASERPLAYLIST = 62;
    private static final int LAYOUT_ITEMTEASERPURCHASECOMPASS = 63;
    private static final int LAYOUT_ITEMTEASERRESSORTMODULE = 64;
    private static final int LAYOUT_ITEMTEASERSEARCH = 65;
    private static final int LAYOUT_ITEMTEASERTHEMEPACKAGE = 66;
    private static final int LAYOUT_ITEMTEASERTHEMEPACKAGEHTML = 67;
    private static final int LAYOUT_ITEMTEASERTHEMEPACKAGESLIDER = 68;
    private static final int LAYOUT_ITEMTEASERTOP = 69;
    private static final int LAYOUT_ITEMTEASERTOPCOMPANION = 70;
    private static final int LAYOUT_ITEMTEASERTOPHTML = 71;
    private static final int LAYOUT_ITEMTEASERVIDEO = 72;
    /**
     * Indices 73..93 are part layouts; 94..98 come after them although they are a fragment, an
     * activity, two parts and an item.
     */
    private static final int LAYOUT_PARTACTIONICON = 73;
    private static final int LAYOUT_PARTARTICLETYPE = 74;
    private static final int LAYOUT_PARTAUDIOCONTROLSCIRCLEDETAIL = 75;
    private static final int LAYOUT_PARTAUDIOCONTROLSPLAYLISTITEM = 76;
    private static final int LAYOUT_PARTAUDIOCONTROLSTRACKITEM = 77;
    private static final int LAYOUT_PARTAUDIOPLAYERCONTROLS = 78;
    private static final int LAYOUT_PARTBILDPLATZTEXTBOX = 79;
    private static final int LAYOUT_PARTLOGINREGISTERDIALOGLOGIN = 80;
    private static final int LAYOUT_PARTLOGINREGISTERDIALOGLOGINSELECTED = 81;
    private static final int LAYOUT_PARTLOGINREGISTERDIALOGREGISTERSELECTED = 82;
    private static final int LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATION = 83;
    private static final int LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATIONPENDING = 84;
    private static final int LAYOUT_PARTLOGINREGISTERDIALOGRESETPW = 85;
    private static final int LAYOUT_PARTMYFAZLOGGEDOUT = 86;
    private static final int LAYOUT_PARTSUBSECTIONTITLESMALL = 87;
    private static final int LAYOUT_PARTTAGLINE = 88;
    private static final int LAYOUT_PARTTEASERBOOKMARK = 89;
    private static final int LAYOUT_PARTTEASERTYPEICON = 90;
    private static final int LAYOUT_PARTTEASERTYPEPLAY = 91;
    private static final int LAYOUT_PARTTEASERMEDIABADGE = 92;
    private static final int LAYOUT_PARTSUBSECTIONTITLE = 93;
    /**
     * Index 94 is put in the lookup right after index 10 and has its case between 9 and 10 in the
     * switch; neither position has any effect, since the lookup is keyed and the switch jumps by
     * value.
     */
    private static final int LAYOUT_FRAGMENTAUDIOPLAYERPODCAST = 94;
    private static final int LAYOUT_ACTIVITYMULTIPLEARTICLES = 95;
    private static final int LAYOUT_PARTARTICLEDETAILFAB = 96;
    private static final int LAYOUT_PARTARTICLEDETAILTOOLBAR = 97;
    /**
     * 98 is the highest index. A new layout needs 99 here, a put in the static block, a case in
     * getDataBinder and its tag strings in InnerLayoutIdLookup; leaving out the put makes
     * getDataBinder return null for it without any log.
     */
    private static final int LAYOUT_ITEMBULLETPOINT = 98;

    /**
     * Maps a layout resource id to an index 1..98 used by the switch in getDataBinder(). A missing
     * key reads as 0, so 0 means "not mapped".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

    static {
        // The initial capacity of 98 equals the number of puts in this block, so the array is
        // filled without growing. SparseIntArray keeps its keys sorted and finds them by binary
        // search, so the order of these puts does not matter, and a second put for the same layout
        // id would replace the earlier index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_history, LAYOUT_ACTIVITYREADINGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adobe_tracking_log, LAYOUT_FRAGMENTADOBETRACKINGLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_paywall, LAYOUT_FRAGMENTAUDIOPAYWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_maxi, LAYOUT_FRAGMENTAUDIOPLAYERMAXI);
        // Indices 94..98 are put here, between 10 and 11; lookups go by key, so this placement
        // changes nothing. Example: R.layout.item_bullet_point reads back as 98 and selects the
        // LAYOUT_ITEMBULLETPOINT case at the end of the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_podcast, LAYOUT_FRAGMENTAUDIOPLAYERPODCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_articles, LAYOUT_ACTIVITYMULTIPLEARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_article_detail_fab, LAYOUT_PARTARTICLEDETAILFAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_article_detail_toolbar, LAYOUT_PARTARTICLEDETAILTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bullet_point, LAYOUT_ITEMBULLETPOINT);
        // Resumes the run of indices 11..93, put in the same order as their constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_mini, LAYOUT_FRAGMENTAUDIOPLAYERMINI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_podcast_chapters, LAYOUT_FRAGMENTAUDIOPLAYERPODCASTCHAPTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_podcast_episodes, LAYOUT_FRAGMENTAUDIOPLAYERPODCASTEPISODES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audiotab, LAYOUT_FRAGMENTAUDIOTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookie_log, LAYOUT_FRAGMENTCOOKIELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register_dialog, LAYOUT_FRAGMENTLOGINREGISTERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_bottom_sheet, LAYOUT_FRAGMENTMOREBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_faz, LAYOUT_FRAGMENTMYFAZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_topics, LAYOUT_FRAGMENTMYTOPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlists, LAYOUT_FRAGMENTPLAYLISTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_history_content, LAYOUT_FRAGMENTREADINGHISTORYCONTENT);
        // Only one index is stored per layout id, even for item_assistant, which has a second,
        // sw600dp tag; the two are told apart later by the view's tag, not by the layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant, LAYOUT_ITEMASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_button, LAYOUT_ITEMASSISTANTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_chapter, LAYOUT_ITEMAUDIOCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_episode, LAYOUT_ITEMAUDIOEPISODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_playlist_track, LAYOUT_ITEMAUDIOPLAYLISTTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_category, LAYOUT_ITEMMENUCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_expandable_ressort, LAYOUT_ITEMMENUEXPANDABLERESSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_general_link, LAYOUT_ITEMMENUGENERALLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_non_expandable_ressort, LAYOUT_ITEMMENUNONEXPANDABLERESSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_search, LAYOUT_ITEMMENUSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_subressort, LAYOUT_ITEMMENUSUBRESSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_bottom_sheet, LAYOUT_ITEMMOREBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_bottom_sheet_author, LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_switch, LAYOUT_ITEMNOTIFICATIONSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_detail_track, LAYOUT_ITEMPLAYLISTDETAILTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_compass, LAYOUT_ITEMPURCHASECOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_history, LAYOUT_ITEMREADINGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ressort_introduction, LAYOUT_ITEMRESSORTINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snacks_add_card, LAYOUT_ITEMSNACKSADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snacks_group_text, LAYOUT_ITEMSNACKSGROUPTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snacks_remove_card, LAYOUT_ITEMSNACKSREMOVECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snacks_widget_filter, LAYOUT_ITEMSNACKSWIDGETFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_section, LAYOUT_ITEMSUBSECTION);
        // The teaser item layouts take 49..72; item_teaser_bildplatz, item_teaser_breaking_news,
        // item_teaser_more_content and item_teaser_top_html each have a qualified second tag that
        // shares their single index here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_ad, LAYOUT_ITEMTEASERAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_bildplatz, LAYOUT_ITEMTEASERBILDPLATZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_breaking_news, LAYOUT_ITEMTEASERBREAKINGNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_bundle, LAYOUT_ITEMTEASERBUNDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_comment, LAYOUT_ITEMTEASERCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_comment_slider, LAYOUT_ITEMTEASERCOMMENTSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_compact, LAYOUT_ITEMTEASERCOMPACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_default, LAYOUT_ITEMTEASERDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_html, LAYOUT_ITEMTEASERHTML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_inset, LAYOUT_ITEMTEASERINSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_inset_slider, LAYOUT_ITEMTEASERINSETSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_more_content, LAYOUT_ITEMTEASERMORECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_my_topics, LAYOUT_ITEMTEASERMYTOPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_playlist, LAYOUT_ITEMTEASERPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_purchase_compass, LAYOUT_ITEMTEASERPURCHASECOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_ressort_module, LAYOUT_ITEMTEASERRESSORTMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_search, LAYOUT_ITEMTEASERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_theme_package, LAYOUT_ITEMTEASERTHEMEPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_theme_package_html, LAYOUT_ITEMTEASERTHEMEPACKAGEHTML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_theme_package_slider, LAYOUT_ITEMTEASERTHEMEPACKAGESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_top, LAYOUT_ITEMTEASERTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_top_companion, LAYOUT_ITEMTEASERTOPCOMPANION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_top_html, LAYOUT_ITEMTEASERTOPHTML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_video, LAYOUT_ITEMTEASERVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_action_icon, LAYOUT_PARTACTIONICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_article_type, LAYOUT_PARTARTICLETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_audio_controls_circle_detail, LAYOUT_PARTAUDIOCONTROLSCIRCLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_audio_controls_playlistitem, LAYOUT_PARTAUDIOCONTROLSPLAYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_audio_controls_track_item, LAYOUT_PARTAUDIOCONTROLSTRACKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_audio_player_controls, LAYOUT_PARTAUDIOPLAYERCONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_bildplatz_textbox, LAYOUT_PARTBILDPLATZTEXTBOX);
        // The six login/register dialog part layouts take 80..85 as one consecutive block, put in
        // numeric order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_login_register_dialog_login, LAYOUT_PARTLOGINREGISTERDIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_login_register_dialog_login_selected, LAYOUT_PARTLOGINREGISTERDIALOGLOGINSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_login_register_dialog_register_selected, LAYOUT_PARTLOGINREGISTERDIALOGREGISTERSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_login_register_dialog_registration, LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_login_register_dialog_registration_pending, LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATIONPENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_login_register_dialog_reset_pw, LAYOUT_PARTLOGINREGISTERDIALOGRESETPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_my_faz_logged_out, LAYOUT_PARTMYFAZLOGGEDOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_sub_section_title_small, LAYOUT_PARTSUBSECTIONTITLESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_tag_line, LAYOUT_PARTTAGLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_bookmark, LAYOUT_PARTTEASERBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_type_icon, LAYOUT_PARTTEASERTYPEICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_type_play, LAYOUT_PARTTEASERTYPEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_media_badge, LAYOUT_PARTTEASERMEDIABADGE);
        // Last put; after this block the array holds 98 entries and is not written again, so once
        // class initialization completes every thread reads the same finished table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_sub_section_title, LAYOUT_PARTSUBSECTIONTITLE);
    }

    /**
     * Returns the binding for a single-root view inflated from layoutId, or null. Unmapped layouts
     * return null silently. An untagged view, or a tag that matches no variant, is reported first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Step one translates the resource id into the dense index. For a layout this mapper
        // doesn't know, the lookup yields 0 and the method returns null at once, without reading
        // the view's tag and without logging.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be mapped. A null tag leaves nothing
        // to choose a binding by, so it is logged and null is returned. Non-string tags are not
        // rejected here: they fail every equals test below and end in the per-layout error log,
        // which prints them through string concatenation.
        final Object tag = view.getTag();
        if (tag == null) {
            Log.e(TAG, "view must have a tag");
            return null;
        }
        // Step two: each case compares the tag with the exact string or strings for its layout.
        // String.equals is case sensitive and needs a full match, so "layout/item_playlist_0"
        // never matches the LAYOUT_ITEMPLAYLISTDETAILTRACK case although the names share a prefix.
        // Every case ends in a return, so none falls through into the next.
        switch (localizedLayoutId) {
            // Index 1. Each tag has the form folder, slash, layout name and a _0 suffix; the same
            // form is used in every case below and as the keys of InnerLayoutIdLookup, which must
            // stay in step with these strings.
            case LAYOUT_ACTIVITYBOOKMARKS:
                if ("layout/activity_bookmarks_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityBookmarksBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_bookmarks is invalid. Received: " + tag);
                return null;
            // Index 2. This is the only case whose binding class comes from a different package
            // than net.synevio.components.databinding; its tag check and error path match the
            // other cases.
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new net.synevio.faz.databinding.ActivityMainBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_main is invalid. Received: " + tag);
                return null;
            // Index 3, for R.layout.activity_menu. Each single-tag case passes the caller's
            // component and view straight to the binding constructor, and nothing in this mapper
            // keeps a reference to the binding it returns.
            case LAYOUT_ACTIVITYMENU:
                if ("layout/activity_menu_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityMenuBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_menu is invalid. Received: " + tag);
                return null;
            // Index 4. The error message names the layout and appends the received tag, so a tag
            // meant for another layout shows up in the log by its own name.
            case LAYOUT_ACTIVITYPLAYLISTDETAIL:
                if ("layout/activity_playlist_detail_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityPlaylistDetailBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_playlist_detail is invalid. Received: " + tag);
                return null;
            // Index 5. A mismatched tag reaches the caller as null rather than as a fallback
            // binding; the log line is the only record of the reason.
            case LAYOUT_ACTIVITYPROFILE:
                if ("layout/activity_profile_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityProfileBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_profile is invalid. Received: " + tag);
                return null;
            case LAYOUT_ACTIVITYREADINGHISTORY:
                if ("layout/activity_reading_history_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityReadingHistoryBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_reading_history is invalid. Received: " + tag);
                return null;
            // Index 7 closes the activity group 1..7; activity_multiple_articles is the one
            // activity layout numbered outside it, at 95.
            case LAYOUT_ACTIVITYSEARCH:
                if ("layout/activity_search_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivitySearchBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_search is invalid. Received: " + tag);
                return null;
            // Index 8; from here through 22 the indices cover fragment layouts, with the podcast
            // player fragment added later at 94.
            case LAYOUT_FRAGMENTADOBETRACKINGLOG:
                if ("layout/fragment_adobe_tracking_log_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAdobeTrackingLogBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_adobe_tracking_log is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTAUDIOPAYWALL:
                if ("layout/fragment_audio_paywall_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudioPaywallBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audio_paywall is invalid. Received: " + tag);
                return null;
            // Index 94. The switch jumps straight to the label equal to the index, so this case
            // can sit between 9 and 10 without changing any result.
            case LAYOUT_FRAGMENTAUDIOPLAYERPODCAST:
                if ("layout/fragment_audio_player_podcast_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudioPlayerPodcastBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audio_player_podcast is invalid. Received: " + tag);
                return null;
            // Index 10. Only "layout/fragment_audio_player_maxi_0" is accepted; the similarly
            // named mini, chapters and episodes layouts have their own indices 11..13 and tags, so
            // a view from one never binds as another.
            case LAYOUT_FRAGMENTAUDIOPLAYERMAXI:
                if ("layout/fragment_audio_player_maxi_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudioPlayerMaxiBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audio_player_maxi is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTAUDIOPLAYERMINI:
                if ("layout/fragment_audio_player_mini_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudioPlayerMiniBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audio_player_mini is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTAUDIOPLAYERPODCASTCHAPTERS:
                if ("layout/fragment_audio_player_podcast_chapters_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudioPlayerPodcastChaptersBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audio_player_podcast_chapters is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTAUDIOPLAYERPODCASTEPISODES:
                if ("layout/fragment_audio_player_podcast_episodes_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudioPlayerPodcastEpisodesBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audio_player_podcast_episodes is invalid. Received: " + tag);
                return null;
            // Index 14. The tag spells the layout as fragment_audiotab, one word, exactly as the
            // resource name used in the lookup and in InnerLayoutIdLookup.
            case LAYOUT_FRAGMENTAUDIOTAB:
                if ("layout/fragment_audiotab_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentAudiotabBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_audiotab is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTCOOKIELOG:
                if ("layout/fragment_cookie_log_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentCookieLogBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_cookie_log is invalid. Received: " + tag);
                return null;
            // Index 16 covers the dialog fragment only; its six inner part layouts are separate
            // entries at 80..85, each checked against its own tag.
            case LAYOUT_FRAGMENTLOGINREGISTERDIALOG:
                if ("layout/fragment_login_register_dialog_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentLoginRegisterDialogBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_login_register_dialog is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTMOREBOTTOMSHEET:
                if ("layout/fragment_more_bottom_sheet_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentMoreBottomSheetBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_more_bottom_sheet is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTMYFAZ:
                if ("layout/fragment_my_faz_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentMyFazBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_my_faz is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTMYTOPICS:
                if ("layout/fragment_my_topics_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentMyTopicsBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_my_topics is invalid. Received: " + tag);
                return null;
            // Index 20, fragment_paywall, is a separate layout from fragment_audio_paywall at 9;
            // their tags differ, so each binding class is chosen only for its own layout.
            case LAYOUT_FRAGMENTPAYWALL:
                if ("layout/fragment_paywall_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentPaywallBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_paywall is invalid. Received: " + tag);
                return null;
            case LAYOUT_FRAGMENTPLAYLISTS:
                if ("layout/fragment_playlists_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentPlaylistsBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_playlists is invalid. Received: " + tag);
                return null;
            // Index 22 ends the fragment group; item layouts follow from 23.
            case LAYOUT_FRAGMENTREADINGHISTORYCONTENT:
                if ("layout/fragment_reading_history_content_0".equals(tag)) {
                    return new net.synevio.components.databinding.FragmentReadingHistoryContentBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for fragment_reading_history_content is invalid. Received: " + tag);
                return null;
            // Index 23 has two accepted tags, one for the sw600dp folder and one for the plain
            // folder, each with its own binding class. Both tests are exact comparisons, so
            // checking the qualified tag first does not hide the plain one:
            // "layout/item_assistant_0" fails the first test and passes the second.
            case LAYOUT_ITEMASSISTANT:
                if ("layout-sw600dp/item_assistant_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAssistantBindingSw600dpImpl(component, view);
                }
                if ("layout/item_assistant_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAssistantBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_assistant is invalid. Received: " + tag);
                return null;
            // Index 24. Although item_assistant_button starts with item_assistant, only its own
            // exact tag is accepted here; the sw600dp tag of index 23 is rejected and logged.
            case LAYOUT_ITEMASSISTANTBUTTON:
                if ("layout/item_assistant_button_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAssistantButtonBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_assistant_button is invalid. Received: " + tag);
                return null;
            // Indices 25..27 are the audio list item layouts, each with a single plain tag.
            case LAYOUT_ITEMAUDIOCHAPTER:
                if ("layout/item_audio_chapter_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAudioChapterBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_audio_chapter is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMAUDIOEPISODE:
                if ("layout/item_audio_episode_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAudioEpisodeBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_audio_episode is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMAUDIOPLAYLISTTRACK:
                if ("layout/item_audio_playlist_track_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAudioPlaylistTrackBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_audio_playlist_track is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMGALLERYIMAGE:
                if ("layout/item_gallery_image_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemGalleryImageBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_gallery_image is invalid. Received: " + tag);
                return null;
            // Indices 29..35 are the menu item layouts, in the same order as their constants and
            // as their puts in the lookup.
            case LAYOUT_ITEMMENUCATEGORY:
                if ("layout/item_menu_category_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuCategoryBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_category is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMENUDIVIDER:
                if ("layout/item_menu_divider_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuDividerBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_divider is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMENUEXPANDABLERESSORT:
                if ("layout/item_menu_expandable_ressort_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuExpandableRessortBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_expandable_ressort is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMENUGENERALLINK:
                if ("layout/item_menu_general_link_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuGeneralLinkBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_general_link is invalid. Received: " + tag);
                return null;
            // Index 33, the non-expandable ressort item, is a separate layout from the expandable
            // one at 31, not a qualified folder of it, so it has its own index, tag and binding
            // class.
            case LAYOUT_ITEMMENUNONEXPANDABLERESSORT:
                if ("layout/item_menu_non_expandable_ressort_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuNonExpandableRessortBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_non_expandable_ressort is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMENUSEARCH:
                if ("layout/item_menu_search_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuSearchBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_search is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMENUSUBRESSORT:
                if ("layout/item_menu_subressort_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMenuSubressortBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_menu_subressort is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMOREBOTTOMSHEET:
                if ("layout/item_more_bottom_sheet_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMoreBottomSheetBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_more_bottom_sheet is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR:
                if ("layout/item_more_bottom_sheet_author_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemMoreBottomSheetAuthorBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_more_bottom_sheet_author is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMNOTIFICATIONSWITCH:
                if ("layout/item_notification_switch_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemNotificationSwitchBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_notification_switch is invalid. Received: " + tag);
                return null;
            // Index 39, item_playlist, is a separate layout from item_teaser_playlist at 62 and
            // item_audio_playlist_track at 27: three layouts, three indices, three tags.
            case LAYOUT_ITEMPLAYLIST:
                if ("layout/item_playlist_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemPlaylistBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_playlist is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMPLAYLISTDETAILTRACK:
                if ("layout/item_playlist_detail_track_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemPlaylistDetailTrackBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_playlist_detail_track is invalid. Received: " + tag);
                return null;
            // Index 41, item_purchase_compass; the teaser of the same name is its own layout at
            // 63.
            case LAYOUT_ITEMPURCHASECOMPASS:
                if ("layout/item_purchase_compass_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemPurchaseCompassBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_purchase_compass is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMREADINGHISTORY:
                // Index 42: the w720dp tag gives ItemReadingHistoryBindingW720dpImpl and the plain
                // tag gives ItemReadingHistoryBindingImpl. The layoutId is the same for both, so
                // the tag alone decides which class comes back.
                if ("layout-w720dp/item_reading_history_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemReadingHistoryBindingW720dpImpl(component, view);
                }
                if ("layout/item_reading_history_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemReadingHistoryBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_reading_history is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMRESSORTINTRODUCTION:
                if ("layout/item_ressort_introduction_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemRessortIntroductionBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_ressort_introduction is invalid. Received: " + tag);
                return null;
            // Indices 44..47 form the snacks item group, each with a single plain tag.
            case LAYOUT_ITEMSNACKSADDCARD:
                if ("layout/item_snacks_add_card_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemSnacksAddCardBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_snacks_add_card is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMSNACKSGROUPTEXT:
                if ("layout/item_snacks_group_text_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemSnacksGroupTextBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_snacks_group_text is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMSNACKSREMOVECARD:
                if ("layout/item_snacks_remove_card_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemSnacksRemoveCardBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_snacks_remove_card is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMSNACKSWIDGETFILTER:
                if ("layout/item_snacks_widget_filter_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemSnacksWidgetFilterBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_snacks_widget_filter is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMSUBSECTION:
                if ("layout/item_sub_section_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemSubSectionBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_sub_section is invalid. Received: " + tag);
                return null;
            // Index 49 opens the teaser item range 49..72.
            case LAYOUT_ITEMTEASERAD:
                if ("layout/item_teaser_ad_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserAdBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_ad is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERBILDPLATZ:
                // Index 50 accepts the w1024dp tag or the plain tag. Example: a view tagged
                // "layout-w1024dp/item_teaser_bildplatz_0" gets
                // ItemTeaserBildplatzBindingW1024dpImpl; the same layoutId with
                // "layout/item_teaser_bildplatz_0" gets ItemTeaserBildplatzBindingImpl.
                if ("layout-w1024dp/item_teaser_bildplatz_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserBildplatzBindingW1024dpImpl(component, view);
                }
                if ("layout/item_teaser_bildplatz_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserBildplatzBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_bildplatz is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERBREAKINGNEWS:
                // Index 51 is a w720dp pair. Any other tag,
                // "layout-w1024dp/item_teaser_breaking_news_0" for example, matches neither test
                // and is logged as invalid.
                if ("layout-w720dp/item_teaser_breaking_news_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserBreakingNewsBindingW720dpImpl(component, view);
                }
                if ("layout/item_teaser_breaking_news_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserBreakingNewsBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_breaking_news is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERBUNDLE:
                if ("layout/item_teaser_bundle_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserBundleBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_bundle is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERCOMMENT:
                if ("layout/item_teaser_comment_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserCommentBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_comment is invalid. Received: " + tag);
                return null;
            // Index 54. The slider is independent of item_teaser_comment at 53 despite the shared
            // prefix, since equals needs the whole string.
            case LAYOUT_ITEMTEASERCOMMENTSLIDER:
                if ("layout/item_teaser_comment_slider_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserCommentSliderBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_comment_slider is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERCOMPACT:
                if ("layout/item_teaser_compact_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserCompactBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_compact is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERDEFAULT:
                if ("layout/item_teaser_default_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserDefaultBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_default is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERHTML:
                if ("layout/item_teaser_html_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserHtmlBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_html is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERINSET:
                if ("layout/item_teaser_inset_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserInsetBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_inset is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERINSETSLIDER:
                if ("layout/item_teaser_inset_slider_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserInsetSliderBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_inset_slider is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERMORECONTENT:
                // Index 60: the w720dp test runs before the plain one. The two strings differ and
                // both tests are exact, so swapping the two if-blocks would give the same results.
                if ("layout-w720dp/item_teaser_more_content_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserMoreContentBindingW720dpImpl(component, view);
                }
                if ("layout/item_teaser_more_content_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserMoreContentBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_more_content is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERMYTOPICS:
                if ("layout/item_teaser_my_topics_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserMyTopicsBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_my_topics is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERPLAYLIST:
                if ("layout/item_teaser_playlist_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserPlaylistBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_playlist is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERPURCHASECOMPASS:
                if ("layout/item_teaser_purchase_compass_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserPurchaseCompassBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_purchase_compass is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERRESSORTMODULE:
                if ("layout/item_teaser_ressort_module_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserRessortModuleBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_ressort_module is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERSEARCH:
                if ("layout/item_teaser_search_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserSearchBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_search is invalid. Received: " + tag);
                return null;
            // Indices 66..68 are the theme package teasers, plain, html and slider, each a
            // separate layout with one tag.
            case LAYOUT_ITEMTEASERTHEMEPACKAGE:
                if ("layout/item_teaser_theme_package_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserThemePackageBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_theme_package is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERTHEMEPACKAGEHTML:
                if ("layout/item_teaser_theme_package_html_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserThemePackageHtmlBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_theme_package_html is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERTHEMEPACKAGESLIDER:
                if ("layout/item_teaser_theme_package_slider_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserThemePackageSliderBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_theme_package_slider is invalid. Received: " + tag);
                return null;
            // Indices 69..71 are the top teasers; only item_teaser_top_html at 71 has a second,
            // w1024dp tag.
            case LAYOUT_ITEMTEASERTOP:
                if ("layout/item_teaser_top_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserTopBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_top is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERTOPCOMPANION:
                if ("layout/item_teaser_top_companion_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserTopCompanionBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_top_companion is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMTEASERTOPHTML:
                // Index 71 pairs the w1024dp tag with ItemTeaserTopHtmlBindingW1024dpImpl and the
                // plain tag with ItemTeaserTopHtmlBindingImpl; it is the last of the six two-tag
                // cases in this switch.
                if ("layout-w1024dp/item_teaser_top_html_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserTopHtmlBindingW1024dpImpl(component, view);
                }
                if ("layout/item_teaser_top_html_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserTopHtmlBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_top_html is invalid. Received: " + tag);
                return null;
            // Index 72 ends the teaser range; part layouts follow from 73.
            case LAYOUT_ITEMTEASERVIDEO:
                if ("layout/item_teaser_video_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemTeaserVideoBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_teaser_video is invalid. Received: " + tag);
                return null;
            // Indices 73..93 are the part layouts; from here to the end of the switch every case
            // accepts exactly one tag.
            case LAYOUT_PARTACTIONICON:
                if ("layout/part_action_icon_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartActionIconBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_action_icon is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTARTICLETYPE:
                if ("layout/part_article_type_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartArticleTypeBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_article_type is invalid. Received: " + tag);
                return null;
            // Indices 75..78 are the audio control parts; the tag for 76 spells playlistitem as
            // one word, matching its layout name.
            case LAYOUT_PARTAUDIOCONTROLSCIRCLEDETAIL:
                if ("layout/part_audio_controls_circle_detail_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartAudioControlsCircleDetailBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_audio_controls_circle_detail is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTAUDIOCONTROLSPLAYLISTITEM:
                if ("layout/part_audio_controls_playlistitem_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartAudioControlsPlaylistitemBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_audio_controls_playlistitem is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTAUDIOCONTROLSTRACKITEM:
                if ("layout/part_audio_controls_track_item_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartAudioControlsTrackItemBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_audio_controls_track_item is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTAUDIOPLAYERCONTROLS:
                if ("layout/part_audio_player_controls_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartAudioPlayerControlsBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_audio_player_controls is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTBILDPLATZTEXTBOX:
                if ("layout/part_bildplatz_textbox_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartBildplatzTextboxBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_bildplatz_textbox is invalid. Received: " + tag);
                return null;
            // Index 80 starts the login/register dialog parts 80..85; the dialog itself is the
            // fragment at 16.
            case LAYOUT_PARTLOGINREGISTERDIALOGLOGIN:
                if ("layout/part_login_register_dialog_login_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartLoginRegisterDialogLoginBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_login_register_dialog_login is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTLOGINREGISTERDIALOGLOGINSELECTED:
                if ("layout/part_login_register_dialog_login_selected_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartLoginRegisterDialogLoginSelectedBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_login_register_dialog_login_selected is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTLOGINREGISTERDIALOGREGISTERSELECTED:
                if ("layout/part_login_register_dialog_register_selected_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartLoginRegisterDialogRegisterSelectedBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_login_register_dialog_register_selected is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATION:
                if ("layout/part_login_register_dialog_registration_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_login_register_dialog_registration is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATIONPENDING:
                if ("layout/part_login_register_dialog_registration_pending_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_login_register_dialog_registration_pending is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTLOGINREGISTERDIALOGRESETPW:
                if ("layout/part_login_register_dialog_reset_pw_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartLoginRegisterDialogResetPwBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_login_register_dialog_reset_pw is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTMYFAZLOGGEDOUT:
                if ("layout/part_my_faz_logged_out_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartMyFazLoggedOutBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_my_faz_logged_out is invalid. Received: " + tag);
                return null;
            // Index 87, the small sub-section title, is a different layout from
            // part_sub_section_title at 93; "layout/part_sub_section_title_0" does not equal this
            // case's tag and is rejected here.
            case LAYOUT_PARTSUBSECTIONTITLESMALL:
                if ("layout/part_sub_section_title_small_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartSubSectionTitleSmallBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_sub_section_title_small is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTTAGLINE:
                if ("layout/part_tag_line_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartTagLineBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_tag_line is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTTEASERBOOKMARK:
                if ("layout/part_teaser_bookmark_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartTeaserBookmarkBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_teaser_bookmark is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTTEASERTYPEICON:
                if ("layout/part_teaser_type_icon_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartTeaserTypeIconBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_teaser_type_icon is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTTEASERTYPEPLAY:
                if ("layout/part_teaser_type_play_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartTeaserTypePlayBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_teaser_type_play is invalid. Received: " + tag);
                return null;
            // Index 92 comes before 93 in the switch, in numeric order; the cases for 95..98
            // follow, while 94 is handled earlier beside the other audio fragments.
            case LAYOUT_PARTTEASERMEDIABADGE:
                if ("layout/part_teaser_media_badge_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartTeaserMediaBadgeBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_teaser_media_badge is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTSUBSECTIONTITLE:
                if ("layout/part_sub_section_title_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartSubSectionTitleBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_sub_section_title is invalid. Received: " + tag);
                return null;
            // Index 95. Only the plain tag is accepted, so a qualified variant of this layout
            // would need its own test added here and its own key in InnerLayoutIdLookup.
            case LAYOUT_ACTIVITYMULTIPLEARTICLES:
                if ("layout/activity_multiple_articles_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityMultipleArticlesBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_multiple_articles is invalid. Received: " + tag);
                return null;
            // Indices 96 and 97 are the article detail parts, fab and toolbar, each with one plain
            // tag.
            case LAYOUT_PARTARTICLEDETAILFAB:
                if ("layout/part_article_detail_fab_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartArticleDetailFabBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_article_detail_fab is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTARTICLEDETAILTOOLBAR:
                if ("layout/part_article_detail_toolbar_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartArticleDetailToolbarBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_article_detail_toolbar is invalid. Received: " + tag);
                return null;
            // Index 98, the highest; the single-view switch ends with this case.
            case LAYOUT_ITEMBULLETPOINT:
                if ("layout/item_bullet_point_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemBulletPointBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_bullet_point is invalid. Received: " + tag);
                return null;
        }
        // Java needs a return after a switch without a default. Each index 1..98 stored in the
        // lookup has a case above, so only an index put into the lookup without a matching case
        // would end up here, and it would return null without any log.
        return null;
    }

    /**
     * Multi-root form; no layout here has merge roots, so it always returns null. For a mapped
     * layout whose first view has no tag, the missing tag is reported first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root form. Null or empty arrays and unmapped layouts return null with no log; the
        // lookup check repeats the <= 0 rule of the single-view form.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // For a mapped layout only views[0] is examined. A missing tag is logged as in the
        // single-view form, but a present tag is not compared with anything, and the result is
        // null either way.
        if (views[0].getTag() == null) {
            Log.e(TAG, "view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. 0 is also the answer for any tag not in
        // the table, so a caller can't tell a null tag from an unknown one.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup here runs its static initializer, so the tag table
        // is built on the first getLayoutId call, not when this class loads. The Integer is
        // unboxed only after the null check, which keeps unknown tags from throwing. Example:
        // "layout-w720dp/item_teaser_breaking_news_0" and "layout/item_teaser_breaking_news_0"
        // both return R.layout.item_teaser_breaking_news.
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0..17 return their names, for example 10 gives "viewModel" and 0 gives "_all";
        // SparseArray.get returns null for any other id, negatives included. The first call builds
        // InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding one new instance of the base adapters mapper;
        // capacity 1 matches that single entry. Nothing is cached, so two calls return distinct
        // lists and distinct mapper objects.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table read only by convertBrIdToString; as a separate nested class it
     * is initialized on first use.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 18 matches the 18 entries 0..17 put below, so no growth is needed.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(18);

        static {
            // Id 0 is "_all"; ids 1..17 follow with no gaps, one per variable name.
            sKeys.put(0, "_all");
            sKeys.put(1, "alwaysWhite");
            sKeys.put(2, "audioItem");
            sKeys.put(3, "forceWhiteText");
            sKeys.put(4, "hide");
            sKeys.put(5, "hideAuthor");
            sKeys.put(6, "hideBookmarking");
            sKeys.put(7, "icon");
            sKeys.put(8, "presenter");
            sKeys.put(9, "iconRes");
            sKeys.put(10, "viewModel");
            sKeys.put(11, "isHidden");
            sKeys.put(12, "item");
            sKeys.put(13, "message");
            sKeys.put(14, "myTopicsViewModel");
            sKeys.put(15, "onClick");
            sKeys.put(16, "text");
            // 17 is the highest id, so convertBrIdToString(18) returns null.
            sKeys.put(17, "title");
        }
    }

    /**
     * Holds the tag-to-layout-id table read only by getLayoutId. Its keys are the tag strings the
     * switch in getDataBinder accepts, so a tag added there needs a key added here for the reverse
     * lookup to find it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The hint of 98 counts layouts, but the block puts 104 keys because six layouts have a
         * second, qualified tag; HashMap grows as needed, so the hint affects only the first
         * allocation.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(98);

        static {
            // Keys are whole tag strings and values are resource ids, and distinct keys may share
            // a value. A second put with an existing key would replace its value.
            sKeys.put("layout/activity_bookmarks_0", R.layout.activity_bookmarks);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
            sKeys.put("layout/activity_playlist_detail_0", R.layout.activity_playlist_detail);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_reading_history_0", R.layout.activity_reading_history);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/fragment_adobe_tracking_log_0", R.layout.fragment_adobe_tracking_log);
            sKeys.put("layout/fragment_audio_paywall_0", R.layout.fragment_audio_paywall);
            sKeys.put("layout/fragment_audio_player_maxi_0", R.layout.fragment_audio_player_maxi);
            // The entries for the layouts numbered 94..98 start here, mirroring where the first
            // lookup puts them; insertion order has no effect on HashMap lookups.
            sKeys.put("layout/fragment_audio_player_podcast_0", R.layout.fragment_audio_player_podcast);
            sKeys.put("layout/activity_multiple_articles_0", R.layout.activity_multiple_articles);
            sKeys.put("layout/part_article_detail_fab_0", R.layout.part_article_detail_fab);
            sKeys.put("layout/part_article_detail_toolbar_0", R.layout.part_article_detail_toolbar);
            sKeys.put("layout/item_bullet_point_0", R.layout.item_bullet_point);
            sKeys.put("layout/fragment_audio_player_mini_0", R.layout.fragment_audio_player_mini);
            sKeys.put("layout/fragment_audio_player_podcast_chapters_0", R.layout.fragment_audio_player_podcast_chapters);
            sKeys.put("layout/fragment_audio_player_podcast_episodes_0", R.layout.fragment_audio_player_podcast_episodes);
            sKeys.put("layout/fragment_audiotab_0", R.layout.fragment_audiotab);
            sKeys.put("layout/fragment_cookie_log_0", R.layout.fragment_cookie_log);
            sKeys.put("layout/fragment_login_register_dialog_0", R.layout.fragment_login_register_dialog);
            sKeys.put("layout/fragment_more_bottom_sheet_0", R.layout.fragment_more_bottom_sheet);
            sKeys.put("layout/fragment_my_faz_0", R.layout.fragment_my_faz);
            sKeys.put("layout/fragment_my_topics_0", R.layout.fragment_my_topics);
            sKeys.put("layout/fragment_paywall_0", R.layout.fragment_paywall);
            sKeys.put("layout/fragment_playlists_0", R.layout.fragment_playlists);
            sKeys.put("layout/fragment_reading_history_content_0", R.layout.fragment_reading_history_content);
            sKeys.put("layout/item_assistant_0", R.layout.item_assistant);
            // Qualified-folder key: a tag naming the sw600dp folder still yields
            // R.layout.item_assistant, the same id as the plain tag on the line before.
            sKeys.put("layout-sw600dp/item_assistant_0", R.layout.item_assistant);
            sKeys.put("layout/item_assistant_button_0", R.layout.item_assistant_button);
            sKeys.put("layout/item_audio_chapter_0", R.layout.item_audio_chapter);
            sKeys.put("layout/item_audio_episode_0", R.layout.item_audio_episode);
            sKeys.put("layout/item_audio_playlist_track_0", R.layout.item_audio_playlist_track);
            sKeys.put("layout/item_gallery_image_0", R.layout.item_gallery_image);
            sKeys.put("layout/item_menu_category_0", R.layout.item_menu_category);
            sKeys.put("layout/item_menu_divider_0", R.layout.item_menu_divider);
            sKeys.put("layout/item_menu_expandable_ressort_0", R.layout.item_menu_expandable_ressort);
            sKeys.put("layout/item_menu_general_link_0", R.layout.item_menu_general_link);
            sKeys.put("layout/item_menu_non_expandable_ressort_0", R.layout.item_menu_non_expandable_ressort);
            sKeys.put("layout/item_menu_search_0", R.layout.item_menu_search);
            sKeys.put("layout/item_menu_subressort_0", R.layout.item_menu_subressort);
            sKeys.put("layout/item_more_bottom_sheet_0", R.layout.item_more_bottom_sheet);
            sKeys.put("layout/item_more_bottom_sheet_author_0", R.layout.item_more_bottom_sheet_author);
            sKeys.put("layout/item_notification_switch_0", R.layout.item_notification_switch);
            sKeys.put("layout/item_playlist_0", R.layout.item_playlist);
            sKeys.put("layout/item_playlist_detail_track_0", R.layout.item_playlist_detail_track);
            sKeys.put("layout/item_purchase_compass_0", R.layout.item_purchase_compass);
            sKeys.put("layout/item_reading_history_0", R.layout.item_reading_history);
            sKeys.put("layout-w720dp/item_reading_history_0", R.layout.item_reading_history);
            sKeys.put("layout/item_ressort_introduction_0", R.layout.item_ressort_introduction);
            sKeys.put("layout/item_snacks_add_card_0", R.layout.item_snacks_add_card);
            sKeys.put("layout/item_snacks_group_text_0", R.layout.item_snacks_group_text);
            sKeys.put("layout/item_snacks_remove_card_0", R.layout.item_snacks_remove_card);
            sKeys.put("layout/item_snacks_widget_filter_0", R.layout.item_snacks_widget_filter);
            sKeys.put("layout/item_sub_section_0", R.layout.item_sub_section);
            sKeys.put("layout/item_teaser_ad_0", R.layout.item_teaser_ad);
            sKeys.put("layout/item_teaser_bildplatz_0", R.layout.item_teaser_bildplatz);
            sKeys.put("layout-w1024dp/item_teaser_bildplatz_0", R.layout.item_teaser_bildplatz);
            sKeys.put("layout/item_teaser_breaking_news_0", R.layout.item_teaser_breaking_news);
            sKeys.put("layout-w720dp/item_teaser_breaking_news_0", R.layout.item_teaser_breaking_news);
            sKeys.put("layout/item_teaser_bundle_0", R.layout.item_teaser_bundle);
            sKeys.put("layout/item_teaser_comment_0", R.layout.item_teaser_comment);
            sKeys.put("layout/item_teaser_comment_slider_0", R.layout.item_teaser_comment_slider);
            sKeys.put("layout/item_teaser_compact_0", R.layout.item_teaser_compact);
            sKeys.put("layout/item_teaser_default_0", R.layout.item_teaser_default);
            sKeys.put("layout/item_teaser_html_0", R.layout.item_teaser_html);
            sKeys.put("layout/item_teaser_inset_0", R.layout.item_teaser_inset);
            sKeys.put("layout/item_teaser_inset_slider_0", R.layout.item_teaser_inset_slider);
            sKeys.put("layout/item_teaser_more_content_0", R.layout.item_teaser_more_content);
            sKeys.put("layout-w720dp/item_teaser_more_content_0", R.layout.item_teaser_more_content);
            sKeys.put("layout/item_teaser_my_topics_0", R.layout.item_teaser_my_topics);
            sKeys.put("layout/item_teaser_playlist_0", R.layout.item_teaser_playlist);
            sKeys.put("layout/item_teaser_purchase_compass_0", R.layout.item_teaser_purchase_compass);
            sKeys.put("layout/item_teaser_ressort_module_0", R.layout.item_teaser_ressort_module);
            sKeys.put("layout/item_teaser_search_0", R.layout.item_teaser_search);
            sKeys.put("layout/item_teaser_theme_package_0", R.layout.item_teaser_theme_package);
            sKeys.put("layout/item_teaser_theme_package_html_0", R.layout.item_teaser_theme_package_html);
            sKeys.put("layout/item_teaser_theme_package_slider_0", R.layout.item_teaser_theme_package_slider);
            sKeys.put("layout/item_teaser_top_0", R.layout.item_teaser_top);
            sKeys.put("layout/item_teaser_top_companion_0", R.layout.item_teaser_top_companion);
            sKeys.put("layout/item_teaser_top_html_0", R.layout.item_teaser_top_html);
            // Last of the six qualified keys; the other five belong to item_assistant,
            // item_reading_history, item_teaser_bildplatz, item_teaser_breaking_news and
            // item_teaser_more_content.
            sKeys.put("layout-w1024dp/item_teaser_top_html_0", R.layout.item_teaser_top_html);
            sKeys.put("layout/item_teaser_video_0", R.layout.item_teaser_video);
            sKeys.put("layout/part_action_icon_0", R.layout.part_action_icon);
            sKeys.put("layout/part_article_type_0", R.layout.part_article_type);
            sKeys.put("layout/part_audio_controls_circle_detail_0", R.layout.part_audio_controls_circle_detail);
            sKeys.put("layout/part_audio_controls_playlistitem_0", R.layout.part_audio_controls_playlistitem);
            sKeys.put("layout/part_audio_controls_track_item_0", R.layout.part_audio_controls_track_item);
            sKeys.put("layout/part_audio_player_controls_0", R.layout.part_audio_player_controls);
            sKeys.put("layout/part_bildplatz_textbox_0", R.layout.part_bildplatz_textbox);
            sKeys.put("layout/part_login_register_dialog_login_0", R.layout.part_login_register_dialog_login);
            sKeys.put("layout/part_login_register_dialog_login_selected_0", R.layout.part_login_register_dialog_login_selected);
            sKeys.put("layout/part_login_register_dialog_register_selected_0", R.layout.part_login_register_dialog_register_selected);
            sKeys.put("layout/part_login_register_dialog_registration_0", R.layout.part_login_register_dialog_registration);
            sKeys.put("layout/part_login_register_dialog_registration_pending_0", R.layout.part_login_register_dialog_registration_pending);
            sKeys.put("layout/part_login_register_dialog_reset_pw_0", R.layout.part_login_register_dialog_reset_pw);
            sKeys.put("layout/part_my_faz_logged_out_0", R.layout.part_my_faz_logged_out);
            sKeys.put("layout/part_sub_section_title_small_0", R.layout.part_sub_section_title_small);
            sKeys.put("layout/part_tag_line_0", R.layout.part_tag_line);
            sKeys.put("layout/part_teaser_bookmark_0", R.layout.part_teaser_bookmark);
            sKeys.put("layout/part_teaser_type_icon_0", R.layout.part_teaser_type_icon);
            sKeys.put("layout/part_teaser_type_play_0", R.layout.part_teaser_type_play);
            sKeys.put("layout/part_teaser_media_badge_0", R.layout.part_teaser_media_badge);
            // Final entry; the map is filled once during class initialization and afterwards only
            // read, through getLayoutId.
            sKeys.put("layout/part_sub_section_title_0", R.layout.part_sub_section_title);
        }
    }
}
