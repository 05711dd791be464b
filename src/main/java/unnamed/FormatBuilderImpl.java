/*
 * Adapts this project's callback interfaces to the kotlinx-datetime format builder helpers. Each
 * callback forwards to a DefaultImpls function that adds the matching time field or literal to
 * this builder. onResult appends a finished formatter to the shared MultiRoleHandler.
 * createBuilder supplies fresh instances for nested optional or alternative sections.
 */
package unnamed;

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder$DefaultImpls;
import kotlinx.datetime.format.AbstractWithTimeBuilder$DefaultImpls;

public final class FormatBuilderImpl implements FormatBuilderBase, ResultCallback4 {
    public final MultiRoleHandler builder;

    public FormatBuilderImpl(MultiRoleHandler multiRoleHandler) {
        this.builder = multiRoleHandler;
    }

    @Override
    public final void accept(String str) {
        // Adds str as literal text in the format.
        AbstractDateTimeFormatBuilder$DefaultImpls.chars(this, str);
    }

    @Override
    public final FormatBuilderBase createBuilder() {
        // Each call gets a new, independent handler, so nested sections never add items to this
        // builder's list.
        return new FormatBuilderImpl(new MultiRoleHandler((byte) 3));
    }

    @Override
    public final MultiRoleHandler getBuilder() {
        return this.builder;
    }

    @Override
    public final void onBegin(SpaceType spaceType) {
        // The mapping is onBegin to hour, onResume to minute, onEnd to second and onSuspend to the
        // 12-hour field, each with the given padding.
        AbstractWithTimeBuilder$DefaultImpls.hour(this, spaceType);
    }

    @Override
    public final void onEnd(SpaceType spaceType) {
        AbstractWithTimeBuilder$DefaultImpls.second(this, spaceType);
    }

    @Override
    public final void onResult(Formatter formatter) {
        // getClass() fails fast with a NullPointerException on a null formatter, before it reaches
        // the collector.
        formatter.getClass();
        this.builder.collectItems(formatter);
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        // The two ints go to the library as the minimum and maximum digit counts of the
        // fractional-second field.
        AbstractWithTimeBuilder$DefaultImpls.secondFraction(this, i, i2);
    }

    @Override
    public final void onSuspend(SpaceType spaceType) {
        AbstractWithTimeBuilder$DefaultImpls.amPmHour(this, spaceType);
    }

    @Override
    public final void appendAlternativeParsing(Callback[] callbackArr, Callback callback) {
        AbstractDateTimeFormatBuilder$DefaultImpls.appendAlternativeParsingImpl(this, callbackArr, callback);
    }

    @Override
    public final void appendOptional(String str, Callback callback) {
        AbstractDateTimeFormatBuilder$DefaultImpls.appendOptionalImpl(this, str, callback);
    }

    @Override
    public final void onResume(SpaceType spaceType) {
        AbstractWithTimeBuilder$DefaultImpls.minute(this, spaceType);
    }
}
