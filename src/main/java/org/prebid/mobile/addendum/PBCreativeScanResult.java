/*
 * Value type for a scan result with a code, category and description, where equality depends on
 * the code alone.
 */
package org.prebid.mobile.addendum;

abstract class PBCreativeScanResult {
    public PBCreativeScanResult(final int code, final int category, final String description) {

        // The code is narrowed to short, so values outside the short range wrap: 70000 becomes
        // 4464.
        this.code = (short) code;
        this.description = description;

        this.category = category;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            // Any PBCreativeScanResult with the same code counts as equal, whatever its category
            // or description.
            if (!(other instanceof PBCreativeScanResult) || code != ((PBCreativeScanResult) other).code) {
                return false;
            }

            return true;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PbError{" +
                "domain='" + "com.prebidmobile.android" + '\'' +
                ", code=" + code +
                ", description='" + description + '\'' +
                '}';
    }

    public final short code;
    public final int category;
    public final String description;
}
