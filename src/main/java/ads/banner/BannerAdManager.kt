package ads.banner

/**
 * The settings screen's banner controller; the banner's state lives in SettingsScreenHelpers and
 * its events in BannerAdListener.
 */
class BannerAdManager
