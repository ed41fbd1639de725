/*
 * Response envelope whose non-null data field carries a MessagesProfile with a user id and a name.
 */
package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetProfileForMessagesResponse(val data: MessagesProfile) : EntityDefaultData()
