package ru.zentevia.utils

/**
 * Receives the mask from SelectPaymentMethods, only when its apply button is pressed.
 */
interface SelectPaymentMethodsCallback {

    /**
     * Сохранение выбранной маски.
     *
     * @param mask Новая маска.
     */
    fun applyMask(mask: Int)
}
