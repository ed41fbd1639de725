/*
 * Reports an advertising click for the fragment's current item with the given click id.
 */
package ru.zentevia.presentation.fragment.workpage

suspend fun WorkPageFragment.sendClickIfNeed(clickId: Long) {
    addClickContextAdvertisingUseCase.value.addClickContextAdvertising(
        itemId,
        clickId,
    )
}
