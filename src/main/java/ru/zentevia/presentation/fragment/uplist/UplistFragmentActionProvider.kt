/*
 * Builds one handler for each of five action types and looks them up by the numeric action id that
 * templates carry. Only the payment action receives the model, the source view data and the
 * activity.
 */
package ru.zentevia.presentation.fragment.uplist

import ru.zentevia.MainActivity
import ru.zentevia.common.rxBus.RxBusSession
import unnamed.MapTransformer
import unnamed.UplistModelContract
import unnamed.UplistRouterContract

class UplistFragmentActionProvider(
    router: UplistRouterContract,
    model: UplistModelContract,
    val sourceViewDatas: UplistFragmentContract.View.SourceViewDatas,
    activity: MainActivity?
) {
    companion object {
        val rxBus = RxBusSession()
    }

    private val actions = mapOf(
        UplistFragmentActionType.SHOW_ITEM_PREVIEW.id to ShowItemPreviewAction(router),
        UplistFragmentActionType.SHOW_LICENSE_AGREEMENT.id to ShowLicenseAgreementAction(router),
        UplistFragmentActionType.GOTO_PAYMENT.id to GotoPaymentAction(
            model, sourceViewDatas, router,activity),
        UplistFragmentActionType.OPEN_CLUB_CARDS_PAGE.id to OpenClubCardsAction(router),
        UplistFragmentActionType.SHOW_RULES.id to ShowRules(router),
    )

    /**
     * Returns null for any id outside those five keys, so callers must cope with a missing action.
     */
    fun getAction(actionId: Int): MapTransformer? = actions[actionId]
}
