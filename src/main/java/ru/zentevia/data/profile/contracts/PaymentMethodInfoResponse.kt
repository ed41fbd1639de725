/*
 * Carries a nullable title and description, and implements Serializable so it can be used wherever
 * Java serialization is required.
 */
package ru.zentevia.data.profile.contracts

import java.io.Serializable

data class PaymentMethodInfoResponse(
    val title: String?,
    val description: String?
) : Serializable
