/*
 * Ignores params and callbacks and asks the router to open the license agreement page.
 */
package ru.zentevia.fragment.uplist

class ShowLicenseAgreementAction(
    private val router: UplistFragmentContract.Router
) : UplistFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        router.openLicenseAgreementPage()
    }
}
