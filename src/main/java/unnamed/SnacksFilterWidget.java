package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Feed widget value holding an id, an optional title and subtitle, a list of filters and the set
 * of selected filter ids. getId returns the widget id, and equals, hashCode and toString all use
 * the five fields, so two widgets with the same content compare equal.
 */
public final class SnacksFilterWidget implements FeedWidget {
    public final String widgetId;
    public final String title;
    public final String subtitle;
    public final List filters;
    public final Set selectedFilterIds;

    public SnacksFilterWidget(final String widgetId, final String title, final String subtitle, final List filters, final Set selectedFilterIds) {
        // Throws a NullPointerException at construction if filters is null.
        filters.getClass();
        this.widgetId = widgetId;
        this.title = title;
        this.subtitle = subtitle;
        this.filters = filters;
        this.selectedFilterIds = selectedFilterIds;
    }

    @Override
    public final String getId() {
        return this.widgetId;
    }

    @Override
    public final boolean equals(final Object o) {
        // widgetId and selectedFilterIds are dereferenced directly here and in hashCode, so both
        // must be non-null; title, subtitle and filters go through the null-tolerant areEqual.
        return this == o || (o instanceof SnacksFilterWidget && this.widgetId.equals(((SnacksFilterWidget) o).widgetId) && Objects2.areEqual(this.title, ((SnacksFilterWidget) o).title) && Objects2.areEqual(this.subtitle, ((SnacksFilterWidget) o).subtitle) && Objects2.areEqual(this.filters, ((SnacksFilterWidget) o).filters) && this.selectedFilterIds.equals(((SnacksFilterWidget) o).selectedFilterIds));
    }

    @Override
    public final int hashCode() {
        // A null title or subtitle contributes 0, so with title and subtitle both null and
        // widgetId hashing to h, the value passed on is h * 31 * 31.
        final int hashCode = this.widgetId.hashCode();
        final String title = this.title;
        int hashCode2 = 0;
        int hashCode3;
        if (title == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = title.hashCode();
        }
        final String subtitle = this.subtitle;
        if (subtitle != null) {
            hashCode2 = subtitle.hashCode();
        }
        // The selected-id set's hash is added after the filters list has been folded in by
        // combineHash, so all five fields affect the result.
        return this.selectedFilterIds.hashCode() + Closeables.combineHash((hashCode3 + hashCode * 31) * 31 + hashCode2 * 31, this.filters, 31);
    }

    @Override
    public final String toString() {
        final String widgetId = this.widgetId;
        final String title = this.title;
        return Strings.buildConcat("SnacksFilterWidget(id=", widgetId, ", title=", title, ", subtitle=") + this.subtitle + ", filters=" + this.filters + ", selectedFilterIds=" + this.selectedFilterIds + ")";
    }
}
