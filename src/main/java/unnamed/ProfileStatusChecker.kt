/*
 * With code 0, builds the menu items and returns Unit; any other code returns the negation of the
 * current article's first status value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ProfileStatusChecker(
    private val kind: Byte,
    private val viewModel: ActionMenuViewModel
){
    suspend fun run(): Any {
        return when (kind.toInt()) {
            0 -> {
                viewModel.buildMenuItems()
                Unit
            }
            else -> {
                val statusFlow = viewModel.currentArticle().statusFlow()
                val status = statusFlow.first()
                status.not()
            }
        }
    }

}
