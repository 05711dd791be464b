package net.synevio.components.entities.user

/**
 * Enum class that represents the user's permissions or capabilities that can be practically used for
 * defining access to certain features.
 * Bitmask is used for storing the permissions as an integer.
 */
enum class FazPermission(val bitmask: Int) {
    /**
     * Each permission owns one distinct bit, so any combination fits in one Int. Bits 512 and 1024
     * are assigned to no entry.
     */
    READ_PAID_CONTENT(0b00000001), // Lesen von bezahlten Inhalten
    PREMIUM_BRIEFINGS(0b00000010), // Premium Newsletter sichtbar
    TTS(0b00000100), // Vorlesefunktion für Artikel
    AI_SUMMARY(0b00001000), // KI-Zusammenfassung
    GAMES(0b00010000), // Spiele aufrufen
    COMMENTING(0b00100000), // Freischaltung des Kommentators
    NO_TRACKING(0b01000000), // kein Tracking
    MULTI_USER(0b10000000), // Accountsharing
    NO_ADS(0b100000000),  // no ads
    ANDROID_AUTO(0b100000000000); // Android Auto

    companion object {
        /**
         * Creates a set of [FazPermission] instances based on a given bitmask.
         *
         * @param userPermissions The bitmask value representing custom permissions.
         *                        If null, an empty set will be returned.
         * @return A set of [FazPermission] instances matching the provided bitmask.
         */
        fun fromBitmask(userPermissions: Int?): Set<FazPermission> {
            if (userPermissions == null) return emptySet()

            // A permission is included when its bit is set. Bits with no entry are dropped, e.g.
            // 0b100000101 gives READ_PAID_CONTENT, TTS, NO_ADS.
            return entries.filter { (it.bitmask and userPermissions) != 0 }.toSet()
        }
    }
}
