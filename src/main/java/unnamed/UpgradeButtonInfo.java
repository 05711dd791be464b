/*
 * Value holder for an upgrade button's title, deeplink and two tracking strings, with equality on
 * all four fields, a matching hash and a readable toString.
 */
package unnamed;

public final class UpgradeButtonInfo {
   public final String title;
   public final String deeplink;
   public final String adobeTrackingClickElement;
   public final String adobeTrackingClickLabel;

   public UpgradeButtonInfo(String title, String deeplink, String adobeTrackingClickElement, String adobeTrackingClickLabel) {
      this.title = title;
      this.deeplink = deeplink;
      this.adobeTrackingClickElement = adobeTrackingClickElement;
      this.adobeTrackingClickLabel = adobeTrackingClickLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpgradeButtonInfo)) {
         return false;
      } else {
         UpgradeButtonInfo info = (UpgradeButtonInfo)other;
         if (!NullSafety.areEqual(this.title, info.title)) {
            return false;
         } else if (!NullSafety.areEqual(this.deeplink, info.deeplink)) {
            return false;
         } else if (!NullSafety.areEqual(this.adobeTrackingClickElement, info.adobeTrackingClickElement)) {
            return false;
         } else {
            return NullSafety.areEqual(this.adobeTrackingClickLabel, info.adobeTrackingClickLabel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // title and deeplink are dereferenced directly and must be non-null here; a null tracking
      // string counts as 0. Example: with hashes h1 to h4 the result is ((h1*31+h2)*31+h3)*31+h4.
      int result = this.title.hashCode();
      result = (result * 31 + this.deeplink.hashCode()) * 31;
      String element = this.adobeTrackingClickElement;
      result = (result + (element == null ? 0 : element.hashCode())) * 31;
      String label = this.adobeTrackingClickLabel;
      return result + (label != null ? label.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // With null tracking strings, the output reads UpgradeButtonInfo(title=A, deeplink=B,
      // adobeTrackingClickElement=null, adobeTrackingClickLabel=null).
      StringBuilder sb = new StringBuilder();
      sb.append("UpgradeButtonInfo(title=");
      sb.append(this.title);
      sb.append(", deeplink=");
      sb.append(this.deeplink);
      sb.append(", adobeTrackingClickElement=");
      sb.append(this.adobeTrackingClickElement);
      sb.append(", adobeTrackingClickLabel=");
      sb.append(this.adobeTrackingClickLabel);
      sb.append(')');
      return sb.toString();
   }
}
