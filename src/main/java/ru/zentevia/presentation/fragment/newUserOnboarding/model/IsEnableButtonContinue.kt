package ru.zentevia.presentation.fragment.newUserOnboarding.model

/**
 * Holds, for each of three carriers, whether it is checked and whether it is correct, as state for
 * a continue button.
 */
data class IsEnableButtonContinue(
    val isCorrectSDEK: Boolean,
    val isCorrectRussianDelivery: Boolean,
    val isCorrectYandex: Boolean,
    val isCheckedSDEK: Boolean,
    val isCheckedRussianDelivery: Boolean,
    val isCheckedYandex: Boolean
) {
    companion object {

    }
}
