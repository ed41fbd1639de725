/*
 * Top prompt settings; defaults mean hidden, counter zero, no color or text.
 */
package ru.zentevia.data.direct.contracts

data class CampaignViewTopPromptResponse(
    val color: String? = null,
    val text: String? = null,
    val counter: Int = 0,
    val show: Boolean = false
)
