/*
 * Adds no fields to EntityDefaultData, so the reply carries only what that base class declares.
 */
package ru.zentevia.core.networking.entities.clubcard.payments

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class RemoveAutoPaymentResponse : EntityDefaultData()
