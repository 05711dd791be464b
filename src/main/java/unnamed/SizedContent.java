/*
 * Contract for content with a width, height and attribute map; the three image accessors return
 * null unless an implementation overrides them.
 */
package unnamed;

import java.util.Map;

public interface SizedContent {
   default ContentHook getFooterImage() {
      return null;
   }

   Map getAttributes();

   default ContentBlock getHeaderImage() {
      return null;
   }

   int getHeight();

   default ContentBlock getPrimaryImage() {
      return null;
   }

   int getWidth();

   void invalidate();
}
