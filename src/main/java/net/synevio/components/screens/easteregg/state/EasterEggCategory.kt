/*
 * Lists the three easter-egg screen categories, each tied to a string resource for its label;
 * entries returns them in declaration order.
 */
package net.synevio.components.screens.easteregg.state

import androidx.annotation.StringRes
import net.synevio.components.R

enum class EasterEggCategory(
    @StringRes val labelResId: Int,
) {
    ADS_AND_TRACKING(
        labelResId = R.string.easteregg_category_ads_and_tracking,
    ),
    REMOTE(
        labelResId = R.string.easteregg_category_remote,
    ),
    CONTENT(
        labelResId = R.string.easteregg_category_content,
    );
}
