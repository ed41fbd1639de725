/*
 * Item counterpart of TemplateItemEntity whose optional action is an ActionIdEntity instead.
 */
package ru.zentevia.domain.entity.common

import ru.zentevia.domain.entity.safePurchase.ActionIdEntity

data class TemplateItemSDUIEntity(
    val params: Map<String, Any>,
    val action: ActionIdEntity?
)
