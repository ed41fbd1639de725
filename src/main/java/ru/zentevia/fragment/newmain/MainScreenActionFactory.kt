/*
 * Builds an ActionProvider from the main screen's router and model.
 */
package ru.zentevia.fragment.newmain

interface MainScreenActionFactory {

    fun getActionProvider(router: MainScreenContract.Router, model: MainScreenContract.Model) : ActionProvider

}
