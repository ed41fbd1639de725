/*
 * Builds a fixed map in init from each UplistFragmentActionType id to its action object and looks
 * actions up by id. Each action is built from the router, and the payment action also gets the
 * model, the host and the SourceViewDatas instance. That same SourceViewDatas instance is kept
 * here, so updateSourceViewDatas replaces its list and the payment action sees the new data. An id
 * with no entry gives null.
 */
package ru.zentevia.fragment.uplist

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.uplist.UplistFragmentActionType.GOTO_PAYMENT
import ru.zentevia.fragment.uplist.UplistFragmentActionType.OPEN_CLUB_CARDS_PAGE
import ru.zentevia.fragment.uplist.UplistFragmentActionType.SHOW_ITEM_PREVIEW
import ru.zentevia.fragment.uplist.UplistFragmentActionType.SHOW_LICENSE_AGREEMENT
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.SourceViewDatas
import ru.zentevia.utils.RxBusSession

class UplistFragmentActionProvider(
    router: UplistFragmentContract.Router,
    model: UplistFragmentContract.Model,
    sourceViewData: SourceViewDatas,
    owner: MainActivity?
) : UplistActionProvider {

    companion object {

        /**
         * One session for all instances; UplistFragment disposes it in onDestroy.
         */
        val rxBusSession = RxBusSession()

    }

    private val actions: Map<Int, UplistFragmentAction>
    var sourceViewData: SourceViewDatas
    override fun findAction(actionId: Int): UplistFragmentAction? {
        return actions[actionId]
    }

    override fun updateSourceViewDatas(viewDatas: List<UplistFragmentContract.View.SourceViewData>) {
        // Stores a new mutable copy, so later changes to the caller's list do not reach it.
        sourceViewData.datas = viewDatas.toMutableList()
    }

    init {
        // The keys are enum ids, for example GOTO_PAYMENT maps key 3 to GotoPaymentAction.
        actions = mapOf(
            SHOW_ITEM_PREVIEW.id to ShowItemPreviewAction(router),
            SHOW_LICENSE_AGREEMENT.id to ShowLicenseAgreementAction(router),
            GOTO_PAYMENT.id to GotoPaymentAction(model, sourceViewData, router, owner),
            OPEN_CLUB_CARDS_PAGE.id to OpenClubCardsAction(router)
        )
        // Declared without an initializer, so it must be set here; it is the same object that was
        // given to GotoPaymentAction.
        this.sourceViewData = sourceViewData
    }
}
