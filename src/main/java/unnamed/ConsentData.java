/*
 * Holds a consent map that is read from, and written back to, the "consents" key of an outer map,
 * and supports deep merging and timestamp handling on it. Both constructors pass their source
 * through CoroutineScopes.copyOrDefault with a fresh HashMap as fallback, and toMap wraps the map
 * back under the same key. A "time" entry inside the nested "metadata" map is written by setTime,
 * read by getTime and removed by removeTimeEntry. consentsEqual uses removeTimeEntry so that
 * records differing only in that time compare equal.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConsentData {

        public Map<String, Object> consents = new HashMap<>();

        public ConsentData(Map map) {

            // A null or empty source keeps the initial empty HashMap.
            if (map != null && !map.isEmpty()) {

                this.consents = CoroutineScopes.copyOrDefault(BitmapUtils.getMap(Object.class, map, "consents", new HashMap()), new HashMap());
            }
        }

        public ConsentData(ConsentData other) {

            if (other != null) {

                this.consents = CoroutineScopes.copyOrDefault(other.consents, new HashMap());
            }
        }

        /**
         * Deep merge where map2 wins: merging {a:{x:1,y:2}, b:1} with {a:{y:3}, b:{z:1}} gives
         * {a:{x:1,y:3}, b:{z:1}}. If either argument is null, the other is returned as the same
         * instance, not a new map.
         */
        public static Map mergeMaps(Map map, Map map2) {

            Map hashMap;
            if (map == null) {

                hashMap = map2;
            } else if (map2 == null) {

                hashMap = map;
            } else {

                HashMap hashMap2 = new HashMap(map);

                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {

                    String str = (String) entry.getKey();
                    Object entryValue = entry.getValue();
                    Object objectOrDefault = hashMap2.get(str);

                    // Recursion happens only when both sides hold a Map at this key; any other
                    // pairing overwrites, including a null value from map2.
                    if ((objectOrDefault instanceof Map) && (entryValue instanceof Map)) {

                        hashMap2.put(str, mergeMaps((Map) objectOrDefault, (Map) entryValue));
                    } else {

                        hashMap2.put(str, entryValue);
                    }
                }

                hashMap = hashMap2;
            }

            return hashMap;
        }

        public final HashMap toMap() {

            Map consentData = CoroutineScopes.copyOrDefault(this.consents, new HashMap());
            HashMap hashMap = new HashMap();
            hashMap.put("consents", consentData);

            return hashMap;
        }

        public final boolean consentsEqual(ConsentData consentData) {

            if (this == consentData) {

                return true;
            } else {

                ConsentData cachedCopy = new ConsentData(this);
                // A null argument yields an empty consent map here, so a null record equals one
                // with no consents, or with only a metadata time.
                ConsentData loadedCopy = new ConsentData(consentData);

                cachedCopy.removeTimeEntry();
                loadedCopy.removeTimeEntry();

                return cachedCopy.consents.equals(loadedCopy.consents);
            }
        }

        public final String getTime() {

            Map<String, String> metaMap;

            if (!PaywallUtils.isNullOrEmpty(this.consents) && !PaywallUtils.isNullOrEmpty((metaMap = (Map<String, String>) BitmapUtils.getMap(Object.class, this.consents, "metadata", null)))) {

                return BitmapUtils.getString("time", null, metaMap);
            } else {

                return null;
            }
        }

        /**
         * A null or empty source changes nothing. An empty receiver takes the source map outright;
         * otherwise source values override through mergeMaps.
         */
        public final void mergeFrom(ConsentData consentData) {

            if (consentData != null && !PaywallUtils.isNullOrEmpty(consentData.consents)) {

                Map consentMap = CoroutineScopes.copyOrDefault(consentData.consents, new HashMap());
                if (PaywallUtils.isNullOrEmpty(this.consents)) {

                    this.consents = consentMap;
                } else {

                    this.consents = (Map<String, Object>) mergeMaps(this.consents, consentMap);
                }
            }
        }

        @Override
        public final boolean equals(Object obj) {

            if (obj == null) {

                return false;
            } else if (this == obj) {

                return true;
            } else if (!(obj instanceof ConsentData)) {

                return false;
            } else {

                if (this.consents == null) {

                    if (((ConsentData) obj).consents == null) {

                        return true;
                    } else {

                        return false;
                    }
                } else {

                    return this.consents.equals(((ConsentData) obj).consents);
                }
            }
        }

        public final void removeTimeEntry() {

            Map<String, String> metaMap = BitmapUtils.getMap(Object.class, this.consents, "metadata", null);

            if (PaywallUtils.isNullOrEmpty(metaMap)) return;
            metaMap.remove("time");

            // An emptied metadata map is removed rather than kept, so {metadata:{time:t}} reduces
            // to {} and matches a record that never had metadata. Otherwise the map is written
            // back under its key so the change lands in consents.
            if (metaMap.isEmpty()) this.consents.remove("metadata");
            else this.consents.put("metadata", metaMap);
        }

        public final void setTime(long j) {

            Map<String, String> metaMap;

            // Nothing happens on an empty consent map. Otherwise j, taken as epoch milliseconds,
            // is stored as a formatted HTTP date, and metadata is created when it is missing or
            // empty.
            if (PaywallUtils.isNullOrEmpty(this.consents)) return;

            metaMap = BitmapUtils.getMap(Object.class, this.consents, "metadata", null);

            if (PaywallUtils.isNullOrEmpty(metaMap)) {

                metaMap = new HashMap();
            }

            metaMap.put("time", MiscUtils.formatHttpDate(new Date(j)));
            this.consents.put("metadata", metaMap);
        }
    }
