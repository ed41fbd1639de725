/*
 * Declares no fields of its own, so it carries only what EntityDefaultData declares.
 */
package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityDeliveryPoints : EntityDefaultData()
