/*
 * Response that carries a MessagesProfile as data, alongside the EntityDefaultData fields.
 */
package ru.zentevia.server.entities

data class GetProfileForMessagesResponse(
    val data: MessagesProfile
) : EntityDefaultData()
