/*
 * Specializes MVPViewPagerAdapter for Image items by passing it the BR.item binding variable and
 * the item_gallery_image layout.
 */
package net.synevio.components.screens.articledetail

import de.renvivex.mvplib.view.MVPViewPagerAdapter
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.Image

class ImageItemAdapter : MVPViewPagerAdapter<Image>(BR.item, R.layout.item_gallery_image)
