/*
 * Fixed set of four news topics, each tying a string id to a name string resource and to separate
 * logo and icon drawable resources.
 */
package net.synevio.components.entities.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.synevio.components.R

/**
 * List of PRO news topics
 */
enum class NewsTopic(
    val id: String, @StringRes val nameResId: Int, @DrawableRes val logoResId: Int,
    @DrawableRes val iconResId: Int
) {
    /**
     * The first argument is a plain string id, while the three Int arguments are Android resource
     * references checked by the annotations.
     */
    DIGITAL_ECONOMY("digitalwirtschaft", R.string.menu_pro_digital_economy, R.drawable.logo_digital_economy, R.drawable.ic_pro_digital_economy),
    WORLD_ECONOMY("weltwirtschaft", R.string.menu_pro_world_economy, R.drawable.logo_world_economy, R.drawable.ic_pro_world_economy),
    EINSPRUCH("einspruch", R.string.menu_pro_einspruch, R.drawable.logo_einspruch, R.drawable.ic_pro_einspruch),
    FINANCES("finanzen", R.string.menu_pro_finanzen, R.drawable.logo_finances, R.drawable.ic_pro_finances),
}
