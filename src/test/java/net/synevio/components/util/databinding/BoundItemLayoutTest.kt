/*
 * Binds two chapter items through ChaptersAdapter in a RecyclerView and checks the rows' titles,
 * their text colour and their bold style. The first item is light-themed and selected, the second
 * dark-themed and not selected. Measuring and laying out the list is what creates the view holders
 * that the checks read.
 */
package net.synevio.components.util.databinding

import android.graphics.Typeface
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.screens.audioplayer.ChaptersAdapter
import net.synevio.components.screens.models.audio.ItemAudioChapter
import net.synevio.components.screens.theme.mgDarkDark
import net.synevio.components.screens.theme.mgDarkLight
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(FazTestRunner::class)
class BoundItemLayoutTest {

    @Test
    fun chaptersAdapterBindsItsRowsInTheThemeColoursAndTheSelectedOneBold() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = ChaptersAdapter(activity)
        list.adapter = adapter
        // The trailing lambda is the item's tap action, which this test leaves empty.
        val selected = ItemAudioChapter("00:01:30.000", "Einleitung", darkTheme = false) {}.apply { isSelected.set(true) }
        adapter.submitList(listOf(selected, ItemAudioChapter("00:05:00.000", "Gespräch", darkTheme = true) {}))
        list.measure(0, 0)
        // Without a measure and layout the RecyclerView attaches no children, and childCount would
        // be 0.
        list.layout(0, 0, 1080, 1920)

        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ChaptersAdapter.ViewHolder }
        assertEquals(listOf("Einleitung", "Gespräch"), rows.map { it.binding.audioRightText.text.toString() })
        val (light, dark) = rows.map { it.binding.audioRightText }
        assertEquals(mgDarkLight.toArgb(), light.currentTextColor)
        assertEquals(mgDarkDark.toArgb(), dark.currentTextColor)
        // A row counts as bold if its typeface style has the BOLD bit or its paint draws fake
        // bold, since either way makes bold text.
        val bold = { view: TextView -> (view.typeface?.style ?: 0) and Typeface.BOLD != 0 || view.paint.isFakeBoldText }
        assertTrue(bold(light))
        assertFalse(bold(dark))
    }
}
