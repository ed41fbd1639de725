/*
 * Kinds of figure a campaign row's counter can hold.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

enum class ContentType {
    VIEWS,
    CLICKS,
    CTR
}
