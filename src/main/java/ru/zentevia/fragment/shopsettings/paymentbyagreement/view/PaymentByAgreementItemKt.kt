/*
 * Validates one row and shows its error if needed; returns true when the row is valid or null.
 */
@file:JvmName("PaymentByAgreementItemKt")

package ru.zentevia.fragment.shopsettings.paymentbyagreement.view

fun PaymentByAgreementItem?.showErrorIfNeeded(): Boolean{
    this ?: return true
    if (isDescriptionHasError()){
        showError = true
        return false
    }
    return true
}
