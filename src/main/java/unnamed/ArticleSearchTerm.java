/*
 * Search term for a debugger that finds an article by its ID. It always reports itself enabled, in
 * CONTENT mode, under a fixed German title. Two terms are equal when their articleId strings are
 * equal.
 */
package unnamed;

public final class ArticleSearchTerm implements DebuggerConfig {
   public final String articleId;

   public ArticleSearchTerm(String articleId) {
      this.articleId = articleId;
   }

   @Override
   public final String getTitle() {
      return "Suche Artikel mit ID";
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final DebuggerMode getMode() {
      return DebuggerMode.CONTENT;
   }

   /**
    * Identity short-circuits first; otherwise only another ArticleSearchTerm with an equal
    * articleId matches.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ArticleSearchTerm) {
            ArticleSearchTerm term = (ArticleSearchTerm)other;
            if (this.articleId.equals(term.articleId)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Hashes articleId alone, so terms that are equal by equals also share a hash.
    */
   @Override
   public final int hashCode() {
      return this.articleId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.concat("ArticleSearch(articleId=", this.articleId, ")");
   }
}
