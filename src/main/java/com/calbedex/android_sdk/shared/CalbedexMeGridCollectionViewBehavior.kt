/*
 * A closed set of grid behaviors: the Default object, or AdjustFirstStoryHeight, which carries a
 * heightMultiplier float.
 */
package com.calbedex.android_sdk.shared

public sealed class CalbedexMeGridCollectionViewBehavior {
    public object Default : CalbedexMeGridCollectionViewBehavior()

    public data class AdjustFirstStoryHeight(
        public val heightMultiplier: Float
    ) : CalbedexMeGridCollectionViewBehavior()
}
