/*
 * Converts the network response models for app configuration and the navigation menu into domain
 * entities, using only static methods and no shared state. toAppConfig maps each optional section
 * on its own: a missing or incomplete section becomes null, absent flags become false and an
 * absent minimum version becomes 0. The standard, metered and PUR paywalls all go through
 * toPaywallConfig, which filters its offers through toProduct; the premium section calls toProduct
 * directly and builds its own PaywallConfig. toMenu maps static items and ressorts, and
 * toRessortMenuItem recurses into nested subressorts, dropping any invalid item together with its
 * whole subtree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.synevio.components.entities.appconfig.AppConfig;
import net.synevio.components.entities.appconfig.AppConfigMenu;
import net.synevio.components.entities.appconfig.AudioPaywallConfig;
import net.synevio.components.entities.appconfig.FeatureConfig;
import net.synevio.components.entities.appconfig.GamesTabConfig;
import net.synevio.components.entities.appconfig.MeteredPaywallConfig;
import net.synevio.components.entities.appconfig.PaywallConfig;
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse;
import net.synevio.components.network.model.appconfig.ApiAudioPaywallConfig;
import net.synevio.components.network.model.appconfig.ApiFeatureConfig;
import net.synevio.components.network.model.appconfig.ApiGamesTabConfig;
import net.synevio.components.network.model.appconfig.ApiMenuResponse;
import net.synevio.components.network.model.appconfig.ApiMeteredPaywallConfig;
import net.synevio.components.network.model.appconfig.ApiPaywallConfig;
import net.synevio.components.network.model.appconfig.ApiPremiumPaywallConfig;
import net.synevio.components.network.model.audio.ApiAudioAd;
import net.synevio.components.network.model.common.ApiLinkType;
import net.synevio.components.network.model.common.ApiUserStatus;

/**
 * Holds no fields, so every method depends only on its arguments and can be called from any thread
 * in any order.
 */
public abstract class AppConfigMapper {

   /**
    * A null response throws a NullPointerException on the first getter. Any section that is absent
    * or fails its own checks is passed to AppConfig as null, except the feature config, which is
    * always built.
    */
   public static final AppConfig toAppConfig(ApiAppConfigResponse apiAppConfig) {
      // A missing minimum version falls back to 0.
      int minVersion = 0;
      Integer apiMinVersion = apiAppConfig.getMinVersion();
      if (apiMinVersion != null) {
         minVersion = apiMinVersion;
      }

      PaywallConfig paywallConfig = null;
      ApiPaywallConfig apiPaywallConfig = apiAppConfig.getPaywallConfig();
      if (apiPaywallConfig != null) {
         // toPaywallConfig returns null when the offers list is null or empty, so paywallConfig
         // can stay null even when the section is present.
         paywallConfig = toPaywallConfig(apiPaywallConfig, PaywallType.F_PLUS);
      }

      AudioPaywallConfig audioPaywallConfig = null;
      ApiAudioPaywallConfig apiAudioPaywallConfig = apiAppConfig.getAudioPaywallConfig();
      if (apiAudioPaywallConfig != null) {
         String name = apiAudioPaywallConfig.getName();
         // The whole audio paywall is skipped when its name is null or blank; the other fields are
         // copied as they are and may be null.
         if (name != null && !StringUtils.isBlank(name)) {
            String description = apiAudioPaywallConfig.getDescription();
            String priceTag = apiAudioPaywallConfig.getPriceTag();
            String paywallName = apiAudioPaywallConfig.getName();
            List<String> bulletPoints = apiAudioPaywallConfig.getBullets();
            String ctaButtonText = apiAudioPaywallConfig.getCtaButtonText();
            String ctaLink = apiAudioPaywallConfig.getCtaLink();
            String info = apiAudioPaywallConfig.getInfo();
            String productId = apiAudioPaywallConfig.getProductId();

            ApiAudioAd apiAudioAd = apiAudioPaywallConfig.getAudioAd();
            AudioAd audioAd = null;
            if (apiAudioAd != null) {
               String linkUrl = apiAudioAd.getUrl();
               // The ad is built only for a non-blank URL. Otherwise the paywall is still created,
               // but with a null ad.
               if (linkUrl != null && !StringUtils.isBlank(linkUrl)) {
                  linkUrl = apiAudioAd.getUrl();
                  Long adLength = apiAudioAd.getLength();
                  String title = apiAudioAd.getTitle();
                  audioAd = new AudioAd(linkUrl, adLength, title);
               }
            }

            audioPaywallConfig = new AudioPaywallConfig(audioAd, description, priceTag, paywallName, bulletPoints, ctaButtonText, ctaLink, info, productId);
         }
      }

      MeteredPaywallConfig meteredPaywallConfig = null;
      ApiMeteredPaywallConfig apiMeteredPaywallConfig = apiAppConfig.getMeteredPaywallConfig();
      // A metered paywall needs all of these: a nested paywall config, a threshold, the value from
      // getPeriodInDays, and a non-null result from toPaywallConfig (at least one offer). If any
      // one is missing, meteredPaywallConfig stays null.
      if (apiMeteredPaywallConfig != null) {
         ApiPaywallConfig apiPaywallConfigOfMetered = apiMeteredPaywallConfig.getPaywallConfig();
         if (apiPaywallConfigOfMetered != null) {
            Integer articleCountThresholdInt = apiMeteredPaywallConfig.getArticleCountThreshold();
            if (articleCountThresholdInt != null) {
               // The variable articleCountThresholdLong holds getPeriodInDays, and that value is
               // the one passed on as the period.
               Long articleCountThresholdLong = apiMeteredPaywallConfig.getPeriodInDays();
               if (articleCountThresholdLong != null) {
                  PaywallConfig paywallConfigOfMetered = toPaywallConfig(apiPaywallConfigOfMetered, PaywallType.REGISTRATION);
                  if (paywallConfigOfMetered != null) {
                     int articleCountThreshold = articleCountThresholdInt;
                     long period = articleCountThresholdLong;
                     Boolean counterValue = apiMeteredPaywallConfig.getDisplayCounter();
                     // A missing display-counter flag means the counter is hidden.
                     boolean displayCounter = counterValue != null ? counterValue : false;

                     meteredPaywallConfig = new MeteredPaywallConfig(paywallConfigOfMetered, articleCountThreshold, period, displayCounter);
                  }
               }
            }
         }
      }

      PaywallConfig purConfig = null;
      ApiPaywallConfig apiPurConfig = apiAppConfig.getPurPaywallConfig();
      if (apiPurConfig != null) {
         // Mapped like the main paywall, with the same null result for empty offers, but tagged as
         // PUR.
         purConfig = toPaywallConfig(apiPurConfig, PaywallType.PUR);
      }

      // Both HTML strings are passed through unchecked and may be null.
      String termsHtml = apiAppConfig.getTermsOfUsageHtml();
      String nlHtml = apiAppConfig.getNewsletterHtml();

      ApiFeatureConfig apiFeatureConfig = apiAppConfig.getFeatureConfig();
      // Every flag starts false, so an absent feature section and an absent single flag both end
      // up false.
      boolean commentsEnabled = false;
      boolean showHideOptionForAllAds = false;
      boolean showHideOptionOnIqadTile1 = false;
      boolean showHideOptionOnIqadTile3 = false;
      boolean showHideOptionOnIqadTile4 = false;
      boolean showHideOptionOnIqadTile8 = false;
      boolean showHideOptionOnIqadTile99 = false;
      boolean articleSummaryEnabled = false;
      if (apiFeatureConfig != null) {
         Boolean commentsEnabledTemp = apiFeatureConfig.getCommentsFeatureEnabled();
         if (commentsEnabledTemp != null) {
            commentsEnabled = commentsEnabledTemp;
         }

         Boolean showHideOptionForAllAdsTemp = apiFeatureConfig.getShowHideOptionForAllAds();
         if (showHideOptionForAllAdsTemp != null) {
            showHideOptionForAllAds = showHideOptionForAllAdsTemp;
         }

         Boolean showHideOptionOnIqadTile1Temp = apiFeatureConfig.getShowHideOptionOnIqadTile1();
         if (showHideOptionOnIqadTile1Temp != null) {
            showHideOptionOnIqadTile1 = showHideOptionOnIqadTile1Temp;
         }

         Boolean showHideOptionOnIqadTile3Temp = apiFeatureConfig.getShowHideOptionOnIqadTile3();
         if (showHideOptionOnIqadTile3Temp != null) {
            showHideOptionOnIqadTile3 = showHideOptionOnIqadTile3Temp;
         }

         Boolean showHideOptionOnIqadTile4Temp = apiFeatureConfig.getShowHideOptionOnIqadTile4();
         if (showHideOptionOnIqadTile4Temp != null) {
            showHideOptionOnIqadTile4 = showHideOptionOnIqadTile4Temp;
         }

         Boolean showHideOptionOnIqadTile8Temp = apiFeatureConfig.getShowHideOptionOnIqadTile8();
         if (showHideOptionOnIqadTile8Temp != null) {
            showHideOptionOnIqadTile8 = showHideOptionOnIqadTile8Temp;
         }

         Boolean showHideOptionOnIqadTile99Temp = apiFeatureConfig.getShowHideOptionOnIqadTile99();
         if (showHideOptionOnIqadTile99Temp != null) {
            showHideOptionOnIqadTile99 = showHideOptionOnIqadTile99Temp;
         }

         Boolean articleSummaryEnabledTemp = apiFeatureConfig.getArticleSummaryEnabled();
         if (articleSummaryEnabledTemp != null) {
            articleSummaryEnabled = articleSummaryEnabledTemp;
         }
      }

      // The arguments are positional booleans; their order must match the FeatureConfig
      // constructor exactly, or flags will silently swap.
      FeatureConfig featureConfig = new FeatureConfig(
          commentsEnabled,
          showHideOptionForAllAds,
          showHideOptionOnIqadTile1,
          showHideOptionOnIqadTile3,
          showHideOptionOnIqadTile4,
          showHideOptionOnIqadTile8,
          showHideOptionOnIqadTile99,
          articleSummaryEnabled);

      GamesTabConfig gamesTabConfig = null;
      ApiGamesTabConfig apiGamesTabConfig = apiAppConfig.getGamesTabConfig();
      if (apiGamesTabConfig != null) {
         String gamesUrl = apiGamesTabConfig.getUrl();
         // Only null is rejected here. An empty or blank URL still creates a games tab, unlike the
         // blank checks used elsewhere in this mapper.
         if (gamesUrl != null) {
            gamesTabConfig = new GamesTabConfig(gamesUrl);
         }
      }

      PaywallConfig premiumConfig = null;
      ApiPremiumPaywallConfig apiPremiumPaywallConfig = apiAppConfig.getPremiumPaywallConfig();
      if (apiPremiumPaywallConfig != null) {
         // The premium section also requires at least one offer. Disabled or unnamed offers are
         // then dropped by toProduct, so the result can be a non-null config with an empty product
         // list.
         Collection productsCollection = apiPremiumPaywallConfig.getOffers();
         if (productsCollection != null && !productsCollection.isEmpty()) {
            PaywallType paywallType = PaywallType.PREMIUM;
            List products = new ArrayList();

            for (ApiPaywallConfig.ApiProduct product : apiPremiumPaywallConfig.getOffers()) {
               PaywallConfig.Product premiumProduct = toProduct(product);
               if (premiumProduct != null) {
                  products.add(premiumProduct);
               }
            }

            // No redirect URL and no modal flag are read for premium; they are fixed to null and
            // false.
            premiumConfig = new PaywallConfig(paywallType, products, null, false);
         }
      }

      // Arguments are positional and must follow the AppConfig constructor order.
      return new AppConfig(
              minVersion, paywallConfig, audioPaywallConfig, meteredPaywallConfig,
              purConfig, termsHtml, nlHtml, featureConfig, gamesTabConfig, premiumConfig
      );
   }

   /**
    * Returns null when the page id or title is null or blank, or when isExternal is exactly true;
    * a null isExternal counts as internal. Children are mapped recursively, so the recursion depth
    * follows the nesting depth of the response.
    */
   public static final AppConfigMenu.RessortMenuItem toRessortMenuItem(ApiMenuResponse.ApiRessortMenuItem apiRessortMenuItem) {
      List subRessorts;

      String id = apiRessortMenuItem.getPageId();
      if (id != null && !StringUtils.isBlank(id)) {
         String title = apiRessortMenuItem.getTitle();
         if (title != null && !StringUtils.isBlank(title) && !ObjectEquals.areEqual(apiRessortMenuItem.isExternal(), true)) {
            String id2 = apiRessortMenuItem.getPageId();
            String title2 = apiRessortMenuItem.getTitle();
            boolean isStartPage = false;
            Boolean startPage = apiRessortMenuItem.isStartPage();
            if (startPage != null) {
               isStartPage = startPage;
            }

            String canonicalPath = apiRessortMenuItem.getCanonicalPath();

            Iterable apiSubressorts = apiRessortMenuItem.getSubressorts();
            if (apiSubressorts != null) {
               Collection collected = new ArrayList();
               subRessorts = (List) collected;

               for (Object element : apiSubressorts) {
                  // A child that maps to null is left out, and so is everything nested beneath it.
                  AppConfigMenu.RessortMenuItem nextItem = toRessortMenuItem((ApiMenuResponse.ApiRessortMenuItem) element);
                  if (nextItem != null) {
                     subRessorts.add(nextItem);
                  }
               }
            } else {
               subRessorts = null;
            }

            // subRessorts is null only when the response had no subressort list; that case becomes
            // the shared empty list rather than null.
            if (subRessorts == null) {
               subRessorts = EmptyLists.EMPTY;
            }

            return new AppConfigMenu.RessortMenuItem(id2, title2, canonicalPath, isStartPage, subRessorts);
         }
      }

      return null;
   }

   /**
    * A null response throws on the first getter. A null static-item list or ressort list becomes
    * the shared empty list, while items that fail their checks are skipped one by one.
    */
   public static final AppConfigMenu toMenu(ApiMenuResponse response) {
      List staticItems;

      Iterable apiStaticItems = response.getStaticItems();
      if (apiStaticItems != null) {
         Collection collected = new ArrayList();
         staticItems = (List) collected;

         for (Object value : apiStaticItems) {
            AppConfigMenu.StaticMenuItem menuItem = null;
            ApiMenuResponse.ApiStaticMenuItem apiItem = (ApiMenuResponse.ApiStaticMenuItem) value;
            String name = apiItem.getName();
            // Static items with a null or blank name are dropped.
            if (name != null && !StringUtils.isBlank(name)) {
               String name2 = apiItem.getName();
               AppConfigMenu.Icon icon = null;
               ApiMenuResponse.ApiIcon apiIcon = apiItem.getIcon();
               if (apiIcon != null) {
                  String name3 = apiIcon.getName();
                  // An icon is created only for a non-blank icon name. Its type may stay null when
                  // the response gives none.
                  if (name3 != null && !StringUtils.isBlank(name3)) {
                     String name4 = apiIcon.getName();

                     AppConfigMenu.IconType type = null;
                     ApiMenuResponse.ApiIconType apiType = apiIcon.getType();
                     if (apiType != null) {
                        switch (apiType) {
                           case INTERNAL:
                              type = AppConfigMenu.IconType.INTERNAL;
                              break;
                           case EXTERNAL:
                              type = AppConfigMenu.IconType.EXTERNAL;
                              break;
                           case IN_RESPONSE:
                              type = AppConfigMenu.IconType.IN_RESPONSE;
                              break;
                           default:
                              // If WhenErrors.noBranchMatched returns, toMenu returns null for the
                              // whole menu, not just for this item.
                              WhenErrors.noBranchMatched();
                              return null;
                        }
                     }

                     icon = new AppConfigMenu.Icon(name4, type);
                  }
               }

               MenuLink link = null;
               ApiMenuResponse.ApiLink apiLink = apiItem.getLink();
               if (apiLink != null) {
                  // The link is labelled with the item's own name.
                  String name5 = apiItem.getName();

                  ApiLinkType type = apiLink.getType();
                  // A null link type gives -1, and no link is set. Otherwise the lookup table
                  // turns the type's ordinal into case 1 to 4.
                  int linkCase = type == null
                          ? -1
                          : ApiLinkTypeSwitchMap.$SwitchMap$net$faz$components$network$model$common$ApiLinkType[type.ordinal()];
                  if (linkCase != -1) {
                     switch (linkCase) {
                        // Cases 1 and 4 need a target, and cases 2 and 3 need a value. When the
                        // needed field is null, link stays null but the item is still added.
                        case 1:
                           String target = apiLink.getTarget();
                           if (target != null) {
                              link = (MenuLink)(new DeeplinkItem(name5, target));
                           }
                           break;
                        case 2:
                           if (apiLink.getValue() != null) {
                              link = (MenuLink)(new ValueLinkItem(name5, apiLink.getValue()));
                           }
                           break;
                        case 3:
                           if (apiLink.getValue() != null) {
                              link = (MenuLink)(new ActionLinkItem(name5, apiLink.getValue()));
                           }
                           break;
                        case 4:
                           String target2 = apiLink.getTarget();
                           if (target2 != null) {
                              link = (MenuLink)(new TargetLinkItem(name5, target2));
                           }
                           break;
                        default:
                           WhenErrors.noBranchMatched();
                           // As with the icon type, if noBranchMatched returns, an unmatched case
                           // makes the whole menu null.
                           return null;
                     }
                  }
               }

               // The item is kept even when both icon and link are null.
               menuItem = new AppConfigMenu.StaticMenuItem(name2, icon, link);
            }

            if (menuItem != null) {
               staticItems.add(menuItem);
            }
         }
      } else {
         staticItems = EmptyLists.EMPTY;
      }

      List ressorts;

      Iterable apiRessorts = response.getRessorts();
      if (apiRessorts != null) {
         Collection collectedRessorts = new ArrayList();
         ressorts = (List) collectedRessorts;

         for (Object element : apiRessorts) {
            // Each top-level ressort is validated by toRessortMenuItem, and null results are
            // skipped.
            AppConfigMenu.RessortMenuItem rnmi = toRessortMenuItem((ApiMenuResponse.ApiRessortMenuItem) element);
            if (rnmi != null) {
               ressorts.add(rnmi);
            }
         }
      } else {
         ressorts = EmptyLists.EMPTY;
      }

      return new AppConfigMenu(staticItems, ressorts);
   }

   /**
    * Returns null unless enabled is exactly true (a null flag counts as disabled) and the name is
    * non-blank. All other fields are copied as they are and may be null.
    */
   public static final PaywallConfig.Product toProduct(ApiPaywallConfig.ApiProduct apiProduct) {
      Boolean enabled = apiProduct.getEnabled();
      if (!ObjectEquals.areEqual(enabled, true)) {
         return null;
      } else {
         String name = apiProduct.getName();
         if (name == null) {
            return null;
         } else {
            if (StringUtils.isBlank(name)) {
               return null;
            } else {
               String nameNew = apiProduct.getName();
               String badgeLabel = apiProduct.getBadgeLabel();
               String description = apiProduct.getDescription();
               String subline = apiProduct.getSubline();
               String ctaLabel = apiProduct.getCtaLabel();
               String ctaLink = apiProduct.getCtaLink();
               String info = apiProduct.getInfo();
               String trackingProductId = apiProduct.getTrackingProductId();
               List bulletPoints = apiProduct.getBulletPoints();
               String trackingProductName = apiProduct.getTrackingProductName();
               String trackingProductSku = apiProduct.getTrackingProductSku();
               String productId = apiProduct.getProductId();
               ApiUserStatus apiUserStatus;

               return new PaywallConfig.Product(
                       nameNew, badgeLabel, description,
                       subline, ctaLabel,
                       ctaLink, info, trackingProductId,
                       bulletPoints, trackingProductName,
                       trackingProductSku, productId, (apiUserStatus = apiProduct.getUserStatus()) == null
                       ? null
                       : ViewDataFactory.toUserStatus(apiUserStatus),
                       apiProduct.getAdobeTargetRequestNameAfterIAP());
            }
         }
      }
   }

   /**
    * Returns null when the offers list is null or empty. Otherwise it returns a config whose
    * product list holds only the offers toProduct accepts, so the list may be empty. A null
    * configuration throws a NullPointerException.
    */
   public static final PaywallConfig toPaywallConfig(ApiPaywallConfig configuration, PaywallType paywallType) {
      Collection products = configuration.getOffers();
      if (products != null && !products.isEmpty()) {
         Iterable offers = configuration.getOffers();
         List productsList = new ArrayList();

         for (Object element : offers) {
            PaywallConfig.Product product = toProduct((ApiPaywallConfig.ApiProduct) element);
            if (product != null) {
               productsList.add(product);
            }
         }

         // The redirect URL comes from the no-abo CTA of the profile header and stays null if any
         // step of that chain is missing.
         String redirectUrl = null;
         ApiPaywallConfig.ApiProfileHeader profileHeader = configuration.getProfileHeader();
         if (profileHeader != null) {
            ApiPaywallConfig.ApiProfileHeader.ApiAboConfig noAboConfig = profileHeader.getNoAboConfig();
            if (noAboConfig != null) {
               redirectUrl = noAboConfig.getCtaUrl();
            }
         }

         Boolean modalPayWallEnabled = configuration.getModalPaywall();
         boolean modalPayWallEnabledBoolean;
         // A missing modal flag means the paywall is not modal.
         if (modalPayWallEnabled != null) {
            modalPayWallEnabledBoolean = modalPayWallEnabled;
         } else {
            modalPayWallEnabledBoolean = false;
         }

         return new PaywallConfig(paywallType, productsList, redirectUrl, modalPayWallEnabledBoolean);
      } else {
         return null;
      }
   }
}
