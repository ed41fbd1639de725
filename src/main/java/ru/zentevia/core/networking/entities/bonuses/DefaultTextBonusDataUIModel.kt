/*
 * TemplateData subtype for title-based text; only description is reassignable after construction.
 */
package ru.zentevia.core.networking.entities.bonuses

data class DefaultTextBonusDataUIModel(
    val title: String,
    val titleColor: String?,
    val subtitle: String?,
    var description: String?,
    val hint: String?,
) : TemplateData()
