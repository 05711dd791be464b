/*
 * Value object for a theme package with an id, a child list and an optional display name, html and
 * url. equals and hashCode use the same five fields, so equal packages also hash alike. getId
 * exposes the id for the Identifiable contract.
 */
package unnamed;

import java.util.List;

public final class ThemePackage implements Identifiable {
   public final String displayName;
   public final String html;
   public final List children;
   public final String id;
   public final String url;

   public ThemePackage(String id, List children, String displayName, String html, String url) {
      this.id = id;
      this.children = children;
      this.displayName = displayName;
      this.html = html;
      this.url = url;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ThemePackage) {
            ThemePackage other = (ThemePackage)o;
            // id and children are dereferenced directly and so must be non-null; the three strings
            // are compared through Objects2.areEqual instead.
            if(!this.id.equals(other.id) || !this.children.equals(other.children) || !Objects2.areEqual(this.displayName, other.displayName) || !Objects2.areEqual(this.html, other.html) || !Objects2.areEqual(this.url, other.url)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running result by 31 before adding the next field's hash, and a
      // null string contributes 0.
      int result = HashMixer.combine(this.id.hashCode() * 31, this.children, 31);
      String displayName = this.displayName;
      int displayNameHash;
      if(displayName == null) {
         displayNameHash = 0;
      } else {
         displayNameHash = displayName.hashCode();
      }

      result = (result + displayNameHash) * 31;
      String html = this.html;
      int htmlHash;
      if(html == null) {
         htmlHash = 0;
      } else {
         htmlHash = html.hashCode();
      }

      result = (result + htmlHash) * 31;
      String url = this.url;
      int urlHash = 0;
      if(url != null) {
         urlHash = url.hashCode();
      }

      return result + urlHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ThemePackage(id=");
      builder.append(this.id);
      builder.append(", children=");
      builder.append(this.children);
      builder.append(", displayName=");
      // Output has the form ThemePackage(id=..., children=..., displayName=..., html=...,
      // url=...).
      FieldAppender.appendFields(builder, this.displayName, ", html=", this.html, ", url=");
      return TextBuilders.finish(builder, this.url, ")");
   }
}
