/*
 * Renders FilterGroups in FazTheme with five groups: one whose id repeats, one with no id and one
 * with a blank title. It checks which titles appear and that clicking a group passes back the same
 * FilterGroup instance.
 */
package net.synevio.components.screens.snacksfilter

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.screens.snacksfilter.components.FilterGroups
import net.synevio.components.screens.snacksfilter.uiModels.UiFilterGroup
import net.synevio.components.screens.theme.FazTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class FilterGroupsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsEachGroupWithIdAndTitleOnceAndReportsTheClickedGroup() {
        val clicked = mutableListOf<FilterGroup>()
        // Kept as a value so the click can be compared with the instance that was passed in.
        val authors = FilterGroup(2, "Autoren")
        compose.setContent {
            FazTheme {
                FilterGroups(
                    listOf(
                        UiFilterGroup(FilterGroup(1, "Themen"), isSelected = true),
                        UiFilterGroup(FilterGroup(1, "Themen doppelt"), isSelected = false),
                        UiFilterGroup(authors, isSelected = false),
                        UiFilterGroup(FilterGroup(null, "Ohne Id"), isSelected = false),
                        UiFilterGroup(FilterGroup(3, " "), isSelected = false),
                    ),
                    onGroupClick = { clicked += it },
                )
            }
        }
        // onAllNodesWithText matches the whole text by default, so "Themen doppelt" does not count
        // toward "Themen".
        compose.onAllNodesWithText("Themen").assertCountEquals(1)
        compose.onAllNodesWithText("Themen doppelt").assertCountEquals(0)
        compose.onAllNodesWithText("Ohne Id").assertCountEquals(0)
        // A list of one means the click is reported once and passes this exact group.
        compose.onNodeWithText("Autoren").performClick()
        assertEquals(listOf(authors), clicked)
    }
}
