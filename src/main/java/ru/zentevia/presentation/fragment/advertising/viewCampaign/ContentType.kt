/*
 * Kinds of campaign statistics that can be shown: views, clicks or CTR.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign

enum class ContentType {

    VIEWS, CLICKS, CTR

}
