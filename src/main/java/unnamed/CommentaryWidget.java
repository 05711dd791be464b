/*
 * Immutable value pairing an id with a list of teaser children. equals and hashCode both compare
 * the two fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CommentaryWidget implements CommentaryContent, Identifiable {
   public static final int $stable = 8;
   private final String id;
   private final List<TeaserItem> children;

   public CommentaryWidget(String id, ArrayList children) {
      this.id = id;
      this.children = children;
   }

   @Override
   public List<TeaserItem> getChildren() {
      return this.children;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommentaryWidget)) {
         return false;
      } else {
         CommentaryWidget widget = (CommentaryWidget)other;
         if (!StringUtils.areEqual(this.id, widget.id)) {
            return false;
         } else {
            // The children list must be equal as well as the id, so equal ids alone do not make
            // two widgets equal.
            return StringUtils.areEqual(this.children, widget.children);
         }
      }
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public int hashCode() {
      // A null id hashes as "". For id "a" and an empty list: 97 * 31 + 1 = 3008.
      String id = this.id;
      if (id == null) {
         id = "";
      }

      int result = id.hashCode();
      return result * 31 + this.children.hashCode();
   }

   @Override
   public String toString() {
      return "CommentaryWidget(id=" + this.id + ", children=" + this.children + ")";
   }
}
