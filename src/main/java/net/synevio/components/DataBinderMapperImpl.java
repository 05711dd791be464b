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

    private static final String TAG = "DataBinderMapperImpl";
    private static final int LAYOUT_ACTIVITYBOOKMARKS = 1;
    private static final int LAYOUT_ACTIVITYREADINGHISTORY = 2;
    private static final int LAYOUT_ITEMASSISTANTBUTTON = 3;
    private static final int LAYOUT_ITEMAUDIOCHAPTER = 4;
    private static final int LAYOUT_ITEMMENUCATEGORY = 5;
    private static final int LAYOUT_ITEMMENUDIVIDER = 6;
    private static final int LAYOUT_ITEMMENUEXPANDABLERESSORT = 7;
    private static final int LAYOUT_ITEMMENUGENERALLINK = 8;
    private static final int LAYOUT_ITEMMENUNONEXPANDABLERESSORT = 9;
    private static final int LAYOUT_ITEMMENUSEARCH = 10;
    private static final int LAYOUT_ITEMMENUSUBRESSORT = 11;
    private static final int LAYOUT_ITEMMOREBOTTOMSHEET = 12;
    private static final int LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR = 13;
    private static final int LAYOUT_ITEMSNACKSGROUPTEXT = 14;
    private static final int LAYOUT_PARTMYFAZLOGGEDOUT = 15;
    private static final int LAYOUT_PARTTEASERTYPEICON = 16;
    private static final int LAYOUT_PARTTEASERTYPEPLAY = 17;

    /**
     * Maps a layout resource id to an index 1..17 used by the switch in getDataBinder(). A missing
     * key reads as 0, so 0 means "not mapped".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_history, LAYOUT_ACTIVITYREADINGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_button, LAYOUT_ITEMASSISTANTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_chapter, LAYOUT_ITEMAUDIOCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_category, LAYOUT_ITEMMENUCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_expandable_ressort, LAYOUT_ITEMMENUEXPANDABLERESSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_general_link, LAYOUT_ITEMMENUGENERALLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_non_expandable_ressort, LAYOUT_ITEMMENUNONEXPANDABLERESSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_search, LAYOUT_ITEMMENUSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_subressort, LAYOUT_ITEMMENUSUBRESSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_bottom_sheet, LAYOUT_ITEMMOREBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_bottom_sheet_author, LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snacks_group_text, LAYOUT_ITEMSNACKSGROUPTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_my_faz_logged_out, LAYOUT_PARTMYFAZLOGGEDOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_type_icon, LAYOUT_PARTTEASERTYPEICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_type_play, LAYOUT_PARTTEASERTYPEPLAY);
    }

    /**
     * Returns the binding for a single-root view inflated from layoutId, or null. Unmapped layouts
     * return null silently. An untagged view, or a tag that matches no variant, is reported first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root's plain tag holds "layout/<name>_0", naming the layout folder the view came
        // from. It selects the binding class.
        final Object tag = view.getTag();
        if (tag == null) {
            // Reported, not thrown; the caller still gets null.
            Log.e(TAG, "view must have a tag");
            return null;
        }
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYBOOKMARKS:
                if ("layout/activity_bookmarks_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityBookmarksBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_bookmarks is invalid. Received: " + tag);
                return null;
            case LAYOUT_ACTIVITYREADINGHISTORY:
                if ("layout/activity_reading_history_0".equals(tag)) {
                    return new net.synevio.components.databinding.ActivityReadingHistoryBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for activity_reading_history is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMASSISTANTBUTTON:
                if ("layout/item_assistant_button_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAssistantButtonBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_assistant_button is invalid. Received: " + tag);
                return null;
            case LAYOUT_ITEMAUDIOCHAPTER:
                if ("layout/item_audio_chapter_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemAudioChapterBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_audio_chapter is invalid. Received: " + tag);
                return null;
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
            case LAYOUT_ITEMSNACKSGROUPTEXT:
                if ("layout/item_snacks_group_text_0".equals(tag)) {
                    return new net.synevio.components.databinding.ItemSnacksGroupTextBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for item_snacks_group_text is invalid. Received: " + tag);
                return null;
            case LAYOUT_PARTMYFAZLOGGEDOUT:
                if ("layout/part_my_faz_logged_out_0".equals(tag)) {
                    return new net.synevio.components.databinding.PartMyFazLoggedOutBindingImpl(component, view);
                }
                Log.e(TAG, "The tag for part_my_faz_logged_out is invalid. Received: " + tag);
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
        }
        return null;
    }

    /**
     * Multi-root form; no layout here has merge roots, so it always returns null. For a mapped
     * layout whose first view has no tag, the missing tag is reported first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes before views[0] is read, so an empty array cannot throw here.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            Log.e(TAG, "view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * One entry, the androidx base-adapters mapper; capacity 1 matches it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(18);

        static {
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
            sKeys.put(17, "title");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(17);

        static {
            sKeys.put("layout/activity_bookmarks_0", R.layout.activity_bookmarks);
            sKeys.put("layout/activity_reading_history_0", R.layout.activity_reading_history);
            sKeys.put("layout/item_assistant_button_0", R.layout.item_assistant_button);
            sKeys.put("layout/item_audio_chapter_0", R.layout.item_audio_chapter);
            sKeys.put("layout/item_menu_category_0", R.layout.item_menu_category);
            sKeys.put("layout/item_menu_divider_0", R.layout.item_menu_divider);
            sKeys.put("layout/item_menu_expandable_ressort_0", R.layout.item_menu_expandable_ressort);
            sKeys.put("layout/item_menu_general_link_0", R.layout.item_menu_general_link);
            sKeys.put("layout/item_menu_non_expandable_ressort_0", R.layout.item_menu_non_expandable_ressort);
            sKeys.put("layout/item_menu_search_0", R.layout.item_menu_search);
            sKeys.put("layout/item_menu_subressort_0", R.layout.item_menu_subressort);
            sKeys.put("layout/item_more_bottom_sheet_0", R.layout.item_more_bottom_sheet);
            sKeys.put("layout/item_more_bottom_sheet_author_0", R.layout.item_more_bottom_sheet_author);
            sKeys.put("layout/item_snacks_group_text_0", R.layout.item_snacks_group_text);
            sKeys.put("layout/part_my_faz_logged_out_0", R.layout.part_my_faz_logged_out);
            sKeys.put("layout/part_teaser_type_icon_0", R.layout.part_teaser_type_icon);
            sKeys.put("layout/part_teaser_type_play_0", R.layout.part_teaser_type_play);
        }
    }
}
