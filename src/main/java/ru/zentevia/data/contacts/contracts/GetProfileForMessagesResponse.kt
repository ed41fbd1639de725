/*
 * Envelope whose data property, matched to the JSON key by name, holds the profile payload.
 */
package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetProfileForMessagesResponse(
    val data: GetProfileForMessagesDataResponse,
) : EntityDefaultData()
