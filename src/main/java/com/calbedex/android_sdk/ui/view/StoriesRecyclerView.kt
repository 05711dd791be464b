/*
 * Blocks focus lookups and child focus requests while the RecyclerView is laying out or computing
 * layout: findFocus returns null and requests are dropped. At other times both go to RecyclerView.
 */
package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class StoriesRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun findFocus(): View? = if (!isInLayout && !isComputingLayout) {
        super.findFocus()
    } else {
        null
    }

    override fun requestChildFocus(child: View, focused: View) {
        if (!isInLayout && !isComputingLayout) {
            super.requestChildFocus(child, focused)
        }
    }

}
