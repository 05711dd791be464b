package com.calbedex.android_sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static int bottom_down = 0x7f01000c;
        public static int bottom_up = 0x7f01000f;
        public static int center = 0x7f01001c;
        public static int delayed = 0x7f01001d;
        public static int nothing = 0x7f010034;
        public static int present_from_center = 0x7f010035;
        private anim() {}
    }

    public static final class attr {
        public static int animatedStoryOpeningEnabled = 0x7f040045;
        public static int civ_border_color = 0x7f040103;
        public static int civ_border_overlay = 0x7f040104;
        public static int civ_border_width = 0x7f040105;
        public static int civ_circle_background_color = 0x7f040106;
        public static int exampleColor = 0x7f040223;
        public static int exampleDimension = 0x7f040224;
        public static int exampleDrawable = 0x7f040225;
        public static int exampleString = 0x7f040226;
        public static int itemBorderPadding = 0x7f0402fa;
        public static int itemLiveBackground = 0x7f040304;
        public static int itemLiveBorderColor = 0x7f040305;
        public static int itemLiveBorderWidth = 0x7f040306;
        public static int itemLiveColor = 0x7f040307;
        public static int itemLiveLabel = 0x7f040308;
        public static int itemLiveLabelSize = 0x7f040309;
        public static int itemNewBackground = 0x7f04030c;
        public static int itemNewColor = 0x7f04030d;
        public static int itemNewLabel = 0x7f04030e;
        public static int itemNewLabelShow = 0x7f04030f;
        public static int itemNewLabelSize = 0x7f040310;
        public static int itemOpeningAnimationDurationInMillis = 0x7f040311;
        public static int itemSeenBorderColor = 0x7f040316;
        public static int itemSeenBorderWidth = 0x7f040317;
        public static int itemSeenOpacity = 0x7f040318;
        public static int itemsGap = 0x7f04032a;
        public static int maxItems = 0x7f04040d;
        public static int progressBarColor = 0x7f0404bf;
        public static int spanCount = 0x7f040548;
        public static int storyImageBorderColor = 0x7f04057a;
        public static int storyImageBorderRadius = 0x7f04057b;
        public static int storyImageBorderSize = 0x7f04057c;
        public static int storyImageHeight = 0x7f04057d;
        public static int storyImageWidth = 0x7f04057e;
        public static int storyTextColor = 0x7f04057f;
        public static int storyTextFont = 0x7f040580;
        public static int storyTextIsVisible = 0x7f040581;
        public static int storyTextSize = 0x7f040582;
        public static int storyTitleHorizontalPadding = 0x7f040583;
        public static int storyViewBackgroundColor = 0x7f040584;
        public static int widgetBackgroundColor = 0x7f0406aa;
        public static int widgetBorderColor = 0x7f0406ab;
        public static int widgetBorderRadius = 0x7f0406ac;
        public static int widgetBorderWidth = 0x7f0406ad;
        public static int widgetHorizontalSpacing = 0x7f0406ae;
        public static int widgetTitleAlign = 0x7f0406b0;
        public static int widgetTitleBorderColor = 0x7f0406b1;
        public static int widgetTitleBorderWidth = 0x7f0406b2;
        public static int widgetTitleColor = 0x7f0406b3;
        public static int widgetTitleFont = 0x7f0406b4;
        public static int widgetTitleIsVisible = 0x7f0406b5;
        public static int widgetTitleSize = 0x7f0406b6;
        public static int widgetType = 0x7f0406b7;
        public static int widgetVerticalSpacing = 0x7f0406b8;
        private attr() {}
    }

    public static final class color {
        public static int gray_400 = 0x7f06009c;
        public static int gray_600 = 0x7f06009d;
        public static int image_overlay = 0x7f0600af;
        public static int light_blue_400 = 0x7f0600b3;
        public static int light_blue_600 = 0x7f0600b4;
        public static int skeleton_base = 0x7f06041a;
        public static int skeleton_shimmer = 0x7f06041b;
        public static int story_view_background_color = 0x7f060423;
        private color() {}
    }

    public static final class drawable {
        public static int live_label_rounded_background = 0x7f0801a6;
        public static int calbedex_me_arrow_background = 0x7f08024c;
        public static int calbedex_me_close_icon = 0x7f08024d;
        public static int calbedex_me_left_arrow_container = 0x7f08024e;
        public static int calbedex_me_left_arrow_icon = 0x7f08024f;
        public static int calbedex_me_left_arrow_white_24dp = 0x7f080250;
        public static int calbedex_me_right_arrow_container = 0x7f080251;
        public static int calbedex_me_right_arrow_icon = 0x7f080252;
        public static int calbedex_me_right_arrow_white_24dp = 0x7f080253;
        private drawable() {}
    }

    public static final class id {
        public static int carousel = 0x7f0a00a0;
        public static int flContainer = 0x7f0a0164;
        public static int fragment_container_view = 0x7f0a016a;
        public static int grid = 0x7f0a0176;
        public static int imageView = 0x7f0a0192;
        public static int llContainer = 0x7f0a01c4;
        public static int mcvRoot = 0x7f0a01f7;
        public static int progressBar = 0x7f0a0284;
        public static int recycler = 0x7f0a0290;
        public static int rootLayout = 0x7f0a02ad;
        public static int calbedex_me_left_arrow = 0x7f0a0304;
        public static int calbedex_me_left_container = 0x7f0a0305;
        public static int calbedex_me_left_imageView = 0x7f0a0306;
        public static int calbedex_me_progress = 0x7f0a0307;
        public static int calbedex_me_right_arrow = 0x7f0a0308;
        public static int calbedex_me_right_container = 0x7f0a0309;
        public static int calbedex_me_right_imageView = 0x7f0a030a;
        public static int toolbar = 0x7f0a0350;
        public static int touchOverlay = 0x7f0a0357;
        public static int tvErrorMsg = 0x7f0a0366;
        public static int tvLiveLabel = 0x7f0a0367;
        public static int tvName = 0x7f0a0368;
        public static int tvTitle = 0x7f0a0369;
        public static int vHeaderBorder = 0x7f0a0373;
        public static int viewPager = 0x7f0a0377;
        public static int webView = 0x7f0a0382;
        private id() {}
    }

    public static final class layout {
        public static int activity_handler = 0x7f0d001c;
        public static int activity_slider = 0x7f0d0025;
        public static int activity_story_viewer = 0x7f0d0026;
        public static int activity_webview = 0x7f0d0028;
        public static int fragment_page = 0x7f0d0059;
        public static int item_story = 0x7f0d006e;
        public static int sample_story_item = 0x7f0d00e4;
        public static int stories_view = 0x7f0d00ea;
        private layout() {}
    }

    public static final class string {
        public static int error_loading_stories = 0x7f120104;
        public static int live = 0x7f12018c;
        public static int new_label = 0x7f12026a;
        public static int story_content_image = 0x7f120314;
        public static int story_preview = 0x7f120315;
        private string() {}
    }

    public static final class style {
        public static int Toolbar_TitleText = 0x7f1304ac;
        public static int Widget_Theme_CalbedexMe_FullScreen = 0x7f1306a9;
        public static int Widget_Theme_CalbedexMe_MyView = 0x7f1306aa;
        private style() {}
    }

    public static final class styleable {
        public static int CircleImageView_civ_border_color = 0x00000000;
        public static int CircleImageView_civ_border_overlay = 0x00000001;
        public static int CircleImageView_civ_border_width = 0x00000002;
        public static int CircleImageView_civ_circle_background_color = 0x00000003;
        public static int StoriesView_animatedStoryOpeningEnabled = 0x00000000;
        public static int StoriesView_itemBorderPadding = 0x00000001;
        public static int StoriesView_itemLiveBackground = 0x00000002;
        public static int StoriesView_itemLiveBorderColor = 0x00000003;
        public static int StoriesView_itemLiveBorderWidth = 0x00000004;
        public static int StoriesView_itemLiveColor = 0x00000005;
        public static int StoriesView_itemLiveLabel = 0x00000006;
        public static int StoriesView_itemLiveLabelSize = 0x00000007;
        public static int StoriesView_itemNewBackground = 0x00000008;
        public static int StoriesView_itemNewColor = 0x00000009;
        public static int StoriesView_itemNewLabel = 0x0000000a;
        public static int StoriesView_itemNewLabelShow = 0x0000000b;
        public static int StoriesView_itemNewLabelSize = 0x0000000c;
        public static int StoriesView_itemOpeningAnimationDurationInMillis = 0x0000000d;
        public static int StoriesView_itemSeenBorderColor = 0x0000000e;
        public static int StoriesView_itemSeenBorderWidth = 0x0000000f;
        public static int StoriesView_itemSeenOpacity = 0x00000010;
        public static int StoriesView_itemsGap = 0x00000011;
        public static int StoriesView_maxItems = 0x00000012;
        public static int StoriesView_progressBarColor = 0x00000013;
        public static int StoriesView_spanCount = 0x00000014;
        public static int StoriesView_storyImageBorderColor = 0x00000015;
        public static int StoriesView_storyImageBorderRadius = 0x00000016;
        public static int StoriesView_storyImageBorderSize = 0x00000017;
        public static int StoriesView_storyImageHeight = 0x00000018;
        public static int StoriesView_storyImageWidth = 0x00000019;
        public static int StoriesView_storyTextColor = 0x0000001a;
        public static int StoriesView_storyTextFont = 0x0000001b;
        public static int StoriesView_storyTextIsVisible = 0x0000001c;
        public static int StoriesView_storyTextSize = 0x0000001d;
        public static int StoriesView_storyTitleHorizontalPadding = 0x0000001e;
        public static int StoriesView_storyViewBackgroundColor = 0x0000001f;
        public static int StoriesView_widgetBackgroundColor = 0x00000020;
        public static int StoriesView_widgetBorderColor = 0x00000021;
        public static int StoriesView_widgetBorderRadius = 0x00000022;
        public static int StoriesView_widgetBorderWidth = 0x00000023;
        public static int StoriesView_widgetHorizontalSpacing = 0x00000024;
        public static int StoriesView_widgetTitleAlign = 0x00000025;
        public static int StoriesView_widgetTitleBorderColor = 0x00000026;
        public static int StoriesView_widgetTitleBorderWidth = 0x00000027;
        public static int StoriesView_widgetTitleColor = 0x00000028;
        public static int StoriesView_widgetTitleFont = 0x00000029;
        public static int StoriesView_widgetTitleIsVisible = 0x0000002a;
        public static int StoriesView_widgetTitleSize = 0x0000002b;
        public static int StoriesView_widgetType = 0x0000002c;
        public static int StoriesView_widgetVerticalSpacing = 0x0000002d;
        public static int StoryItem_exampleColor = 0x00000000;
        public static int StoryItem_exampleDimension = 0x00000001;
        public static int StoryItem_exampleDrawable = 0x00000002;
        public static int StoryItem_exampleString = 0x00000003;
        public static int[] CircleImageView = {
            0x7f040103, 0x7f040104, 0x7f040105, 0x7f040106
        };
        public static int[] StoriesView = {
            0x7f040045, 0x7f0402fa, 0x7f040304, 0x7f040305,
            0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309,
            0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f,
            0x7f040310, 0x7f040311, 0x7f040316, 0x7f040317,
            0x7f040318, 0x7f04032a, 0x7f04040d, 0x7f0404bf,
            0x7f040548, 0x7f04057a, 0x7f04057b, 0x7f04057c,
            0x7f04057d, 0x7f04057e, 0x7f04057f, 0x7f040580,
            0x7f040581, 0x7f040582, 0x7f040583, 0x7f040584,
            0x7f0406aa, 0x7f0406ab, 0x7f0406ac, 0x7f0406ad,
            0x7f0406ae, 0x7f0406b0, 0x7f0406b1, 0x7f0406b2,
            0x7f0406b3, 0x7f0406b4, 0x7f0406b5, 0x7f0406b6,
            0x7f0406b7, 0x7f0406b8
        };
        public static int[] StoryItem = {
            0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226
        };
        private styleable() {}
    }
}
