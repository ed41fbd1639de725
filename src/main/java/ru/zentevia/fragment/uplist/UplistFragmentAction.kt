/*
 * One action, run with a parameter map and optional success and error callbacks that default to
 * no-ops.
 */
package ru.zentevia.fragment.uplist

interface UplistFragmentAction {

    fun perform(params: Map<String, Any>, success: () -> Unit = {}, error: () -> Unit = {})

}
