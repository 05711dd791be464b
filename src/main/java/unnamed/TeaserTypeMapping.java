/*
 * Builds a lookup table from TeaserStyle ordinals to case numbers 1 through 9, for switch
 * statements over TeaserStyle. The table has one slot per enum constant, so any constant not
 * listed maps to 0.
 */
package unnamed;

public abstract class TeaserTypeMapping {
   // Maps TeaserStyle ordinals to switch case indices.
   public static final int[] $SwitchMap$unnamed$TeaserStyle;

   static {
      int[] mapping = new int[TeaserStyle.values().length];
      // Each assignment has its own try block. If a constant is missing from the TeaserStyle
      // loaded at run time, the NoSuchFieldError is ignored, that slot stays 0, and the remaining
      // slots are still filled.
      try {
         mapping[TeaserStyle.BETTER_LIFE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.BILDPLATZ.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.COMPACT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.DEFAULT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.DEFAULT_NO_IMAGE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.LOCAL_RESSORT_MODULE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.LOCAL_THEME_PACKAGE_TEASER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.LOCAL_PREMIUM_WIDGET_TEASER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TeaserStyle.WEB.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TeaserStyle = mapping;
   }
}
