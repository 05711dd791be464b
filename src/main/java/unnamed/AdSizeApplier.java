/*
 * Holds four lazily built ImageCacheKey values, each fed by a DefaultValueFactory bound to this
 * instance, and offers a static helper that copies width and height pairs into a Prebid banner ad
 * unit's size list.
 */
package unnamed;

import java.util.Set;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.configuration.AdUnitConfiguration;

public final class AdSizeApplier {
  public final ImageCacheKey primaryLazy;
  public final ImageCacheKey secondaryLazy;
  public final ImageCacheKey tertiaryLazy;
  public final ImageCacheKey quaternaryLazy;

  public AdSizeApplier() {
    // Each factory gets this instance and a distinct byte tag, 22 through 25, and the factories
    // are created in that order.
    DefaultValueFactory primaryFactory =
        new DefaultValueFactory(this, (byte) 22);
    primaryLazy = new ImageCacheKey(primaryFactory);

    DefaultValueFactory secondaryFactory =
        new DefaultValueFactory(this, (byte) 23);
    secondaryLazy = new ImageCacheKey(secondaryFactory);

    DefaultValueFactory tertiaryFactory =
        new DefaultValueFactory(this, (byte) 24);
    tertiaryLazy = new ImageCacheKey(tertiaryFactory);

    DefaultValueFactory quaternaryFactory =
        new DefaultValueFactory(this, (byte) 25);
    quaternaryLazy = new ImageCacheKey(quaternaryFactory);
  }

  // Adds every size with a non-negative width and height to the ad unit's configuration.
  public static void applyAdSizes(BannerAdUnit bannerAdUnit, Set primaryAdSizes) {
    for (Object adSize : primaryAdSizes) {
      // Every element must be an AdDimensions, or the cast throws ClassCastException; zero counts
      // as valid, so (320, 50) and (0, 0) are added while (-1, 50) is skipped.
      AdDimensions size = (AdDimensions) adSize;
      int width = size.width;
      if (width >= 0) {
        int height = size.height;
        if (height >= 0) {
          AdUnitConfiguration configuration = bannerAdUnit.a;

          AdSize prebidAdSize = new AdSize(width, height);
          configuration.n.add(prebidAdSize);
        }
      }
    }
  }
}
