/*
 * Runs a main-screen action from a parameter map; callbacks default to no-ops.
 */
package ru.zentevia.fragment.newmain

interface MainScreenAction {

    fun perform(params: Map<String, Any>, success: () -> Unit = {}, error: () -> Unit = {})

}
