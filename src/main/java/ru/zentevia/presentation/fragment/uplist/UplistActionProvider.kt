/*
 * Declares refreshing source view data, and looking up actions by integer id, which may return
 * null.
 */
package ru.zentevia.presentation.fragment.uplist

interface UplistActionProvider {
    fun updateSourceViewDatas(viewDatas: List<UplistFragmentContract.View.SourceViewData>)
    fun findAction(actionId: Int): UplistFragmentAction?
}
