/*
 * Mutable holder for the chosen sort order, two sort-by keys and an optional text filter query.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.model

import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder

class CampaignFilterHandler {
    lateinit var sortOrder: SortOrder
    lateinit var sortByType: String
    lateinit var sortByTime: String
    var filterQuery: String? = null
}
