/*
 * Supplies a ViewPager2 with one page per ressort, creating each page as a RessortFragment from
 * the shared parent ressort id and that ressort's own id.
 */
package net.synevio.components.screens.ressorts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.synevio.components.network.model.news.ApiRessort

class RessortFragmentPagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val parentRessortId: String?,
    val ressortList: List<ApiRessort>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = ressortList.size

    /**
     * Position maps one-to-one onto ressortList, and getItemCount keeps it within the list's
     * bounds.
     */
    override fun createFragment(position: Int): Fragment =
        RessortFragment.createInstance(parentRessortId, ressortList[position].id)

}
