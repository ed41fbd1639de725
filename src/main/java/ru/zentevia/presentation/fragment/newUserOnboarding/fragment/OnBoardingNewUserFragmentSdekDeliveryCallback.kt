/*
 * Receives autocomplete results for the SDEK field: it keeps only city entries, replaces
 * sdekAdapter's contents and stores the list as itemsSecond. The query is then matched against the
 * new list exactly as the fragment's spinner2 text listener does: a match by asString stores
 * locData in sdekInput, sets isCorrectSDEK and binds the delivery, while no match clears the input
 * and leaves the flag false.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import kotlinx.coroutines.flow.update
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import unnamed.ListActionCallback

class OnBoardingNewUserFragmentSdekDeliveryCallback(
    private val fragment: OnBoardingNewUserFragment
) : ListActionCallback {

    override fun onEvent(p1: String?, items: List<*>, p3: Boolean) {
        val p2 = items.filterIsInstance<EntitySecureDeliveryAutoCompleteCity>()
        fragment.apply {
            sdekAdapter.apply {
                clear()
                addAll(p2)
                notifyDataSetChanged()
            }
            viewModel.apply {
                val query = p1.orEmpty()
                // Resetting the flag first means a query that matches nothing leaves the field
                // marked not correct; p3 is not read.
                buttonContinueState.update { buttonContinueState.value.copy(isCorrectSDEK = false) }
                itemsSecond.update { p2 }
                itemsSecond.value.firstOrNull { item ->
                    item.asString == query
                }?.let { itemCity ->
                    sdekInput.value = itemCity.locData.orEmpty()
                    buttonContinueState.update { buttonContinueState.value.copy(isCorrectSDEK = true) }
                    bindDelivery(sdek = query, isEnableSDEK = true)
                } ?: run {
                    sdekInput.value = ""
                    buttonContinueState.update { buttonContinueState.value.copy(isCorrectSDEK = false) }
                }
            }
        }
    }
}
