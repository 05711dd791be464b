/*
 * Closed set of resolution categories, from unknown through high resolution, plus a default.
 */
package unnamed;

public enum VideoResolution {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT;

    private VideoResolution() {}
}
