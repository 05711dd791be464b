/*
 * Fills caller-supplied maps, keyed by widget id, with rows from three tables: ad configurations,
 * display configurations and fonts. Each loader returns at once for an empty map. Maps over 999
 * keys go to NodeUpdater.fetchInBatches with a BatchFetchCallback carrying this object, the
 * connection and a loader tag. Otherwise the loader builds one SELECT with an IN list of one
 * placeholder per key, binds the keys in map order, steps the rows, and closes the statement in a
 * finally block. Ad and configuration rows are put under their widget id; font rows are appended
 * to a list already stored there.
 */
package unnamed;

import com.calbedex.android_sdk.db.StorifymeDatabase_Impl;
import com.calbedex.android_sdk.shared.AdsConfigProvider;
import com.calbedex.android_sdk.shared.LabelPosition;
import com.calbedex.android_sdk.shared.StoryTextPosition;
import com.calbedex.android_sdk.shared.TextAlign;
import com.calbedex.android_sdk.ui.theme.TitleAlign;

import java.util.List;

public final class WidgetConfigDao extends WidgetDaoBase {
    /**
     * Four query adapters are created with tags 7 to 10; only the last is built without a
     * reference to this object.
     */
    public final QueryAdapter adConfigsLoader;
    public final QueryAdapter configurationsLoader;
    public final QueryAdapter fontsLoader;
    public final QueryAdapter placeholderLoader;
    public final StorifymeDatabase_Impl database;

    public WidgetConfigDao(StorifymeDatabase_Impl database) {
        super();
        // A null database throws NullPointerException before any field is set.
        if (database == null) throw null;
        this.database = database;
        this.adConfigsLoader = new QueryAdapter(this, (byte) 7);
        this.configurationsLoader = new QueryAdapter(this, (byte) 8);
        this.fontsLoader = new QueryAdapter(this, (byte) 9);
        this.placeholderLoader = new QueryAdapter((byte) 10);
    }

    public static AdsConfigProvider toAdsConfigProvider(String str) {
        // Switch-on-string shape: the hash code narrows the text to one candidate and equals
        // confirms it, so a different string with a colliding hash still falls through. A null
        // argument throws NullPointerException here.
        int hashCode = str.hashCode();
        if (hashCode != -1715161590) {
            if (hashCode != -416235189) {
                if (hashCode != 187842544) {
                    if (hashCode == 1999208305 && str.equals("CUSTOM")) {
                        return AdsConfigProvider.CUSTOM;
                    }
                } else if (str.equals("STORIFYME")) {
                    return AdsConfigProvider.STORIFYME;
                }
            } else if (str.equals("ADSENSE")) {
                return AdsConfigProvider.ADSENSE;
            }
        } else if (str.equals("ADMANAGER")) {
            return AdsConfigProvider.ADMANAGER;
        }
        // Unknown provider text is logged and yields null, which the entity then receives as its
        // provider.
        Logger3.log("Can't convert value to enum, unknown value: ".concat(str));
        return null;
    }

    public final void loadAdConfigs(SqlConnection connection, LongKeyMap adConfigs) {
        if (adConfigs.isEmpty()) {
            return;
        }
        // Exactly 999 keys still go in one statement with 999 placeholders; 1000 or more go
        // through batching, with tag 0 marking this loader.
        if (adConfigs.size() > 999) {
            NodeUpdater.fetchInBatches(adConfigs, false, new BatchFetchCallback(this, connection, (byte) 0));
            return;
        }

        // The IN list is opened here and closed once the placeholders are appended, one per key.
        StringBuilder sb = CacheKeyBuilder.newBuilder("SELECT `widgetId`,`provider`,`startAdsAt`,`frequency`,`maxCount`,`enabled`,`adLabel`,`adLabelBackground`,`adLabelColor`,`allowAdSkip`,`minAutoAdvance`,`adLabelFontSize`,`adUnitPath`,`adType`,`videoTag`,`isAdSkippable`,`skippableTimeout` FROM `adConfigs` WHERE `widgetId` IN (");
        PointerUtils.appendPlaceholders(adConfigs.size(), sb);
        sb.append(")");

        SqlStatement query = connection.prepare(sb.toString());
        // Parameter indices start at 1, so the key at map position i binds to parameter i + 1,
        // matching the placeholder order.
        int index = 1;

        int size = adConfigs.size();
        for (int i = 0; i < size; i++) {
            query.bindLong(index, adConfigs.keyAt(i));
            index++;
        }

        try {
            // If the result has no widgetId column, nothing is read; the return still passes
            // through finally, so the statement is closed.
            int widgetIdColumn = PointerUtils.getColumnIndex(query, "widgetId");
            if (widgetIdColumn == -1) {
                return;
            }
            while (query.step()) {
                long widgetId = query.getLong(widgetIdColumn);
                // Rows for widget ids that are not in the map are skipped.
                if (adConfigs.containsKey(widgetId)) {
                    // Column 0 is widgetId in the SELECT list, so id holds the same value as
                    // widgetId. The other indices follow the column list order, and adding a
                    // column shifts every later index.
                    long id = query.getLong(0);
                    AdsConfigProvider provider = toAdsConfigProvider(query.getText(1));
                    int startAdsAt = (int) query.getLong(2);
                    int frequency = (int) query.getLong(3);
                    int maxCount = (int) query.getLong(4);
                    // Flags are true for any non-zero value after narrowing to int, so a stored
                    // 4294967296 narrows to 0 and reads as false.
                    boolean enabled = ((int) query.getLong(5)) != 0;
                    String adLabel = query.getText(6);
                    String adLabelBackground = query.getText(7);
                    String adLabelColor = query.getText(8);
                    boolean allowAdSkip = ((int) query.getLong(9)) != 0;
                    int minAutoAdvance = (int) query.getLong(10);
                    int adLabelFontSize = (int) query.getLong(11);
                    String adUnitPath = query.getText(12);
                    String adType = query.getText(13);
                    // videoTag is the only column here that is checked for SQL NULL before its
                    // text is read.
                    String videoTag = query.isNull(14) ? null : query.getText(14);
                    boolean isAdSkippable = ((int) query.getLong(15)) != 0;
                    int skippableTimeout = (int) query.getLong(16);

                    // put takes the entity first and the widget id second; a second row with the
                    // same widget id is put under that key again.
                    adConfigs.put(
                            new AdsConfigEntity(id, provider, startAdsAt, frequency, maxCount, enabled, adLabel,
                                    adLabelBackground, adLabelColor, allowAdSkip, minAutoAdvance, adLabelFontSize,
                                    adUnitPath, adType, videoTag, isAdSkippable, skippableTimeout),
                            widgetId);
                }
            }
        } finally {
            // Closes the statement on every exit, including exceptions thrown while reading rows.
            query.close();
        }
    }

    /**
     * Same flow as loadAdConfigs for the configurations table, with batch tag 1 and 55 selected
     * columns.
     */
    public final void loadConfigurations(SqlConnection connection, LongKeyMap configurations) {
        if (configurations.isEmpty()) {
            return;
        }
        if (configurations.size() > 999) {
            NodeUpdater.fetchInBatches(configurations, false, new BatchFetchCallback(this, connection, (byte) 1));
            return;
        }

        StringBuilder sb = CacheKeyBuilder.newBuilder("SELECT `widgetId`,`background`,`itemImgHeight`,`itemImgWidth`,`itemRadius`,`itemRadiusUnit`,`itemFontSize`,`itemColor`,`itemTextAlign`,`itemTitleShow`,`itemTitleLines`,`itemTitleTopPadding`,`itemTitleBottomPadding`,`itemBorderWidth`,`itemBorderColor`,`itemBorderPadding`,`itemOverlayColor`,`itemOverlayOpacity`,`itemSeenOpacity`,`itemSeenBorderColor`,`itemSeenBorderWidth`,`itemMarkAsSeen`,`itemSeenReorder`,`itemLiveLabel`,`itemLiveBackground`,`itemLiveColor`,`itemLiveLabelSize`,`itemLiveBorderWidth`,`itemLiveBorderColor`,`itemLiveLabelPosition`,`itemNewLabelShow`,`itemNewLabel`,`itemNewBackground`,`itemNewColor`,`itemNewLabelPosition`,`itemNewLabelSize`,`borderRadius`,`borderWidth`,`borderColor`,`title`,`showTitle`,`titleSize`,`titleColor`,`storyTextPosition`,`verticalSpacing`,`horizontalSpacing`,`itemsGap`,`headerBorderSize`,`headerBorderColor`,`headerAlign`,`modalBackground`,`modalBtnWidth`,`modalBtnHeight`,`modalBtnBackground`,`modalBtnFill` FROM `configurations` WHERE `widgetId` IN (");
        PointerUtils.appendPlaceholders(configurations.size(), sb);
        sb.append(")");

        SqlStatement query = connection.prepare(sb.toString());
        int index = 1;

        // The loop condition re-reads size on each pass; binding does not change the map, so each
        // key is bound once.
        for (int i2 = 0; i2 < configurations.size(); i2++) {
            query.bindLong(index, configurations.keyAt(i2));
            index++;
        }

        try {
            int i3 = PointerUtils.getColumnIndex(query, "widgetId");
            if (i3 == -1) return;

            while (query.step()) {
                long widgetId = query.getLong(i3);
                if (configurations.containsKey(widgetId)) {
                    long id = query.getLong(0);
                    // Text columns are checked with isNull first, so a SQL NULL is passed on as
                    // null without calling getText.
                    String background = query.isNull(1) ? null : query.getText(1);
                    int height = (int) query.getLong(2);
                    int width = (int) query.getLong(3);
                    int radius = (int) query.getLong(4);
                    String radiusUnit = query.isNull(5) ? null : query.getText(5);
                    int fontSize = (int) query.getLong(6);
                    String color = query.isNull(7) ? null : query.getText(7);
                    String textAlignName = query.isNull(8) ? null : query.getText(8);
                    // Enum columns are read as nullable text and converted by the enum's companion
                    // parse, which also receives null for a NULL column.
                    TextAlign textAlign = TextAlign.Companion.parse(textAlignName);
                    boolean titleShow = ((int) query.getLong(9)) != 0;
                    int titleLines = (int) query.getLong(10);
                    int titleTopPadding = (int) query.getLong(11);
                    int titleBottomPadding = (int) query.getLong(12);
                    int borderWidth = (int) query.getLong(13);
                    String borderColor = query.isNull(14) ? null : query.getText(14);
                    int borderPadding = (int) query.getLong(15);
                    String overlayColor = query.isNull(16) ? null : query.getText(16);
                    int overlayOpacity = (int) query.getLong(17);
                    int seenOpacity = (int) query.getLong(18);
                    String seenBorderColor = query.isNull(19) ? null : query.getText(19);
                    int seenBorderWidth = (int) query.getLong(20);
                    boolean markAsSeen = ((int) query.getLong(21)) != 0;
                    boolean seenReorder = ((int) query.getLong(22)) != 0;
                    String liveLabel = query.isNull(23) ? null : query.getText(23);
                    String liveBackground = query.isNull(24) ? null : query.getText(24);
                    String liveColor = query.isNull(25) ? null : query.getText(25);
                    int liveLabelSize = (int) query.getLong(26);
                    int liveBorderWidth = (int) query.getLong(27);
                    String liveBorderColor = query.isNull(28) ? null : query.getText(28);
                    String liveLabelPos = query.isNull(29) ? null : query.getText(29);
                    LabelPosition livePos = LabelPosition.Companion.parse(liveLabelPos);
                    boolean newLabelShow = ((int) query.getLong(30)) != 0;
                    String newLabel = query.isNull(31) ? null : query.getText(31);
                    String newBackground = query.isNull(32) ? null : query.getText(32);
                    String newColor = query.isNull(33) ? null : query.getText(33);
                    String newLabelPosName = query.isNull(34) ? null : query.getText(34);
                    LabelPosition newLabelPos = LabelPosition.Companion.parse(newLabelPosName);
                    int newLabelSize = (int) query.getLong(35);
                    int borderRadius = (int) query.getLong(36);
                    // Columns 36 to 38 describe the widget's own border, separate from the item
                    // border in columns 13 and 14.
                    int widgetBorderWidth = (int) query.getLong(37);
                    String widgetBorderColor = query.isNull(38) ? null : query.getText(38);
                    String title = query.isNull(39) ? null : query.getText(39);
                    boolean showTitle = ((int) query.getLong(40)) != 0;
                    int titleSize = (int) query.getLong(41);
                    String titleColor = query.isNull(42) ? null : query.getText(42);
                    String storyTextPositionName = query.isNull(43) ? null : query.getText(43);
                    StoryTextPosition storyTextPosition = StoryTextPosition.Companion.parse(storyTextPositionName);
                    int verticalSpacing = (int) query.getLong(44);
                    int horizontalSpacing = (int) query.getLong(45);
                    int itemsGap = (int) query.getLong(46);

                    int headerBorderSize = (int) query.getLong(47);
                    String headerBorderColor = query.isNull(48) ? null : query.getText(48);
                    String headerAlignName = query.isNull(49) ? null : query.getText(49);
                    // The header alignment is parsed into TitleAlign, a different enum from the
                    // item TextAlign at column 8.
                    TitleAlign headerAlign = TitleAlign.Companion.parse(headerAlignName);
                    String modalBackground = query.isNull(50) ? null : query.getText(50);
                    int modalBtnWidth = (int) query.getLong(51);
                    int modalBtnHeight = (int) query.getLong(52);
                    String modalBtnBackground = query.isNull(53) ? null : query.getText(53);
                    String modalBtnFill = query.isNull(54) ? null : query.getText(54);

                    // Constructor arguments are positional in SELECT order, so a new column needs
                    // the SELECT text, its index and this call changed together.
                    configurations.put(
                            new ConfigurationEntity(id, background, height, width, radius, radiusUnit, fontSize, color,
                                    textAlign, titleShow, titleLines, titleTopPadding, titleBottomPadding, borderWidth,
                                    borderColor, borderPadding, overlayColor, overlayOpacity, seenOpacity,
                                    seenBorderColor, seenBorderWidth, markAsSeen, seenReorder, liveLabel,
                                    liveBackground, liveColor, liveLabelSize, liveBorderWidth, liveBorderColor, livePos,
                                    newLabelShow, newLabel, newBackground, newColor, newLabelPos, newLabelSize,
                                    borderRadius, widgetBorderWidth, widgetBorderColor, title, showTitle, titleSize,
                                    titleColor, storyTextPosition, verticalSpacing, horizontalSpacing, itemsGap,
                                    headerBorderSize, headerBorderColor, headerAlign, modalBackground, modalBtnWidth,
                                    modalBtnHeight, modalBtnBackground, modalBtnFill)
                            , widgetId
                    );
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * One-to-many counterpart of the other loaders: each map value must already be a list, which
     * receives one FontEntity per matching row. Batching passes true where the other two loaders
     * pass false, and uses tag 2.
     */
    public final void loadFonts(SqlConnection connection, LongKeyMap fonts) {
        if (fonts.isEmpty()) {
            return;
        }
        if (fonts.size() > 999) {
            NodeUpdater.fetchInBatches(fonts, true, new BatchFetchCallback(this, connection, (byte) 2));
            return;
        }

        StringBuilder sb = CacheKeyBuilder.newBuilder("SELECT `widgetId`,`configProperty`,`type`,`family`,`fontId` FROM `fonts` WHERE `widgetId` IN (");
        PointerUtils.appendPlaceholders(fonts.size(), sb);
        sb.append(")");
        String query = sb.toString();

        SqlStatement statement = connection.prepare(query);
        int bindIndex = 1;

        int size = fonts.size();
        for (int i = 0; i < size; i++) {
            long value = fonts.keyAt(i);
            statement.bindLong(bindIndex, value);
            bindIndex++;
        }

        try {
            int cursorIndexOfWidgetId = PointerUtils.getColumnIndex(statement, "widgetId");
            if (cursorIndexOfWidgetId == -1) {
                return;
            }
            while (statement.step()) {
                long widgetId = statement.getLong(cursorIndexOfWidgetId);
                // A row whose widget id maps to no list is skipped.
                List mutableList = (List) fonts.get(widgetId);

                if (mutableList != null) {
                    // Column 0 is widgetId, so the entity's last argument repeats the widget id
                    // the row belongs to.
                    long fontWidgetId = statement.getLong(0);
                    String configProperty = statement.getText(1);

                    String type = statement.getText(2);

                    String family = statement.getText(3);

                    // Only fontId is read as nullable; configProperty, type and family are read
                    // with getText directly.
                    String fontId = statement.isNull(4) ? null : statement.getText(4);

                    FontEntity fontObj = new FontEntity(
                            configProperty,
                            type,
                            family,
                            fontId,
                            fontWidgetId
                    );

                    // Rows append rather than replace, so a widget with three font rows ends with
                    // three entries in its list, in the order the statement returns them.
                    mutableList.add(fontObj);
                }
            }
        } finally {
            // Closes the statement on every exit path, including the early return above.
            statement.close();
        }
    }
}
