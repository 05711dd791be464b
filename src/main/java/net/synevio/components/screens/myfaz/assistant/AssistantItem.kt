/*
 * Base for assistant list entries shown with a horizontal button row, holding a bindable title,
 * button list and dark-theme flag. On construction it launches a coroutine on the IO dispatcher
 * that takes the first daytime greeting from AssistantHelper and sets it as the title, so the
 * title starts empty and fills in later. Subclasses add buttons and supply textResource.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.BR
import net.synevio.components.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base class for the assistant items.
 */
abstract class AssistantItem(isDarkTheme: Boolean) : MVPRecyclerItem(), KoinComponent {
    /**
     * Parent of the item's coroutines; as a SupervisorJob, a failing child does not cancel it.
     */
    private val job = SupervisorJob()
    private val itemScope = CoroutineScope(coroutineContextMain)
    private val assistantHelperLazy = inject<AssistantHelper>()
    private val assistantHelper: AssistantHelper
        get() = assistantHelperLazy.value
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * The title of the item.
     */
    val title = ObservableString("")

    /**
     * A list of buttons used at the end of the item.
     */
    val buttons = ObservableArrayList<MVPRecyclerItem>()

    /**
     * Indicates if the dark theme is used.
     */
    val darkTheme = ObservableBoolean(isDarkTheme)

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override fun getLayoutId(): Int = R.layout.item_assistant

    override fun getItemId(): Int = BR.item

    abstract val textResource: Int

    /**
     * Runs after the fields above, since itemScope and the helper must already exist; title.set is
     * called from an IO thread.
     */
    init {
        itemScope.launch {
            title.set(assistantHelper.getDaytimeDependentGreeting().first())
        }
    }
}
