/*
 * Lists a fixed set of profile entries as a plain enum with no fields or behaviour.
 */
package net.synevio.components.logic.models.capabilities

/**
 * Declaration order sets each constant's ordinal and the order of entries.
 */
enum class ProfileItem {
  UserAccount,
  LoginRegister,
  SubscribePlus,
  SubscribePur,
  ManagePurSubscription,
  PremiumAdvantages,
  ManageSubscription,
  RestorePurchase,
  AdobeTargetWebView,
  ManageMembers,
  Settings,
  Notifications,
  BookmarksAndHistory,
  SnackFilters,
  ContactAbo,
  ContactApp,
  ContactEditorial,
  AGB,
  Privacy,
  PrivacySettings,
  AccessibilityDeclaration,
  Imprint,
  Logout,
}
