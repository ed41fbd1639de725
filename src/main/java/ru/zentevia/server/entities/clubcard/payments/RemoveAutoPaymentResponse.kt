/*
 * Response type that adds no fields beyond those of EntityDefaultData.
 */
package ru.zentevia.server.entities.clubcard.payments

import ru.zentevia.server.entities.EntityDefaultData

class RemoveAutoPaymentResponse : EntityDefaultData()
