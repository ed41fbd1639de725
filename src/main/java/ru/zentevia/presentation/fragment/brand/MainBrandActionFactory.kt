/*
 * Declares a factory that builds an ActionProvider from a Router and the brand screen's Model.
 */
package ru.zentevia.presentation.fragment.brand

import ru.zentevia.common.actions.Router
import ru.zentevia.core.actions.ActionProvider

interface MainBrandActionFactory {

    fun getActionProvider(router: Router,
                          model: MainBrandFragmentContract.Model
    ): ActionProvider
}
