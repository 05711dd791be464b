// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): an ad size in dp.
package com.google.android.gms.ads;

/**
 * The Google Mobile Ads AdSize also offers named sizes such as BANNER; this stub has only custom
 * sizes and the two sentinel constants.
 */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
