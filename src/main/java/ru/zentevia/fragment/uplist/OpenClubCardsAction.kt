/*
 * Ignores params and callbacks and asks the router to open the club cards page.
 */
package ru.zentevia.fragment.uplist

class OpenClubCardsAction(
    private val router: UplistFragmentContract.Router
) : UplistFragmentAction {
    override fun perform(
        params: Map<String, Any>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        router.openClubCardsPage()
    }
}
