/*
 * Maps action ids to action objects built once from a shared router, model and source view data
 * holder. Callers look actions up by id and later refresh the holder's list in place, so every
 * action that captured the holder sees the new data.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentActionType
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class PayDeliveryFragmentActionProvider(
    router: PayDeliveryFragmentContract.Router,
    model: PayDeliveryFragmentContract.Model,
    sourceViewData: PayDeliveryFragmentContract.View.SourceViewDatas
) : ActionProvider {

    /**
     * This must be declared before actions: the actions read it during initialisation and would
     * get null if the order were swapped.
     */
    var sourceViewData = sourceViewData

    /**
     * The three request types get separate but identically built
     * SendRequestWithSrcViewParamsAction instances, so any difference in behaviour comes only from
     * the params passed to perform. The actions keep the holder object itself, so assigning a new
     * one to sourceViewData later does not reach them.
     */
    private val actions = mapOf<Int, PayDeliveryFragmentAction>(
        PayDeliveryFragmentActionType.ATTACH_CARD.id to OpenAttachCardScreenAction(router),
        PayDeliveryFragmentActionType.CHOOSE_CITY.id to OpenChooseCityScreenAction(router),
        PayDeliveryFragmentActionType.REQUEST_WITH_SRC_VIEW_PARAMS.id to SendRequestWithSrcViewParamsAction(
            model,
            this.sourceViewData,
            router
        ),
        PayDeliveryFragmentActionType.OPEN_MENU.id to OpenMenuAction(router),
        PayDeliveryFragmentActionType.REQUEST_WITH_SRC_VIEW_PARAMS_CLOSE_SCREEN.id to SendRequestWithSrcViewParamsAction(
            model,
            this.sourceViewData,
            router
        ),
        PayDeliveryFragmentActionType.REQUEST_WITH_SRC_VIEW_SAVE_DRAFT.id to SendRequestWithSrcViewParamsAction(
            model,
            this.sourceViewData,
            router
        ),
        PayDeliveryFragmentActionType.OPEN_LINK.id to OpenLink(router),
        PayDeliveryFragmentActionType.CHOOSE_DELIVERY_POINT.id to OpenChooseDeliveryPointScreenAction(
            router,
            this.sourceViewData
        )
    )

    /**
     * Returns null for ids that have no entry.
     */
    override fun findAction(actionId: Int): PayDeliveryFragmentAction? {
        return actions[actionId]
    }

    /**
     * Replaces the list inside the existing holder rather than the holder itself, which keeps the
     * references held by the actions valid.
     */
    override fun updateSourceViewDatas(viewDatas: List<PayDeliveryFragmentContract.View.SourceViewData>) {
        sourceViewData.datas = viewDatas.toMutableList()
    }
}
