/*
 * Receives autocomplete results for the Yandex field: it keeps only city entries, replaces
 * yandexAdapter's contents and stores them as itemsThird. The query is then checked against the
 * fresh list as in the fragment's spinner3 text listener: an exact asString match stores locData
 * in yandexInput, sets isCorrectYandex and binds the delivery, while no match empties yandexInput
 * and keeps the flag false.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import kotlinx.coroutines.flow.update
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import unnamed.ListActionCallback

class OnBoardingNewUserFragmentYandexDeliveryCallback(
    private val fragment: OnBoardingNewUserFragment
) : ListActionCallback {

    override fun onEvent(p1: String?, items: List<*>, p3: Boolean) {
        val p2 = items.filterIsInstance<EntitySecureDeliveryAutoCompleteCity>()
        fragment.apply {
            yandexAdapter.apply {
                clear()
                addAll(p2)
                notifyDataSetChanged()
            }
            viewModel.apply {
                val query = p1.orEmpty()
                // The flag is cleared before the match check, so it ends up true only when the
                // query equals an entry's asString; p3 is ignored.
                buttonContinueState.update { buttonContinueState.value.copy(isCorrectYandex = false) }
                itemsThird.update { p2 }
                itemsThird.value.firstOrNull { item ->
                    item.asString == query
                }?.let { itemCity ->
                    yandexInput.value = itemCity.locData.orEmpty()
                    buttonContinueState.update { buttonContinueState.value.copy(isCorrectYandex = true) }
                    bindDelivery(yandex = query, isEnableYandex = true)
                } ?: run {
                    yandexInput.value = ""
                    buttonContinueState.update { buttonContinueState.value.copy(isCorrectYandex = false) }
                }
            }
        }
    }
}
