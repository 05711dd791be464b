/*
 * Supplies ViewPager2 with one RessortFragment per ressort in the list. Each fragment is built
 * from the shared parent ressort id and that ressort's own id.
 */
package net.synevio.components.screens.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.synevio.components.network.model.Ressort
import net.synevio.components.screens.teasers.RessortFragment

class RessortFragmentPagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val parentRessortId: String?,
    val ressortList: List<Ressort>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = ressortList.size

    /**
     * Position indexes ressortList directly, so it must lie within 0 until itemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return RessortFragment.createInstance(parentRessortId, ressortList[position].id)
    }

}
