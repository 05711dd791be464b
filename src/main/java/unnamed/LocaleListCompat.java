/*
 * Wraps an Android LocaleList in a small value type, built either from a LocaleList or from a
 * comma-separated string of language tags. Null or empty input returns the shared EMPTY_LIST.
 * Equality, hashing and text all come from the wrapped platform list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a platform {@link LocaleList}.
 */
public final class LocaleListCompat
{
    public static final LocaleListCompat EMPTY_LIST;
    public final LocaleListPlatformWrapper wrapped;
    
    static {
        // Built once at class load with zero locales, so every empty request shares one instance.
        EMPTY_LIST = wrap(new LocaleList(new Locale[0]));
    }
    
    public LocaleListCompat(final LocaleListPlatformWrapper wrapped) {
        this.wrapped = wrapped;
    }
    
    public static LocaleListCompat forLanguageTags(final String s) {
        if (s == null || s.isEmpty()) {
            return LocaleListCompat.EMPTY_LIST;
        }
        // Limit -1 keeps trailing empty pieces, so "en," gives two entries, the second parsed from
        // an empty tag.
        final String[] split = s.split(",", -1);
        final Locale[] array = new Locale[split.length];
        for (int i = 0; i < array.length; ++i) {
            // Each piece is parsed on its own; forLanguageTag does not throw on ill-formed tags,
            // so bad input still yields an entry.
            array[i] = Locale.forLanguageTag(split[i]);
        }
        return wrap(new LocaleList(array));
    }
    
    public static LocaleListCompat wrap(final LocaleList localeList) {
        return new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
    }
    
    public final boolean isEmpty() {
        return this.wrapped.localeList.isEmpty();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality is delegated to the wrapper object, while hashCode and toString read the inner
        // list directly.
        return o instanceof LocaleListCompat && this.wrapped.equals(((LocaleListCompat)o).wrapped);
    }
    
    @Override
    public final int hashCode() {
        return this.wrapped.localeList.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.wrapped.localeList.toString();
    }
}
