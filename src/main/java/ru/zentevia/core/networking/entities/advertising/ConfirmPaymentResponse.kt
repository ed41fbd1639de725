/*
 * Carries payment confirmation data in a read-only field initialized to null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ConfirmPaymentResponse : EntityDefaultData() {
    val data: ConfirmPaymentData? = null
}
