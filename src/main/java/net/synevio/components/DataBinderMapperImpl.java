package net.synevio.components;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

import unnamed.PartLoginRegisterDialogResetPwBindingImpl;
import unnamed.FragmentCookieLogBindingImpl;
import unnamed.ItemAudioEpisodeBindingImpl;
import unnamed.PartMyAreaLoggedOutBindingImpl;
import unnamed.HashUtil;
import unnamed.PartTagLineBindingImpl;
import unnamed.TextImageItemBinding;
import unnamed.Logger3;
import unnamed.ItemMenuGeneralLinkBindingImpl;
import unnamed.h82;
import unnamed.ItemMenuNonExpandableRessortBindingImpl;
import unnamed.ItemMenuSearchBindingImpl;
import unnamed.ActivitySimpleNotificationsBindingImpl;
import unnamed.CoroutineUtils;
import unnamed.ItemMenuSubressortBindingImpl;
import unnamed.ActivitySingleArticleBindingImpl;
import unnamed.ItemMoreBottomSheetBindingImpl;
import unnamed.ActivityWebViewBindingImpl;
import unnamed.FragmentAdobeTrackingLogBindingImpl;
import unnamed.ItemNotificationSwitchBindingImpl;
import unnamed.ActivityLoadingBindingImpl;
import unnamed.PartActionIconBindingImpl;
import unnamed.ItemPlaylistDetailTrackBindingImpl;
import unnamed.FloatingMenuBinding;
import unnamed.AudioPlayerControlsBinding;
import unnamed.FragmentMoreBottomSheetBindingImpl;
import unnamed.MiniPlayerBinding;
import unnamed.ActivityMenuBindingImpl;
import unnamed.PartArticleDetailToolbarBindingImpl;
import unnamed.PartAudioControlsCircleDetailBindingImpl;
import unnamed.FragmentMyAreaBindingImpl;
import unnamed.MiniTeaserItemBinding;
import unnamed.PartAudioControlsPlaylistitemBindingImpl;
import unnamed.FragmentAudioPlayerPodcastBindingImpl;
import unnamed.ItemReadingHistoryBindingW720dpImpl;
import unnamed.PartAudioControlsTrackItemBindingImpl;
import unnamed.MyTopicsTeaserBinding;
import unnamed.YoutubeVideoItemBinding;
import unnamed.MiniPlayerBinding2;
import unnamed.AudioTabsBinding;
import unnamed.ActivityPlaylistDetailBindingImpl;
import unnamed.PartLoginRegisterDialogLoginBindingImpl;
import unnamed.FragmentAuthenticationDialogBindingImpl;
import unnamed.ComposeViewBinding;
import unnamed.PartAudioControlsPlaylistItemBinding;
import unnamed.PartLoginRegisterDialogLoginSelectedBindingImpl;
import unnamed.SettingsFragmentBinding;
import unnamed.PartLoginRegisterDialogRegisterSelectedBindingImpl;
import unnamed.FragmentPlaylistsBindingImpl;
import unnamed.y9b;
import unnamed.PartLoginRegisterDialogRegistrationBindingImpl;
import unnamed.ReadingHistoryBinding;
import unnamed.PartLoginRegisterDialogRegistrationPendingBindingImpl;

/**
 * Maps layout ids to the data binding classes generated for them.
 */
public class DataBinderMapperImpl extends h82 {

    /**
     * Maps a layout resource id to an index 1..47 used by the switch in b(). A missing key reads
     * as 0, so 0 means "not mapped".
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 47 equals the number of entries below, so the array never grows.
        SparseIntArray sa = new SparseIntArray(47);
        layoutIds = sa;
        // Indices must be unique, positive and match both a case in b() and the tag text there.
        // Renumbering one side without the other yields the wrong binding class or null.
        sa.put(R.layout.activity_loading, 1);
        sa.put(R.layout.activity_menu, 2);
        sa.put(R.layout.activity_playlist_detail, 3);
        sa.put(R.layout.activity_profile, 4);
        sa.put(R.layout.activity_simple_notifications, 5);
        sa.put(R.layout.activity_single_article, 6);
        sa.put(R.layout.activity_web_view, 7);
        sa.put(R.layout.fragment_adobe_tracking_log, 8);
        sa.put(R.layout.fragment_audio_player_maxi, 9);
        sa.put(R.layout.fragment_audio_player_mini, 10);
        sa.put(R.layout.fragment_audio_player_podcast, 11);
        sa.put(R.layout.fragment_audiotab, 12);
        sa.put(R.layout.fragment_authentication_dialog, 13);
        sa.put(R.layout.fragment_cookie_log, 14);
        sa.put(R.layout.fragment_more_bottom_sheet, 15);
        sa.put(R.layout.fragment_my_faz, 16);
        sa.put(R.layout.fragment_my_topics, 17);
        sa.put(R.layout.fragment_paywall, 18);
        sa.put(R.layout.fragment_playlists, 19);
        sa.put(R.layout.fragment_reading_history_content, 20);
        sa.put(R.layout.item_audio_episode, 21);
        sa.put(R.layout.item_menu_expandable_ressort, 22);
        sa.put(R.layout.item_menu_general_link, 23);
        sa.put(R.layout.item_menu_non_expandable_ressort, 24);
        sa.put(R.layout.item_menu_search, 25);
        sa.put(R.layout.item_menu_subressort, 26);
        sa.put(R.layout.item_more_bottom_sheet, 27);
        sa.put(R.layout.item_notification_switch, 28);
        sa.put(R.layout.item_playlist_detail_track, 29);
        sa.put(R.layout.item_reading_history, 30);
        sa.put(R.layout.item_teaser_my_topics, 31);
        sa.put(R.layout.item_teaser_playlist, 32);
        sa.put(R.layout.part_action_icon, 33);
        sa.put(R.layout.part_article_detail_fab, 34);
        sa.put(R.layout.part_article_detail_toolbar, 35);
        sa.put(R.layout.part_audio_controls_circle_detail, 36);
        sa.put(R.layout.part_audio_controls_playlistitem, 37);
        sa.put(R.layout.part_audio_controls_track_item, 38);
        sa.put(R.layout.part_audio_player_controls, 39);
        sa.put(R.layout.part_login_register_dialog_login, 40);
        sa.put(R.layout.part_login_register_dialog_login_selected, 41);
        sa.put(R.layout.part_login_register_dialog_register_selected, 42);
        sa.put(R.layout.part_login_register_dialog_registration, 43);
        sa.put(R.layout.part_login_register_dialog_registration_pending, 44);
        sa.put(R.layout.part_login_register_dialog_reset_pw, 45);
        sa.put(R.layout.part_my_faz_logged_out, 46);
        sa.put(R.layout.part_tag_line, 47);
    }

    /**
     * Returns the binding for a single-root view inflated from layout i, or null. Unmapped layouts
     * return null silently. An untagged view, or a tag that matches no variant, is reported first.
     */
    @Override
    public final y9b b(int i, View view) {
        // i is the layout resource id; id is its index in the table above.
        int id = layoutIds.get(i);
        if (id <= 0) {
            return null;
        }
        // The root's plain tag holds "layout/<name>_0", naming the layout folder the view came
        // from. It selects the binding class.
        Object tag = view.getTag();
        if (tag == null) {
            // Reported, not thrown; the caller still gets null.
            CoroutineUtils.reportError("view must have a tag");
            return null;
        }
        switch (id) {
            case 1:
                // equals on the literal, so a non-String tag or another folder's tag falls through
                // to the report below. Every case follows this pattern.
                if ("layout/activity_loading_0".equals(tag)) {
                    return new ActivityLoadingBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_loading is invalid. Received: "));
                return null;
            case 2:
                if ("layout/activity_menu_0".equals(tag)) {
                    return new ActivityMenuBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_menu is invalid. Received: "));
                return null;
            case 3:
                if ("layout/activity_playlist_detail_0".equals(tag)) {
                    return new ActivityPlaylistDetailBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_playlist_detail is invalid. Received: "));
                return null;
            case 4:
                if ("layout/activity_profile_0".equals(tag)) {
                    // Here and in other cases the binding class name differs from the layout name.
                    // The index and the tag decide, not the class name.
                    return new SettingsFragmentBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_profile is invalid. Received: "));
                return null;
            case 5:
                if ("layout/activity_simple_notifications_0".equals(tag)) {
                    return new ActivitySimpleNotificationsBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_simple_notifications is invalid. Received: "));
                return null;
            case 6:
                if ("layout/activity_single_article_0".equals(tag)) {
                    return new ActivitySingleArticleBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_single_article is invalid. Received: "));
                return null;
            case 7:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for activity_web_view is invalid. Received: "));
                return null;
            case 8:
                if ("layout/fragment_adobe_tracking_log_0".equals(tag)) {
                    // Slots come back by position: 0 is the ScrollView, 1 the TextView. The count
                    // 2 must cover the highest slot read.
                    Object[] boundViews = y9b.l(view, 2, null, null);
                    ScrollView scrollView = (ScrollView) boundViews[0];
                    TextView label = (TextView) boundViews[1];
                    FragmentAdobeTrackingLogBindingImpl trackingLogBinding =
                            new FragmentAdobeTrackingLogBindingImpl(null, view, scrollView, label);
                    // -1L sets all 64 bits of dirtyFlags. This write needs no lock because the
                    // binding is not reachable until setTag below.
                    trackingLogBinding.dirtyFlags = -1L;
                    // Captured child views lose their plain tags once the binding holds them.
                    trackingLogBinding.scrollView.setTag(null);
                    trackingLogBinding.textView.setTag(null);
                    // Stored under the R.id.dataBinding key, separate from the plain tag read
                    // above. The "layout/..._0" string stays in place, and the binding can be
                    // found from the root view.
                    view.setTag(R.id.dataBinding, trackingLogBinding);
                    // Here u() runs with dirtyFlags still -1L. The menu cases below first set 2L
                    // and call o() instead.
                    trackingLogBinding.u();
                    return trackingLogBinding;
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_adobe_tracking_log is invalid. Received: "));
                return null;
            case 9:
                if ("layout/fragment_audio_player_maxi_0".equals(tag)) {
                    return new AudioPlayerControlsBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_audio_player_maxi is invalid. Received: "));
                return null;
            case 10:
                if ("layout/fragment_audio_player_mini_0".equals(tag)) {
                    return new MiniPlayerBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_audio_player_mini is invalid. Received: "));
                return null;
            case 11:
                if ("layout/fragment_audio_player_podcast_0".equals(tag)) {
                    return new FragmentAudioPlayerPodcastBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_audio_player_podcast is invalid. Received: "));
                return null;
            case 12:
                if ("layout/fragment_audiotab_0".equals(tag)) {
                    return new AudioTabsBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_audiotab is invalid. Received: "));
                return null;
            case 13:
                if ("layout/fragment_authentication_dialog_0".equals(tag)) {
                    return new FragmentAuthenticationDialogBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_authentication_dialog is invalid. Received: "));
                return null;
            case 14:
                if ("layout/fragment_cookie_log_0".equals(tag)) {
                    return new FragmentCookieLogBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_cookie_log is invalid. Received: "));
                return null;
            case 15:
                if ("layout/fragment_more_bottom_sheet_0".equals(tag)) {
                    return new FragmentMoreBottomSheetBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_more_bottom_sheet is invalid. Received: "));
                return null;
            case 16:
                if ("layout/fragment_my_faz_0".equals(tag)) {
                    return new FragmentMyAreaBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_my_faz is invalid. Received: "));
                return null;
            case 17:
                if ("layout/fragment_my_topics_0".equals(tag)) {
                    return new MyTopicsTeaserBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_my_topics is invalid. Received: "));
                return null;
            case 18:
                if ("layout/fragment_paywall_0".equals(tag)) {
                    return new ComposeViewBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_paywall is invalid. Received: "));
                return null;
            case 19:
                if ("layout/fragment_playlists_0".equals(tag)) {
                    return new FragmentPlaylistsBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_playlists is invalid. Received: "));
                return null;
            case 20:
                if ("layout/fragment_reading_history_content_0".equals(tag)) {
                    return new ReadingHistoryBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for fragment_reading_history_content is invalid. Received: "));
                return null;
            case 21:
                if ("layout/item_audio_episode_0".equals(tag)) {
                    return new ItemAudioEpisodeBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_audio_episode is invalid. Received: "));
                return null;
            case 22:
                if ("layout/item_menu_expandable_ressort_0".equals(tag)) {
                    return new TextImageItemBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_menu_expandable_ressort is invalid. Received: "));
                return null;
            case 23:
                if ("layout/item_menu_general_link_0".equals(tag)) {
                    // Three slots: 0 is the root LinearLayout, 1 the ImageView, 2 the TextView.
                    // Slot 0 is not passed to the constructor; only its tag is cleared.
                    Object[] boundViews2 = y9b.l(view, 3, null, null);
                    ImageView image = (ImageView) boundViews2[1];
                    TextView label2 = (TextView) boundViews2[2];
                    ItemMenuGeneralLinkBindingImpl generalLinkBinding =
                            new ItemMenuGeneralLinkBindingImpl(null, view, image, label2);
                    generalLinkBinding.dirtyFlags = -1L;
                    generalLinkBinding.imageView.setTag(null);
                    generalLinkBinding.textView.setTag(null);
                    ((LinearLayout) boundViews2[0]).setTag(null);
                    view.setTag(R.id.dataBinding, generalLinkBinding);
                    // After setTag the binding is reachable through the view, so this write takes
                    // the binding's lock. 2L leaves only bit 1 set, replacing the -1L above.
                    synchronized (generalLinkBinding) {
                        generalLinkBinding.dirtyFlags = 2L;
                    }
                    generalLinkBinding.o();
                    return generalLinkBinding;
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_menu_general_link is invalid. Received: "));
                return null;
            case 24:
                if ("layout/item_menu_non_expandable_ressort_0".equals(tag)) {
                    // Only slot 0 is requested, and it must be a CustomTextView or the cast
                    // throws.
                    Object[] boundViews3 = y9b.l(view, 1, null, null);
                    CustomTextView ressortText = (CustomTextView) boundViews3[0];
                    ItemMenuNonExpandableRessortBindingImpl ressortBinding =
                            new ItemMenuNonExpandableRessortBindingImpl(null, view, ressortText);
                    ressortBinding.dirtyFlags = -1L;
                    ressortBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, ressortBinding);
                    synchronized (ressortBinding) {
                        ressortBinding.dirtyFlags = 2L;
                    }
                    ressortBinding.o();
                    return ressortBinding;
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_menu_non_expandable_ressort is invalid. Received: "));
                return null;
            case 25:
                if ("layout/item_menu_search_0".equals(tag)) {
                    // Four slots, with ItemMenuSearchBindingImpl.viewsWithIds passed where the
                    // other cases pass null. Slot 1 goes to the constructor as padder; slot 0 only
                    // has its tag cleared.
                    Object[] boundViews4 = y9b.l(view, 4, null, ItemMenuSearchBindingImpl.viewsWithIds);
                    ImageView image2 = (ImageView) boundViews4[2];
                    LinearLayout padder = (LinearLayout) boundViews4[1];
                    CustomTextView label3 = (CustomTextView) boundViews4[3];
                    ItemMenuSearchBindingImpl searchBinding = new ItemMenuSearchBindingImpl(null, view, padder);
                    searchBinding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews4[0]).setTag(null);
                    view.setTag(R.id.dataBinding, searchBinding);
                    synchronized (searchBinding) {
                        searchBinding.dirtyFlags = 2L;
                    }
                    searchBinding.o();
                    return searchBinding;
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_menu_search is invalid. Received: "));
                return null;
            case 26:
                if ("layout/item_menu_subressort_0".equals(tag)) {
                    Object[] boundViews5 = y9b.l(view, 1, null, null);
                    CustomTextView subressortText = (CustomTextView) boundViews5[0];
                    ItemMenuSubressortBindingImpl subressortBinding =
                            new ItemMenuSubressortBindingImpl(null, view, subressortText);
                    subressortBinding.dirtyFlags = -1L;
                    subressortBinding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, subressortBinding);
                    synchronized (subressortBinding) {
                        subressortBinding.dirtyFlags = 2L;
                    }
                    subressortBinding.o();
                    return subressortBinding;
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_menu_subressort is invalid. Received: "));
                return null;
            case 27:
                if ("layout/item_more_bottom_sheet_0".equals(tag)) {
                    return new ItemMoreBottomSheetBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_more_bottom_sheet is invalid. Received: "));
                return null;
            case 28:
                if ("layout/item_notification_switch_0".equals(tag)) {
                    return new ItemNotificationSwitchBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_notification_switch is invalid. Received: "));
                return null;
            case 29:
                if ("layout/item_playlist_detail_track_0".equals(tag)) {
                    return new ItemPlaylistDetailTrackBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_playlist_detail_track is invalid. Received: "));
                return null;
            case 30:
                // One index, two tags. The w720dp variant is checked first and gets its own
                // binding class, and the default folder's tag gets another. A tag from any other
                // folder is reported.
                if ("layout-w720dp/item_reading_history_0".equals(tag)) {
                    return new ItemReadingHistoryBindingW720dpImpl(view);
                }
                if ("layout/item_reading_history_0".equals(tag)) {
                    return new MiniTeaserItemBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_reading_history is invalid. Received: "));
                return null;
            case 31:
                if ("layout/item_teaser_my_topics_0".equals(tag)) {
                    return new YoutubeVideoItemBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_teaser_my_topics is invalid. Received: "));
                return null;
            case 32:
                if ("layout/item_teaser_playlist_0".equals(tag)) {
                    return new PartAudioControlsPlaylistItemBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for item_teaser_playlist is invalid. Received: "));
                return null;
            case 33:
                if ("layout/part_action_icon_0".equals(tag)) {
                    return new PartActionIconBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_action_icon is invalid. Received: "));
                return null;
            case 34:
                if ("layout/part_article_detail_fab_0".equals(tag)) {
                    return new FloatingMenuBinding(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_article_detail_fab is invalid. Received: "));
                return null;
            case 35:
                if ("layout/part_article_detail_toolbar_0".equals(tag)) {
                    return new PartArticleDetailToolbarBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_article_detail_toolbar is invalid. Received: "));
                return null;
            case 36:
                if ("layout/part_audio_controls_circle_detail_0".equals(tag)) {
                    return new PartAudioControlsCircleDetailBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_audio_controls_circle_detail is invalid. Received: "));
                return null;
            case 37:
                if ("layout/part_audio_controls_playlistitem_0".equals(tag)) {
                    return new PartAudioControlsPlaylistitemBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_audio_controls_playlistitem is invalid. Received: "));
                return null;
            case 38:
                if ("layout/part_audio_controls_track_item_0".equals(tag)) {
                    return new PartAudioControlsTrackItemBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_audio_controls_track_item is invalid. Received: "));
                return null;
            case 39:
                if ("layout/part_audio_player_controls_0".equals(tag)) {
                    return new MiniPlayerBinding2(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_audio_player_controls is invalid. Received: "));
                return null;
            case 40:
                if ("layout/part_login_register_dialog_login_0".equals(tag)) {
                    return new PartLoginRegisterDialogLoginBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_login_register_dialog_login is invalid. Received: "));
                return null;
            case 41:
                if ("layout/part_login_register_dialog_login_selected_0".equals(tag)) {
                    return new PartLoginRegisterDialogLoginSelectedBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_login_register_dialog_login_selected is invalid. Received: "));
                return null;
            case 42:
                if ("layout/part_login_register_dialog_register_selected_0".equals(tag)) {
                    return new PartLoginRegisterDialogRegisterSelectedBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_login_register_dialog_register_selected is invalid. Received: "));
                return null;
            case 43:
                if ("layout/part_login_register_dialog_registration_0".equals(tag)) {
                    return new PartLoginRegisterDialogRegistrationBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_login_register_dialog_registration is invalid. Received: "));
                return null;
            case 44:
                if ("layout/part_login_register_dialog_registration_pending_0".equals(tag)) {
                    return new PartLoginRegisterDialogRegistrationPendingBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_login_register_dialog_registration_pending is invalid. Received: "));
                return null;
            case 45:
                if ("layout/part_login_register_dialog_reset_pw_0".equals(tag)) {
                    return new PartLoginRegisterDialogResetPwBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_login_register_dialog_reset_pw is invalid. Received: "));
                return null;
            case 46:
                if ("layout/part_my_faz_logged_out_0".equals(tag)) {
                    return new PartMyAreaLoggedOutBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_my_faz_logged_out is invalid. Received: "));
                return null;
            case 47:
                if ("layout/part_tag_line_0".equals(tag)) {
                    return new PartTagLineBindingImpl(view);
                }
                Logger3.reportError(HashUtil.concat(tag, "The tag for part_tag_line is invalid. Received: "));
                return null;
        }
        // Reached only if the table holds an index with no case above.
        return null;
    }

    /**
     * Multi-root form; always returns null. An empty array or unmapped layout returns at once. For
     * a mapped layout whose first view has no tag, the missing tag is reported first.
     */
    @Override
    public final y9b c(View[] views, int i) {
        // The length check comes before views[0] is read, so an empty array cannot throw here.
        if (views.length == 0 || layoutIds.get(i) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            CoroutineUtils.reportError("view must have a tag");
        }
        return null;
    }

    /**
     * One entry, the androidx base-adapters mapper; capacity 1 matches it.
     */
    @Override
    public final List a() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
