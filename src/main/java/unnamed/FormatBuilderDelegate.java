/*
 * Builds a kotlinx-datetime format description by sending every append call to the library's
 * default interface implementations, with this object as the receiver. Those defaults build format
 * structures and pass them back through addFormatStructure, which hands each one to the wrapped
 * MultiRoleHandler via collectItems. So the handler ends up holding everything appended, in call
 * order. newBuilder gives the defaults a separate delegate over a new handler for sections they
 * build apart, such as alternative or optional parts.
 */
package unnamed;

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder;
import kotlinx.datetime.format.AbstractWithDateTimeBuilder;
import kotlinx.datetime.format.AbstractWithOffsetBuilder;

public final class FormatBuilderDelegate implements FormatBuilder, WithDateTimeBuilder, WithOffsetBuilder, DateTimeFormatBuilderBase {

    /**
     * Collects every structure added through addFormatStructure; it is shared with whoever built
     * this delegate and is also exposed by getBuilder.
     */
    public final MultiRoleHandler builder;

    public FormatBuilderDelegate(MultiRoleHandler builder) {
        this.builder = builder;
    }

    @Override
    public void appendAlternativeParsing(Callback[] alternatives, Callback primary) {
        // The primary callback and each alternative are given to the library's default, which
        // builds them before adding the combined structure here.
        AbstractDateTimeFormatBuilder.DefaultImpls.appendAlternativeParsingImpl(this, alternatives, primary);
    }

    @Override
    public void appendChars(String value) {
        AbstractDateTimeFormatBuilder.DefaultImpls.chars(this, value);
    }

    @Override
    public void appendDateFormat(Formatter format) {
        AbstractWithDateTimeBuilder.DefaultImpls.addFormatStructureForDate(this, format);
    }

    @Override
    public void appendDayOfMonth(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.dayOfMonth(this, padding);
    }

    @Override
    public void appendDayOfYear(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.dayOfYear(this, padding);
    }

    @Override
    public void appendHour(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.hour(this, padding);
    }

    @Override
    public void appendAmPmHour(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.amPmHour(this, padding);
    }

    @Override
    public void appendMinute(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.minute(this, padding);
    }

    @Override
    public void appendMonthNumber(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.monthNumber(this, padding);
    }

    @Override
    public void appendOffsetHours(SpaceType padding) {
        AbstractWithOffsetBuilder.DefaultImpls.offsetHours(this, padding);
    }

    @Override
    public void appendOffsetMinutes(SpaceType padding) {
        AbstractWithOffsetBuilder.DefaultImpls.offsetMinutesOfHour(this, padding);
    }

    @Override
    public void appendOffsetSeconds(SpaceType padding) {
        AbstractWithOffsetBuilder.DefaultImpls.offsetSecondsOfMinute(this, padding);
    }

    @Override
    public void appendOptional(String onZero, Callback format) {
        // The onZero text goes to the library default unchanged along with the callback that
        // builds the optional section.
        AbstractDateTimeFormatBuilder.DefaultImpls.appendOptionalImpl(this, onZero, format);
    }

    @Override
    public void appendSecond(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.second(this, padding);
    }

    @Override
    public void appendSecondFraction(int minLength, int maxLength) {
        AbstractWithDateTimeBuilder.DefaultImpls.secondFraction(this, minLength, maxLength);
    }

    @Override
    public void appendTimeFormat(Formatter format) {
        AbstractWithDateTimeBuilder.DefaultImpls.addFormatStructureForTime(this, format);
    }

    @Override
    public void appendYear(SpaceType padding) {
        AbstractWithDateTimeBuilder.DefaultImpls.year(this, padding);
    }

    @Override
    public void addFormatStructure(Formatter structure) {
        // The getClass call rejects a null structure with a NullPointerException before the
        // handler sees it.
        structure.getClass();
        this.builder.collectItems(structure);
    }

    @Override
    public MultiRoleHandler getBuilder() {
        return this.builder;
    }

    @Override
    public FormatBuilder newBuilder() {
        // Each call creates a new handler, so items collected in a nested section stay out of this
        // builder's handler until the default adds the finished section here.
        return new FormatBuilderDelegate(new MultiRoleHandler((byte) 3));
    }
}
