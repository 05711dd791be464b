/*
 * Immutable value holding an API environment and its main and snacks URLs, with equality, hashing
 * and text built from all three fields.
 */
package unnamed;

public final class ApiEnvironmentUrls {
   public final String mainApiUrl;
   public final String snacksApiUrl;
   public final ApiEnvironment environment;

   public ApiEnvironmentUrls(ApiEnvironment environment, String mainApiUrl, String snacksApiUrl) {
      this.environment = environment;
      this.mainApiUrl = mainApiUrl;
      this.snacksApiUrl = snacksApiUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ApiEnvironmentUrls) {
            ApiEnvironmentUrls urls = (ApiEnvironmentUrls) other;
            // The environment is compared by identity and the URLs with equals, so both URLs must
            // be non-null.
            if (this.environment == urls.environment && this.mainApiUrl.equals(urls.mainApiUrl) && this.snacksApiUrl.equals(urls.snacksApiUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The environment hash times 31 is folded with mainApiUrl by HashUtil.mixString, then
      // snacksApiUrl's hash is added, covering the same fields equals compares.
      int hash = HashUtil.mixString(this.environment.hashCode() * 31, 31, this.mainApiUrl);
      return this.snacksApiUrl.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return SharedHelpers.appendClosing(new StringBuilder("ApiEnvironmentUrls(environment=").append(this.environment).append(", mainApiUrl=").append(this.mainApiUrl)
            .append(", snacksApiUrl="), this.snacksApiUrl, ")");
   }
}
