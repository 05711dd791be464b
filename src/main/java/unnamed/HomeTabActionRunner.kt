/*
 * Maps a byte code to one view model step; code 0 and any code outside 0 to 6 both run step5.
 */
package unnamed

class HomeTabActionRunner(
    private val kind: Byte,
    private val viewModel: HomeTabViewModel
){
    suspend fun run() {
        when (kind.toInt()) {
            0 -> viewModel.step5()
            1, 3 -> viewModel.step3()
            2, 5 -> viewModel.step6()
            4, 6 -> viewModel.step2()
            else -> viewModel.step5()
        }
    }
}
