/*
 * Compiles the regular expression stored in the flag registry under PATTERN_SOURCE once, at
 * construction; a pattern with invalid syntax leaves the field null.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternHolder {

    public final Pattern pattern;

    public PatternHolder() {
        Pattern pattern2;
        try {
            ConfigFlag flag = ConfigKeys.PATTERN_SOURCE;
            pattern2 = Pattern.compile((String) FlagRegistry.instance.store.get(flag));
        } catch (PatternSyntaxException unused) {
            pattern2 = null;
        }
        this.pattern = pattern2;
    }
}
