/*
 * Result for unmet constraints that is compared, hashed and printed only by its int reason, so
 * instances with equal reasons are interchangeable.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsResult {

   public final int reason;


   public ConstraintsNotMet(int reason) {
      this.reason = reason;
   }


   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConstraintsNotMet)) {
         return false;
      } else {
         ConstraintsNotMet that = (ConstraintsNotMet)other;
         return this.reason == that.reason;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConstraintsNotMet(reason=");
      return IntHashUtil.appendClosed(builder, this.reason, ')');
   }
}
