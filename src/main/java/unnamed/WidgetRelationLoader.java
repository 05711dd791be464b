/*
 * Loads one widget row matching id, tags, content type and account, together with its
 * configuration, optional ad config and font list, and builds a WidgetWithRelations from them.
 * invoke gets the connection and steps through the query once to gather row ids into three
 * id-keyed maps. It then has the WidgetConfigDao fill those maps, rewinds the statement and maps
 * the first row's columns into a WidgetEntity. The statement is closed on every path, and any
 * failure, including JSON parsing errors, propagates as the original throwable.
 */
package unnamed;

import com.calbedex.android_sdk.shared.WidgetExperienceType;
import com.calbedex.android_sdk.shared.WidgetType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class WidgetRelationLoader implements Callback {
    public final WidgetConfigDao assembler;
    public final String contentType;
    public final long id;
    public final String tags;
    public final String accountId;

    public WidgetRelationLoader(long id, String tags, String contentType, String accountId, WidgetConfigDao widgetConfigDao) {
        this.id = id;
        this.tags = tags;
        this.contentType = contentType;
        this.accountId = accountId;
        this.assembler = widgetConfigDao;
    }

    /**
     * Returns null when no row matches; otherwise the first row is the result.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            List additionalPropsMobile = null;
            SqlConnection connection = (SqlConnection) obj;
            long widgetId = this.id;
            SqlStatement statement = connection.prepare("SELECT * FROM widgets WHERE id=? AND tags=? AND contentType=? AND accountId=?");

            try {
                statement.bindLong(1, widgetId);
                statement.bindText(2, this.tags);
                statement.bindText(3, this.contentType);
                String account = this.accountId;
                // A null accountId is bound as SQL NULL rather than as text.
                if (account == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, account);
                }

                int idColumn = PointerUtils.columnIndex(statement, "");
                int accountIdColumn = PointerUtils.columnIndex(statement, "accountId");
                int arrowStyleColumn = PointerUtils.columnIndex(statement, "arrowStyle");
                int autoplayColumn = PointerUtils.columnIndex(statement, "autoplay");
                int autoplayDelayColumn = PointerUtils.columnIndex(statement, "autoplayDelay");
                int backgroundColorColumn = PointerUtils.columnIndex(statement, "backgroundColor");
                int itemEffectColumn = PointerUtils.columnIndex(statement, "itemEffect");
                int nameColumn = PointerUtils.columnIndex(statement, "name");
                int openLinksInModalColumn = PointerUtils.columnIndex(statement, "openLinksInModal");
                int openLinksInModalDesktopColumn = PointerUtils.columnIndex(statement, "openLinksInModalDesktop");
                int planNameColumn = PointerUtils.columnIndex(statement, "planName");
                int publishedColumn = PointerUtils.columnIndex(statement, "published");
                int showTitleColumn = PointerUtils.columnIndex(statement, "showTitle");
                int skipBookendColumn = PointerUtils.columnIndex(statement, "skipBookend");
                int tagsColumn = PointerUtils.columnIndex(statement, "tags");
                int contentTypeColumn = PointerUtils.columnIndex(statement, "contentType");
                int defaultDirectionColumn = PointerUtils.columnIndex(statement, "defaultDirection");
                int typeColumn = PointerUtils.columnIndex(statement, "type");
                int experienceTypeColumn = PointerUtils.columnIndex(statement, "experienceType");
                int widgetTitleColumn = PointerUtils.columnIndex(statement, "widgetTitle");
                int updatedAtColumn = PointerUtils.columnIndex(statement, "updatedAt");
                int additionalPropsColumn = PointerUtils.columnIndex(statement, "additionalProps");
                int propertiesColumn = PointerUtils.columnIndex(statement, "");
                int gridColumnsCountColumn = PointerUtils.columnIndex(statement, "gridColumnsCount");
                int additionalPropsMobileColumn = PointerUtils.columnIndex(statement, "additionalPropsMobile");
                int serverTagsColumn = PointerUtils.columnIndex(statement, "serverTags");

                // Each map is keyed by widget id. The first two get a null placeholder per id and
                // the font map an empty list per id, for the assembler calls below to fill.
                LongKeyMap configurationMap = new LongKeyMap(null);
                LongKeyMap adsConfigMap = new LongKeyMap(null);
                LongKeyMap fontMap = new LongKeyMap(null);
                // First pass collects the keys of the related rows.
                while (statement.step()) {
                    // put takes the value first and the key second, so this seeds a null entry
                    // under the row's id.
                    configurationMap.put(null, statement.getLong(idColumn));
                    adsConfigMap.put(null, statement.getLong(idColumn));
                    long key = statement.getLong(idColumn);
                    // The containsKey check keeps an existing list when the same id appears on
                    // several rows instead of replacing it with a new empty one.
                    if (!fontMap.containsKey(key)) {
                        fontMap.put(new ArrayList(), key);
                    }
                }
                // Rewinds the statement so the first row can be read again after the related
                // tables have been queried through the same connection.
                statement.reset();
                this.assembler.loadConfigurations(connection, configurationMap);
                this.assembler.loadAdConfigs(connection, adsConfigMap);
                this.assembler.loadFonts(connection, fontMap);
                // Only the first row is mapped; with no rows, control falls through to return
                // null.
                if (statement.step()) {
                    long rowId = statement.getLong(idColumn);
                    String rowAccountId = statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn);
                    String arrowStyle = statement.isNull(arrowStyleColumn) ? null : statement.getText(arrowStyleColumn);
                    // Flag columns are integers truncated to int and then compared with zero. For
                    // example, 1 or -1 reads as true, 0 as false, and 4294967296 also as false
                    // because its low 32 bits are zero.
                    boolean autoplay = ((int) statement.getLong(autoplayColumn)) != 0;
                    int autoplayDelay = (int) statement.getLong(autoplayDelayColumn);
                    String backgroundColor = statement.isNull(backgroundColorColumn) ? null : statement.getText(backgroundColorColumn);
                    String itemEffect = statement.isNull(itemEffectColumn) ? null : statement.getText(itemEffectColumn);
                    String name = statement.getText(nameColumn);
                    boolean openLinksInModal = ((int) statement.getLong(openLinksInModalColumn)) != 0;
                    boolean openLinksInModalDesktop = ((int) statement.getLong(openLinksInModalDesktopColumn)) != 0;
                    String planName = statement.isNull(planNameColumn) ? null : statement.getText(planNameColumn);
                    boolean published = ((int) statement.getLong(publishedColumn)) != 0;
                    boolean showTitle = ((int) statement.getLong(showTitleColumn)) != 0;
                    boolean skipBookend = ((int) statement.getLong(skipBookendColumn)) != 0;
                    String rowTags = statement.getText(tagsColumn);
                    String rowContentType = statement.getText(contentTypeColumn);
                    String defaultDirection = statement.isNull(defaultDirectionColumn) ? null : statement.getText(defaultDirectionColumn);
                    // The type column holds an integer passed to
                    // WidgetType.Companion.fromOrientation; a NULL column leaves type null without
                    // calling it.
                    Integer orientation = statement.isNull(typeColumn) ? null : Integer.valueOf((int) statement.getLong(typeColumn));
                    WidgetType type = orientation == null ? null : WidgetType.Companion.fromOrientation(orientation.intValue());
                    WidgetExperienceType experienceType;
                    // experienceType accepts only STORY and SHORTS, and NULL gives null. Any other
                    // text throws IllegalArgumentException, which leaves invoke through the catch
                    // below.
                    if (statement.isNull(experienceTypeColumn)) {
                        experienceType = null;
                    } else {
                        String experienceTypeName = statement.getText(experienceTypeColumn);
                        if (Checks.equal(experienceTypeName, "STORY")) {
                            experienceType = WidgetExperienceType.STORY;
                        } else {
                            if (!Checks.equal(experienceTypeName, "SHORTS")) {
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + experienceTypeName);
                            }
                            experienceType = WidgetExperienceType.SHORTS;
                        }
                    }
                    String widgetTitle = statement.isNull(widgetTitleColumn) ? null : statement.getText(widgetTitleColumn);
                    // updatedAt is stored as a long; a NULL column hands null to
                    // HttpHelper.toDate.
                    Date date = HttpHelper.toDate(statement.isNull(updatedAtColumn) ? null : Long.valueOf(statement.getLong(updatedAtColumn)));
                    String additionalProps = statement.isNull(additionalPropsColumn) ? null : statement.getText(additionalPropsColumn);
                    String propertiesJson = statement.isNull(propertiesColumn) ? null : statement.getText(propertiesColumn);
                    Map properties;
                    // The properties column holds a JSON object, flattened into a string map in
                    // the order keys() yields them. optString turns non-string values into their
                    // text, so {"a":1,"b":true} becomes a→"1", b→"true". Malformed JSON throws
                    // JSONException.
                    if (propertiesJson == null) {
                        properties = null;
                    } else {
                        properties = new LinkedHashMap();
                        JSONObject json = new JSONObject(propertiesJson);
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = json.optString(key, "");
                            properties.put(key, value);
                        }
                    }
                    Integer gridColumnsCount = statement.isNull(gridColumnsCountColumn) ? null : Integer.valueOf((int) statement.getLong(gridColumnsCountColumn));
                    // Comma-separated text is split with StringSplitter.split; a NULL column
                    // leaves additionalPropsMobile null, so that field is optional.
                    String additionalPropsMobileText = statement.isNull(additionalPropsMobileColumn) ? null : statement.getText(additionalPropsMobileColumn);
                    if (additionalPropsMobileText != null) {
                        additionalPropsMobile = StringSplitter.split(additionalPropsMobileText, new String[]{","});
                    }
                    String serverTagsText = statement.isNull(serverTagsColumn) ? null : statement.getText(serverTagsColumn);
                    List serverTags = serverTagsText != null ? StringSplitter.split(serverTagsText, new String[]{","}) : null;
                    // Unlike additionalPropsMobile, serverTags is required: a NULL column throws
                    // IllegalStateException instead of producing a null list.
                    if (serverTags == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    WidgetEntity widgetEntity = new WidgetEntity(rowId, rowAccountId, arrowStyle, autoplay, autoplayDelay, backgroundColor, itemEffect, name, openLinksInModal, openLinksInModalDesktop, planName, published, showTitle, skipBookend, rowTags, rowContentType, defaultDirection, type, experienceType, widgetTitle, date, additionalProps, properties, gridColumnsCount, additionalPropsMobile, serverTags);
                    // Configuration must be present for the row's id. The ads config lookup is
                    // passed on unchecked and may be null, while the font list is required.
                    ConfigurationEntity configuration = (ConfigurationEntity) configurationMap.get(statement.getLong(idColumn));
                    if (configuration == null) {
                        throw new IllegalStateException("Relationship item 'configuration' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'widgetId'.");
                    }
                    AdsConfigEntity adsConfigEntity = (AdsConfigEntity) adsConfigMap.get(statement.getLong(idColumn));
                    List fonts = (List) fontMap.get(statement.getLong(idColumn));
                    if (fonts == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return new WidgetWithRelations(widgetEntity, configuration, adsConfigEntity, fonts);
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
