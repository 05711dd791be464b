/*
 * Pairs each news topic with the name the API uses for it and a logo drawable.
 */
package net.synevio.components.network.model.news

import net.synevio.components.R

/**
 * Both values are fixed per constant, so adding a topic also needs a matching drawable in R.
 */
enum class NewsTopic(
    val apiName: String,
    val logoResId: Int
) {
    DIGITAL_ECONOMY(
        apiName = "digitalwirtschaft",
        logoResId = R.drawable.logo_pro_digital_economy
    ),
    WORLD_ECONOMY(
        apiName = "weltwirtschaft",
        logoResId = R.drawable.logo_pro_world_economy
    ),
    EINSPRUCH(
        apiName = "einspruch",
        logoResId = R.drawable.logo_pro_einspruch
    ),
    FINANZEN(
        apiName = "finanzen",
        logoResId = R.drawable.logo_pro_finanzen
    ),
}
