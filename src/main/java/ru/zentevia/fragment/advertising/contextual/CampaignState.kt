package ru.zentevia.fragment.advertising.contextual

/**
 * Names the three campaign states: active, inactive and paused.
 */
enum class CampaignState {
    ACTIVE, INACTIVE, PAUSE
}
