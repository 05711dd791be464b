package net.synevio.components.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider

import net.synevio.components.BR
import net.synevio.components.DataBinderMapperImpl
import net.synevio.components.R
import net.synevio.components.screens.menu.MenuAction
import net.synevio.components.screens.menu.MenuItem
import net.synevio.components.screens.models.snacks.GroupTextItem

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class DataBindingTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dataBindingUtilInflatesTheLoggedOutPartWithItsTexts() {
        val binding = DataBindingUtil.inflate<PartMyFazLoggedOutBinding>(inflater, R.layout.part_my_faz_logged_out, null, false)
        assertTrue(binding is PartMyFazLoggedOutBindingImpl)
        assertTrue(binding.setVariable(BR.title, "Meine Themen"))
        binding.setMessage("Bitte anmelden")
        binding.executePendingBindings()
        assertEquals("Meine Themen", binding.titleTextView.text.toString())
        assertEquals("Bitte anmelden", binding.messageTextView.text.toString())
        assertEquals(binding, DataBindingUtil.getBinding<PartMyFazLoggedOutBinding>(binding.root))
    }

    @Test
    fun snacksGroupShowsItsNameAndRemovesItsFilterOnClick() {
        val removed = mutableListOf<Int>()
        val binding = ItemSnacksGroupTextBinding.inflate(inflater, FrameLayout(context), false)
        binding.setItem(GroupTextItem(false, "Wirtschaft", 7) { removed += it })
        binding.executePendingBindings()
        val view = binding.root as android.widget.TextView
        assertEquals("Wirtschaft", view.text.toString())
        view.performClick()
        assertEquals(listOf(7), removed)
    }

    @Test
    fun menuLinkShowsItsStringResourceElseItsText() {
        val binding = DataBindingUtil.inflate<ItemMenuGeneralLinkBinding>(inflater, R.layout.item_menu_general_link, null, false)
        assertTrue(binding.setVariable(BR.item, MenuItem.GeneralLink(MenuAction.Search, R.string.search, "Link", null)))
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.search), binding.label.text.toString())
        binding.item = MenuItem.GeneralLink(MenuAction.Newsletter, 0, "Newsletter", null)
        binding.executePendingBindings()
        assertEquals("Newsletter", binding.label.text.toString())
    }

    @Test
    fun teaserTypePlayHidesItselfAndBindsItsClick() {
        var clicks = 0
        val binding = PartTeaserTypePlayBinding.inflate(inflater)
        binding.setOnClick { clicks++ }
        binding.setIsHidden(true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
        binding.setIsHidden(false)
        binding.executePendingBindings()
        binding.root.performClick()
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(1, clicks)
    }

    @Test
    fun teaserTypeIconShowsItsIconAndDescription() {
        val binding = DataBindingUtil.inflate<PartTeaserTypeIconBinding>(inflater, R.layout.part_teaser_type_icon, null, false)
        val icon = android.graphics.drawable.ColorDrawable(0xff0000ff.toInt())
        binding.setIcon(icon)
        binding.setText("Bildergalerie")
        binding.setIsHidden(true)
        binding.executePendingBindings()
        val view = binding.root as android.widget.ImageView
        assertEquals(icon, view.drawable)
        assertEquals("Bildergalerie", view.contentDescription)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun mapperRejectsForeignTagsAndResolvesTagsAndVariableNames() {
        val mapper = DataBinderMapperImpl()
        val view = View(context).apply { tag = "layout/activity_main_0" }
        assertNull(mapper.getDataBinder(null, view, R.layout.part_my_faz_logged_out))
        assertNull(mapper.getDataBinder(null, View(context), R.layout.part_my_faz_logged_out))
        assertEquals(R.layout.part_my_faz_logged_out, mapper.getLayoutId("layout/part_my_faz_logged_out_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(R.layout.fragment_audio_player_mini, mapper.getLayoutId("layout/fragment_audio_player_mini_0"))
        assertEquals("title", mapper.convertBrIdToString(BR.title))
    }
}
