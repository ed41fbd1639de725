/*
 * Top prompt for a campaign view, with nullable color and text but non-null counter and show flag.
 */
package ru.zentevia.domain.entity.direct

data class CampaignViewTopPromptEntity(
    val color: String?,
    val text: String?,
    val counter: Int,
    val show: Boolean
)
