/*
 * A RessortFragment for the podcasts section. getInstance sets both the ressort and the subressort
 * argument to "PODCASTS" and createPresenter supplies a PodcastsPresenter.
 */
package net.synevio.components.screens.podcasts

import android.os.Bundle

import net.synevio.components.screens.teasers.RessortFragment

class PodcastsFragment : RessortFragment() {

    override fun createPresenter(): PodcastsPresenter {
        return PodcastsPresenter()
    }

    companion object {
        fun getInstance(): PodcastsFragment {
            return PodcastsFragment().also {
                setArgs(it)
            }
        }

        /**
         * Replaces any existing arguments with a new Bundle that holds only these two entries.
         */
        private fun setArgs(fragment: RessortFragment) {
            Bundle().also {
                it.putString("arg.ressort.id", "PODCASTS")
                it.putString("arg.subressort.id", "PODCASTS")
                fragment.arguments = it
            }
        }
    }
}
