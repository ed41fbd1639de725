/*
 * Wraps the campaign requests of lmService for one fragment, turning each request's consume result
 * into plain success and error callbacks. Every method passes the fragment held at construction as
 * the first argument to the service. The error lambda always discards both values it receives, so
 * callers learn only that a call failed, never why. Methods that return data unwrap the answer
 * before handing it on, and the rename call also reports the new name back to the fragment when it
 * is an edit-name screen.
 */
package ru.zentevia.fragment.advertising.contextual.list

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.advertising.contextual.editname.EditNameCampaignFragment
import ru.zentevia.fragment.advertising.contextual.selectpacket.PaymentVariant
import ru.zentevia.server.entities.advertising.contextual.AdvertisingCampaignRecalculate
import ru.zentevia.server.entities.advertising.contextual.CampaignListData
import ru.zentevia.server.entities.advertising.contextual.CampaignViewData
import ru.zentevia.server.entities.advertising.contextual.SearchItemsData
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

/**
 * The only state is the fragment, so calls do not depend on each other and may be made in any
 * order; results reach the caller only through the callbacks passed in.
 */
class CampaignListModel(private val fragment: Fragment) {

    fun loadCampaigns(
        success: (data: CampaignListData) -> Unit,
        error: () -> Unit,
    ) {
        // The answer's data is forced with !!, so a successful answer whose data is null throws
        // here instead of reaching error.
        lmService.getCampaignList(fragment).consume(
            success = { answer, _ -> success(answer.data!!) }
        ) { _, _ ->
            error()
        }
    }

    fun suspendCampaign(
        campaignId: Int,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        // Only completion is signalled; nothing from the answer is read, and resume and delete
        // below follow the same pattern.
        lmService.suspendCampaign(fragment, campaignId).consume(
            success = { _, _ -> success() }
        ) { _, _ ->
            error()
        }
    }

    fun resumeCampaign(
        campaignId: Int,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        lmService.resumeCampaign(fragment, campaignId).consume(
            success = { _, _ -> success() }
        ) { _, _ ->
            error()
        }
    }

    fun deleteCampaign(
        campaignId: Int,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        lmService.deleteCampaign(fragment, campaignId).consume(
            success = { _, _ -> success() }
        ) { _, _ ->
            error()
        }
    }

    fun deleteItemFromCampaign(
        campaignId: Int,
        objectId: Int,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        // Sends the service's work-removal request, with objectId naming the item taken out of
        // campaign campaignId.
        lmService.deleteWorkFromCampaign(
            fragment, campaignId, objectId
        ).consume(
            success = { _, _ -> success() }
        ) { _, _ ->
            error()
        }
    }

    fun checkPromocode(
        campaignId: Int,
        promocode: String,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        // Success carries no payload, so reaching success is itself the result of the check.
        lmService.checkPromocode(fragment, campaignId, promocode).consume(
            success = { _, _ -> success() }
        ) { _, _ ->
            error()
        }
    }

    fun activatePromocode(
        campaignId: Int,
        promocode: String,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        lmService.activatePromocode(fragment, campaignId, promocode).consume(
            success = { _, _ -> success() }
        ) { _, _ ->
            error()
        }
    }

    fun loadCampaignInfo(
        campaignId: Int,
        onSuccess: (campaign: CampaignViewData) -> Unit,
        onError: () -> Unit,
    ) {
        lmService.getCampaignInfo(fragment, campaignId).consume(
            success = { answer, _ -> onSuccess(answer.data!!) }
        ) { _, _ -> onError() }
    }

    fun getCampaignItems(
        campaignId: Int,
        filterByTime: String = "",
        onSuccess: (itemsContainer: AdvertisingCampaignRecalculate) -> Unit,
        onError: () -> Unit,
    ) {
        // The service takes filterByTime before campaignId, the reverse of this method's parameter
        // order.
        lmService.getCampaignSortedItems(fragment, filterByTime, campaignId).consume(
            success = { answer, _ -> onSuccess(answer.data!!) }
        ) { _, _ -> onError() }
    }

    fun getCampaignPacks(
        onSuccess: (packages: List<PaymentVariant>) -> Unit,
        onError: () -> Unit,
    ) {
        // Unlike the other data calls, answer.data is passed on without !!, so its nullability
        // follows whatever the service declares.
        lmService.getCampaignPacks(fragment).consume(
            success = { answer, _ -> onSuccess(answer.data) }
        ) { _, _ -> onError() }
    }

    fun createCampaign(
        onSuccess: (campaignId: Int) -> Unit,
        onError: () -> Unit,
    ) {
        // Only campaignId is taken from the response; the rest of the answer is dropped.
        lmService.createCampaign(fragment).consume(
            success = { answer, _ -> onSuccess(answer.data!!.campaignId) }
        ) { _, _ -> onError() }
    }

    fun getMasterItems(
        campaignId: Int,
        filters: Map<String, String>,
        startFrom: Int?,
        searchString: String,
        onSuccess: (searchItemsData: SearchItemsData) -> Unit,
        onError: () -> Unit,
    ) {
        // Each filter value is parsed to Int: "7" becomes 7, while a missing key or a non-numeric
        // value such as "abc" becomes null, and that null is passed to the search as it is.
        val exclusive = filters["EXCLUSIVE"]?.toIntOrNull()
        val collection = filters["COLLECTION"]?.toIntOrNull()
        val category = filters["CATEGORY"]?.toIntOrNull()

        lmService.searchItemsForCampaign(
            fragment = fragment,
            campaignId = campaignId,
            exclusive = exclusive,
            category = category,
            collection = collection,
            startFrom = startFrom,
            searchString = searchString
        ).consume(
            success = { answer, _ -> onSuccess(answer.data!!) }
        ) { _, _ -> onError() }
    }

    fun setItemsToCampaign(
        campaignId: Int,
        checkedItemIds: List<Int>,
        uncheckedItemIds: List<Int>,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Checked and unchecked ids go out in one request, so the whole selection change is sent
        // at once rather than item by item.
        lmService.setItemsForCampaign(
            fragment = fragment,
            campaignId = campaignId,
            checked = checkedItemIds,
            unchecked = uncheckedItemIds,
        ).consume(
            success = { _, _ -> onSuccess() }
        ) { _, _ -> onError() }
    }

    fun setCampaignName(
        newName: String,
        campaignId: Int,
        onSuccess: () -> Unit,
        onFail: () -> Unit,
    ) {
        lmService.updateCampaignName(fragment, campaignId, newName).consume(
            success = { _, _ ->
                onSuccess()
                if (fragment is EditNameCampaignFragment) {
                    // The map pairs "campaign_name" with the new name and "campaign_id" with the
                    // id, so the receiver gets both values of the finished rename.
                    fragment.onResultCallback(
                        mapOf(
                            "campaign_name" to newName,
                            "campaign_id" to campaignId
                        )
                    )
                }
            }
        ) { _, _ -> onFail() }
    }

}
