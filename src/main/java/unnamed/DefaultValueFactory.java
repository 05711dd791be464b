/*
 * Supplies a value chosen by the byte kind on each invoke call. Most kinds give serializers or
 * descriptors for newsletter, paywall and audio models; others give an HTTP client wrapper, a
 * path-measure wrapper, a wrapped false, a dispatcher, consent and preference values, or maps of
 * banner ad units. Kinds 13 and 15 yield null, and any kind above 28 falls to the last branch. The
 * four ad-unit kinds share adUnitItMap and differ only in which size set of each ad item they
 * read.
 */
package unnamed;

import android.graphics.PathMeasure;

import com.lorrefen.mobile_core.models.consents.PreferencesConsent;
import com.lorrefen.mobile_core.network.responses.PreferencesChoiceResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.synevio.components.entities.appconfig.PaywallConfig;
import net.synevio.components.network.model.audio.Playlist;
import net.synevio.components.network.model.audio.PlaylistResponse;
import net.synevio.components.network.model.audio.Podcast;
import net.synevio.components.network.model.audio.PodcastEpisodesResponse;
import net.synevio.components.network.model.audio.PodcastItem;
import net.synevio.components.network.model.audio.PodcastsResponse;
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates;

import org.prebid.mobile.BannerAdUnit;

public final class DefaultValueFactory implements Supplier2 {

   public final byte kind;


   public DefaultValueFactory(byte kind) {
      this.kind = kind;
   }


   @Override
   public final Object invoke() {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            return NewsletterSubscriptionStates.newsletterStatesSerializer();
         case 1:
            return NewsletterSubscriptionStates.NewsletterState.newsletterStateSerializer();
         case 2:
            return NewsletterSubscriptionStates.NewsletterState.SubscriptionState.enumSerializer();
         case 3:
            // Descriptor for the Unit type: with the marker fixed at NONE and a non-blank name,
            // the builder branch runs and yields a descriptor named "kotlin.Unit" with the
            // builder's element count, empty metadata and an empty type list.
            Marker marker = Marker.NONE;
            TypeDescriptor2[] elementTypes = new TypeDescriptor2[0];
            SimpleDescriptor descriptor = null;
            if(!StringUtils.isBlank("kotlin.Unit")) {
               boolean isStart;
               if(marker == Marker.START) {
                  isStart = true;
               } else {
                  isStart = false;
               }

               if(!isStart) {
                  DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                  EmptyList empty = EmptyList.INSTANCE;
                  builder.metadata = empty;
                  String serialName = "kotlin.Unit";
                  int elementCount = builder.elements.size();
                  List elementTypeList = FeatureFlagUtils.toList(elementTypes);
                  descriptor = new SimpleDescriptor(serialName, marker, elementCount, elementTypeList, builder);
               } else {
                  String message = "For StructureKind.CLASS please use \'buildClassSerialDescriptor\' instead";
                  Logger3.reportError(message);
               }
            } else {
               Logger3.reportError("Blank serial names are prohibited");
            }

            return descriptor;
         case 4:
            ClientConfig config = new ClientConfig();
            return new HttpClientWrapper(config);
         case 5:
            return BitmapUtils.wrap(Boolean.FALSE);
         case 6:
            return new DefaultHolder();
         case 7:
            PathMeasure pathMeasure = new PathMeasure();
            return new PathMeasureWrapper(pathMeasure);
         case 8:
            return PaywallConfig.typeSerializer();
         case 9:
            return PaywallConfig.offersSerializer();
         case 10:
            return PaywallConfig.Product.bulletPointsSerializer();
         case 11:
            return PaywallConfig.Product.userStatusSerializer();
         case 12:
            PaywallType[] paywallTypes = PaywallType.values();
            // getClass is a null check on the values array before the enum serializer is built
            // under the fully qualified PaywallType name.
            paywallTypes.getClass();
            return new EnumTypeSerializer("net.synevio.components.entities.subscriptions.PaywallType", paywallTypes);
         case 13:
            return null;
         case 14:
            // Reading the field makes sure Defaults2 is initialized first.
            DefaultDispatcher defaultDispatcher = Defaults2.defaultType;
            return IoScope.dispatcher;
         case 15:
            return null;
         case 16:
            return Playlist.playlistItemsSerializer();
         case 17:
            return PlaylistResponse.playlistSerializer();
         case 18:
            return Podcast.podcastItemSerializer();
         case 19:
            return PodcastEpisodesResponse.episodeSummarySerializer();
         case 20:
            return PodcastItem.accessTypeSerializer();
         case 21:
            return PodcastsResponse.podcastsSerializer();
         case 22:
            // Kinds 22 to 25 map to size sets 0 to 3 in that order.
            return adUnitItMap(0);
         case 23:
            return adUnitItMap(1);
         case 24:
            return adUnitItMap(2);
         case 25:
            return adUnitItMap(3);
         case 26:
            return PreferencesChoiceResponse.b();
         case 27:
            return PreferencesChoiceResponse.a();
         case 28:
            return PreferencesConsent.a();
         default:
            return PreferencesConsent.b();
      }
   }

    /**
     * Only the kind is kept; the owner argument is not stored.
     */
    public DefaultValueFactory(Object owner, byte kind) {
        this.kind = kind;
    }

    // Builds one banner ad unit per ad item from the chosen size set (0 to 3).
    private static Map<Object, BannerAdUnit> adUnitItMap(int sizeSet) {
        AbstractList2 entries = AdItemType.entries;
        // Capacity comes from MapOps.capacityFor on the entry count and is never below 16;
        // LinkedHashMap keeps ad items in the order entries yields them.
        Map<Object, BannerAdUnit> adUnits = new LinkedHashMap<>(MapOps.capacityFor(CollectionUtils.sizeOrDefault(entries, 10)) < 16 ? 16 : MapOps.capacityFor(CollectionUtils.sizeOrDefault(entries, 10)));
        for (Object element : entries) {
            AdItemType it = (AdItemType) element;
            // 0 picks primarySizes, 1 secondarySizes, 2 tertiarySizes, and any other value
            // quaternarySizes.
            Set<AdDimension> set = (Set<AdDimension>) (sizeSet == 0 ? it.primarySizes
                    : sizeSet == 1 ? it.secondarySizes
                    : sizeSet == 2 ? it.tertiarySizes
                    : it.quaternarySizes);
            // An empty size set gives no ad unit. Otherwise the unit is built from the item's
            // configId and the width and height of the set's first dimension, then receives the
            // whole set. Example: sizes 300x250 then 320x50 in iteration order start the unit at
            // 300x250.
            BannerAdUnit bannerAdUnit = set.isEmpty() ? null : new BannerAdUnit(it.configId, ((AdDimension) ListUtils.first((Iterable<AdDimension>) set)).width, ((AdDimension) ListUtils.first((Iterable<AdDimension>) set)).height);
            if (bannerAdUnit != null) {
                AdSizeApplier.applyAdSizes(bannerAdUnit, set);
            }
            // Items without sizes are still put, mapped to null, so every ad item has a key.
            adUnits.put(element, bannerAdUnit);
        }
        return adUnits;
    }
}
