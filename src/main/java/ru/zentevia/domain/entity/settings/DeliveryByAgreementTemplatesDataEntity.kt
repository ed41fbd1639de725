/*
 * Groups an optional list of templates with the showButton flag and the textNewMaster string.
 */
package ru.zentevia.domain.entity.settings

data class DeliveryByAgreementTemplatesDataEntity(
    val templates: List<DeliveryTemplateEntity>?,
    val showButton: Boolean,
    val textNewMaster: String
)
