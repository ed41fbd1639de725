/*
 * Contract to look up actions by integer id and receive updated source view data.
 */
package ru.zentevia.fragment.uplist

interface UplistActionProvider {
    fun findAction(actionId: Int): UplistFragmentAction?
    fun updateSourceViewDatas(viewDatas: List<UplistFragmentContract.View.SourceViewData>)
}
