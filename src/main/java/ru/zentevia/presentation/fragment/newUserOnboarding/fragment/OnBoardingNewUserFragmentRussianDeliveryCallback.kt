/*
 * Receives autocomplete results for the Russian delivery field: it keeps only city entries,
 * replaces russianAdapter's contents with them and stores them as itemsFirst. It then checks the
 * query against this fresh list in the same way as the fragment's spinner1 text listener: an exact
 * asString match stores the city's locData in russianInput, marks the field correct and binds the
 * delivery at once, while no match clears the input and leaves the flag false.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import kotlinx.coroutines.flow.update
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import unnamed.ListActionCallback

class OnBoardingNewUserFragmentRussianDeliveryCallback(
    private val fragment: OnBoardingNewUserFragment
) : ListActionCallback {

    override fun onEvent(p1: String?, items: List<*>, p3: Boolean) {
        // Entries of any other type are dropped, so a list with none of these entries empties the
        // adapter; p3 is never read.
        val p2 = items.filterIsInstance<EntitySecureDeliveryAutoCompleteCity>()
        fragment.apply {
            russianAdapter.apply {
                clear()
                addAll(p2)
                notifyDataSetChanged()
            }
            viewModel.apply {
                val query = p1.orEmpty()
                buttonContinueState.update { buttonContinueState.value.copy(isCorrectRussianDelivery = false) }
                itemsFirst.update { p2 }
                itemsFirst.value.firstOrNull { item ->
                    item.asString == query
                }?.let { itemCity ->
                    russianInput.value = itemCity.locData.orEmpty()
                    buttonContinueState.update { buttonContinueState.value.copy(isCorrectRussianDelivery = true) }
                    bindDelivery(russian = query, isEnableRussian = true)
                } ?: run {
                    russianInput.value = ""
                    buttonContinueState.update { buttonContinueState.value.copy(isCorrectRussianDelivery = false) }
                }
            }
        }
    }
}
