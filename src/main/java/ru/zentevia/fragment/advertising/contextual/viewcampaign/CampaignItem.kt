/*
 * Display data for one campaign row. counter is kept as text, and contentType == CTR makes
 * ItemsViewHolder add a percent sign to it.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

data class CampaignItem(var id: Int,
                        var name: String,
                        var image: String,
                        var counter: String,
                        var reasonDisabled: String,
                        var clickAction: String,
                        var contentType: ContentType) {
}
