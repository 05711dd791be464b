/*
 * Exercises generated data-binding classes of the components module against real layouts under
 * AppTheme. Most tests inflate a binding, set its variables and call executePendingBindings so the
 * values are written to the views at once, then read the views back. Other tests check the
 * generated mapper's lookups from tags and variable ids, and layouts with includes. One test
 * checks a fragment whose binding is found through its root view after the fragment is attached to
 * a Robolectric activity.
 */
package net.synevio.components.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider

import net.synevio.components.BR
import net.synevio.components.DataBinderMapperImpl
import net.synevio.components.R
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiArticleType
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserMediaInfo
import net.synevio.components.network.model.news.ApiTeaserVisualization
import net.synevio.components.screens.menu.MenuAction
import net.synevio.components.screens.menu.MenuItem
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.models.snacks.GroupTextItem
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class DataBindingTest {

    /**
     * Inflating through this wrapper gives the layouts AppTheme, so the theme attributes they
     * reference resolve as they do in the app.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dataBindingUtilInflatesTheLoggedOutPartWithItsTexts() {
        val binding = DataBindingUtil.inflate<PartMyFazLoggedOutBinding>(inflater, R.layout.part_my_faz_logged_out, null, false)
        assertTrue(binding is PartMyFazLoggedOutBindingImpl)
        // setVariable returns true only when the layout declares the variable, so this also checks
        // that title exists.
        assertTrue(binding.setVariable(BR.title, "Meine Themen"))
        binding.setMessage("Bitte anmelden")
        binding.executePendingBindings()
        assertEquals("Meine Themen", binding.titleTextView.text.toString())
        assertEquals("Bitte anmelden", binding.messageTextView.text.toString())
        // getBinding on the root returns this same binding object.
        assertEquals(binding, DataBindingUtil.getBinding<PartMyFazLoggedOutBinding>(binding.root))
    }

    @Test
    fun snacksGroupShowsItsNameAndRemovesItsFilterOnClick() {
        val removed = mutableListOf<Int>()
        val binding = ItemSnacksGroupTextBinding.inflate(inflater, FrameLayout(context), false)
        // The click callback receives the item's number, 7 here, and the test collects it.
        binding.setItem(GroupTextItem(false, "Wirtschaft", 7) { removed += it })
        binding.executePendingBindings()
        // The root of this layout is itself the TextView.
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
        // With a string resource set, the label shows that resource rather than the text "Link".
        assertEquals(context.getString(R.string.search), binding.label.text.toString())
        // A resource id of 0 makes the label fall back to the item's text.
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
        // The click comes after the view is shown again, and it reaches the onClick lambda exactly
        // once.
        binding.root.performClick()
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(1, clicks)
    }

    @Test
    fun teaserTypeIconShowsItsIconAndDescription() {
        val binding = DataBindingUtil.inflate<PartTeaserTypeIconBinding>(inflater, R.layout.part_teaser_type_icon, null, false)
        // Any drawable works here; the test only checks that the ImageView shows the one passed
        // in.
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
        // A view tagged for another layout and a view with no tag both give null for this layout
        // id.
        assertNull(mapper.getDataBinder(null, view, R.layout.part_my_faz_logged_out))
        assertNull(mapper.getDataBinder(null, View(context), R.layout.part_my_faz_logged_out))
        assertEquals(R.layout.part_my_faz_logged_out, mapper.getLayoutId("layout/part_my_faz_logged_out_0"))
        // Tags take the form layout/<name>_0, and an unknown name maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(R.layout.fragment_audio_player_mini, mapper.getLayoutId("layout/fragment_audio_player_mini_0"))
        // convertBrIdToString turns a variable id back into its name.
        assertEquals("title", mapper.convertBrIdToString(BR.title))
        // A row whose include has no tag on its views resolves it by ids.
        val row = DataBindingUtil.inflate<ItemSubSectionBinding>(inflater, R.layout.item_sub_section, FrameLayout(context), false)
        assertTrue(row is ItemSubSectionBindingImpl)
    }

    @Test
    fun teaserBindsItsTitleAndItsIncludedMediaBadge() {
        // Each call inflates a fresh row, sets the article as its item with an image URL, and
        // flushes the bindings.
        fun bind(article: ApiArticleFull) = DataBindingUtil.inflate<ItemTeaserDefaultBinding>(inflater, R.layout.item_teaser_default, FrameLayout(context), false).apply {
            assertTrue(setVariable(BR.item, TeaserItemDefault(article, false, ApiFeedItem(), null).apply { setImageUrl("https://img/a.jpg") }))
            executePendingBindings()
        }
        // Index 1 of the badge holds its label text and index 2 its duration text.
        fun text(badge: PartTeaserMediaBadgeBinding, index: Int) = (badge.root as ViewGroup).getChildAt(index) as TextView
        val gallery = bind(ApiArticleFull("a1", "Der Titel", null).apply {
            teaserVisualization = ApiTeaserVisualization.GALLERY
            teaserMediaInfo = ApiTeaserMediaInfo(12)
        })
        assertEquals("Der Titel", gallery.textViewTitle.text.toString())
        assertTrue(gallery.mediaBadge is PartTeaserMediaBadgeBindingImpl)
        assertEquals(View.VISIBLE, gallery.mediaBadge.root.visibility)
        assertEquals("12 Bilder", text(gallery.mediaBadge, 1).text.toString())
        // A gallery has no duration, so that text is hidden.
        assertEquals(View.GONE, text(gallery.mediaBadge, 2).visibility)
        // A podcast shows its length (given in seconds); an article without media shows no badge.
        val podcast = bind(ApiArticleFull("p1", "Folge", null).apply {
            type = ApiArticleType.PODCAST
            audioInfo = ApiAudioInfo.Podcast(fullLengthSeconds = 125)
        })
        assertEquals("Podcast", text(podcast.mediaBadge, 1).text.toString())
        // 125 seconds are 2 minutes and 5 seconds, shown as 02:05.
        assertEquals("02:05", text(podcast.mediaBadge, 2).text.toString())
        assertEquals(View.VISIBLE, text(podcast.mediaBadge, 2).visibility)
        assertEquals(View.GONE, bind(ApiArticleFull("n1", "Ohne", null)).mediaBadge.root.visibility)
    }

    @Test
    fun myTopicsScreenBindsItsViewModelAndShowsTheLoggedOutPart() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, so it is in place when the activity is created.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously. Idling the main looper then runs any work
        // posted to it before the views are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MyTopicsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment just added is the first in the manager's list, so index 0 is the
        // MyTopicsFragment.
        val binding = DataBindingUtil.getBinding<FragmentMyTopicsBinding>(activity.supportFragmentManager.fragments[0].requireView())!!
        assertTrue(binding.partLoggedOut is PartMyFazLoggedOutBindingImpl)
        assertEquals(context.getString(R.string.snacks_my_topics_logged_out_title), binding.partLoggedOut.titleTextView.text.toString())
        assertEquals(context.getString(R.string.snacks_my_topics_logged_out_msg), binding.partLoggedOut.messageTextView.text.toString())
        assertEquals(View.VISIBLE, (binding.partLoggedOut.root as ViewGroup).getChildAt(0).visibility)
        assertEquals(context.getString(R.string.common_login), binding.partLoggedOut.loginButton.text.toString())
        // While the logged-out part is showing, the parent of the teaser list is GONE.
        assertEquals(View.GONE, (binding.teaserRecyclerView.parent as View).visibility)
        // Destroying the activity ends its lifecycle once the test is done.
        controller.destroy()
    }
}
