/*
 * Immutable header value with its parameter list, where equality and hash use both fields. The
 * constructor rejects null arguments, then looks for a parameter named "q" and parses its value if
 * there is one.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;

    public HeaderValue(String value, List params) {
        // getClass() on each argument throws NullPointerException for null before any field is
        // set.
        value.getClass();
        params.getClass();
        this.value = value;
        this.params = params;
        Object match = null;
        Iterator it = params.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Only the first parameter named "q" is used, and the loop stops there, so later
            // duplicates are ignored.
            if (EqualityUtils.areEqual(((HeaderParam) next).name, "q")) {
                match = next;
                break;
            }
        }
        HeaderParam qualityParam = (HeaderParam) match;
        if (qualityParam == null) {
            return;
        }
        String qualityValue = qualityParam.value;
        // A "q" parameter that has no value is skipped without parsing.
        if (qualityValue == null) {
            return;
        }
        // The parsed "q" value is not stored.
        NumberParsing.parseOrNull(qualityValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderValue)) {
            return false;
        }
        HeaderValue headerValue = (HeaderValue) obj;
        if (!EqualityUtils.areEqual(this.value, headerValue.value)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.params, headerValue.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: value "a" (hash 97) with an empty params list (hash 1 under the List contract)
        // gives 1 + 97 * 31 = 3008.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }
}
