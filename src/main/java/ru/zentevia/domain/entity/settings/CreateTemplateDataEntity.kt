/*
 * Pairs a Long template id with an optional modal entity, as immutable values.
 */
package ru.zentevia.domain.entity.settings

data class CreateTemplateDataEntity(
    val tplId: Long,
    val modal: AfterCreateModalEntity?
)
