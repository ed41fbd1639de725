/*
 * Campaign list payload: entries, an optional top prompt, and four non-null boolean flags that
 * readers branch on.
 */
package ru.zentevia.domain.entity.direct

data class GetCampaignListDataEntity(
    val canAddCampaign: Boolean,
    val topPrompt: TopPromptDataEntity?,
    val list: List<CampaignDataEntity>,
    val moveCreateCampaign: Boolean,
    val moveToOldPage: Boolean,
    val masterHasNoItems: Boolean,
)
