/*
 * Three campaign states. AdvertisingCampaign.state holds a String, not this enum.
 */
package ru.zentevia.presentation.fragment.advertising

enum class CampaignState {
    ACTIVE,
    INACTIVE,
    PAUSE
}
