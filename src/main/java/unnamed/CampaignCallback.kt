/*
 * Stands in for the CampaignCallback type CampaignListModel takes for deleteItemFromCampaign and
 * getCampaignItems outcomes; callers pass lambdas and the model calls invoke() with no argument.
 */
package unnamed

fun interface CampaignCallback {
    fun invoke()
}
