/*
 * Validates one item. A null or valid item returns true; a checked item whose description fails
 * the check sets showError and returns false.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view

fun PaymentByAgreementItem?.showErrorIfNeeded(): Boolean {
    if (this == null) {
        return true
    }
    if (this.descriptionErrorCondition(this.description.toList()) && this.checkBox.isChecked) {
        this.showError = true
        return false
    }
    return true
}
