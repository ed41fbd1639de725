/*
 * Uplist action whose perform body is empty, so it calls neither callback.
 */
package ru.zentevia.fragment.uplist

class ShowItemPreviewAction(
    private val router: UplistFragmentContract.Router
) : UplistFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
    }
}
