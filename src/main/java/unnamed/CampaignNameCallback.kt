/*
 * Stands in for the CampaignNameCallback type CampaignListModel.setCampaignName takes; callers
 * pass lambdas and the model calls invoke() with no argument.
 */
package unnamed

fun interface CampaignNameCallback {
    fun invoke()
}
