/*
 * Stands in for the missing PostParamUi: one payment post parameter, which
 * ConfirmationUtils.convertPostParamsToString puts into a Bundle under its key.
 */
package ru.zentevia.presentation.fragment.cart.third.model

data class PostParamUi(
    val key: String?,
    val value: String?
)
