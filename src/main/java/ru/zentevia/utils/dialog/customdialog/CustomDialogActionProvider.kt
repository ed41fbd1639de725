/*
 * Maps each CustomDialogActionType id to an action instance created once, at construction, with
 * the given context, so all lookups from one provider share those instances.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context

class CustomDialogActionProvider(owner: Context) : ActionProvider {

    private val actions: Map<Int, CustomDialogAction> = mapOf(
        CustomDialogActionType.CLOSE_DIALOG.id to CloseDialogAction(),
        CustomDialogActionType.OPEN_LINK.id to OpenLinkAction(owner),
        CustomDialogActionType.BUY_CLUB_CARD.id to BuyClubCardAction(owner),
        CustomDialogActionType.CONNECT_SAFE_PURCHASE.id to ConnectSafePurchaseAction(owner),
        CustomDialogActionType.CONNECT_BANK_CARD_WITH_PHONE.id to ConnectBankCardWithPhone(owner),
        CustomDialogActionType.CONNECT_BANK_CARD_WITHOUT_PHONE.id to ConnectBankCardWithoutPhone(
            owner
        ),
        CustomDialogActionType.OPEN_TERMS.id to OpenTerms(owner),
        CustomDialogActionType.GO_TO_MARKET.id to GoToMarket(owner)
    )

    /**
     * Plain map lookup: an id without an entry, such as 0 or 9, gives null, which callers must
     * handle.
     */
    override fun findAction(actionId: Int): CustomDialogAction? = actions[actionId]
}
