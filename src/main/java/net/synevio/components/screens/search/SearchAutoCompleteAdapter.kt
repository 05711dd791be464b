/*
 * Feeds search suggestions to an auto-complete dropdown, reading count, items and row content from
 * its own values list rather than the superclass's copy, so updateList can swap data in place. The
 * field view and the dropdown rows share one layout.
 */
package net.synevio.components.screens.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import net.synevio.components.R
import net.synevio.components.network.model.snacks.Suggestion

class SearchAutoCompleteAdapter(
    context: Context,
    private var values: List<Suggestion>
) :
    ArrayAdapter<Suggestion>(context, R.layout.item_search_auto_complete, values) {
    override fun getCount(): Int {
        return values.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getItem(position: Int): Suggestion {
        return values[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    /**
     * Reuses convertView when given. getOrNull leaves the text null for an out-of-range position,
     * and the type label prefers typeDisplay, falling back to type.
     */
    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_search_auto_complete, parent, false)

        view.findViewById<TextView>(R.id.searchTermTextView)?.let { termTextView ->
            termTextView.text = values.getOrNull(position)?.term
        }

        view.findViewById<TextView>(R.id.searchTypeTextView)?.let { typeTextView ->
            typeTextView.text = values.getOrNull(position)?.let {
                it.typeDisplay ?: it.type
            }
        }

        return view
    }

    /**
     * This only replaces the reference; nothing here calls notifyDataSetChanged, so the shown rows
     * change only once the adapter is notified elsewhere.
     */
    fun updateList(newValues: List<Suggestion>) {
        values = newValues
    }
}
