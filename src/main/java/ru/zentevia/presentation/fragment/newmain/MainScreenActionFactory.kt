/*
 * Builds the ActionProvider that acts on a MainScreenContractModel, given the Router it should
 * use.
 */
package ru.zentevia.presentation.fragment.newmain

import ru.zentevia.common.actions.Router
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.core.actions.ActionProvider

interface MainScreenActionFactory {
    fun getActionProvider(router: Router, model: MainScreenContractModel): ActionProvider
}
