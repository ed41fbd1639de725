/*
 * Maps numeric action type ids to actions that open screens through the router, and adds or
 * removes favorites through the model. The table is built once at construction, and every action
 * in it shares the same router, with the favorites action also sharing the model. findAction only
 * looks up an action; the caller then runs its perform. A favorite change checks authorization
 * before it reaches the model.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenActionType
import ru.zentevia.fragment.newmain.MainScreenContract

class MainScreenActionProvider(private val router: MainScreenContract.Router,
                               private val model: MainScreenContract.Model) : ActionProvider {

    /**
     * Keyed by each MainScreenActionType id; if two types shared an id, mapOf would keep only the
     * later pair.
     */
    private val actions : Map<Int, MainScreenAction> = mapOf(
        MainScreenActionType.OPEN_CATALOG.id to OpenCatalogAction(router),
        MainScreenActionType.OPEN_WORK.id to OpenWorkPageAction(router),
        MainScreenActionType.OPEN_DISCOUNTS.id to OpenDiscountsAction(router),
        MainScreenActionType.OPEN_LOYALTY.id to OpenSafeDealsAction(router),
        MainScreenActionType.OPEN_BIG_SALE.id to OpenBigSaleAction(router),
        MainScreenActionType.OPEN_SECTION.id to OpenSectionAction(router),
        MainScreenActionType.OPEN_SEARCH.id to OpenSearchAction(router),
        MainScreenActionType.OPEN_LINK.id to OpenLinkAction(router),
        MainScreenActionType.OPEN_LOOKS.id to OpenLooksAction(router),
        MainScreenActionType.OPEN_DIGITAL_GOODS.id to OpenDigitalGoodsAction(router),
        MainScreenActionType.OPEN_NEW_YEAR_RUBRICS.id to OpenNewYearRubricsAction(router),
        MainScreenActionType.OPEN_FAVORITES.id to OpenFavoritesActon(router, model),
        MainScreenActionType.OPEN_LANDING.id to OpenLandingAction(router)
    )

    /**
     * When inFavorites is true, objectId is added, and otherwise it is removed; the model's
     * outcome is forwarded to success or error.
     */
    override fun favoriteAction(objectId: Long, inFavorites: Boolean, success: () -> Unit, error: () -> Unit) {
        // An unauthorized user is sent to the auth screen and error is reported at once, so the
        // model is never asked to change favorites.
        if (!model.isAuthorized()) {
            router.openAuthScreen()
            error()
            return
        }

        if (inFavorites) {
            model.addToFavorites(objectId, {
                success()
            },{
                error()
            })
        } else {
            model.removeFromFavorites(objectId, {
                success()
            },{
                error()
            })
        }
    }

    /**
     * Gives null for any id that is not in the table.
     */
    override fun findAction(actionId: Int): MainScreenAction? {
        return actions[actionId]
    }
}
