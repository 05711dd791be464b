/*
 * Connects a SwipeRefreshLayout to data binding: the bound listener runs on each pull, and the
 * bound refreshing flag shows or hides the spinner.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object SwipeRefreshLayoutBindings {
    @BindingAdapter("onRefresh")
    @JvmStatic
    fun setOnRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefreshLayout.setOnRefreshListener(listener)
    }

    @BindingAdapter("refreshing")
    @JvmStatic
    fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }
}
