/*
 * Response whose data holds the pack confirmation details, or null when the payload is absent.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class ConfirmPaymentResponse : EntityDefaultData() {
    var data: ConfirmPaymentData? = null
}
