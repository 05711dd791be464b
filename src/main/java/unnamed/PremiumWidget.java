/*
 * Immutable content widget value made of an id, a child list, an optional link list and an
 * optional HTML string, with equality, hashing and text over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PremiumWidget implements ContentWidget {
   public final String widgetId;
   public final ArrayList children;
   public final List links;
   public final String adobeTargetHtml;

   public PremiumWidget(String widgetId, ArrayList children, List links, String adobeTargetHtml) {
      this.widgetId = widgetId;
      this.children = children;
      this.links = links;
      this.adobeTargetHtml = adobeTargetHtml;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PremiumWidget) {
            PremiumWidget widget = (PremiumWidget) other;
            // widgetId and children are compared with equals and must be non-null; links and the
            // HTML field go through Objects2.areEqual.
            if (this.widgetId.equals(widget.widgetId) && this.children.equals(widget.children) && Objects2.areEqual(this.links, widget.links) && Objects2.areEqual(this.adobeTargetHtml, widget.adobeTargetHtml)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String getId() {
      return this.widgetId;
   }

   @Override
   public final int hashCode() {
      int hash = this.widgetId.hashCode() * 31;
      // Follows equals: the id hash times 31 plus the children hash, times 31, is folded with
      // links by Closeables.hashWith, and a null HTML field adds 0.
      hash = Closeables.hashWith((this.children.hashCode() + hash) * 31, this.links, 31);
      String adobeTargetHtml = this.adobeTargetHtml;
      return hash + (adobeTargetHtml == null ? 0 : adobeTargetHtml.hashCode());
   }

   @Override
   public final String toString() {
      return "PremiumWidget(id=" + this.widgetId + ", children=" + this.children + ", links=" + this.links + ", adobeTargetHtml=" + this.adobeTargetHtml + ")";
   }
}
