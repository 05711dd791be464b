/*
 * Combines one primary format with a list of alternatives. Output always comes from the primary
 * format's formatter. The parser side collects the primary's parser, followed by each
 * alternative's parser in list order, into a built list. That list is passed to a new
 * ParserStructure, with EmptyList as its first argument.
 */
package unnamed;

import java.util.ArrayList;

public final class AlternativesParsing implements FormatStructure {
    public final BaseFormat first;
    public final ArrayList alternatives;

    public AlternativesParsing(BaseFormat first, ArrayList alternatives) {
        this.first = first;
        this.alternatives = alternatives;
    }

    @Override
    public final FormatterStructure formatter() {
        return this.first.formatter();
    }

    @Override
    public final ParserStructure parser() {
        ListBuilder builder = ArrayUtils.createListBuilder();
        builder.add(this.first.parser());
        // The raw list is read as Formatter elements, so an element of another type fails here
        // with a ClassCastException.
        for (Formatter alternative : (ArrayList<Formatter>) this.alternatives) {
            builder.add(alternative.parser());
        }
        ListBuilder parsers = ArrayUtils.build(builder);
        return new ParserStructure(EmptyList.INSTANCE, parsers);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlternativesParsing) {
            AlternativesParsing alternativesParsing = (AlternativesParsing) obj;
            if (this.first.equals(alternativesParsing.first) && this.alternatives.equals(alternativesParsing.alternatives)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a primary hash of 2 and an alternatives hash of 5 give 2 * 31 + 5 = 67; equal
        // pairs of fields always give equal hashes.
        return (this.first.hashCode() * 31) + this.alternatives.hashCode();
    }

    @Override
    public final String toString() {
        return "AlternativesParsing(" + this.alternatives + ")";
    }
}
